/*
 * Renders a horizontally scrolling 24-hour AQI strip and a text-chain ad slot. bindData stores the
 * current AQI and binds the ad slot to the fragment's lifecycle. It redraws the strip on a full
 * bind, or on a payload bind only when a HOURS_24 payload is present. show24HourData sizes the
 * rows, finds the "now" entry and calls addEachPart for each hour, which reuses or inflates a
 * cell, then dims, highlights and fills it. Ad events reach the holder through EventBus, which it
 * registers with in its constructor.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdContainerController;
import unnamed.CollectionUtils;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.TextChainAdCommonHelper;
import unnamed.WeatherUtils2;

public class QjAirQuality24HoursHolderOld extends CommItemHolder<QjAirQuality24HoursBean> {
    @BindView(R.id.ll_twenty_four)
    public LinearLayout llTwentyFour;

    @BindView(R.id.home_hour24_rootview)
    public HorizontalScrollView homeHour24RootView;

    @BindView(R.id.ll_home_hour24_layout)
    public LinearLayout llHomeHour24Layout;

    @BindView(R.id.ll_hour_click_view)
    public LinearLayout llHourClickView;

    @BindView(R.id.fl_textline_ad)
    public AdRelativeLayoutContainer flTextlineAd;

    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;

    /**
     * Cells before the now index are drawn at 0.4 opacity and all others at full opacity.
     */
    private final float alpha = 1.0f;
    private final float beforeAlpha = 0.4f;
    /**
     * Pixel width of one hourly cell, computed only when the rows are rebuilt and kept for later
     * binds.
     */
    public int widthPer = 0;
    private final Context mContext;
    private final Fragment mFragment;
    private boolean isFirstLoad;
    /**
     * Current AQI from the last bound bean; when positive it replaces the aqi of the now entry.
     */
    private long mCurrentAirQuality;

    private final AdContainerController mTextChainAdHelper;

    private final TextChainAdCommonHelper textChainAdCommonHelper;

    /**
     * Index of the entry whose time matches the now marker. It starts at -1 and is never reset, so
     * a bind with no match keeps the previous value.
     */
    private int mMowIndex = -1;

    public QjAirQuality24HoursHolderOld(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        mTextChainAdHelper = new AdContainerController();
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
        textChainAdCommonHelper = new TextChainAdCommonHelper();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{},
            new byte[]{}));
        isFirstLoad = true;
        mFragment = fragment;

        // From here on receiveItemEvent gets CommItemAdEvent posts on the main thread and forwards
        // each one to the ad controller.
        EventBus.getDefault().register(QjAirQuality24HoursHolderOld.this);
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent commEvent) {
        mTextChainAdHelper.onItemAdEvent(commEvent);
    }


    @Override
    public void bindData(QjAirQuality24HoursBean mHours72ItemBean, List<Object> list) {
        // A null bean returns before the ad slot is bound and leaves the holder's previous content
        // on screen.
        if (mHours72ItemBean == null) {
            return;
        }
        mCurrentAirQuality = mHours72ItemBean.mCurrentAirQuality;
        mTextChainAdHelper.bindContainer(flTextlineAd, mFragment.getLifecycle());
        Logger.info(StringDecoder.decode(new byte[]{},
            new byte[]{}), StringDecoder.decode(new byte[]{},
            new byte[]{}));
        // On a full bind the strip is redrawn, and a bean flagged refresh loads an ad and clears
        // the flag, so a later full bind of the same bean loads no second ad.
        if (list == null || list.isEmpty()) {//不是item更新
            show24HourData(mHours72ItemBean.mHours72ItemBean, mHours72ItemBean.mHaveQualityValue);
            if (mHours72ItemBean.refresh) {
                mHours72ItemBean.refresh = false;
                mTextChainAdHelper.loadAd(mContext, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            }
        } else {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Every payload must be an UpdateType or null; any other object makes this cast
                // throw ClassCastException.
                QjWeatherDetailTypeAdapter.UpdateType qjTypeHolder = (QjWeatherDetailTypeAdapter.UpdateType) list.get(i);
                if (qjTypeHolder == null) {
                    continue;
                }
                // Only the first HOURS_24 payload redraws, and the loop then stops; other types
                // are skipped.
                if (qjTypeHolder == QjWeatherDetailTypeAdapter.UpdateType.HOURS_24) {
                    show24HourData(mHours72ItemBean.mHours72ItemBean, mHours72ItemBean.mHaveQualityValue);
                    break;
                }
            }
        }
        // A full bind has already cleared refresh above, so there this runs only on the first
        // load. A payload bind with refresh still set also reaches it and clears the flag.
        if (isFirstLoad || mHours72ItemBean.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            mHours72ItemBean.refresh = false;
        }
    }


    public void loadTextChainAd() {

    }


    private void show24HourData(QjHours72ItemBean qjHours72ItemBean, boolean isShow) {

        List<QjHours72Bean.HoursEntity> mHoursList = null;
        if (qjHours72ItemBean != null) {
            mHoursList = qjHours72ItemBean.hour24Data;
        }
        // A null bean leaves the list null, which counts as empty and hides the section.
        if (CollectionUtils.isEmpty(mHoursList)) {//没有小时天气信息
            llTwentyFour.setVisibility(View.GONE);
            return;
        }
        // One to four entries also hide the section; only lists of five or more are drawn.
        if (mHoursList.size() < 5) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }
        // isShow only sets visibility; the cells below are still built and filled when it is
        // false.
        if (isShow) {
            llTwentyFour.setVisibility(View.VISIBLE);
        } else {
            llTwentyFour.setVisibility(View.GONE);
        }
        homeHour24RootView.scrollTo(0, 0);
        // The rows are cleared and resized only when the entry count changes; with an equal count
        // addEachPart reuses the existing cells.
        if (llHomeHour24Layout.getChildCount() != mHoursList.size()) {
            llHomeHour24Layout.removeAllViews();
            llHourClickView.removeAllViews();

            int padding = ScreenUtils.dpToPx(QjMainApp.getContext(), 10.0f) * 2;
            // Screen width minus 10 dp padding on each side, divided by 5.5, so five and a half
            // cells fit on screen. Example: if dpToPx gives 30 px, a 1080 px screen yields (1080 -
            // 60) / 5.5 = 185.45, truncated to 185 px.
            widthPer = (int) ((ScreenUtils.getScreenWidth(QjMainApp.getContext()) - padding) / 5.5f);
            // The content row is as wide as all the cells together, for example 24 × 185 = 4440
            // px, wider than the screen so the scroll view can scroll.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthPer * mHoursList.size(), LinearLayout.LayoutParams.WRAP_CONTENT);
            llHomeHour24Layout.setLayoutParams(layoutParams);
        }
        homeHour24RootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    event.getX();
                }

                return false;
            }
        });

        int size = mHoursList.size();
        // When several entries match, the last one wins. indexOf returns the first equal element's
        // position.
        for (QjHours72Bean.HoursEntity mEntity : mHoursList) {
            if (!StringDecoder.decode(new byte[]{},new byte[]{}).equals(mEntity.time)) {
                continue;
            }
            int mMowIdx = mHoursList.indexOf(mEntity);
            mMowIndex = mMowIdx;
        }
        for (int i = 0; i < size; i++) {
            addEachPart(mHoursList.get(i), widthPer, i);
        }
    }


    /**
     * Fills the cell at index, and first creates it and its click overlay when the row has no
     * child at that index; partWidth is used only for new cells.
     */
    private void addEachPart(QjHours72Bean.HoursEntity info, int partWidth, int index) {
        View item = null;
        View click = null;
        // Because show24HourData empties both rows whenever the count differs, a bind either
        // reuses every cell or creates every cell.
        if (llHomeHour24Layout.getChildCount() > index) {
            item = llHomeHour24Layout.getChildAt(index);
            click = llHourClickView.getChildAt(index);
        } else {
            click = new View(mContext);
            item = LayoutInflater.from(QjMainApp.getContext()).inflate(R.layout.qj_item_air_qutality_hour24_view, null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(partWidth, ScreenUtils.dpToPx(QjMainApp.getContext(), 95));
            llHomeHour24Layout.addView(item, lp);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(partWidth, ScreenUtils.dpToPx(QjMainApp.getContext(), 95), 1);
            llHourClickView.addView(click, layoutParams2);

        }
        TextView mItemTimeTv = item.findViewById(R.id.item_hours_time);
        LinearLayout layoutRoot = item.findViewById(R.id.layout_root);
        QjFontTextView tvAqi = item.findViewById(R.id.tv_aqi);
        QjRadiusTextView tvGrade = item.findViewById(R.id.tv_grade);

        if (index < mMowIndex) {
            item.setAlpha(beforeAlpha);
        } else {
            item.setAlpha(alpha);
        }
        // A time that is empty or shorter than two characters gets a fixed label. Otherwise the
        // now marker gets its own label, and any other time shows its first two characters plus a
        // suffix, so "08:00" becomes "08" followed by the suffix.
        if (TextUtils.isEmpty(info.time) || info.time.length() < 2) {
            mItemTimeTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(info.time)) {
                mItemTimeTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                mItemTimeTv.setText(info.time.substring(0, 2) + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }

        // The now cell gets the highlight background. When mCurrentAirQuality is positive, the
        // bean's aqi is also overwritten, so later binds read the new value. Every other cell
        // clears its background, because reused cells may still carry the highlight.
        if (index == mMowIndex) {
            if (mCurrentAirQuality > 0) {
                info.aqi = mCurrentAirQuality;
            }
            layoutRoot.setBackgroundResource(R.drawable.qj_bg_air_quality_check);
        } else {
            layoutRoot.setBackground(null);
        }

        tvAqi.setText(WeatherUtils2.formatAqiValue(Double.valueOf(info.aqi)));
        tvGrade.setAirQualityGrade(info.aqi);
        // The overlay's listener only reports the click to Tracker and opens nothing.
        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });

    }
}
