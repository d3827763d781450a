/*
 * Slides a FrameLayout in and out horizontally with a fade, using two AnimatorSets that are built
 * lazily. The sets are rebuilt whenever dpToPx(20) returns a different pixel value. slideOut and
 * slideIn each wait for the other when the opposite animation is running, and a 600 ms throttle
 * guards slideOut. Requests to show again go through a hand-made Observable, whose single observer
 * is debounced by one second and calls slideIn on the main thread. visible tracks the logical
 * state separately from the container's actual visibility.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SlideHintController {

    private static final String tag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private final FrameLayout container;
    /**
     * Used only by the slide-out. The slide-in uses 800 ms.
     */
    private final long animDuration = 500;
    private final boolean reverseEnabled = false;
    /**
     * Set by slideIn while the slide-out runs. The slide-out's end listener then re-emits a
     * debounced show.
     */
    private boolean hideDeferred = false;
    /**
     * Set by slideOut while the slide-in runs. The slide-in's end listener then calls slideOut
     * again.
     */
    private boolean showDeferred = false;
    private boolean mirrored = false;
    private boolean autoShowEnabled = true;
    private boolean disabled = false;
    private boolean visible;
    /**
     * Set by a non-animated close and blocks slideIn until onCloseRequested(true) clears it. reset
     * does not clear it.
     */
    private boolean pendingHide;
    private ObjectAnimator inAnimator;
    private ObjectAnimator outAnimator;
    private ObjectAnimator outAlphaAnimator;
    private ObjectAnimator inAlphaAnimator;

    private AnimatorSet inSet;
    private AnimatorSet outSet;
    /**
     * The pixel slide distances that the in and out animators were built with. A different
     * dpToPx(20) result triggers a rebuild.
     */
    private int lastOffsetPx;
    private int lastDp;
    private long lastTriggerTime;

    /**
     * The single observer captured by getObservable, overwritten by each new subscription. Because
     * subscribeOn moves subscription to an io thread, it can still be null briefly after
     * construction.
     */
    Observer<? super Integer> subscriber;

    public SlideHintController(FrameLayout container) {
        this.container = container;
        subscribeDebounced();
    }

    /**
     * Hides immediately without animation. pendingHide and the deferred flags are left unchanged.
     */
    public void hide() {
        if (container == null) {
            return;
        }
        visible = false;
        container.setVisibility(View.GONE);
    }

    /**
     * slideIn runs before the view is swapped in. If the container was already VISIBLE, slideIn
     * returns early and only the content is replaced.
     */
    public void showView(View view) {
        if (container == null) {
            return;
        }
        visible = true;
        slideIn();
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * animate=true clears pendingHide and emits an item that reaches slideIn after one second
     * without further emissions. animate=false sets pendingHide and slides out. The call is
     * ignored when the hint is not visible, there is no container, or the controller is disabled.
     */
    public void onCloseRequested(boolean animate) {
        if (!visible) {
            return;
        }
        if (container == null) {
            return;
        }
        if (disabled) {
            return;
        }
        if (animate) {
            pendingHide = false;
            if (subscriber != null) {
                subscriber.onNext(1);
            }
        } else {
            pendingHide = true;
            slideOut();
        }
    }

    public void reset() {
        if (container == null) {
            return;
        }
        autoShowEnabled = true;
        visible = false;
    }

    /**
     * Only the first call after construction or reset changes state: it turns off autoShowEnabled
     * and marks the hint visible.
     */
    public void markBusy() {
        if (!autoShowEnabled) {
            return;
        }
        autoShowEnabled = false;
        visible = true;
    }

    /**
     * Each call returns a new Observable that only stores its observer and never emits by itself.
     * Items arrive only through subscriber.onNext calls made in this class.
     */
    public final Observable<Integer> getObservable() {
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(Observer<? super Integer> observer) {
                subscriber = observer;
            }
        };
    }

    /**
     * Runs only while the container is VISIBLE. Clearing hideDeferred first cancels any show
     * queued behind an earlier slide-out.
     */
    private void slideOut() {
        if (container == null || container.getVisibility() != View.VISIBLE) {
            return;
        }

        hideDeferred = false;

        if (inAnimator != null && inAnimator.isRunning()) {
            showDeferred = true;
            return;
        }

        // isThrottled also records the time whenever it lets a call through, so two slide-outs
        // within 600 ms collapse into one.
        if (isThrottled()) {
            return;
        }

        int slidePx = ScreenUtils.dpToPx(AppContextHolder.getContext(), 20);
        if (outAnimator == null || lastDp != slidePx) {
            lastDp = slidePx;
            int pad = ScreenUtils.dpToPx(AppContextHolder.getContext(), 8);

            // Moves from 0 to slidePx plus 8dp, toward negative X when mirrored. At density 2 that
            // is 0 to 56 px, or 0 to -56 px when mirrored.
            outAnimator = mirrored
                    ? ObjectAnimator.ofFloat(
                    container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0, -(slidePx + pad))
                    : ObjectAnimator.ofFloat(
                    container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0, slidePx + pad);

            outAnimator.setDuration(animDuration);

            outAlphaAnimator = ObjectAnimator.ofFloat(
                    container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    1.0f, 0.0f);
            outAlphaAnimator.setDuration(animDuration);

            outSet = new AnimatorSet();
            outSet.playTogether(outAnimator, outAlphaAnimator);

            outAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // After sliding out, the container is GONE. A show that arrived during the
                    // slide-out is re-emitted through the debounce instead of being run directly.
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                    if (hideDeferred) {
                        hideDeferred = false;
                        if (subscriber != null) {
                            subscriber.onNext(1);
                        }
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

        playSet(outSet);
    }

    /**
     * Called from the constructor. debounce keeps only the last item of a burst and delivers it
     * 1000 ms after the burst stops, on the main thread, where it calls slideIn. Errors are
     * ignored.
     */
    public void subscribeDebounced() {
        getObservable()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        slideIn();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * True when the last accepted call was less than 600 ms ago. A delta of zero or less counts as
     * not throttled and updates the stamp. Example: after a call is accepted at 1000, a call at
     * 1400 is throttled and a call at 1700 is accepted with a new stamp of 1700.
     */
    public boolean isThrottled() {
        long now = System.currentTimeMillis();
        long delta = now - lastTriggerTime;
        if (0 < delta && delta < 600) {
            return true;
        }
        lastTriggerTime = now;
        return false;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Takes effect only when an animator is next built, which is on first use or after the pixel
     * distance changes.
     */
    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    /**
     * Returns early while disabled, while pendingHide is set, while its own animation runs, or
     * when the container is already VISIBLE. While the slide-out runs, it sets hideDeferred
     * instead. showDeferred is cleared on every call that passes the first two checks, which
     * cancels a queued slide-out.
     */
    private void slideIn() {

        if (disabled) {
            return;
        }
        if (container == null) {
            return;
        }
        showDeferred = false;

        if (pendingHide) {
            return;
        }

        if (outAnimator != null && outAnimator.isRunning()) {
            hideDeferred = true;
            return;
        }
        if (inAnimator != null && inAnimator.isRunning()) {
            return;
        }
        if (container.getVisibility() == View.VISIBLE) {
            return;
        }

        int slidePx = ScreenUtils.dpToPx(AppContextHolder.getContext(), 20);
        if (inAnimator == null || lastOffsetPx != slidePx) {
            lastOffsetPx = slidePx;
            int pad = ScreenUtils.dpToPx(AppContextHolder.getContext(), 10);

            inAnimator = ObjectAnimator.ofFloat(
                    container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ScreenUtils.dpToPx(AppContextHolder.getContext(), 57),
                    0
            );

            // Starts slidePx plus 10dp off to the side and ends at 0, over 800 ms. At density 2
            // that is from 60 px (or -60 px) to 0.
            inAnimator = mirrored
                    ? ObjectAnimator.ofFloat(
                    container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -(slidePx + pad), 0)
                    : ObjectAnimator.ofFloat(
                    container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    slidePx + pad, 0);

            inAnimator.setDuration(800);

            inAlphaAnimator = ObjectAnimator.ofFloat(
                    container,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0.0f, 1.0f);
            inAlphaAnimator.setDuration(800);

            inSet = new AnimatorSet();
            inSet.playTogether(inAlphaAnimator, inAnimator);

            inAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    if (container != null) {
                        // Translation is pinned back to 0 at the end, and a slide-out requested
                        // during the slide-in runs now.
                        container.setTranslationX(0);
                    }
                    if (showDeferred) {
                        showDeferred = false;
                        slideOut();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

        playSet(inSet);
    }

    /**
     * Sets the container VISIBLE before starting the set, so the fade-in can be drawn. The
     * slide-out relies on its end listener to set GONE afterwards.
     */
    public void playSet(AnimatorSet set) {
        if (set == null || container == null) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        set.start();
    }
}
