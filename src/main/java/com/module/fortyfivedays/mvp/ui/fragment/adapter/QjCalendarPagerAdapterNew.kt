package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of the home page's 45-day calendar, two weeks a page. */
class QjCalendarPagerAdapterNew(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val fragments = ArrayList<Fragment>()

    fun resetData(list: List<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
