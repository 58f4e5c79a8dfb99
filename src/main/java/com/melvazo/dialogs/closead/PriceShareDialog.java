/*
 * Collects the sold price for an ad being closed and hands it on. The constructor stores the
 * boundary and the ad, then looks up the views and fills the icon and labels from the ad, then
 * wires the close icon and a text watcher. Lookup must run before wiring because the watcher and
 * the validation both use the fields it sets. On Done, a price that passes the helper checks and
 * parses as an int greater than zero goes to the boundary and the dialog closes; anything else
 * shows an error line, which the watcher hides once the field has text.
 */
package com.melvazo.dialogs.closead;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.dialogs.MaterialBaseDialog;
import com.melvazo.dto.AdResult;
import com.melvazo.helper.SoftKeyBoardHelper;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.utils.StringUtils;
import com.melvazo.utils.Util;

public class PriceShareDialog extends MaterialBaseDialog {
    public EditText etEnterPrice;
    public final IOBoundry ioBoundry;
    /**
     * The ad being closed: it is read for the icon and labels and passed along with the price on
     * Done.
     */
    public final AdResult currentlySelectedmItem;
    /**
     * Shown after a rejected Done and hidden by the watcher as soon as the field holds any text.
     */
    public TextView tvPriceError;


    public PriceShareDialog(Context context, IOBoundry ioBoundry, AdResult currentlySelectedmItem) {
        super(context, R.layout.layout_price_share_dialog, 0);
        // Both fields are set before initUIComponent runs because that method reads
        // currentlySelectedmItem for the icon and labels.
        this.ioBoundry = ioBoundry;
        this.currentlySelectedmItem = currentlySelectedmItem;
        initUIComponent();
        setListeners();
        setButtonText(getContext().getString(R.string.done_word_case));
    }

    public final void setListeners() {
        findViewById(R.id.ic_dismiss_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        etEnterPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field again does not bring the error back; only the next rejected
                // Done does.
                if(s.length()>0){
                    tvPriceError.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void initUIComponent() {
        etEnterPrice = findViewById(R.id.et_enter_sold_price);
        tvPriceError = findViewById(R.id.tv_price_error);
        ((ImageView)findViewById(R.id.iv_sold_out)).setImageResource(Util.getRemoveAdDialogIcon( currentlySelectedmItem.getKlass()));
        ((TextView)findViewById(R.id.tv_enter_car_sold_price)).setText(getContext().getString(R.string.enter_your_cars_sold_price, currentlySelectedmItem.getAdTypeLabelWithUrduLocale(getmContext())));
        ((TextView)findViewById(R.id.tv_congratulation_message)).setText(getContext().getString(R.string.contratulations_on_selling_car, currentlySelectedmItem.getAdTypeLabelWithUrduLocale(getmContext()).toLowerCase()));
    }

    @Override
    public void onDoneOperations() {
        String price = etEnterPrice.getText().toString();
        // The checks short-circuit, so Integer.valueOf runs only on text that passed the first
        // two; for example "0" reaches it, fails the greater-than-zero test and shows the error.
        if(!ValueVerificationHelper.isValueMissing(price) && StringUtils.isValidNumber(price) && Integer.valueOf(price)>0){
            // Passes the raw text, not the parsed value, together with the ad.
            ioBoundry.execute(251, price, currentlySelectedmItem);
            dismiss();
        }else{
            tvPriceError.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The keyboard is hidden on every dismissal path, including the close icon and a successful
     * Done. The token comes from whichever view currently holds focus, or from the price field
     * when no view holds focus.
     */
    @Override
    public void dismiss() {
        SoftKeyBoardHelper softKeyBoardUtils = new SoftKeyBoardHelper(getContext());
        View focusedView = getCurrentFocus() != null ? getCurrentFocus() : etEnterPrice;
        softKeyBoardUtils.hideKeyboard(focusedView.getWindowToken());
        super.dismiss();
    }
}
