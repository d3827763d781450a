/*
 * Validation helpers throw IllegalArgumentException with decoded messages when an animation
 * parameter is out of range. A separate helper turns a ValueAnimator's elapsed play time into an
 * interpolated progress value.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * 动画工具类, 共用方法，检查和计算等
 */
public class AnimUtils {

    /**
     * @param degree check degree range
     */
    public static void checkDegreeRange(int degree) {
        // Both ends are inclusive, so 0 and 360 pass while -1 or 361 throw.
        if (degree < 0 || degree > 360) {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), degree));
        }
    }

    /**
     * @param steps check not empty
     */
    public static void checkNotEmpty(int[] steps) {
        if (steps == null || steps.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void checkNonNegative(float radius, String paramName) {
        if (radius < 0) {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), paramName, radius));
        }
    }

    public static void checkPositive(float layerThickness) {
        // Zero is rejected here as well as negatives, unlike checkNonNegative, which accepts 0.
        if (layerThickness <= 0f) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static float getInterpolatedFraction(ValueAnimator animation) {
        // Elapsed time over duration, e.g. 250 ms played of 1000 ms gives 0.25; a zero duration
        // yields 0 instead of dividing by zero.
        float fraction = (animation.getDuration() > 0) ? (float) animation.getCurrentPlayTime() / animation.getDuration() : 0;
        // Capping at 1 keeps the interpolator input at most 1 when play time runs past the
        // duration.
        fraction = Math.min(fraction, 1f);
        return animation.getInterpolator().getInterpolation(fraction);
    }
}
