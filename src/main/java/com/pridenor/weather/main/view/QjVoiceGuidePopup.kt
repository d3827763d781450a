/*
 * Shows a transparent popup holding a Lottie animation that guides the user toward the voice
 * feature. The constructor inflates the layout, wires the animation's click handler and then sets
 * the view as content. Tapping the animation records a home-click statistic, posts a tab event for
 * the voice tab over EventBus and closes the popup. Showing links the popup to its anchor view,
 * and dismissing clears that link.
 */
package com.pridenor.weather.main.view

import android.content.Context
import android.graphics.Color
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import org.simple.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import unnamed.LottieAnimHelper
import unnamed.StringDecoder

/**
 * @Description 语音助手引导动画
 */
class QjVoiceGuidePopup(private val mContext: Context) : BasePopupWindow(mContext) {

    private lateinit var lottieView: LottieAnimationView

    private var lottieHelper: LottieAnimHelper? = null

    init {
        val contentView: View = createPopupById(R.layout.qj_layout_voice_guide)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideTouchable(true)
        // Outside touches reach the views beneath while the popup stays open, so the animation tap
        // or a direct dismiss call is what closes it.
        setOutSideDismiss(false)
        initView(contentView)
        setContentView(contentView)
    }

    private fun initView(contentView: View) {
        lottieView = contentView.findViewById(R.id.ts_voice_guide_lottieview)
        lottieHelper = LottieAnimHelper(lottieView)
        lottieView.setOnClickListener ( View.OnClickListener {
            Tracker.onClick(it)
            //统计蒙版点击
            QjStatisticHelper.homeClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 80))
            dismiss()
        })

    }

    override fun showPopupWindow(anchorView: View?) {
        linkTo(anchorView)
        super.showPopupWindow(anchorView)
    }


    override fun dismiss() {
        // Clearing the link undoes the linkTo made in showPopupWindow before the base dismiss
        // runs.
        linkTo(null)
        super.dismiss()
    }

    private fun showLottie() {
    }
}
