/*
 * Walks the user through five safety tips in a pager whose pages change only through the next
 * button. The hosting activity must implement SafetyTipsFragmentParameters, which supplies the
 * tracking category and the listener run after the last tip. Each tap moves one page forward and
 * sets the button label from that page's tip. On the last page the tap calls the continue listener
 * instead. It then removes the fragment registered under "safetyTipsFragmentTag" from the
 * activity's fragment manager.
 */
package com.melvazo.fragments.safetytip

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.interfaces.bottomsheets.SafetyTipsFragmentParameters
import com.melvazo.modules.ScrollingViewPagerIndicatorModule
import com.melvazo.ui.NonSwipeableViewPager
import java.util.ArrayList
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class SafetyTipsFragment : androidx.fragment.app.Fragment(), View.OnClickListener {

    /**
     * Holds the pages in display order, and both the adapter and the button label index into it by
     * pager position.
     */
    private var safetyTipsModelList = ArrayList<SafetyTipsModel>()
    var viewPager: NonSwipeableViewPager? = null
    private var tabsIndicator: ScrollingPagerIndicator? = null
    private var continueClickListener: View.OnClickListener? = null
    var safetyButtonNext: MaterialButton? = null
    private var categoryToTrackEvent: String? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(
            R.layout.fragment_safety_tips,
            container, false
        )
        // The cast throws ClassCastException if the host activity does not implement
        // SafetyTipsFragmentParameters.
        categoryToTrackEvent =
            (activity as SafetyTipsFragmentParameters).categorySafetyTipsFragmentToTrackEvent
        // Captured once per view creation, and later dereferenced with !!, so a null from the host
        // throws when the last tip is confirmed.
        continueClickListener =
            (activity as SafetyTipsFragmentParameters).continueSafetyTipsFragmentClickListener

        // The tips are rebuilt in a field list on every onCreateView, so a recreated view still
        // has exactly five pages.
        safetyTipsModelList.clear()
        safetyTipsModelList.add(
            SafetyTipsModel(
                getString(R.string.care_full_fraud),
                getString(R.string.we_car_about),
                R.drawable.safety_1,
                getString(R.string.oky_show_me)
            )
        )

        safetyTipsModelList.add(
            SafetyTipsModel(
                getString(R.string.before_you_by),
                getString(R.string.never_send_any_payment),
                R.drawable.safety_2,
                getString(R.string.i_under_stand)
            )
        )

        safetyTipsModelList.add(
            SafetyTipsModel(
                getString(R.string.expert_inspection),
                getString(R.string.use_melvazo_car),
                R.drawable.safety_3,
                getString(R.string.i_under_stand)
            )
        )

        safetyTipsModelList.add(
            SafetyTipsModel(
                getString(R.string.dont_share),
                getString(R.string.do_not_share),
                R.drawable.safety_4,
                getString(R.string.i_under_stand)
            )
        )

        safetyTipsModelList.add(
            SafetyTipsModel(
                getString(R.string.report_fraud),
                getString(R.string.report_any_suspicious),
                R.drawable.safety_5,
                getString(R.string.okay_contact_seller)
            )
        )
        viewPager = view.findViewById(R.id.safety_tips_pager)
        tabsIndicator = view.findViewById(R.id.safety_tips_header)
        safetyButtonNext = view.findViewById(R.id.safety_button_next)
        // The label is read from the pager's current item before any adapter is attached, normally
        // index 0, so the first tip's "show me" text appears.
        if (safetyButtonNext != null) {
            safetyButtonNext!!.text =
                safetyTipsModelList[viewPager!!.currentItem].safetyButtonText
        }
        safetyButtonNext?.setOnClickListener(this)
        val safetyPagerAdapter = SafetyPagerAdapter(activity, safetyTipsModelList)
        viewPager?.adapter = safetyPagerAdapter
        viewPager?.setCurrentItem(viewPager?.currentItem!!, true)

        tabsIndicator?.attachToPager(viewPager!!, ScrollingViewPagerIndicatorModule())

        //disable swipe
        view.setOnTouchListener { _, _ -> true }

        return view
    }

    override fun onClick(v: View?) {
        v?.apply {
            when (id) {
                R.id.safety_button_next -> {
                    onNextButtonClicked(this)
                }
            }
        }
    }

    private fun onNextButtonClicked(v: View) {
        // Example: at index 2 nextItem is 3, which is less than 5, so the pager moves to the
        // fourth tip and the button shows its text. At index 4 nextItem is 5, which is not less
        // than 5, so the continue path runs.
        val nextItem = viewPager!!.currentItem + 1
        if (nextItem < safetyTipsModelList.size) {
            viewPager?.currentItem = nextItem
            safetyButtonNext?.text =
                safetyTipsModelList[nextItem].safetyButtonText
        } else {
            trackContinueEvent()
            // The listener receives the button as its view before this fragment is removed.
            continueClickListener!!.onClick(v)
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            // The fragment is found by tag, not by reference, so if this fragment was added under
            // another tag nothing is removed.
            val fragment = fragmentManager.findFragmentByTag("safetyTipsFragmentTag")
            if (fragment != null) {
                // commit() schedules the removal on the fragment manager rather than running it
                // immediately.
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    private fun trackContinueEvent() {
    }


}
