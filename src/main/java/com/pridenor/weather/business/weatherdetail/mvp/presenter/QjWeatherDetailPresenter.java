/*
 * Presents the 15-day weather detail screen: it builds the ordered rows of the detail list, loads
 * daily forecasts from the MMKV cache or the network, and coordinates the collapsing app bar with
 * the list's scrolling. getDay15WeatherList reads cached realtime and daily data, hands them to
 * the view through DaysDispatchCallback, and calls request15DaysData when there is no cache or it
 * is stale. assembleListData reads the realtime bean and publish time that the view holds, so it
 * gives today's card realtime data only after getDay15WeatherList has set that bean. dealTopScroll
 * wires three listeners that share the scroll-tracking fields, which the app bar's drag callback
 * reads to decide whether dragging is allowed.
 */
package com.pridenor.weather.business.weatherdetail.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.ideal.element.R;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.weatherdetail.bean.QjD15WeatherIndexBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjH24WeatherIndexBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.pridenor.weather.main.bean.QjWeather45DayBean;
import com.pridenor.weather.main.bean.item.QjLivingItemBean;
import com.pridenor.weather.main.bean.item.QjNewsItemBean;
import com.pridenor.weather.main.bean.item.QjWeatherVideoBannerItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityStackManager;
import unnamed.CollectionSearchKt;
import unnamed.DaysDispatchCallback;
import unnamed.ImageLoader;
import unnamed.MmkvStore2;
import unnamed.PreferenceStore;
import com.pridenor.weather.business.weatherdetail.mvp.model.QjWeatherDetailModel;
import unnamed.QjWeatherDetailView;
import unnamed.RemoteConfig;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.JsonParser2;
import unnamed.LifecycleBinder;
import unnamed.WeatherDataParser;
import unnamed.WeatherMmkvCache;

/**
 * @说明 15日 天气预报页面
 */
public class QjWeatherDetailPresenter extends BasePresenter<QjWeatherDetailModel, QjWeatherDetailView> {
    /**
     * Set from outside rather than in the constructor; request15DaysData passes it to its
     * subscriber, and onDestroy clears it along with the other three public collaborators.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public ActivityStackManager mAppManager;
    /**
     * Rebuilt on every assembleListData call from the cached name of the view's area code, not
     * from the areaCode argument.
     */
    private List<QjLivingEntity> livingList;
    /**
     * Kept across assembleListData calls; it is only filled from preferences while it is null or
     * empty, so the first non-empty JSON read sticks until it is reassigned.
     */
    public List<QjWeatherVideoBean> weatherVideoBeans = null;


    public QjWeatherDetailPresenter(QjWeatherDetailModel model, QjWeatherDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Returns a fresh list whose order is the on-screen row order: weather card, a double-slot ad,
     * an ad, 24-hour index, an ad, 15-day index, an ad, 24-hour details, a double-slot ad, air
     * quality, then optional living advice and optional news rows.
     */
    public ArrayList<CommItemBean> assembleListData(boolean isToday, D45WeatherX dayEntity, List<D45WeatherX> weatherList, int position, String areaCode) {
        ArrayList<CommItemBean> list = new ArrayList<>();

        // For a non-today day dayEntity must be non-null, because addHour24AqiItem reads its AQI;
        // for today it is only stored, not read.
        addWeatherItem(list, dayEntity, isToday);
        addAdItem(list,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_YYW_FIRST
        );
        addAdItem(list, StringDecoder.decode(new byte[]{}, new byte[]{}), CommItemADBean.TYPE_AD_FIRST);

        addH24WeatherIndexItem(list);
        addAdItem(list,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_AD_SECOND);
        //生活参数
        addD15WeatherIndexItem(list, weatherList, position);
        addAdItem(list,
                StringDecoder.decode(new byte[]{}, new byte[]{}), CommItemADBean.TYPE_AD_THIRD);

        //分布24小时参数
        addHour24Item(list);
        addAdItem(list,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_YYW_FIRST);
        addHour24AqiItem(list, dayEntity, isToday);

        // The name is looked up with the view's current area code, which may differ from the
        // areaCode parameter used below.
        String cachedName = MmkvStore2.getCachedName(mRootView.getAreaCode());
        livingList = WeatherDataParser.parseLivingList(mRootView.getActivity(), cachedName);

        //15日建议
        if (PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            // Living advice is added only when the preference flag is on (defaulting to true when
            // unset) and areaCode is non-empty and does not start with the decoded prefix.
            if (!TextUtils.isEmpty(areaCode) && !areaCode.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                addLivingAdviceItem(list, livingList);
            }
        }

        // This only loads the cached video list into the field; no row is added for it here.
        if (weatherVideoBeans == null || weatherVideoBeans.isEmpty()) {
            String weatherVideoBeansListStr = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(weatherVideoBeansListStr)) {
                weatherVideoBeans = JsonParser2.fromJson(weatherVideoBeansListStr,
                        new TypeToken<ArrayList<QjWeatherVideoBean>>() {
                        }.getType());
            }

        }

        // The news row is appended last and only when the remote switch is on, so it always ends
        // the list when present.
        if (RemoteConfig.isAoeOn()) {
            addNewsItem(list);
        }


        return list;
    }

    /**
     * Both the weather card and the air-quality card pull the realtime bean and publish time from
     * the view at build time rather than receiving them as arguments.
     */
    private void addWeatherItem(List<CommItemBean> list, D45WeatherX dayEntity, boolean isToday) {
        QjDetail15WeatherItemBean bean = new QjDetail15WeatherItemBean();
        bean.isToday = isToday;
        bean.dayEntity = dayEntity;
        QjRealTimeWeatherBean weatherBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();

        // Realtime data is attached only to today's card; for other days the field is left as the
        // bean's default and the card relies on dayEntity.
        if (isToday) {
            bean.realtimeBean = weatherBean;

        }
        bean.publishTime = publishTime;

        list.add(bean);
    }


    private void addH24WeatherIndexItem(List<CommItemBean> list) {
        CommItemBean weatherIndexItem = new QjH24WeatherIndexBean();
        list.add(weatherIndexItem);

    }

    /**
     * Builds the 15-day index row from the window of days that starts at the first entry flagged
     * as today; when no entry is today, todayPos is -1 and the window stays empty.
     */
    private void addD15WeatherIndexItem(List<CommItemBean> list, List<D45WeatherX> weatherList, int position) {
        QjD15WeatherIndexBean weatherIndexItem = new QjD15WeatherIndexBean();
        ArrayList<D45WeatherX> day15List = weatherIndexItem.getDay15List();
        day15List.clear();

        int todayPos = CollectionSearchKt.indexOfFirst(weatherList, D45WeatherX::isToday);
        if (todayPos >= 0) {
            // The end bound is the smaller of size-1 and todayPos+15; for 20 days with today at
            // index 1 this is subList(1, 16), fifteen days, and for 10 days with today at 0 it is
            // subList(0, 9), nine days. A copy is made before subList so the row does not hold a
            // view of the caller's list.
            day15List.addAll(new ArrayList<D45WeatherX>(weatherList)
                    .subList(todayPos, Math.min(weatherList.size() - 1, todayPos + 15)));
        }
        list.add(weatherIndexItem);
    }

    private void addNewsItem(ArrayList<CommItemBean> list) {
        CommItemBean newsItemBean = new QjNewsItemBean();
        list.add(newsItemBean);
    }

    private void addLivingAdviceItem(List<CommItemBean> list, List<QjLivingEntity> livingList) {
        QjLivingItemBean livingItemBean = new QjLivingItemBean();
        livingItemBean.livingList = livingList;
        livingItemBean.adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        list.add(livingItemBean);
    }

    /**
     * Today's card carries the realtime bean; for any other day it carries only the advice text of
     * that day's AQI, and none when the AQI object is null.
     */
    private void addHour24AqiItem(List<CommItemBean> list, D45WeatherX dayEntity, boolean isToday) {
        QjDetail15AirQualityItemBean airQualityItemBean = new QjDetail15AirQualityItemBean();
        airQualityItemBean.isToday = isToday;
        airQualityItemBean.dayEntity = dayEntity;
        QjRealTimeWeatherBean weatherBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();
        if (isToday) {
            airQualityItemBean.realtimeBean = weatherBean;
        } else {
            if (dayEntity.getAqi() != null) {
                airQualityItemBean.noTodayAqiDes = dayEntity.getAqi().getAdvice();
            }
        }
        airQualityItemBean.publishTime = publishTime;
        list.add(airQualityItemBean);
    }

    private void addHour24Item(List<CommItemBean> list) {
        list.add(new QjDetail15Hour24ItemBean());
    }

    private void addWeatherVideoBannerItem(List<CommItemBean> list, List<QjWeatherVideoBean> weatherVideoBeans) {
        QjWeatherVideoBannerItemBean weatherVideoBannerItemBean = new QjWeatherVideoBannerItemBean();
        weatherVideoBannerItemBean.setWeatherVideoLists(weatherVideoBeans);
        list.add(weatherVideoBannerItemBean);
    }

    /**
     * Double-slot ad row: pid3Value is the main ad position passed to the constructor and the two
     * pid4 values fill the paired positions; used here for the TYPE_YYW_FIRST rows.
     */
    private void addAdItem(ArrayList<CommItemBean> list,  @NonNull String pid3Value,
                                                         @NonNull String pid4Value1,
                                                         @NonNull String pid4Value2, int type) {
        CommItemADBean commItemADBean = new CommItemADBean(pid3Value, type);
        commItemADBean.setAdPositionDouble1(pid4Value1);
        commItemADBean.setAdPositionDouble2(pid4Value2);
        list.add(commItemADBean);
    }

    /**
     * Single-position ad row, used for the TYPE_AD_FIRST to TYPE_AD_THIRD slots.
     */
    private void addAdItem(ArrayList<CommItemBean> list, @NonNull String adPosition, int type) {
        list.add(new CommItemADBean(adPosition, type));
    }

    /**
     * Shows cached data first so the screen fills at once, then refreshes from the network only if
     * needed; refreshFinish is called immediately only when fresh cache exists, otherwise
     * request15DaysData reports it.
     */
    public void getDay15WeatherList(String areaCodeParam) {
        QjRealTimeWeatherBean weatherBean = WeatherMmkvCache.getWeatherBean(areaCodeParam);
        weatherBean = WeatherDataParser.applyNightFlag(mRootView.getActivity(), weatherBean);
        // Holds the rounded current temperature as text, e.g. 23.6 becomes "24", or stays empty
        // when no realtime bean is cached.
        String temp = "";
        if (weatherBean != null) {
            temp = temp + Math.round(weatherBean.getTemperature());
        }
        mRootView.setRealTimeWeatherBean(weatherBean);

        String daysValue = MmkvStore2.getCachedLabel(areaCodeParam);
        if (!StringUtils.isBlank(daysValue)) {
            //有缓存则先用缓存数据刷新列表
            WeatherDataParser.dispatchDaysWithFlag(mRootView.getActivity(), daysValue, new DaysDispatchCallback() {
                @Override
                public void onDays2(ArrayList<D45WeatherX> list, QjDays16Bean days2) {
                    mRootView.initWeather2DayList(list);

                }

                @Override
                public void onDays16(ArrayList<D45WeatherX> list, QjDays16Bean dayList) {
                    mRootView.initWeather16DayList(list, false);
                }
            }, false);

            // Staleness is judged from the time stored by setCachedValueWithTime when
            // request15DaysData last cached the days.
            if (MmkvStore2.isCacheStale(areaCodeParam)) {
                //过期则重新刷新数据  数据加载完毕再重新刷新列表
                request15DaysData(areaCodeParam, temp, false);
            } else {
                mRootView.refreshFinish(true);
            }
        } else {
            //无缓存则请求15天数据
            request15DaysData(areaCodeParam, temp, false);
        }
    }

    /**
     * Always passes false to the view; no state is checked.
     */
    public void isAdjustBottom() {
        mRootView.setBottomMargin(false);
    }

    /**
     * The four injected collaborators are dropped after the base teardown so they are not held
     * after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    //touch滑动距离
    public float rvScrollDistance;
    /**
     * Delta of the previous canDrag call; canDrag updates it before every return so consecutive
     * calls can tell whether the finger has moved since.
     */
    public float lastRvScrollDistance;
    //appbar当前偏移量
    public int appbarCurrentY = 0;
    /**
     * The app bar offset is 0 when fully expanded and negative as it collapses, so appbarOffsetY
     * is positive while it expands and negative while it collapses.
     */
    public int appbarLastY = 0;
    //滑动对象滑动偏移量
    public float appbarOffsetY;
    //rv 滑动状态
    public int recyclerViewScrollState = 0;
    /**
     * Reset to 0 on down and up, so the first move of a gesture yields a delta equal to the
     * absolute touch Y, a positive value.
     */
    public float rvLastY = 0;

    //top布局滑动监听
    public void dealTopScroll(RecyclerView recyclerView, AppBarLayout appBarLayout, LinearLayout top_layout) {
        // Each call adds another listener and replaces the app bar behavior, so this is meant to
        // run once per view setup.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appbarCurrentY = verticalOffset;
                appbarOffsetY = appbarCurrentY - appbarLastY;
                appbarLastY = appbarCurrentY;
            }
        });

        // Tracks the per-move vertical delta of the finger; a negative rvScrollDistance means the
        // finger moved up.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rvLastY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        rvScrollDistance = event.getY() - rvLastY;
                        rvLastY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        rvLastY = 0;
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so tracking does not block
                // normal list scrolling.
                return false;
            }
        });

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        // A new Behavior replaces whatever the app bar had before, so this drag callback becomes
        // the only gate on dragging the app bar itself.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + recyclerViewScrollState
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + appbarCurrentY
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + appbarOffsetY
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + rvScrollDistance
                );
                // recyclerViewScrollState: 1 列表在顶部, 2 列表在底部
                if (recyclerViewScrollState == 2
                        && appbarCurrentY == 0) {
                    // At the bottom with the bar fully expanded, an unchanged delta means no new
                    // finger movement, so dragging is refused.
                    if (rvScrollDistance == lastRvScrollDistance) {
                        lastRvScrollDistance = rvScrollDistance;
                        return false;
                    }
                }

                // At the bottom with the bar expanded, only an upward finger move, e.g. a delta of
                // -5, lets the bar be dragged toward collapsing.
                if (recyclerViewScrollState == 2
                        && appbarCurrentY == 0
                        && rvScrollDistance < 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                }

                if (recyclerViewScrollState == 2
                        && appbarCurrentY == 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                }

                // At the bottom with the bar partly collapsed, e.g. offset -100, an upward move
                // still allows dragging.
                if (recyclerViewScrollState == 2
                        && rvScrollDistance < 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                }

                // At the top with the bar not fully expanded, dragging is always allowed so the
                // bar can be pulled back open.
                if (recyclerViewScrollState == 1
                        && appbarCurrentY != 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                }

                // Every other case ends up refusing the drag, including when the list is
                // mid-scroll, where the state is 0.
                if (recyclerViewScrollState == 2
                        && appbarOffsetY > 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                }

                lastRvScrollDistance = rvScrollDistance;
                return false;
            }
        });
        params.setBehavior(behavior);

        // The state is cleared on every scroll-state change and only set again when scrolling
        // stops, so canDrag sees 1 or 2 only while the list is idle at an edge.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerViewScrollState = 0;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //停止滑动
                    // The bottom test runs first, so a list too short to scroll either way is
                    // treated as being at the bottom, state 2.
                    if (!recyclerView.canScrollVertically(1)){
                        //已经拖到底部，则可拖动AppbarLayout
                        recyclerViewScrollState = 2;
                    } else if (!recyclerView.canScrollVertically(-1)){
                        //已经到顶部，可以拖动AppBarLayout
                        recyclerViewScrollState = 1;
                    }
                }
            }
        });
    }

    //15日天气数据请求
    public void request15DaysData(String areaCodeParam, String temperatureParam, boolean flipperRun) {
        // An empty area code returns without calling refreshFinish, so the view gets no completion
        // callback for it.
        if (TextUtils.isEmpty(areaCodeParam)) {
            return;
        }

        // Network work runs on the IO scheduler, results are delivered on the main thread, and the
        // stream is tied to the view's lifecycle.
        mModel.getWeather15DayList(areaCodeParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.forView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeather45DayBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QjWeather45DayBean> baseResponse) {
                        // A successful response with null data or no days is shown as empty and
                        // finishes with false, returning before the cache is written.
                        if (baseResponse.isSuccess()) {
                            QjWeather45DayBean data = baseResponse.getData();
                            if (data == null) {
                                mRootView.showStatusView(new ArrayList<>());
                                mRootView.refreshFinish(false);
                                return;
                            }

                            //有效值返回
                            List<D45WeatherX> list = data.getD45Weather();
                            if (list == null || list.size() == 0) {
                                //无数据则置空
                                mRootView.showStatusView(new ArrayList<>());
                                mRootView.refreshFinish(false);
                                return;
                            }

                            // The view is updated before caching, so a later getDay15WeatherList
                            // call reads this same list from MMKV.
                            mRootView.showStatusView(list);

                            //缓存天气数据
                            QjDays16Bean days16Bean = new QjDays16Bean();
                            days16Bean.days = list;
                            // Stores the days together with a timestamp, which isCacheStale later
                            // uses to decide whether to refetch.
                            MmkvStore2.setCachedValueWithTime(areaCodeParam, JsonParser2.toJson(days16Bean));

                            WeatherDataParser.dispatchDaysWithFlag(mRootView.getActivity(), days16Bean, new DaysDispatchCallback() {
                                @Override
                                public void onDays16(ArrayList<D45WeatherX> list, QjDays16Bean dayList) {
                                    mRootView.initWeather16DayList(list, flipperRun);
                                }

                                @Override
                                public void onDays2(ArrayList<D45WeatherX> list, QjDays16Bean days2) {

                                }
                            }, false);
                        } else {
                            // A non-success response shows the empty state but still falls through
                            // to refreshFinish(true).
                            mRootView.showStatusView(new ArrayList<>());
                        }
                        mRootView.refreshFinish(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the 16-day list is cleared with null, the empty state is
                        // shown and the refresh reports failure before the error handler receives
                        // the throwable.
                        mRootView.initWeather16DayList(null, flipperRun);
                        mRootView.showStatusView(new ArrayList<>());
                        mRootView.refreshFinish(false);
                        super.onError(t);
                    }
                });
    }

    //展开或折叠view参数设置
    public void setExpandViewParam(TextView tvExpand, boolean expand) {
        // Picks the icon for the expanded or collapsed state and shows it on the right side of the
        // text.
        Drawable bDrawableLogo = tvExpand.getResources().getDrawable(expand ? R.mipmap.qj_expand : R.mipmap.qj_expand_close);
        // Both bound dimensions use the minimum width, so the icon is drawn as a square of that
        // side.
        bDrawableLogo.setBounds(0, 0, bDrawableLogo.getMinimumWidth(), bDrawableLogo.getMinimumWidth());
        tvExpand.setCompoundDrawables(null, null, bDrawableLogo, null);
    }
}
