/*
 * Fixes LifecycleHost's event type to LifecycleEvent; the override only narrows the return type.
 */
package unnamed;

import io.reactivex.subjects.Subject;

public interface LifecycleProvider extends LifecycleHost<LifecycleEvent> {
    @Override
    Subject<LifecycleEvent> provideLifecycleSubject();
}
