/*
 * Shows a pull-up panel of recommended scenic spots in a two-column grid, with an optional banner
 * ad above it and a search result list that can take the grid's place. initView sizes the ad
 * container and wires the panel and buttons, then setRecyclerView builds both adapters and starts
 * the first ad load and the first page of places. loadData splices ad rows into each page of
 * places before handing it to the grid adapter, and refreshHeight recomputes panel and list
 * heights whenever the ad's visibility changes. onResume and the UpdateAdEvent subscriber reset
 * page to 0 and reload both the ad and the list, and back presses go through an exit ad before the
 * activity finishes.
 */
package com.module.panorama.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.RecyclerViewUtilKt;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.module.panorama.adapter.QjScenicRecommendAdapter;
import com.module.panorama.adapter.QjSearchResultAdapter;
import com.module.panorama.databinding.QjActivityScenicRecommendBinding;
import com.module.panorama.widget.scrolllayout.ScrollLayout;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdDialogManager2;
import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AdLoader;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.ExitCallback;
import unnamed.KeyboardUtils;
import unnamed.PoiCallback;
import unnamed.PoiLoaderKt;
import unnamed.RequestCallback;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.StatusBarUtils3;
import unnamed.StringDecoder;
import unnamed.ViewExtensions;

/**
 * 景点推荐
 */
@Route(path = "/panorama/ScenicRecommendActivity")
public class QjScenicRecommendActivity extends BaseBusinessActivity<QjActivityScenicRecommendBinding> {

    /**
     * Pixel height of the ad container, set in initView and reused by refreshHeight to size the
     * ad's share of the panel; it is 0 until initView runs.
     */
    public int adHeight = 0;

    public QjScenicRecommendAdapter scenicRecommendAdapter;

    public QjSearchResultAdapter searchResultAdapter;

    /**
     * Grid column count, and also the span given to an ad row so that each ad fills a whole row.
     */
    public int spanCount = 2;

    /**
     * Rows of places between ads: with spanCount 2, an ad goes before every sixth place (3 * 2).
     */
    public int interval = 3;

    /**
     * Last page number requested; loadData increments it before each request, so a value of 0
     * makes the next request page 1.
     */
    public int page = 0;

    /**
     * Places asked for per page; a reply shorter than this ends load-more.
     */
    public int pageSize = 20;

    /**
     * True between onResume and onPause; updateAd only reloads while it is set.
     */
    public boolean isResume;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy so updateAd receives UpdateAdEvent.
        EventBus.getDefault().register(this);
        StatusBarUtils3.setTranslucentStatusBar(this);

        RelativeLayout.LayoutParams adContainerParams = (RelativeLayout.LayoutParams) binding.adContainer.getLayoutParams();
        // 广告高度按屏幕宽度等比例计算
        adHeight = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(this, 29.0F)) * 98 / 346;
        // Example: a 1080 px screen at density 3 makes 29dp 87 px, so (1080 - 87) * 98 / 346 = 281
        // px after integer division.
        adContainerParams.height = adHeight;
        // Negative bottom margin lets the content below overlap the ad; the minus applies before
        // the division, so an adHeight of 281 gives -281 / 90 = -3, times 8 = -24.
        adContainerParams.setMargins(adContainerParams.leftMargin, adContainerParams.topMargin, adContainerParams.rightMargin, -adHeight / 90 * 8);
        binding.adContainer.setLayoutParams(adContainerParams);

        AdDialogManager2.getInstance().showAdDialog(this);

        binding.scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            // Set once the panel reports OPENED and cleared on the first nonzero progress after
            // it, so the keyboard is hidden once per move away from the opened state.
            public boolean wasExpanded;
            @Override
            public void onScrollProgressChanged(float f) {
                if (wasExpanded && f != 0F) {
                    wasExpanded = false;
                    KeyboardUtils.hideKeyboard(QjScenicRecommendActivity.this);
                    binding.etSearchContent.clearFocus();
                }
                // Progress 1 gives rotation 0 and progress 0 gives 180, so the arrow turns as the
                // panel moves.
                binding.ivLookMore.setRotation(180 - (180 * f));
                // Only an exact progress of 1 shows the look-more text; every other value,
                // including partway positions, shows the pick-up text.
                if (f == 1) {
                    binding.tvLookMore.setText(R.string.panorama_look_more);
                }else {
                    binding.tvLookMore.setText(R.string.panorama_pick_up);
                }
            }

            @Override
            public void onScrollOffsetChanged(int i) {

            }

            @Override
            public void onStatusChanged(ScrollLayout.Status status) {
                if (status == ScrollLayout.Status.OPENED) {
                    wasExpanded = true;
                }
            }
        });

        binding.vFinish.setOnClickListener(v -> {
            Tracker.onClick(v);
            // When ClickGuard.isBlocked() returns true the tap is ignored, skipping both the
            // statistic and back().
            if (ClickGuard.isBlocked()) return;

            QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            back();
        });

        binding.rlSearchClear.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.etSearchContent.getText().clear();
            // Clearing the text alone leaves old results on screen, so the grid is swapped back in
            // here as well.
            clearSearchData();
        });

        // 展开或收起景点推荐
        binding.hintExtend.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Any status other than OPENED, including mid-scroll, opens the panel; each branch
            // logs its own click event first.
            if (binding.scrollDownLayout.getCurrentStatus() != ScrollLayout.Status.OPENED) {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                binding.scrollDownLayout.scrollToOpen();
            }else {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                binding.scrollDownLayout.scrollToClose();
            }
        });

        // The search bar starts hidden; refreshHeight reads this visibility to decide whether to
        // reserve the 54dp search row.
        binding.rlSearchParent.setVisibility(View.GONE);

        setRecyclerView();
    }

    private void clearSearchData() {
        // INVISIBLE rather than GONE keeps the result list's layout space while the grid is shown.
        binding.rvSearchResult.setVisibility(View.INVISIBLE);
        binding.rvScenicRecommend.setVisibility(View.VISIBLE);
        searchResultAdapter.setNewData(null);
    }

    private void setRecyclerView() {
        // ### 搜索结果 ###
        RecyclerView searchResultRv = binding.rvSearchResult;
        RecyclerViewUtilKt.verticalLinearLayoutManager(searchResultRv, false, true , true);
        searchResultAdapter = new QjSearchResultAdapter();
        View emptyView = View.inflate(this, R.layout.qj_item_search_result_empty, null);
        searchResultAdapter.setEmptyView(emptyView);
        searchResultRv.setAdapter(searchResultAdapter);

        // ### 景点推荐 ###
        RecyclerView scenicRecommendRv = binding.rvScenicRecommend;
        RecyclerViewUtilKt.gridLayoutManager(scenicRecommendRv, spanCount, 1, false, true, true);

        // The adapter receives a decoded string at construction.
        scenicRecommendAdapter = new QjScenicRecommendAdapter(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // 普通item占1列，广告item占满一行
        scenicRecommendAdapter.setSpanSizeLookup((gridLayoutManager, position) ->
                scenicRecommendAdapter.getData().get(position).getItemType() == QjBaiduPoiPojo.ItemType.COMMON ? 1 : spanCount);
        // 设置上拉加载更多
        scenicRecommendAdapter.setOnLoadMoreListener(this::loadData, scenicRecommendRv);
        scenicRecommendRv.setAdapter(scenicRecommendAdapter);

        // 加载广告
        loadYyw();
        // Ad and first page are requested together; page is 0 here, so loadData asks for page 1
        // and its reply replaces the grid data.
        loadData();
    }

    /**
     * Requests the banner ad and lays the panel out again once the outcome is known. The first
     * refreshHeight is posted so it runs after layout, when scrollDownLayout has a measured
     * height.
     */
    private void loadYyw() {
        binding.scrollDownLayout.post(this::refreshHeight);
        OsAdLibService osAdLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(this);
        osAdRequestParams.setAdPosition(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        osAdLibService.loadAd(osAdRequestParams, new AdListener2() {

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdNext(this, adCommModel);
            }
            @Override
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, adCommModel);
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> osAdCommModel) {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, adCommModel);
            }
            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> osAdCommModel) {}
            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String packageName, String name, String from) {
                AdListenerDefaults.onStartActivity(this, adCommModel, packageName, name, from);
            }
            @Override
            public void onImageLoadEnd(OsAdCommModel adCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, adCommModel);
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> osAdCommModel) {
                // Closing hides the container and refreshes at once, while error and success post
                // their refresh instead.
                binding.adContainer.setVisibility(View.GONE);
                refreshHeight();
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            private void refreshAfterError() {
                QjScenicRecommendActivity.this.refreshHeight();
            }

            private void refreshAfterSuccess() {
                refreshHeight();
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> osAdCommModel, int i, @Nullable String s) {
                binding.adContainer.setVisibility(View.GONE);
                binding.scrollDownLayout.post(this::refreshAfterError);
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> osAdCommModel) {
                if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    // Removing old views first keeps a single ad view when loadYyw runs again on
                    // resume or update.
                    binding.adContainer.removeAllViews();
                    binding.adContainer.addView(osAdCommModel.getAdView());
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
                // Posted even when no ad view came back, so heights follow whatever visibility the
                // container now has.
                binding.scrollDownLayout.post(this::refreshAfterSuccess);
            }
        });
    }

    private void back() {
        // The activity finishes only when the callback reports onExit; onCancel leaves it open.
        AdDialogManager2.getInstance().showExitAd(this, new ExitCallback() {
            @Override
            public void onCancel() {}
            @Override
            public void onExit() {
                QjScenicRecommendActivity.this.finish();
            }
        });
    }

    /**
     * Recomputes heights from the panel's current height, subtracting the ad offset when the ad is
     * visible and the 54dp search row when search is visible, then resets the panel's max offset
     * and snaps it back to its current state.
     */
    private void refreshHeight() {
        int scrollDownLayoutHeight = binding.scrollDownLayout.getHeight();
        boolean isAdShow = binding.adContainer.getVisibility() == View.VISIBLE;
        boolean isSearchShow = binding.rlSearchParent.getVisibility() == View.VISIBLE;

        // The ad's share is 90/98 of its height: with adHeight 281, 281 * 90 / 98 = 258 px.
        int adOffsetHeight = adHeight * 90 / 98;
        // Example: panel 2000 px, ad shown, search hidden gives 2000 - 258 - minOffset - extend
        // height.
        int recyclerViewHeight = scrollDownLayoutHeight - (isAdShow ? adOffsetHeight : 0)
                - getResources().getDimensionPixelOffset(R.dimen.scenic_recommend_minOffset)
                - (isSearchShow ? getResources().getDimensionPixelOffset(R.dimen.dp_54) : 0)
                - getResources().getDimensionPixelOffset(R.dimen.scenic_recommend_extend_height);

        ViewExtensions.setHeight(binding.contentScrollLayout, scrollDownLayoutHeight);
        ViewExtensions.setHeight(binding.rlScrollContent, scrollDownLayoutHeight - (isAdShow ? adOffsetHeight : 0));
        // The list parent, the grid and the search list get the same height, so swapping between
        // them needs no resize.
        ViewExtensions.setHeight(binding.rlRecyclerViewParent, recyclerViewHeight);
        ViewExtensions.setHeight(binding.rvScenicRecommend, recyclerViewHeight);
        ViewExtensions.setHeight(binding.rvSearchResult, recyclerViewHeight);
        // The max offset grows by the ad share when the ad shows, drops by 54dp while search is
        // hidden, and excludes the status bar height the layout reports.
        binding.scrollDownLayout.setMaxOffset(
                getResources().getDimensionPixelOffset(R.dimen.dp_205)
                        - (isSearchShow ? 0 : getResources().getDimensionPixelOffset(R.dimen.dp_54))
                        + getResources().getDimensionPixelOffset(R.dimen.dp_96)
                        + getResources().getDimensionPixelOffset(R.dimen.dp_8)
                        + getResources().getDimensionPixelOffset(R.dimen.dp_96)
                        + getResources().getDimensionPixelOffset(R.dimen.dp_8)
                        + (isAdShow ? adOffsetHeight : 0)
                        - binding.scrollDownLayout.getStateBarHeight()
        );

        // Re-applying the current status makes the panel snap to the new offsets; any other status
        // is left as it is.
        ScrollLayout.Status status = binding.scrollDownLayout.getCurrentStatus();
        if (status == ScrollLayout.Status.OPENED) {
            binding.scrollDownLayout.setToOpen();
        } else if (status == ScrollLayout.Status.CLOSED) {
            binding.scrollDownLayout.setToClosed();
        }
    }

    /**
     * Requests the next page of places, splices ad rows into it, and then replaces or appends the
     * grid data. The page is captured in requested, so each reply is placed by the page it asked
     * for, even if page changes before it returns.
     */
    private void loadData() {
        page += 1;
        final int requested = page;
        PoiLoaderKt.loadPois(new PoiCallback() {
            @Override
            public void success(@NonNull List<QjBaiduPoiPojo> qjBaiduPoiPojoList) {
                if (qjBaiduPoiPojoList.size() >= pageSize) {
                    scenicRecommendAdapter.loadMoreComplete();
                }else {
                    scenicRecommendAdapter.loadMoreEnd();
                }
                // 本次分页内需要插入广告的position列表
                ArrayList<QjBaiduPoiPojo.AdPojo> adPojoList = new ArrayList<>();
                // Places shown before this page and the ads they produced: for page 2,
                // currentCount = 20 and currentAdCount = 20 / 6 = 3.
                int currentCount = pageSize * (requested - 1);
                int currentAdCount = currentCount / (interval * spanCount);
                for (int i = 0; i < qjBaiduPoiPojoList.size(); i++) {
                    int currentPosition = i + currentCount;
                    // An ad goes before each place whose overall index is a nonzero multiple of 6;
                    // on page 2, overall indexes 24, 30 and 36 match at i = 4, 10 and 16.
                    if (currentPosition % (interval * spanCount) == 0 && currentPosition != 0) {
                        // The item type cycles by overall ad number (page 2's first ad is number
                        // 4, giving AD1), the position name depends on the page and the ad's order
                        // within it, and the index is relative to the page as received.
                        adPojoList.add(new QjBaiduPoiPojo.AdPojo(getNeedInsertItemType(currentAdCount + adPojoList.size() + 1), getNeedInsertAdPosition(requested, adPojoList.size() + 1), i));
                    }
                }
                // 反转之后顺序插入 防止加载更多是由于插入导致改变了后添加广告的position
                CollectionsKt.reverse(adPojoList);
                // Inserting at 16, then 10, then 4 keeps each stored index valid, because every
                // insert only shifts the items after it.
                for (QjBaiduPoiPojo.AdPojo adPojo : adPojoList) {
                    qjBaiduPoiPojoList.add(adPojo.getIndex(), new QjBaiduPoiPojo().setAd(adPojo));
                }
                // Page 1 replaces all data, so a reload that reset page to 0 starts the grid over;
                // later pages append.
                if (requested == 1) {
                    scenicRecommendAdapter.setNewData(qjBaiduPoiPojoList);
                }else {
                    scenicRecommendAdapter.addData(qjBaiduPoiPojoList);
                }
            }
            @Override
            public void fail() {}
        }, 0, page, pageSize);
    }

    /**
     * Gives the first and second ads on page 1 their own position names and the rest of page 1 a
     * third, while every later page uses a single name.
     */
    private String getNeedInsertAdPosition(int page, int index) {
        if (page == 1) {
            switch (index) {
                case 1:
                    return StringDecoder.decode(new byte[]{},
                            new byte[]{});
                case 2:
                    return StringDecoder.decode(new byte[]{},
                            new byte[]{});
                default:
                    return StringDecoder.decode(new byte[]{},
                            new byte[]{});
            }
        }
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    private QjBaiduPoiPojo.ItemType getNeedInsertItemType(int currentAdPosition) {
        // Ad numbers 1, 2, 3 map to AD1, AD2, AD3 and 4 wraps back to AD1; remainder 0 and any
        // other value give AD3.
        switch (currentAdPosition % 3) {
            case 1: return QjBaiduPoiPojo.ItemType.AD1;
            case 2: return QjBaiduPoiPojo.ItemType.AD2;
            case 0:
            default: return QjBaiduPoiPojo.ItemType.AD3;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // Both config callbacks are empty, so the reload below does not wait on this fetch.
        ConfigManager2.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigFailed(int code) {}
            @Override
            public void onConfigSuccess() {}
        });

        // Success and failure run the same reload, so the ad and page 1 are requested again on
        // every resume, including the first one after initView's load.
        AdLoader.getInstance().init(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                loadYyw();
                // page is reset before loadData so its increment makes this request page 1 and the
                // reply replaces the grid.
                page = 0;
                loadData();
            }

            @Override
            public void onFailed(int code, @Nullable String message) {
                loadYyw();
                page = 0;
                loadData();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{},
                new byte[]{}), QjPageId.getInstance().getLastPageId());
    }

    /**
     * Runs on the main thread; ignored while paused, otherwise it reloads the ad and restarts from
     * page 1 as onResume does.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            loadYyw();
            page = 0;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same exit-ad path as the finish view.
        back();
    }


}
