/*
 * Builds transformers that end an Observable at the lifecycle event matching the first event seen
 * when binding. The activity and fragment variants share the same rule.
 */
package unnamed;

import io.reactivex.Observable;

public final class LifecycleSubjectFactory {

    public static <T> LifecycleTransformer<T> forActivity(Observable<LifecycleEvent> lifecycle) {
        return bind(lifecycle);
    }

    public static <T> LifecycleTransformer<T> forFragment(Observable<LifecycleEvent> lifecycle) {
        return bind(lifecycle);
    }

    private static <T> LifecycleTransformer<T> bind(Observable<LifecycleEvent> lifecycle) {
        Observable<LifecycleEvent> shared = lifecycle.share();
        // The first event decides where the binding ends: START ends at STOP, RESUME at PAUSE, and
        // PAUSE at STOP. CREATE, STOP and DESTROY all end at DESTROY.
        Observable<LifecycleEvent> end = shared.take(1).map(LifecycleSubjectFactory::endOf);
        // share lets both branches use one subscription to the source. Later events, taken through
        // skip(1), are compared with that end, and the filter passes only a match. For example, if
        // RESUME comes first, a later PAUSE emits true and the transformer stops the stream.
        return new LifecycleTransformer<>(Observable.combineLatest(end, shared.skip(1), (bound, event) -> event == bound)
                .filter(reached -> reached));
    }

    private static LifecycleEvent endOf(LifecycleEvent event) {
        switch (event) {
            case START:
                return LifecycleEvent.STOP;
            case RESUME:
                return LifecycleEvent.PAUSE;
            case PAUSE:
                return LifecycleEvent.STOP;
            default:
                return LifecycleEvent.DESTROY;
        }
    }
}
