/*
 * Draws a horizontally scrolling row of daily air quality cards with a line chart of rounded AQI
 * values above them. bindData takes the day list and a quality flag from the bean and calls
 * setAirFifteenDayChart, either on a full bind or only when a payload asks for AIR_15DAY_CHART.
 * setAirFifteenDayChart finds today's entry by date, sets week-day labels for the entries around
 * today, dims the cards for earlier days and highlights today's card. It reuses card views while
 * the day count stays the same. bindData then calls loadTextChainAd on the first bind and whenever
 * the bean's refresh flag is set, and clears that flag.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;
import com.ideal.element.R2;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.chart.QjSingleLineChartView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.Date;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DateUtils2;
import unnamed.FontApplier;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.TextChainAdCommonHelper;
import unnamed.WeatherUtils2;

/**
 * 空气质量15天
 */
public class QjAirQuality15DayAqiHolder extends CommItemHolder<QjAirQuality15DaysAqiBean> {

    @BindView(R2.id.ll_fifteen)
    public LinearLayout llFifteen;
    @BindView(R2.id.tv_model_title)
    public TextView tvModelTitle;
    @BindView(R2.id.ll_fifteen_day_weather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R2.id.ll_fifteen_click_view)
    public LinearLayout llFifteenClickView;
    @BindView(R2.id.fifteen_forecast_item)
    public HorizontalScrollView fifteenForecastItem;
    @BindView(R2.id.air_fifteen_day_chart)
    public QjSingleLineChartView airFifteenDayChart;
    /**
     * True until the first bind has run loadTextChainAd. After that, only a bean whose refresh
     * flag is set triggers the call again.
     */
    private boolean isFirstLoad;
    private final TextChainAdCommonHelper textChainAdCommonHelper;

    /**
     * 文字链广告容器
     */
    @BindView(R2.id.fl_textline_ad)
    public FrameLayout flTextlineAd;
    /**
     * 每个item的宽度
     */
    private int mAirFifteenWith;

    /**
     * This is the item width times the number of days. The card row and the chart are both set to
     * this width, so each chart point lines up above its card.
     */
    private int totalWidth;

    /**
     * Opacity for today and later days, against 0.4 for earlier days, so past entries look faded.
     */
    private final float alpha = 1.0f;
    private final float beforeAlpha = 0.4f;

    public QjAirQuality15DayAqiHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        textChainAdCommonHelper = new TextChainAdCommonHelper();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFirstLoad = true;
    }

    /**
     * The listener only reports the tap through Tracker.onClick. Nothing else happens when a
     * card's click area is tapped.
     */
    private void fifteenItemClick(View itemClickView, int position) {
        itemClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
    }

    private void setAirFifteenDayChart(List<QjDayAqiBean> titles, boolean isHaveQulity) {
        if (CollectionUtils.isEmpty(titles)) {
            llFifteen.setVisibility(View.GONE);
            return;
        }

        // A list of one to four days hides the whole section, the same as an empty or null list.
        if (titles.size() < 5) {
            llFifteen.setVisibility(View.GONE);
            return;
        }

        if (isHaveQulity) {
            llFifteen.setVisibility(View.VISIBLE);
        } else {
            llFifteen.setVisibility(View.GONE);
        }
        // Scrolling back to the left edge means each rebind starts the row at its first day.
        fifteenForecastItem.scrollTo(0, 0);
        // The card row is only cleared and re-measured when the number of days changes. With the
        // same count, the existing cards are updated in place below.
        if (llFifteenDayWeather.getChildCount() != titles.size()) {
            llFifteenDayWeather.removeAllViews();

            llFifteenClickView.removeAllViews();

            int cityLeftAndRightPadding = ScreenUtils.dpToPx(mContext, 8);
            int padding = cityLeftAndRightPadding * 2;

            // Five items fit in one screen width after the side padding. For example, if a 1080 px
            // screen turns 8 dp into 24 px, the padding is 48 and (1080 - 48) / 5 = 206 px per
            // item, so 15 days give a totalWidth of 3090 px.
            mAirFifteenWith = (ScreenUtils.getScreenWidth(QjMainApp.getContext()) - padding) / 5;
            totalWidth = mAirFifteenWith * titles.size();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(totalWidth, ScreenUtils.dpToPx(QjMainApp.getContext(), 143));
            llFifteenDayWeather.setLayoutParams(layoutParams);
        }

        int[] monthData = new int[titles.size()];

        //获取当前时间 根据当前时间去判断从哪一天开始
        View todayView;
        Date currentTime = DateUtils2.now();
        QjDayAqiBean mTodayWeather = null;
        int iCurrentTime = 0;//当前时间为第几天
        // Every non-null entry gets a week-day label from its parsed date. If no entry falls on
        // the current day, iCurrentTime stays 0 and the first entry is treated as today. If more
        // than one entry matches, the last one wins.
        for (QjDayAqiBean itemWeather : titles) {
            if (itemWeather == null) {
                continue;
            }
            String mForecastTime = itemWeather.getDate() + "";
            Date itemTime = DateUtils2.parse(mForecastTime);
            //item的时间weekDay作用是第一天的时候判断当天还是次日
            itemWeather.setWeekDay(DateUtils2.getWeekDay(itemTime));
            if (DateUtils2.isSameDay(itemTime, currentTime)) {
                mTodayWeather = itemWeather;
                iCurrentTime = titles.indexOf(mTodayWeather);
            }
        }
        //当前时间的前一天 当前时间 当前时间的后两天
        if (iCurrentTime < titles.size()) {
            try {
                // Today and the entries one day before, one day after and two days after get fixed
                // labels in place of the computed week day. Each index is bounds-checked, so today
                // at index 0 gets no "before" label.
                if (iCurrentTime - 1 >= 0 && iCurrentTime - 1 < titles.size()) {
                    titles.get(iCurrentTime - 1).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (iCurrentTime < titles.size()) {

                    titles.get(iCurrentTime).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
                if (iCurrentTime + 1 < titles.size()) {
                    titles.get(iCurrentTime + 1).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (iCurrentTime + 2 < titles.size()) {
                    titles.get(iCurrentTime + 2).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Returning false leaves the touch event unconsumed, so the scroll view still scrolls and
        // the click views still receive the tap.
        fifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        float x = event.getX();
                        break;
                }
                /**这个地方改为false是可以传递的 如果是true的话说明这个事件你就消费了 就不会再向上派发了
                 */
                return false;
            }
        });
        int iSize = titles.size();
        for (int i = 0; i < iSize; i++) {
            final QjDayAqiBean itemWeather = titles.get(i);
            View itemClickView;

            // A card that already exists at this index is reused together with its click view.
            // Otherwise a new card and a separate click area of the same width are appended.
            if (llFifteenDayWeather.getChildCount() > i) {
                todayView = llFifteenDayWeather.getChildAt(i);
                itemClickView = llFifteenClickView.getChildAt(i);
            } else {
                View itemView = LayoutInflater.from(QjMainApp.getContext()).inflate(R.layout.qj_air_quality_item_fifteen_day, null);
                todayView = itemView;
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mAirFifteenWith, ViewGroup.LayoutParams.MATCH_PARENT);
                llFifteenDayWeather.addView(itemView, layoutParams);

                //单独加个点击区域
                itemClickView = new View(QjMainApp.getContext());
                // The click area is a plain view 170 dp tall with weight 1, kept in its own layout
                // next to the cards.
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(mAirFifteenWith, ScreenUtils.dpToPx(QjMainApp.getContext(), 170), 1.0f);
                llFifteenClickView.addView(itemClickView, itemParams);
            }

            TextView tvWeekDay = todayView.findViewById(R.id.weather_week_day_txt);
            QjRadiusTextView wsWeatherWeekWeather = todayView.findViewById(R.id.weather_air_grade);
            wsWeatherWeekWeather.setAirQualityGrade(itemWeather.getAirAqi());


            if (TextUtils.isEmpty(itemWeather.getWeekDay())) {
                tvWeekDay.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                String itemWeekDay = itemWeather.getWeekDay();
                if (itemWeekDay.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    itemWeekDay = itemWeekDay.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                tvWeekDay.setText(itemWeekDay);
            }
            // For example, with today at index 2, cards 0 and 1 are drawn at 0.4 opacity and cards
            // 2 onward at full opacity.
            if(i < iCurrentTime){
                todayView.setAlpha(beforeAlpha);
            }else {
                todayView.setAlpha(alpha);
            }
            QjFontTextView weekDayTime = todayView.findViewById(R.id.weather_week_day_time);
            weekDayTime.setText(itemWeather.getMMDD());
            TextView tvWeatherFifteenMax = todayView.findViewById(R.id.weather_aqi);

            tvWeatherFifteenMax.setText(WeatherUtils2.formatAqiValue(itemWeather.getAirAqi()));
            int resposeTemp = titles.indexOf(itemWeather);
            // Only the card at today's index gets the highlight background.
            if (resposeTemp == iCurrentTime) {
                todayView.setBackgroundResource(R.drawable.qj_bg_air_quality_check);
            }
            FontApplier.apply(tvWeatherFifteenMax, FontApplier.FontFamily.Regular);
            // The chart value for each day is its AQI rounded by WeatherUtils2.toRoundedAqi,
            // stored at that day's index in the list.
            monthData[titles.indexOf(itemWeather)] = WeatherUtils2.toRoundedAqi(itemWeather.getAirAqi());
            fifteenItemClick(itemClickView, i);
        }

        // Point colors come from WeatherUtils2.fillBlueColors, one entry per day, based on the
        // rounded values.
        int[] aqiColors = WeatherUtils2.fillBlueColors(monthData);

        //绘制折线图
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) airFifteenDayChart.getLayoutParams();
        // The chart is widened to match the card row so both scroll together inside the same
        // horizontal view.
        if (layoutParams != null) {
            layoutParams.width = totalWidth;
        }

        airFifteenDayChart.setTempDay(monthData);
        airFifteenDayChart.setmPointColorDay(aqiColors);
        airFifteenDayChart.requestLayout();
        airFifteenDayChart.invalidate();
    }

    @Override
    public void bindData(QjAirQuality15DaysAqiBean data, List<Object> payloads) {
        // A null bean leaves the previous content and the ad state unchanged.
        if (data == null){
            return;
        }
        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<QjDayAqiBean> mListDayWeatherSevenFifteenDay = data.dayAqiBeanList;
        // On a partial bind, the chart is redrawn only if one of the payloads is AIR_15DAY_CHART.
        // Other payload types skip the redraw but still reach the ad check below.
        if (payloads != null && !payloads.isEmpty()) {
            int iSize = payloads.size();
            for (int i = 0; i < iSize; i++) {
                QjWeatherDetailTypeAdapter.ItemType diffType = (QjWeatherDetailTypeAdapter.ItemType) payloads.get(i);
                if (diffType != null) {
                    if (diffType == QjWeatherDetailTypeAdapter.ItemType.AIR_15DAY_CHART) {
                        setAirFifteenDayChart(mListDayWeatherSevenFifteenDay, data.mHaveQualityValue);
                        break;
                    }
                }
            }
        } else {
            setAirFifteenDayChart(mListDayWeatherSevenFifteenDay, data.mHaveQualityValue);
        }
        //加载文字链广告
        if (isFirstLoad || data.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            data.refresh = false;
        }
    }

    public void loadTextChainAd() {
    }
}
