/*
 * Shows typhoon tracks on an AMap map. The presenter's list arrives in getTyphoonInfo, which
 * clears the map and draws each typhoon's history as a solid line with power-coloured markers and
 * its first forecast group as dotted segments. It also starts a smooth marker that replays the
 * history and, on arrival, leaves a spinning icon and a wind circle. A Handler moves a
 * display-only seek bar by 10 each second while isPlay holds. The current point comes from stored
 * values, one location fix or a map tap, and the panel shows its distance to a typhoon point
 * matched by coordinate text.
 */
package com.pridenor.weather.business.typhoon.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.widget.ShadowLayout;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjStatisticItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.ideal.element.R2;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjHistoryBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjLandInfoBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjPointBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.pridenor.weather.business.typhoon.mvp.presenter.QjTyphoonDetailPresenter;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.main.view.QjNewsFlipperChildView;
import com.pridenor.weather.widget.QjFixViewFlipper;
import com.pridenor.weather.widget.QjMinWaterSeekView1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ToastHelper;
import unnamed.AreaStore;
import unnamed.SpannableTextUtils;
import unnamed.ScreenUtils;
import unnamed.ClickGuard;
import unnamed.ActivityViewBinder;
import com.component.searchengines.manager.QjGeocodeSearchManager;
import unnamed.StringDecoder;
import unnamed.LocationInfo;
import unnamed.TyphoonView;
import unnamed.PermissionCallbackHelper;
import com.pridenor.weather.business.typhoon.mvp.model.QjTyphoonDetailModel;
import unnamed.ErrorHandlerConfig;
import unnamed.RepositoryManager;
import unnamed.WeatherManager;
import unnamed.RegularPermissionDialogs;
import unnamed.NumberUtils;
import unnamed.PermissionListener;
import unnamed.CollectionUtils;
import unnamed.StatusBarUtils4;
import unnamed.AppComponent;
import unnamed.VersionConfig;
import unnamed.BigFontManager;
import unnamed.DialogUtils2;
import unnamed.StatusBarModeUtils;

/**
 * @description: 恶劣天气实况
 */
public class QjTyphoonDetailActivity extends QjBaseWaterActivity<QjTyphoonDetailPresenter> implements
        TyphoonView,
        LocationSource, AMapLocationListener {

    /**
     * Panel below the map that holds the typhoon details; the expand button hides and shows it,
     * and expand tracks which state it is in.
     */
    @BindView(R2.id.typhoon_bottom_view)
    public RelativeLayout bottom_view;
    @BindView(R2.id.typhoon_expand)
    public ImageView expandImageView;
    /**
     * True while bottom_view is visible; it flips on each click of expandImageView that passes the
     * fast-click guard.
     */
    private boolean expand = true;
    @BindView(R2.id.tv_title)
    public QjMarqueeTextView tvTitle;
    @BindView(R2.id.map)
    public MapView mapView;
    @BindView(R2.id.plus_iv)
    public ImageView mPlusIV;
    @BindView(R2.id.minus_iv)
    public ImageView mMinusIV;
    @BindView(R2.id.scale_weather)
    public LinearLayout mSaleWeatherLL;
    @BindView(R2.id.iv_location)
    public ImageView location;
    @BindView(R2.id.landscape_line)
    public View landscape_line;
    @BindView(R2.id.typhoon_info_view)
    public View info_view;

    /**
     * Taken from mapView once in initMap and set to null in onDestroy; most drawing methods add
     * overlays to it.
     */
    private AMap aMap;
    /**
     * Current reference point as decimal text, with latitude and longitude kept apart; empty means
     * unknown. It is filled from storage in initMap, from a location fix or from a map tap, and
     * parsed back with Double.parseDouble wherever a distance or address is needed.
     */
    private String mCurLongitude = "";
    private String mCurLatitude = "";

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    private OnLocationChangedListener mListener;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    @BindView(R2.id.min_water_seek_view)
    public QjMinWaterSeekView1 seekBar;
    @BindView(R2.id.rl_play)
    public RelativeLayout rlPlay;
    @BindView(R2.id.iv_water_detail_back)
    public ImageView ivAlertWarnDetailBack;
    /**
     * Posts the delayed location start in startLocation; onDestroy clears it and sets it to null,
     * after which startLocation posts nothing.
     */
    private Handler mChildHandler = new Handler();
    /**
     * Shown in place of the info view while the location permission is missing; tapping it asks
     * for the permission again.
     */
    @BindView(R2.id.typhoon_no_permission_view)
    public LinearLayout no_permission_view;

    @BindView(R2.id.location_address_tv)
    public TextView mLocationAddressTv;


    @BindView(R2.id.typhoon_strong)
    public TextView mTyphoonStrong;
    @BindView(R2.id.wind_direction)
    public TextView mWindDirection;


    @BindView(R2.id.mine_location)
    public TextView mMineLocation;


    @BindView(R2.id.tv_typhoon_share)
    public TextView mTyphoonShare;

    @BindView(R2.id.typhoon_publish_tv)
    public TextView mTyphoonPublishTv;

    /**
     * Whether seek-bar playback advances. It starts true, so the first successful load in
     * getTyphoonInfo schedules the first tick, and mHandler reschedules only while it stays true.
     */
    private boolean isPlay = true;
    @BindView(R2.id.iv_seekbar_status)
    public ImageView ivSeekbarStatus;
    /**
     * Set by a map tap so that the next press of the play button reloads the data through
     * resetTyphoonPath and the presenter instead of resuming; it is cleared once that reload is
     * requested.
     */
    private boolean isRestart = false;


    /**
     * Options for the current-location marker, built once in drawMarker with their icon and
     * afterwards only repositioned; onDestroy sets them to null.
     */
    private MarkerOptions MarkerOption;
    /**
     * Marker for the current point; drawMarker removes the previous one before it adds a new one.
     */
    private Marker locationMarker;

    /**
     * Latest list passed to getTyphoonInfo. Element 0 is the typhoon used for the info panel, the
     * distance text and the seek-bar days, and marker and map taps search this list.
     */
    private final ArrayList<QjTyphoonSingleNew> mTyphoonSingleList = new ArrayList<>();
    /**
     * What code of the playback tick messages; every send and remove on mHandler uses it.
     */
    private final int UPDATE_UI = 1;
    /**
     * Seek-bar progress, raised by 10 per tick. It is reset to 0 by resetTyphoonPath, by a map tap
     * and at the end of playback, and a value of 0 tells startTyphoonPath to reload instead of
     * resume.
     */
    private int mCount = 0;
    /**
     * Request code compared in onRequestPermissionsResult; only results that carry it hide the
     * location button on denial.
     */
    private final int WRITE_COARSE_LOCATION_REQUEST_CODE = 5;

    /**
     * Holds one smooth-moving marker per typhoon, added by MarkMove. It is cleared when new data
     * arrives and walked by reset, pause and start to stop or restart the markers.
     */
    private final List<SmoothMoveMarker> smoothMoveMarkersList = new ArrayList<>();



    /**
     * Supplies the layout resource for the base activity to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_typhoon_detail;
    }


    /**
     * Sets up the map, the geocoder and the UI handlers. initMap has to run first because
     * drawMarker adds to aMap and getLocationAddress reads the coordinates that initMap loads.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        initMap();
        // The geocode manager is initialised before its listener is set and before the first
        // address lookup below.
        QjGeocodeSearchManager.getInstance().init(this);

        // Places the current-location marker at the stored coordinates before any typhoon data
        // arrives.
        drawMarker();
        initGeocoderSearch();
        // Reverse-geocodes the stored point, and the city name returned through the listener from
        // initGeocoderSearch replaces the title; empty coordinates skip the lookup.
        getLocationAddress(mCurLongitude, mCurLatitude);
        // The share text only reports the click to the tracker.
        mTyphoonShare.setOnClickListener(view -> {
            Tracker.onClick(view);
        });

        // Collapsing hides bottom_view and sets the handle to 27 dp with the expand icon;
        // expanding shows bottom_view again and sets the handle to 23 dp with the other icon.
        expandImageView.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Rapid repeat clicks are dropped so that one gesture cannot toggle the panel twice.
            if (ClickGuard.isFastClick()) {
                return;
            }
            // The params object is changed in place and set back on the view so that the new
            // height takes effect.
            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) expandImageView.getLayoutParams();
            if (expand) {
                expand = false;
                bottom_view.setVisibility(View.GONE);
                expandImageView.setImageResource(R.mipmap.qj_typhoon_expand);
                imgParams.height = ScreenUtils.dp2px(this, 27f);
                expandImageView.setLayoutParams(imgParams);
            } else {
                expand = true;
                bottom_view.setVisibility(View.VISIBLE);
                expandImageView.setImageResource(R.mipmap.qj_typhoon_expand1);
                imgParams.height = ScreenUtils.dp2px(this, 23f);
                expandImageView.setLayoutParams(imgParams);
            }
        });

        // With large fonts enabled, the title is forced to 24 sp.
        if (BigFontManager.Companion.getInstance().isBigFontEnabled()) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered here and unregistered in onDestroy, so the bus keeps no reference to the
        // activity after it is destroyed.
        EventBus.getDefault().register(this);
        // The MapView must get onCreate with the saved state before the map is used; its later
        // lifecycle calls are forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        // initListener dereferences aMap for marker and map clicks, so the map must already exist
        // at this point.
        initListener();
        // Without a network the activity shows a toast and a fallback title, then returns before
        // requesting data. No typhoon data is drawn and the seek-bar padding below is not applied.
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            ToastHelper.showCentered(getString(R.string.comm_network_error_tips));
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The presenter's result comes back through getTyphoonInfo.
        mPresenter.requestTyphoonInfos();
        // Adds 30 px of horizontal padding to the inner seek bar.
        seekBar.getSeekBar().setPadding(30, 0, 30, 0);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the presenter by hand from a model over a new RepositoryManager, then gives it
        // the application and an error handler bound to this activity.
        mPresenter = new QjTyphoonDetailPresenter(new QjTyphoonDetailModel(new RepositoryManager()), this);
        mPresenter.mApplication = getApplication();
        mPresenter.mErrorHandler = new ErrorHandlerConfig(this).build();
    }


    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        return ActivityViewBinder.bind(this, savedInstanceState);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Left empty, so nothing is launched.
     */
    public void launchActivity(Intent intent) {
    }

    /**
     * Returns this activity to the presenter.
     */
    @Override
    public Activity getActivity() {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * Receives the presenter's typhoon list and redraws everything. The map is cleared first, so
     * every overlay, including the location marker and any tap marker, has to be added again on
     * each path through this method.
     */
    @Override
    public void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> typhoonList) {
        if (aMap != null) {
            aMap.clear();
        }
        // A null list shows a toast, closes the loading dialog and leaves the map empty.
        if (typhoonList == null) {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
            DialogUtils2.dismiss();
            return;
        }
        // Old data and smooth markers are dropped before the new list is stored.
        mTyphoonSingleList.clear();
        smoothMoveMarkersList.clear();
        // An empty list only brings back the location marker; no path, info or distance is drawn.
        if (typhoonList.isEmpty()) {
            drawMarker();
            DialogUtils2.dismiss();
            return;
        }
        if (typhoonList.size() > 0) {
            // The seek-bar labels come from the first typhoon's history only.
            List<QjHistoryBean> pointList = typhoonList.get(0).getHistory();
            List<String> timeList = new ArrayList<>();
            if (!pointList.isEmpty()) {
                for (int j = 0; j < pointList.size(); j++) {
                    // getTime is fed to Calendar as milliseconds. The day of month of each point
                    // becomes a label, kept in first-seen order without duplicates.
                    long seconds = pointList.get(j).getTime();

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(seconds);
                    String date = calendar.get(Calendar.DAY_OF_MONTH) + "";
                    if (!timeList.contains(date)) {
                        timeList.add(date);
                    }
                }

                try {
                    String[] time;
                    // At most five labels are used. For example, points on days 3, 3, 4, 5, 6, 7
                    // and 8 give labels for 3, 4, 5, 6 and 7, while three distinct days give three
                    // labels.
                    if (!timeList.isEmpty() && timeList.size() > 5) {
                        time = new String[5];
                    } else {
                        time = new String[timeList.size()];
                    }

                    for (int j = 0; j < time.length; j++) {
                        // Each label is the day number followed by a text from StringDecoder.
                        time[j] = timeList.get(j) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    seekBar.setTimes(time);
                } catch (Exception e) {

                }
            }
        }
        mTyphoonSingleList.addAll(typhoonList);
        // The newest history point of the first typhoon is the target of the distance text; when
        // there are no current coordinates, a null origin is passed.
        QjHistoryBean points = typhoonList.get(0).getLastHistoryBean();
        LatLng latLngs = new LatLng(Double.valueOf(points.getLatitude()), Double.valueOf(points.getLongitude()));
        if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
            setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), latLngs);
        } else {
            setDistanceMethod(null, latLngs);
        }
        // The info panel and the landing time come from the first typhoon. After that, every
        // typhoon gets its static path and a smooth marker, and the location marker is added back
        // after the map clear.
        writeTyphoonInfo(typhoonList.get(0));
        setArriveTime(typhoonList.get(0).getLand());
        drawTyphoonPath(typhoonList);
        initMove(typhoonList);
        drawMarker();
        // Closes any loading dialog shown by a refresh or by the permission flow.
        DialogUtils2.dismiss();
        // If playback is on, the first seek-bar tick comes one second later; after a pause or a
        // map tap isPlay is false and nothing is scheduled.
        if (isPlay) {
            mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000L);
        }
    }


    /**
     * 初始化地图
     */
    private void initMap() {
        // Runs the set-up only once; later calls find aMap set and do nothing.
        if (aMap == null) {
            aMap = mapView.getMap();

            aMap.setTrafficEnabled(false);//不显示实时路况信息
            aMap.showBuildings(false);//不显示建筑物

            // The map configuration is applied before the coordinates are read, so the location
            // source is already attached.
            initMapConfig();

            // The stored latitude comes from getTokenInfo and the longitude from getExtraInfo.
            mCurLatitude = AreaStore.getTokenInfo();
            mCurLongitude = AreaStore.getExtraInfo();

            // If at least one stored value is present, mMineLatng is built from both; if neither
            // is, the title falls back to the city name.
            if (!TextUtils.isEmpty(mCurLatitude) || !TextUtils.isEmpty(mCurLongitude)) {
                mMineLatng = new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude));
            } else {
                applyCityLocation();
            }
            // These doubles are used by drawMarker and by the marker-tap check; parseRounded
            // converts them from the stored text.
            mLocationLat = NumberUtils.parseRounded(mCurLatitude);   //定位上次刷新纬度
            mLocationLon = NumberUtils.parseRounded(mCurLongitude);          //定位上次刷新经度
            // The camera is centred on the stored point and set to originalZoom only when both
            // values exist.
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                //动画移动到指定位置
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)));
                aMap.animateCamera(cameraUpdate);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
            }

            //定位需要在定位权限后显示
            startLocationWithoutPermission();
        }
    }

    /**
     * Attaches this activity as the map's location source and enables the location layer. Under
     * the AMap LocationSource contract this leads the map to call activate, which creates the
     * location client in init.
     */
    private void initMapConfig() {
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // The map starts at zoom level 3.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));

        setupLocationStyle();
        // Only onCameraChangeFinish does work: it keeps the last finished zoom in mZoom, and its
        // zoom-in and zoom-out branches are empty.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                float currentZoom = cameraPosition.zoom;
                if (mZoom != 0) {
                    //表示地图放大
                    if (currentZoom > mZoom) {

                    }
                    //表示地图被缩小
                    else if (currentZoom < mZoom) {

                    } else {

                    }

                }
                mZoom = currentZoom;
            }


        });

    }

    /**
     * Last zoom seen by the camera listener. It starts at originalZoom, so the first check against
     * 0 passes.
     */
    private float mZoom = originalZoom;
    /**
     * Zoom level used at start-up and again after each location fix.
     */
    private static final float originalZoom = 3f;//初始化缩放等级

    /**
     * Sets the title to the city name of the weather manager's stored location; a null result
     * leaves the title unchanged.
     */
    private void applyCityLocation() {
        //获取不到经纬度时显示城市名称
        LocationInfo nd = WeatherManager.Companion.getInstance().getAirQuality();
        if (nd != null) {
            tvTitle.setText(nd.getCityName());
        }
    }

    /**
     * The current point as doubles, drawn by drawMarker and compared with tapped markers. Storage
     * and location fixes set it; map taps do not.
     */
    private double mLocationLat;
    private double mLocationLon;
    /**
     * Built in initMap from the stored values; onLocationChanged uses a local variable of the same
     * name.
     */
    private LatLng mMineLatng;
    @BindView(R2.id.most_typhoon_level)
    public TextView mMostTyphoonLevel;

    /**
     * Options for the tap marker. They stay null until the first map tap creates them and are then
     * moved to each tapped point.
     */
    private MarkerOptions mClickMarkerOption;

    private Marker clickMarker = null;

    /**
     * Whether drawMarker adds the tap marker. A map tap sets it to true and a successful location
     * fix sets it to false.
     */
    public boolean showClickMarker = true;

    /**
     * The border and the fill of the accuracy circle use the same blue at alpha 180 of 255.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);

    /**
     * Removes the old location and tap markers, adds the location marker at mLocationLat and
     * mLocationLon, then adds the tap marker when showClickMarker is set. Callers run it after
     * aMap.clear so that the markers come back.
     */
    private void drawMarker() {
        if (locationMarker != null) {
            locationMarker.remove();
        }
        if (clickMarker != null) {
            clickMarker.remove();
        }

        // The location icon bitmap is decoded once; later calls only move the options.
        if (MarkerOption == null) {
            MarkerOption = new MarkerOptions();
            MarkerOption.draggable(false);
            MarkerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.min_water_current_location_bg)));
        }

        LatLng latLng = new LatLng(mLocationLat, mLocationLon);
        MarkerOption.position(latLng);

        locationMarker = aMap.addMarker(MarkerOption);

        // The tap marker's icon is decoded again on every call.
        if (mClickMarkerOption != null) {
            mClickMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_map_marker)));
        }
        if (showClickMarker) {
            clickMarker = aMap.addMarker(mClickMarkerOption);
        }

    }

    /**
     * Starts reverse geocoding. The argument order is longitude before latitude, both here and in
     * the manager call, and empty text for either value skips the lookup.
     */
    private void getLocationAddress(String mCurLongitude, String mCurLatitude) {
        if (TextUtils.isEmpty(mCurLatitude) || TextUtils.isEmpty(mCurLongitude)) {
            return;
        }
        QjGeocodeSearchManager.getInstance().setLocationAddress(Double.parseDouble(mCurLongitude), Double.parseDouble(mCurLatitude));
    }

    /**
     * 初始化地址搜索
     */
    private void initGeocoderSearch() {
        // The listener receives the resolved city name; the null check covers a view that is no
        // longer bound.
        QjGeocodeSearchManager.getInstance().setSearchListener(cityName -> {
            if (tvTitle != null) {
                tvTitle.setText(cityName);
            }
        });
    }

    /**
     * Turns each typhoon's history into an ordered list of LatLng and hands it to MarkMove
     * together with the whole list.
     */
    private void initMove(ArrayList<QjTyphoonSingleNew> typhoonList) {
        for (int i = 0; i < typhoonList.size(); i++) {
            List<LatLng> list = new ArrayList<>();
            List<QjHistoryBean> history = typhoonList.get(i).getHistory();
            for (int f = 0; f < history.size(); f++) {
                list.add(new LatLng(Double.parseDouble(history.get(f).getLatitude()), Double.parseDouble(history.get(f).getLongitude())));
            }
            MarkMove(list, typhoonList.get(i), typhoonList);
        }
    }

    //跟随移动的Marker
    private void MarkMove(List<LatLng> list, final QjTyphoonSingleNew typhoon, final ArrayList<QjTyphoonSingleNew> typhoonList) {
        //设置平滑移动的图标
        final SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
        // Each typhoon gets its own smooth marker with the typhoon icon, moving along the history
        // points over a total duration of 10.
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.qj_typhoon_mark));

        smoothMarker.setPoints(list);
        smoothMarker.setTotalDuration(10);
        smoothMarker.startSmoothMove();

        // Kept so that pause, start and reset can stop or restart the marker.
        smoothMoveMarkersList.add(smoothMarker);

        // Move callbacks are posted to the UI thread because they draw overlays and change
        // markers.
        smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
            @Override
            public void move(final double progress) {
                QjTyphoonDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reported value of 0 counts as the end of the run. The rotating marker
                        // and a wind circle are then drawn at the typhoon's current location, and
                        // the moving marker is stopped and hidden.
                        if (progress == 0) {
                            final Double[] locationDate = typhoon.getLocation();
                            drawTyphoonLocationMaker(locationDate);
                            for (int i = 0; i < typhoonList.size(); i++) {
                                List<QjHistoryBean> history = typhoonList.get(i).getHistory();
                                for (int j = 0; j < history.size(); j++) {
                                    // Matching is by substring on the coordinate text, so a
                                    // location of 21.5 matches the history latitudes "21.5" and
                                    // "21.55". The first match uses the first element of the first
                                    // non-empty array among radius7, radius10 and radius12. break
                                    // leaves only the inner loop, so each typhoon's history can
                                    // add one circle.
                                    if (history.get(j).getLatitude().contains(locationDate[0].toString()) && history.get(j).getLongitude().contains(locationDate[1].toString())) {
                                        if (history.get(j).getRadius7().length != 0) {
                                            drawMarLocationCircle(locationDate, Double.valueOf(history.get(j).getRadius7()[0]));
                                            break;
                                        } else if (history.get(j).getRadius10().length != 0) {
                                            drawMarLocationCircle(locationDate, Double.valueOf(history.get(j).getRadius10()[0]));
                                            break;
                                        } else if (history.get(j).getRadius12().length != 0) {
                                            drawMarLocationCircle(locationDate, Double.valueOf(history.get(j).getRadius12()[0]));
                                            break;
                                        }
                                    }
                                }
                            }
                            // After stopping, the moving marker is made fully transparent instead
                            // of being removed, so the rotating marker stays in view.
                            smoothMarker.stopMove();
                            final Marker marker = smoothMarker.getMarker();
                            if (marker != null) {
                                marker.setAlpha(0);
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * calculateLineDistance gives metres; the value passes through String and float before it is
     * divided by 1000 and rounded. For example, 123456.7 m gives 123.4567, which rounds to 123 km.
     * The method also switches the panel between the info view and the no-permission view.
     */
    private void setDistanceMethod(LatLng fromLocation, LatLng toLocation) {
        double distance = AMapUtils.calculateLineDistance(fromLocation, toLocation);
        int disKM = Math.round(Float.parseFloat(String.valueOf(distance)) / 1000);
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "" + disKM);
        String text;
        // Without the location permission, the info view and the separator are hidden, the prompt
        // view is shown, and the title and text are replaced by texts from StringDecoder, so no
        // distance appears.
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            landscape_line.setVisibility(View.GONE);
            info_view.setVisibility(View.GONE);
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            no_permission_view.setVisibility(View.VISIBLE);
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            landscape_line.setVisibility(View.VISIBLE);
            info_view.setVisibility(View.VISIBLE);
            no_permission_view.setVisibility(View.GONE);
            // With the permission granted, the text is a prefix, the kilometre count and a suffix,
            // all but the count from StringDecoder.
            text = StringDecoder.decode(new byte[]{}, new byte[]{}) + disKM + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        // The first four characters of the text get their own style, and the result is placed in
        // mMineLocation.
        SpannableTextUtils.setTextStyle(this, stringBuilder, 0, 4, mMineLocation);
    }


    /**
     * Target of the distance text, set by each marker tap. It stays null until the first tap, and
     * map taps check it before falling back to the newest history point.
     */
    private LatLng mTyphoonLatng;

    /**
     * Joins all history points into one solid blue polyline 6 px wide; every latitude and
     * longitude must parse as a double.
     */
    private void drawTyphoonLine(List<QjHistoryBean> list) {
        List<LatLng> aloverLatLngList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            QjHistoryBean qjHistoryBean = list.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(qjHistoryBean.getLatitude()), Double.parseDouble(qjHistoryBean.getLongitude()));
            aloverLatLngList.add(latLng);
        }
        aMap.addPolyline((new PolylineOptions()).addAll(aloverLatLngList).width(6).color(Color.argb(255, 35, 153, 254)));
    }

    /**
     * Adds a flat, centred typhoon icon at the given latitude and longitude and spins it; nothing
     * happens if the map is gone.
     */
    private void drawTyphoonLocationMaker(Double[] locationDate) {
        if (aMap == null) {
            return;
        }
        LatLng latLng = new LatLng(locationDate[0], locationDate[1]);
        final MarkerOptions markerOption = new MarkerOptions();

        markerOption.position(latLng);
        markerOption.setInfoWindowOffset(0, 0);
        markerOption.anchor(0.5f, 0.5f);
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.qj_typhoon_mark)));
        markerOption.setFlat(true);

        final Marker marker = aMap.addMarker(markerOption);

        // 创建旋转动画
        Animation rotateAnimation = new RotateAnimation(0, 360, 0, 0, 0);
        // 设置动画持续时间
        rotateAnimation.setDuration(1000);
        // 设置线性动画插值器
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // 动画结束后重新开始，使其持续旋转
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            // onAnimationEnd starts the animation again, so each one-second linear turn from 0 to
            // 360 degrees is followed by another until the marker is removed, for example by
            // aMap.clear.
            @Override
            public void onAnimationEnd() {
                marker.startAnimation();
            }
        });
        // 为 Marker 设置动画
        marker.setAnimation(rotateAnimation);

        // 开始动画
        marker.startAnimation();
    }

    /**
     * First draws every typhoon's history line and level markers. A second pass then draws the
     * points of each typhoon's first forecast group as dotted segments with level markers, so
     * every typhoon needs at least one forecast group.
     */
    private void drawTyphoonPath(ArrayList<QjTyphoonSingleNew> typhoonList) {
        //画台风路径
        for (int i = 0; i < typhoonList.size(); i++) {
            QjTyphoonSingleNew typhoon = typhoonList.get(i);
            //画台风线路路径
            drawTyphoonLine(typhoon.getHistory());
            //画台风预警风级
            drawMarkCircleMark(typhoon.getHistory());
        }

        for (int j = 0; j < typhoonList.size(); j++) {
            //画台风预测路径
            List<QjPointBean> dataBeanList = typhoonList.get(j).getForecast().get(0).getPoints();
            drawPhoonMark(dataBeanList);
            //画台风预警风级
            drawMarkCircleDotMark(dataBeanList);
        }
    }

    //画Marker轨迹
    private void drawPhoonMark(List<QjPointBean> phoonList) {
        // Adds a dotted polyline over all points gathered so far on every iteration. Three points
        // add lines of one, two and three points, and the last of these covers the whole forecast.
        List<LatLng> aloverLatLngList = new ArrayList<>();
        for (int i = 0; i < phoonList.size(); i++) {
            QjPointBean qjPointBean = phoonList.get(i);
            LatLng latLng = new LatLng(Double.parseDouble(qjPointBean.getLatitude()), Double.parseDouble(qjPointBean.getLongitude()));
            aloverLatLngList.add(latLng);
            aMap.addPolyline((new PolylineOptions()).addAll(aloverLatLngList).width(6)
                    .color(Color.argb(255, 35, 153, 254)).setDottedLine(true));
        }
    }

    //画Marker圆
    private void drawMarkCircleMark(List<QjHistoryBean> history) {
        // Adds one flat level marker per history point, with the icon chosen by wind power. A
        // power of 9 gives red, 10 or 11 purple, and 13 or more pink; 8, 12, anything below 8 and
        // text that is not an integer keep yellow.
        for (int k = 0; k < history.size(); k++) {
            int colors = R.mipmap.qj_level_yellow;

            // Parse failures are caught, so a bad power value only keeps the default icon.
            try {
                int power = Integer.parseInt(history.get(k).getPower());
                if (power >= 8) {
                    if (power > 8 && power < 10) {
                        colors = R.mipmap.qj_level_red;
                    } else if (power >= 10 && power < 12) {
                        colors = R.mipmap.qj_level_purple;
                    } else if (power > 12) {
                        colors = R.mipmap.qj_level_pink;
                    }
                }
            } catch (Exception e) {
            }


            LatLng latLng = new LatLng(Double.parseDouble(history.get(k).getLatitude()), Double.parseDouble(history.get(k).getLongitude()));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.draggable(false);
            markerOption.anchor(0.5f, 0.5f);
            markerOption.setFlat(true);
            markerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), colors)));
            markerOption.position(latLng);
            aMap.addMarker(markerOption);
        }

    }

    //画Marker圆
    private void drawMarkCircleDotMark(List<QjPointBean> dataBeanList) {
        // Uses the same icon rules as drawMarkCircleMark but has no try block, so every forecast
        // power must parse as an integer or the exception leaves this method.
        for (int k = 0; k < dataBeanList.size(); k++) {
            int colors = R.mipmap.qj_level_yellow;
            int power = Integer.parseInt(dataBeanList.get(k).getPower());
            if (power >= 8) {
                if (power > 8 && power < 10) {
                    colors = R.mipmap.qj_level_red;
                } else if (power >= 10 && power < 12) {
                    colors = R.mipmap.qj_level_purple;
                } else if (power > 12) {
                    colors = R.mipmap.qj_level_pink;
                }
            }

            LatLng latLng = new LatLng(Double.parseDouble(dataBeanList.get(k).getLatitude()), Double.parseDouble(dataBeanList.get(k).getLongitude()));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.draggable(false);
            markerOption.anchor(0.5f, 0.5f);
            markerOption.setFlat(true);
            markerOption.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), colors)));
            markerOption.position(latLng);
            aMap.addMarker(markerOption);
        }

    }

    /**
     * One handler for the back, refresh, play/pause and zoom buttons, told apart by view id.
     */
    @OnClick
    public void onViewClicked(View view) {
        int vid = view.getId();
        if (vid == R.id.iv_water_detail_back) {
            QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        } else if (vid == R.id.iv_refresh) {
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_REFRESH);
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastHelper.showCentered(getString(R.string.comm_network_error_tips));
                return;
            }
            resetTyphoonPath();
            mPresenter.requestTyphoonInfos();
            getLocationAddress(mCurLongitude, mCurLatitude);
            DialogUtils2.show(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (vid == R.id.iv_seekbar_status) {
            if (isPlay) {
                pauseTyphoonPath();
            } else if (isRestart) {//重新进行
                resetTyphoonPath();
                mPresenter.requestTyphoonInfos();
                // isRestart is cleared right after the reload is requested; resetTyphoonPath
                // already set isPlay, so the new data starts playing.
                isRestart = false;
            } else {
                startTyphoonPath();
            }
        } else if (vid == R.id.plus_iv) {
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_PLUS);
            CameraUpdate cameraUpdate = CameraUpdateFactory.zoomIn();
            changeCamera(cameraUpdate);
        } else if (vid == R.id.minus_iv) {
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_MINUS);
            CameraUpdate cameraUpdate = CameraUpdateFactory.zoomOut();
            changeCamera(cameraUpdate);
        }
    }

    /**
     * Shows the pause icon, stops and hides every smooth marker, drops pending ticks, and sets
     * isPlay to true and mCount to 0, so the next data load plays from zero.
     */
    private void resetTyphoonPath() {
        Glide.with(this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
            final SmoothMoveMarker smoothMarker = smoothMoveMarkersList.get(i);
            smoothMarker.stopMove();
            final Marker marker = smoothMarker.getMarker();
            if (marker != null) {
                marker.setAlpha(0);
            }
        }
        mHandler.removeMessages(UPDATE_UI);
        isPlay = true;
        mCount = 0;
    }

    /**
     * When progress is 0, a reload is requested and getTyphoonInfo starts the ticks, since isPlay
     * is already true. Otherwise the next tick is scheduled one second later and every smooth
     * marker moves again.
     */
    private void startTyphoonPath() {
        isPlay = true;
        Glide.with(this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        if (mCount == 0) {
            mPresenter.requestTyphoonInfos();
        } else {
            mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000L);
            for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
                SmoothMoveMarker smoothMoveMarker = smoothMoveMarkersList.get(i);
                smoothMoveMarker.startSmoothMove();
            }
        }
    }

    /**
     * Sets isPlay to false, shows the play icon, stops every smooth marker and removes any pending
     * tick; mCount keeps its value for resuming.
     */
    private void pauseTyphoonPath() {
        isPlay = false;
        Glide.with(this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
        for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
            smoothMoveMarkersList.get(i).stopMove();
        }
        mHandler.removeMessages(UPDATE_UI);
    }


    /**
     * Moves the camera at once; the zoom buttons use it.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    /**
     * The map calls this once the location layer is enabled with this source; it stores the
     * listener and creates the location client.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        init();
    }

    /**
     * Nothing is torn down here; the client is stopped and destroyed in onDestroy.
     */
    @Override
    public void deactivate() {

    }


    /**
     * Creates the location client only on the first call, after passing the privacy flags. An
     * exception from the constructor is printed and leaves the client null. The options ask for
     * high accuracy and the latest single result, with this activity as the listener.
     */
    private void init() {
        if (mLocationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                //初始化定位
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取最近的一次定位结果
            mLocationOption.setOnceLocationLatest(true);

            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }


    /**
     * Handles results only while the listener, the result and the map all exist. Error code 0
     * means success: the tap marker is dropped, the camera is recentred at originalZoom, and both
     * the text and the double coordinates are updated before the address, distance and location
     * marker are refreshed.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null && aMap != null) {
            if (amapLocation.getErrorCode() == 0) {
                showClickMarker = false;
                // Stopping here means each startLocation call yields one fix.
                mLocationClient.stopLocation();
                //定位成功回调信息，设置相关消息
                LatLng mMineLatng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                //动画移动到指定位置
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(mMineLatng));
                aMap.animateCamera(cameraUpdate);
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));

                mCurLongitude = amapLocation.getLongitude() + "";
                mCurLatitude = amapLocation.getLatitude() + "";
                mLocationLat = amapLocation.getLatitude();
                mLocationLon = amapLocation.getLongitude();
                getLocationAddress(mCurLongitude, mCurLatitude);
                // The distance is recomputed only once typhoon data exists, and it targets the
                // newest history point of the first typhoon.
                if (!mTyphoonSingleList.isEmpty()) {
                    QjHistoryBean points = mTyphoonSingleList.get(0).getLastHistoryBean();
                    LatLng latLngs = new LatLng(Double.valueOf(points.getLatitude()), Double.valueOf(points.getLongitude()));
                    setDistanceMethod(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), latLngs);
                }

                // Closes a dialog shown by the permission flow or by a refresh.
                if (DialogUtils2.isShowing()) {
                    DialogUtils2.dismiss();
                }
                drawMarker();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                String errorText = StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorInfo();
                // A failure is only logged with its error code and info; the map and the
                // coordinates stay as they were.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errorText);
            }
        }
    }


    /**
     * Forwards resume to the MapView and records the page view start for statistics.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Forwards pause to the MapView and closes the statistics page view.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        QjStatistic.Companion.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The MapView saves its state into the same bundle before the base class does.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Releases the MapView, the pending location posts, the location client, the playback ticks,
     * cached objects and the map overlays, then the EventBus registration. mChildHandler is set to
     * null so that startLocation stops posting.
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        MarkerOption = null;
        mListener = null;
        mLocationOption = null;

        // 清理地图资源，避免内存泄漏
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * The status bar takes the theme background colour and dark icons.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtils4.setColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarModeUtils.setStatusBarDarkModeByRom(this, true, isUseFullScreenMode());
    }

    /**
     * Wires the touch and click handlers; it uses aMap, so the map must be set up first.
     */
    private void initListener() {
        // Consuming every touch makes the seek bar display-only; it moves only through mHandler.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The locate button checks the network, then asks for the location permission and shows
        // the loading dialog once it is granted.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_LOCATION);
                if (!TsNetworkUtils.isNetworkAvailable(QjTyphoonDetailActivity.this)) {
                    ToastHelper.showCentered(getString(R.string.comm_network_error_tips));
                    return;
                }
                startLocationWithPermission(true);
            }
        });

        // The no-permission view asks for the permission in the same way.
        no_permission_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                startLocationWithPermission(true);
            }
        });

        // Fills the info panel from the tapped marker; returning true consumes every tap.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // With no data loaded, the tap is consumed and ignored.
                if (mTyphoonSingleList.isEmpty()) {
                    return true;
                }

                LatLng markerLocation = marker.getPosition();
                // A marker whose latitude text and longitude text are both absent from the current
                // point's text counts as a typhoon point and becomes the distance target.
                // Otherwise it counts as the location marker, and the target becomes the first
                // typhoon's newest history point.
                if (!String.valueOf(mLocationLat).contains(markerLocation.latitude + "")
                        && !String.valueOf(mLocationLon).contains(markerLocation.longitude + "")) {
                    mTyphoonLatng = (new LatLng(markerLocation.latitude,
                            markerLocation.longitude));

                    String locationLat = String.valueOf(markerLocation.latitude);
                    String locationLon = String.valueOf(markerLocation.longitude);
                    for (int i = 0; i < mTyphoonSingleList.size(); i++) {
                        QjTyphoonSingleNew typhoon = mTyphoonSingleList.get(i);
                        List<QjHistoryBean> pointList = typhoon.getHistory();
                        // Scanning stops at the first typhoon with no history, so the typhoons
                        // after it are not checked.
                        if (pointList.isEmpty()) {
                            break;
                        }
                        if (pointList.size() > 0) {
                            QjHistoryBean points = pointList.get(0);
                            // Only a tap on a typhoon's first history point rebuilds the seek-bar
                            // days, using the same day-of-month rules as getTyphoonInfo.
                            if (points.getLatitude().contains(locationLat) && points.getLongitude().contains(locationLon)) {
                                List<QjHistoryBean> pointList1 = typhoon.getHistory();
                                List<String> timeList = new ArrayList<>();

                                for (int j = 0; j < pointList1.size(); j++) {
                                    long seconds = pointList1.get(j).getTime();

                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(seconds);
                                    String date = calendar.get(Calendar.DAY_OF_MONTH) + "";
                                    if (!timeList.contains(date)) {
                                        timeList.add(date);
                                    }
                                }

                                try {
                                    String[] time;
                                    // At most five day labels are used; six distinct days give the
                                    // first five.
                                    if (!timeList.isEmpty() && timeList.size() > 5) {
                                        time = new String[5];
                                    } else {
                                        time = new String[timeList.size()];
                                    }

                                    for (int j = 0; j < time.length; j++) {
                                        time[j] = timeList.get(j) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    }
                                    seekBar.setTimes(time);
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                } else {
                    QjHistoryBean points = mTyphoonSingleList.get(0).getLastHistoryBean();
                    mTyphoonLatng = (new LatLng(Double.valueOf(points.getLatitude()),
                            Double.valueOf(points.getLongitude())));
                }

                // The panel is updated for the tapped point whichever branch ran.
                updataLocationTyphoonInfo(markerLocation);
                return true;
            }
        });

        // A map tap makes the tapped point the current point, redraws everything and stops
        // playback.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (latLng == null) {
                    return;
                }
                // The tap marker is shown again and the text coordinates move to the tap.
                // mLocationLat and mLocationLon do not change, so the location marker stays where
                // it was.
                showClickMarker = true;
                mCurLongitude = latLng.longitude + "";
                mCurLatitude = latLng.latitude + "";

                // The options are created on the first tap and reused afterwards.
                if (mClickMarkerOption == null) {
                    mClickMarkerOption = new MarkerOptions();
                    mClickMarkerOption.draggable(false);
                }
                mClickMarkerOption.position(latLng);

                //动画移动到指定位置
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng));
                aMap.animateCamera(cameraUpdate);

                if (aMap != null) {
                    // Clearing removes every overlay, so the markers, paths and current-position
                    // markers are redrawn below; the smooth markers are not created again.
                    aMap.clear();
                }
                drawMarker();

                getLocationAddress(mCurLongitude, mCurLatitude);
                drawTyphoonPath(mTyphoonSingleList);
                // Unlike MarkMove, this draws the rotating markers and wind circles at once,
                // without a replay.
                initLocationMark(mTyphoonSingleList);

                // The distance runs from the tapped point to the point set by the last marker tap
                // or, before any marker tap, to the first typhoon's newest history point.
                if (mTyphoonLatng == null) {
                    if (!mTyphoonSingleList.isEmpty()) {
                        QjHistoryBean points = mTyphoonSingleList.get(0).getLastHistoryBean();
                        LatLng latLngs = new LatLng(Double.valueOf(points.getLatitude()), Double.valueOf(points.getLongitude()));
                        setDistanceMethod(latLng, latLngs);
                    }
                } else {
                    setDistanceMethod(latLng, mTyphoonLatng);
                }

                // Playback stops with progress at 0 and the play icon shown; isRestart makes the
                // next press reload the data.
                mHandler.removeMessages(UPDATE_UI);
                isPlay = false;
                isRestart = true;
                mCount = 0;
                seekBar.getSeekBar().setProgress(mCount);
                Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);


            }
        });

        // The scale panel consumes all touches so that they do not reach the map beneath it.
        mSaleWeatherLL.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Draws each typhoon's rotating marker at its current location, then checks that location
     * against every typhoon's history. It uses the same substring match and radius7, radius10,
     * radius12 order as MarkMove, so one location can get up to one circle per typhoon.
     */
    private void initLocationMark(ArrayList<QjTyphoonSingleNew> typhoonList) {
        for (int i = 0; i < typhoonList.size(); i++) {
            final Double[] locationDate = typhoonList.get(i).getLocation();
            drawTyphoonLocationMaker(locationDate);
            for (int j = 0; j < typhoonList.size(); j++) {
                List<QjHistoryBean> history = typhoonList.get(j).getHistory();
                for (int s = 0; s < history.size(); s++) {
                    if (history.get(s).getLatitude().contains(locationDate[0].toString()) && history.get(s).getLongitude().contains(locationDate[1].toString())) {
                        if (history.get(s).getRadius7().length != 0) {
                            drawMarLocationCircle(locationDate, Double.valueOf(history.get(s).getRadius7()[0]));
                            break;
                        } else if (history.get(s).getRadius10().length != 0) {
                            drawMarLocationCircle(locationDate, Double.valueOf(history.get(s).getRadius10()[0]));
                            break;
                        } else if (history.get(s).getRadius12().length != 0) {
                            drawMarLocationCircle(locationDate, Double.valueOf(history.get(s).getRadius12()[0]));
                            break;
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns the given point unchanged, so the camera is centred on exactly that point.
     */
    private LatLng getCameraLocation(LatLng latLng) {
        if (rlPlay != null && mapView != null) {
            mapView.getHeight();
        }
        return latLng;
    }

    //画 位置 周围的圈
    private void drawMarLocationCircle(Double[] locationDate, double radius) {
        // The radius is given in kilometres and passed on in metres, so 250 becomes 250000. The
        // fill and the border share one blue at alpha 153, with a 1 px stroke.
        if (aMap == null) {
            return;
        }
        LatLng latLng = new LatLng(locationDate[0], locationDate[1]);
        aMap.addCircle(new CircleOptions().center(latLng).radius(radius * 1000)
                .fillColor(Color.argb(153, 30, 157, 255))
                .strokeColor(Color.argb(153, 30, 157, 255))
                .strokeWidth(1));
    }


    /**
     * Drives the seek bar during playback, adding 10 per UPDATE_UI and, while isPlay is true,
     * sending the next tick one second later. The ticks give 10, 20 and so on up to 100 over ten
     * seconds. The eleventh makes 110, which resets progress to 0, stops, clears isPlay and shows
     * the play icon.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == UPDATE_UI) {
                mCount += 10;
                if (mCount > 100) {
                    // The end leaves mCount at 0, so the next press goes through startTyphoonPath
                    // and reloads the data.
                    mCount = 0;
                    mHandler.removeMessages(UPDATE_UI);
                    isPlay = false;
                    Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
                    seekBar.getSeekBar().setProgress(mCount);
                    return;
                }
                seekBar.getSeekBar().setProgress(mCount);

                if (isPlay) {
                    mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000L);
                } else {
                    mHandler.removeMessages(UPDATE_UI);
                }
            }
            super.handleMessage(msg);
        }
    };


    /**
     * Fills the name, power, strength and movement direction from the typhoon's newest history
     * point; the power is followed by a text from StringDecoder.
     */
    private void writeTyphoonInfo(QjTyphoonSingleNew typhoon) {
        mLocationAddressTv.setText(typhoon.getName());
        QjHistoryBean history = typhoon.getLastHistoryBean();
        mMostTyphoonLevel.setText(history.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(history.getStrong());
        mWindDirection.setText(history.getMoveDirection());
    }

    /**
     * Sets the same fields for one history point and leaves the name as it is.
     */
    private void writeSingleTyphoonInfo(QjHistoryBean history) {
        mMostTyphoonLevel.setText(history.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(history.getStrong());
        mWindDirection.setText(history.getMoveDirection());
    }

    /**
     * Forecast points set only power and strength, so the direction keeps its previous text.
     */
    private void writeSingleTyphoonInfo(QjPointBean point) {
        mMostTyphoonLevel.setText(point.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(point.getStrong());
    }

    //点击的点所在台风的信息更新
    private void updataLocationTyphoonInfo(LatLng latLng) {
        // Finds the tapped point by substring match on its coordinate text, first in each
        // typhoon's first forecast group, then in its history. A match writes the typhoon's
        // summary, the point's time and the point's values. History is checked after forecast, so
        // a history match overrides, and later typhoons can override earlier ones.
        String locationLat = String.valueOf(latLng.latitude);
        String locationLon = String.valueOf(latLng.longitude);
        for (int i = 0; i < mTyphoonSingleList.size(); i++) {
            QjTyphoonSingleNew typhoon = mTyphoonSingleList.get(i);
            List<QjHistoryBean> history = typhoon.getHistory();
            List<QjPointBean> pointList = typhoon.getForecast().get(0).getPoints();
            for (int j = 0; j < pointList.size(); j++) {
                QjPointBean point = pointList.get(j);
                // The distance is recomputed for every forecast point before the match test;
                // mCurLatitude and mCurLongitude must hold numbers here because they are parsed
                // directly.
                setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), mTyphoonLatng);
                if (point.getLatitude().contains(locationLat) && point.getLongitude().contains(locationLon)) {
                    writeTyphoonInfo(typhoon);
                    setArriveTime(point.getTime());
                    writeSingleTyphoonInfo(point);
                    break;
                }
            }
            for (int j = 0; j < history.size(); j++) {
                QjHistoryBean historyBean = history.get(j);
                if (historyBean.getLatitude().contains(locationLat) && historyBean.getLongitude().contains(locationLon)) {
                    writeTyphoonInfo(typhoon);
                    setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), mTyphoonLatng);
                    setArriveTime(historyBean.getTime());
                    writeSingleTyphoonInfo(historyBean);
                    break;
                }
            }
        }
    }

    //刷新翻页新闻数据
    private void refreshFlipperData(VersionConfig versionConfig) {

        // Reuses the flipper's children when their count equals the item count and rebuilds them
        // otherwise, creating each child with 9876 and a text from StringDecoder.
        if (mFixViewFlipper == null) {
            return;
        }
        int count = mFixViewFlipper.getChildCount();
        if (count != versionConfig.items.size()) {
            mFixViewFlipper.removeAllViews();
            for (VersionConfig.ConfigItem item : versionConfig.items) {
                QjNewsFlipperChildView newsFlipperChildView = new QjNewsFlipperChildView(this, 9876,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                newsFlipperChildView.setData(item);
                mFixViewFlipper.addView(newsFlipperChildView);
            }
        } else {
            for (int i = 0; i < count; i++) {
                QjNewsFlipperChildView childView =
                        (QjNewsFlipperChildView) mFixViewFlipper.getChildAt(i);
                if (childView != null) {
                    childView.setData(versionConfig.items.get(i));
                }
            }
        }
        // With several items, the interval comes from versionConfig.code; with one or none,
        // flipping stops, and startFlipping below does nothing for fewer than two.
        if (versionConfig.items.size() > 1) {
            initFlipper(versionConfig.code);
        } else {
            stopFlipping();
        }
        startFlipping(versionConfig.items);
    }

    @BindView(R2.id.middle_news_flipper)
    public QjFixViewFlipper mFixViewFlipper;

    @BindView(R2.id.news_tips_rl)
    public ShadowLayout mNewsTipsRl;

    /**
     * A null config leaves the news panel unchanged; otherwise the panel is shown and filled.
     */
    @Override
    public void showFlipperNews(VersionConfig versionConfig) {
        if (versionConfig != null) {
            mNewsTipsRl.setVisibility(View.VISIBLE);
            refreshFlipperData(versionConfig);
        }
    }

    /**
     * Starts flipping only when there are two or more items and the flipper is not already
     * flipping.
     */
    public void startFlipping(List<VersionConfig.ConfigItem> notice) {
        if (CollectionUtils.isEmpty(notice) || notice.size() <= 1) {
            return;
        }
        if (mFixViewFlipper != null && !mFixViewFlipper.isFlipping()) {
            mFixViewFlipper.startFlipping();
        }
    }

    /**
     * Stops only if the flipper is flipping.
     */
    private void stopFlipping() {
        if (mFixViewFlipper != null && mFixViewFlipper.isFlipping()) {
            mFixViewFlipper.stopFlipping();
        }
    }

    /**
     * The interval is in seconds, and 0 or less is replaced by 3: 5 gives 5000 ms and -1 gives
     * 3000 ms.
     */
    private void initFlipper(int time) {
        if (time <= 0) {
            time = 3;
        }
        //翻页间隔，默认3秒
        mFixViewFlipper.setFlipInterval(time * 1000);
    }

    @BindView(R2.id.typhoon_location)
    public TextView mTyphoonLocation;


    /**
     * Writes the first landing entry's time as month, day, hour and minute, each followed by a
     * text from StringDecoder; a null or empty list writes a single text instead.
     */
    private void setArriveTime(List<QjLandInfoBean> qjLandInfoBeanList) {
        if (qjLandInfoBeanList == null || qjLandInfoBeanList.isEmpty()) {
            mTyphoonPublishTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        mTyphoonPublishTv.setText("");
        // The time is read as milliseconds since the epoch and shown in the device's default time
        // zone.
        long time = qjLandInfoBeanList.get(0).getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar months count from 0, so 1 is added and January shows as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        mTyphoonPublishTv.append(month + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonPublishTv.append(calendar.get(Calendar.DAY_OF_MONTH) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int hour = calendar.get(calendar.HOUR_OF_DAY);
        // Values below 10 take a branch that adds a leading text; 9:05 goes through both the hour
        // and the minute branch, and 14:30 through neither.
        if (hour < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int minute = calendar.get(calendar.MINUTE);
        if (minute < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the same formatting to a single time in milliseconds; tapped points use it.
     */
    private void setArriveTime(long qjLandInfoBeanList) {
        mTyphoonPublishTv.setText("");
        long time = qjLandInfoBeanList;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int month = calendar.get(Calendar.MONTH) + 1;
        mTyphoonPublishTv.append(month + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonPublishTv.append(calendar.get(Calendar.DAY_OF_MONTH) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int hour = calendar.get(calendar.HOUR_OF_DAY);
        if (hour < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int minute = calendar.get(calendar.MINUTE);
        if (minute < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reacts only to request code 5 with at least one result; if the first result is denied, the
     * location button is hidden and the title shows the city name.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                location.setVisibility(View.GONE);
                applyCityLocation();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 申请定位权限，通过后开始定位
     *
     * @param isFirst 是否显示加载框
     */
    private void startLocationWithPermission(boolean isFirst) {
        // Requests the location permission through the dialog helper. Every outcome except success
        // and the positive click is handed to PermissionCallbackHelper.
        RegularPermissionDialogs.getInstance().requestLocationPermission(this, new PermissionListener() {

            @Override
            public void onPermissionStatus(@NonNull List<String> permissions) {
                PermissionCallbackHelper.onPermissionStatus(this, permissions);
            }

            @Override
            public void onPositiveClick(@NonNull View view) {

            }

            @Override
            public void onNegativeClick(@NonNull View view) {
                PermissionCallbackHelper.onNegativeClick(this, view);
            }

            @Override
            public void onPermissionRefused() {
                PermissionCallbackHelper.onPermissionRefused(this);
            }

            @Override
            public void onPermissionCancel() {
                PermissionCallbackHelper.onPermissionCancel(this);
            }

            @Override
            public void onPermissionSuccess() {
                // isFirst decides whether the loading dialog is shown before locating; both
                // callers in this class pass true.
                if (isFirst) {
                    DialogUtils2.show(QjTyphoonDetailActivity.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                //定位需要在定位权限后显示
                startLocation();
            }

            @Override
            public void onNeedPermission(boolean isNeed) {
                PermissionCallbackHelper.onNeedPermission(this, isNeed);
            }

            @Override
            public void onPermissionFailure(@NonNull List<String> permissions) {
                PermissionCallbackHelper.onPermissionFailure(this, permissions);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(@NonNull List<String> permissions) {
                PermissionCallbackHelper.onPermissionFailureWithAskNeverAgain(this, permissions);
            }
        });
    }


    /**
     * Starts the location client 500 ms later, and only when the map and the handler both exist;
     * if the client is still null by then, nothing starts.
     */
    public void startLocation() {
        if (aMap != null && mChildHandler != null) {
            mChildHandler.postDelayed(() -> {
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                }
            }, 500);
        }
    }

    /**
     * Starts locating only when the permission is already granted; it never asks for it.
     */
    public void startLocationWithoutPermission() {
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /**
     * 设置定位蓝点样式
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(
                getLayoutInflater().inflate(R.layout.location_circle_layout, null)));
        // The location dot uses an icon inflated from a layout, and its accuracy circle uses
        // STROKE_COLOR, FILL_COLOR and a 5 px border.
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * Closes the activity.
     */
    public void killMyself() {
        finish();
    }

    // 判断是否需要重新定位
    public boolean isRefreshLocation(double oldLat, double oldLon, double newLat, double newLon) {
        // 统一保留1位小数进行比较
        double roundedOldLat = NumberUtils.roundToOneDecimal(oldLat);
        // Returns whether two points differ after rounding to one decimal, comparing latitude
        // first and longitude only when the latitudes agree. For example, latitudes 30.0 and 30.3
        // return true at once, while equal latitudes with longitudes 120.0 and 120.0 return false.
        double roundedNewLat = NumberUtils.roundToOneDecimal(newLat);

        if (roundedOldLat != roundedNewLat) {
            return true;
        }

        double roundedOldLon = NumberUtils.roundToOneDecimal(oldLon);
        double roundedNewLon = NumberUtils.roundToOneDecimal(newLon);

        return roundedOldLon != roundedNewLon;
    }

}
