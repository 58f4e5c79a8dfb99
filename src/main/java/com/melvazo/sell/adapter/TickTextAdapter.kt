/*
 * TickTextAdapter is a BaseAdapter that shows a list of strings, each in the tvTickText TextView
 * of the caller-supplied layout resource, one row per string.
 */
package com.melvazo.sell.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.melvazo.R

class TickTextAdapter(list: List<String>, var context: Context, var layoutResId: Int) : BaseAdapter() {


    var tickItemsList : List<String> = list

    /**
     * A recycled view is reused instead of inflated again, and the layout must contain tvTickText
     * or the !! access fails.
     */
    override fun getView(postion: Int, view: View?, viewGroup: ViewGroup?): View {
        var itemView = view
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(layoutResId, viewGroup, false)
        }
        val textView = itemView!!.findViewById<TextView>(R.id.tvTickText)
        textView.text = tickItemsList[postion]
        return itemView
    }

    override fun getItem(position: Int): Any {
        return tickItemsList[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getCount(): Int {
        return tickItemsList.size
    }


}
