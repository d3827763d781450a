/*
 * Binds a list item that shows up to seven days of forecast as a row of per-day columns, a
 * two-line temperature chart, a row of blank tap targets and text lines for highs and lows.
 * bindData keeps the first seven entries of day45List in mDays16Entitys, stores areaCode, then
 * calls initView, which sizes layouts, draws the chart and fills the texts. Drawing finds today's
 * position, computes a column width, then either refreshes the existing columns in place or
 * rebuilds them from views cached by ViewPreloader under areaCode or newly inflated. Both paths
 * fill the min and max arrays that feed the chart. The fields today, alpha, windLevel and index
 * carry state between these methods, so today must be set before any column is filled.
 */
package com.pridenor.weather.day16;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.ideal.element.R2;
import com.pridenor.weather.business.widget.QjDoubleLineChartView;
import com.pridenor.weather.business.widget.QjHomeDashHorizontalScrollView;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DateUtils2;
import unnamed.DimenUtils;
import unnamed.FastClickGuard;
import unnamed.GuidePopupWindow;
import unnamed.ImageLoader4;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewPreloader;
import unnamed.DateLabelUtils;

/**
 * 多日天气预报条目，展示前 7 天的温度曲线
 */
public class QjDays16ItemHolder extends CommItemHolder<QjDays45ItemBean> implements View.OnClickListener {

    /**
     * Gets the layout params from getCustomLayoutParams when the bound list has six or more
     * entries.
     */
    @BindView(R2.id.ll_home_fifteen_root)
    public LinearLayout homeFifteenRoot;
    @BindView(R2.id.tv_fifteen_title)
    public TextView tvFifteenTitle;
    /**
     * Receives the max and min arrays and the today position after each draw.
     */
    @BindView(R2.id.dlcv_fifteen_day_temp_chart)
    public QjDoubleLineChartView fifteenDayTempChart;
    /**
     * Holds one column view per day; its child count decides whether a draw refreshes in place or
     * rebuilds.
     */
    @BindView(R2.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    /**
     * Gets one blank view per day, laid over the columns; it is emptied at the start of every
     * draw.
     */
    @BindView(R2.id.ll_click_view)
    public LinearLayout chickContain;
    /**
     * Set visible on every draw that has data.
     */
    @BindView(R2.id.dhsv_fifteen_forecast_item)
    public QjHomeDashHorizontalScrollView dhsvFifteenForecastItem;
    /**
     * Resized by setHomeBottomLayoutParams on every initView.
     */
    @BindView(R2.id.llyBottom)
    public LinearLayout llyBottom;
    /**
     * Shows the bean's rainInfo between two decoded strings.
     */
    @BindView(R2.id.tv_jy_info)
    public TextView textJy;
    /**
     * Shows the result of getMaxWd.
     */
    @BindView(R2.id.tv_max_wd)
    public TextView tvMaxWd;
    /**
     * Shows the result of getMinWd.
     */
    @BindView(R2.id.tv_min_wd)
    public TextView tvMinWd;

    /**
     * Created only by the Activity constructor; the Fragment constructor leaves it null.
     */
    private GuidePopupWindow mGuidePopupWindow;


    /**
     * At most seven entries, the first seven of day45List; cleared and refilled on each full bind
     * and read by the chart and the high/low texts.
     */
    private final List<D45WeatherX> mDays16Entitys = new ArrayList<>();
    /**
     * Per-day lows and highs, reallocated each draw to the list length and passed to the chart as
     * night and day temperatures.
     */
    private int[] min;
    private int[] max;
    /**
     * Position of the entry dated today, or 1 when no date matches; setData dims every column
     * before it.
     */
    public int today;


    /**
     * Written by setData for each column: alpha applies to most of the column's views, windLevel
     * only to the short date text.
     */
    public float alpha;
    public float windLevel;
    /**
     * Counts columns filled by inflation callbacks; it is reset to 0 before each draw and picks
     * the entry, so columns fill in the order callbacks arrive.
     */
    private int index = 0;

    /**
     * Key for the ViewPreloader cache; bindData sets it before initView runs.
     */
    private String areaCode;

    /**
     * Binds the annotated fields to itemView and creates the guide popup for the given activity.
     */
    public QjDays16ItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mGuidePopupWindow = new GuidePopupWindow(activity, 1);
    }

    /**
     * An empty list returns at once, leaving the previous columns, overlays and chart untouched.
     */
    private void drawFifteenDayWeatherChart(List<D45WeatherX> mDays45Entitys) {

        if (StringUtils.isListEmpty(mDays45Entitys)) {
            return;
        }

        dhsvFifteenForecastItem.setVisibility(View.VISIBLE);
        // Overlays are always rebuilt, while columns may be reused, so setData or refreshData must
        // add one overlay per day afterwards.
        chickContain.removeAllViews();

        min = new int[mDays45Entitys.size()];
        max = new int[mDays45Entitys.size()];
        // The loop stops at the first matching date; for a list starting yesterday, today becomes
        // 1.
        today = 1;//默认第1天
        Date nowDateTime = DateUtils2.getTodayDate();
        for (D45WeatherX days45Entity : mDays45Entitys) {
            if (DateUtils2.isSameDay(days45Entity.getCurDate(), nowDateTime)) {
                today = mDays45Entitys.indexOf(days45Entity);
                break;
            }
        }
        //动态设置宽度
        int paddingLeft = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        int paddingRight = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        int width = (ScreenUtils.getScreenWidth(itemView.getContext()) - paddingLeft - paddingRight) / 5;
        long stime = System.currentTimeMillis();

        //已有子 View 且数量一致时只刷新数据，否则清空后重新添加
        index = 0;
        if (llFifteenDayWeather != null && llFifteenDayWeather.getChildCount() > 0) {
            if (llFifteenDayWeather.getChildCount() == mDays45Entitys.size()) {
                //列表数量不变，刷新数据
                for (int i = 0; i < mDays45Entitys.size(); i++) {
                    View childAt = llFifteenDayWeather.getChildAt(i);
                    D45WeatherX days45Entity = mDays45Entitys.get(i);
                    setData(childAt, days45Entity, width, true, i);
                }
            } else {
                //如果列表中的数据不等于缓存中的数据量,从预加载pool中找到预加载对应的layout刷新
                llFifteenDayWeather.removeAllViews();
                refreshData(mDays45Entitys, width);
            }
        } else {
            // First draw: the container is empty, so columns are built from cache or inflation.
            if (llFifteenDayWeather != null) {
                llFifteenDayWeather.removeAllViews();
                refreshData(mDays45Entitys, width);
            }
        }
        long etime = System.currentTimeMillis();
        // The arrays filled above are handed over only now, after every column path has run.
        fifteenDayTempChart.setTempDay(max);
        fifteenDayTempChart.setTempNight(min);
        fifteenDayTempChart.setToday(today);

        // requestLayout remeasures the chart for the new data and invalidate redraws it.
        fifteenDayTempChart.requestLayout();
        fifteenDayTempChart.invalidate();
        // The listener records touch positions but returns false, so the scroll view still
        // receives and handles every touch.
        this.dhsvFifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            //记录手指按下时的横坐标。
            private float touchDownX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    //手指按下时
                    case MotionEvent.ACTION_DOWN:
                        //记录按下是的横坐标。
                        touchDownX = event.getX();
                        break;
                    //手指抬起时
                    case MotionEvent.ACTION_UP: {
                        float touchX = event.getX();
                        break;
                    }
                }

                return false;
            }
        });
    }

    /**
     * For each entry, reuses the i-th cached view when the cache has one, otherwise requests an
     * inflation whose callback fills and adds the column; in both cases it adds an overlay and
     * records the low and high.
     */
    private void refreshData(List<D45WeatherX> mTempEntity, int width) {
        for (int i = 0; i < mTempEntity.size(); i++) {
            D45WeatherX days45Entity = mTempEntity.get(i);
            //缓存中有预加载的 View 时直接复用，否则通过预加载器加载布局
            List<View> mTempView = (ViewPreloader.getInstance(mContext).getCachedViews(areaCode));
            // The cache is read on each pass; an entry beyond the cached count falls through to
            // inflation.
            if (mTempView != null && mTempView.size() > i) {
                D45WeatherX days45Entity1 = mTempEntity.get(i);
                View inflate = mTempView.get(i);
                setData(inflate, days45Entity1, width, false, i);
                ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
                // Default params of the column width and 375 dp height apply only when the cached
                // view has none.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(width, ScreenUtils.dpToPx(mContext, 375));
                }
                inflate.setLayoutParams(layoutParams);
                llFifteenDayWeather.addView(inflate);
            } else {
                // Inflates with no parent; the callback fills the entry at index rather than
                // position and drops callbacks once index reaches the list size.
                ViewPreloader.getInstance(mContext).inflateLayout(R.layout.qj_fifteen_item_forecast_news, null, i,
                        (view, resId, parent, position) -> {
                            if (index >= mTempEntity.size()) {
                                return;
                            }
                            D45WeatherX days45Entity1 = mTempEntity.get(index);
                            setData(view, days45Entity1, width, false, index);
                            index++;
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            if (layoutParams == null) {
                                // Inflated views without params get a 367 dp height.
                                layoutParams = new ViewGroup.LayoutParams(width, ScreenUtils.dpToPx(mContext, 367));
                            }
                            view.setLayoutParams(layoutParams);
                            llFifteenDayWeather.addView(view);
                        });
            }

            View childAt1 = new View(itemView.getContext());
            // Each overlay matches the column width, has weight 1 and an 8 dp bottom margin.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(width, ScreenUtils.dpToPx(mContext, 375), 1);
            layoutParams1.bottomMargin = DimenUtils.dpToPx(mContext, 8);
            childAt1.setLayoutParams(layoutParams1);
            // Today here is tested against getCurrentDate, while the today field was found with
            // getTodayDate.
            if (DateUtils2.isSameDay(days45Entity.getCurDate(), DateUtils2.getCurrentDate())) {
                // 设置今天的选中背景
                childAt1.setBackground(mContext.getResources().getDrawable(R.drawable.qj_bg_comm_item_selected_corner10));
            }
            // A tap is only reported to Tracker and filtered by FastClickGuard; no further action
            // follows.
            childAt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (FastClickGuard.isFastClick()) {
                        return;
                    }

                }
            });
            chickContain.addView(childAt1);
            // The slot is found with indexOf, which returns the first entry equal to this one.
            min[mTempEntity.indexOf(days45Entity)] = days45Entity.getMinTemp();
            max[mTempEntity.indexOf(days45Entity)] = days45Entity.getMaxTemp();
        }
        // Clearing after the loop keeps views now attached to llFifteenDayWeather from being
        // handed out again for this areaCode.
        ViewPreloader.getInstance(mContext).clearCache(areaCode);
    }

    /**
     * Fills one column: relative and short dates, day and night icons, status texts and
     * temperatures, with alpha chosen from i against today; when isF is true it also adds the
     * overlay and stores min and max at i.
     */
    private void setData(View inflate, D45WeatherX days45Entity, int width, boolean isF, int i) {
        //今天之前的显示更浅，今天及以后正常显示
        alpha = 1.0f;
        windLevel = 0.6f;
        // With today at 1, column 0 gets 0.3 for both values and later columns 1.0 and 0.6.
        if (i < today) {
            alpha = 0.3f;
            windLevel = 0.3f;
        } else if (i == today) {
            alpha = 1.0f;
            windLevel = 0.6f;
        } else {
            alpha = 1.0f;
            windLevel = 0.6f;
        }
        TextView tvWeekDayTxt = (TextView) inflate.findViewById(R.id.weather_week_day_txt);
        TextView tvWeekDayTime = (TextView) inflate.findViewById(R.id.weather_week_day_time);
        TextView tvChineseDay = (TextView) inflate.findViewById(R.id.day_weather_condition);
        ImageView ivChineseDay = (ImageView) inflate.findViewById(R.id.day_weather_icon);
        TextView tvTemptDay = (TextView) inflate.findViewById(R.id.day_weather_temper);
        TextView tvTemptNight = (TextView) inflate.findViewById(R.id.night_weather_temper);
        ImageView ivChineseNight = (ImageView) inflate.findViewById(R.id.night_weather_icon);
        TextView tvChineseNight = (TextView) inflate.findViewById(R.id.night_weather_condition);

        // Date boundaries are set up once, before the first relative date label is formatted.
        if (DateLabelUtils.startOfToday == null) {
            DateLabelUtils.initDateBoundaries();
        }
        tvWeekDayTxt.setText(DateLabelUtils.formatRelativeDate(days45Entity.getCurDate()));
        // When the icon's context is an Activity that ImageLoader4 rejects, the method stops here:
        // the rest of the column keeps its old content and, with isF, no overlay or min/max is
        // written.
        if (ivChineseDay != null && ivChineseDay.getContext() instanceof Activity
                && !ImageLoader4.isActivityValid((Activity) ivChineseDay.getContext())) {
            return;
        }
        // The same getSkycon drawable is used for the day and the night icon.
        ivChineseDay.setImageDrawable(days45Entity.getSkycon(mContext));
        tvTemptDay.setText(days45Entity.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvWeekDayTime.setText(DateUtils2.formatShortDate(days45Entity.getCurDate()));
        tvWeekDayTxt.setAlpha(alpha);
        tvWeekDayTime.setAlpha(windLevel);
        tvChineseDay.setAlpha(alpha);
        ivChineseDay.setAlpha(alpha);
        tvTemptDay.setAlpha(alpha);
        ivChineseNight.setAlpha(alpha);
        tvChineseNight.setAlpha(alpha);
        tvTemptNight.setAlpha(alpha);
        String weatherStatus = days45Entity.getWeatherStatus(false);
        // A status longer than three characters is set at 12 dp; shorter or empty ones at 16 dp.
        if (!TextUtils.isEmpty(weatherStatus) && weatherStatus.length() > 3) {
            tvChineseDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            tvChineseDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        tvChineseDay.setText(weatherStatus);
        // The night line uses getWeatherStatus(true); the day line used false.
        weatherStatus = days45Entity.getWeatherStatus(true);
        if (!TextUtils.isEmpty(weatherStatus) && weatherStatus.length() > 3) {
            tvChineseNight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            tvChineseNight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        ivChineseNight.setImageDrawable(days45Entity.getSkycon(mContext));
        tvChineseNight.setText(weatherStatus);
        tvTemptNight.setText(days45Entity.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only the in-place refresh passes true; refreshData adds overlays and temperatures
        // itself.
        if (isF) {
            View childAt1 = new View(itemView.getContext());
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(width, ScreenUtils.dpToPx(mContext, 375), 1);
            layoutParams1.bottomMargin = DimenUtils.dpToPx(itemView.getContext(), 8);
            childAt1.setLayoutParams(layoutParams1);
            if (DateUtils2.isSameDay(days45Entity.getCurDate(), DateUtils2.getCurrentDate())) {
                // 设置今天的选中背景
                childAt1.setBackground(mContext.getResources().getDrawable(R.drawable.qj_bg_comm_item_selected_corner10));
            }
            childAt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (FastClickGuard.isFastClick()) {
                        return;
                    }

                }
            });
            chickContain.addView(childAt1);
            min[i] = days45Entity.getMinTemp();
            max[i] = days45Entity.getMaxTemp();
        }
    }

    /**
     * Scans mDays16Entitys for the highest getMaxTemp from a start of -100; the strict comparison
     * keeps the earliest day on ties, so highs 20, 25, 25 report the second day. Today's date
     * label is a decoded string, other days use getCurrentDateForMonth; an empty list yields -100
     * and an empty date.
     */
    private String getMaxWd() {
        int maxTemp = -100;
        String maxTempDate = "";
        for (int i = 0; i < mDays16Entitys.size(); i++) {
            D45WeatherX days45Entity = mDays16Entitys.get(i);
            if (days45Entity.getMaxTemp() > maxTemp) {
                maxTemp = days45Entity.getMaxTemp();
                if (days45Entity.isToday()) {
                    maxTempDate = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    maxTempDate = days45Entity.getCurrentDateForMonth();
                }


            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + maxTemp + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxTempDate;
    }

    /**
     * Mirror of getMaxWd: starts at 100 and keeps the earliest lowest getMinTemp with its date
     * label.
     */
    private String getMinWd() {
        int minTemp = 100;
        String minTempDate = "";
        for (int i = 0; i < mDays16Entitys.size(); i++) {
            D45WeatherX days45Entity = mDays16Entitys.get(i);
            if (days45Entity.getMinTemp() < minTemp) {
                minTemp = days45Entity.getMinTemp();
                if (days45Entity.isToday()) {
                    minTempDate = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    minTempDate = days45Entity.getCurrentDateForMonth();
                }
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + minTemp + StringDecoder.decode(new byte[]{}, new byte[]{}) + minTempDate;
    }

    /**
     * Counts distinct getCurrentDateForNormal keys among entries with getIsRainOr true, so two
     * entries with the same date count once.
     */
    private String getRainOrSnowNum() {
        Map<String, String> rainOrSnowDay = new HashMap<>();
        for (int i = 0; i < mDays16Entitys.size(); i++) {
            D45WeatherX days45Entity = mDays16Entitys.get(i);
            if (days45Entity.getIsRainOr()) {
                rainOrSnowDay.put(days45Entity.getCurrentDateForNormal(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + rainOrSnowDay.size() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Null or empty input returns before any view changes. The size test reads the full list,
     * while drawing and the high/low texts read the truncated mDays16Entitys.
     */
    public void initView(QjDays45ItemBean data, List<D45WeatherX> days45Entities) {
        if (days45Entities == null || days45Entities.isEmpty()) {
            return;
        }
        if (days45Entities.size() >= 6) {
            homeFifteenRoot.setLayoutParams(getCustomLayoutParams(homeFifteenRoot));
        }
        drawFifteenDayWeatherChart(mDays16Entitys);
        setHomeBottomLayoutParams(llyBottom);

        textJy.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + data.rainInfo + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tvMaxWd.setText(getMaxWd());
        tvMinWd.setText(getMinWd());


    }


    /**
     * Sets full width and a height from dpToPx of the dp_50 dimension, creating params when none
     * exist; the cast requires the view's params to be LinearLayout.LayoutParams.
     */
    public void setHomeBottomLayoutParams(LinearLayout relativeLayout) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        int bottomHeight = (int) mContext.getResources().getDimension(R.dimen.dp_50);

        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(mContext, bottomHeight));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DimenUtils.dpToPx(mContext, bottomHeight);
        }
        relativeLayout.setLayoutParams(layoutParams);
    }


    /**
     * The superclass binds first; a null bean stops here. Only a full bind, with no payloads and a
     * non-empty day45List, rebuilds: for example 45 entries are cut to the first 7, and areaCode
     * is stored before initView reads it.
     */
    @Override
    public void bindData(QjDays45ItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) {
            return;
        }
        if (data.day45List != null && !data.day45List.isEmpty() && (payloads == null || payloads.isEmpty())) {
            mDays16Entitys.clear();
            if (data.day45List.size() > 7) {
                mDays16Entitys.addAll(data.day45List.subList(0, 7));
            } else {
                mDays16Entitys.addAll(data.day45List);
            }

            areaCode = data.areaCode;

            initView(data, data.day45List);

        }
    }


    /**
     * Only reports the click to Tracker.
     */
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
    }


    /**
     * Unlike the Activity constructor, it neither binds the annotated fields nor creates
     * mGuidePopupWindow.
     */
    public QjDays16ItemHolder(@NonNull View itemView, Fragment mFragment) {
        super(itemView, mFragment);
    }

}
