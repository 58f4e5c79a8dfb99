/*
 * Binds one payment method row in a RecyclerView list: it shows the row's name, picks an icon from
 * the row's logo value, and shows or hides a tick for the selected row. The three views are looked
 * up once when the holder is built and reused on every updateUI call.
 */
package com.melvazo.sifmVariantA

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.melvazo.R
import com.melvazo.checkout.dto.PaymentMethodRowData
import com.melvazo.core.helpers.ValueVerificationHelper

class PaymentMethodListViewHolderVariantA(itemView: View) : RecyclerView.ViewHolder(itemView){
    val titleTextView: TextView = itemView.findViewById(R.id.pay_text)
    val iconImageView: SimpleDraweeView = itemView.findViewById(R.id.pay_icon)
    val tickIcon: ImageView = itemView.findViewById(R.id.pay_iv)

    fun updateUI(paymentMethodRowData: PaymentMethodRowData, isSelected: Boolean) {
        titleTextView.text = paymentMethodRowData.name
        // The exact value "bank" maps to a bundled drawable. A logo that isValueMissing reports as
        // missing gets the debit card drawable. Any other value is parsed as an image URI.
        if(paymentMethodRowData.logo!=null && paymentMethodRowData.logo == "bank"){
            iconImageView.setImageResource(R.drawable.bank_payment_method)
        }
        else if (ValueVerificationHelper.isValueMissing(paymentMethodRowData.logo)) {
            iconImageView.setImageResource(R.drawable.debit_card_payment_method)
        } else {
            val photoUri = Uri.parse(paymentMethodRowData.logo)
            iconImageView.setImageURI(photoUri)
        }

        // GONE rather than INVISIBLE, so an unselected row gives up the tick's space.
        if(isSelected)
            tickIcon.visibility = View.VISIBLE
        else
            tickIcon.visibility = View.GONE
    }
}
