/*
 * Singleton facade that passes ad loading and ad-strategy configuration calls to two services
 * looked up through ServiceLocator. OsAdLibService loads ads and takes the Bd config flag.
 * OsAdConfigService answers position status, resets header and close-click state, and loads
 * strategy config from local storage or the server. Each delegate is looked up on first use and
 * then cached in a field.
 */
package com.component.modifycity.ad;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;

import java.util.List;

import unnamed.AdListener2;
import unnamed.RequestCallback;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class QjCityAdEngineService {


    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final QjCityAdEngineService mAdEngineService = new QjCityAdEngineService();
    /**
     * Cached delegate that stays null until a lookup finds a registered service, so a failed
     * lookup is tried again on the next call.
     */
    private OsAdLibService adLibService = null;
    private OsAdConfigService adConfigService = null;

    private QjCityAdEngineService() {

    }

    private OsAdConfigService getAdConfigDelegate() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    private OsAdLibService getAdServerDelegate() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    public static QjCityAdEngineService getInstance() {
        return mAdEngineService;
    }

    public List<Class> getSDKSceneActivityClassList() {
        return null;
    }


    public List<Class> getMidasClazzList() {
        return null;

    }

    /**
     * Any status code other than 0, such as 1, reports the position as closed.
     */
    public boolean isOpen(String mAdPosition) {
        int result = getAdConfigDelegate().getConfigStatus(mAdPosition);
        // 0 means the ad position is enabled
        return result == 0;
    }

    /**
     * If no ad-lib service is registered, nothing is requested and the listener is never called.
     */
    public void loadAd(OsAdRequestParams mAdRequestParams, AdListener2 mI_AdListener) {
        if (getAdServerDelegate() != null) {
            getAdServerDelegate().loadAd(mAdRequestParams, mI_AdListener);
        }
    }


    public void resetHeader() {
        getAdConfigDelegate().resetHeader();
    }

    public void resetAdCloseClick() {
        getAdConfigDelegate().resetAdCloseClick();
    }

    // 从本地加载策略配置
    public void loadLocalConfig(Context mContext) {
        getAdConfigDelegate().loadLocalConfig(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    //从服务器加载策略配置
    public void requestAdConfig(Context context, String mAdPosition, RequestCallback requestCallback) {
        getAdConfigDelegate().requestAdConfig(context, mAdPosition, requestCallback);
    }


    //从服务器加载策略配置
    public void requestYywConfig(String mAdPosition, RequestCallback requestCallback) {
        getAdConfigDelegate().requestYywConfig(mAdPosition, requestCallback);
    }


    /**
     * The flag is silently dropped when no ad-lib service is registered.
     */
    public void setBdAdConfig(boolean isBdAdConfig) {
        if (getAdServerDelegate() != null) {
            getAdServerDelegate().setBdAdConfig(isBdAdConfig);
        }
    }
}
