/*
 * Ranking module entry points: starting a task, an embedded view, listener registration, activity
 * attach and release, the ranking page, and an order status query. Several activity and context
 * arguments accept null, and createView may return null.
 */
package com.service.ranking

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.component.modifycity.widget.MapPaySuccessCallback
import unnamed.RankingListener
import unnamed.RankingPageCallback
import unnamed.RankingTaskCallback

interface QjRankingService : IProvider {
    fun startTask(activity: ComponentActivity, callback: RankingTaskCallback, taskCode: String)

    /**
     * Both the context and the result may be null, so callers check before adding the view.
     */
    fun createView(context: Context?, lifecycleOwner: LifecycleOwner): View?

    fun registerCallback(callback: RankingListener?)

    fun attachActivity(activity: ComponentActivity?)

    fun release(context: Context)

    fun showRankingPage(activity: Activity?, callback: RankingPageCallback, pageId: String, source: String?)

    fun queryOrderStatus(activity: FragmentActivity?, callback: MapPaySuccessCallback, source: String, orderNo: String?)
}
