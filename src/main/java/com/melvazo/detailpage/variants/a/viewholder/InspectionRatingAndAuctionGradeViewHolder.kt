/*
 * Shows a used-car record's inspection rating and auction grade in two clickable containers with a
 * divider between them. The constructor finds the views, gives both containers the same click
 * listener and hides all three. updateUI then makes visible only the parts that the record
 * supports and fills in their text.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.UsedCarSearchRecord

class InspectionRatingAndAuctionGradeViewHolder(
    itemView: View,
    var onClickListener: View.OnClickListener,
) :
    RecyclerView.ViewHolder(itemView) {

    private var inspectionRatingContainer: View?
    private var auctionGradeContainer: View?
    private var separator: View?

    private var tvInspectionRating: TextView?
    private var tvAuctionGrade: TextView?

    init {
        inspectionRatingContainer = itemView.findViewById(R.id.ll_inspection_rating)
        auctionGradeContainer = itemView.findViewById(R.id.ll_auction_grade)

        inspectionRatingContainer?.setOnClickListener(onClickListener)
        auctionGradeContainer?.setOnClickListener(onClickListener)

        separator = itemView.findViewById(R.id.divider)


        inspectionRatingContainer?.visibility = View.GONE
        auctionGradeContainer?.visibility = View.GONE
        separator?.visibility = View.GONE

        tvInspectionRating = itemView.findViewById(R.id.tv_inspection_rating)
        tvAuctionGrade = itemView.findViewById(R.id.tv_auction_grade)

    }

    fun updateUI(adDetail: UsedCarSearchRecord) {
        // The divider depends on both the inspection report being available and the auction sheet
        // being verified; the missing-rating check used for the rating container below is not part
        // of this test.
        if (adDetail.inspectionReportIsAvailable() && adDetail.isAuctionSheetVerified) {
            separator?.visibility = View.VISIBLE
        }
        // The rating is shown only when a report exists and ValueVerificationHelper does not flag
        // the rating as missing, and the text is set straight from the field.
        if (adDetail.inspectionReportIsAvailable() && !ValueVerificationHelper.isValueMissing(adDetail.inspectionRating)) {
            inspectionRatingContainer?.visibility = View.VISIBLE
            tvInspectionRating?.text = adDetail.inspectionRating
        }

        if (adDetail.isAuctionSheetVerified) {
            auctionGradeContainer?.visibility = View.VISIBLE
            // auctionGrade is shown through its own toString, so its type decides how the grade is
            // rendered.
            tvAuctionGrade?.text = adDetail.auctionGrade.toString()
        }
    }


}
