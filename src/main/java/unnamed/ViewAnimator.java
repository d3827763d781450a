/*
 * Animates views over 300 ms. The height methods run a ValueAnimator that writes the layout-param
 * height on every frame through setHeight and finishes at WRAP_CONTENT, and the hiding ones also
 * set GONE. The alpha methods use ObjectAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Expands a view to its measured height when shown and folds it away when hidden. */
public class ViewAnimator {
    private static final long DURATION = 300L;

    public static void show(View view) {
        if (view == null) return;
        // Width comes from the laid-out parent, else from the view, else is left unspecified. An
        // unspecified height makes the measure report the full content height; for example, a 1080
        // px parent with three wrapped text lines gives three lines' height.
        View parent = (View) view.getParent();
        int width = parent != null && parent.getWidth() > 0 ? parent.getWidth() : view.getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, width > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = view.getMeasuredHeight();
        // Collapsing to 0 before VISIBLE keeps the first frame from flashing at full height.
        setHeight(view, 0);
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setHeight(view, (int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // WRAP_CONTENT replaces the fixed final height so the view follows later content
                // changes.
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        animator.start();
    }

    public static void hide(View view) {
        // An already GONE view is skipped. Otherwise the animation starts from the current
        // laid-out height, so a view never laid out runs from 0 to 0.
        if (view == null || view.getVisibility() == View.GONE) return;
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), 0);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setHeight(view, (int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // Restoring WRAP_CONTENT after GONE means a later plain setVisibility(VISIBLE)
                // shows the view at its natural size, not at height 0.
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        animator.start();
    }

    /**
     * Grows from a caller-given height to the measured height plus extra without touching
     * visibility. For example, from 200 with content 600 and extra 40 it runs 200 to 640, then
     * switches to WRAP_CONTENT.
     */
    public static void animateShowFull(ViewGroup view, int from, int extra) {
        View parent = (View) view.getParent();
        int width = parent != null && parent.getWidth() > 0 ? parent.getWidth() : view.getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, width > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ValueAnimator animator = ValueAnimator.ofInt(from, view.getMeasuredHeight() + extra);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setHeight(view, (int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        animator.start();
    }

    public static void animateHide(ViewGroup view, int to, int extra) {
        // Runs from the current height plus extra down to the given height, then sets GONE; for
        // example, 300 plus 20 to 0 runs from 320 down to 0.
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight() + extra, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> setHeight(view, (int) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        animator.start();
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Without layout params there is nothing to size, so the frame is skipped. Reassigning the
        // params makes the view request a new layout.
        if (lp == null) return;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    // Fades a view in; the listener hears the end.
    public static void showWithLoading(View view, Animator.AnimatorListener listener) {
        if (view == null) return;
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.setDuration(DURATION);
        if (listener != null) animator.addListener(listener);
        animator.start();
    }

    // Fades a view out; the caller hides it when the returned animation ends.
    public static android.animation.ObjectAnimator animateShow(View view) {
        if (view == null) return null;
        // Starting from the current alpha avoids a jump when the view is already partly faded.
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f);
        animator.setDuration(DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This listener is added first, so it restores alpha 1 before any listener the
                // caller adds; the caller's end listener must hide the view, or it reappears
                // opaque.
                view.setAlpha(1f);
            }
        });
        animator.start();
        return animator;
    }
}
