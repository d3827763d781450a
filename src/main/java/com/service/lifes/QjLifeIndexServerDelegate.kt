/*
 * Opens one life index detail by code and title, or the whole life index tab.
 */
package com.service.lifes

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface QjLifeIndexServerDelegate : IProvider {
    fun showLifeIndexDetail(context: Context, code: String, title: String, fromwhere: String)

    fun startLifeIndexTab(context: Context)
}
