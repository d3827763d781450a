/*
 * Provides paired easing functions, an accelerating one for incoming motion and a decelerating one
 * for outgoing motion, plus a scale factor derived from both. ofMode maps 0 and 1 onto two shared
 * static instances; the linear curve keeps the default scale of 1.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public abstract class Curve {
    public static final Curve accelerate = new AccelerateDecelerateCurve();
    public static final Curve linear = new LinearCurve();

    public abstract float interpolateIn(float f);

    public abstract float interpolateOut(float f);

    public float scaleFor(float fractionInStart) {
        return 1.0f;
    }

    public static class AccelerateDecelerateCurve extends Curve {
        public final Interpolator accelerator;
        public final Interpolator decelerator;

        /**
         * The speed is used as the factor for both Android interpolators; the no-argument
         * constructor uses 3.
         */
        public AccelerateDecelerateCurve(float speed) {
            this.accelerator = new AccelerateInterpolator(speed);
            this.decelerator = new DecelerateInterpolator(speed);
        }

        public AccelerateDecelerateCurve() {
            this(3.0f);
        }

        @Override
        public float interpolateIn(float f) {
            return this.accelerator.getInterpolation(f);
        }

        @Override
        public float interpolateOut(float f) {
            return this.decelerator.getInterpolation(f);
        }

        @Override
        public float scaleFor(float f) {
            // With factor 3, at f=0.5 accelerate gives 0.5^6=0.015625 and decelerate gives
            // 1-0.5^6=0.984375. The divisor is 1.96875, so the scale is about 0.508. At f=0 and
            // f=1 the two terms cancel and the scale is 1.
            return 1.0f / (1.0f - interpolateIn(f) + interpolateOut(f));
        }
    }

    public static class LinearCurve extends Curve {
        @Override
        public float interpolateIn(float f) {
            return f;
        }

        @Override
        public float interpolateOut(float f) {
            return f;
        }
    }

    public static Curve ofMode(int mode) {
        if (mode == 0) {
            return accelerate;
        }
        if (mode == 1) {
            return linear;
        }
        // Any mode other than 0 or 1 throws, with the mode appended to the message.
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + mode);
    }
}
