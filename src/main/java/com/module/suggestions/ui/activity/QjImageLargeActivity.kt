/*
 * Shows one image from a URL given in the launching intent and closes when the image is tapped.
 * Callers use the companion's startActivity, which stores the URL under EXTRA_URL, and initData
 * reads it back from that key. No presenter is injected here, because setupActivityComponent only
 * logs.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.ideal.element.R

import kotlinx.android.synthetic.main.qj_activity_feedback_image_large.*

import unnamed.BasePresenter2
import unnamed.AppComponent
import unnamed.ImageLoader4
import unnamed.Logger
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

/**
 * 功能描述：查看大图
 */
public class QjImageLargeActivity : BaseBusinessPresenterActivity<BasePresenter2>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_feedback_image_large
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        Logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            // If the extra is missing, no image is loaded, but the tap-to-close listener is still
            // attached.
            val url: String? = intent.getStringExtra(EXTRA_URL)
            url?.let {
                ImageLoader4.loadImage(this, image_large_icon, url)
            }
        }
        image_large_icon.setOnClickListener(View.OnClickListener {
            Tracker.onClick(it)
            finish()
        })
    }

    override fun setStatusBar() {
        StatusBarUtils4.setTransparent(this)
    }

    public companion object {
        /**
         * Both startActivity and initData read this one field, so the key matches only while it is
         * not reassigned between launch and read.
         */
        var EXTRA_URL = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * No intent flags are added, so the launch uses the caller's context as it is.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, QjImageLargeActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }
}
