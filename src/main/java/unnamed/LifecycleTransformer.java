/*
 * Apply it with compose: it mirrors upstream until stop emits anything, then completes downstream
 * and disposes the upstream subscription.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
    private final Observable<?> stop;

    public LifecycleTransformer(Observable<?> stop) {
        this.stop = stop;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(stop);
    }
}
