/*
 * Fills one saved-payment-method card: a short title, an icon chosen from the logo value, and a
 * border that marks the selected card.
 */
package com.melvazo.checkout.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.melvazo.R;
import com.melvazo.checkout.dto.SavedPaymentMethodDTO;
import com.melvazo.core.helpers.ValueVerificationHelper;

public class SavedPaymentMethodListItemViewHolder extends RecyclerView.ViewHolder {

    public TextView titleTextView;
    public SimpleDraweeView iconImageView;
    public MaterialCardView lCardView;


    public SavedPaymentMethodListItemViewHolder(@NonNull View itemView) {
        super(itemView);

        titleTextView = itemView.findViewById(R.id.pay_text);
        iconImageView = itemView.findViewById(R.id.pay_icon);

        lCardView = itemView.findViewById(R.id.save_payment_method_selection);

    }

    public void updateUI(SavedPaymentMethodDTO dataRef, boolean isSelected, Context applicationContext) {

        // Keeps only the text before the first space, so "Card 1234" shows as "Card"; a name with
        // no space is shown whole.
        String text=dataRef.getName().split(" ")[0];

        titleTextView.setText(text);

        // The logo value "bank" picks a bundled drawable, a missing logo picks the card drawable,
        // and anything else is parsed as a URI for the SimpleDraweeView.
        if(dataRef.getLogo()!=null && dataRef.getLogo().equals("bank"))
        {
            iconImageView.setImageResource(R.drawable.bank_payment_method);
        }
        else if (ValueVerificationHelper.isValueMissing(dataRef.getLogo())) iconImageView.setImageResource(R.drawable.debit_card_payment_method);
        else{
            Uri uri=Uri.parse(dataRef.getLogo());
            iconImageView.setImageURI(uri);
        }


        // Both branches set colour and width, so a recycled card loses an earlier highlight; the
        // width is in pixels, and a transparent stroke of width 0 shows no border.
        if (isSelected) {
            lCardView.setStrokeColor(applicationContext.getResources().getColor(R.color.mainLight));
            lCardView.setStrokeWidth(3);
        }
        else {
            lCardView.setStrokeColor(applicationContext.getResources().getColor(R.color.transparent));
            lCardView.setStrokeWidth(0);
        }
    }

}
