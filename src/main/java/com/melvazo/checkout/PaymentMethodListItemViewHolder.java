package com.melvazo.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.checkout.models.PaymentMethodRowData;

/**
 * Holds one payment-method row: a title, an icon hidden once at creation and never shown again
 * here, and a radio button whose checked state is driven entirely by updateUI.
 */
public class PaymentMethodListItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleTextView;
    public ImageView iconImageView;
    public RadioButton radioButtonRef;

    public PaymentMethodListItemViewHolder(@NonNull View itemView) {
        super(itemView);
        titleTextView = itemView.findViewById(R.id.pay_text);
        iconImageView = itemView.findViewById(R.id.pay_icon);
        iconImageView.setVisibility(View.GONE);
        radioButtonRef = itemView.findViewById(R.id.pay_radio);
    }

    public void updateUI(PaymentMethodRowData paymentMethodRowData, boolean isSelected) {
        titleTextView.setText(paymentMethodRowData.getName());
        // The icon resource is always the same debit-card drawable, set even though the icon stays
        // hidden.
        iconImageView.setImageResource(R.drawable.debit_card_payment_method);
        if(isSelected){
            radioButtonRef.setChecked(true);
        } else {
            // Only unchecks when needed, so a row that is already unchecked is left alone.
            if(radioButtonRef.isChecked()){
                radioButtonRef.setChecked(false);
            }
        }

    }
}
