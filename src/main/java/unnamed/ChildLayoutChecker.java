/*
 * Inspects the children that a LinearLayoutManager currently has attached, to decide whether a
 * fallback is needed. areChildrenContiguous measures each child's extent along the orientation,
 * margins included, sorts the extents and checks that they touch end to end from the start.
 * hasAnyChildChanging walks each child's view tree looking for a LayoutTransition in progress.
 * needsFallback combines the two checks.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class ChildLayoutChecker {

    /**
     * These zero margins stand in for children whose LayoutParams carry no margins; the static
     * block sets all four sides to 0.
     */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGINS =
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        DEFAULT_MARGINS.setMargins((int) (0f * 2.0f), (int) (0f * 2.0f),
                (int) (0f * 2.0f), (int) (0f * 2.0f));
    }

    public final LinearLayoutManager layoutManager;

    public ChildLayoutChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Works depth-first and returns at the first ViewGroup whose transition is changing layout; a
     * plain View always gives false.
     */
    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition transition = viewGroup.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                if (isLayoutChanging(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean areChildrenContiguous() {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return true;
        }
        boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        // Each row holds the start and end along the layout axis, margins included. For example, a
        // vertical child with top 100, bottom 200 and margins of 10 gives {90, 210}.
        int[][] bounds = new int[childCount][2];
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            int left, right;
            ViewGroup.MarginLayoutParams lp;
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                lp = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                lp = DEFAULT_MARGINS;
            }
            bounds[i][0] = (horizontal ? child.getLeft() - lp.leftMargin
                    : child.getTop() - lp.topMargin);
            bounds[i][1] = (horizontal ? child.getRight() + lp.rightMargin
                    : child.getBottom() + lp.bottomMargin);
        }
        Arrays.sort(bounds, new Comparator<int[]>() {
            @Override
            public int compare(int[] a, int[] b) {
                return a[0] - b[0];
            }
        });
        // After sorting by start, each end must equal the next start exactly, so any gap or
        // overlap returns false. For example, {0,100},{100,250} passes, while {0,100},{110,200}
        // fails.
        for (int i = 1; i < childCount; i++) {
            if (bounds[i - 1][1] != bounds[i][0]) {
                return false;
            }
        }
        // The first extent must begin at 0 or earlier, and the last must end no earlier than the
        // first child's length. For {0,100},{100,250} the span is 100 and 250 >= 100, so the
        // result is true.
        int span = bounds[0][1] - bounds[0][0];
        return !(bounds[0][0] > 0
                || bounds[childCount - 1][1] < span);
    }

    public final boolean hasAnyChildChanging() {
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (isLayoutChanging(child)) {
                return true;
            }
        }
        return false;
    }


    /**
     * A fallback is needed only while some child is running a layout transition and either the
     * children are not contiguous or there is at most one child. With no children the result is
     * false, because nothing can be changing.
     */
    public boolean needsFallback() {
        return (!areChildrenContiguous() || layoutManager.getChildCount() <= 1)
                && hasAnyChildChanging();

    }
}
