package unnamed

/** Tells whether a job's target is gone. */
interface Disposable2 {
    val isDisposed: Boolean
}
