/*
 * Feeds car alternates into a RecyclerView. setAlternatesList stores the list and a version flag,
 * then triggers a full rebind. getItemCount reports the list size, and each bind hands one item
 * plus the shared flag to a PopularCarsListViewHolder.
 */
package com.melvazo.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.newcar.CarAlternateDTO
import com.melvazo.viewholder.PopularCarsListViewHolder

class AlternatesWidgetAdapter(context: Context) : RecyclerView.Adapter<PopularCarsListViewHolder>() {

    /**
     * Null until setAlternatesList runs. While null, getItemCount reports 0, so no bind reaches
     * getItem's non-null assertion.
     */
    private var alternatesList: List<CarAlternateDTO>? = null
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mContext: Context
    private var isVersion: Boolean = false

    init {
        this.mContext = context
    }

    fun getItem(pos: Int): CarAlternateDTO {
        return alternatesList!![pos]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularCarsListViewHolder {
        val view = mInflater.inflate(R.layout.layout_popular_cars_new_car_landing, parent, false)
        return PopularCarsListViewHolder(view)
    }

    override fun onBindViewHolder(holder: PopularCarsListViewHolder, position: Int) {
        // Every row gets the same isVersion flag. Only position 0 passes true to the start-margin
        // call, so rows 0, 1 and 2 pass true, false and false.
        holder.updateUI(getItem(position), isVersion)
        holder.showOrHideStartMargin(position==0)
    }

    override fun getItemCount(): Int {
        return alternatesList?.size ?: 0
    }

    fun setAlternatesList(alternatesList: List<CarAlternateDTO>?, isVersion: Boolean) {
        this.isVersion = isVersion
        this.alternatesList = alternatesList
        notifyDataSetChanged()
    }
}
