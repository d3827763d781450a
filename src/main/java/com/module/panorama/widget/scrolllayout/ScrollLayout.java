/*
 * Moves the frame's content down by setting a negative scrollY, either at once through the setTo
 * methods or over 300 ms through the scrollTo methods. Each position goes through moveTo, which
 * reports three things to the single listener: the downward shift, a 0–1 progress from open to
 * closed, and any change of status. The closed position reads getHeight() and maxOffset, so layout
 * and setMaxOffset should come before closing.
 */
package com.module.panorama.widget.scrolllayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ideal.element.R;

/**
 * 可上下滑动的容器：OPENED 顶部留 minOffset，CLOSED 底部露出 maxOffset，EXIT 完全收起
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        OPENED, CLOSED, EXIT
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float progress);

        void onScrollOffsetChanged(int offset);

        void onStatusChanged(Status status);
    }

    private int minOffset;
    private int maxOffset;
    private Status currentStatus = Status.CLOSED;
    private OnScrollChangedListener listener;
    private ValueAnimator animator;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // maxOffset stays 0 until setMaxOffset is called, and CLOSED then shifts the content down
        // by its whole height.
        minOffset = getResources().getDimensionPixelOffset(R.dimen.scenic_recommend_minOffset);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public int getStateBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public void scrollToOpen() {
        animateTo(-minOffset, Status.OPENED);
    }

    public void scrollToClose() {
        animateTo(-(getHeight() - maxOffset), Status.CLOSED);
    }

    public void setToOpen() {
        moveTo(-minOffset, Status.OPENED);
    }

    public void setToClosed() {
        moveTo(-(getHeight() - maxOffset), Status.CLOSED);
    }

    private void animateTo(int target, Status status) {
        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise apply the old target and status.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollY(), target);
        animator.setDuration(300);
        // Frames pass no status, so the status changes only in onAnimationEnd, after the content
        // lands exactly on the target.
        animator.addUpdateListener(a -> moveTo((int) a.getAnimatedValue(), null));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                moveTo(target, status);
            }
        });
        animator.start();
    }

    private void moveTo(int y, Status status) {
        scrollTo(0, y);
        if (listener == null) {
            if (status != null) {
                currentStatus = status;
            }
            return;
        }
        listener.onScrollOffsetChanged(-y);
        int range = getHeight() - maxOffset - minOffset;
        if (range > 0) {
            // E.g. height 1000, maxOffset 200 and minOffset 100 give a range of 700, and scrollY
            // -450 gives (450-100)/700 = 0.5; open is 0 and closed is 1.
            float progress = (-y - minOffset) / (float) range;
            listener.onScrollProgressChanged(Math.max(0F, Math.min(1F, progress)));
        }
        // The listener hears a status only when it differs from the current one.
        if (status != null && status != currentStatus) {
            currentStatus = status;
            listener.onStatusChanged(status);
        }
    }
}
