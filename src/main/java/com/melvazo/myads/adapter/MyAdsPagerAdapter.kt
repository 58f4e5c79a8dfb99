/*
 * Feeds a ViewPager2 with pages. addFragment swaps in new fragment and title lists and tells the
 * pager to refresh, getItemCount reports the stored fragment count, and createFragment builds each
 * page as a ChildMyAdsFragment for its position and the host fragment.
 */
package com.melvazo.myads.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melvazo.myads.MyAdsFragmentNew
import com.melvazo.myads.fragments.ChildMyAdsFragment

class MyAdsPagerAdapter(
        var activity: MyAdsFragmentNew,
        lifeCycle: Lifecycle,
        childFragmentManager: FragmentManager
) : FragmentStateAdapter(childFragmentManager, lifeCycle) {
    private val mFragmentList: MutableList<Fragment> = mutableListOf()
    private val mFragmentTitleList: MutableList<String> = mutableListOf()

    fun addFragment(fragments: List<Fragment>, title: List<String>) {
        // Both lists are cleared first, so two calls with three fragments each leave three pages,
        // not six.
        mFragmentList.clear()
        mFragmentTitleList.clear()
        mFragmentList.addAll(fragments)
        mFragmentTitleList.addAll(title)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Every branch, else included, makes the same call, so the position alone tells pages
        // apart.
        return when (position) {
            0 -> ChildMyAdsFragment.newInstance(position, activity)
            1 -> ChildMyAdsFragment.newInstance(position, activity)
            2 -> ChildMyAdsFragment.newInstance(position, activity)
            else -> ChildMyAdsFragment.newInstance(position, activity)
        }
    }
}
