package com.melvazo.adapters.homescreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.melvazo.R
import com.melvazo.dto.NavDrawerItem
import com.melvazo.viewholder.NavDrawerItemViewHolder

/**
 * Adapter class responsible for binding each item of the navigation drawer list with data
 */
class NavigationDrawerAdapter(context: Context, val navDrawerItems: List<NavDrawerItem>) : BaseAdapter() {


    /**
     * LayoutInflater obtained from the context
     */
    val mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    /**
     * Return total count of an item present in the List
     */
    override fun getCount(): Int {
        return navDrawerItems.size
    }


    /**
     * Return an item at the specified location(position)
     */
    override fun getItem(position: Int): Any {
        return navDrawerItems[position]
    }


    /**
     * Return the id of an item from specified location(position)
     */
    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids are stable only while the list order does not
        // change.
        return position.toLong()
    }


    /**
     * Binds the item at the given position, inflating the row when the list has none to reuse;
     * a recycled row hands back the view holder stored in its tag.
     */
    override fun getView(position: Int, rowView: View?, parent: ViewGroup) : View {

        // A new row gets its NavDrawerItemViewHolder, which stores itself in the row's tag.
        val row: View = rowView ?: mInflater.inflate(R.layout.layout_drawer_item, parent, false)
        val holder: NavDrawerItemViewHolder = row.tag as? NavDrawerItemViewHolder ?: NavDrawerItemViewHolder(row)

        // The holder is refreshed from the item at this position, so a recycled row shows current
        // data.
        holder.updateUI(navDrawerItems[position])

        return row
    }
}
