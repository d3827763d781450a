/*
 * Ticks once a second for the guide popup, passing the seconds left to countDownText and calling
 * voiceFinish when the time runs out.
 */
package com.module.voicebroadcast.widget

import android.os.CountDownTimer

import unnamed.StringDecoder

class TipCountDownTimer(val popup: QjVideoGuidePopup, millisInFuture:Long):CountDownTimer(millisInFuture, 1000){

    override fun onFinish() {
        System.out.println(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        popup.voiceFinish()
    }

    /**
     * With 2400 ms left, this computes 2 + 1 = 3.
     */
    override fun onTick(millisUntilFinished: Long) {

        // 剩余秒数向上取整显示
        val secondLeft = (millisUntilFinished / 1000).toInt() + 1
        popup.countDownText(secondLeft)
        System.out.println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + secondLeft)
    }
}
