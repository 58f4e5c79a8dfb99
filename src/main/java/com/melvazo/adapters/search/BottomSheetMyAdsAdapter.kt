package com.melvazo.adapters.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.businessbounderies.IOBoundry
import com.melvazo.dto.AdResult
import com.melvazo.fragments.search.BottomSheetMyAdsFragment
import com.melvazo.viewholder.search.BottomSheetMyAdsViewHolder

/**
 * Lists the entries of a map keyed by Int. Each view holder receives the whole map (again on each
 * bind, so a replaced map reaches holders already made) and resolves its own row from the bound
 * position.
 */
class BottomSheetMyAdsAdapter(
    list: HashMap<Int, Triple<Int, String, Int>>,
    private var fragment: BottomSheetMyAdsFragment,
    private var adDetail: AdResult,
    private var ioBoundry: IOBoundry,
    private var tag: Int
) : RecyclerView.Adapter<BottomSheetMyAdsViewHolder>() {

    /**
     * This is a public var, so the map can be replaced. getItemCount reads this field, so callers
     * must call a notify method after swapping it.
     */
    var bottomSheetList: HashMap<Int, Triple<Int, String, Int>> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetMyAdsViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bottom_sheet_my_ads, null)
        return BottomSheetMyAdsViewHolder(v, bottomSheetList, fragment, adDetail, ioBoundry, tag)
    }

    override fun onBindViewHolder(holder: BottomSheetMyAdsViewHolder, position: Int) {
        holder.bottomSheetList = bottomSheetList
        holder.updateUi(position)
    }

    override fun getItemCount(): Int {
        return bottomSheetList.size
    }
}
