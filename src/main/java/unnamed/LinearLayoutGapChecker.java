/*
 * Checks the children currently attached to a LinearLayoutManager to decide whether its layout is
 * unstable. isContiguous takes each child's margin-inclusive extent along the layout axis and
 * sorts these extents. It then tests that they abut exactly, that the first starts at or before 0,
 * and that the last ends at least one first-child size in. hasChildChangingLayout walks each
 * child's view tree looking for a LayoutTransition that is still changing layout. isUnstable
 * requires a running transition together with either a failed contiguity test or at most one
 * child.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class LinearLayoutGapChecker {
    public final LinearLayoutManager layoutManager;

    /**
     * Zero-margin fallback for children whose params carry no margins, so those children are
     * measured by their raw bounds.
     */
    public static final ViewGroup.MarginLayoutParams defaultParams =
            new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        defaultParams.setMargins(0, 0, 0, 0);
    }

    public LinearLayoutGapChecker(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public boolean isUnstable() {
        // With zero or one child, the contiguity result does not matter; only a running transition
        // decides.
        return (!isContiguous() || layoutManager.getChildCount() <= 1)
                && hasChildChangingLayout();
    }

    public final boolean hasChildChangingLayout() {
        int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (hasTransitionInProgress(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search that stops at the first ViewGroup whose LayoutTransition reports a layout
     * change. Views that are not ViewGroups, including null, give false.
     */
    public static boolean hasTransitionInProgress(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            final int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (hasTransitionInProgress(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isContiguous() {
        int childCount = layoutManager.getChildCount();
        // No children counts as contiguous.
        if (childCount == 0) {
            return true;
        }
        int orientation = layoutManager.getOrientation();
        final boolean vertical = orientation == LinearLayoutManager.VERTICAL;
        // Each row holds [start, end] on the layout axis, widened by the margins: top and bottom
        // when vertical, left and right otherwise.
        final int[][] bounds = new int[childCount][2];
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                // A null child at an index below getChildCount is treated as an inconsistent state
                // and aborts with an exception.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            ViewGroup.LayoutParams lp = child.getLayoutParams();
            ViewGroup.MarginLayoutParams mlp =
                    lp instanceof ViewGroup.MarginLayoutParams
                            ? (ViewGroup.MarginLayoutParams) lp
                            : defaultParams;
            bounds[i][0] = vertical ? child.getTop() - mlp.topMargin
                    : child.getLeft() - mlp.leftMargin;
            bounds[i][1] = vertical ? child.getBottom() + mlp.bottomMargin
                    : child.getRight() + mlp.rightMargin;
        }
        Arrays.sort(bounds, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                // Orders the rows by start position so that neighbours can be compared in pairs,
                // whatever order the layout manager holds the children in.
                return lhs[0] - rhs[0];
            }
        });
        for (int i = 1; i < childCount; i++) {
            // Each end must equal the next start exactly. [0,100] then [100,250] passes; [0,100]
            // then [110,250] fails because of the 10 px gap.
            if (bounds[i - 1][1] != bounds[i][0]) {
                return false;
            }
        }
        // This is the size of the child with the lowest start, e.g. 100 for [0,100].
        int firstGapSize = bounds[0][1] - bounds[0][0];
        // The first extent must start at or before 0: [-20,80] passes, while [5,105] fails.
        if (bounds[0][0] > 0) {
            return false;
        }
        // The last end must reach at least the first child's size. A single child [-30,70] has
        // size 100 but ends at 70, so it fails.
        if (bounds[childCount - 1][1] < firstGapSize) {
            return false;
        }
        return true;
    }
}
