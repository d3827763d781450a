/*
 * Shows a vertical list of weather videos and switches playback to whichever row crosses a fixed
 * line as the list scrolls. Results come in through onLoadDataFinish, which settles the refresh
 * layout, replaces or appends adapter data and shows a count tip through mHandler. Scroll
 * callbacks call changePlayItem, which hands playback to the holder under the line at
 * changeHeight. Playback state is shared through static fields on QjBaseNewsInfoVideoHolder, which
 * initData resets. Lifecycle, visibility, event-bus and container-detach paths all pause the
 * playing holder and set isPaused, so scrolling stops switching items. initData(Bundle) relies on
 * the views bound in onCreateView.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.videoplayer.QjConfigManage;
import com.ideal.element.R;
import com.module.weathernews.adapter.QjVideoNewsAdapter;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.bean.QjWeatherVideoBean;
import com.module.weathernews.databinding.QjFragmentNewsVideoLayoutBinding;
import com.module.weathernews.holders.video.QjBaseNewsInfoVideoHolder;
import com.module.weathernews.mvp.presenter.QjNewsVideoPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import unnamed.AppComponent;
import unnamed.ClickGuard;
import unnamed.ComponentHolder;
import unnamed.DelayUtil;
import unnamed.FastClickGuard;
import unnamed.LoadMoreCallback;
import unnamed.LogUtil2;
import unnamed.LottieHelper;
import unnamed.NetworkUtils2;
import unnamed.NewsScrollListener;
import unnamed.RefreshCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ScreenUtils;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.TabPageTracker;
import unnamed.VideoUrlCallback;
import unnamed.VideoView;
import unnamed.ViewAnimator;
import unnamed.ViewStatusListener;

/**
 * Implements VideoView so the presenter can hand back list data, video URLs and feed ads to this
 * screen.
 */
public class QjVideoNewsFragment extends AppBaseFragment<QjNewsVideoPresenter> implements VideoView {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String weatherForecastResponseEntityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CURRENT_VIDEO_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String weatherForecastPublishTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MISHOME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ISSHOWMORE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Handler message that hides the refresh tip DELAY_TIME ms after showFinishTips shows it.
     */
    private static final int MSG_HIDE = 0x7b;
    /**
     * Handler message sent by onLoadDataFinish after a network load; it hides the loading header
     * and then shows the count tip.
     */
    private static final int MSG_LOADING_HIDE = 0x7c;
    public ImageView mRefreshIv;
    public RelativeLayout refreshLayout;
    public TextView refreshTipsTv;
    public StatusView statusView;
    public SmartRefreshLayout mSmartRefreshLayout;
    public ChildRecyclerView mRecyclerView;
    public AdRelativeLayoutContainer videoContainer;
    public ImageView srlClassicsIcon;
    public RelativeLayout srlClassicsCenter;
    public Animation animation;
    public  QjFragmentNewsVideoLayoutBinding itemBinding;
    private int mLikeNum;
    private String publishSource;
    private QjVideoNewsAdapter videoAdapter;
    private int mNewState;
    private QjWeatherVideoBean weatherForecastBean;
    /**
     * Set to 2 after a network load replaces the list, then raised by one for each page appended.
     */
    private int mCurPageNum = 1;
    /**
     * Set in initData to screen width * 9 / 16; for a 1080 px wide screen that is 607, the row
     * line changePlayItem tests.
     */
    private int changeHeight;//播放界面切换的高度
    private boolean isHome;
    private boolean isWeatherHot = false;
    public String mStatisticType = "";
    private List<QjWeatherVideoBean> mDatas;  //原始记录数组
    /**
     * Stays -1 until smoothMoveToPosition runs; scrollToOuterClickPosition acts only when it is
     * above 0.
     */
    private int mToPosition = -1;//定位到指定位置的记录
    /**
     * While true, requestVideoData returns at once; onLoadDataFinish sets it back to false.
     */
    private boolean mIsLoadData;//是否正在请求数据
    /**
     * Set when the target row lay below the visible rows; the next idle scroll state calls
     * smoothMoveToPosition again to align the row's top.
     */
    private boolean mShouldScroll;
    private boolean isVideoDetach = false;
    private QjBaseNewsInfoVideoHolder mCurrentHolder;
    private final boolean isFirstShowRemind = true;
    private LottieAnimationView mLottieView;
    private LottieHelper mLottieHelper;
    private int firstTopDistance;
    /**
     * Built with the no-argument Handler, so it posts to the looper of the thread that creates the
     * fragment.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE:
                    ObjectAnimator objectAnimator = ViewAnimator.animateShow(refreshTipsTv);
                    if (objectAnimator != null) {
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The view field may be null by the time the animation ends, so
                                // hiding it is skipped then.
                                if (refreshTipsTv == null) {
                                    return;
                                }
                                refreshTipsTv.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case MSG_LOADING_HIDE:
                    ObjectAnimator objAnimator = ViewAnimator.animateShow(srlClassicsCenter);
                    if (objAnimator != null) {
                        objAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (srlClassicsCenter == null) {
                                    return;
                                }
                                srlClassicsCenter.setVisibility(View.GONE);
                                // The tip uses mDatas, the list from the most recent
                                // onLoadDataFinish call.
                                showFinishTips(mDatas);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private NewsScrollListener mNewsScrollListener = null;
    private boolean isFirstResume = false; // 是否第一次显示
    private String currentVideoId;
    private boolean mFirstRequest = true;//是否第一次请求，第一次请求失败展示当前视频
    private boolean mHasMoreData = false;//是否还有更多数据
    public static final int DELAY_TIME = 2000;
    private QjBaseNewsInfoVideoHolder mCurVideoHolder;//退出后再进入需要恢复的Holder
    /**
     * Cleared on the first manual drag or after scrollToOuterClickPosition runs once, so the jump
     * to mToPosition happens at most once.
     */
    private boolean firstAdShow = true;
    /**
     * While true, changePlayItem returns at once and no row takes over playback.
     */
    private boolean isPaused;
    private boolean isMore;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component for this fragment and injects into it.
        ComponentHolder.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_news_video_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before initRecyclerView attaches it; every init call below uses
        // views bound in onCreateView.
        videoAdapter = new QjVideoNewsAdapter(getActivity());
        initListener();
        initData();
        initRecyclerView();
        initRefreshView();
        initStatusView();
        initViewListener();

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    @Override
    public void setupView(View view) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment host adds the returned root view itself.
        itemBinding = QjFragmentNewsVideoLayoutBinding.inflate(inflater, container, false);
        initViewId();
        return itemBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Releases the adapter and the holder saved by onPauseFragment, then unregisters from the
        // event bus that initData registered with.
        super.onDestroy();
        if (videoAdapter != null) {
            videoAdapter.onDestroy();
            videoAdapter = null;
        }
        if (mCurVideoHolder != null) {
            mCurVideoHolder.onDestroyed();
            mCurVideoHolder = null;
        }
        org.simple.eventbus.EventBus.getDefault().unregister(this);
        QjConfigManage.releaseAll();
    }

    /**
     * Stores only the statistic type, under the same key initData reads back into mStatisticType;
     * the other arguments keep their defaults.
     */
    public static QjVideoNewsFragment newInstance(String mStatisticType) {
        final QjVideoNewsFragment webviewFragment = new QjVideoNewsFragment();
        final Bundle args = new Bundle();
        args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticType);
        webviewFragment.setArguments(args);
        return webviewFragment;
    }

    public void onLoadDataFinish(boolean isNet, List<QjWeatherVideoBean> data) {
        // Returns early when views are not bound yet. A null list counts as failure. isNet true
        // replaces the list; false appends it. For example, a network load of 10 items finishes
        // load-more as success, replaces the adapter data, sets the page to 2, scrolls to the top
        // and later shows the tip with 10.
        if (mSmartRefreshLayout == null) {
            return;
        }
        mIsLoadData = false;
        // An empty successful list turns this back to false, which stops changePlayItem from
        // asking for more rows.
        mHasMoreData = true;
        boolean isSuccess = data != null;
        // Kept so the MSG_LOADING_HIDE handler can show its size in the tip.
        mDatas = data;
        if (isNet) {
            // Removing first leaves only one pending hide if loads finish back to back.
            mHandler.removeMessages(MSG_LOADING_HIDE);
            mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
        }
        if (isSuccess) {
            if (mDatas.size() <= 0) {
                mHasMoreData = false;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }

        mSmartRefreshLayout.finishRefresh(isSuccess);
        // Load-more is turned off in initRefreshView and turned on here once any load has
        // finished.
        mSmartRefreshLayout.setEnableLoadMore(true);
        stopLoadingView();
        if (mNewsScrollListener != null) {
            mNewsScrollListener.onRefresh(isSuccess);
        }
        if (isSuccess) {
            if (isNet) {
                setIntentVideoInfo();
                mCurPageNum = 2;
                videoAdapter.replace(mDatas);
                // The playing holder belonged to the list just replaced, so it is destroyed and
                // the shared field cleared.
                if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onDestroyed();
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
                }
                if (isWeatherHot) {
                    mPresenter.loadHotWeatherFirstAd(getActivity(), 0, StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticType);
                }
                mRecyclerView.scrollToPosition(0);
            } else {
                videoAdapter.addData(mDatas);
                mCurPageNum++;
            }
        } else {
            // When the first request fails, the video passed in the arguments is shown alone so
            // the screen is not blank.
            if (mFirstRequest && weatherForecastBean != null) {
                List<QjWeatherVideoBean> dataList = new ArrayList<>();
                dataList.add(weatherForecastBean);
                videoAdapter.replace(dataList);
            }
        }
        // With nothing to show, the status view shows the empty state if a network is available
        // and the error state if not.
        if (videoAdapter.getItemCount() == 0 && statusView != null) {
            updateErrorUI(NetworkUtils2.isNetworkAvailable(getActivity()));
        }
        // After the first result, neither the single-video fallback nor the first-request loading
        // view is used again.
        mFirstRequest = false;
    }

    private void requestVideoData(boolean isFirstPage) {
        // Drops repeat calls while a request is marked in flight; the loading view is shown only
        // for the first request.
        if (mIsLoadData) {
            return;
        }
        mIsLoadData = true;
        if (mFirstRequest) {
            showLoading();
        }
    }

    public void refreshData() {
        requestVideoData(true);
    }

    /**
     * 更新页面状态
     *
     * @param isNet 是否有网络
     */
    private void updateErrorUI(boolean isNet) {
        if (isNet) {
            statusView.showEmpty();
        } else {
            statusView.showError();
        }
    }

    public void setOnNewsScrollListener(NewsScrollListener listener) {
        mNewsScrollListener = listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Remembers which holder was playing when the fragment was paused.
        mCurrentHolder = QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
        onPauseFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstResume is false on the first onResume, so isPaused is left as it is then; later
        // resumes clear it.
        if (isFirstResume) {
            isPaused = false;
        }
        isFirstResume = true;
        // Resumes whichever holder was playing before the pause.
        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResume();
        }
        QjStatisticHelper.showEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), TabPageTracker.getDefaultTabName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscriber
    public void pauseVideo(String flag) {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), flag)) {
            onPauseFragment();
        }
    }

    private void onPauseFragment() {
        // Stops changePlayItem switching, and saves the playing holder in mCurVideoHolder so
        // onDestroy can destroy it.
        isPaused = true;
        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            mCurVideoHolder = QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onPause();
        }
    }

    private void stopLoadingView() {
        // Cancels the Lottie animation and hides the status view; the refresh icon's rotation is
        // cleared 500 ms later.
        if (mLottieHelper != null) {
            mLottieHelper.cancelAnimation();
        }
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
        DelayUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAnim();
            }
        }, 500L);
    }

    private void startLoadingAnimation() {
        if (statusView == null) {
            return;
        }
        // The Lottie view is looked up again on each call, but the helper wrapping it is made only
        // once and reused.
        mLottieView = statusView.findViewById(R.id.view_lottie);
        mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mLottieView.setRepeatCount(LottieDrawable.INFINITE);
        if (mLottieHelper == null) {
            mLottieHelper = new LottieHelper(mLottieView);
        }
        mLottieHelper.playAnimation(mContext, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showLoadingView() {
        if (statusView != null) {
            statusView.showLoading();
        }
        startLoadingAnimation();
    }

    /**
     * 滑动到指定位置
     */
    public void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        // Needs at least one attached child. A target above the visible rows is scrolled into view
        // directly. A visible target is moved up by its child's top offset. A target below is
        // scrolled into view first, and mShouldScroll finishes the alignment. Example: rows 3 to 7
        // visible and target 5 scrolls by the top of child index 2.
        if (recyclerView == null || recyclerView.getChildCount() <= 0) {
            return;
        }
        mToPosition = position;
        // Adapter positions of the first and last attached children give the visible range used
        // below.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int children = recyclerView.getChildAt(position - firstItem).getTop();
            recyclerView.smoothScrollBy(0, children);
        } else {
            recyclerView.smoothScrollToPosition(position);
            mShouldScroll = true;
        }
    }

    public void initData() {
        if (getArguments() != null) {
            // Reads the launch video, home flag, more flag, statistic type and current video id;
            // the defaults apply when arguments are absent.
            weatherForecastBean = (QjWeatherVideoBean) getArguments().getSerializable(weatherForecastResponseEntityKey);
            isHome = getArguments().getBoolean(MISHOME, false);
            isMore = getArguments().getBoolean(ISSHOWMORE, false);
            mStatisticType = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            currentVideoId = getArguments().getString(CURRENT_VIDEO_ID_KEY, "");
        }
        // setIsWeatherHot must be called before this runs for the refresh button to be hidden.
        if (isWeatherHot) {
            refreshLayout.setVisibility(View.GONE);
        }
        setIntentVideoInfo();
        // The holder statics are shared by every list, so they are reset before this list can
        // start playback.
        QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
        QjBaseNewsInfoVideoHolder.sIsClicked = false;
        QjBaseNewsInfoVideoHolder.sIsDisable = false;
        changeHeight = ScreenUtils.getScreenWidth(mContext) * 9 / 16;
        // Registers with the event bus so pauseVideo receives events; onDestroy unregisters.
        org.simple.eventbus.EventBus.getDefault().register(this);
    }

    private void setIntentVideoInfo() {
        if (weatherForecastBean != null) {
            // The launch video is marked as new data only when the list is not the home one.
            weatherForecastBean.isNewData = !isHome;// 设置当前列表是否是新数据
            mLikeNum = weatherForecastBean.likeNum;
        }
    }

    private void initRecyclerView() {
        // The maximum top offset of row 0 that onScrolled reports to mNewsScrollListener.
        firstTopDistance = (int) (getContext().getResources().getDimension(R.dimen.news_switch_shield_height));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(videoAdapter);
        // Removing earlier listeners keeps a repeat call from adding a second one.
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of smoothMoveToPosition, run once the first scroll settles.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING.
                if (1 == newState) { // 手动滚动时，首个广告不用自动滚动
                    firstAdShow = false;
                }
                mNewState = newState;
                // Errors from changePlayItem are caught so the outer listener is still called.
                try {
                    changePlayItem(recyclerView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mNewsScrollListener != null) {
                    mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    changePlayItem(recyclerView);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (mLayoutManager == null) {
                        return;
                    }
                    // Row 0's top is reported only while it sits above the list top, clamped at
                    // -firstTopDistance. With a distance of 100, a top of -40 gives onScroll(-40,
                    // 100) and a top of -150 gives onScroll(-100, 100).
                    View view = mLayoutManager.findViewByPosition(0);
                    if (view != null) {
                        int top = view.getTop();
                        if (top < 0 && mNewsScrollListener != null) {
                            if (top > -firstTopDistance) {
                                mNewsScrollListener.onScroll(top, firstTopDistance);
                            } else {
                                mNewsScrollListener.onScroll(-firstTopDistance, firstTopDistance);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 播放逻辑
     */
    private void changePlayItem(RecyclerView recyclerView) {
        //不可见、置后台、
        if (isPaused) {
            return;
        }
        // Requests more rows near the end, returns under the shared-flag and scroll-state rules,
        // then gives playback to the holder under changeHeight if its cover view is enabled.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPos = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPos = linearLayoutManager.findLastVisibleItemPosition();
        int itemCount = videoAdapter.getItemCount();
        //滑动到底部时，请求更多数据
        if (lastPos + 2 >= itemCount - 1 && mHasMoreData) {
            requestVideoData(false);
        }
        // Shared switch on the holder class that turns off automatic switching for every list.
        if (QjBaseNewsInfoVideoHolder.sIsDisable) {
            return;
        }
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && QjBaseNewsInfoVideoHolder.sIsClicked) { // 二级页返回回来停留后静止在视频列表上, clicked图标显示，之后RecyclerView滑动不改变动画布局
            return;
        }
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING) { // 二级页返回回来继续滑动一段小距离，停留后clicked图标不应显示，切换动画布局，取消sIsClicked
            if (!recyclerView.canScrollVertically(1)) { // 列表滑动到底不做任何优化处理
                return;
            } else {
                // Visible extent plus offset reaching the scroll range means the list is at its
                // bottom edge.
                int moveHeight = recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset();
                int totalHeight = recyclerView.computeVerticalScrollRange();
                if (moveHeight >= totalHeight) { // 上拉加载更多 RecyclerView滑动不改变动画布局
                    return;
                } else {
                    QjBaseNewsInfoVideoHolder.sIsClicked = false;
                }
            }
        }
        //静止且已滑到底部时，最后一项正在播放则不切换
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null && QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.mPosition == videoAdapter.getItemCount() - 1) {
                return;
            }
        }
        //滑动状态时
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING || mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            // Walks attached children by index and takes the first whose top is at or above
            // changeHeight and whose bottom is at or below it. With changeHeight 607, a child
            // spanning 500 to 900 is chosen.
            int span = lastPos - firstPos;
            View firstView = null;
            for (int i = 0; i <= span; i++) {
                View item = recyclerView.getChildAt(i);
                if (item == null) {
                    continue;
                }
                int vt = item.getTop();
                int vb = item.getBottom();

                //vt<=pos<=vb : top位于中线之上，bottom位于中线之下
                if (vt <= changeHeight && vb >= changeHeight) {
                    firstView = item;
                    break;
                }
            }
            // Only rows tagged with a video holder can take playback; other rows end the check.
            if (firstView == null || !(firstView.getTag() instanceof QjBaseNewsInfoVideoHolder)) {
                return;
            } else {
                QjBaseNewsInfoVideoHolder holder = (QjBaseNewsInfoVideoHolder) firstView.getTag();
                if (holder.mCoverView != null && holder.mCoverView.isEnabled()) {
                    holder.changePlayerView();
                }
            }
        }

    }

    /**
     * Called when the last holder is not a news one, and pauses playback in that case.
     */
    public void lastViewHolderIsNews(boolean lastViewHolderIsNews) {
        if (!lastViewHolderIsNews) {
            onPauseFragment();
        }
    }

    public void requestVideoUrl(String id, VideoUrlCallback callback) {
        // Passes the request to the presenter; nothing happens when it was not injected.
        if (mPresenter != null) {
            mPresenter.requestVideoUrl(id, callback);
        }
    }

    private void showFinishTips(List<QjWeatherVideoBean> list) {
        if (refreshTipsTv == null) {
            return;
        }
        // Returns early when the view, the list or the activity is missing.
        if (list == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // The tip shows the item count, or the failure text when the list is empty.
        String desc = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips), "" + list.size());
        if (list.size() == 0) {
            desc = getActivity().getResources().getString(R.string.water_refresh_failed);
        }
        refreshTipsTv.setText(desc);
        ViewAnimator.showWithLoading(refreshTipsTv, null);
        // Replaces any pending hide, so the tip stays for DELAY_TIME ms after the latest show.
        mHandler.removeMessages(MSG_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
    }

    private void firstRequestCheckIsRepeatData(List<QjWeatherVideoBean> dataList) {
        if (dataList == null || weatherForecastBean == null) {
            return;
        }

        int size = dataList.size();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
        QjWeatherVideoBean temp = null;
        for (int i = 0; i < size; i++) {
            QjWeatherVideoBean item = dataList.get(i);
            if (weatherForecastBean != null && TextUtils.equals(item.videoId, weatherForecastBean.videoId)) {
                temp = item;
                break;
            }
        }
        if (temp != null) {
            dataList.remove(temp);
        }
        dataList.add(0, weatherForecastBean);
    }

    public void setIsWeatherHot(boolean isWeatherHot) {
        // Also makes network loads request the hot-weather first ad.
        this.isWeatherHot = isWeatherHot;
    }

    private void cleanAnim() {
        mRefreshIv.clearAnimation();
    }

    private void startAnim() {
        // The infinite linear rotation is built once and reused; stopLoadingView clears it.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            animation.setInterpolator(linearInterpolator);
        }
        mRefreshIv.startAnimation(animation);
    }

    /**
     * 定位到当前视频播放位置
     */
    public void scrollToCurrentItem(String id) {
        // Finds the adapter index of the video with the given id, or 0 when none matches. Clears
        // isPaused, then after 200 ms scrolls there; at index 0 it resumes the playing holder with
        // onResumeAuto.
        if (videoAdapter == null || videoAdapter.getVideoDataList() == null) {
            return;
        }
        isPaused = false;
        int position = 0;
        List<Object> list = videoAdapter.getList();
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            if (obj instanceof QjWeatherVideoBean) {
                QjWeatherVideoBean bean = (QjWeatherVideoBean) obj;
                if (TextUtils.equals(bean.videoId, id)) {
                    position = i;
                    break;
                }
            }
        }
        LogUtil2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        int finalPosition = position;
        DelayUtil.postDelayed(() -> {
            if (finalPosition >= 0 && mRecyclerView != null && videoAdapter != null) {
                smoothMoveToPosition(mRecyclerView, finalPosition);
                if (finalPosition == 0) {
                    if (videoAdapter != null) {
                        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResumeAuto();
                        }
                    }
                }
            }
        }, 200L);
    }

    public void scrollToOuterClickPosition() {
        // Jumps at most once, and only before any manual drag.
        if (mToPosition > 0 && firstAdShow) {
            smoothMoveToPosition(mRecyclerView, mToPosition);
        }
        firstAdShow = false;
    }

    private void initRefreshView() {
        // Pull-to-refresh is off; load-more stays off until the first onLoadDataFinish, and auto
        // load-more is off, so more rows come from an explicit pull.
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new RefreshCallback() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new LoadMoreCallback() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(false);
            }
        });
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initStatusView() {
        // Both retry buttons are guarded against fast repeat clicks before asking for the first
        // page.
        statusView.setConfig(new StatusViewConfig.Builder()
                .setOnErrorRetryClickListener(v -> {
                    Tracker.onClick(v);
                    if (!ClickGuard.isFastClick()) {
                        requestVideoData(true);
                    }
                })
                .setOnEmptyRetryClickListener(v -> {
                    Tracker.onClick(v);
                    if (!ClickGuard.isFastClick()) {
                        requestVideoData(true);
                    }
                })
                .build());
    }

    private void initViewId() {
        statusView = itemBinding.statusView;
        mRecyclerView = itemBinding.videoRecyclerView;
        mSmartRefreshLayout = itemBinding.smartRefreshLayout;
        refreshLayout = itemBinding.newsRecommendsRefresh;
        mRefreshIv = itemBinding.newsRecommendsRefreshImage;
        videoContainer = itemBinding.videoContainer;
        refreshTipsTv = itemBinding.newsRecommendsRefreshTips;
        srlClassicsIcon = itemBinding.srlClassicsIcon;
        srlClassicsCenter = itemBinding.srlClassicsCenter;
    }

    private void initViewListener() {
        videoContainer.setViewStatusListener(new ViewStatusListener() {
            @Override
            public void onWindowVisibilityChanged(int visibility) {
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
            }

            @Override
            public void onDetachFromWindow() {
                // A detach starts a 200 ms check. If onAttachToWindow clears the flag within that
                // time, the pause is skipped.
                videoContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isVideoDetach) {
                            onPauseFragment();
                        }
                    }
                }, 200);
                isVideoDetach = true;
            }

            @Override
            public void onAttachToWindow() {
                isVideoDetach = false;
            }
        });
    }

    private void initListener() {
        // Refresh-button clicks pass a fast-click guard, start the icon rotation, record a
        // statistic and ask for the first page.
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickGuard.isFastClick()) {
                    return;
                }
                startAnim();
                TabPageTracker.getDefaultTabName();
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));//视频列表刷新图标点击
                requestVideoData(true);
            }
        });

    }

    public ChildRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void lazyFetchData() {
        requestVideoData(true);
    }

    @Override
    public void closeAd(QjInfoStreamAd data) {
        if (data != null && videoAdapter != null) {
            videoAdapter.closeAd(data);
        }
    }

    @Override
    public void insertHotWeatherFirstAd(QjInfoStreamAd adBean) {
        // Puts the ad at the first position of the list; a null ad or a released adapter is
        // ignored.
        if (adBean != null && videoAdapter != null) {
            videoAdapter.insertFirstPositionAd(adBean);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When hidden, playback pauses and isPaused is set. When shown, only isPaused is cleared
        // so scrolling can switch rows again; the holder itself is not resumed here.
        if (isVisibleToUser == false) {
            onPauseFragment();
            isPaused = true;
        } else {
            isPaused = false;
        }
    }

    @Override
    public void updateNetwork(boolean isConnected, boolean isWifi) {

    }
}
