/*
 * Ties an ad dialog to a lifecycle: when the owner is destroyed, the dialog, if there is one, is
 * dismissed.
 */
package com.pridenor.main.modules.flash

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.AdDialogHelper

class LoadAdLifecycleObserver(private val adPojo: AdDialogHelper.AdDialogResult) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        adPojo.dialog?.dismiss()
    }
}
