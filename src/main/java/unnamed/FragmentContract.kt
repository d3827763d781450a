package unnamed

import android.os.Bundle

/** What a fragment run by a [FragmentDelegate] provides: its components, its data, and whether it takes events. */
interface FragmentContract {
    fun useEventBus(): Boolean

    fun setupFragmentComponent(appComponent: AppComponent)

    fun initData(savedInstanceState: Bundle?)
}
