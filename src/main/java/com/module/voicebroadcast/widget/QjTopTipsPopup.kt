/*
 * A top-of-screen tips popup built on BasePopupWindow. It inflates its layout at construction and
 * slides in and out by the status bar height. A click on layoutContainer runs onClick and then
 * dismisses the popup.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.ideal.element.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import unnamed.StatusBarUtils
import razerdp.util.animation.TranslationConfig

/**
 * 顶部提示弹窗
 */
class QjTopTipsPopup (private val mContext: Context, val onClick : ()-> Unit) :
    BasePopupWindow(mContext) {

    init {
        val inflate : View = createPopupById(R.layout.qj_voice_dialog_top_tips)
        inflate.findViewById<View>(R.id.layoutContainer).setOnClickListener(TipsClickListener())
        setContentView(inflate)
    }


    private fun initView(inflate: View) {
        inflate.findViewById<View>(R.id.layoutContainer).setOnClickListener(TipsClickListener())
    }

    /**
     * It slides from one status bar height above its place to one below, and the dismiss animation
     * plays the reverse.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().fromY(-StatusBarUtils.getStatusBarHeight(mContext)).toY(StatusBarUtils.getStatusBarHeight(mContext))).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().fromY(StatusBarUtils.getStatusBarHeight(mContext)).toY(-StatusBarUtils.getStatusBarHeight(mContext))).toDismiss()
    }

    fun setShowPopupWindow() {
        showPopupWindow()
    }



    private inner class TipsClickListener : View.OnClickListener{

        override fun onClick(v: View){
            // The qualifier selects the popup's onClick property rather than this listener's own
            // onClick.
            this@QjTopTipsPopup.onClick()
            dismiss()
        }
    }
}
