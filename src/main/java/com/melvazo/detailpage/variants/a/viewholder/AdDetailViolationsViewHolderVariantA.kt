/*
 * Shows or hides the violations block of an ad's detail row; the holder only finds the list view
 * and sets no adapter itself.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.AdResult

class AdDetailViolationsViewHolderVariantA(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private var rvViolations: RecyclerView
    private lateinit var adDetail: AdResult

    var violationRecyclerView: RecyclerView

    init {
        rvViolations = itemView.findViewById(R.id.rvViolations)
        violationRecyclerView = rvViolations
    }

    fun updateUi(adDetail: AdResult) {
        this.adDetail = adDetail
        // Reset to gone first so a reused row never keeps a previous ad's visibility; shown only
        // when review is needed and violations are non-empty.
        itemView.visibility = View.GONE
        if (adDetail.needReview() && !ValueVerificationHelper.isListEmptyOrNull(adDetail.violations)) {
            itemView.visibility = View.VISIBLE
        }
    }
}
