/*
 * Shows a looping cover-flow carousel of weather videos with one ad slot, plus a caption for the
 * centred item and a "more" button. The constructor configures the carousel, creates the adapter
 * over the shared list field and wires the click, ad-close and selection listeners. bindData
 * chooses visibility and padding, and on the first bind or when the bean's refresh flag is set it
 * calls buildBannerData to rebuild the list. The selection listener, the "more" button and the
 * ad-close callback all read list, so it must match what the adapter shows. Attach and detach
 * start and stop the auto-carousel, and the click paths act only after setFragmentCallback has
 * supplied a callback.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.custom.CoverFlowLayoutManger;
import com.comm.widget.custom.RecyclerCoverFlow;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.banner.adapter.QjHomeVideoBannerAdapter;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.banner.holder.QjAdHolder;
import com.pridenor.weather.main.bean.item.QjWeatherVideoBannerItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentCallback;
import unnamed.InfoStreamAd;
import unnamed.Logger;
import unnamed.RemoteConfig;
import unnamed.ScreenUtils;
import unnamed.ScreenUtils2;
import unnamed.StringDecoder;

public class QjHomeVideoBannerItemHolder extends CommItemHolder<QjWeatherVideoBannerItemBean> {
    private final FrameLayout mRootView;
    private final LinearLayout vLayoutRoot;
    public RecyclerCoverFlow recyclerCoverFlow;
    private final FrameLayout flTextlineAd;
    private final QjHomeVideoBannerAdapter bannerAdapter;
    public TextView currentVideoNameTv;
    /*轮播列表（含广告）*/
    private List<QjWeatherVideoEntityWrapper> list;
    /*视频*/
    private List<QjWeatherVideoEntityWrapper> totalVideoList;
    /**
     * Stays true until the first bind that has domestic video data; together with the bean's
     * refresh flag it decides whether bindData rebuilds the carousel.
     */
    public boolean isFirstCreate = true;
    /**
     * 更多 视频按钮
     */
    public FrameLayout buttonWatchMore;
    /**
     * Holds the last holder passed through onItemTransformed; it is overwritten on every
     * transform.
     */
    private RecyclerView.ViewHolder currentHolder;

    /**
     * Null until setFragmentCallback is called, and while it is null both video clicks and the
     * "more" button do nothing.
     */
    private FragmentCallback mCallback;

    public QjHomeVideoBannerItemHolder(@NonNull View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.layout_video_rootview);
        recyclerCoverFlow = itemView.findViewById(R.id.recyclerCoverFlow);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);
        currentVideoNameTv = itemView.findViewById(R.id.current_video_name_tv);
        buttonWatchMore = itemView.findViewById(R.id.layout_video_watch_more);

        //适配  处理边界
        int paddingDim = ScreenUtils.dpToPx(mContext, 260f);
        // Half the horizontal space left beside a 260dp item after 40dp of margins, plus 1.5dp.
        // For example, at 1080px wide and 3px per dp this is (1080 - 120 - 780) / 2 + about 4.5,
        // which is about 94px, so result is about 94 / 780 ≈ 0.12 of the item width.
        float ratio = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 40f) - paddingDim) / 2 + ScreenUtils.dpToPx(mContext, 1.5f);
        float result = ratio * 1.0f / paddingDim;

        // Loops the items, fades off-centre items, zooms the centre item 1.2x and auto-advances
        // every 5000 ms.
        recyclerCoverFlow.setLoop();
        recyclerCoverFlow.setAlphaItem(true);
        recyclerCoverFlow.setIntervalRatio(result);
        recyclerCoverFlow.setZoomRatio(1.2f);
        recyclerCoverFlow.setAutoCarouselInterval(5000);
        recyclerCoverFlow.setAutomaticCarousel(true);

        list = new ArrayList<>();
        // mContext must be an Activity here, otherwise the cast throws. The adapter starts on the
        // empty list and receives later lists through replaceData.
        bannerAdapter = new QjHomeVideoBannerAdapter(list, (Activity) mContext);
        bannerAdapter.setOnItemClickListener(new QjHomeVideoBannerAdapter.OnItemClickListener() {
            @Override
            public void onVideoClick(QjWeatherVideoBean videoBean) {
                //视频点击
                if (mCallback !=null){
                    // The click statistic is only recorded when a callback is present, in the same
                    // branch as the forwarding.
                    QjStatisticHelper.weatherVideoClick();
                    mCallback.onVideoClick(videoBean,true);
                }
            }

            @Override
            public void onAdClose() {

                // Closing the ad swaps in the video-only list, so the ad slot disappears and the
                // list is again capped at five entries.
                list = totalVideoList;
                if (list.size() >= 5) {
                    // subList returns a view backed by totalVideoList, not a copy.
                    list = list.subList(0, 5);
                }
                // The swap into the adapter waits 500 ms on the carousel view, while list already
                // points to the new data as soon as the ad closes.
                recyclerCoverFlow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bannerAdapter.replaceData(list);
                    }
                }, 500);
            }
        });
        recyclerCoverFlow.setAdapter(bannerAdapter);

        recyclerCoverFlow.setOnItemSelectedListener(new CoverFlowLayoutManger.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                //title
                Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                // Selected positions at or beyond the current list size are ignored, so the
                // caption keeps its old text.
                if (list != null && position < list.size()) {
                    String title1 = "";
                    QjWeatherVideoEntityWrapper news1 = list.get(position);
                    // Type 1 entries take their caption from the ad title and type 0 entries from
                    // the video subtitle. Any other type leaves the title empty, which hides the
                    // caption.
                    if (news1.getType() == 1) {
                        title1 = news1.infoStreamAd.getTitle();
                    } else if (news1.getType() == 0) {
                        if (news1.videoBean != null) {
                            title1 = news1.videoBean.subTitle;
                        }
                    }
                    if (!TextUtils.isEmpty(title1)) {
                        currentVideoNameTv.setVisibility(View.VISIBLE);
                        currentVideoNameTv.setText(title1);
                    } else {
                        // INVISIBLE keeps the caption's space in the layout, so the carousel does
                        // not shift when a title is missing.
                        currentVideoNameTv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onItemTransformed(View view, boolean isCenter) {
                RecyclerView.ViewHolder holder = recyclerCoverFlow.findContainingViewHolder(view);
                currentHolder = holder;
                Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentHolder);
                // Each ad holder being transformed is told whether it is now the centre item.
                if (currentHolder instanceof QjAdHolder) {
                    ((QjAdHolder) currentHolder).setAdData(isCenter);
                }
            }
        });

        buttonWatchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //更多视频点击
                if (mCallback !=null && list.size()>0){
                    // Opens the first entry's video. After any rebuild the first entry is a video,
                    // because buildBannerData only runs with at least one video and places the ad
                    // at index 2 or after the videos.
                    mCallback.onVideoClick(list.get(0).videoBean,true);
                }
            }
        });

    }

    @Override
    public void bindData(QjWeatherVideoBannerItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) return;
        // A bind that carries payloads changes nothing here; only full binds update visibility,
        // padding and data.
        if (payloads == null || payloads.isEmpty()) {
            List<QjWeatherVideoBean> videoBeans = data.getWeatherVideoLists();
            if (videoBeans != null && videoBeans.size() != 0) {
                if (data.isChina()){
                    //天气视频---
                    QjStatisticHelper.weatherVideoShow();
                    int paddingTop = ScreenUtils.dpToPixel(mContext, 10f);
                    vLayoutRoot.setVisibility(View.VISIBLE);
                    // When RemoteConfig.isAohOn() is false, 50dp is added, giving 60dp instead of
                    // 10dp.
                    if (!RemoteConfig.isAohOn()) {
                        paddingTop += ScreenUtils.dpToPx(mContext, 50f);
                    }
                    // setLayoutParams applies this value as bottom padding only, so the spacing
                    // appears below the content.
                    setLayoutParams(mRootView, paddingTop);
                    // Rebuilding only on the first bind or when refresh is set keeps the carousel
                    // position across ordinary rebinds. Clearing the flag stops the next bind from
                    // rebuilding again.
                    if (isFirstCreate || data.refresh) {
                        buildBannerData(videoBeans);
                        data.refresh = false;
                    }
                    isFirstCreate = false;
                }else {
                    //如果非国内---不展示视频列表
                    vLayoutRoot.setVisibility(View.GONE);
                    int paddingTop = ScreenUtils.dpToPixel(mContext, 12f);
                    setLayoutParams(mRootView, paddingTop);
                    return;
                }
            } else {
                // A null or empty video list hides the content and uses the same 12dp spacing as
                // the non-domestic case.
                vLayoutRoot.setVisibility(View.GONE);
                int paddingTop = ScreenUtils.dpToPixel(mContext, 12f);
                setLayoutParams(mRootView, paddingTop);
                return;
            }

        }
    }


    private void loadVideoAd() {
    }

    /**
     * 构建轮播源
     *
     * @param videoBeans
     */
    private void buildBannerData(@NonNull List<QjWeatherVideoBean> videoBeans) {
        int totalCount = videoBeans.size();
        // Both lists are new instances on each build, so the earlier list and subList views are
        // left behind rather than changed.
        list = new ArrayList<>();
        totalVideoList = new ArrayList<>();
        for (int i = 0; i < totalCount; i++) {
            QjWeatherVideoBean bean = videoBeans.get(i);
            QjWeatherVideoEntityWrapper news = new QjWeatherVideoEntityWrapper(0);
            news.videoBean = bean;

            list.add(news);
        }
        // Snapshot of the videos taken before the ad is inserted; onAdClose falls back to it.
        totalVideoList.addAll(list);
        //插入一条广告
        QjWeatherVideoEntityWrapper ad = new QjWeatherVideoEntityWrapper(1);
        // The ad slot is a placeholder InfoStreamAd; the ad holder is responsible for filling it
        // through setAdData.
        ad.infoStreamAd = new InfoStreamAd(0, null);

        // Example: 2 videos give [v, v, ad], and 6 videos give [v, v, ad, v, v, v, v, v], which
        // the cap below trims to [v, v, ad, v, v].
        if (totalCount <= 2) {
            list.add(ad);
        } else {
            list.add(2, ad);
        }
        if (list.size() >= 5) {
            list = list.subList(0, 5);
        }
        // Seeds the caption from the first video. An empty subtitle leaves the caption's previous
        // text and visibility unchanged.
        if (list.size() > 0) {
            QjWeatherVideoEntityWrapper itemNews = list.get(0);
            final QjWeatherVideoBean velVideoBean = itemNews.videoBean;
            if (velVideoBean != null) {
                if (!TextUtils.isEmpty(velVideoBean.subTitle)) {
                    currentVideoNameTv.setVisibility(View.VISIBLE);
                    currentVideoNameTv.setText(velVideoBean.subTitle);
                }
            }
        }
        bannerAdapter.replaceData(list);
        // After 500 ms, scans layout positions 0 to size-1 and calls setAdData(true) on every ad
        // holder found; positions that are not laid out return null and are skipped.
        QjMainApp.postToMainThreadDelayed(() -> {
            for (int i = 0; i < list.size(); i++) {
                RecyclerView.ViewHolder vh = recyclerCoverFlow.findViewHolderForLayoutPosition(i);
                if (vh instanceof QjAdHolder) {
                    QjAdHolder adHolder = (QjAdHolder) vh;
                    Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adHolder.toString());
                    adHolder.setAdData(true);
                }
            }
        }, 500);
    }

    /**
     * 设置展示区内边距
     *
     * @param vLayout
     * @param paddingTop
     */
    public void setLayoutParams(ViewGroup vLayout, int paddingTop) {
        // Width and height are set on the view's existing params, or on new ones when it has none.
        // The padding is 10dp left and right, 0 at the top and paddingTop at the bottom.
        ViewGroup.LayoutParams params = vLayout.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int paddingLeft = ScreenUtils.dpToPixel(mContext, 10f);
        int paddingRight = ScreenUtils.dpToPixel(mContext, 10f);
        int paddingBottom = paddingTop;
        vLayout.setPadding(paddingLeft, 0, paddingRight, paddingBottom);
    }



    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup vLayout, int bottomPadding) {
        // The cast requires the view's params to be FrameLayout.LayoutParams. The result has a
        // 10dp top margin and bottomPadding dp converted to a bottom margin.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vLayout.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.setMargins(0, ScreenUtils.dpToPixel(mContext, 10f), 0, (int) ScreenUtils2.dpToPx(mContext, bottomPadding));
        return params;
    }

    /**
     * Auto-carousel runs only while the item is attached, and detaching stops it.
     */
    public void onViewAttachedToWindow() {
        startBanner();

    }

    public void onViewDetachedFromWindow() {
        stopBanner();
    }

    public void setFragmentCallback(FragmentCallback callback){
        this.mCallback = callback;
    }

    public void startBanner() {
        if (recyclerCoverFlow != null) {
            recyclerCoverFlow.startBanner();
        }

    }

    public void stopBanner() {
        if (recyclerCoverFlow != null) {
            recyclerCoverFlow.stopBanner();
        }
    }
}
