/*
 * Fills one list row with today's weather as a stack of voice cards (alert, day, real-time, rain,
 * wind, tomorrow) and a horizontal strip of hourly items. bindData hides the row when the bean or
 * its 72-hour part is missing. Otherwise it fills each card from the bean, feeds hour24Data to the
 * adapter and attaches the play-button handler. currentView tracks the card on show: changeAnim
 * switches cards by type string with slide animations, and resetAnim returns to the alert or
 * real-time card. The play icon follows the activity-scoped voice view model, and clicks only
 * reach playback once setFragmentCallback has supplied a callback.
 */
package com.pridenor.weather.main.holder.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.main.adapter.QjVideo24HourAdapter;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean;
import com.pridenor.weather.main.view.QjVideoTodayVoiceView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.Base64Util;
import unnamed.CountLimiter;
import unnamed.FragmentCallback;
import unnamed.ClickGuard;
import unnamed.NumberFormatter;
import unnamed.ScreenUtils;
import unnamed.SpeechAudioPlayer;
import unnamed.StringDecoder;
import unnamed.WeatherUtils2;
import unnamed.WeatherUtils3;
import unnamed.Logger;

/**
 * @description:今日功能列表
 */
public class QjVideoTodayItemHolder extends CommItemHolder<QjVideoTodayItemBean> {

    /**
     * Horizontal list of hourly entries, filled by initData through adapter.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Container that showZanView hides on every bind.
     */
    @BindView(R.id.zanContainer)
    public FrameLayout zanContainer;
    /**
     * Adapter created once per holder and refilled with new data on each bind.
     */
    public QjVideo24HourAdapter adapter;

    /**
     * Fragment lifecycle handed to the hourly adapter.
     */
    private Lifecycle mLifecycle;
    /**
     * Last bean that passed bindData's checks, read by resetAnim to pick the default card.
     */
    private QjVideoTodayItemBean tsVideoTodayItemBean;
    @BindView(R.id.root_view)
    public ViewGroup rootView;
    @BindView(R.id.top_voice_icon)
    public ImageView playIcon;
    /**
     * Stays null until setFragmentCallback runs, and while it is null a play-icon click changes no
     * playback.
     */
    private FragmentCallback mCallback;

    /**
     * Registers for events, binds views and sets up the hourly list and scroll statistics, then
     * ties the play icon to the shared day-play state.
     */
    public QjVideoTodayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mLifecycle = fragment.getLifecycle();

        EventBus.getDefault().register(this);
        // Views must be bound here, before recyclerView and playIcon are used below.
        ButterKnife.bind(this, itemView);
        adapter = new QjVideo24HourAdapter(mLifecycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Statistics fire only when a scroll comes to rest, not on every scroll frame.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),"");
                    // CountLimiter records the scroll and later calls onCountReached with a
                    // strategy and duration, which are forwarded as the slide event.
                    CountLimiter.recordAndNotify(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), new
                                    CountLimiter.CountCallback() {
                                @Override
                                public void onCountReached(String strategy, String duration) {
                                    QjStatisticHelper.hour24Slide(strategy, duration + "","");
                                }
                            });
                }
            }
        });
        // Reported once per holder creation, not once per bind.
        QjStatisticHelper.hour24Show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The view model comes from the activity, so every holder in the same activity observes
        // one day-play flag: true shows the pause icon and false shows the play icon.
        new ViewModelProvider(fragment.getActivity()).get(QjVoiceViewModel.class).getDayPlay().observe(fragment.getActivity(),
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean) {
                            playIcon.setImageResource(R.mipmap.qj_icon_voice_pause);
                        } else {
                            playIcon.setImageResource(R.mipmap.qj_icon_voice_play);
                        }
                    }
                });
    }

    /**
     * Binding order matters: visibility first, then the bean is stored for resetAnim, then cards,
     * hourly data, the click handler and the bottom spacing.
     */
    @Override
    public void bindData(QjVideoTodayItemBean item, List<Object> payloads) {
        super.bindData(item, payloads);
        // A missing bean or missing 72-hour part collapses the row to zero height and GONE, so the
        // list leaves no gap.
        if (item == null || item.tsHours72ItemBean == null) {
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }
        // Restores WRAP_CONTENT height for a holder that an earlier empty bind collapsed.
        setViewVisible(rootView, true);

        rootView.setVisibility(View.VISIBLE);

        tsVideoTodayItemBean = item;
        initView(item);
        initData(item.tsHours72ItemBean);
        initListener();
        showZanView();
    }

    /**
     * Wraps each hourly entry in a QjHourBean for the adapter, so 24 entries give 24 items. A null
     * hour24Data returns early and leaves the adapter's previous items in place.
     */
    private void initData(QjHours72ItemBean tsHours72ItemBean) {
        if (tsHours72ItemBean.hour24Data == null) {
            return;
        }
        List<CommItemBean> commItemBeans = new ArrayList<>();
        for (QjHours72Bean.HoursEntity hoursEntity : tsHours72ItemBean.hour24Data) {
            QjHourBean qjHourBean = new QjHourBean();
            qjHourBean.setHoursEntity(hoursEntity);
            commItemBeans.add(qjHourBean);
        }

        adapter.setData(commItemBeans
        );
    }


    /**
     * Runs on every bind and replaces the previous click listener.
     */
    private void initListener() {
        playIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Rapid repeat taps are dropped before any playback change.
            if (ClickGuard.isFastClick())
                return;
            // While the player is not stopped, the callback is first asked to stop month-type
            // playback.
            if (!SpeechAudioPlayer.isStopped) {
                if (mCallback != null) {
                    mCallback.stopPlay(playIcon, QjVoiceViewModel.TYPE_MONTH);
                }
            }
            if (mCallback != null) {
                // Toggles day playback: a playing player is stopped, otherwise day playback
                // starts, with a click statistic for each case.
                if (SpeechAudioPlayer.isPlaying()) {
                    QjStatisticHelper.voicePageClick(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.stopPlay(playIcon, QjVoiceViewModel.TYPE_DAY);
                } else {
                    QjStatisticHelper.voicePageClick(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.startPlay(playIcon, QjVoiceViewModel.TYPE_DAY);
                }
            }
        });
    }

    @BindView(R.id.video_today_alert)
    public QjVideoTodayVoiceView alertView;
    @BindView(R.id.video_today_day)
    public QjVideoTodayVoiceView dayView;
    @BindView(R.id.video_today_realtime)
    public QjVideoTodayVoiceView realTimeView;
    @BindView(R.id.video_today_water)
    public QjVideoTodayVoiceView waterView;
    @BindView(R.id.video_today_wind)
    public QjVideoTodayVoiceView windView;
    @BindView(R.id.video_today_tomorrow)
    public QjVideoTodayVoiceView tomorrowView;
    /**
     * Card currently shown. startAnim compares against it to decide whether to animate, and it is
     * set to alert or real-time by initView.
     */
    public QjVideoTodayVoiceView currentView = null;

    /**
     * Chooses the first card by hasWarnData, then fills every card whose data is present. A card
     * whose data is absent keeps what an earlier bind put in it.
     */
    private void initView(QjVideoTodayItemBean item) {
        if (!item.hasWarnData()) {
            currentView = realTimeView;
            alertView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.VISIBLE);
        } else {
            currentView = alertView;
            alertView.setVisibility(View.VISIBLE);
            realTimeView.setVisibility(View.GONE);
            alertView.setTitle(View.VISIBLE, item.cityName);

            // The first warning fills row one: its type plus a suffix on the left and its level in
            // 20sp text on the right.
            alertView.setLeft1WithMargin(View.VISIBLE, item.warnList.get(0).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f);
            alertView.setRight1WithTextSize(View.VISIBLE, item.warnList.get(0).getLevel(), 20f);
            // Row two shows only with two or more warnings, and warnings beyond the second are not
            // shown.
            if (item.warnList.size() > 1) {
                alertView.setRlyt2(View.VISIBLE);
                alertView.setLeft2WithMargin(View.VISIBLE,
                        item.warnList.get(1).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}), 1f);
                alertView.setRight21WithTextSize(View.VISIBLE, item.warnList.get(1).getLevel(), 20f);
            } else {
                alertView.setRlyt2(View.GONE);
            }
            alertView.setIcon(View.VISIBLE, R.mipmap.qj_icon_voice_warn);
        }
        if (item.hasTodayData()) {

            dayView.setTitle(View.VISIBLE, item.cityName);

            dayView.setLeft1(View.GONE, "");
            // Today is entry 0 of day2List and tomorrow is entry 1.
            D45WeatherX mDayDTO = item.day2List.get(0);
            dayView.setRight1(View.VISIBLE, mDayDTO.getSkyStatusDesc());
            dayView.setLeft2(View.GONE, "");
            dayView.setRight21(View.VISIBLE, mDayDTO.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + mDayDTO.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dayView.showSkycon(View.VISIBLE, mContext, mDayDTO.getSkyDayValue(), mDayDTO.isNight());


        }
        // Real-time data fills both the real-time card and the wind card.
        if (item.realTime != null) {
            //实况
            realTimeView.setTitle(View.VISIBLE, item.cityName);
            realTimeView.setLeft1(View.GONE, "");
            realTimeView.setRight1(View.VISIBLE, WeatherUtils2.translateWeather(item.realTime.skycon));
            realTimeView.setLeft2(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Temperature is rounded to a whole number, so 23.6 shows as 24.
            realTimeView.setRight21(View.VISIBLE, Math.round(item.realTime.getTemperature()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            realTimeView.showSkycon(View.VISIBLE, mContext, item.realTime.skycon, item.realTime.isNight);
            //风况
            windView.setTitle(View.VISIBLE, item.cityName);
            windView.setLeft1(View.VISIBLE, item.realTime.windDirection);
            windView.setRight1(View.VISIBLE, NumberFormatter.format(item.realTime.windSpeed));
            windView.setRight12(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            windView.setLeft2(View.VISIBLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
            windView.setRight21(View.VISIBLE, item.realTime.aqiDesc);
            windView.setIcon(View.VISIBLE, R.mipmap.qj_icon_voice_wind);
        }
        // The rain card is filled only when both the trend and its skycon are present.
        if (item.hourRainTrendBean != null && item.hourRainTrendBean.skycon != null) {
            //降雨
            waterView.setTitle(View.VISIBLE, item.cityName);
            // When it is not raining, the minutes come from rainTime with the start icon. When it
            // is raining, they come from rainStopTime with the end icon.
            if (!item.hourRainTrendBean.isRaining) {
                int mins = Base64Util.toMinutes(item.hourRainTrendBean.rainTime);
                waterView.setLeft1(View.VISIBLE, mins + StringDecoder.decode(new byte[]{}, new byte[]{}));
                waterView.setIcon(View.VISIBLE, R.mipmap.xt_icon_voice_water_start);
            } else {
                int mins = Base64Util.toMinutes(item.hourRainTrendBean.rainStopTime);
                waterView.setLeft1(View.VISIBLE, mins + StringDecoder.decode(new byte[]{}, new byte[]{}));
                waterView.setIcon(View.VISIBLE, R.mipmap.qj_icon_voice_water_end);
            }


            waterView.setRight1(View.VISIBLE, WeatherUtils3.getLocalizedWeatherText(item.hourRainTrendBean.skycon));
            waterView.setLeft2(View.GONE, "");
            waterView.setRight21(View.GONE, "");
        }
        if (item.hasTomorrowData()) {
            //明天
            tomorrowView.setTitle(View.VISIBLE, item.cityName);
            tomorrowView.setLeft1(View.GONE, "");
            D45WeatherX mDayDTO = item.day2List.get(1);
            tomorrowView.setRight1(View.VISIBLE, mDayDTO.getSkyStatusDesc());

            tomorrowView.setLeft2(View.GONE, "");
            tomorrowView.setRight21(View.VISIBLE, mDayDTO.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}) + mDayDTO.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Tomorrow's icon always uses the daytime form, because isNight is passed as false.
            tomorrowView.showSkycon(View.VISIBLE, mContext, mDayDTO.getSkyDayValue(), false);
        }
    }

    /**
     * Hides zanContainer and gives the hourly list a 15dp bottom margin. The cast requires the
     * list's layout params to be MarginLayoutParams.
     */
    private void showZanView() {

        RecyclerView.MarginLayoutParams lp = (RecyclerView.MarginLayoutParams) recyclerView.getLayoutParams();
        zanContainer.setVisibility(View.GONE);
        lp.bottomMargin = ScreenUtils.dp2px(mContext, 15);
        recyclerView.setLayoutParams(lp);

    }

    /**
     * Animates only when the target differs from currentView, sliding the old card out and the new
     * one in. It then hides all six cards and shows the target, and any exception is printed
     * rather than thrown.
     */
    private void startAnim(QjVideoTodayVoiceView view) {
        try {
            if (currentView != view) {
                //过渡效果从左至右
                exit(currentView);
                enter(view);
            }
            currentView = view;
            alertView.setVisibility(View.GONE);
            dayView.setVisibility(View.GONE);
            realTimeView.setVisibility(View.GONE);
            waterView.setVisibility(View.GONE);
            windView.setVisibility(View.GONE);
            tomorrowView.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a type string to one card and animates to it. A null or empty type returns after
     * logging, and an unmatched type changes nothing.
     */
    public void changeAnim(String type) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            startAnim(dayView);
        } else if (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            startAnim(realTimeView);
        } else if (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            startAnim(waterView);
        } else if (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            startAnim(windView);
        } else if (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            startAnim(alertView);
        } else if (type.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            startAnim(tomorrowView);
        }
    }

    /**
     * 500ms slide-in, and fillAfter keeps the card at the animation's end position.
     */
    public void enter(View enterView) {
        if (itemView != null && enterView != null) {
            Animation inAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.qj_slide_left_to_right_in);
            inAnim.setDuration(500);
            inAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            inAnim.setFillAfter(true);
            enterView.startAnimation(inAnim);
        }
    }

    /**
     * 300ms slide-out, shorter than the 500ms entry, so the outgoing card clears first.
     */
    public void exit(View exitView) {
        if (itemView != null && exitView != null) {
            Animation outAnim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.qj_slide_left_to_right_out);
            outAnim.setDuration(300);
            outAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            outAnim.setFillAfter(true);
            exitView.startAnimation(outAnim);
        }
    }

    /**
     * 重置动画
     */
    public void resetAnim() {
        // Does nothing until bindData has stored a bean. It otherwise picks the same default card
        // as initView: alert when warnings exist, else real-time.
        if (tsVideoTodayItemBean == null) {
            return;
        }
        if (!tsVideoTodayItemBean.hasWarnData()) {
            startAnim(realTimeView);
        } else {
            startAnim(alertView);
        }
    }

    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    /**
     * Reuses the view's RecyclerView layout params or creates MATCH_PARENT by WRAP_CONTENT ones,
     * then sets full width, WRAP_CONTENT or zero height, and zero margins. It returns the params
     * it applied, and the cast requires any existing params to be RecyclerView.LayoutParams.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup view, boolean isVisible) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;

        if (isVisible) {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            float horizontal = mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);
        } else {
            layoutParams.height = 0;
        }
        // Margins are cleared whether the row is shown or hidden.
        layoutParams.setMargins(0, 0, 0, 0);
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

}
