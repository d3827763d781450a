/*
 * Narrows LifecycleHost's subject to an RxJava Subject of LifecycleEvent.
 */
package unnamed;

import io.reactivex.subjects.Subject;

public interface FragmentLifecycleProvider extends LifecycleHost<LifecycleEvent> {
    @Override
    Subject<LifecycleEvent> provideLifecycleSubject();
}
