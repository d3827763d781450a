/*
 * Lists a fragment's lifecycle steps from onAttach to onDetach, plus setup and data hooks and
 * isAdded, for a delegate to implement.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View

/** The lifecycle steps of a fragment that its delegate takes over. */
interface FragmentDelegate {
    fun onAttach(context: Context)

    fun onCreate(savedInstanceState: Bundle?)

    /**
     * Takes the fragment's view, which may be null, and its saved state; FragmentContract's method
     * of the same name takes an AppComponent instead.
     */
    fun setupFragmentComponent(view: View?, savedInstanceState: Bundle?)

    fun initData(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onSaveInstanceState(outState: Bundle)

    fun onDestroyView()

    fun onDestroy()

    fun onDetach()

    fun isAdded(): Boolean
}
