/*
 * Builds the fragment for each news channel tab, choosing an info list, a video page or a
 * QjBqtNewsFragment from the channel's source and id, and falling back to the info list. The page
 * id, hot-weather flag and scroll listener are read when a page is created, so they must be set
 * beforehand for that page to see them. Created fragments are stored by position for
 * getCurFragment and getChildRecyclerView. The latest video fragment is also kept, so
 * lastViewHolderIsNews can forward to it. reset empties the position map.
 */
package com.module.weathernews.adapter

import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.QjChannelListBean.ChannelsBean
import com.module.weathernews.bean.QjNewsJumpParamsBean
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjBqtNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter
import unnamed.NewsScrollListener
import unnamed.StringDecoder

class QjNewsPagerAdapter : PagerAdapter {

    private var mList: List<ChannelsBean>? = ArrayList()

    /**
     * Nullable position map that reset replaces; each position holds the last fragment created for
     * it.
     */
    private var mFragmentMap: MutableMap<Int, Fragment>? = HashMap()
    private var mNewsScrollListener: NewsScrollListener? = null
    /**
     * Holds only the most recently created video fragment. reset does not clear it, so
     * lastViewHolderIsNews still reaches it afterwards.
     */
    private var videoFragment: QjVideoNewsFragment? = null
    private var currentPageId: String? = null
    private var isWeatherHotNes = false
    /**
     * Only stored and returned for callers; createFragment never reads it.
     */
    private var currentType: String? = null

    constructor(fragment: Fragment) : super(fragment)

    constructor(activity: FragmentActivity?) : super(activity!!)

    override fun createFragment(position: Int): Fragment {
        //根据来源返回不同的Fragment
        val channel = mList!![position]
        val channelName = channel.channel_name
        val channelId = channel.getChannelId()

        val params = QjNewsJumpParamsBean()
        params.channelID = channelId
        params.channelName = channelName
        params.currentPageId = currentPageId
        params.isWeatherHot = isWeatherHotNes
        params.source = channel.source //保存当前的source数据源

        var fragment: AppBaseFragment<*>? = null
        when (channel.source) {
            // Within the first source, one channel id gets the reminder info page and another gets
            // the video page. Any other id leaves fragment null, so it takes the fallback below.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (TextUtils.equals(channelId, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                params.isFirstShowRemind = true
                params.channelName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                params.disableRefresh = isWeatherHotNes
                fragment = QjInfoNewsFragment.newInstance(params)
            } else if (TextUtils.equals(channelId, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                // The video page receives only the channel name and not the params, so its
                // listener and hot-weather flag are set separately after the when.
                fragment = QjVideoNewsFragment.newInstance(channelName)
                videoFragment = fragment
            }

            // A second source value sends every channel id to QjBqtNewsFragment with the shared
            // params.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> fragment = QjBqtNewsFragment.newInstance(params)
        }

        if (null == fragment) {
            fragment = QjInfoNewsFragment.newInstance(params)
        }

        //新闻滚动
        if (fragment is QjBaseNewsFragment) fragment.setOnNewsScrollListener(mNewsScrollListener)
        // Video pages get the listener and hot-weather flag directly because they were built
        // without the params.
        if (fragment is QjVideoNewsFragment) {
            fragment.setOnNewsScrollListener(mNewsScrollListener)
            fragment.setIsWeatherHot(isWeatherHotNes)
        }

        mFragmentMap!![position] = fragment
        // Logs the position and the whole map after each creation.
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap)


        // Not null at this point, since the fallback above assigns it.
        return fragment!!
    }

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (mList == null) "" else mList!![position].channel_name
    }

    fun replace(list: List<ChannelsBean>?) {
        mList = list
        notifyDataSetChanged()
    }


    /**
     * 新闻滚动
     */
    fun setOnNewsScrollListener(listener: NewsScrollListener?) {
        mNewsScrollListener = listener
    }

    /**
     * 热点新闻
     */
    fun isWeatherHotNes(): Boolean {
        return isWeatherHotNes
    }

    fun setIsWeatherHotNes(){
        isWeatherHotNes = true
    }

    fun setWeatherHotNes(isWeatherHotNes:Boolean){
        this.isWeatherHotNes = isWeatherHotNes
    }

    fun getCurFragment(position: Int): Fragment? {
        return mFragmentMap!![position]
    }

    /**
     * Checks both fragment kinds that expose a recyclerView; any other kind, or a position not yet
     * created, gives null.
     */
    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        var mRecyclerView: ChildRecyclerView? = null
        val currentFragment = getCurFragment(position)
        if (currentFragment is QjBaseNewsFragment) {
            mRecyclerView = currentFragment.recyclerView
        }
        if (currentFragment is QjVideoNewsFragment) {
            mRecyclerView = currentFragment.recyclerView
        }
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap?.size + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mRecyclerView)

        return mRecyclerView
    }


    /**
     * 清空Fragment缓存
     */
    fun reset() {
        // Empties the position map, so getCurFragment and getChildRecyclerView return null for
        // each position until createFragment runs for it again; the channel list and videoFragment
        // are kept.
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (null != mFragmentMap) {
            mFragmentMap!!.clear()
            mFragmentMap = HashMap()
        }
    }

    fun setCurrentPageId(currentPageId:String?){
        this.currentPageId = currentPageId
    }

    fun setCurrentType(currentType:String?){
        this.currentType = currentType
    }


    fun getCurrentType():String?{
        return currentType
    }

    /**
     * Forwards the ceiling flag to the last created video fragment, and does nothing if none has
     * been created.
     */
    fun lastViewHolderIsNews(isCeiling: Boolean){
        videoFragment?.lastViewHolderIsNews(isCeiling)
    }
}
