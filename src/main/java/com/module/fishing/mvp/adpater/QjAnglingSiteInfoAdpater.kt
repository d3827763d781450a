/*
 * Supplies QjAnglingSiteFragment pages to a ViewPager2 through FragmentStateAdapter. Pages are
 * taken straight from the held list by position, and replace swaps the whole list.
 */
package com.module.fishing.mvp.adpater

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment
import unnamed.StringDecoder

class QjAnglingSiteInfoAdpater(fragmentActivity: FragmentActivity, fragmentList: List<QjAnglingSiteFragment>) : FragmentStateAdapter(fragmentActivity) {

    private var mFragmentList: List<QjAnglingSiteFragment> = fragmentList

    override fun createFragment(position: Int): Fragment {
        return getItem(position)
    }

    fun getItem(i: Int): Fragment {
        return mFragmentList.get(i)
    }

    override fun getItemCount(): Int {
        // Logs the page count under a decoded tag each time the pager asks for it.
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mFragmentList.size.toString())
        return mFragmentList.size
    }

    /**
     * Replaces the list and refreshes every page; later positions index the new list, so it must
     * cover every position the pager requests.
     */
    fun replace(fragmentList: List<QjAnglingSiteFragment>) {
        mFragmentList = fragmentList
        notifyDataSetChanged()
    }

}
