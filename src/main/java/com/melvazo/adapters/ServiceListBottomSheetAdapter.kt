/*
 * Lists service log entries in a bottom sheet and gives each row's view holder the listener so it
 * can report row actions. Callers change the list through setData, expandCard and deleteItem. Each
 * of these sends the narrowest refresh that fits its change.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.RideLog
import com.melvazo.interfaces.bottomsheets.ServiceLogBottomSheetInterface
import com.melvazo.viewholder.ServiceLogViewHolder
import java.util.ArrayList

class ServiceListBottomSheetAdapter(context: Context, activity: ServiceLogBottomSheetInterface) :
    RecyclerView.Adapter<ServiceLogViewHolder>() {

    private var dataList: ArrayList<RideLog> = arrayListOf()
    private val mContext: Context = context
    private val listener: ServiceLogBottomSheetInterface = activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceLogViewHolder {

        val rootView =
            LayoutInflater.from(mContext).inflate(R.layout.layout_service_log_bottomsheet_item, parent, false).rootView

        return ServiceLogViewHolder(rootView, mContext, listener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ServiceLogViewHolder, position: Int) {
        // Positions outside the current list bind nothing.
        if (position >= 0 && position < dataList.size) {
            val data = dataList[position]
            holder.updateUI(data)
        }
    }


    fun setData(data: ArrayList<RideLog>) {
        // An empty list is ignored, so the previous entries stay on screen. A non-empty list is
        // held by reference, not copied.
        if (data.isNotEmpty()) {
            this.dataList = data
            notifyDataSetChanged()
        }
    }

    fun expandCard(index: Int) {
        if (index >=0 && index <dataList.size) {
            // This only sets the flag to true; nothing in this adapter collapses a card again.
            dataList[index].isSelected = true
            notifyItemChanged(index)
        }
    }

    fun deleteItem(index: Int) {
        if (index >= 0 && index < dataList.size) {
            dataList.removeAt(index)
            // Rows after the removed one move up by one, so an index saved before the removal now
            // points to the next entry.
            notifyItemRemoved(index) // Notify only the affected item
        }
    }
}
