/*
 * Builds one news fragment per channel for a paged tab view, from the list given to replace.
 * createFragment copies the adapter's current page id, hot-weather flag and scroll listener into a
 * QjNewsJumpParamsBean or onto the new fragment, so those setters must run before a page is
 * created for it to see them. Fragments already created keep the values they were built with. Each
 * created fragment is stored by position, which lets getCurFragment and getChildRecyclerView hand
 * that page's ChildRecyclerView to the caller.
 */
package com.module.weathernews.adapter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.QjChannelListBean.ChannelsBean
import com.module.weathernews.bean.QjNewsJumpParamsBean
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter
import unnamed.NewsScrollListener
import unnamed.StringDecoder

/**
 * 热点新闻
 */
class QjHotNewsPagerAdapter : PagerAdapter {

    /**
     * Channel list shown as pages; when it is null, getItemCount reports 0 and getPageTitle
     * returns an empty title.
     */
    private var mList: List<ChannelsBean>? = ArrayList()
    private var mNewsScrollListener: NewsScrollListener? = null
    private var currentPageId: String? = null
    private var isWeatherHotNes = false

    /**
     * Position-to-fragment map filled by createFragment; creating a position again overwrites its
     * entry, and getCurFragment reads it.
     */
    private val mFragmentList: MutableMap<Int, Fragment> = HashMap()

    constructor(fragment: Fragment) : super(fragment)

    /**
     * The activity must not be null, as the !! throws before the base constructor runs.
     */
    constructor(activity: FragmentActivity?) : super(activity!!)

    override fun createFragment(position: Int): Fragment {
        val channel = mList!![position]

        val channelName = channel.channel_name
        val channelId = channel.getChannelId()

        val params = QjNewsJumpParamsBean()
        params.channelID = channelId
        params.channelName = channelName
        params.currentPageId = currentPageId
        params.source = channel.source //保存当前的source数据源
        params.isWeatherHot = isWeatherHotNes
        // In hot-weather mode the page also has pull-to-refresh disabled.
        params.disableRefresh = isWeatherHotNes

        var fragment: QjBaseNewsFragment? = null
        when (channel.source) {
            // Only a channel whose source and id both match the decoded constants gets the
            // reminder flag and a replaced channel name; every other channel falls through to the
            // plain fragment below.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (TextUtils.equals(channelId, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    params.isFirstShowRemind = true
                    params.channelName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    params.disableRefresh = isWeatherHotNes
                    fragment = QjInfoNewsFragment.newInstance(params)
                }
            }
        }

        // The fallback builds the same fragment type with the unmodified params, so every position
        // yields a page.
        if (null == fragment) {
            fragment = QjInfoNewsFragment.newInstance(params)
        }

        //新闻滚动
        if (fragment is QjBaseNewsFragment) fragment.setOnNewsScrollListener(mNewsScrollListener)
        // Stored before returning so that getChildRecyclerView can reach this page later.
        mFragmentList[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (mList == null) "" else mList!![position].channel_name
    }

    /**
     * Keeps the given list reference itself and refreshes all pages.
     */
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

    /**
     * Can only turn hot-weather mode on; setWeatherHotNes can also turn it off.
     */
    fun setIsWeatherHotNes(){
        isWeatherHotNes = true
    }

    fun setWeatherHotNes(isWeatherHotNes:Boolean){
        this.isWeatherHotNes = isWeatherHotNes
    }

    fun setCurrentPageId(currentPageId:String?){
        this.currentPageId = currentPageId
    }

    fun getCurFragment(position: Int): Fragment? {
        return mFragmentList[position]
    }

    /**
     * Returns null when no fragment has been created for the position yet, or when that fragment
     * is not a QjBaseNewsFragment.
     */
    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        var mRecyclerView: ChildRecyclerView? = null
        val currentFragment = getCurFragment(position)
        if (currentFragment is QjBaseNewsFragment) {
            mRecyclerView = currentFragment.recyclerView
        }
        return mRecyclerView
    }
}
