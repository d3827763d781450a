/*
 * Shows a help-and-feedback screen with up to three common questions and two entries: one opened
 * through the router, and one that opens the feedback list. setupActivityComponent builds a Dagger
 * component around a FeedbackPresenter wrapping this view, and the presenter reports questions
 * back through setCommonQuestions. initData only asks for questions when mPresenter is non-null.
 * ShopIdCache holds an id shared with other code: onResume shows the red dot on the title's right
 * text while that id is above zero, and tapping that text resets it and posts a clear event.
 */
package com.module.suggestions.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.zalrilor.libary.utils.TsNetworkUtils
import com.ideal.element.R
import com.module.suggestions.mvp.entity.QjHelperQuestionBean
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter
import com.module.suggestions.ui.adapter.QjCommonQuestionAdapter
import com.service.feedback.event.QjFeedbackReplyClearEvent

import kotlinx.android.synthetic.main.qj_activity_helper_feedback.*

import org.simple.eventbus.EventBus

import unnamed.DaggerActivityComponent
import unnamed.FeedbackPresenter
import unnamed.FeedbackView
import unnamed.ServiceLocator
import unnamed.ClickGuard
import unnamed.StatusBarUtils4
import unnamed.AppComponent
import unnamed.StringDecoder
import unnamed.ShopIdCache
import unnamed.ToastHelper
import unnamed.WeatherServiceHelper

public class QjHelperAndFeedbackActivity : BaseBusinessPresenterActivity<QjFeedbackPresenter>(), FeedbackView {

    /**
     * Created in initData; the safe calls in setCommonQuestions skip filling it while it is still
     * null.
     */
    var adapterXt: QjCommonQuestionAdapter? = null

    /**
     * Supplies only the layout id; the synthetic view properties used below resolve against this
     * layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_helper_feedback
    }

    override fun initData(savedInstanceState: Bundle?) {
        //注册
        EventBus.getDefault().register(this)
        // The adapter gets the activity lifecycle as well as the context.
        adapterXt = QjCommonQuestionAdapter(this, this.lifecycle)
        feedback_recyclerview.adapter = adapterXt
        feedback_recyclerview.layoutManager = LinearLayoutManager(this)

        // backImageView is nullable, so the back icon is set only when the title view provides
        // one.
        feedback_title.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setTitleColor(R.color.app_theme_text_color)
                .setRightText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setRightTextColor(R.color.app_theme_text_color_70)
                .setRightTextSize(14)
                .setBackgroundColorRes(R.color.transparent).backImageView?.setImageResource(R.mipmap.common_icon_back_white)
        // Questions are requested only when injection produced a presenter; otherwise the help
        // section keeps its layout state.
        if (mPresenter != null) {
            mPresenter!!.getCommonQuestions()
        }
        initListener()
        // The weather view is optional and is added to the container only when the helper returns
        // one.
        val weatherView = WeatherServiceHelper.getWeatherView(this)
        weatherView?.let {
            feedback_view.addView(weatherView)
        }
    }

    private fun initListener() {
        feedback_more.setOnClickListener {
            Tracker.onClick(it)
            // Rapid repeat taps are dropped before the network check or any navigation.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Without a network, only a tip toast is shown and nothing opens.
            if (TsNetworkUtils.isNetworkAvailable(this@QjHelperAndFeedbackActivity)) {
                ServiceLocator.getRouter().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(this@QjHelperAndFeedbackActivity)
            } else {
                ToastHelper.showTip(resources.getString(R.string.toast_string_tips_no_net))
            }
        }
        feedback_title.rightTv.setOnClickListener {
            Tracker.onClick(it)
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if (TsNetworkUtils.isNetworkAvailable(this@QjHelperAndFeedbackActivity)) {
                val intent = Intent(this@QjHelperAndFeedbackActivity, QjFeedbackListActivity::class.java)
                startActivity(intent)
                // Resetting the id to 0 makes the next onResume hide the dot, since the dot shows
                // only for values above 0; the posted event lets subscribers clear their own dots.
                ShopIdCache.setCachedId(0)
                //清除红点
                EventBus.getDefault().post(QjFeedbackReplyClearEvent())
            } else {
                ToastHelper.showTip(resources.getString(R.string.toast_string_tips_no_net))
            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the data intent is not passed on.
        WeatherServiceHelper.forwardActivityResult(requestCode, resultCode)
    }

    override fun setStatusBar() {
        StatusBarUtils4.setTransparent(this)
        StatusBarUtils4.setLightMode(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // FeedbackPresenter(this) lets the presenter call back into this activity through
        // FeedbackView, and inject fills mPresenter.
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .presenterModule(FeedbackPresenter(this))
                .build()
                .inject(this)

    }

    public override fun onResume() {
        super.onResume()
        //页面时长统计-开始
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // For example, a cached id of 5 turns the dot on, while 0 or any negative value turns it
        // off.
        val cacheId = ShopIdCache.getCachedId()
        if (cacheId > 0) {
            feedback_title.setRightRedDot(true)
        } else {
            feedback_title.setRightRedDot(false)
        }
    }

    override fun onPause() {
        super.onPause()
        //页面时长统计-结束
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
    }


    override fun showMessage(message: String) {
        val reason = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        throw NotImplementedError(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason)
    }

    override fun setCommonQuestions(list: List<QjHelperQuestionBean>?) {
        // Null and empty lists are handled alike: the whole help title view is hidden.
        if (list == null || list.isEmpty()) {
            feedback_helper_title_view.visibility = View.GONE
        } else {
            feedback_helper_title_view.visibility = View.VISIBLE
            // A list of 5 shows only its first three items; subList is a view over the caller's
            // list, not a copy.
            if (list.size > 3) {
                adapterXt?.setData(list.subList(0, 3))
            } else {
                adapterXt?.setData(list)
            }
        }
    }


}
