package unnamed

import android.view.View

/** One theme attribute applied to a view; each applier overrides the step that it does, [applyTo] runs them all. */
interface TextStyleApplier {
    fun apply(view: View) {}

    fun applyHintColor(view: View) {}

    fun applyBackground(view: View) {}

    fun applyColor(view: View) {}

    fun applyTo(view: View) {
        apply(view)
        applyHintColor(view)
        applyBackground(view)
        applyColor(view)
    }
}
