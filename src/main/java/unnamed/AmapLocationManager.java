/*
 * Wraps an AMap location client to take one-shot location fixes and report them through a
 * LocationCallback, with a timeout. startLocation picks a location mode from whether location
 * services and the network are on, records the mode, network type and provider in PreferenceStore,
 * starts the client and posts timeoutRunnable on the handler. onLocationChanged and
 * timeoutRunnable race: the two volatile flags make whichever runs second return without calling
 * the callback. Results reach the caller only if a callback is set before they arrive.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cpt.location.utils.libary.LbsNetworkUtils;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.ideal.element.R;

/**
 * @desc 高德地图定位工具类
 */

public class AmapLocationManager  implements AMapLocationListener {

    /**
     * Used to create the SDK client, read string resources and check location and network state.
     */
    public final Context context;

    /**
     * Set by onLocationChanged as soon as any result arrives, so a later timeoutRunnable skips the
     * failure callback; startLocation resets it for each attempt.
     */
    public volatile boolean locationReceived = false;
    /**
     * Set by timeoutRunnable once it reports failure, so a result arriving afterwards is dropped;
     * startLocation resets it.
     */
    public volatile boolean timedOut = false;


    public AmapLocationManager(Context context) {
        this.context = context;
        this.locationDesc = "";
        // Privacy consent is declared before the client is constructed; an exception from any of
        // these calls is only printed.
        try {
            //设置用户是否同意 （高德地图隐私政策）
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            this.locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registers this object so each SDK result is delivered to onLocationChanged.
        this.locationClient.setLocationListener(this);
        // This is the option object that startLocation configures and applies; the one built
        // inside startLocation is only a default applied before stopping.
        this.clientOption = new AMapLocationClientOption();
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    //声明定位参数
    public AMapLocationClientOption clientOption = null;

    //上次定位到的描述信息
    public String locationDesc;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the manager must
     * be created on a thread that has one, such as the main thread.
     */
    public Handler handler = new Handler();//开启定时器

    /**
     * Runs LocationConfig.LOCATION_TIMEOUT milliseconds after startLocation and reports failure
     * only if no result has arrived by then.
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (locationReceived) {
                // 已经收到回调，直接return
                return;
            }

            timedOut = true;

            // 超时仍未收到回调，执行超时处理
            if (locationCallback != null) {
                locationCallback.onLocationFailed();
            }
        }
    };

    public LocationCallback locationCallback = null;

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    public void startLocation() {
        // Both flags are cleared first so results and timeouts from this attempt are judged
        // afresh.
        locationReceived = false;
        timedOut = false;
        if (locationClient != null) {
            //初始化定位参数
            AMapLocationClientOption locationOption = new AMapLocationClientOption();

            locationClient.setLocationOption(locationOption);
            //启动定位之前先关闭定位，避免由于使用者调用了startLocation，而没有调用stopLocation
            //而引起的SDK连续定位
            locationClient.stopLocation();
        }
        // Four cases: location on with network uses Hight_Accuracy, location on without network
        // uses Device_Sensors, location off with network uses Battery_Saving, and neither reports
        // onLocationUnavailable and stops.
        if (LocationUtils.isLocationEnabled(context)) {
            if (LbsNetworkUtils.isNetworkAvailable(context)) {
                Logger.debug("", "");
                if (clientOption != null) {
                    //设置定位模式【高精度定位模式】【网络和GPS】
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                }
                // locationDesc gets a message string in every branch, but this class only passes
                // it out in the branch where neither location nor network is available.
                locationDesc = context.getResources().getString(R.string.location_gps_network_error);
                // Every branch, including the failure branch, writes the same three keys: mode,
                // provider and current network type.
                PreferenceStore.getInstance().put("LOCATION_PATTERN_KEY", "high_precision_mode");
                PreferenceStore.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                PreferenceStore.getInstance().put("LOCATION_NETWORK_KEY", LbsNetworkUtils.getInstance().getNetworkType());
            } else {
                Logger.debug("", "");
                if (clientOption != null) {
                    //设置定位模式【设备模式】【无网络】
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                }
                locationDesc = context.getResources().getString(R.string.location_network_error);
                PreferenceStore.getInstance().put("LOCATION_PATTERN_KEY", "facility_location_mode");
                PreferenceStore.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                PreferenceStore.getInstance().put("LOCATION_NETWORK_KEY", LbsNetworkUtils.getInstance().getNetworkType());
            }
        } else {
            if (LbsNetworkUtils.isNetworkAvailable(context)) {
                Logger.debug("", "");
                if (clientOption != null) {
                    //设置定位模式【省电模式】【无GPS】
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                }
                locationDesc = context.getResources().getString(R.string.location_gps_error);
                PreferenceStore.getInstance().put("LOCATION_PATTERN_KEY", "low_power_mode");
                PreferenceStore.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                PreferenceStore.getInstance().put("LOCATION_NETWORK_KEY", LbsNetworkUtils.getInstance().getNetworkType());
            } else {
                locationDesc = context.getResources().getString(R.string.location_gps_network_error);
                if (locationCallback != null) {
                    locationCallback.onLocationUnavailable(locationDesc);
                }
                PreferenceStore.getInstance().put("LOCATION_PATTERN_KEY", "location_defeated");
                PreferenceStore.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                PreferenceStore.getInstance().put("LOCATION_NETWORK_KEY", LbsNetworkUtils.getInstance().getNetworkType());
                // Returning here skips starting the client and posting the timeout, so neither
                // onLocationFailed nor the timeout fires for this attempt.
                return;
            }
        }
        if (clientOption != null) {
            //设置是否只定位一次,默认为false
            clientOption.setOnceLocation(true);
            //设置是否获取最新的定位结果
            clientOption.setOnceLocationLatest(true);
            //设置是否返回地址信息（默认返回地址信息）
            clientOption.setNeedAddress(true);
        }
        if (locationClient != null) {
            if (clientOption != null) {
                locationClient.setLocationOption(clientOption);
            }
            //启动定位
            locationClient.startLocation();
        }
        // The timeout is posted after the client starts and is removed by onLocationChanged when
        // the first in-time result arrives.
        handler.postDelayed(timeoutRunnable, LocationConfig.LOCATION_TIMEOUT); // 到时后执行超时处理
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The flag is set before timedOut is checked, so a timeout that runs after this point sees
        // it and returns.
        locationReceived = true;
        if (timedOut) {
            // 已经处理过超时，直接return
            return;
        }

        // Cancels the pending timeout so it cannot also report failure for this attempt.
        if (handler != null) {
            //取消定时器
            handler.removeCallbacks(timeoutRunnable);
        }
        // A null result counts as a failure.
        if (amapLocation == null) {
            if (locationCallback != null) {
                locationCallback.onLocationFailed();
            }
            return;
        }
        // A nonzero error code is logged and reported as failure; on this path the client is not
        // stopped here, only on success.
        if (amapLocation.getErrorCode() != 0) {
            Logger.error("", "" + amapLocation.getErrorCode());
            if (locationCallback != null) {
                locationCallback.onLocationFailed();
            }
        } else {
            //成功
            Logger.info("", "" + amapLocation.toStr());
            //停止定位后，本地定位服务并不会被销毁
            locationClient.stopLocation();
            //获取省、市、区县信息
            String province = amapLocation.getProvince();
            String city = amapLocation.getCity();
            String district = amapLocation.getDistrict();
            // Coordinates become decimal strings via String.valueOf, and longitude is passed to
            // OsLocationCityInfo before latitude.
            String latitude = String.valueOf(amapLocation.getLatitude());
            String longitude = String.valueOf(amapLocation.getLongitude());
            Logger.debug("", "" + latitude + ",longitude:" + longitude);
            Logger.debug("", "" + amapLocation.toStr());
            OsLocationCityInfo cityInfo = new OsLocationCityInfo(
                    longitude,
                    latitude,
                    amapLocation.getCountry(),
                    province,
                    city,
                    district,
                    amapLocation.getStreet(),
                    amapLocation.getPoiName(),
                    amapLocation.getAoiName(),
                    amapLocation.getAddress());
            if (locationCallback != null) {
                locationCallback.onLocationSuccess(cityInfo);
            }
        }
    }
}
