package androidx.databinding;

/**
 * The app's data-binding mapper that DataBindingUtil loads by name (the data-binding compiler writes it on a
 * device build): it merges the mappers of the modules in the build (the app's own mapper, com.pridenor.weather.app, lists them all
 * and needs com.pridenor.weather's, which is not in the build yet).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.comm.common_sdk.DataBinderMapperImpl());
        addMapper(new com.component.modifycity.DataBinderMapperImpl());
        addMapper(new com.jalriria.component.share.DataBinderMapperImpl());
        addMapper(new com.module.core.user.DataBinderMapperImpl());
        addMapper(new com.module.luckdraw.DataBinderMapperImpl());
        addMapper(new com.module.panorama.DataBinderMapperImpl());
        addMapper(new com.module.redpacket.DataBinderMapperImpl());
        addMapper(new com.module.shopping.DataBinderMapperImpl());
        addMapper(new com.module.surrounding.DataBinderMapperImpl());
        addMapper(new com.module.video.DataBinderMapperImpl());
        addMapper(new com.module.voicebroadcast.DataBinderMapperImpl());
        addMapper(new com.module.voicenew.DataBinderMapperImpl());
        addMapper(new com.module.weatherlist.DataBinderMapperImpl());
        addMapper(new com.pridenor.main.DataBinderMapperImpl());
    }
}
