package com.service.angling

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The fishing module's service: opens the angling page. */
interface QjAnglingServerDelegate : IProvider {
    fun startAnglingPage(context: Context?, name: String)
}
