/*
 * Shows a chart view inside a horizontal scroll view from the qj_activity_main layout, fills four
 * text labels, and offers a jump to the 45-day screen. initData runs with the layout in place,
 * initializes ServiceLocator with the application, then links the scroll view to the chart.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.ideal.element.R
import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView
import com.module.fortyfivedays.widget.QjSingleLineChartView
import unnamed.ActivityViewBinder
import unnamed.AppComponent
import unnamed.BasePresenter2
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjFortyFiveDaysMainActivity : BaseBusinessPresenterActivity<BasePresenter2>() {
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // Supplies the layout in which initData looks up views by id.
        return R.layout.qj_activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        ServiceLocator.init(application)
        val chartView = findViewById<QjSingleLineChartView>(R.id.chartview)
        val chartViewScroll = findViewById<QjIndexHorizontalScrollView>(R.id.scrollView)
        // Links the scroll view to the chart view it contains.
        chartViewScroll.setTodayChartView(chartView)
        val tvFirst = findViewById<TextView>(R.id.text_first)
        val tvSecond = findViewById<TextView>(R.id.text_second)
        val tvThird = findViewById<TextView>(R.id.text_third)
        val tvFourth = findViewById<TextView>(R.id.text_fourth)


        chartView.apply {

            // Two labels get fixed temperatures and two get decoded strings.
            tvFirst.text = "22°"
            tvSecond.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvThird.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvFourth.text = "9°"

            // Asks the chart to be measured and redrawn after its labels are set.
            this.requestLayout()
            this.invalidate()
        }


    }

    /**
     * Public with a single View parameter, the signature an XML onClick attribute needs; it opens
     * QjFortyFiveDaysActivity with no extras, so that screen uses its default source.
     */
    fun turn45Days(view: View) {
        startActivity(Intent(this, com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity::class.java))
    }

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return ActivityViewBinder.bind(this, savedInstanceState)
    }
}
