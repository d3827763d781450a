/*
 * A host exposes the RxJava Subject that carries its lifecycle events of type E.
 */
package unnamed;

import io.reactivex.subjects.Subject;

public interface LifecycleHost<E> {
    Subject<E> provideLifecycleSubject();
}
