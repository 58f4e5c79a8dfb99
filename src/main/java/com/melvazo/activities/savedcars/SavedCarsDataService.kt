/*
 * Extends IDataService with a click listener, a drawable image and a no-argument getNewPageData
 * call.
 */
package com.melvazo.activities.savedcars

import android.graphics.drawable.Drawable
import android.view.View
import com.melvazo.interfaces.selection.IDataService

interface SavedCarsDataService: IDataService {
    val onClickListener: View.OnClickListener
    fun getNewPageData()
    val drawableImage : Drawable
}
