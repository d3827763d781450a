/*
 * Plays a closing animation on a dialog's content view and dismisses the dialog once that
 * animation ends. dismissWithAnimation turns the orientation code into an x and y offset and
 * builds the animator through createScaleAnimator. It then attaches a listener whose end callback
 * performs the dismissal. Codes other than 1, 2 and 3 dismiss the dialog at once with no
 * animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class DialogDismissAnimator {


    /**
     * 关闭Dialog动画（默认）
     *
     * @param targetDialog Dialog
     * @param context      Context
     * @param orientation  动画方向 1、2、3，其它值直接关闭
     */
    public static void dismissWithAnimation(final Dialog targetDialog, Context context, int orientation) {
        // A null dialog is ignored, so nothing is animated or dismissed.
        if (targetDialog == null) {
            return;
        }

        // The three offsets are fixed dp distances converted to pixels. Each orientation case uses
        // one of them as a vertical correction to its half-height move.
        float translationY2Top = ScreenUtils2.dpToPx(context, 90);
        float translationY2center = ScreenUtils2.dpToPx(context, 150);
        float translationY2Bottom = ScreenUtils2.dpToPx(context, 270);

        //获取拉伸view
        View mode = targetDialog.getWindow().getDecorView().findViewById(android.R.id.content);
        // Width and height come from the laid-out content view. Before layout they are 0, and then
        // only the dp correction remains in each offset.
        int width = mode.getWidth();
        int height = mode.getHeight();
        ObjectAnimator scaleAnim;
        switch (orientation) {
            case 1:
                // Orientation 1 moves right by half the width and up by half the height less 90
                // dp. For example, with a 600 by 800 px view and 90 dp converting to 180 px, x =
                // 300 and y = -400 + 180 = -220.
                scaleAnim = createScaleAnimator(mode, width / 2, -height / 2 + translationY2Top);
                break;
            case 2:
                // Orientation 2 moves left by half the width and up by half the height less 270
                // dp. The integer halves are taken before the float correction is added.
                scaleAnim = createScaleAnimator(mode, -width / 2, -height / 2 + translationY2Bottom);
                break;

            case 3:
                // Orientation 3 moves right by half the width and down by half the height less 150
                // dp.
                scaleAnim = createScaleAnimator(mode, width / 2, height / 2 - translationY2center);
                break;
            default:
                // Any other code dismisses right away and returns before a listener is attached.
                targetDialog.dismiss();
                return;
        }
        scaleAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dismissal waits for the end callback, so the dialog stays on screen while it
                // shrinks and fades.
                if (targetDialog != null) targetDialog.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The animation runs for 800 ms with an accelerating interpolator, so the motion starts
        // slowly and speeds up toward the dismissal.
        scaleAnim.setDuration(800);
        scaleAnim.setInterpolator(new AccelerateInterpolator());
        scaleAnim.start();
    }

    /**
     * 缩小、淡出并平移的动画
     *
     * @param target Dialog中的view
     * @param x      X轴平移
     * @param y      Y轴平移
     * @return ObjectAnimator
     */
    public static ObjectAnimator createScaleAnimator(View target, float x, float y) {
        // All five holders run together in one animator. Scale falls from full size to 0 and alpha
        // from 1 to 0.1, while two more float properties, named by decoded strings, run from 0 to
        // x and from 0 to y.
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.0f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.1f);
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0f, x);
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(StringDecoder.decode(new byte[]{},
                new byte[]{}), 0f, y);
        // The holders are bound to the target view. The caller sets the duration, interpolator and
        // listener, and starts the animator.
        ObjectAnimator scaleAnim = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY, alpha, translationX, translationY);
        return scaleAnim;
    }

}
