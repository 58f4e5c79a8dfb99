/*
 * Shows a logo in a grid cell: updateUI tags the logo view with its DTO, then loads the DTO's icon
 * as a URI or clears the image when the icon is missing. It sets no click handling and keeps no
 * state beyond the view reference.
 */
package com.melvazo.viewholder.homescreen

import android.net.Uri
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.LogoGridItemDTO

@StabilityInferred(parameters = 0)
class LogoGridItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    var logoView: SimpleDraweeView = itemView.findViewById(R.id.item_image)

    fun updateUI(logoAndLabelDTO: LogoGridItemDTO) {
        logoView.tag = logoAndLabelDTO
        // A missing icon clears whatever image the recycled view showed before.
        if (!ValueVerificationHelper.isValueMissing(logoAndLabelDTO.getIconResource())) {
            val uri = Uri.parse(logoAndLabelDTO.getIconResource())
            logoView.setImageURI(uri)
        } else {
            // The cast chooses the Uri overload of setImageURI, because a bare null would match
            // more than one overload.
            logoView.setImageURI(null as Uri?)
        }
    }

}
