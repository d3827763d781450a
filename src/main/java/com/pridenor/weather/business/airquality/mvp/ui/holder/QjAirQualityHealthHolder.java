/*
 * Renders an air-quality health-advice list item. bindData calls showHealth on a full bind or on a
 * partial bind that carries the HEALTH update type. showHealth matches each advice's type against
 * fixed keys, writes its brief into one of four text views, and keeps the list for later lookups.
 * Tapping one of the four health rows looks up the advice of that row's type in the kept list,
 * opens a dialog for it and records a statistics event. A first-load flag and the bean's refresh
 * flag decide when bindData calls loadTextChainAd.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.entitys.QjHealthAdviceBean;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DialogHelper;
import unnamed.FastClickGuard;
import unnamed.Logger;
import unnamed.StringDecoder;

public class QjAirQualityHealthHolder extends CommItemHolder<QjAirQualityHealthBean> {

    /**
     * Set true in the constructor and cleared by the first bind, so later binds call
     * loadTextChainAd only when the bean's refresh flag is set.
     */
    private boolean isFirstLoad;
    /**
     * The last non-empty list given to showHealth. showHealthyDialog searches it, so a tap before
     * any such bind opens nothing.
     */
    private List<QjHealthAdviceBean> mHealthAdviceBeanList;

    @BindView(R.id.tv_kongtiao)
    public TextView tvKongtiao;

    @BindView(R.id.tv_chenglian)
    public TextView tvChenglian;

    @BindView(R.id.tv_kongqi)
    public TextView tvKongqi;

    @BindView(R.id.tv_guomin)
    public TextView tvGuomin;

    @BindView(R.id.ll_health)
    public LinearLayout llHealth;

    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;

    public QjAirQualityHealthHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFirstLoad = true;
    }

    @OnClick({R.id.ll_healthy0, R.id.ll_healthy1, R.id.ll_healthy2, R.id.ll_healthy3})
    public void onViewClicked(View view) {
        // A tap that comes too soon after the previous one is dropped.
        if (FastClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        // Each row id has its own type key. The dialog appears only if mHealthAdviceBeanList holds
        // an advice of that type, but the statistics event is sent either way.
        if (id == R.id.ll_healthy0) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == R.id.ll_healthy1) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == R.id.ll_healthy2) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (id == R.id.ll_healthy3) {
            showHealthyDialog(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.healthClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindData(QjAirQualityHealthBean item, List<Object> payloads) {
        if (item == null) {
            return;
        }
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A non-empty payload list means a partial update. Every payload must be an UpdateType
        // because each one is cast. Only HEALTH redraws the views and the loop stops at the first
        // one, so payloads without HEALTH leave the views unchanged.
        if (payloads != null && !payloads.isEmpty()) {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                QjWeatherDetailTypeAdapter.UpdateType weatherConfig = (QjWeatherDetailTypeAdapter.UpdateType) payloads.get(i);
                if (weatherConfig != null) {
                    if (weatherConfig == QjWeatherDetailTypeAdapter.UpdateType.HEALTH) {
                        showHealth(item.healthAdviceBeanList, item.mHaveQualityValue);
                        break;
                    }
                }
            }
        } else {
            // A null or empty payload list means a full bind, so the views are always redrawn.
            showHealth(item.healthAdviceBeanList, item.mHaveQualityValue);
        }
        // Runs whatever the payloads are. Clearing refresh on the bean itself means rebinding the
        // same bean does not reload until refresh is set again.
        if (isFirstLoad || item.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            item.refresh = false;
        }
    }

    private void showHealth(List<QjHealthAdviceBean> healthAdviceBeanList, boolean mHaveQualityValue) {
        // A null or empty list hides the block and returns before mHealthAdviceBeanList changes,
        // so dialogs keep using the previous list.
        if (CollectionUtils.isEmpty(healthAdviceBeanList)) {
            llHealth.setVisibility(View.GONE);
            return;
        }

        // Once the list is non-empty, visibility depends only on mHaveQualityValue. The texts
        // below are filled even when the block is hidden.
        if (mHaveQualityValue) {
            llHealth.setVisibility(View.VISIBLE);
        } else {
            llHealth.setVisibility(View.GONE);
        }
        mHealthAdviceBeanList = healthAdviceBeanList;
        // Advice with an unmatched type is skipped, and if two share a type the later brief wins.
        // A view whose type is absent keeps its old text.
        for (QjHealthAdviceBean bean : healthAdviceBeanList) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getType())) {
                tvKongtiao.setText(bean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getType())) {
                tvChenglian.setText(bean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getType())) {
                tvGuomin.setText(bean.getBrief());
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getType())) {
                tvKongqi.setText(bean.getBrief());
            }
        }
    }

    public void loadTextChainAd() {
    }

    private void showHealthyDialog(final String type) {
        // Returns silently for an empty type, an empty stored list or no matching advice.
        // Otherwise the first advice with that type is shown.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (CollectionUtils.isEmpty(mHealthAdviceBeanList)) {
            return;
        }
        QjHealthAdviceBean healthAdviceBean = null;
        for (QjHealthAdviceBean bean : mHealthAdviceBeanList) {
            if (type.equals(bean.getType())) {
                healthAdviceBean = bean;
                break;
            }
        }
        if (healthAdviceBean == null) {
            return;
        }
        DialogHelper.showAirQualityDialog(mContext, healthAdviceBean);
    }
}
