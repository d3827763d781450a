/*
 * Test screen for the share feature. initView fetches a QjShareServerDelegate from ServiceLocator
 * and then attaches both buttons to onClick. One button opens the share flow with no entity; the
 * other builds a weather QjShareEntity and passes it to the same delegate call. initView has to
 * run before any click reaches onClick.
 */
package com.jalriria.component.share.test;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.jalriria.component.share.databinding.QjActivityShareTestBinding;
import com.zalrilor.share.entity.QjShareEntity;
import com.zalrilor.share.service.QjShareServerDelegate;

import unnamed.ClickGuard;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class QjTestActivity extends BaseBusinessActivity<QjActivityShareTestBinding> implements View.OnClickListener {


    /**
     * Stays null until initView assigns it, and onClick uses it without a null check.
     */
    private QjShareServerDelegate mShareDelegate = null;

    private void initListener() {
        binding.shareTestOpen.setOnClickListener(this);
        binding.shareWeatherOpen.setOnClickListener(this);
    }


    @Override
    public void initView() {
        // Assigned before initListener attaches the click handlers, so the delegate is set by the
        // time onClick can first run.
        mShareDelegate = ServiceLocator.getInstance().getService(QjShareServerDelegate.class);
        initListener();
    }

    @Override
    public void onClick(View view) {
        // Tracker.onClick runs before the fast-click check, so every tap is recorded even when
        // ClickGuard.isFastClick makes the rest of the handler return early.
        Tracker.onClick(view);
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        // Matches against the bound views' own ids; a view with any other id falls through both
        // branches and nothing happens.
        if (id == binding.shareTestOpen.getId()) {
            // Passes no entity, unlike the weather button below, which passes a filled
            // QjShareEntity.
            mShareDelegate.openShare(this, null);
        } else if (id == binding.shareWeatherOpen.getId()) {
            // Builds a share payload marked as a location entry, with each text field taken from
            // StringDecoder.decode.
            QjShareEntity entity = new QjShareEntity();
            entity.isLocation = true;
            entity.cityName = StringDecoder.decode(new byte[]{}, new byte[]{});
            entity.aqi = StringDecoder.decode(new byte[]{}, new byte[]{});
            entity.skyconDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
            entity.date = StringDecoder.decode(new byte[]{}, new byte[]{});
            entity.temperature = StringDecoder.decode(new byte[]{}, new byte[]{});
            entity.wind = StringDecoder.decode(new byte[]{}, new byte[]{});
            mShareDelegate.openShare(this, entity);
        }
    }
}
