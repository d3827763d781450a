/*
 * Shows an AMap map centred on a city passed in the fragment arguments, with a current-city marker
 * and one marker per air-quality station, and uses AMap's location client for one device fix.
 * onCreate reads the arguments and onCreateView binds the views. onViewCreated then starts the map
 * view, configures the map once in initMap and draws markers in setData. Because the fragment is
 * the map's LocationSource, enabling the location layer calls activate, which starts a single
 * high-accuracy fix that recentres the camera. Whether the host is QjAqiMapActivity decides the
 * zoom level, analytics events, refresh button visibility and icon sizes, and refreshData lets the
 * host push new station data for a moved city.
 */
package com.pridenor.weather.business.aqimap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

import java.util.ArrayList;

import unnamed.AqiMarkerHelper;
import unnamed.DialogUtils2;
import unnamed.LocationPermissionChecker;
import unnamed.MapInfoWindowAdapter;
import unnamed.NetworkUtil;
import unnamed.NumberUtils;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.ToastHelper;

/**
 * AQI地图碎片
 */
public class QjAqiMapFragment extends Fragment implements LocationSource, AMapLocationListener {


    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    //AQI地址站点位置集合的key
    public static final String aqiPositionBeansKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    //aqi城市纬度的key
    public static final String aqiCityLatitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    //aqi城市经度的key
    public static final String aqiCityLongitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    //是否是大图标见图标的key
    public static final String isBigIconKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 缩放级别
     */
    private static float cameraZoomValue = 5.0f;


    /**
     * Created lazily by init on the first activate call. onDestroyView stops, destroys and nulls
     * it, so a recreated view builds a fresh client.
     */
    public AMapLocationClient mLocationClient = null;

    public AMapLocationClientOption mLocationOption = null;

    public static final int MSG_UPDATE = 456;
    private final Handler mChildHandler = null;
    private final HandlerThread mHandlerThread = null;

    /**
     * Rebuilt on every drawMarker call for the current-city marker and dropped in onDestroyView.
     */
    private MarkerOptions markerOption;

    /**
     * Handed over by the map in activate. onLocationChanged ignores every fix while this is null,
     * for example after onDestroyView has cleared it.
     */
    private LocationSource.OnLocationChangedListener mListener;

    //AQI图标
    private ArrayList<QjAqiPositionBean> mAqiPositionBeans;

    //AQI当前市的位置
    private String aqiCityLatitude;
    /**
     * Both coordinates are kept as strings from the arguments and parsed with Double.parseDouble
     * each time the camera is moved or the city marker is placed. refreshData replaces them when
     * the city changes.
     */
    private String aqiCityLongitude;

    /**
     * 是否是大图标见图标
     */
    private boolean isBigIcon;

    /**
     * Installed once on the map by initMap and renders the info windows that the marker click
     * listener toggles.
     */
    private MapInfoWindowAdapter aqiInfoWinAdapter;

    /**
     * Stays null until initMap runs. Because initMap only configures a null map, the listeners and
     * adapter are installed once per view, and onDestroyView nulls this so the next view
     * configures again.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Holds the hosting activity, taken in onAttach. The instanceof QjAqiMapActivity checks on it
     * pick between the full-screen map behaviour and the embedded behaviour.
     */
    private Context mContext;

    /**
     * 是否经历过onPause
     */
    private boolean isPause = false;

    public QjAqiMapFragment() {
        // Required empty public constructor
    }

    /**
     * 埋点
     */
    private void buryingMapAA(String title, String bzObject) {
        // Picks the analytics event from the host: airmapClick inside QjAqiMapActivity, siteClick
        // otherwise, including when mContext is null.
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            QjStatisticHelper.airmapClick(title, bzObject);
        } else {
            QjStatisticHelper.siteClick(title, bzObject);
        }
    }

    /**
     * Adds the non-draggable current-city marker with its info window turned off. The position is
     * set only when both coordinate strings are non-empty and parse. If parsing fails, the
     * exception is printed and the marker is still added with no position set.
     */
    private void drawMarker() {
        // 绘制当前城市位置的标记
        markerOption = new MarkerOptions();

        if (!TextUtils.isEmpty(aqiCityLongitude) && !TextUtils.isEmpty(aqiCityLatitude)) {
            try {
                markerOption.position(new LatLng(Double.parseDouble(aqiCityLatitude), Double.parseDouble(aqiCityLongitude)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        markerOption.draggable(false);
        markerOption.infoWindowEnable(false);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(),
                        R.mipmap.min_water_current_location_bg)));
        // setData calls this right after aMap.clear, so the city marker is re-added on every
        // redraw.
        aMap.addMarker(markerOption);
    }

    /**
     * 初始化定位
     */
    private void init() {


        // Runs only when no client exists. The privacy show and agree flags are reported to the
        // SDK before the client is constructed.
        if (null == mLocationClient) {
            try {
                AMapLocationClient.updatePrivacyShow(mContext, true, true);
                AMapLocationClient.updatePrivacyAgree(mContext, true);
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }


            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            //只取最新一次定位结果
            mLocationOption.setOnceLocationLatest(true);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);


        }


    }


    /**
     * Does nothing once aMap exists. It configures the map, then moves to the city by animating to
     * its coordinates and setting the zoom to cameraZoomValue. The move is skipped if either
     * coordinate string is empty.
     */
    private void initMap() {
        if (aMap == null) {
            // mapView is bound by ButterKnife in onCreateView and started in onViewCreated, so
            // this must run after both.
            aMap = mapView.getMap();
            initMapConfig();

            // 地图动画
            String currentLatitude = aqiCityLatitude;
            String currentLongitude = aqiCityLongitude;

            if (!TextUtils.isEmpty(currentLatitude) && !TextUtils.isEmpty(currentLongitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(currentLatitude), Double.parseDouble(currentLongitude))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            }


            //对amap添加标记点和信息点击事件
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                // Each tap toggles the marker's info window and logs the marker title. Returning
                // false lets AMap run its own default click handling as well.
                @Override
                public boolean onMarkerClick(Marker marker) {
                    //判断当前窗口是否显示
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    } else {
                        //显示此Marker的信息窗口
                        marker.showInfoWindow();
                    }


                    // 埋点
                    buryingMapAA(marker.getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    //返回false，保持默认点击行为
                    return false;
                }
            });


            aqiInfoWinAdapter = new MapInfoWindowAdapter();
            aMap.setInfoWindowAdapter(aqiInfoWinAdapter);


        }
    }

    /**
     * 设置一些amap的属性
     */
    private void initMapConfig() {
        // Registering the fragment as the LocationSource makes the map call activate once
        // setMyLocationEnabled(true) below turns the location layer on. That call is what starts
        // the location client.
        aMap.setLocationSource(this);// 设置定位监听

        mUiSettings = aMap.getUiSettings();
        if (null != mUiSettings) {

            mUiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
            mUiSettings.setZoomControlsEnabled(false);// 设置默认缩放按钮是否显示
        }
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
        // Sets the zoom before initMap animates to the city, so the first view already has the
        // host-specific zoom.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
    }

    /**
     * 设置中心点和地图级别
     *
     * @param aqiPositionBeans AQI地级市地址集合
     * @param aqiCityLatitude  aqi城市纬度
     * @param aqiCityLongitude AQI城市经度
     * @return QjAqiMapFragment
     */
    public static QjAqiMapFragment newInstance(ArrayList<QjAqiPositionBean> aqiPositionBeans, String aqiCityLatitude, String aqiCityLongitude) {
        // The stations and coordinate strings travel in the arguments Bundle so they survive
        // fragment recreation. onCreate reads them back under the same keys.
        QjAqiMapFragment qjAqiMapFragment = new QjAqiMapFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(aqiPositionBeansKey, aqiPositionBeans);
        args.putString(aqiCityLatitudeKey, aqiCityLatitude);
        args.putString(aqiCityLongitudeKey, aqiCityLongitude);
        qjAqiMapFragment.setArguments(args);
        return qjAqiMapFragment;
    }


    /**
     * A null or empty list returns before touching the map, so any existing markers stay. With a
     * map present, it clears every marker, re-adds the city marker and then adds one
     * AqiMarkerHelper marker per bean in list order. If aMap is null, nothing is drawn.
     */
    private void setData() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mAqiPositionBeans == null || mAqiPositionBeans.isEmpty()) {
            return;
        }
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + mAqiPositionBeans.size());
        if (aMap != null) {
            aMap.clear();
            //绘制标记
            drawMarker();
            for (int i = 0; i < mAqiPositionBeans.size(); i++) {
                AqiMarkerHelper.addAqiMarker(mContext, aMap, mAqiPositionBeans.get(i));
            }


        }
    }


    // 自定义系统定位蓝点
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle style = new MyLocationStyle();
        // 自定义定位蓝点图标
        style.myLocationIcon(BitmapDescriptorFactory.
                fromView(getLayoutInflater().inflate(R.layout.location_circle_layout, null)));
        // 自定义精度范围的圆形边框颜色
        style.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        style.strokeWidth(5);
        // 设置圆形的填充颜色
        style.radiusFillColor(FILL_COLOR);

        aMap.setMyLocationStyle(style);
    }

    // 定位初始化
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every activation. The client is only created and started
        // when none exists, so later activations do not start a new fix.
        mListener = onLocationChangedListener;
        if (mLocationClient == null) {
            init();
            mLocationClient.startLocation();
        }
    }

    /**
     * Nothing is stopped here. The client stops itself after the first successful fix and is
     * destroyed in onDestroyView.
     */
    @Override
    public void deactivate() {
    }


    /**
     * The context is taken from getActivity rather than the parameter. The zoom is 11 inside
     * QjAqiMapActivity and 14 elsewhere. cameraZoomValue is static, so the most recently attached
     * fragment sets it for every instance.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.mContext = getActivity();

        FragmentActivity activity1 = getActivity();
        if (activity1 != null && (activity1 instanceof QjAqiMapActivity)){
            cameraZoomValue = 11.0f;
        }else {
            cameraZoomValue = 14.0f;
        }

    }

    /**
     * 地图按钮点击方法
     */
    @OnClick({R.id.iv_aqi_map_location,R.id.iv_aqi_map_refresh})
    public void onClick(View v) {
        // The location button recentres on the stored city coordinates, not on the device fix, and
        // logs an event that depends on the host. The refresh button acts only inside
        // QjAqiMapActivity. With a network it shows a loading dialog, and without one it shows a
        // no-network toast.
        switch (v.getId()) {
            case R.id.iv_aqi_map_location:

                String currentLatitude = aqiCityLatitude;
                String currentLongitude = aqiCityLongitude;



                if (!TextUtils.isEmpty(currentLatitude) && !TextUtils.isEmpty(currentLongitude)) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(currentLatitude), Double.parseDouble(currentLongitude))));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
                }


                if (mContext != null && mContext instanceof QjAqiMapActivity) {
                    QjStatisticHelper.airmapClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                break;
            // This button is visible only in QjAqiMapActivity (see onViewCreated). Its airmapClick
            // event fires after the try block whether or not the network check passed.
            case R.id.iv_aqi_map_refresh:
                //刷新按钮
                try {
                    // 无网络不让刷新
                    if (mContext != null && mContext instanceof QjAqiMapActivity) {
                        if (NetworkUtil.isNetworkAvailable(mContext)) {
                            //展示加载Dialog
                            DialogUtils2.show(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

                            // After 200 ms the dialog is dismissed and a success toast is shown on
                            // the main thread. This branch does not call setData.
                            QjMainApp.postToMainThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtils2.dismiss();
                                    ToastHelper.showCentered(mContext.getResources().getString(R.string.water_refresh_success));
                                }
                            }, 200L);

                        } else {
                            ToastHelper.showCentered(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 刷新按钮埋点
                QjStatisticHelper.airmapClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the station list and coordinates stay null. initMap then skips
        // centring, and setData draws nothing.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mAqiPositionBeans = arguments.getParcelableArrayList(aqiPositionBeansKey);

            aqiCityLatitude = arguments.getString(aqiCityLatitudeKey);
            aqiCityLongitude = arguments.getString(aqiCityLongitudeKey);
        }
    }


    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.qj_fragment_aqi_map, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views and click listeners.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // Stopping and nulling the client makes the next activate call, on a new view, build and
        // start a fresh one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        markerOption = null;
        mListener = null;
        mLocationOption = null;
        // Clearing and nulling the map lets initMap treat the next view's map as new and reinstall
        // its listeners.
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The fix is used only while the map has an active listener and the location is non-null.
        if (mListener == null) {
            return;
        }

        if (amapLocation == null) {
            return;
        }

        // Error code 0 means success. The client is stopped so only this one fix moves the camera,
        // to the device position at the current zoom. Any other code is logged with its error info
        // and the camera stays where it is.
        if (amapLocation.getErrorCode() == 0) {
            //定位成功，停止定位并移动地图
            mLocationClient.stopLocation();
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));

        } else {
            //定位失败，打印错误码和错误信息
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorInfo();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        }
    }

    @Override
    public void onPause() {
        // The Tracker calls here and in the other lifecycle overrides pass lifecycle and
        // visibility changes to the bytedance applog tracker.
        Tracker.onPause(this);
        super.onPause();
        isPause = true;
    }



    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();

        // mapView.onResume runs only when no onPause has happened since the last resume, which
        // covers the first resume after creation. After a pause and resume cycle it is skipped,
        // and the flag is reset.
        if(!isPause){
            mapView.onResume();
        }
        isPause = false;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's state is stored in the fragment's Bundle, and onViewCreated hands it back
        // through mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Stroke and fill share one colour, with alpha 180 out of 255, which is about 70 percent
     * opaque. They are used only by setupLocationStyle.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);

    @BindView(R.id.aqi_map_map_view)
    public TextureMapView mapView;
    @BindView(R.id.iv_aqi_map_location)
    public ImageView ivAqiMapLocation;

    @BindView(R.id.iv_aqi_map_refresh)
    public ImageView ivAqiMapRefresh;

    @BindView(R.id.image_map_signs)
    public ImageView mImageMapSigns;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map view has to be created before initMap calls getMap on it.
        mapView.onCreate(savedInstanceState);
        initMap();
        //添加点
        setData();


        // Inside QjAqiMapActivity the refresh button is shown, the location button's size is set
        // to 45 dp on each side and the larger legend image is used. Elsewhere the refresh button
        // is hidden.
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            ivAqiMapRefresh.setVisibility(View.VISIBLE);

            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) ivAqiMapLocation.getLayoutParams();
            frameLayoutParams.width = ScreenUtils.dpToPx(QjMainApp.getContext(), 45.0f);
            frameLayoutParams.height = ScreenUtils.dpToPx(QjMainApp.getContext(), 45.0f);

            mImageMapSigns.setImageResource(R.drawable.qj_aqi_level_list_big);
        } else {
            ivAqiMapRefresh.setVisibility(View.GONE);
        }


        //检查未通过时隐藏定位按钮
        boolean locationPermission = LocationPermissionChecker.getInstance().check(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The location button is hidden when the permission check fails. The map itself is still
        // configured.
        if (!locationPermission) {
            ivAqiMapLocation.setVisibility(View.GONE);
        }


    }

    /**
     * Returns without change if the map has not been created or either new coordinate is empty. If
     * the rounded coordinates match the current ones, it also returns and does not store the new
     * station list. Otherwise it moves the camera, stores the new coordinates and list, and
     * redraws through setData.
     */
    public void refreshData(ArrayList<QjAqiPositionBean> aqiPositionBeans,String aqiCityLatitude, String aqiCityLongitude) {
        if(aMap == null || TextUtils.isEmpty(aqiCityLatitude) || TextUtils.isEmpty(aqiCityLongitude) ){
            return;
        }

        // The stored coordinates are parsed here as well, with the new values first and the
        // current ones second.
        boolean isRefreshLocation = isRefreshLocation(Double.parseDouble(aqiCityLatitude), Double.parseDouble(aqiCityLongitude),
                Double.parseDouble(this.aqiCityLatitude), Double.parseDouble(this.aqiCityLongitude));

        if(!isRefreshLocation){
            return;
        }else {
            // 做移动，同时刷新数据
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(aqiCityLatitude), Double.parseDouble(aqiCityLongitude))));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            this.aqiCityLatitude = aqiCityLatitude;
            this.aqiCityLongitude = aqiCityLongitude;
            mAqiPositionBeans = aqiPositionBeans;
        }
        setData();
    }

    /**
     * 比较处理后的经纬度，判断是否需要刷新数据
     */
    public boolean isRefreshLocation(double lat1, double lng1, double lat2, double lng2) {

        // Latitude is compared first and returns true as soon as it differs, so longitude is only
        // checked when the latitudes match. For example, rounded latitudes 39.9 and 40.0 return
        // true at once. Latitudes rounding to 39.9 and 39.9 with longitudes rounding to 116.4 and
        // 116.4 return false.
        double v = NumberUtils.roundToOneDecimal(lat1);
        double v1 = NumberUtils.roundToOneDecimal(lat2);

        boolean isVvalue = v != v1;
        if(isVvalue){
            return true;
        }

        double v2 = NumberUtils.roundToOneDecimal(lng1);
        double v3 = NumberUtils.roundToOneDecimal(lng2);

        boolean isV2 = v2 != v3;

        return isV2;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
