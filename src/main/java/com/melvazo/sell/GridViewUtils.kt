package com.melvazo.sell

import android.view.View
import android.view.ViewGroup
import android.widget.GridView

class GridViewUtils {
    // Height is one measured item per row; every row beyond the first, full or not, adds another item height
    fun setGridViewHeightBasedOnChildren(gridView: GridView, columns: Int) {
        val listAdapter = gridView.adapter ?: return
        val items: Int = listAdapter.count
        var totalHeight: Int
        // An adapter with no items still has getView(0) called.
        val listItem: View = listAdapter.getView(0, null, gridView)
        listItem.measure(0, 0)
        totalHeight = listItem.measuredHeight
        val x: Int
        if (items > columns) {
            x = (items - 1) / columns
            totalHeight *= x + 1
        }
        val params: ViewGroup.LayoutParams = gridView.getLayoutParams()
        params.height = totalHeight
        gridView.setLayoutParams(params)
    }

    companion object
}
