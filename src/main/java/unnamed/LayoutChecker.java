/*
 * needsLayoutFix decides whether a LinearLayoutManager's children need a layout fix while some
 * LayoutTransition is changing layout inside them. isContiguous takes each child's range along the
 * orientation, margins included, sorts the ranges and checks that they abut exactly.
 * hasAnimatingChild searches every child's view tree recursively. Apart from the manager passed
 * in, no state is kept.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 判断 LinearLayoutManager 的子视图是否处于 LayoutTransition 布局动画中
 */
public final class LayoutChecker {

    /**
     * Fallback for children whose params carry no margins, so those children are measured by their
     * raw bounds. It is shared by every instance and must not be changed.
     */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGIN_PARAMS;

    static {
        DEFAULT_MARGIN_PARAMS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DEFAULT_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
    }

    public final LinearLayoutManager layoutManager;

    public LayoutChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * True only while something animates and the children are either not contiguous or number at
     * most one. With zero children hasAnimatingChild is false, so the result is false.
     */
    public boolean needsLayoutFix() {
        return ((!isContiguous() || layoutManager.getChildCount() <= 1)) && hasAnimatingChild();
    }

    public final boolean isContiguous() {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return true;
        boolean horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
        // Each row holds [start, end] along the axis. Horizontally that is left minus leftMargin
        // to right plus rightMargin; vertically it is top minus topMargin to bottom plus
        // bottomMargin.
        int[][] rectArr = new int[childCount][2];
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                // A null child within getChildCount is treated as a broken state and throws,
                // rather than being skipped.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ViewGroup.LayoutParams rlp = child.getLayoutParams();
            ViewGroup.MarginLayoutParams lp = rlp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) rlp : DEFAULT_MARGIN_PARAMS;
            rectArr[i][0] = horizontal ? (child.getLeft() - lp.leftMargin) : (child.getTop() - lp.topMargin);
            rectArr[i][1] = horizontal ? (child.getRight() + lp.rightMargin) : (child.getBottom() + lp.bottomMargin);
        }

        // The ranges are sorted by start, because child index order need not match on-screen
        // order.
        Arrays.sort(rectArr, new Comparator<int[]>() {
            @Override
            public int compare(int[] o1, int[] o2) {
                return o1[0] - o2[0];
            }
        });

        for (int i = 1; i < childCount; i++) {
            // Equality is exact: [0,100] then [100,250] passes, while [0,100] then [101,250]
            // fails, as would an overlap.
            if (rectArr[i - 1][1] != rectArr[i][0]) {
                return false;
            }
        }
        int minPos = rectArr[0][0];
        int maxPos = rectArr[childCount - 1][1];
        int recyclerSpaceSize = rectArr[0][1] - rectArr[0][0];
        // For example, the ranges [-20,80] and [80,300] give minPos -20, maxPos 300 and a size of
        // 100 taken from the first range, so the result is true.
        return minPos <= 0 && maxPos >= recyclerSpaceSize;
    }

    public final boolean hasAnimatingChild() {
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (isChangingLayout((child))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first and stops at the first ViewGroup whose transition is changing layout. A
     * non-ViewGroup or a null view yields false.
     */
    public static boolean isChangingLayout(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            LayoutTransition layoutTransition = parent.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout())
                return true;
            else {
                int count = parent.getChildCount();
                for (int i = 0; i < count; i++) {
                    if (isChangingLayout(parent.getChildAt(i))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
