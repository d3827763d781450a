/*
 * Binds one day forecast for a speech area into a list item with two panels, viewRealtime and
 * viewContrast, and slides between them. bindData stores the item's data and calls initView.
 * initView first resets to the realtime panel, then fills the texts, the skycon animation and two
 * banner ads. Panel switches also arrive as QjChangeContrastViewEvent posts on the main thread.
 * These act only while the resume flag is set, which happens between onAttachedToWindow and
 * onDetachFromWindow. currentView records the shown panel, so startAnim plays animations only when
 * the panel really changes.
 */
package com.module.voicenew.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.ideal.element.R;
import com.module.voicenew.bean.QjVoiceContrastItemBean;
import com.module.voicenew.databinding.QjItemVoiceDayBinding;
import com.module.voicenew.event.QjChangeContrastViewEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.SkyconManager;
import unnamed.AdLoader;
import unnamed.StringDecoder;
import unnamed.WeatherUtils2;
import unnamed.StatusBarUtils;
import unnamed.Logger;
import unnamed.SpeechAreaState;

public class QjVoiceContrastHolder extends CommItemHolder<QjVoiceContrastItemBean> {
    /**
     * Static, so the one-second throttle in isFastDoubleClick is shared by every instance of this
     * holder class, not kept per item.
     */
    private static long lastClickTime;
    public SpeechAreaState data;
    public QjItemVoiceDayBinding binding;
    public Activity activity;
    public View currentView = null;
    /**
     * True only between attach and detach; it gates the event subscriber.
     */
    private boolean resume = false;

    public QjVoiceContrastHolder(Activity activity, @NonNull QjItemVoiceDayBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        // Registering in the constructor lets the subscriber below receive panel-change events for
        // the whole life of the holder.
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
    public void bindData(QjVoiceContrastItemBean item, List<Object> payload) {
        super.bindData(item, payload);
        // A null item or null data leaves the previous binding on screen unchanged.
        if (item != null && item.data != null) {
            data = item.data;
            initView();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void changeView(QjChangeContrastViewEvent event) {
        // Events that arrive while the holder is detached are dropped, so off-screen holders keep
        // their current panel.
        if (resume) {
            changeView(event.currentId);
        }
    }

    public void initView() {
        // Setting currentView to the realtime panel before reset makes reset's startAnim see no
        // change. It then just shows the realtime panel without playing any slide animation.
        currentView = binding.viewRealtime;
        reset();
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams();
        // Pushes the whole item down by the status bar height so the content starts below it.
        mlp.topMargin = StatusBarUtils.getStatusBarHeight(mContext);
        binding.rootView.setLayoutParams(mlp);
        OsSpeechDayModel dayModel = data.getDayModel();
        binding.tvAddress.setText(data.getSpeechName());
        binding.tvTemp.setText(dayModel.getCurrentTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.tvDesc.setText(dayModel.getCurrentSkycon());
        binding.tvWind.setText(dayModel.getWindDirection());

        // Drops the final character of the wind level. A four-character value shows only its first
        // three characters.
        binding.tvWindLevel.setText(dayModel.getWindLevel().substring(0, dayModel.getWindLevel().length() - 1));
        binding.tvAir.setText(dayModel.getAqi());
        initSkyconAnim();

        binding.todayDayDesc.setText(dayModel.getDaySkycon());
        // The four icons come from the area's start time, end time, note and label. Day icons pass
        // false and night icons pass true as the third argument.
        binding.todayDaySkycon.setImageDrawable(WeatherUtils2.getWeatherBgDrawable(mContext, data.getStartTime(), false));
        binding.todayDayTemp.setText(dayModel.getMaxTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.todayNightDesc.setText(dayModel.getNightSkycon());
        binding.todayNightSkycon.setImageDrawable(WeatherUtils2.getWeatherBgDrawable(mContext, data.getEndTime(), true));
        binding.todayNightTemp.setText(dayModel.getMinTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        binding.tomorrowDayDesc.setText(dayModel.getDaySkyconTmr());
        binding.tomorrowDaySkycon.setImageDrawable(WeatherUtils2.getWeatherBgDrawable(mContext, data.getNote(), false));
        binding.tomorrowDayTemp.setText(dayModel.getMaxTmrTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.tomorrowNightDesc.setText(dayModel.getNightSkyconTmr());
        binding.tomorrowNightSkycon.setImageDrawable(WeatherUtils2.getWeatherBgDrawable(mContext, data.getLabel(), true));
        binding.tomorrowNightTemp.setText(dayModel.getMinTmrTemper() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // One banner ad for each panel, so each panel shows its own ad.
        AdLoader.showBannerAd(activity, binding.realtimeAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        AdLoader.showBannerAd(activity, binding.contrastAd, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    private void startAnim(View view) {
        // Animations run only on a real switch: the old panel slides out and the new one slides
        // in.
        if (currentView != view) {
            exit(currentView);
            enter(view);
        }
        currentView = view;
        // Both panels are hidden and then the target is shown, so after each call exactly the
        // target panel is visible.
        binding.viewRealtime.setVisibility(View.GONE);
        binding.viewContrast.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    public void enter(View view) {
        // A null view skips the animation instead of failing.
        if (itemView != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.qt_slide_right_to_left_in));
        }
    }

    public void exit(View view) {
        if (itemView != null && view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.qj_slide_right_to_left_out));
        }
    }

    public void initSkyconAnim() {
        binding.lottieAnim.setVisibility(View.VISIBLE);
        // mContext is cast to Activity here, so the holder's context must be an Activity.
        SkyconManager skyconManager = new SkyconManager((Activity) mContext);
        // Clearing the container first means a rebind replaces the previous skycon view rather
        // than adding a second one.
        binding.lottieAnim.removeAllViews();
        binding.lottieAnim.addView(skyconManager.getView());
        skyconManager.setAutoPlay(true);
        skyconManager.setSize(24.0F);
        skyconManager.setSkycon(data.getSpeechDesc(), data.getEnabled());
    }

    /**
     * @return false 可进行点击
     * @desc true 过滤点击
     */
    public boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long space = now - lastClickTime;
        // Returns true when less than 1000 ms have passed since the last accepted call.
        // lastClickTime is updated only on acceptance. Example: lastClickTime 5000 and now 5600
        // gives space 600, which is filtered and leaves 5000 stored. A later now of 6100 gives
        // 1100, which is accepted and stores 6100. A space of zero or less is also accepted.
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
        // Always returns to the realtime panel.
        startAnim(binding.viewRealtime);
    }

    public void changeView(int pos) {
        // Position 0 selects the realtime panel; any other value selects the contrast panel.
        if (pos == 0) {
            startAnim(binding.viewRealtime);
        }
        else {
            startAnim(binding.viewContrast);
        }
    }

}
