/*
 * A guide dialog content view that inflates its layout into itself and wires a confirm button and
 * a cancel button to GuideCallback. Each click is logged with Tracker first, then dropped if
 * ClickGuard reports a fast repeat, and only then forwarded.
 */
package com.pridenor.weather.guideview.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.pridenor.weather.databinding.ViewGuideDialogFirstBinding;

import unnamed.ClickGuard;
import unnamed.GuideCallback;

/**
 * description ：引导弹窗页面-默认承载页面
 */
public class QjFirstTipsView extends ConstraintLayout {

    private Context mContext;
    /**
     * Public and null-checked on each click, so it can be swapped later; when it is null, clicks
     * do nothing beyond logging.
     */
    public GuideCallback mCallback;

    public QjFirstTipsView(@NonNull Context context, GuideCallback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        initData();
    }

    /**
     * 初始化
     */
    private void initData() {
        ViewGuideDialogFirstBinding binding = ViewGuideDialogFirstBinding.inflate(LayoutInflater.from(mContext), this, true);
        binding.firstTodo.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (ClickGuard.isFastClick()) return;

            if (mCallback != null) {
                mCallback.onConfirm();
            }
        });
        binding.firstCancel.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (ClickGuard.isFastClick()) return;

            if (mCallback != null) {
                mCallback.cancel();
            }
        });
    }
}
