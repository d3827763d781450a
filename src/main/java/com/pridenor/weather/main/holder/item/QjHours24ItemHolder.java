/*
 * Shows a card with up to three hourly forecast rows taken from hour24Data, and collapses the card
 * when fewer than three entries exist. bindData creates a new QjHourThreeAdapter and fills it
 * through initData, starting at the entry whose time matches a decoded string, or at the first
 * entry. It then wires the voice and "more" click handlers. The "more" button either opens the
 * daily detail page directly or, while isUnmock is false, first runs an ad through
 * AdCountdownDialog. Closing that ad opens the page and posts QjHour24VideoFinishEvent, which
 * holders registered on the default EventBus receive in onVideoFinish.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.adapter.QjHourThreeAdapter;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent;
import com.pridenor.weather.main.event.QjShow24HourEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdCountdownDialog;
import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AppConfig;
import unnamed.Base64Util;
import unnamed.FragmentCallback;
import unnamed.PageNavigator;
import unnamed.StringDecoder;

/**
 * 24小时天气
 */
public class QjHours24ItemHolder extends CommItemHolder<QjHours72ItemBean> {
    /**
     * The view fields below are assigned by ButterKnife.bind in the constructor, so they are unset
     * before it returns.
     */
    @BindView(R.id.root_24hour)
    public RelativeLayout rootView;

    @BindView(R.id.tv_24hour_voice_rlyt)
    public View voiceRlyt;
    @BindView(R.id.tv_24hour_voice)
    public TextView voiceView;
    @BindView(R.id.tv_24hours_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_24hour_more_rlyt)
    public View moreRlyt;
    @BindView(R.id.tv_24hours_more)
    public TextView more;
    @BindView(R.id.tv_24hours_more_tips)
    public ImageView moreTips;


    /**
     * Replaced with a new instance on every bindData call, and initData writes into whichever
     * instance is current.
     */
    private QjHourThreeAdapter adapter;
    /**
     * May be null; the voice click checks it before calling openPage.
     */
    private final FragmentCallback mFragmentCallback;

    /**
     * Chooses what the "more" button does: true opens the detail page, false shows an ad first. It
     * is reset from AdCountdownDialog.shouldShowAd on each bind and forced to true by
     * onVideoFinish.
     */
    public boolean isUnmock = false;


    /**
     * Views are bound before the EventBus registration, so an event delivered to onVideoFinish
     * finds moreTips and more already assigned.
     */
    public QjHours24ItemHolder(View itemView, Fragment context, FragmentCallback fragmentCallback) {
        super(itemView, context);
        mFragmentCallback = fragmentCallback;
        ButterKnife.bind(this, itemView);
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindData(QjHours72ItemBean hours72ItemBean, List<Object> payloads) {
        super.bindData(hours72ItemBean, payloads);
        // Needs at least three hourly entries. With null data or a list of size 2, the card is
        // collapsed and no show statistic is sent.
        if (hours72ItemBean == null || hours72ItemBean.hour24Data == null || hours72ItemBean.hour24Data.isEmpty() || hours72ItemBean.hour24Data.size() < 3) {
            // Both steps are used: setViewVisible gives the row zero height so the outer list
            // leaves no gap, and GONE hides the content.
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }

        QjStatisticHelper.hour24Show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setViewVisible(rootView, true);
        rootView.setVisibility(View.VISIBLE);
        // A fresh adapter and layout manager on each bind replace whatever a previously bound item
        // left in the nested list.
        adapter = new QjHourThreeAdapter(getLifecycle());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Must follow setAdapter, because initData hands its rows to the adapter just created.
        initData(hours72ItemBean);
        setListener();

        setButton();
    }

    /**
     * Opens the everyday detail page with the locale and timezone from AppConfig's default
     * instance and the default title from Base64Util. It is reached from the "more" click, the ad
     * error and the ad close.
     */
    private void gotoDetail24Hour() {
        PageNavigator.launchEverydayDetail(getContext(),
                AppConfig.getDefault().getLocale(),
                AppConfig.getDefault().getTimezone(),
                Base64Util.getDefaultTitle());
    }

    /**
     * The ad decision is read once per bind. The listener reads isUnmock at click time, so a later
     * onVideoFinish switches the branch without a rebind.
     */
    private void setButton() {
        isUnmock = AdCountdownDialog.shouldShowAd();
        setButtonView(isUnmock);

        moreRlyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Both branches send the same kind of click statistic; only the navigation differs.
            if (isUnmock) {
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                gotoDetail24Hour();
            } else {
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                toLoadAd();
            }
        });
    }

    /**
     * Changes only the icon and the label: true shows the "more" icon, false the video icon.
     */
    private void setButtonView(boolean unmock) {
        if (unmock) {
            moreTips.setImageResource(R.mipmap.xt_icon_home_goto_more);
            more.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            moreTips.setImageResource(R.mipmap.xt_icon_home_goto_video);
            more.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Picks up to three consecutive entries. The scan stops at the first entry whose time equals
     * the decoded string; with no match nowPosition stays 0. Example: with size 24 and a match at
     * 22, 22 + 3 = 25 > 24, so subList(22, 24) yields two rows; a match at 5 yields indexes 5 to
     * 7.
     */
    private void initData(QjHours72ItemBean dateData) {
        List<QjHourBean> hourBeans = new ArrayList<>();
        int nowPosition = 0;
        for (int i = 0; i < dateData.hour24Data.size(); i++) {
            QjHours72Bean.HoursEntity entity = dateData.hour24Data.get(i);
            String hour = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (hour.equals(entity.time)) {
                nowPosition = i;
                break;
            }
        }

        // Keeps nowPosition inside [0, size) before it is used as a subList start.
        if (nowPosition >= dateData.hour24Data.size() || nowPosition < 0) {
            nowPosition = 0;
        }
        // subList is a view of hour24Data. Each entry is wrapped in a new QjHourBean, so the
        // adapter receives its own list.
        List<QjHours72Bean.HoursEntity> childHourData;
        if (nowPosition + 3 > dateData.hour24Data.size()) {
            childHourData = dateData.hour24Data.subList(nowPosition, dateData.hour24Data.size());
        } else {
            childHourData = dateData.hour24Data.subList(nowPosition, nowPosition + 3);
        }

        for (int j = 0; j < childHourData.size(); j++) {
            QjHourBean hourBean = new QjHourBean();
            hourBean.setHoursEntity(childHourData.get(j));
            hourBeans.add(hourBean);
        }

        adapter.setData(hourBeans);
    }

    /**
     * Opens a page through the fragment callback with the default locale and a null second
     * argument. The click statistic is sent even when the callback is null.
     */
    private void setListener() {
        voiceRlyt.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (mFragmentCallback != null) {
                mFragmentCallback.openPage(AppConfig.getDefault().getLocale(), null);
            }
            QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }


    /**
     * Shows the countdown ad on the fragment's activity. What follows depends on the listener:
     * error and close both end at the detail page.
     */
    private void toLoadAd() {
        AdCountdownDialog.getInstance().start2(mFragment.getActivity(), new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> entity) {

            }

            @Override
            public void onAdNext(@NonNull OsAdCommModel entity) {
                // Callbacks with no holder-specific behaviour are forwarded to AdListenerDefaults
                // together with this listener.
                AdListenerDefaults.onAdNext(this, entity);
            }

            @Override
            public void onImageLoadEnd(@NonNull OsAdCommModel entity) {
                AdListenerDefaults.onImageLoadEnd(this, entity);
            }

            @Override
            public void onAdAnimShowNext(@NonNull OsAdCommModel entity) {
                AdListenerDefaults.onAdAnimShowNext(this, entity);
            }

            @Override
            public void onAdVideoComplete(@NonNull OsAdCommModel entity) {
                AdListenerDefaults.onAdVideoComplete(this, entity);
            }


            @Override
            public void onAdExposed(OsAdCommModel<?> entity) {

            }

            @Override
            public void onAdError(OsAdCommModel<?> entity, int errorCode, String errorMessage) {
                // On error, the page opens at once and QjShow24HourEvent is posted on the main
                // thread 1000 ms later through QjMainApp.
                gotoDetail24Hour();
                Runnable mShowAnimRunnabled = () -> EventBus.getDefault().post(new QjShow24HourEvent());
                QjMainApp.postToMainThreadDelayed(mShowAnimRunnabled, 1000);
            }


            @Override
            public void onAdClicked(OsAdCommModel<?> entity) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> entity) {
                gotoDetail24Hour();
                // Updates this holder immediately. The posted event also reaches this holder
                // through onVideoFinish, which additionally sets isUnmock to true.
                setButtonView(true);
                EventBus.getDefault().post(new QjHour24VideoFinishEvent());
            }

            @Override
            public void onStartActivity(@NonNull OsAdCommModel osAdCommModel, @NonNull String clsName, @NonNull String value1, @NonNull String value2) {
                AdListenerDefaults.onStartActivity(this, osAdCommModel, clsName, value1, value2);
            }
        });

    }


    /**
     * Delivered on the main thread because it touches views. Afterwards, clicks on "more" skip the
     * ad until the next bind reads shouldShowAd again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(QjHour24VideoFinishEvent event) {
        isUnmock = true;
        setButtonView(true);
    }

    /**
     * 设置控件显示隐藏
     *
     * @param target  view
     * @param visible true:显示， false:隐藏
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup target, boolean visible) {
        // Expects the target's params to be RecyclerView.LayoutParams, meaning the card sits
        // directly in a RecyclerView. Missing params are replaced with MATCH_PARENT by
        // WRAP_CONTENT.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) target.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (visible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Hidden means height 0 with all margins cleared, so the row takes no space. Width is
            // MATCH_PARENT in both states.
            params.height = 0;
        }
        params.setMargins(0, 0, 0, 0);
        target.setLayoutParams(params);

        // Returns the same params object that was applied to the target.
        return params;
    }


}
