/*
 * Holds a view weakly together with a list of TextStyleApplier actions. run applies every action
 * to the view while the view is alive. Once the view is collected, run clears the list and
 * isDisposed reports true.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference

class WeakViewDisposable(view: View, actions: ArrayList<TextStyleApplier>) : Disposable3, Disposable2 {
    private val viewRef: WeakReference<View>
    private val actions: ArrayList<TextStyleApplier>
    override fun run() {
        val view = viewRef.get()
        if (view == null) {
            actions.clear()
            return
        }
        for (action in actions) {
            action.applyTo(view)
        }
    }

    override val isDisposed: Boolean
        get() = viewRef.get() == null

    init {
        viewRef = WeakReference(view)
        this.actions = actions
    }
}
