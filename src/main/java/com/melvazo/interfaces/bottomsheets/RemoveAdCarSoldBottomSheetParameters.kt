/*
 * Lets a bottom sheet get its host RemoveAdActivity and an optional skip-button click listener.
 */
package com.melvazo.interfaces.bottomsheets

import android.view.View
import com.melvazo.activities.users.authenticated.RemoveAdActivity

interface RemoveAdCarSoldBottomSheetParameters {
    fun getactivity(): RemoveAdActivity?
    
    fun getskipButtonClickListener(): View.OnClickListener?
}
