/*
 * Lifecycle stages in declaration order. LifecycleSubjectFactory maps each stage to the event that
 * ends a binding.
 */
package unnamed;

public enum LifecycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
