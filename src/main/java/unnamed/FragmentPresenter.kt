/*
 * Carries out a fragment's lifecycle work for it, forwarding data setup and component injection to
 * the fragment through FragmentContract. onCreate registers the fragment with EventBusHelper when
 * it asks for that, and setupFragmentComponent binds its views with ButterKnife. onDestroyView
 * releases that binding, and onDestroy unregisters the fragment and drops every reference. Methods
 * that use fragment or callbacks with !! throw once onDestroy has nulled them.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import butterknife.Unbinder

class FragmentPresenter(fragmentManager: FragmentManager, fragment: Fragment) : FragmentDelegate {
    var fragmentManager: FragmentManager? = fragmentManager
    var fragment: Fragment? = fragment
    /**
     * The fragment must implement FragmentContract, or construction throws ClassCastException.
     */
    var callbacks: FragmentContract? = fragment as FragmentContract
    var unbinder: Unbinder? = null

    override fun initData(savedInstanceState: Bundle?) {
        callbacks!!.initData(savedInstanceState)
    }

    override fun setupFragmentComponent(view: View?, savedInstanceState: Bundle?) {
        if (view != null) {
            this.unbinder = ButterKnife.bind(fragment!!, view)
        }
    }

    override fun isAdded(): Boolean {
        return fragment != null && fragment!!.isAdded
    }

    override fun onAttach(context: Context) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (callbacks!!.useEventBus()) {
            EventBusHelper.getInstance().registerEvent(fragment!!)
        }
        // The fragment must be attached to an activity here, since a null activity throws.
        callbacks!!.setupFragmentComponent(ToastUtil2.getAppComponent(fragment?.activity!!))
    }

    override fun onStart() {
    }

    override fun onDetach() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onDestroy() {
        callbacks?.also {
            if (it.useEventBus()) {
                // Unregisters the same fragment that onCreate registered, so it has to run before
                // fragment is cleared below.
                EventBusHelper.getInstance().unregisterEvent(fragment!!)
            }
        }
        unbinder = null
        fragmentManager = null
        fragment = null
        callbacks = null
    }

    override fun onDestroyView() {
        unbinder?.also {
            // Unbinder.EMPTY is skipped because it has nothing to unbind.
            if (it != Unbinder.EMPTY) {
                try {
                    it.unbind()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    LoggerFactory.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()), e.message)
                }
            }
        }
    }

}
