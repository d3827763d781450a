/*
 * Shows one air-quality list item. bindData hands the bean to a QjAirQualityItemView and picks the
 * root's bottom margin from a remote switch and a stored flag. It also installs a click handler
 * that opens the air-quality page, for the current day only, and reports a show statistic with the
 * AQI level text. ButterKnife fills the three view fields in the constructor, so they are ready by
 * the first bind.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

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
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import java.util.List;

import unnamed.PageNavigator;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;
import unnamed.WeatherUtils2;
import unnamed.RemoteConfig;

public class QjAirQuality24HoursHolder extends CommItemHolder<QjDetail15AirQualityItemBean> {


  @BindView(R.id.view_air_quality)
  public QjAirQualityItemView airQualityItemView;
  @BindView(R.id.layout_root_view)
  public FrameLayout mLayoutRoot;
  @BindView(R.id.rl_first_guide_layout)
  public RelativeLayout firstGuideLayout;


  public QjAirQuality24HoursHolder(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }


  @Override
  public void bindData(QjDetail15AirQualityItemBean o, List list) {
    super.bindData(o, list);
    if (o == null || itemView == null) {
      return;
    }
    // Payload-only rebinds skip this and keep the item view's current data, while the margin,
    // listener and statistic below still run.
    if (list == null || list.isEmpty()) {//无刷新参数
      airQualityItemView.setAirQualityData(o.isToday, o);
    }

    boolean mIsAoe = RemoteConfig.isAoeOn();
    // The stored flag defaults to true when absent, so the tab margin is used only when the flag
    // was saved as false and the remote switch is off.
    boolean savedFlag = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{},
        new byte[]{}), true);
    if (savedFlag || mIsAoe) {
      setNormalBottomMargin(mLayoutRoot);
    } else {
      setTabBottomMargin(mLayoutRoot);
    }
    // Every bind replaces the listener, so it always uses this bind's bean.
    airQualityItemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Tracker.onClick(v);
        if (mContext == null || o == null) {
          return;
        }
        if (!o.isToday) {
          return;
        }
        PageNavigator.openAirQuality(mContext, "", "");
        double aqiValue = o.dayEntity.getAqiValue();
        String aqiDescription = WeatherUtils2.getAqiDescription(aqiValue);
        QjStatisticHelper.airQualityClick(aqiDescription);
      }
    });

    // The show statistic fires on every bind, payload rebinds included; o.dayEntity must be
    // non-null here, as in the click handler.
    double aqiValue = o.dayEntity.getAqiValue();
    String text = WeatherUtils2.getAqiLevelText(aqiValue);
    QjStatisticHelper.airqualityShowShow(text);
  }
}
