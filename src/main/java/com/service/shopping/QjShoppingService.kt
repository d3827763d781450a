/*
 * Supplies the shopping page's fragment class and starts a lucky draw, whose returned Job may be
 * null.
 */
package com.service.shopping

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.AdCallback4
import unnamed.Job

interface QjShoppingService : IProvider {
    /** The shopping page fragment. */
    fun getShoppingFragmentClass(context: Context): Class<Fragment>

    /** Starts the shopping lucky draw. */
    fun startLuckDraw(activity: FragmentActivity, callBack: AdCallback4): Job?
}
