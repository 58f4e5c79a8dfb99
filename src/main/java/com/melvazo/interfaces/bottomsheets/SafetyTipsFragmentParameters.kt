package com.melvazo.interfaces.bottomsheets

import android.view.View

/**
 * Same as the safety tips sheet contract, under separate method names for the fragment.
 */
interface SafetyTipsFragmentParameters {
    fun getContinueSafetyTipsFragmentClickListener() : View.OnClickListener?
    fun getCategorySafetyTipsFragmentToTrackEvent(): String?
}
