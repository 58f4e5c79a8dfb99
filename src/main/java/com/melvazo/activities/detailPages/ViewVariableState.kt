package com.melvazo.activities.detailPages

import android.view.View

/**
 * A view with the layout variant it shows, and the make-an-offer label set on it
 * (CarDetailActivity.onBottomSheetClicked builds one with no view and variant 2).
 */
class ViewVariableState(val view: View?, val variant: Int) {
    var makeCarOrder: String? = null
}
