/*
 * Shows a sectioned multi-select list in a bottom sheet, where each entry is either a section
 * header or a selectable item. While binding, each row is told whether it opens or closes its
 * section, so the view holder can style the edges of each group. getSelectedData later reads back
 * the data of every flagged entry. The list from setData is held by reference, so selection flags
 * set on those objects are what getSelectedData sees.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.MultiSelectBottomSheetObject
import com.melvazo.dto.selection.SelectedFilterInfo
import com.melvazo.viewholder.MultiSelectBottomSheetViewHolder

class MultiSelectBottomSheetAdapter(context: Context) : RecyclerView.Adapter<MultiSelectBottomSheetViewHolder>() {

    private var dataList: MutableList<MultiSelectBottomSheetObject> = mutableListOf()
    private val mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectBottomSheetViewHolder {
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_multiselect_bottomsheet_item, parent, false).rootView
        return MultiSelectBottomSheetViewHolder(rootView, mContext)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MultiSelectBottomSheetViewHolder, position: Int) {
        // The bounds check in getItem means a position outside the list binds nothing instead of
        // throwing.
        if (getItem(position) != null) {
            getItem(position)?.let {
                holder.updateUI(it, isFirstItem(position), isLastItem(position))
            }
        }
    }

    fun getItem(position: Int): MultiSelectBottomSheetObject? {
        return if (dataList.isNotEmpty() && position >= 0 && position < dataList.size) {
            dataList[position]
        } else null
    }

    // True when the item directly follows a section header
    fun isFirstItem(position: Int): Boolean {
        // Position 0 reaches getItem(-1), which returns null, so the first row is never a first
        // item. Any other failure is swallowed and gives false. In [Header, A, B, Header, C], A
        // and C are first items.
        try {
            if (!dataList[position].isSectionHeader && getItem(position - 1) != null && dataList[position - 1].isSectionHeader) {
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    // True when the item is the last one or is followed by a section header
    fun isLastItem(position: Int): Boolean {
        try {
            // At the end of the list getItem(position + 1) returns null, so the final non-header
            // row counts as last. In [Header, A, B, Header, C], B and C are last items, and
            // headers are never first or last.
            if (!dataList[position].isSectionHeader && (getItem(position + 1) == null || dataList[position + 1].isSectionHeader)) {
                return true
            }
        } catch (e: Exception) {}
        return false
    }

    fun setData(data: MutableList<MultiSelectBottomSheetObject>?) {
        // A null argument keeps the current list, but the adapter still refreshes.
        if (data != null) {
            dataList = data
        }
        notifyDataSetChanged()
    }

    fun getSelectedData(): MutableList<SelectedFilterInfo> {
        val list = mutableListOf<SelectedFilterInfo>()
        // Results keep list order, and header rows are included only if their isSelected flag is
        // set.
        for (item in dataList) {
            if (item.isSelected) {
                list.add(item.data)
            }
        }
        return list
    }
}
