/*
 * Lets a host give a bottom sheet the click listener for its enlisted-leads button, or null.
 */
package com.melvazo.interfaces.bottomsheets

import android.view.View

interface BottomSheetOfferEnlistedLeadsButtonParameters {
    fun getClickListener(): View.OnClickListener?
}
