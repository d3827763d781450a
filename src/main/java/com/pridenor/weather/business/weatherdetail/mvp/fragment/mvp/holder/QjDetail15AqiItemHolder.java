/*
 * Binds a QjDetail15AqiItemBean into QjAirQualityItemView inside a list item and reports show and
 * click statistics. The view fields are filled by ButterKnife.bind in the constructor; bindData
 * then sets data only on full binds, while the click handler and the show statistic run on every
 * bind.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AqiItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import java.util.List;

import unnamed.PageNavigator;
import unnamed.WeatherUtils2;

public class QjDetail15AqiItemHolder extends CommItemHolder<QjDetail15AqiItemBean> {

    @BindView(R.id.view_air_quality)
    public QjAirQualityItemView airQualityItemView;
    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRoot;
    @BindView(R.id.rl_first_guide_layout)
    public RelativeLayout firstGuideLayout;

    public QjDetail15AqiItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Returns early for a null bean, after the parent bindData has already run.
     */
    @Override
    public void bindData(final QjDetail15AqiItemBean bean, List payloads) {
        super.bindData(bean, payloads);
        if (bean == null || itemView == null) {
            return;
        }
        // only fill the view on a full bind, not on partial payload updates
        if(payloads == null || payloads.isEmpty()){
            airQualityItemView.setAqiData(bean.isToday, bean);
        }
        // Set on every bind, payload binds included, so the listener always holds the latest bean.
        // Only today's item opens the air-quality page, but every click is logged with the
        // description for bean.value.
        airQualityItemView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mContext == null || bean == null) {
                return;
            }
            if (bean.isToday) {
                PageNavigator.openAirQuality(mContext, "", "");
            }
            QjStatisticHelper.airQualityClick(WeatherUtils2.getAqiDescription(bean.value));
        });

        // Logged on each call, so payload updates count as shows too.
        QjStatisticHelper.airqualityShowShow(WeatherUtils2.getAqiLevelText(bean.value));
    }
}
