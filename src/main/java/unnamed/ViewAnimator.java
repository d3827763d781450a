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
        View parent = (View) view.getParent();
        int width = parent != null && parent.getWidth() > 0 ? parent.getWidth() : view.getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, width > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = view.getMeasuredHeight();
        setHeight(view, 0);
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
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

    public static void hide(View view) {
        if (view == null || view.getVisibility() == View.GONE) return;
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), 0);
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
        if (lp == null) return;
        lp.height = height;
        view.setLayoutParams(lp);
    }
}
