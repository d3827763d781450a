/*
 * Horizontal pager built on one RecyclerView it owns as its only child. A LinearLayoutManager lays
 * pages out, a PagerSnapHelper makes flings end on a page, and a scroll listener turns
 * RecyclerView scroll events into page callbacks. mCurrentItem is the page last reported as
 * selected. It changes when a scroll settles on a new snap view or when setCurrentItem is called,
 * and setAdapter resets it to 0. Callbacks fan out through a CompositePageChangeListener.
 * setUserInputEnabled can turn touch off, and setOffscreenPageLimit widens how far past the
 * viewport pages are laid out.
 */
package com.pridenor.weather.widget.viewpager2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 基于 RecyclerView 的横向分页容器
 */
public class CustomerViewPager2 extends ViewGroup {

    /**
     * -1 means the layout manager keeps its own extra layout space instead of a page-based amount.
     */
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final CompositePageChangeListener mCallbacks = new CompositePageChangeListener(3);
    private int mCurrentItem;
    /**
     * Holds the last state passed on, so each distinct state reaches listeners once.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    private boolean mUserInputEnabled = true;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;

    public CustomerViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context) {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouchEvent(MotionEvent e) {
                // With input disabled, both touch methods return false without calling super.
                // Drags never start, but scrolls started from code still run.
                return mUserInputEnabled && super.onTouchEvent(e);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent e) {
                return mUserInputEnabled && super.onInterceptTouchEvent(e);
            }
        };
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            protected void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
                // With a limit, each side gets limit × width extra pixels, e.g. limit 2 at width
                // 1080 lays out 2160 px beyond both edges.
                if (mOffscreenPageLimit == OFFSCREEN_PAGE_LIMIT_DEFAULT) {
                    super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                    return;
                }
                int offscreenSpace = getWidth() * mOffscreenPageLimit;
                extraLayoutSpace[0] = offscreenSpace;
                extraLayoutSpace[1] = offscreenSpace;
            }
        };
        // Android saves and restores view state only for views with an id, so the RecyclerView
        // gets a unique one.
        mRecyclerView.setId(View.generateViewId());
        mRecyclerView.setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A drag or fling counts as a page change only once scrolling is idle, using the
                // page the snap helper settled on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = mSnapHelper.findSnapView(mLayoutManager);
                    if (snapView != null) {
                        dispatchSelected(mLayoutManager.getPosition(snapView));
                    }
                }
                // The snap check runs first, so listeners get onPageSelected before
                // onPageScrollStateChanged for the idle state.
                if (mScrollState != newState) {
                    mScrollState = newState;
                    mCallbacks.onPageScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The offset is measured from the first visible page. At width 1000 with its left
                // at -250, position is that page, offsetPx is 250 and positionOffset is 0.25.
                int position = mLayoutManager.findFirstVisibleItemPosition();
                View first = position == RecyclerView.NO_POSITION ? null : mLayoutManager.findViewByPosition(position);
                // This skips the report when no page is laid out or its width is 0, which also
                // avoids dividing by zero.
                if (first == null || first.getWidth() == 0) {
                    return;
                }
                int offsetPx = -first.getLeft();
                mCallbacks.onPageScrolled(position, offsetPx / (float) first.getWidth(), offsetPx);
            }
        });
        // attachViewToParent adds the child without requesting a layout or invalidating, unlike
        // addView.
        attachViewToParent(mRecyclerView, 0, mRecyclerView.getLayoutParams());
    }

    /**
     * NO_POSITION and the current page are ignored, so repeated idle states do not report the same
     * page twice.
     */
    private void dispatchSelected(int position) {
        if (position != RecyclerView.NO_POSITION && position != mCurrentItem) {
            mCurrentItem = position;
            mCallbacks.onPageSelected(position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is the RecyclerView's measured size plus padding, raised to the suggested
        // minimum and then resolved against the specs. The child's measured state is passed along,
        // so a too-small flag reaches the parent.
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSizeAndState(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec, mRecyclerView.getMeasuredState()),
                resolveSizeAndState(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec,
                        mRecyclerView.getMeasuredState() << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are relative to this view, hence r - l and b - t; the child fills the area
        // inside the padding.
        mRecyclerView.layout(getPaddingLeft(), getPaddingTop(),
                r - l - getPaddingRight(), b - t - getPaddingBottom());
    }

    /**
     * The reset to 0 fires no onPageSelected.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
        mCurrentItem = 0;
    }

    public void registerOnPageChangeCallback(@NonNull OnPageChangeListener callback) {
        mCallbacks.addOnPageChangeListener(callback);
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        // With no adapter or no items the request is ignored.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        // The target is clamped to valid pages, e.g. 7 with 5 items becomes 4, and -2 becomes 0.
        item = Math.min(Math.max(item, 0), adapter.getItemCount() - 1);
        // The call is skipped only when already on that page and idle. During a scroll, asking for
        // the same page starts the scroll again.
        if (item == mCurrentItem && mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        mCurrentItem = item;
        // Selection is reported before scrolling starts. When a smooth scroll then settles,
        // dispatchSelected sees the same page and does not report it again.
        mCallbacks.onPageSelected(item);
        if (smoothScroll) {
            mRecyclerView.smoothScrollToPosition(item);
        } else {
            mRecyclerView.scrollToPosition(item);
            // A jump produces no scroll callbacks from the listener above, so a single zero-offset
            // onPageScrolled is sent by hand.
            mCallbacks.onPageScrolled(item, 0f, 0);
        }
    }

    /**
     * Takes effect from the next touch event the RecyclerView receives.
     */
    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    /**
     * The layout request makes the new extra space from calculateExtraLayoutSpace apply on the
     * next pass.
     */
    public void setOffscreenPageLimit(int limit) {
        mOffscreenPageLimit = limit;
        mRecyclerView.requestLayout();
    }

    /**
     * Every method has an empty default, so listeners override only the events they need.
     */
    public abstract static class OnPageChangeListener {

        public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Adds nothing to OnPageChangeListener and is accepted anywhere that type is.
     */
    public abstract static class OnPageChangeCallback extends OnPageChangeListener {
    }

    public interface PageTransformer {
        void transformPage(@NonNull View page, float position);
    }
}
