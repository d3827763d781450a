/*
 * Shows a centred loading dialog that plays a looping Lottie animation while it is visible.
 * onCreate inflates the layout and builds the LottieHelper, show() starts the animation through
 * it, and dismiss() stops it, so the helper is the state shared by all three. Because the helper
 * is set only in onCreate, the check in dismiss covers a dialog dismissed before it was ever
 * created.
 */
package com.component.modifycity.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.airbnb.lottie.LottieAnimationView
import com.ideal.element.R
import unnamed.LottieHelper
import unnamed.StringDecoder

class QjRequestDataLoadingDialog(context: Context) : AlertDialog(context, R.style.DialogTheme) {
    private val TAG = QjRequestDataLoadingDialog::class.java.simpleName

    private var mLottieHelper: LottieHelper? = null
    override fun dismiss() {
        super.dismiss()
        if (mLottieHelper != null) {
            mLottieHelper!!.stopAnimation()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val w = window!!
        // Zero decor padding plus WRAP_CONTENT sizing lets the layout alone decide the window's
        // size.
        w.decorView.setPadding(0, 0, 0, 0)
        val lp = w.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        w.setGravity(Gravity.CENTER)
        w.attributes = lp
        setContentView(R.layout.qj_request_data_loading_dialog)
        val view: View = findViewById(R.id.view_lottie)
        val lottieView = view as LottieAnimationView
        lottieView.imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A value of -1 is Lottie's infinite repeat, so playback continues until stopAnimation is
        // called.
        lottieView.repeatCount = -1
        mLottieHelper = LottieHelper(lottieView)
        // Outside taps are ignored, but the back key still cancels, and cancelling goes through
        // dismiss(), which stops the animation.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        initView()
    }

    override fun show() {
        super.show()
        // super.show() runs first and creates the dialog if needed, so the helper already exists
        // by this point.
        if (mLottieHelper != null) {
            mLottieHelper!!.startAnimation(context, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun initView() {
    }
}
