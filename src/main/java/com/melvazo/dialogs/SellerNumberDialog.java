package com.melvazo.dialogs;

import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.builder.SellerNumberDialogBuilder;

/**
 * Shows the seller's phone number; the main button (shown with the builder's visibility) hands
 * over to the builder's callback to place the call and closes the dialog.
 */
public class SellerNumberDialog extends MaterialBaseDialog {

    private final SellerNumberDialogBuilder builder;

    public SellerNumberDialog(SellerNumberDialogBuilder builder) {
        super(builder.getContext(), builder.getLayoutId(), 0);
        this.builder = builder;
        setDialogTitle("Seller's number");
        setButtonText("Call");
        TextView tvSellerNumber = findViewById(R.id.tv_seller_number);
        tvSellerNumber.setText(builder.getSellerNumber());
        findViewById(R.id.btn_create_dialog).setVisibility(builder.getVisibilty());
    }

    @Override
    public void onDoneOperations() {
        dismiss();
        if (builder.getSellerNumberDialogCallBack() != null) {
            builder.getSellerNumberDialogCallBack().onCallClicked();
        }
    }
}
