/*
 * A guide popup that slides in from the bottom, counts down a tip, and ends one of two ways: the
 * cancel button invokes onCancelClick, or the timer's finish calls voiceFinish, which invokes
 * countDownFinish. setShowPopupWindow shows the window and starts a TipCountDownTimer lasting
 * totalTime seconds. Each tick of that timer calls countDownText to rewrite the tip. Both endings
 * and onPause cancel the timer and dismiss the popup. The timer is built lazily on first use.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.ideal.element.R

import razerdp.basepopup.BasePopupWindow

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Description 底部引导弹框，倒计时结束后自动回调并关闭
 */
class QjVideoGuidePopup(
    private val mContext: Context,
    val countDownFinish: Callback,
    val onCancelClick: Callback
) :
    BasePopupWindow(mContext) {

    //弹框宿主view
    private var parentView: View = createPopupById(R.layout.qj_layout_view_guide_bottom)

    /**
     * Read by initView for the first tip text and once when the lazy timer is built, so 3 gives a
     * 3000 ms timer.
     */
    private var totalTime = 3   //秒

    //弹框显示时间
    private val countDownTimer by lazy { TipCountDownTimer(this@QjVideoGuidePopup, totalTime * 1000L) }


    init {
        // Runs after parentView is assigned, because property initializers and init blocks run in
        // declaration order.
        initView(parentView)
        //外部可触摸，点击外部不关闭
        setOutSideTouchable(true)
        setBackgroundColor(Color.TRANSPARENT)
        // Outside touches pass through without dismissing, so only cancel, the timer's finish or
        // onPause close the popup.
        setOutSideDismiss(false)
        setContentView(parentView)
    }

    private fun initView(view: View) {
        //点击取消按钮
        view.findViewById<View>(R.id.textCancel).setOnClickListener { v ->
            Tracker.onClick(v)
            onCancelClick.invoke()
            // Cancelling stops the pending onFinish, so countDownFinish is not also invoked after
            // a cancel.
            countDownTimer.cancel()
            dismiss()
        }
        countDownText(totalTime)
    }

    //关闭弹框
    internal fun voiceFinish() {
        countDownFinish.invoke()
        countDownTimer.cancel()
        dismiss()
    }

    public fun countDownText(secondLeft: Int) {
        parentView.findViewById<TextView>(R.id.textTips).text =
            String.format(parentView.context.getString(R.string.xt_voiceplay_guide_tips), secondLeft)
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    /**
     * Closes without invoking either callback.
     */
    fun onPause() {
        dismiss()
        countDownTimer.cancel()
    }

    fun setShowPopupWindow(isShowAd: Boolean) {
        // Acts only when not already showing, so a repeated call does not restart the countdown.
        if (isShowAd && !isShowing) {
            showPopupWindow()
            countDownTimer.start()
        }
    }

    fun interface Callback {
        fun invoke()
    }

}
