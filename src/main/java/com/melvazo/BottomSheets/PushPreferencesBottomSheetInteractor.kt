package com.melvazo.BottomSheets

import com.melvazo.helper.PushPreferencesHelper

/**
 * Interface used for Push Settings Bottom Sheet.
 */

interface PushPreferencesBottomSheetInteractor {

    /**
     * Null tells the push settings sheet to dismiss itself without showing the toggles.
     */
    val pushPreferenceHelper: PushPreferencesHelper?

    fun onPermissionRequestDenied()

    /**
     * Try now button pressed
     */
    fun onTryNowPressed()
}
