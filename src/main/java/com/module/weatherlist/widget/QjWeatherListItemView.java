/*
 * A ConstraintLayout that inflates its layout into itself and turns three entries into links. The
 * high-temperature and low-temperature entries both open QjWeatherListTempActivity and differ only
 * in a boolean extra set to true or false. The air-quality entry opens QjWeatherListAqiActivity.
 * Each handler reports the click to Tracker, drops rapid repeat taps through ClickGuard, starts
 * the screen from mContext and logs a statistics event.
 */
package com.module.weatherlist.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjWeatherListStatisticHelper;
import com.module.weatherlist.activity.QjWeatherListAqiActivity;
import com.module.weatherlist.activity.QjWeatherListTempActivity;
import com.module.weatherlist.databinding.QjWeatherlistViewBinding;

import unnamed.ClickGuard;
import unnamed.StringDecoder;

public class QjWeatherListItemView extends ConstraintLayout {

    public Context mContext;


    private QjWeatherlistViewBinding bindingView;

    public QjWeatherListItemView(@NonNull Context context) {
        super(context);
        this.mContext=context;
        initData();
    }

    private void initData() {
        // With attachToParent set to true, the inflated views become children of this view, so
        // nothing else has to add them.
        bindingView = QjWeatherlistViewBinding.inflate(LayoutInflater.from(mContext),this,true);
        //高温榜
        bindingView.highTemp.setOnClickListener(     view -> {
                // Tracker is called before the fast-click check, so taps that are then dropped are
                // still reported to it.
                Tracker.onClick(view);
         if (ClickGuard.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // This true value is the only difference from the low-temperature handler, which
                // stores false under the same kind of key.
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                Intent intent=new Intent(mContext, QjWeatherListTempActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
          //低温榜
        bindingView.lowTemp.setOnClickListener( view ->{
                Tracker.onClick(view);
                if (ClickGuard.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                Intent intent=new Intent(mContext, QjWeatherListTempActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
        //空气质量
        bindingView.airQuality.setOnClickListener(     view -> {
                Tracker.onClick(view);
                if (ClickGuard.isFastClick()) {
                    return;
                }
                Intent intent=new Intent(mContext, QjWeatherListAqiActivity.class);
                // No extras are passed here, unlike the two temperature entries.
                mContext.startActivity(intent);
                QjWeatherListStatisticHelper.weatherlistClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
    }



}
