/*
 * Binds a top-campaign tile with the icon and title of the TopCampaigns entry at the adapter
 * position. The row registers itself as its own click listener in init, but onClick has an empty
 * body, so taps do nothing. The image and title views are looked up by id on every updateUi call
 * rather than stored.
 */
package com.melvazo.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.dto.accessories.TopCampaigns
import com.melvazo.utils.ImageLoadingModule

class AutoPartsTopCategoryHorizontalWidgetViewHolder(var context: Context, var itemView: View?,
                                                              var adResults: List<TopCampaigns>
) : RecyclerView.ViewHolder(itemView!!), View.OnClickListener {



    /*
    * Sets up the event(s) like click, long pressed etc....
    */init {
        setListeners()
    }


    /*
     * Registers listener
     */

    private fun setListeners() {
        itemView!!.setOnClickListener(this)
    }

    fun updateUi(position: Int) {
        val adResult = adResults[position]
        showImage(adResult)
        showText(adResult)

    }

    private fun showImage(adResult: TopCampaigns) {
        ImageLoadingModule.loadImageWithUrlString(
            adResult.icon, itemView!!
                .findViewById(R.id.category_item_image)
        )
    }

    private fun showText(adResult: TopCampaigns) {
        (itemView!!
            .findViewById<View>(R.id.category_item_title) as TextView).text = adResult.title
    }

    override fun onClick(view: View) {

    }
}
