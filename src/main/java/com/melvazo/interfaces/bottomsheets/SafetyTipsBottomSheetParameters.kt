/*
 * Supplies a safety tips bottom sheet with its continue click listener and tracking category.
 */
package com.melvazo.interfaces.bottomsheets

import android.view.View

interface SafetyTipsBottomSheetParameters {
    fun getContinueClickListener(): View.OnClickListener?
    fun getCategoryToTrackEvent(): String?
}
