/*
 * Holds the same two inputs as the safety tips sheet parameters, but as read-only properties for a
 * fragment.
 */
package com.melvazo.interfaces.bottomsheets

import android.view.View

interface SafetyTipsFragmentParameters {
    val continueSafetyTipsFragmentClickListener: View.OnClickListener?
    val categorySafetyTipsFragmentToTrackEvent: String?
}
