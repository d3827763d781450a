/*
 * Shows one feedback thread. startActivity passes an id, and initData reads it into parentId and
 * fetches the thread's entries with RxJava, requesting on an IO thread and updating views on the
 * main thread. The first entry fills the header text, time and up to three images, the entries
 * from index 1 on go to QjFeedbackDetailAdapter, and the last entry decides whether a status tip
 * or the continue button is shown. The activity registers on the default EventBus in initData and
 * finishes itself when a QjFeedbackCommitSuccessEvent arrives.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.widget.title.CommonTitleLayout
import com.zalrilor.libary.utils.TsNetworkUtils
import com.ideal.element.R
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjImageBean
import com.module.suggestions.ui.adapter.QjFeedbackDetailAdapter
import com.module.suggestions.ui.adapter.QjFeedbackDetailImageAdapter
import com.service.main.event.QjFeedbackCommitSuccessEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.AppComponent
import unnamed.ActivityViewBinder
import unnamed.ClickGuard
import unnamed.DateUtils4
import unnamed.ErrorHandlerConfig
import unnamed.FeedbackApi
import unnamed.BasePresenter2
import unnamed.RetrofitManager
import unnamed.StatusBarUtils4
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.Logger
import unnamed.WeatherServiceHelper

/**
 * Desc  : 反馈详情
 */
class QjFeedbackDetailActivity : BaseBusinessPresenterActivity<BasePresenter2>() {

    private var TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Created in initData and fed every entry after the first; it stays null until initData runs,
     * so callers use the safe-call form.
     */
    var adapterXt: QjFeedbackDetailAdapter? = null
    /**
     * Backs the horizontal image row and receives at most three QjImageBean items built from the
     * first entry's imgUrl.
     */
    var imageAdapterXt: QjFeedbackDetailImageAdapter? = null
    /**
     * Links the launch intent, the detail request and the continue click. It stays 0 when the
     * extra is missing or zero.
     */
    var parentId: Int = 0

    companion object {

        var EXTRA_ID: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            private set

        /**
         * Puts the id under EXTRA_ID, which initData reads back with getIntExtra and a default of
         * 0, so both sides must use this same key.
         */
        fun startActivity(context: Context, id: Int) {
            val intent = Intent(context, QjFeedbackDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        Logger.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_actitivity_feedback_detail
    }

    override fun getBindingView(bundle: Bundle?): View {
        return ActivityViewBinder.bind(this, bundle)
    }

    override fun setStatusBar() {
        StatusBarUtils4.setLightStatusBar(this)
        StatusBarUtils4.setTranslucent(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registration is what lets onCommitSuccess receive events. It has to happen before any
        // QjFeedbackCommitSuccessEvent is posted, or this screen stays open.
        EventBus.getDefault().register(this)

        var imgTitle = findViewById<CommonTitleLayout>(R.id.feedback_detail_title)
        imgTitle.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setTitleColor(R.color.app_theme_text_color).setBackgroundColorRes(R.color.transparent).backImageView?.setImageResource(R.mipmap.common_icon_back_white)

        adapterXt = QjFeedbackDetailAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview).adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview).layoutManager = LinearLayoutManager(this)

        imageAdapterXt = QjFeedbackDetailImageAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_imgs).adapter = imageAdapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_imgs).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        val bundle = intent
        if (bundle != null) {
            val id = bundle.getIntExtra(EXTRA_ID, 0)
            // A zero id leaves parentId unchanged, but the request below still runs with whatever
            // parentId holds.
            if (id != 0) {
                parentId = id
            }
            requestFeedbackDetail()
        }

        // Checks run in order: rapid repeat taps are dropped first, then a missing network shows a
        // toast. Only a tap that passes both reaches attachWeatherView with parentId.
        findViewById<TextView>(R.id.feedback_detail_continue).setOnClickListener {
            Tracker.onClick(it)
            if (ClickGuard.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastHelper.showLong(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }
            WeatherServiceHelper.attachWeatherView(this, parentId)
        }
    }

    /**
     * Called through EventBus, not directly. Closing here returns the user to the previous screen
     * once a follow-up commit succeeds.
     */
    @Subscriber
    fun onCommitSuccess(event: QjFeedbackCommitSuccessEvent) {
        finish()
    }

    /**
     * Returns quietly if no Retrofit instance or service exists. Network and parse errors go to
     * the rxErrorHandler from ErrorHandlerConfig rather than to onNext.
     */
    private fun requestFeedbackDetail() {
        var retrofit = RetrofitManager.instance().retrofit
        if (retrofit == null) {
            return
        }
        var retrofitService = retrofit.create(FeedbackApi::class.java) ?: return
        val call = retrofitService.getFeedbackDetail(parentId)
        call?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QjFeedbackDetailBean>>>(ErrorHandlerConfig(this).rxErrorHandler) {
            override fun onNext(t: BaseResponse<List<QjFeedbackDetailBean>>) {
                // Only a successful reply with at least one entry changes the views. With three
                // entries, entry 0 fills the header, entries 1 and 2 go to the adapter, and entry
                // 2 also sets the tip. With one entry, the adapter gets an empty list and that
                // entry serves as both header and tip source.
                if (t.isSuccess() && !t.data.isNullOrEmpty()) {
                    var list = t.data
                    setTipsAndCommit(list.get(list.size - 1))
                    setContent(list.get(0))
                    adapterXt?.setData(list.subList(1, list.size))
                }
            }
        })
    }

    /**
     * Fills the header text and time. It then shows or hides the divider and image row together,
     * so the two never disagree.
     */
    fun setContent(beanXt: QjFeedbackDetailBean) {
        findViewById<TextView>(R.id.feedback_detail_content).text = beanXt.content
        findViewById<TextView>(R.id.feedback_detail_time).text = beanXt.createTime

        // An empty or null imgUrl hides the image area and returns before any adapter update.
        if (TextUtils.isEmpty(beanXt.imgUrl)) {
            findViewById<View>(R.id.feedback_detail_line).visibility = View.GONE
            findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility = View.GONE
            return
        }

        var imgUrl = beanXt.imgUrl
        var list = imgUrl.split(*arrayOf<String>())
        if (!list.isNullOrEmpty()) {
            findViewById<View>(R.id.feedback_detail_line).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility = View.VISIBLE

            var urlList = mutableListOf<QjImageBean>()
            for (i in list.indices) {
                urlList.add(QjImageBean(list[i]))
            }
            // Keeps only the first three images. Five URLs become three QjImageBean items, and two
            // stay unchanged.
            if (urlList.size > 3) {
                urlList = urlList.subList(0, 3)
            }
            imageAdapterXt?.setData(urlList)
        } else {
            findViewById<View>(R.id.feedback_detail_line).visibility = View.GONE
            findViewById<RecyclerView>(R.id.feedback_detail_imgs).visibility = View.GONE
        }
    }

    /**
     * Chooses between a status tip and the continue button. In every branch, one of the two is
     * visible and the other is gone.
     */
    private fun setTipsAndCommit(lastCommit: QjFeedbackDetailBean?) {
        if (lastCommit == null) {
            return
        }
        // A type of 0 always shows the in-progress tip and hides continue, whatever the entry's
        // age.
        if (lastCommit.type == 0) {
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.GONE

            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).setBackgroundResource(R.drawable.qj_bg_feedback_tip_doing)
            findViewById<ImageView>(R.id.feedback_detail_tip_icon).setImageResource(R.mipmap.qj_feedback_icon_doing)
            findViewById<TextView>(R.id.feedback_detail_tip_content).setText(R.string.feedback_tip_doing)
        } else {
            var time = DateUtils4.parseToMillis(lastCommit.createTime, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The threshold is 48 h = 172,800,000 ms. An entry created 50 hours ago is 180,000,000
            // ms old, so it is at least the threshold and the closed tip is shown.
            if (System.currentTimeMillis() - time >= 48 * 60 * 60 * 1000) {
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.GONE

                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).setBackgroundResource(R.drawable.qj_bg_feedback_tip_closed)
                findViewById<ImageView>(R.id.feedback_detail_tip_icon).setImageResource(R.mipmap.qj_feedback_icon_closed)
                findViewById<TextView>(R.id.feedback_detail_tip_content).setText(R.string.feedback_tip_closed)
            } else {
                // Under 48 hours old, the tip is hidden and the user may continue the thread.
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility = View.GONE
                findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.VISIBLE
            }
        }
    }
}
