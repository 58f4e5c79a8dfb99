/*
 * Represents one option row in a bottom sheet of ad actions. updateUi reads the icon and label
 * from the map entry for its position and remembers that position. A tap looks up the same entry
 * and passes its third value, the holder's tag and the ad to ioBoundry.execute, then dismisses the
 * sheet.
 */
package com.melvazo.viewholder.search

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.dto.AdResult
import com.melvazo.fragments.search.BottomSheetMyAdsFragment

class BottomSheetMyAdsViewHolder(
    itemView: View,
    var bottomSheetList: HashMap<Int, Triple<Int, String, Int>>,
    private var activity: BottomSheetMyAdsFragment,
    private var adDetail: AdResult,
    private var ioBoundry: IOBoundry,
    private var tag: Int
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    /**
     * Stays null until updateUi runs, so a click before binding finds no entry and passes null to
     * execute.
     */
    var position: Int? = null

    init {
        val button = itemView.findViewById<LinearLayout>(R.id.btnBottomSheet)
        button.setOnClickListener(this)
    }

    var view = itemView


    fun updateUi(position: Int) {

        // The !! throws when the map has no entry for this position.
        view.findViewById<ImageView>(R.id.ivBottomSheet)
            .setImageResource(bottomSheetList[position]!!.first)
        view.findViewById<TextView>(R.id.tvBottomSheet).setText(bottomSheetList[position]!!.second)
        this.position = position
    }

    override fun onClick(v: View?) {
        var data = bottomSheetList.get(position)
        this.ioBoundry.execute(data?.third, this.tag, adDetail)
        // Dismissal comes after execute returns, whatever execute did.
        activity.dismiss()
    }


}
