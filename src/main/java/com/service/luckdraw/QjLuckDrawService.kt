/*
 * Luck draw entry points: a reward ad, first-open checks, the draw fragment class and replies to
 * page scripts.
 */
package com.service.luckdraw

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface QjLuckDrawService : IProvider {
    fun showRewardAd(activity: ComponentActivity?, pagePosition: String?)

    fun isFirstOpenToday(): Boolean

    fun getLuckDrawFragmentClass(context: Context): Class<Fragment>

    fun callbackJs(activity: ComponentActivity, callbackMethod: String?, callbackParams: String?)

    fun isFirstTimeForKey(id: String?): Boolean

    /**
     * Passes the same arguments to callbackJs, so both names reach one implementation.
     */
    fun jsCallback(activity: ComponentActivity, callbackMethod: String?, callbackParams: String?) =
        callbackJs(activity, callbackMethod, callbackParams)
}
