/*
 * Hosts three ChildMyAdsFragment pages in a ViewPager2 with a TabLayout above it: index 0 is
 * Active, 1 is Pending and 2 is Removed. onCreateView must build the fragment list before the
 * pager adapter, and must set the adapter before the TabLayoutMediator attaches, because the
 * mediator reads the adapter's pages. Swiping is turned off, so the page changes only through tab
 * taps or the tab preselected in the intent. The children report back through
 * OnDataRefreshListener, and this fragment then re-binds the other pages and rewrites the tab
 * labels with ad counts.
 */
package com.melvazo.myads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melvazo.R
import com.melvazo.databinding.LayoutMyAdsNewBinding
import com.melvazo.dto.SearchMyAdsResult
import com.melvazo.myads.adapter.MyAdsPagerAdapter
import com.melvazo.myads.fragments.ChildMyAdsFragment
import com.melvazo.myads.listener.OnDataRefreshListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
open class MyAdsFragmentNew : Hilt_MyAdsFragmentNew(), OnDataRefreshListener {
    private var myAdsFragmentBindingNew: LayoutMyAdsNewBinding? = null
    lateinit var activeFragment: ChildMyAdsFragment
    lateinit var removedFragment: ChildMyAdsFragment
    lateinit var pendingFragment: ChildMyAdsFragment
    /**
     * Throws a NullPointerException if read before onCreateView inflates the binding.
     */
    val binding get() = myAdsFragmentBindingNew!!
    private var adapter: MyAdsPagerAdapter? = null

    private var fragments: MutableList<ChildMyAdsFragment> = mutableListOf()
    private var fragmentsTitle: MutableList<String> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        myAdsFragmentBindingNew = LayoutMyAdsNewBinding.inflate(inflater, container, false)

        binding.tvTitleToolbar.text = getString(R.string.my_ads)
        setupFragmentList()
        setupViewPager()

        setupTabLayout()
        setTabChangeListener()
        // The extra is one-based: a value of 2 selects page index 1 (Pending), and a value of 0 or
        // less leaves the pager on its first page. The default of 1 is never used, because the
        // check here has already confirmed that the extra exists.
        if (activity?.intent != null && activity?.intent?.hasExtra("PRE_SELECTED_MY_ADS_TAB")!!) {
            val expandPostTab = activity?.intent?.getIntExtra("PRE_SELECTED_MY_ADS_TAB", 1)

            if (expandPostTab!! > 0) {
                binding.viewpager.setCurrentItem(expandPostTab - 1, false)
            }
        }


        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // ChildMyAdsFragment.addPost is a flag shared through the companion object. When it is
        // set, the same fragment list is passed to the adapter again, and the adapter is
        // reassigned to the pager and notified.
        if (ChildMyAdsFragment.addPost) {
            adapter?.addFragment(
                fragments,
                fragmentsTitle
            )
            binding.viewpager.adapter = adapter
            adapter?.notifyDataSetChanged()

        }
    }

    fun setupFragmentList() {
        // Each child is created with its page index and this fragment as its listener, so the
        // index, the list position and the title stay aligned.
        activeFragment = ChildMyAdsFragment.newInstance(0, this)
        pendingFragment = ChildMyAdsFragment.newInstance(1, this)
        removedFragment = ChildMyAdsFragment.newInstance(2, this)

        fragments.add(0, activeFragment)
        fragments.add(1, pendingFragment)
        fragments.add(2, removedFragment)

        fragmentsTitle.add("Active")
        fragmentsTitle.add("Pending")
        fragmentsTitle.add("Removed")

    }

    fun setTabChangeListener() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Jumps without a smooth scroll, the same way as the jump to the preselected
                    // tab.
                    binding.viewpager.setCurrentItem(tab.position, false)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    fun setupTabLayout() {

        // These are only the starting labels; updateTabText later replaces them with counts.
        val tabTitles = listOf("Active", "Pending", "Removed")

        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.text = tabTitles[position]

        }.attach()
    }

    fun setupViewPager() {
        adapter = MyAdsPagerAdapter(
            this,
            viewLifecycleOwner.lifecycle,
            childFragmentManager
        )
        adapter!!.addFragment(
            fragments,
            fragmentsTitle
        )

        binding.viewpager.isUserInputEnabled = false // Set this false for disabling swiping
        binding.viewpager.adapter = adapter


    }

    override fun onDataRefreshed() {
        binding.viewpager.adapter?.notifyItemChanged(0)
        binding.viewpager.adapter?.notifyItemChanged(1)
        binding.viewpager.adapter?.notifyItemChanged(2)

    }

    /**
     * Notifies every page except the caller's own. With currentFragment 1, pages 0 and 2 are
     * notified and page 1 is left as it is.
     */
    override fun onDataRefreshed(currentFragment: Int) {

        if (currentFragment == 0) {
            // Not Refresh List as it is already Refresh
        } else {
            binding.viewpager.adapter?.notifyItemChanged(0)
        }

        if (currentFragment == 1) {
            // Not Refresh List as it is already Refresh
        } else {
            binding.viewpager.adapter?.notifyItemChanged(1)
        }
        if (currentFragment == 2) {
            // Not Refresh List as it is already Refresh
        } else {
            binding.viewpager.adapter?.notifyItemChanged(2)
        }
    }

    override fun updateTabText(listsearchResults: SearchMyAdsResult?) {
        // A null result or a null total is printed by the string template as the text null, for
        // example Active (null).
        binding.tabs.getTabAt(0)?.text = "Active (${listsearchResults?.totalActiveAds})"
        binding.tabs.getTabAt(1)?.text = "Pending (${listsearchResults?.totalPendingAds})"
        binding.tabs.getTabAt(2)?.text = "Removed (${listsearchResults?.totalRemovedAds})"
    }

}
