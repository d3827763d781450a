/*
 * Lists feedback entries. initData sets up the title and a vertical RecyclerView and loads the
 * list once, and every later onResume loads it again. Replies are fetched with RxJava on an IO
 * thread and handled on the main thread, either filling QjFeedbackListAdapter or showing the
 * no-data view. onResume and onPause also report page start and end to QjStatistic and set the
 * current page id in QjPageId.
 */
package com.module.suggestions.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.ideal.element.R
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import com.module.suggestions.ui.adapter.QjFeedbackListAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.AppComponent
import unnamed.ActivityViewBinder
import unnamed.BasePresenter2
import unnamed.ErrorHandlerConfig
import unnamed.FeedbackApi
import unnamed.Logger
import unnamed.RetrofitManager
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

/**
 * Desc  : 意见反馈列表
 */
class QjFeedbackListActivity : BaseBusinessPresenterActivity<BasePresenter2>() {

    private var TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var adapterXt: QjFeedbackListAdapter? = null
    /**
     * Lets onResume skip its reload the first time it runs, leaving the first request to initData.
     * Every later resume, such as coming back from another activity, triggers a fresh request.
     */
    var isFirst: Boolean = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        Logger.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_feedback_list
    }

    override fun getBindingView(bundle: Bundle?): View {
        return ActivityViewBinder.bind(this, bundle)
    }

    override fun setStatusBar() {
        StatusBarUtils4.setLightStatusBar(this)
        StatusBarUtils4.setTranslucent(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        var imgTitle = findViewById<CommonTitleLayout>(R.id.feedback_list_title)
        imgTitle.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setTitleColor(R.color.app_theme_text_color).setBackgroundColorRes(R.color.transparent).backImageView?.setImageResource(R.mipmap.common_icon_back_white)

        adapterXt = QjFeedbackListAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_list_recyclerview).adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_list_recyclerview).layoutManager = LinearLayoutManager(this)
        // This is the first load. onResume adds one load on each later resume.
        requestFeedbackList()
    }

    /**
     * Closes the page-view span that onResume opens, passing the last page id recorded in
     * QjPageId.
     */
    override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
    }
    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The flag is cleared after the check, so only the first resume skips the request.
        if (!isFirst) {
            requestFeedbackList()
        }
        isFirst = false
    }

    /**
     * Returns quietly if no Retrofit instance or service exists. Errors go to the rxErrorHandler,
     * and an unsuccessful reply leaves the views as they are.
     */
    private fun requestFeedbackList() {
        var retrofit = RetrofitManager.instance().retrofit
        if (retrofit == null) {
            return
        }
        var retrofitService = retrofit.create(FeedbackApi::class.java) ?: return
        val call = retrofitService.feedbackList
        call?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QjFeedbackListBean>>>(ErrorHandlerConfig(this).rxErrorHandler) {
            override fun onNext(t: BaseResponse<List<QjFeedbackListBean>>) {
                if (t.isSuccess()) {
                    // A successful reply with null or empty data shows the no-data layout. Any
                    // other successful reply passes its list to the adapter.
                    if (t.data.isNullOrEmpty()) {
                        findViewById<LinearLayout>(R.id.feedback_list_nodata).visibility = View.VISIBLE
                    } else {
                        adapterXt?.setData(t.data)
                    }
                }
            }
        })
    }
}
