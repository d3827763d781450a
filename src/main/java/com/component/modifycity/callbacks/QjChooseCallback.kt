/*
 * A pair of confirm and cancel callbacks for a choice.
 */
package com.component.modifycity.callbacks

interface QjChooseCallback {
    fun clickConfirm()

    fun clickCancel()
}
