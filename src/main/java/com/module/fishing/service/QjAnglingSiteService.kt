/*
 * ARouter-registered QjAnglingServerDelegate that opens QjAnglingSiteActivity and passes the given
 * name as an intent extra; init does nothing.
 */
package com.module.fishing.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity
import com.service.angling.QjAnglingServerDelegate
import unnamed.StringDecoder

@Route(path = "/angling/service")
class QjAnglingSiteService:QjAnglingServerDelegate {
    override fun init(context: Context?) {
    }

    override fun startAnglingPage(context: Context?,name:String) {
        val intent = Intent(context,QjAnglingSiteActivity::class.java)
        // The extra key is decoded at call time and must match what the activity reads; with a
        // null context no activity starts.
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()),name)
        context?.startActivity(intent)
    }
}
