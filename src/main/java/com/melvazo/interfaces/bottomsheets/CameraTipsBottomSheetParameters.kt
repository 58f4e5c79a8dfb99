/*
 * Gives a camera tips bottom sheet its continue click listener, which may be null.
 */
package com.melvazo.interfaces.bottomsheets

import android.view.View

interface CameraTipsBottomSheetParameters {
    fun getContinueClickListener() : View.OnClickListener?
}
