package com.service.shopping

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.AdCallback4
import unnamed.Job

interface QjShoppingService : IProvider {
    /** The shopping page fragment. */
    fun i4(context: Context): Class<Fragment>

    /** Starts the shopping lucky draw. */
    fun E1(activity: FragmentActivity, callBack: AdCallback4): Job?

    fun pay(activity: FragmentActivity, callBack: AdCallback4): Job? = E1(activity, callBack)
}
