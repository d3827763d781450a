/*
 * Routes a binding request to the ButterKnife overload that matches the runtime type of the
 * source, which must be an Activity, View or Dialog. Any other source, null included, gets
 * Unbinder.EMPTY, so callers always receive an Unbinder to release later.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import butterknife.ButterKnife
import butterknife.Unbinder

class ButterKnifeBinder {

    companion object {
        private var state = -1

        /**
         * True only when the ButterKnife class can be found at run time and state equals 1; state
         * starts at -1.
         */
        val isEnabled: Boolean
            get() = ClassAvailability.isClassPresent(ButterKnife::class.java.name) && state == 1

        @JvmStatic
        fun bind(target: Any?, source: Any?): Unbinder {
            return when (source) {
                is Activity -> {
                    // The !! on target means a null target throws NullPointerException here
                    // instead of binding.
                    ButterKnife.bind(target!!, source)
                }

                is View -> {
                    ButterKnife.bind(target!!, source)
                }

                is Dialog -> {
                    ButterKnife.bind(target!!, source)
                }

                else -> {
                    Unbinder.EMPTY
                }
            }
        }
    }
}
