/*
 * Shows the real-time air quality card. bindData reads the QjRealAqiBean inside the given
 * QjAirQualityRealTimeBean, fills in the AQI number, grade, release time, progress view and advice
 * text, and then either shows the detail block or swaps in the no-data texts. setSixContent stores
 * six pollutant readings in the value fields and colors their bars. onViewClicked later checks
 * those fields and calls gotoH5, which rebuilds a detail-page URL from realAqiBean and opens it.
 * Views and click routing are set up by ButterKnife in the constructor, so bindData must run after
 * construction.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQualityRealTimeBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.chart.QjNewAirQualityProgressView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.List;

import unnamed.WeatherUtils2;
import unnamed.FastClickGuard;
import unnamed.PageNavigator;
import unnamed.Logger;
import unnamed.NumberUtils;
import unnamed.StringDecoder;
import unnamed.UrlConstants;

public class QjAirQualityTopItemHolder extends CommItemHolder<QjAirQualityRealTimeBean> {

    @BindView(R.id.tv_aqi_number)
    public QjFontTextView tvAqiNumber;
    @BindView(R.id.tv_kongqi_grade)
    public TextView tvKongqiGrade;
    @BindView(R.id.tv_fabu_time)
    public TextView tvFabuTime;
    @BindView(R.id.ll_aqi_detail)
    public ConstraintLayout llAqiDetail;

    @BindView(R.id.aqi_question)
    public TextView mAqiQuestion;

    @BindView(R.id.air_quality_progressview)
    public QjNewAirQualityProgressView mAirQualityProgressView;

    @BindView(R.id.air_propose)
    public TextView airPropose;

    @BindView(R.id.tv_value_0)
    public TextView tvValue0;
    @BindView(R.id.view_bottom_value_0)
    public QjRadiusTextView viewBottomValue0;
    @BindView(R.id.tv_value_1)
    public TextView tvValue1;
    @BindView(R.id.view_bottom_value_1)
    public QjRadiusTextView viewBottomValue1;
    @BindView(R.id.tv_value_2)
    public TextView tvValue2;
    @BindView(R.id.view_bottom_value_2)
    public QjRadiusTextView viewBottomValue2;
    @BindView(R.id.tv_value_3)
    public TextView tvValue3;
    @BindView(R.id.view_bottom_value_3)
    public QjRadiusTextView viewBottomValue3;
    @BindView(R.id.tv_value_4)
    public TextView tvValue4;
    @BindView(R.id.view_bottom_value_4)
    public QjRadiusTextView viewBottomValue4;
    @BindView(R.id.tv_value_5)
    public TextView tvValue5;
    @BindView(R.id.view_bottom_value_5)
    public QjRadiusTextView viewBottomValue5;

    @BindView(R.id.text_no_data_top)
    public TextView mTextNoDataTop;
    @BindView(R.id.text_no_data_bottom)
    public TextView mTextNoDataBottom;


    /**
     * Integer pollutant readings saved by setSixContent, in the same order as the air_target views
     * and the gotoH5 cases (PM2.5, PM10, SO2, NO2, CO, O3). A negative value blocks navigation for
     * that target; before any binding, each field holds its default of 0.
     */
    private long value0;
    private long value1;
    private long value2;
    private long value3;
    private long value4;
    private long value5;

    /**
     * Set from realTimeBean.realtimeBean on every non-null bind, even when that is null. gotoH5
     * returns early while it is null.
     */
    public QjRealAqiBean realAqiBean;

    /**
     * Integer form of the AQI, shown as text and passed to the progress view.
     */
    private long mCurrentAirQuality;

    private boolean mHaveQualityValue; //是否有空气质量的值


    public QjAirQualityTopItemHolder(@NonNull View itemView) {
        super(itemView);
        // Fills every @BindView field and hooks the @OnClick method, so it must run before
        // bindData touches any view.
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.aqi_question, R.id.air_target0, R.id.air_target1, R.id.air_target2,
            R.id.air_target3, R.id.air_target4, R.id.air_target5})
    public void onViewClicked(View view) {
        // Repeated taps in quick succession are dropped here, before any statistic is logged or
        // any page is opened.
        if (FastClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        // The question mark opens a fixed web page at UrlConstants.URL_API rather than a
        // per-pollutant page.
        if (id == R.id.aqi_question) {
            QjStatisticHelper.airQuality1Click(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PageNavigator.openStyledWebPage(mContext, UrlConstants.URL_API,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == R.id.air_target0) {
            // Each target opens its detail page only when its stored reading is non-negative;
            // setSixContent has already hidden the bar for negative readings.
            if (value0 >= 0) {
                gotoH5(0);
            }
        } else if (id == R.id.air_target1) {

            if (value1 >= 0) {
                gotoH5(1);
            }
        } else if (id == R.id.air_target2) {
            if (value2 >= 0) {
                gotoH5(2);
            }
        } else if (id == R.id.air_target3) {
            if (value3 >= 0) {
                gotoH5(3);
            }
        } else if (id == R.id.air_target4) {
            if (value4 >= 0) {
                gotoH5(4);
            }
        } else if (id == R.id.air_target5) {
            if (value5 >= 0) {
                gotoH5(5);
            }
        }
    }

    @Override
    public void bindData(QjAirQualityRealTimeBean realTimeBean, List<Object> payloads) {
        // A null bean or a null inner realtimeBean leaves the current view content unchanged.
        if (realTimeBean == null) {
            return;
        }
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        realAqiBean = realTimeBean.realtimeBean;
        if (realAqiBean == null) {
            return;
        }
        // The number text and the progress view are set even when the AQI is not positive, but in
        // that case the branch below hides the number.
        mCurrentAirQuality = NumberUtils.toInt(realAqiBean.getAirAqi());
        tvAqiNumber.setText(String.valueOf(mCurrentAirQuality));
        mAirQualityProgressView.setValue(mCurrentAirQuality);
        tvKongqiGrade.setText(WeatherUtils2.getAqiDescription(Double.valueOf(realAqiBean.getAirAqi())));
        tvFabuTime.setText(realAqiBean.getReleaseTime());
        // Only a strictly positive AQI counts as data. An AQI of 0 or below hides the number,
        // grade, question mark and release time and shows the two no-data texts.
        mHaveQualityValue = realAqiBean.getAirAqi() > 0;
        if (mHaveQualityValue) {
            // Runs before the detail block becomes visible, so the six readings and their colored
            // bars are filled in by the time they show.
            setSixContent();
            llAqiDetail.setVisibility(View.VISIBLE);
            tvAqiNumber.setVisibility(View.VISIBLE);
            tvKongqiGrade.setVisibility(View.VISIBLE);
            mAqiQuestion.setVisibility(View.VISIBLE);
            mTextNoDataBottom.setVisibility(View.GONE);
            mTextNoDataTop.setVisibility(View.GONE);
            tvFabuTime.setVisibility(View.VISIBLE);
            showAirQualityDetail(realAqiBean.getAirAqiDetail());
        } else {
            llAqiDetail.setVisibility(View.GONE);
            tvAqiNumber.setVisibility(View.GONE);
            tvKongqiGrade.setVisibility(View.GONE);
            mAqiQuestion.setVisibility(View.GONE);
            mTextNoDataBottom.setVisibility(View.VISIBLE);
            mTextNoDataTop.setVisibility(View.VISIBLE);
            tvFabuTime.setVisibility(View.GONE);
            showAirQualityDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void setSixContent() {
        value0 = NumberUtils.toInt(realAqiBean.getAirPm25());
        // The bar color is picked from the reading before the sign check, so it is set even when
        // the bar is then hidden.
        viewBottomValue0.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils2.getPm25Color(value0)));
        // A non-negative reading such as 35 is shown as "35" with its bar visible. A negative
        // reading shows the placeholder text and hides the bar, and that target's tap does
        // nothing.
        if (value0 >= 0) {
            tvValue0.setText(String.valueOf(value0));
            viewBottomValue0.setVisibility(View.VISIBLE);
        } else {
            tvValue0.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue0.setVisibility(View.GONE);
        }
        value1 = NumberUtils.toInt(realAqiBean.getAirPm10());
        viewBottomValue1.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils2.getPm10Color(value1)));
        if (value1 >= 0) {
            tvValue1.setText(String.valueOf(value1));
            viewBottomValue1.setVisibility(View.VISIBLE);
        } else {
            tvValue1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue1.setVisibility(View.GONE);
        }
        value2 = NumberUtils.toInt(realAqiBean.getAirSo2());
        viewBottomValue2.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils2.getSo2Color(value2)));
        if (value2 >= 0) {
            tvValue2.setText(String.valueOf(value2));
            viewBottomValue2.setVisibility(View.VISIBLE);
        } else {
            tvValue2.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue2.setVisibility(View.GONE);
        }
        value3 = NumberUtils.toInt(realAqiBean.getAirNo2());
        viewBottomValue3.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils2.getNo2Color(value3)));
        if (value3 >= 0) {
            tvValue3.setText(String.valueOf(value3));
            viewBottomValue3.setVisibility(View.VISIBLE);
        } else {
            tvValue3.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue3.setVisibility(View.GONE);
        }
        value4 = NumberUtils.toInt(realAqiBean.getAirCo());
        viewBottomValue4.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils2.getCoColor(value4)));
        if (value4 >= 0) {
            tvValue4.setText(String.valueOf(value4));
            viewBottomValue4.setVisibility(View.VISIBLE);
        } else {
            tvValue4.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue4.setVisibility(View.GONE);
        }
        value5 = NumberUtils.toInt(realAqiBean.getAirO3());
        viewBottomValue5.getDelegate().setBackgroundColor(ContextCompat.getColor(QjMainApp.getContext(), WeatherUtils2.getO3Color(value5)));
        if (value5 >= 0) {
            tvValue5.setText(String.valueOf(value5));
            viewBottomValue5.setVisibility(View.VISIBLE);
        } else {
            tvValue5.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            viewBottomValue5.setVisibility(View.GONE);
        }
    }

    private void showAirQualityDetail(String aqiDetailValue) {
        airPropose.setText(aqiDetailValue);
    }

    /**
     * Builds the detail URL for pollutant index i (0 to 5) by formatting UrlConstants.URL_LOGIN
     * with the index and the reading taken again from realAqiBean. For example, index 1 with a
     * PM10 reading of 48 formats the arguments (1, 48). It then logs the source tag and opens the
     * page with the title chosen for that index.
     */
    private void gotoH5(int i) {

        if (realAqiBean == null) {
            return;
        }

        String url = null;

        String from = "";

        String title = "";

        switch (i) {
            case 0:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.URL_LOGIN, 0, NumberUtils.toInt(realAqiBean.getAirPm25()));
                break;
            case 1:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.URL_LOGIN, 1, NumberUtils.toInt(realAqiBean.getAirPm10()));
                break;
            case 2:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.URL_LOGIN, 2, NumberUtils.toInt(realAqiBean.getAirSo2()));
                break;
            case 3:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.URL_LOGIN, 3, NumberUtils.toInt(realAqiBean.getAirNo2()));
                break;
            case 4:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.URL_LOGIN, 4, NumberUtils.toInt(realAqiBean.getAirCo()));
                break;
            case 5:
                title = StringDecoder.decode(new byte[]{}, new byte[]{});
                from = StringDecoder.decode(new byte[]{}, new byte[]{});
                url = String.format(UrlConstants.URL_LOGIN, 5, NumberUtils.toInt(realAqiBean.getAirO3()));
                break;
            // Any index outside 0 to 5 leaves url null, and the empty check below then returns
            // without logging or opening anything.
            default:
                break;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The statistic is logged with the same source tag that is passed to the page, and only
        // once a URL exists.
        QjStatisticHelper.airQuality1Click(from);
        PageNavigator.openStyledWebPage(mContext, url, title, from, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
