/*
 * A list item holder that shows a 24-hour trend chart on a detail page, and can hide the chart
 * behind a clickable mask that starts an ad flow. bindData caches the hour entries and fills the
 * chart, either per payload or in full. It also binds the ad container and wires the voice button,
 * then ends by deciding whether the mask shows. The holder registers on the default EventBus, and
 * its subscribers either clear the mask or pass item ad events to the container controller. The
 * show24Hour flag, set by an event, keeps the mask off at the next mask check, and each check
 * schedules the flag to be cleared one second later.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent;
import com.pridenor.weather.main.event.QjShow24HourEvent;
import com.pridenor.weather.main.view.QjHour24ItemView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdContainerController;
import unnamed.AdCountdownDialog;
import unnamed.AdListener2;
import unnamed.AppConfig;
import unnamed.CountLimiter;
import unnamed.Hour24Callback;
import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.VoicePlayManager4;

/**
 * <pre>
 *     desc   : 15天预报详情页面 24小时温度趋势图
 * </pre>
 */
public class QjDetail15Hour24ItemHolder extends CommItemHolder<QjDetail15Hour24ItemBean> implements Hour24Callback {

    @BindView(R.id.tv_fifteen_voice)
    public TextView voiceView;//语音播报

    @BindView(R.id.days_15_detail_hour24view)
    public QjHour24ItemView detailItemView;

    @BindView(R.id.days_15_detail_hour24_root)
    public LinearLayout rootView;

    @BindView(R.id.adContainer)
    public AdRelativeLayoutContainer mAdContainer;

    /**
     * Bound to mAdContainer and the fragment lifecycle on each bindData, loads an ad only on the
     * HOUR24 payload path, and receives forwarded CommItemAdEvents.
     */
    private final AdContainerController mTextChainAdHelper = new AdContainerController();

    @BindView(R.id.days_15_detail_hour24_ad_mask)
    public View adMask; // 广告蒙层

    private final Fragment mFragment;
    /**
     * True means the mask stays hidden and the chart shows; it is recomputed on every setAdMask()
     * call.
     */
    public boolean isUnmock = false; // 不展示广告
    public boolean show24Hour = false;
    /**
     * Cached hour entries; setAdMask(false) rebinds the chart from this field rather than from the
     * bean.
     */
    private List<QjHours72Bean.HoursEntity> data;

    public QjDetail15Hour24ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mFragment = fragment;
        // Without this registration the three @Subscriber methods below would never receive
        // events.
        EventBus.getDefault().register(this);
        // Registers this holder as the chart's Hour24Callback.
        detailItemView.setHour24Callback(this);
    }

    private void setAdMask() {
        // Example: if shouldShowAd() is false and show24Hour is false, isUnmock is false, so
        // setAdMask(true) shows the mask; either being true leaves the chart visible.
        isUnmock = AdCountdownDialog.shouldShowAd() || show24Hour;
        Logger.d(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + show24Hour);
        Logger.d(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + isUnmock);
        // Clears the flag one second after each check, so a show-24-hour event only affects a mask
        // check that follows it closely.
        QjMainApp.postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                QjDetail15Hour24ItemHolder.this.show24Hour = false;
            }
        }, 1000L);
        // Inverted because isUnmock means "do not mask".
        setAdMask(!isUnmock);
    }

    private void toLoadAd() {
        // The mask stays up until the ad flow reports close or error; the exposed, success and
        // click callbacks leave it unchanged.
        AdCountdownDialog.getInstance().start2(mFragment.getActivity(), new AdListener2() {
            @Override
            public void onAdExposed(OsAdCommModel<?> adModel) {

            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> adModel) {

            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adModel) {

            }

            @Override
            public void onAdClose(OsAdCommModel<?> adModel) {
                setAdMask(false);
                // Posting the finish event reaches every registered holder through onVideoFinish,
                // so all of them unmask, not just this one.
                EventBus.getDefault().post(new QjHour24VideoFinishEvent());
            }

            @Override
            public void onAdError(OsAdCommModel<?> adModel, int errorCode, String errorMsg) {
                // On error only this holder unmasks, and no finish event is posted.
                setAdMask(false);
            }
        });
    }

    @Override
    public void showStatistic() {

    }

    public void clickStatistic(int position) {
        if (detailItemView != null) {
            // Reports the page id, the chart's time description and its last visible item position
            // as a string.
            QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(),
                    detailItemView.getTimeDesc(), detailItemView.getLastVisibleItemPosition() + "");
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onShow24Hour(QjShow24HourEvent event) {
        Logger.d(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // Unmasks at once, then sets the flag so that the next bindData's mask check also leaves
        // the chart visible.
        setAdMask(false);
        this.show24Hour = true;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(QjHour24VideoFinishEvent event) {
        setAdMask(false);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent itemAdEvent) {
        mTextChainAdHelper.onItemAdEvent(itemAdEvent);
    }

    @Override
    public void slidStatistic() {
        if (detailItemView != null) {
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    "");

            // The limiter records each slide and calls back with a type and count, which are then
            // reported as a slide statistic.
            CountLimiter.recordAndNotify(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), new CountLimiter.CountCallback() {
                        @Override
                        public void onCountReached(String type, String count) {
                            QjStatisticHelper.hour24Slide(type, count + "", "");
                        }
                    });


        }
    }

    @Override
    public void bindData(QjDetail15Hour24ItemBean hour24Bean, List list) {
        super.bindData(hour24Bean, list);
        // A null bean hides the whole item and returns before data is cached, so any later unmask
        // rebinds the previously cached entries.
        if (hour24Bean == null || itemView == null) {
            rootView.setVisibility(View.GONE);
            return;
        }

        String pageId = QjPageId.Companion.getInstance().getPageId();
        // An empty page id is replaced by a decoded default, so the show statistic always carries
        // some id.
        QjStatisticHelper.hour24Show(TextUtils.isEmpty(pageId) ? StringDecoder.decode(new byte[]{},
                new byte[]{}) : pageId);
        mTextChainAdHelper.bindContainer(mAdContainer, mFragment.getLifecycle());
        if (list != null) {
            Log.w(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + list.size());
        } else {
            Log.w(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        data = hour24Bean.hourEntity;// 缓存本地
        detailItemView.setVideoMode(hour24Bean.isVideoItem);
        // Payload path: every element must be a PayloadType or the cast throws. Only HOUR24
        // refreshes the chart and loads the ad, and other types are ignored.
        if (list != null && !list.isEmpty()) {
            for (int i = 0, size = list.size(); i < size; i++) {
                QjWeatherDetailTypeAdapter.PayloadType type = (QjWeatherDetailTypeAdapter.PayloadType) list.get(i);
                if (type != null) {
                    switch (type) {
                        case HOUR24:
                            setViewVisible(rootView);
                            rootView.setVisibility(View.VISIBLE);
                            detailItemView.setVisibility(View.VISIBLE);
                            detailItemView.bindData(hour24Bean.hourEntity);
                            mTextChainAdHelper.loadAd(mContext,
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}), false);
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            // Full bind: shows the item only when there are hour entries. Unlike the HOUR24
            // payload path, it does not load the ad.
            ArrayList<QjHours72Bean.HoursEntity> hourEntity = hour24Bean.hourEntity;
            if (hourEntity != null && !hourEntity.isEmpty()) {
                setViewVisible(rootView);
                rootView.setVisibility(View.VISIBLE);
                detailItemView.setVisibility(View.VISIBLE);
                detailItemView.bindData(hour24Bean.hourEntity);
            } else {
                setViewGone(rootView);
            }

        }
        // The listener is replaced on every bind, so repeated binds do not stack click handlers.
        voiceView.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            VoicePlayManager4.companion.getInstance().playSpeech(AppConfig.getDefault().getLocale(), "");
        });
        // Runs last so the mask decision overrides the chart visibility set above: a shown mask
        // sets the chart back to GONE.
        setAdMask();
    }

    /**
     * 是否显示广告遮罩
     *
     * @param show
     */
    private void setAdMask(boolean show) {
        // Unmasking always rebinds the chart from the cached data, so the chart is current after
        // an ad closes.
        if (!show) {
            adMask.setVisibility(View.GONE);
            detailItemView.setVisibility(View.VISIBLE);
            detailItemView.bindData(data);
            return;
        } else {
            detailItemView.setVisibility(View.GONE);
            adMask.setVisibility(View.VISIBLE);
            // The mask is the only entry to the ad flow here: tapping it reports a click and
            // starts toLoadAd().
            adMask.setOnClickListener(v -> {
                Tracker.onClick(v);
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{},
                                new byte[]{}), StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                toLoadAd();
            });
        }
    }
}
