/*
 * A RecyclerView adapter that shows a list of strings, one row per entry, with each row inflated
 * from an item layout and filled by ProsAndConsViewHolder.updateUI. The caller swaps in a new
 * list, with a pro flag, through setDescriptionList, and that call redraws every row.
 */
package com.melvazo.adapters.newcar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.viewholder.newcar.ProsAndConsViewHolder

class ProsAndConsWidgetAdapter(context: Context) :
    RecyclerView.Adapter<ProsAndConsViewHolder>() {

    private val mInflater: LayoutInflater
    private val mContext: Context
    private var descriptionList: List<String>? = null

    private var isPro = false

    init {
        mInflater = LayoutInflater.from(context)
        mContext = context
    }

    /**
     * Reads straight from the current list, so a position outside the list, or any call made
     * before a list is set, throws.
     */
    fun getItem(pos: Int): String {
        return descriptionList!![pos]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProsAndConsViewHolder {
        // inflate the item Layout
        val view = mInflater.inflate(R.layout.layout_pros_and_cons_widget_item, parent, false)

        return ProsAndConsViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProsAndConsViewHolder, position: Int) {
        holder.updateUI(descriptionList!![position])
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position until
        // a list has been set.
        return if (descriptionList == null) 0 else descriptionList!!.size
    }

    fun setDescriptionList(descriptionList: List<String>?, isPro: Boolean) {
        this.descriptionList = descriptionList
        this.isPro = isPro
        // Old and new lists are not compared, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
