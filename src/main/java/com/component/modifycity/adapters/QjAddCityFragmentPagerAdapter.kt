/*
 * Feeds a ViewPager from a list of QjCityFragmentInfo, each giving a ready fragment and its tab
 * title. Because getItemPosition always returns POSITION_NONE, each notifyDataSetChanged makes the
 * pager drop and recreate every page, so a replaced list shows after notifying.
 */
package com.component.modifycity.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.component.modifycity.QjCityFragmentInfo

class QjAddCityFragmentPagerAdapter(fragmentManager: FragmentManager?, xtCityFragmentInfos: MutableList<QjCityFragmentInfo>?) : FragmentStatePagerAdapter(fragmentManager!!) {

    /**
     * The empty list is replaced in init by the constructor argument, which may be null; then
     * getCount reports 0.
     */
    var mXtCityFragmentInfos: MutableList<QjCityFragmentInfo>? = ArrayList()


    init {
        this.mXtCityFragmentInfos = xtCityFragmentInfos
    }

    override fun getCount(): Int {
        return if ((mXtCityFragmentInfos != null)) {
            mXtCityFragmentInfos!!.size
        } else {
            0
        }
    }

    override fun getItem(i: Int): Fragment {
        return mXtCityFragmentInfos!![i].fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mXtCityFragmentInfos!![position].title
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container,position) as Fragment
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
