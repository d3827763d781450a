/*
 * Registered with ARouter at "/panorama/service", this implementation of QjPanoramaService gives
 * other modules the panorama features. These are the scenic recommend screen, the feedback dialog,
 * a POI's web page and ready-made recommendation lists. getRecyclerView keeps one RecyclerView per
 * hashCode key in a map. It sets up the grid, the adapter and the POI load only when a key is
 * first seen.
 */
package com.module.panorama.delegate

import android.content.Context
import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.utils.gridLayoutManager
import com.module.panorama.adapter.QjScenicRecommendAdapter
import com.module.panorama.ui.QjScenicRecommendActivity
import com.service.panorama.QjPanoramaService
import com.service.panorama.pojo.QjBaiduPoiPojo

import unnamed.DismissListener
import unnamed.FeedbackInfo
import unnamed.Logger
import unnamed.PanoramaFeedbackDialog
import unnamed.PoiCallback
import unnamed.StringDecoder
import unnamed.loadPois

@Route(path = "/panorama/service")
class QjServiceDelegate : QjPanoramaService {

    /**
     * Nothing here removes entries, so each cached view, and the context it was built with, stays
     * referenced by this service.
     */
    @JvmField
    var recyclerViews = HashMap<String, RecyclerView>()

    /**
     * Initialization only writes a log line.
     */
    override fun init(context: Context?) {
        Logger.e("");
    }

    /**
     * 打开景点推荐
     */
    override fun openScenicRecommend(context: Context) {
        context.startActivity(Intent(context, QjScenicRecommendActivity::class.java))
    }

    /**
     * 显示用户反馈弹框
     * @param context
     * @param feedback 反馈信息
     * @param dialogListener 反馈弹框监听
     */
    override fun showFeedbackDialog(
        context: ComponentActivity, feedback: FeedbackInfo, dialogListener: DismissListener?
    ) {
        PanoramaFeedbackDialog(context, feedback, dialogListener).show()
    }

    override fun onApplicationCreate(applictionContext: Context) {

    }

    /**
     * On success the whole POI list replaces the adapter's data, while fail leaves the adapter
     * untouched.
     */
    class PoiListCallback constructor(private val adapter: QjScenicRecommendAdapter) :
        PoiCallback {
        override fun fail() {

        }

        override fun success(dataList: List<QjBaiduPoiPojo>) {
            adapter.setNewData(dataList)
        }
    }

    /**
     * 按hashCode缓存景点推荐列表，首次创建时加载数据
     */
    override fun getRecyclerView(hashCode: String, context: Context): RecyclerView {
        // For example, a first call with key "a" builds and loads a new list, and a later call
        // with "a" returns that same view without reloading, even with a different context.
        var recyclerView = recyclerViews[hashCode]
        if(recyclerView==null){
            recyclerView = RecyclerView(context)
            recyclerViews.put(hashCode,recyclerView)

            recyclerView!!.gridLayoutManager(2, 1)
            val adapter = QjScenicRecommendAdapter(unnamed.StringDecoder.decode(
                byteArrayOf(), byteArrayOf()))
            recyclerView!!.adapter = adapter
            // The callback holds this view's adapter, so the loaded POIs land in the list cached
            // under this key.
            loadPois(
                PoiListCallback(adapter),
                1, 1, Integer.MAX_VALUE
            )

        }
        return recyclerView!!

    }

    override fun openPoiDetail(
        context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String?, from: Int
    ) {
        // the place's panorama page, with the source that the panorama web service reads as its event code
        unnamed.PageNavigator.openWebPageWithSourceFlag(baiduPoiPojo.url, baiduPoiPojo.scenicName, source, true)
    }

    /**
     * No fragment is supplied for any key.
     */
    override fun getFragment(hashCode: String): Fragment? {
        return null
    }


}
