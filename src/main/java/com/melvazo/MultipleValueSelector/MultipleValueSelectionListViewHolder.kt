/*
 * Binds one MultiSelectedDTO into a RecyclerView row made of a title, an image and an optional
 * overlay image. The init block looks up the three child views and attaches the shared click
 * listener to the row, and updateUI is then called on each bind. The constructor's
 * overlayTickResourceID picks how selection is shown: -1 tints the image and title, and any other
 * value shows or hides the overlay drawable instead.
 */
package com.melvazo.MultipleValueSelector

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.application.MelvaZoApplication
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.enums.FilterSelectionMode
import com.melvazo.utils.MultiSelectedDTO

class MultipleValueSelectionListViewHolder(
    var mContext: Context,
    var v: View,
    listener: View.OnClickListener,
    var overlayTickResourceID: Int
) : RecyclerView.ViewHolder(v) {
    var resourceTitle: TextView? = null
    var resourceView: ImageView? = null
    var resourceViewOverlay: ImageView? = null
    var onClickListener: View.OnClickListener = listener
    /**
     * Every holder gets the same listener instance, so it cannot tell rows apart by listener
     * alone.
     */
    fun setOnClickListener(v: View) {
        v.setOnClickListener(onClickListener)
    }

    fun updateUI(
        multiSelectedDTO: MultiSelectedDTO,
        position: Int,
        mode: FilterSelectionMode
    ) {
        // Re-tagged on every bind because a recycled holder may now show a different position.
        resourceView!!.tag = position
        DebugHelper.printData("This is label in urdu " + multiSelectedDTO.selectedResource.label)
        resourceTitle!!.text = multiSelectedDTO.selectedResource.label

        // -1 means no overlay tick; selection is shown by tinting instead
        if(overlayTickResourceID != -1)
        {
            this.resourceViewOverlay!!.setImageDrawable(AppCompatResources.getDrawable(
                MelvaZoApplication.getAppContext(),overlayTickResourceID))
        }
        resourceView!!.setImageDrawable(multiSelectedDTO.drawable)

        // Each branch resets whatever it changes, so a recycled row drops the previous item's
        // look. For example, with -1 a checked item gets the mainLight tint, and an unchecked one
        // gets a transparent filter and textPrimary text.
        if(multiSelectedDTO.isChecked)
        {
            if(overlayTickResourceID != -1)
            {
                this.resourceViewOverlay!!.visibility = View.VISIBLE
            }else{
                resourceView?.setColorFilter(ContextCompat.getColor(mContext, R.color.mainLight));
                resourceTitle?.setTextColor(ContextCompat.getColor(mContext, R.color.mainLight));
            }
        }else{
            if(overlayTickResourceID != -1)
            {
                this.resourceViewOverlay!!.visibility = View.GONE
            }else{
                resourceView?.setColorFilter(ContextCompat.getColor(mContext, R.color.transparent));
                resourceTitle?.setTextColor(ContextCompat.getColor(mContext, R.color.textPrimary));
            }
        }
    }

    /**
     * The !! calls in updateUI need these ids to exist in the inflated layout.
     */
    init {
        resourceTitle = v.findViewById(R.id.color_title)
        resourceView =  this.v.findViewById(R.id.color_circle)
        resourceViewOverlay = this.v.findViewById(R.id.color_circle_overlay)
        setOnClickListener(this.v)
    }
}
