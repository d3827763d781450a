/*
 * Gives the app a lazily created shared instance that pulls ad data and checks a slot's state
 * through a config service fetched from ServiceLocator. It also has a static helper that loads a
 * banner through the library service and places the ad's view in a caller's container. The config
 * service is looked up on first use and cached in a field, while the banner helper looks its
 * service up on every call and keeps nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdLoader {

    public static final String TAG = StringFog.decrypt(new byte[]{}, new byte[]{});

    public OsAdLibService libService = null;
    public OsAdConfigService configService = null;

    /**
     * 静态内部类，延迟加载，只有在真正使用INSTANCE的时候才会去初始化
     */
    public static class InstanceHolder{
        /**
         * The JVM creates this instance when InstanceHolder is first initialized, which happens on
         * the first getInstance call rather than when AdLoader loads.
         */
        public static AdLoader INSTANCE = new AdLoader();
        public static AdLoader getInstance(){
            return INSTANCE;
        }
    }

    public AdLoader(){

    }

    /**
     * 获取类的实例
     * @return    AdLoader 类实例
     */
    public static AdLoader getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The lookup runs only while the field is null, so a failed lookup is retried on the next call
     * and a found service is reused.
     */
    public final OsAdConfigService getConfigService() {
        if (configService == null) {
            configService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return configService;
    }

    /**
     * 指定广告位是否有可用广告
     *
     * @param adId    广告位
     * @return        是否有可用广告
     */
    public boolean isAdReady(String adId) {
        // A slot counts as ready only when the config service reports state 0; any other state
        // gives false.
        return getConfigService().getAdState(adId) == 0;
    }

    /**
     * 广告数据拉取
     *
     * @param context         Context 运行上下文
     * @param aevent          String aevent事件ID
     * @param requestCallback RequestCallback 广告数据拉取完成回调
     */
    public void init(final Context context, String aevent, final RequestCallback requestCallback) {
        // Any exception from the lookup or the request, including a null service, is caught here
        // and reported as onFailed with code 4444, so callers see one failure path.
        try {
            getConfigService().requestAdData(context, aevent, requestCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (requestCallback != null) {
                requestCallback.onFailed(4444, StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void showBannerAd(Activity activity, final FrameLayout container, String adPosition, String pageId) {
        OsAdLibService adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (adLibService == null) return;
        adLibService.loadAd(new OsAdRequestParams().setActivity(activity).setAdPosition(adPosition), new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                // A missing model or view is ignored, and the container keeps whatever it showed
                // before.
                if (adCommModel == null || adCommModel.getAdView() == null) return;
                container.removeAllViews();
                container.setVisibility(View.VISIBLE);
                container.addView(adCommModel.getAdView());
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adCommModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String errorMsg) {
                // This only hides the container; views from an earlier success stay attached.
                container.setVisibility(View.GONE);
            }
        });
    }
}
