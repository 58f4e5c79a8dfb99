/*
 * Shows camera tips in a bottom sheet: a swipeable pager of eighteen labelled example images with
 * a scrolling indicator, an extra-tips section that a button expands and collapses, and a
 * rotate-device animation that keeps looping. onCreateView inflates the layout, wires the pager
 * and indicator, and takes the continue button's listener from the host activity, which must
 * implement CameraTipsBottomSheetParameters or the cast throws. onStart starts the rotation, and
 * onStop and dismiss cancel it. The animation's end listener restarts it only while
 * animRotateDevice is non-null, so clearing that field is what ends the loop.
 */
package com.melvazo.cameraguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.ViewPager

import com.melvazo.R
import com.melvazo.application.MelvaZoApplication
import com.melvazo.fragments.search.RoundedBottomSheetFragment
import com.melvazo.interfaces.bottomsheets.CameraTipsBottomSheetParameters
import com.melvazo.modules.ScrollingViewPagerIndicatorModule
import com.melvazo.utils.AnimationUtility
import com.melvazo.utils.DebugHelper
import com.melvazo.utils.Util

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class CameraTipsBottomSheet : RoundedBottomSheetFragment(), View.OnClickListener {

    /**
     * Its current visibility decides whether toggleMoreTips collapses or expands it.
     */
    var tipsContainer: LinearLayout? = null
    var extraTipsBtn: Button? = null
    lateinit var layoutView:View
    var indicator: ScrollingPagerIndicator? = null
    var imagesViewPager:ViewPager? = null

    /**
     * Assigned in onCreateView, which runs before onStart, so it is set before
     * startRotateDeviceAnimation reads it.
     */
    lateinit var ivRotateDevice: View
    /**
     * A non-null value means a rotation is active, and the end listener checks it before
     * restarting.
     */
    var animRotateDevice: Animation? = null
    var animationRotateListener: Animation.AnimationListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent, so the root view gets no layout params from a container.
        layoutView = inflater.inflate(R.layout.layout_camera_guide_bottomsheet,null)
        tipsContainer = layoutView.findViewById(R.id.tips_container)
        extraTipsBtn = layoutView.findViewById(R.id.btn_extra_tips_toggle)
        extraTipsBtn?.setOnClickListener(this)
        imagesViewPager = layoutView.findViewById(R.id.viewpager_camera_guide)
        indicator = layoutView.findViewById(R.id.indicator_camera_guide)
        // The adapter receives the fixed item list below, and requireContext needs the fragment to
        // be attached, which holds during onCreateView.
        imagesViewPager?.adapter = CameraGiudeViewpagerAdapter(requireContext(),getItemsForViewPager())
        // The indicator follows the pager's page changes through the given module, so the pager
        // must exist in the layout.
        indicator?.attachToPager(imagesViewPager!!, ScrollingViewPagerIndicatorModule())
        // With no continue listener from the host, the sheet dismisses itself, but the rest of
        // this method still runs and the view is still returned.
        if((activity as CameraTipsBottomSheetParameters).getContinueClickListener() == null){
            dismiss()
        }
        // The listener is read from the activity a second time here, so the button gets whatever
        // the host returns at this moment.
        layoutView.findViewById<View>(R.id.btn_continue_camera_tips)?.setOnClickListener((activity as CameraTipsBottomSheetParameters).getContinueClickListener())
        ivRotateDevice = layoutView.findViewById(R.id.iv_rotate_device)
        return layoutView
    }

    /**
     * Each time the sheet becomes visible, a fresh Animation is loaded and started.
     */
    override fun onStart() {
        super.onStart()
        startRotateDeviceAnimation()
    }

    override fun onStop() {
        super.onStop()
        stopRotateDeviceAnimation()
    }

    /**
     * The pager shows its pages in the order items are added: exterior views first, then tyre,
     * lights and engine, then interior and door details, eighteen in all.
     */
    fun getItemsForViewPager(): List<CameraGuideViewPagerListItemDTO> {
        val itemsForViewPager = mutableListOf<CameraGuideViewPagerListItemDTO>()
        val frontAngleItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_front_angle),R.drawable.front_angle)
        val frontItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_front),R.drawable.front)
        val rightItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_right),R.drawable.right)
        val backAngleItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_back_angle),R.drawable.back_angle)
        val backItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_back),R.drawable.back)
        val leftItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_left),R.drawable.left)
        val tyreItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_tyre),R.drawable.tyre)
        val headlightsItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_headlights),R.drawable.head_lights)
        val taillightsItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_taillights),R.drawable.tail_light)
        val engineItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_engine),R.drawable.engine)
        val frontSeatsItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_front_seats),R.drawable.front_seats)
        val backSeatsItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_back_seats),R.drawable.back_seats)
        val dashboardItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_dashboard),R.drawable.dashboard)
        val steeringItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_steering),R.drawable.steering)
        val dashboardDetailItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_dashboard_detail),R.drawable.dashboard_detail)
        val odometerItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_odometer),R.drawable.odometer)
        val doorSwitchesItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_door_switches),R.drawable.door_switches)
        val doorDetailItem = CameraGuideViewPagerListItemDTO(getString(R.string.lbl_door_detail),R.drawable.door_detail)
        
        itemsForViewPager.add(frontAngleItem)
        itemsForViewPager.add(frontItem)
        itemsForViewPager.add(rightItem)
        itemsForViewPager.add(backAngleItem)
        itemsForViewPager.add(backItem)
        itemsForViewPager.add(leftItem)
        itemsForViewPager.add(tyreItem)
        itemsForViewPager.add(headlightsItem)
        itemsForViewPager.add(taillightsItem)
        itemsForViewPager.add(engineItem)
        itemsForViewPager.add(frontSeatsItem)
        itemsForViewPager.add(backSeatsItem)
        itemsForViewPager.add(dashboardItem)
        itemsForViewPager.add(steeringItem)
        itemsForViewPager.add(dashboardDetailItem)
        itemsForViewPager.add(odometerItem)
        itemsForViewPager.add(doorSwitchesItem)
        itemsForViewPager.add(doorDetailItem)

        return itemsForViewPager
    }

    /**
     * If the container is visible, it is collapsed and the button shows the fused bulb with a down
     * arrow; otherwise it is expanded and shows the bulb with an up arrow. The context check
     * guards requireContext, which throws when the fragment is detached.
     */
    fun toggleMoreTips() {
        // if already visible then hide
        if(context != null) {
            if (tipsContainer?.visibility == View.VISIBLE) {
                AnimationUtility.collapse(tipsContainer)
                val bulbDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_bulb_fused_extra_tips)
                val arrowDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_down_extra_tips)
                extraTipsBtn?.setCompoundDrawablesWithIntrinsicBounds(bulbDrawable, null, arrowDrawable, null)
            } else {
                AnimationUtility.expand(tipsContainer)
                val bulbDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_bulb_extra_tips)
                val arrowDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_up_extra_tips)
                extraTipsBtn?.setCompoundDrawablesWithIntrinsicBounds(bulbDrawable, null, arrowDrawable, null)
            }
        }
    }

    /**
     * Only the extra-tips button is registered with this listener, and clicks from any other id
     * are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_extra_tips_toggle -> {
                toggleMoreTips()
            }
        }
    }

    /**
     * Dismissing also stops the rotation, so it does not keep restarting on a view that is going
     * away.
     */
    override fun dismiss() {
        super.dismiss()
        stopRotateDeviceAnimation()
    }

    /**
     * The null check makes a second call, such as onStop after dismiss, do nothing.
     */
    fun stopRotateDeviceAnimation() {
        if (animRotateDevice != null) {
            animRotateDevice?.cancel()
            animRotateDevice = null
            animationRotateListener = null
        }
    }

    fun startRotateDeviceAnimation() {
        // The animation is loaded with the application context and replaces any earlier reference
        // in animRotateDevice.
        animRotateDevice = AnimationUtils.loadAnimation(MelvaZoApplication.getAppContext(), R.anim.device_rotation) as Animation
        animationRotateListener = object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            // Each time a run ends, it is started again on the same view, which produces the
            // continuous loop.
            override fun onAnimationEnd(animation: Animation?) {
                // restart the rotation so it keeps looping until stopped
                if (animRotateDevice != null) {
                    DebugHelper.printData("Rotation, FadeOut Animation ends ${Util.getTime()}")
                    ivRotateDevice.startAnimation(animRotateDevice)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        }

        // The listener is attached before the first start so that the first run's end is caught
        // and the loop begins.
        animRotateDevice?.setAnimationListener(animationRotateListener)
        ivRotateDevice.startAnimation(animRotateDevice)
    }
}
