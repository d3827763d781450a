/*
 * A single back-press hook that returns a Boolean result.
 */
package com.component.modifycity.callbacks

interface QjFragmentBackHandler {
    fun onBackPressed(): Boolean
}
