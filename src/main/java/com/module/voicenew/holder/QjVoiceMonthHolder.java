/*
 * Binds one month summary into a list item with two panels, monthWater and monthTemp, and slides
 * between them. bindData stores the item's data and calls initView. initView resets to the water
 * panel, then fills counts, temperatures, dates and two banner ads. QjChangeMonthViewEvent posts
 * switch panels on the main thread, but only while the resume flag is set between attach and
 * detach. currentView tracks the shown panel so animations run only on a real change.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.jalriria.ossservice.data.OsDayEntity;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.ideal.element.R;
import com.module.voicenew.bean.QjVoiceMonthItemBean;
import com.module.voicenew.databinding.QjItemVoiceMonthBinding;
import com.module.voicenew.event.QjChangeMonthViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AreaState;
import unnamed.AdLoader;
import unnamed.StringDecoder;
import unnamed.StatusBarUtils;
import unnamed.Logger;

public class QjVoiceMonthHolder extends CommItemHolder<QjVoiceMonthItemBean> {
    /**
     * Static, so the one-second click throttle is shared by all instances of this holder class.
     */
    private static long lastClickTime;
    private boolean resume = false;
    public AreaState data;
    public QjItemVoiceMonthBinding binding;
    public Activity activity;
    public View currentView = null;

    public QjVoiceMonthHolder(Activity activity, @NonNull QjItemVoiceMonthBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        // Registered once per holder in the constructor, so events reach it for its whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttachedToWindow() {
        resume = true;
    }

    @Override
    public void onDetachFromWindow() {
        resume = false;
    }

    @Override
    public void bindData(QjVoiceMonthItemBean item, List<Object> payload) {
        super.bindData(item, payload);
        // A null item or null data keeps the previous binding.
        if (item != null && item.data != null) {
            data = item.data;
            initView();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeMonthViewEvent event) {
        // Events are ignored while the holder is detached from the window.
        if (resume) {
            changeView(event.currentId);
        }
    }

    public void initView() {
        // Pre-setting currentView makes reset show the water panel without a slide animation.
        currentView = binding.monthWater;
        reset();
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams();
        mlp.topMargin = StatusBarUtils.getStatusBarHeight(mContext);
        binding.rootView.setLayoutParams(mlp);
        OsSpeechMonthModel monthModel = data.getMonthModel();
        // The empty-string prefix turns the numeric position into text.
        binding.waterCount.setText("" + data.getPosition());
        // Date and descriptions are set only when the day list has entries. Otherwise those views
        // keep whatever text they had before. Only the first day is read.
        if (monthModel.getDayList() != null && monthModel.getDayList().size() > 0) {
            OsDayEntity day = monthModel.getDayList().get(0);
            // Month and day are joined directly with no separator.
            binding.waterDate.setText(day.getMonth() + day.getDay());

            binding.waterDayDesc.setText(data.getLabel());
            binding.waterNightDesc.setText(data.getDescription());
        }
        binding.riseCount.setText("" + data.getMinValue());
        binding.riseTempMax.setText(monthModel.getMaxTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.fallCount.setText("" + data.getMaxValue());
        binding.fallTempMin.setText(monthModel.getMinTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.tempDiff.setText(monthModel.getDiffTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same direct join for the month and day of the temperature difference.
        binding.diffTempDate.setText(monthModel.getDiffMonth() + monthModel.getDiffDay());
        // One banner ad per panel.
        AdLoader.showBannerAd(activity, binding.waterAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        AdLoader.showBannerAd(activity, binding.tempAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    private void startAnim(View view) {
        // Slides the old panel out and the new one in only when the target differs from
        // currentView.
        if (currentView != view) {
            exit(currentView);
            enter(view);
        }
        currentView = view;
        // Both panels are hidden and then the target is shown, leaving exactly one visible.
        binding.monthWater.setVisibility(View.GONE);
        binding.monthTemp.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    public void enter(View view) {
        // A null view skips the animation.
        if (itemView != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.qt_slide_right_to_left_in));
        }
    }

    public void exit(View view) {
        if (itemView != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.qj_slide_right_to_left_out));
        }
    }


    /**
     * @return false 可进行点击
     * @desc true 过滤点击
     */
    public boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long space = now - lastClickTime;
        // Filters calls less than 1000 ms after the last accepted one. Example: the last accepted
        // call at 2000 and now at 2400 is filtered, with 2000 kept. Now at 3100 is accepted and
        // stored.
        if (0L < space && space < 1000L) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public void reset() {
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        startAnim(binding.monthWater);
    }

    public void changeView(int pos) {
        // Position 0 shows the water panel; any other value shows the temperature panel.
        if (pos == 0) {
            startAnim(binding.monthWater);
        } else {
            startAnim(binding.monthTemp);
        }
    }
}
