/*
 * Exposes the shopping module as a routed service. It hands out the shopping fragment's class for
 * a host to instantiate, and starts a luck-draw flow on request; init does nothing.
 */
package com.module.shopping.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.shopping.fragment.QjShoppingFragment
import com.service.shopping.QjShoppingService

import unnamed.AdCallback4
import unnamed.Job
import unnamed.ShoppingLuckDrawController

@Route(path = "/shopping/server")
class QjShoppingServiceImpl : QjShoppingService {
    override fun getShoppingFragmentClass(context: Context): Class<Fragment> {
        // The unchecked cast widens the concrete fragment class to Class<Fragment>, so callers
        // only see the base type.
        return QjShoppingFragment::class.java as Class<Fragment>
    }

    override fun init(context: Context) {

    }

    override fun startLuckDraw(
        activity: FragmentActivity,
        callBack: AdCallback4
    ): Job? {
        // A new controller is built on every call and not kept. The returned Job, which may be
        // null, is the caller's only handle on the draw.
        val luckDrawController =
            ShoppingLuckDrawController(activity, callBack)
        return luckDrawController.start()
    }
}
