/*
 * Embeds a news feed view, obtained from a news delegate via the service locator and keyed by
 * newsFlag, inside a list item. bindData looks up the delegate, adds the feed view to
 * layoutContainer when an activity is present and the container is empty, and then forwards the
 * delegate's scroll and tab-for-more events to the VideoCallback given through setCallback.
 * getRecyclerView relies on bindData having run first, since the delegate field is assigned only
 * there. Each bind also asks the feedback service to show its news dialog for the activity.
 */
package com.module.video.core.holder

import androidx.fragment.app.FragmentActivity
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.ideal.element.R
import com.module.video.core.bean.QjNewsItemBean
import com.module.video.databinding.QjVideoItemNewsBinding
import com.service.news.QjNewsServerDelegate
import com.service.video.QjFeedbackService
import unnamed.ScrollCallback
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.VideoCallback

class QjVideoNewsHolder(
    var binding: QjVideoItemNewsBinding,
    var newsFlag: String,
    var mActivity: FragmentActivity?
) : CommItemHolder<QjNewsItemBean>(binding.root) {
    private var mCallback: VideoCallback? = null

    fun setCallback(callback: VideoCallback?) {
        mCallback = callback
    }

    fun getRecyclerView(): ChildRecyclerView? {
        // Until bindData has assigned the delegate, this returns null.
        return if (newsServerDelegate != null) {
            newsServerDelegate!!.getRecyclerView(newsFlag) as ChildRecyclerView?
        } else null
    }

    private var newsServerDelegate: QjNewsServerDelegate? = null

    fun setNewsBackground(isNews: Boolean) {
        if (isNews) {
            binding.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black)
        } else {
            binding.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black_top_corner_14)
        }
    }

    override fun bindData(bean: QjNewsItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        newsServerDelegate = ServiceLocator.instance().get(
            QjNewsServerDelegate::class.java
        )
        val activity = mActivity
        // The empty-container check stops a rebind from adding a second feed view to the same
        // container.
        if (activity != null && binding.layoutContainer != null && binding.layoutContainer.getChildCount() == 0) {
            val view = newsServerDelegate?.createLayoutForActivity(
                activity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                999,
                newsFlag,
                true
            )
            binding.layoutContainer.addView(view)
        }
        // The listener is registered again on every bind, and it reads mCallback when an event
        // arrives, so a callback set after binding still receives events.
        newsServerDelegate?.setScrollCallback(newsFlag, object : ScrollCallback {
            override fun onClickTabForMore() {
                if (mCallback != null) {
                    mCallback!!.onClickTabForMore()
                }
            }

            override fun onScrollStateChanged(newState: Int) {
                if (mCallback != null) {
                    mCallback!!.onScrollStateChanged(newState)
                }
            }

        })
        val service: QjFeedbackService? =
            ServiceLocator.instance().get(QjFeedbackService::class.java)
        service?.showNewsDialog(mActivity)
    }
}
