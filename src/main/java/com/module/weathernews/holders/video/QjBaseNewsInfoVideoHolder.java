/*
 * Base for video list rows that share one "current" row across every instance through the static
 * sCurVideoPlayHolder. Each holder tags its itemView with itself, so code that has only a
 * RecyclerView child can recover the holder. A click runs doItemClick, then
 * autoPlayTargetPosition, which scrolls the list. If the clicked row's cover is enabled,
 * changePlayerView pauses the previous current holder through onPauseAuto and makes this one
 * current with onResumeAuto. startCoverAnim fades a cover view in or out over 300 ms. Subclasses
 * supply the pause, resume, destroy and back-press hooks.
 */
package com.module.weathernews.holders.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;

import java.lang.ref.WeakReference;

import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public abstract class QjBaseNewsInfoVideoHolder extends RecyclerView.ViewHolder {

    /**
     * Adapter position of the bound item, set by subclasses when they bind. The scroll math
     * subtracts the first visible position from it to index RecyclerView children.
     */
    public int mPosition;
    /**
     * Static, so one holder is current across all subclasses and lists. It is a strong reference
     * that stays until another holder replaces it.
     */
    public static QjBaseNewsInfoVideoHolder sCurVideoPlayHolder;
    public View mCoverView;
    private ObjectAnimator mAlphaAnim;
    /**
     * Nine sixteenths of the screen width, e.g. 607 for a 1080 px screen. autoPlayTargetPosition
     * uses it as its scroll threshold.
     */
    private final int mChangeHeight;

    /**
     * get() returns null once the activity has been collected, and callers pass that value on
     * unchanged.
     */
    public WeakReference<Activity> mWeakReference;

    public QjBaseNewsInfoVideoHolder(@NonNull final View itemView, final Activity context, View coverView) {
        super(itemView);
        mChangeHeight = ScreenUtils.getScreenWidth(context) * 9 / 16;
        mCoverView = coverView;
        mWeakReference = new WeakReference<>(context);
        // Read back at the getTag check in autoPlayTargetPosition.
        this.itemView.setTag(this);
    }

    /**
     * Listeners are removed before cancel(), because cancel() calls onAnimationEnd. Without that
     * removal, a cancelled fade-out would set the cover to GONE after it had just been restored.
     */
    public void cancelAlphaAnim() {
        if (mAlphaAnim != null) {
            mCoverView.setAlpha(1);
            mCoverView.setEnabled(true);
            mAlphaAnim.removeAllListeners();
            mCoverView.setVisibility(View.VISIBLE);
            mAlphaAnim.cancel();
        }
    }

    /**
     * The enabled flag changes at the start, not at the end. While a cover fades out it is
     * disabled, and autoPlayTargetPosition then does not call changePlayerView for that row.
     */
    public void startCoverAnim(final boolean show) {
        cancelAlphaAnim();
        if (show) {
            mCoverView.setEnabled(true);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 1f);
        } else {
            mCoverView.setEnabled(false);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, StringDecoder.decode(new byte[]{}, new byte[]{}), 1f, 0f);
        }

        mAlphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only a finished fade-out hides the cover; a fade-in leaves it visible.
                if (mCoverView != null && !show) {
                    mCoverView.setVisibility(View.GONE);
                }
            }
        });
        mAlphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAlphaAnim.setDuration(300);
        mAlphaAnim.start();
    }

    public static boolean sIsClicked;

    /**
     * 点击item 播放视频
     *
     * @param targetPosition 目标位置
     */
    public void autoPlayTargetPosition(int targetPosition, int clickPosition) {
        // Both positions must belong to attached children of the parent RecyclerView, which must
        // use a LinearLayoutManager. Any cast, null or index failure is caught and printed, and
        // nothing is scrolled.
        try {
            RecyclerView rv = (RecyclerView) itemView.getParent();
            LinearLayoutManager llm = (LinearLayoutManager) rv.getLayoutManager();
            int first = llm.findFirstVisibleItemPosition();
            int clickTop = rv.getChildAt(clickPosition - first).getTop();
            int clickBottom = rv.getChildAt(clickPosition - first).getBottom();
            int targetTop = rv.getChildAt(targetPosition - first).getTop();
            if (targetTop < 0)
                targetTop = 0;
            int changeHeight = mChangeHeight;
            // Example with changeHeight 607: clickTop 900, clickBottom 1500 and targetTop 200 give
            // newTop 200 and currY 700. Its bottomCurrY is 800, so the list scrolls 700 and the
            // clicked row lands where the target row was. With clickTop 100, clickBottom 500 and
            // targetTop 0, bottomCurrY is 400, so currY becomes 500 - 607 - 50 = -157.
            int newTop = targetTop >= changeHeight ? clickTop : targetTop;
            int currY = clickTop - newTop;//（应该滚动的位置）
            int bottomCurrY = clickBottom - currY;//返回底部距离
            currY = bottomCurrY < changeHeight ? (clickBottom - changeHeight - 50) : currY;
            rv.smoothScrollBy(0, currY);//滚动的距离
            sIsClicked = true;
            if (rv.getChildAt(clickPosition - first).getTag() instanceof QjBaseNewsInfoVideoHolder) {
                QjBaseNewsInfoVideoHolder holder = (QjBaseNewsInfoVideoHolder) rv.getChildAt(clickPosition - first).getTag();
                if (null != holder.mCoverView && holder.mCoverView.isEnabled()) {//播放视频
                    holder.changePlayerView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row that is current, if any, is the scroll target; otherwise the clicked row is its own
     * target.
     */
    public void doItemClick() {
        int position = this.mPosition;
        if (sCurVideoPlayHolder != null) {
            int pos = sCurVideoPlayHolder.mPosition;
            position = pos;
        }

        autoPlayTargetPosition(position, mPosition);
    }

    /**
     * Clicking the current holder again skips the pause and only calls onResumeAuto.
     */
    public void changePlayerView() {
        if (sCurVideoPlayHolder != null) {
            final int sPosition = sCurVideoPlayHolder.mPosition;
            if (sCurVideoPlayHolder != this) {
                sCurVideoPlayHolder.onPauseAuto();
            }
        }
        sCurVideoPlayHolder = this;
        onResumeAuto();
    }

    public void setOnItemClickListener(final View itemView) {
        if (itemView == null) return;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                doItemClick();
            }
        });
    }

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onPauseAuto();

    public abstract void onResumeAuto();

    public abstract void onDestroyed();

    public abstract boolean onBackPressed();

    public static boolean sIsDisable = false;
}
