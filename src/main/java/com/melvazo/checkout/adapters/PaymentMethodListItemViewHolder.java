/*
 * Holds the title, icon and radio button of one payment-method row and fills them from a
 * PaymentMethodRowData.
 */
package com.melvazo.checkout.adapters;

import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvazo.R;
import com.melvazo.checkout.dto.PaymentMethodRowData;
import com.melvazo.core.helpers.ValueVerificationHelper;

public class PaymentMethodListItemViewHolder extends RecyclerView.ViewHolder {

    public TextView titleTextView;
    public SimpleDraweeView iconImageView;
    public RadioButton radioButtonRef;

    public PaymentMethodListItemViewHolder(@NonNull View itemView) {
        super(itemView);

        titleTextView = itemView.findViewById(R.id.pay_text);
        iconImageView = itemView.findViewById(R.id.pay_icon);

        radioButtonRef = itemView.findViewById(R.id.pay_radio);

    }

    public void updateUI(PaymentMethodRowData dataRef, boolean isSelected) {

        titleTextView.setText(dataRef.getName());

        // The logo value "bank" picks a bundled drawable, a missing logo picks the card drawable,
        // and any other value is parsed as a URI and loaded into the SimpleDraweeView.
        if(dataRef.getLogo()!=null && dataRef.getLogo().equals("bank"))
        {
            iconImageView.setImageResource(R.drawable.bank_payment_method);
        }
        else if (ValueVerificationHelper.isValueMissing(dataRef.getLogo())) iconImageView.setImageResource(R.drawable.debit_card_payment_method);
        else{
            Uri uri=Uri.parse(dataRef.getLogo());
            iconImageView.setImageURI(uri);
        }


        // Each bind either checks or clears the button, so a recycled row does not keep the radio
        // state of its previous position.
        if (isSelected) radioButtonRef.setChecked(true);
        else {
            if (radioButtonRef.isChecked()) radioButtonRef.setChecked(false);
        }
    }

}
