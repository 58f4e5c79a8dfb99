/*
 * Header widget for a multi-screen flow that shows a screen title, an optional info icon, a step
 * progress bar and an inspection countdown. PWWidgetBase takes the layout from getResourceId, and
 * initUi binds the child views. Every setter uses safe calls, so a call made before initUi changes
 * nothing instead of crashing. The five-argument setData sets up the progress bar from the screen
 * names, while the one-argument setData cuts the header down to its title.
 */
package com.melvazo.sifmVariantA

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.kofigyan.stateprogressbar.StateProgressBar
import com.melvazo.R
import com.melvazo.widgets.PWWidgetBase

class ProgressHeaderWidget : PWWidgetBase {
    private var screenTitleLbl: TextView? = null
    private var infoIcon: ImageView? = null
    private var progressBar: StateProgressBar? = null
    private var widgetContainer: View? = null

    // inspection timer
    private var timerContainer: View? = null
    private var timerMins: TextView? = null
    private var timerSecs: TextView? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    override fun getResourceId(): Int = R.layout.layout_progress_header_widget

    public override fun initUi() {
        widgetContainer = findViewById(R.id.container)
        screenTitleLbl = findViewById(R.id.lbl_screen_title)
        infoIcon = findViewById(R.id.ic_info)
        progressBar = findViewById(R.id.flow_progress_bar)

        // timer views
        timerContainer = findViewById(R.id.inspection_timer_container)
        timerMins = findViewById(R.id.timer_mins)
        timerSecs = findViewById(R.id.timer_secs)
    }

    fun setData(
        screens: Array<String>,
        infoVisible: Boolean,
        infoClickListener: OnClickListener?,
        currentScreenNum: Int,
        screenTitle: String
    ) {
        // if we are not showing progress bar, hide it
        if (currentScreenNum == -1)
            // -1 marks a screen outside the stepped flow. Only visibility changes here; the bar's
            // states stay as they were last set.
            progressBar?.visibility = View.GONE
        else {
            progressBar?.visibility = View.VISIBLE
            // The max state comes from the screen count: three screens give THREE. Counts of zero,
            // below zero or above four all become FIVE.
            progressBar?.setMaxStateNumber(getStateNum(screens.size))
            progressBar?.setCurrentStateNumber(getStateNum(currentScreenNum))
            progressBar?.setStateDescriptionData(screens)
            progressBar?.setStateDescriptionTypeface("font/lato_light.xml")
        }
        screenTitleLbl?.text = screenTitle
        // The icon is only ever made visible here, never hidden. A header that once showed it
        // keeps it until the one-argument setData runs.
        if (infoVisible) {
            infoIcon?.visibility = View.VISIBLE
        }
        // A null listener leaves any earlier listener in place.
        if (infoClickListener != null) {
            infoIcon?.setOnClickListener(infoClickListener)
        }
    }

    /**
     * This also hides the timer, so showTimer must be called again afterwards.
     */
    fun setData(screenTitle: String) {
        screenTitleLbl?.text = screenTitle
        infoIcon?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        timerContainer?.visibility = View.GONE
    }

    fun setCompleted(completed: Boolean) {
        progressBar?.setAllStatesCompleted(completed)
    }

    fun setTitle(title: String) {
        screenTitleLbl?.text = title
    }

    fun showTimer() {
        timerContainer?.visibility = View.VISIBLE
    }

    fun hideTimer() {
        timerContainer?.visibility = View.GONE
    }

    fun setTimer(mins: String, secs: String) {
        // Both values are shown exactly as given, with no formatting or padding.
        timerMins?.text = mins
        timerSecs?.text = secs
    }

    // we need to translate a screen count or number to state number which we can pass on to progress bar
    private fun getStateNum(screenNum: Int): StateProgressBar.StateNumber {
        // Any value outside 1..4 falls through to FIVE, so six screens still cap the bar at five
        // states.
        return when (screenNum) {
            1 -> StateProgressBar.StateNumber.ONE
            2 -> StateProgressBar.StateNumber.TWO
            3 -> StateProgressBar.StateNumber.THREE
            4 -> StateProgressBar.StateNumber.FOUR
            else -> StateProgressBar.StateNumber.FIVE
        }
    }
}
