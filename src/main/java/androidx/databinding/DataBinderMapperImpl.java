package androidx.databinding;

/**
 * The app's data-binding mapper that DataBindingUtil loads by name (the data-binding compiler writes it on a
 * device build): it merges the mapper of the app, which lists every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pridenor.weather.app.DataBinderMapperImpl());
    }
}
