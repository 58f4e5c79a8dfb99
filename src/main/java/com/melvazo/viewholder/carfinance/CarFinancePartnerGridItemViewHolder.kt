/*
 * Binds a finance partner to a grid cell: updateUI stores the partner, tags the logo view with it,
 * loads or clears the logo and shows or hides the featured badge. The click listener is set once
 * in init and reads financePartnerDTO only when clicked, so it opens the URL of whichever partner
 * updateUI bound last.
 */
package com.melvazo.viewholder.carfinance

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.carfinance.listing.FinancePartnerDTO
import com.melvazo.methods.NavigationMediator

@StabilityInferred(parameters = 0)
class CarFinancePartnerGridItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    var logoView: SimpleDraweeView = itemView.findViewById(R.id.item_image)
    var featuredView: ImageView = itemView.findViewById(R.id.iv_featured)

    /**
     * Set by updateUI and read by the click listener; it stays null until the first bind, so a
     * click before that passes a null URL to the navigation call.
     */
    var financePartnerDTO: FinancePartnerDTO? = null

    init {
        // Registered once per holder rather than on each bind, which works only because the
        // listener reads the field at click time.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NavigationMediator.navigateToWebViewActivity(
                    itemView.context,
                    financePartnerDTO?.partnerUrl,
                    itemView.context.getString(R.string.lbl_car_finance)
                )
            }
        })
    }

    fun updateUI(financePartner: FinancePartnerDTO) {
        financePartnerDTO = financePartner
        // The tag carries the bound DTO on the logo view itself.
        logoView.tag = financePartner
        // When the icon is missing the image is cleared from the recycled view.
        if (!ValueVerificationHelper.isValueMissing(financePartner.getIconResource())) {
            val uri = Uri.parse(financePartner.getIconResource())
            logoView.setImageURI(uri)
        } else {
            // The cast picks the Uri overload of setImageURI, because a bare null would match more
            // than one overload.
            logoView.setImageURI(null as Uri?)
        }
        // The badge is shown for featured partners and hidden otherwise.
        if (financePartner.isFeatured) {
            featuredView.visibility = View.VISIBLE
        } else {
            featuredView.visibility = View.GONE
        }
    }

}
