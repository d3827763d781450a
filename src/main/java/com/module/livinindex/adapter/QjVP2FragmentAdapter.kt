/*
 * Serves a fixed, caller-supplied list of fragments to a ViewPager2, one page per list entry.
 */
package com.module.livinindex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 适配fragmen适配器
 */
class QjVP2FragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance, not a new fragment.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
