/*
 * Sets up a saved-vehicle selection screen by passing the saved list, heading text, heading
 * drawable, click handler and listener up to GenericSavedCardDataService.
 */
package com.melvazo.services.selection

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.melvazo.activities.savedcars.GetSavedCarsListener
import com.melvazo.dto.selection.SelectedFilterInfo

class SaveCarsServiceSelection(activity: Activity,
                               savedVehicleList: List<SelectedFilterInfo>,
                               var bottomSheetHeading: String,
                               var bottomSheetHeadingDrawable: Drawable, onClickListener: View.OnClickListener,
                               accessoryFilterActivity: GetSavedCarsListener,
) : GenericSavedCardDataService(activity, savedVehicleList, bottomSheetHeading,
        bottomSheetHeadingDrawable,
        onClickListener, accessoryFilterActivity) {
    /**
     * bottomSheetHeading is a var, so a heading changed after construction shows up in both the
     * screen name and the title.
     */
    override fun getScreenName(): String {
        return bottomSheetHeading
    }

    override fun getScreenTitle(): String {
        return bottomSheetHeading
    }

    /**
     * Unlike the inspection city-area screen, this screen offers a skip option.
     */
    override fun showSkipButton(): Boolean {
        return true
    }


}
