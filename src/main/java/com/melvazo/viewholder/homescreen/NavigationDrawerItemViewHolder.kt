package com.melvazo.viewholder.homescreen

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvazo.R
import com.melvazo.dto.NavDrawerItem

/**
 * Plain holder for a list adapter's convertView, not a RecyclerView holder; the adapter finds it
 * again through the view tag.
 */
class NavigationDrawerItemViewHolder constructor(convertView: View) {

    // holds the image view as a viewholder
    var imgIcon: ImageView = convertView.findViewById(R.id.icon)

    // holds the item label as viewholder
    var txtTitle: TextView = convertView.findViewById(R.id.marketing_widget_title)

    // holds the count text view as a viewholder
    var txtCount: TextView = convertView.findViewById(R.id.counter)

    /**
     * Storing itself in the tag lets a reused convertView skip the findViewById lookups.
     */
    init {
        // saves the objects to be reused
        convertView.setTag(this)
    }

    // updates the ui for the drawer item
    fun updateUI(navDrawerItem: NavDrawerItem) {
        // updates the icon
        imgIcon.setImageResource(navDrawerItem.icon)
        // updates the title
        txtTitle.setText(navDrawerItem.getTitle())
        // if the counter visibility is set
        if ((navDrawerItem.getCounterVisibility())) {
            // updates the count
            txtCount.setText(navDrawerItem.getCount())
            // a reused view may have had the counter hidden
            txtCount.setVisibility(View.VISIBLE)
        } else {
            // hides the counter view
            txtCount.setVisibility(View.GONE)
        }
    }
}
