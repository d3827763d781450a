/*
 * Hooks an activity's creation and destruction to event-bus registration and component setup. The
 * activity must also implement ActivityComponentHost, and that host decides whether the bus is
 * used. The remaining callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

class ActivityLifecycleDelegate(activity: Activity) : LifecycleListener {
    private var activity: Activity? = activity
    private var componentHost: ActivityComponentHost? = activity as ActivityComponentHost

    override fun onCreate(savedInstanceState: Bundle?) {
        if (componentHost!!.useEventBus()) {
            EventBusHelper.getInstance().registerEvent(activity!!)
        }
        componentHost!!.setupActivityComponent(BaseClass4.obtainComponent(activity!!))
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
        if (componentHost != null) {
            if (componentHost!!.useEventBus()) {
                EventBusHelper.getInstance().unregisterEvent(activity!!)
            }
        }
        // References are dropped after unregistering so the delegate no longer holds the activity,
        // and a repeated onDestroy then skips the bus step.
        componentHost = null
        activity = null
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }
}
