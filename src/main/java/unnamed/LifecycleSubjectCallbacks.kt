/*
 * Turns Android activity callbacks into lifecycle events on each activity's own subject, but only
 * for activities implementing LifecycleProvider. FragmentActivities among them also get the
 * fragment callbacks registered on creation, so fragment events are tracked alongside activity
 * events.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jess.arms.integration.lifecycle.FragmentLifecycleForRxLifecycle
import io.reactivex.subjects.Subject

class LifecycleSubjectCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Must be assigned before any LifecycleProvider FragmentActivity is created, or the non-null
     * assertion in onActivityCreated throws.
     */
    @JvmField
    var fragmentCallbacks: Lazy2<FragmentLifecycleForRxLifecycle>? = null

    /**
     * The cast throws for activities that are not LifecycleProvider, which is why every caller
     * checks the type first.
     */
    fun lifecycleSubject(activity: Activity?): Subject<LifecycleEvent> {
        return (activity as LifecycleProvider).provideLifecycleSubject()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is LifecycleProvider) {
            lifecycleSubject(activity).onNext(LifecycleEvent.CREATE)
            if (activity is FragmentActivity) {
                // Passing true registers recursively, so nested child fragments are reported too;
                // registration happens once per created activity, on its own fragment manager.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks!!.get(), true)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is LifecycleProvider) {
            lifecycleSubject(activity).onNext(LifecycleEvent.DESTROY)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity is LifecycleProvider) {
            lifecycleSubject(activity).onNext(LifecycleEvent.PAUSE)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is LifecycleProvider) {
            lifecycleSubject(activity).onNext(LifecycleEvent.RESUME)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is LifecycleProvider) {
            lifecycleSubject(activity).onNext(LifecycleEvent.START)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity is LifecycleProvider) {
            lifecycleSubject(activity).onNext(LifecycleEvent.STOP)
        }
    }

    /**
     * Saving state emits no event.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
