/*
 * Binds a 45-day weather card in a voice-broadcast feed. The card has a headline panel showing
 * either upcoming rain days or one temperature trend (rise, fall or range), plus a daily forecast
 * list that is collapsed to five days or expanded to at most fifteen. bindData drives everything:
 * it hides the card when fewer than five days arrive; otherwise it builds the headline panel,
 * trims the days to start at today, fills the adapter and wires the click listeners. The needMore
 * flag is the shared expand state that the arrow, the ad-popup events and set45DayView all read
 * and write. changeAnim and resetAnim swap the visible headline panel with slide animations, and
 * currentView tracks which panel is shown.
 */
package com.pridenor.weather.main.holder.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.main.adapter.QjVideo45DayAdapter;
import com.pridenor.weather.main.bean.QjDayBean;
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean;
import com.pridenor.weather.main.view.QjVideo45DayVoiceView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.SpeechAudioPlayer;
import unnamed.ScreenUtils;
import unnamed.ClickGuard;
import unnamed.AdManager6;
import unnamed.AdListenerDefaults;
import unnamed.AdListener2;
import unnamed.StringDecoder;
import unnamed.FragmentCallback;
import unnamed.Logger;
import unnamed.AdPopupController2;

public class QjVideo45DayItemHolder extends CommItemHolder<QjVideo45DayItemBean> {
    @BindView(R.id.top_voice_icon)
    public ImageView playIcon;
    @BindView(R.id.root_view)
    public ViewGroup rootView;
    @BindView(R.id.more_rlyt)
    public View moreRlyt;
    @BindView(R.id.more)
    public ImageView more;

    @BindView(R.id.video_45day_rain)
    public View rainLlyt;
    @BindView(R.id.video_45day_rain_tianshu)
    public TextView rainDays;

    @BindView(R.id.video_45day_rain_one_divide)
    public View rainOneDivide;
    @BindView(R.id.video_45day_rain_one_icon)
    public ImageView rainOneIcon;
    @BindView(R.id.video_45day_rain_one_desc)
    public TextView rainOneDesc;
    @BindView(R.id.video_45day_rain_one_time)
    public TextView rainOneTime;

    @BindView(R.id.video_45day_rain_two_llyt)
    public View rainTwoLlyt;
    @BindView(R.id.video_45day_rain_two_divide)
    public View rainTwoDivide;
    @BindView(R.id.video_45day_rain_two_icon)
    public ImageView rainTwoIcon;
    @BindView(R.id.video_45day_rain_two_desc)
    public TextView rainTwoDesc;
    @BindView(R.id.video_45day_rain_two_time)
    public TextView rainTwoTime;

    @BindView(R.id.video_45day_rain_three_llyt)
    public View rainThreeLlyt;
    @BindView(R.id.video_45day_rain_three_icon)
    public ImageView rainThreeIcon;
    @BindView(R.id.video_45day_rain_three_desc)
    public TextView rainThreeDesc;
    @BindView(R.id.video_45day_rain_three_time)
    public TextView rainThreeTime;

    @BindView(R.id.video_45day_temp_rise)
    public QjVideo45DayVoiceView tempRiseLlyt;
    @BindView(R.id.video_45day_temp_down)
    public QjVideo45DayVoiceView tempDownLlyt;
    @BindView(R.id.video_45day_temp_range)
    public QjVideo45DayVoiceView tempRangeLlyt;

    //15 day rain trend
    public  List<D45RainDayInfo> rainList;

    /**
     * True means collapsed, showing the five-day onlyList; false means expanded, showing up to
     * fifteen days from allList. Every change is followed by set45DayView so the list and controls
     * match the flag.
     */
    private boolean needMore = true;

    /**
     * The bean from the last bind that had at least five days, or null before one. Its day45List
     * is replaced by a today-onward sublist in resetData. resetAnim and initRecyclerView
     * dereference it without a null check, so they need a successful bindData first.
     */
    private QjVideo45DayItemBean tsVideo45DayItemBean;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    private QjVideo45DayAdapter adapter;

    /**
     * Holds the first fifteen entries of tsDayBeans, or all of them when there are fewer. Like
     * onlyList, it is a subList view of tsDayBeans taken in initRecyclerView.
     */
    public List<QjDayBean> allList;
    /**
     * Holds the first min(5, size) entries of tsDayBeans, e.g. five of forty-two, or three when
     * only three remain after trimming.
     */
    public List<QjDayBean> onlyList;

    /**
     * The headline panel currently shown. startAnim compares against it to decide whether a slide
     * animation is needed, and exit tolerates it being null.
     */
    public View currentView = null;

    public List<QjDayBean> tsDayBeans = new ArrayList<>();

    private FragmentCallback mCallback;

    private Lifecycle mLifecycle;

    @BindView(R.id.zanContainer)
    public FrameLayout zanContainer;

    /**
     * Set by the reward-video completion callback and cleared when a load starts. The close
     * callback expands the list only when this is true.
     */
    public boolean videoComplete = false;

    public QjVideo45DayItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        mLifecycle = fragment.getLifecycle();
        ButterKnife.bind(this, itemView);
        EventBus.getDefault().register(this);

        // 按月度语音播放状态切换播放图标
        QjVoiceViewModel model = new ViewModelProvider(fragment.getActivity()).get(QjVoiceViewModel.class);
        model.getMonthPlay().observe(fragment.getActivity(), new Observer<Boolean>() {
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

    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    /**
     * Hides all four panels, then shows exactly one and records it in currentView. The priority is
     * rain days, then temperature rise, then temperature fall, and otherwise the range panel. The
     * rain branch reads index 0 without a size check, so it relies on at least one rain entry.
     */
    private void initView() {
        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);

        if (!tsVideo45DayItemBean.hasRainDays()) {
            if (tsVideo45DayItemBean.hasTempUp()) {
                tempRiseLlyt.setVisibility(View.VISIBLE);
                currentView = tempRiseLlyt;
            } else if (tsVideo45DayItemBean.hasTempDown()) {
                tempDownLlyt.setVisibility(View.VISIBLE);
                currentView = tempDownLlyt;
            } else {
                tempRangeLlyt.setVisibility(View.VISIBLE);
                currentView = tempRangeLlyt;
            }
        } else {
            rainLlyt.setVisibility(View.VISIBLE);
            currentView = rainLlyt;
            //15 days rain Trend
            rainList = tsVideo45DayItemBean.day15RainTrend.getDayInfos();
            rainDays.setText(rainList.size() + "");

            rainOneTime.setText(rainList.get(0).getDateDesc());
            rainOneIcon.setImageDrawable(rainList.get(0).getSkycon().getSkycon(itemView.getContext(), false));
            rainOneDesc.setText(rainList.get(0).getWeatherDesc());

            // Up to three rain rows are filled, and each extra row brings its divider with it. For
            // example, with two rain days, rows one and two plus divider one are shown, while
            // divider two and row three are hidden.
            if (rainList.size() > 1) {
                rainOneDivide.setVisibility(View.VISIBLE);
                rainTwoLlyt.setVisibility(View.VISIBLE);

                rainTwoTime.setText(rainList.get(1).getDateDesc());
                rainTwoIcon.setImageDrawable(rainList.get(1).getSkycon().getSkycon(itemView.getContext(), false));
                rainTwoDesc.setText(rainList.get(1).getWeatherDesc());
            } else {
                rainOneDivide.setVisibility(View.GONE);
                rainTwoLlyt.setVisibility(View.GONE);
            }

            if (rainList.size() > 2) {
                rainTwoDivide.setVisibility(View.VISIBLE);
                rainThreeLlyt.setVisibility(View.VISIBLE);

                rainThreeTime.setText(rainList.get(2).getDateDesc());
                rainThreeIcon.setImageDrawable(rainList.get(2).getSkycon().getSkycon(itemView.getContext(), false));
                rainThreeDesc.setText(rainList.get(2).getWeatherDesc());

            } else {
                rainTwoDivide.setVisibility(View.GONE);
                rainThreeLlyt.setVisibility(View.GONE);
            }
        }

        if (tsVideo45DayItemBean == null) {
            return;
        }

        // All three temperature panels are filled whatever panel is visible, so a later changeAnim
        // switch shows complete content. Their right-hand values are set only when day15TempTrend
        // is present.
        tempRiseLlyt.setLeft1(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tempRiseLlyt.setLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tsVideo45DayItemBean.day15TempTrend != null) {
            tempRiseLlyt.setRight1(0, tsVideo45DayItemBean.day15TempTrend.getHeatDays() + "");
            tempRiseLlyt.setRight2(0, tsVideo45DayItemBean.day15TempTrend.getHeatDateDesc());

            tempRiseLlyt.setLeft3(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempRiseLlyt.setRight3(0, tsVideo45DayItemBean.day15TempTrend.getHeadTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempRiseLlyt.setIcon(0, R.mipmap.xt_icon_voice_temp_up);
        }

        tempDownLlyt.setLeft1(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        tempDownLlyt.setLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tsVideo45DayItemBean.day15TempTrend != null) {
            tempDownLlyt.setRight1(0, tsVideo45DayItemBean.day15TempTrend.getCoolDays() + "");
            tempDownLlyt.setRight2(0, tsVideo45DayItemBean.day15TempTrend.getCoolDateDesc());

            tempDownLlyt.setLeft3(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempDownLlyt.setRight3(0, tsVideo45DayItemBean.day15TempTrend.getCoolTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempDownLlyt.setIcon(0, R.mipmap.xt_icon_voice_temp_down);
        }

        // The range panel hides its first row and uses only rows two and three, unlike the rise
        // and fall panels.
        tempRangeLlyt.setRlyt1(View.GONE);
        tempRangeLlyt.setLeft2(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (tsVideo45DayItemBean.day15TempTrend != null) {
            tempRangeLlyt.setRight2(0, tsVideo45DayItemBean.day15TempTrend.getDiffDateDesc());

            tempRangeLlyt.setLeft3(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempRangeLlyt.setRight3(0, tsVideo45DayItemBean.day15TempTrend.getDiffTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            tempRangeLlyt.setIcon(0, R.mipmap.xt_icon_voice_temp_diff);
        }
    }

    /**
     * Hides the zanContainer and gives the more row a 15dp bottom margin, converted to pixels for
     * the current screen.
     */
    private void showZanView() {
        ViewGroup.MarginLayoutParams moreParams = (ViewGroup.MarginLayoutParams) moreRlyt.getLayoutParams();
        zanContainer.setVisibility(View.GONE);
        moreParams.bottomMargin = ScreenUtils.dpToPx(mContext, 15.0f);
        moreRlyt.setLayoutParams(moreParams);
    }

    private void setDianZanView() {
    }

    /**
     * Wraps each day as a QjDayBean, then derives both list views. For example, forty-two days
     * give an allList of fifteen and an onlyList of five. A new adapter is created on each bind,
     * and set45DayView must run after it because set45DayView calls adapter.setData.
     */
    public void initRecyclerView() {
        tsDayBeans.clear();
        for (D45WeatherX day : tsVideo45DayItemBean.day45List) {
            tsDayBeans.add(new QjDayBean(day));
        }

        if (tsDayBeans.size() >= 15) {
            allList = tsDayBeans.subList(0, 15);
        } else {
            allList = tsDayBeans;
        }

        onlyList = tsDayBeans.subList(0, Math.min(5, tsDayBeans.size()));
        adapter = new QjVideo45DayAdapter(mLifecycle, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setAdapter(adapter);
        //展开时显示前15天，否则只显示五天
        set45DayView();
    }

    /**
     * Plays a 300ms slide-out. setFillAfter keeps the final frame, so the view stays off-screen
     * until its next animation.
     */
    public void exit(View outView) {
        if (itemView == null || outView == null) {
            return;
        }

        Context context = itemView.getContext();
        Animation slide_out = AnimationUtils.loadAnimation(context, R.anim.qj_slide_left_to_right_out);
        slide_out.setDuration(300);
        slide_out.setInterpolator(new AccelerateDecelerateInterpolator());
        slide_out.setFillAfter(true);

        outView.startAnimation(slide_out);
    }

    /**
     * Plays a 500ms slide-in, which is longer than the 300ms exit, so the outgoing panel is gone
     * before the new one settles. Null views are ignored, as in exit.
     */
    public void enter(View view) {
        if (itemView == null || view == null) {
            return;
        }

        Context context = itemView.getContext();
        Animation slide_in = AnimationUtils.loadAnimation(context, R.anim.qj_slide_left_to_right_in);
        slide_in.setDuration(500);
        slide_in.setInterpolator(new AccelerateDecelerateInterpolator());
        slide_in.setFillAfter(true);

        view.startAnimation(slide_in);
    }

    /**
     * Returns to the panel that initView would pick, using the same priority order. Because it
     * goes through startAnim, it animates only if another panel is showing.
     */
    public void resetAnim() {
        if (tsVideo45DayItemBean.hasRainDays()) {
            startAnim(rainLlyt);
        } else if (tsVideo45DayItemBean.hasTempUp()) {
            startAnim(tempRiseLlyt);
        } else if (tsVideo45DayItemBean.hasTempDown()) {
            startAnim(tempDownLlyt);
        } else {
            startAnim(tempRangeLlyt);
        }
    }

    /**
     * The type is logged, then compared in order with four decoded keys, and a null or empty type
     * does nothing. The first three keys switch panels only when the bean has that kind of data.
     * The fourth always switches to the range panel, and unmatched types change nothing.
     */
    public void changeAnim(String type) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type);

        if (TextUtils.isEmpty(type)) {
            return;
        }

        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (tsVideo45DayItemBean != null && tsVideo45DayItemBean.hasRainDays()) {
                startAnim(rainLlyt);
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (tsVideo45DayItemBean != null && tsVideo45DayItemBean.hasTempUp()) {
                startAnim(tempRiseLlyt);
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (tsVideo45DayItemBean != null && tsVideo45DayItemBean.hasTempDown()) {
                startAnim(tempDownLlyt);
            }
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startAnim(tempRangeLlyt);
        }
    }

    /**
     * Slides only when the target differs from currentView. Visibility is reset unconditionally,
     * so exactly one panel stays visible even when the target is already current.
     */
    private void startAnim(View startView) {
        if (currentView != startView) {
            exit(currentView);
            enter(startView);
        }
        currentView = startView;

        rainLlyt.setVisibility(View.GONE);
        tempRiseLlyt.setVisibility(View.GONE);
        tempDownLlyt.setVisibility(View.GONE);
        tempRangeLlyt.setVisibility(View.GONE);

        startView.setVisibility(View.VISIBLE);
    }

    /**
     * Each handler reports the tap to Tracker before the ClickGuard.isFastClick throttle check, so
     * throttled taps are still recorded.
     */
    private void initListener() {
        more.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) {
                return;
            }

            // The arrow toggles between collapsed and expanded, sending a different statistic for
            // each direction before redrawing.
            if (needMore) {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = false;
            } else {
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = true;
            }

            set45DayView();
        });

        // The more row only opens the ad popup. This holder expands through the two @Subscriber
        // methods below rather than here.
        moreRlyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) {
                return;
            }

            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            toLoadAd();
        });

        playIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) {
                return;
            }

            // When the player is stopped, a day-type play is requested first. The month-type play
            // or pause below is then chosen from SpeechAudioPlayer.isPlaying.
            if (SpeechAudioPlayer.isStopped) {
                if (mCallback != null) {
                    mCallback.onPlayClick(playIcon, QjVoiceViewModel.TYPE_DAY);
                }
            }
            if (mCallback != null) {
                if (SpeechAudioPlayer.isPlaying()) {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[] {}));
                    mCallback.onPlayClick(playIcon, QjVoiceViewModel.TYPE_MONTH);
                } else {
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[] {}));
                    mCallback.onPauseClick(playIcon, QjVoiceViewModel.TYPE_MONTH);
                }
            }
        });
    }

    private void loadVideoAd(){
        videoComplete = false;
        OsAdRequestParams params = new OsAdRequestParams();

        params
                .setActivity(mFragment.getActivity())
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdManager6.getInstance().loadAd(params,new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {

            }

            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int code, String error) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                needMore = false;
                set45DayView();
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {

            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (videoComplete) {
                    AdPopupController2.INSTANCE.saveLastAdShowTime();
                    //展开
                    needMore = false;
                    set45DayView();
                }
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> adCommModel) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                videoComplete = true;
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adCommModel) {

            }

            @Override
            public void onStartActivity(OsAdCommModel model, String sourceTypeName, String sourceTypeId, String ecpm) {
                AdListenerDefaults.onStartActivity(this, model, sourceTypeName, sourceTypeId, ecpm);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel data) {
                AdListenerDefaults.onAdAnimShowNext(this, data);
            }

            @Override
            public void onAdNext(OsAdCommModel data) {
                AdListenerDefaults.onAdNext(this, data);
            }
        });
    }

    /**
     * Asks the shared popup controller to show its ad for this fragment's activity, passing null
     * for both remaining arguments.
     */
    private void toLoadAd(){
        AdPopupController2.INSTANCE.showAd(mFragment.getActivity(), null, null);
    }



    /**
     * Expands the list only when the event reports that the ad was closed, so other click events
     * leave the state alone.
     */
    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {
        if (event.isAdClose()) {
            needMore = false;
            set45DayView();
        }
    }

    /**
     * Any ad error expands the list, so the full forecast is still reachable when the ad fails.
     */
    @Subscriber
    public void onAdErrorListener(HomeDay45AdErrorEvent event) {
        needMore = false;
        set45DayView();
    }

    /**
     * Both controls are hidden first, then at most one is shown again. When collapsed, the
     * five-day list appears, and shouldShowAd picks either the ad-gated more row or a downward
     * arrow. When expanded, up to fifteen days appear with an upward arrow. This needs adapter,
     * onlyList and allList from initRecyclerView.
     */
    public void set45DayView() {
        if (needMore) {
            moreRlyt.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            adapter.setData(onlyList);
            if (AdPopupController2.INSTANCE.shouldShowAd()) {
                moreRlyt.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.VISIBLE);
                more.setImageResource(R.mipmap.qj_icon_spread_down);
            }
        } else {
            moreRlyt.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            adapter.setData(allList);
            more.setVisibility(View.VISIBLE);
            more.setImageResource(R.mipmap.qj_icon_spread_up);
        }
    }

    /**
     * Fewer than five days, or no bean, collapses the row to zero height and stops. The order of
     * steps matters: initView sets currentView, and resetData trims the days before
     * initRecyclerView copies them into the list.
     */
    @Override
    public void bindData(QjVideo45DayItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);

        if (bean == null || bean.day45List == null || bean.day45List.size() < 5) {
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }

        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);
        tsVideo45DayItemBean = bean;

        initView();
        resetData();
        initRecyclerView();
        initListener();


        //露出
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.onShow(eventBean);



        showZanView();
    }

    /**
     * Sets a zero height to hide the row without leaving a gap, or WRAP_CONTENT to show it, and
     * zeroes the margins. When the view has no layout params yet, new ones are created. A
     * ClassCastException from a parent using other params types is caught, and null is returned.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup viewGroup, boolean visible) {
        try {
            ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) viewGroup.getLayoutParams();

            if (lp == null) {
                lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (visible) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = 0;
            }
            lp.setMargins(0, 0, 0, 0);
            viewGroup.setLayoutParams(lp);
            return lp;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The loop does not break, so the last entry flagged as today wins. For example, today at
     * index 2 of 45 leaves 43 days starting at index 2. When no entry is flagged, index stays -1
     * and the list is unchanged.
     */
    private void resetData() {
        int size = tsVideo45DayItemBean.day45List.size();
        int index = -1;

        for (int i = 0; i < size; i++) {
            if (tsVideo45DayItemBean.day45List.get(i).isToday()) {
                index = i;
            }
        }

        if (index >= size || index < 0) {
            return;
        }

        tsVideo45DayItemBean.day45List = tsVideo45DayItemBean.day45List.subList(index, size);
    }
}
