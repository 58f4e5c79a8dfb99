package com.melvazo.activities.detailPages

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Stands in for the SmoothScroller that DetailBaseActivity.scrollRecyclerView uses (the class is missing
 * from the first commit): a LinearSmoothScroller that brings the target section to the top of the list.
 */
class SmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
