/*
 * Sets up the sell form's price input: it builds a range validator and attaches price text
 * watchers and a number-to-words helper to the price field. persistData saves only the digits to
 * the form DTO.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.helper.SelectionModuleCreator;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.NumToWordModule;
import com.melvazo.modules.SellSelectionHelperBase;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.validation.ValidateCreater;

public class PriceSelectionHelper extends SellSelectionHelperBase {
    public InputFieldModule module;
    public TextView helperText;

    public PriceSelectionHelper(Context context, SellFormBaseDTO sellFormBaseDTO, View view, String category, double priceSellMinimum) {
        super(context, sellFormBaseDTO, view);

        // The "Car" category has a fixed minimum of 100000. Every other category uses the minimum
        // passed in by the caller, and the maximum is always 999999999.
        double minPrice = "Car".equals(category) ? 100000.0 : priceSellMinimum;

        // The minimum is formatted with grouping separators and no decimals, so 100000 becomes
        // "100,000" in the range message.
        String message = context.getString(R.string.valid_price_range_is_999_999_999, String.format("%,.0f", minPrice));

        // The validator is built against getModule(), so the module must already be set by initUI
        // when this line runs.
        setValidate(ValidateCreater.getPriceValidate(context, getModule(), minPrice, 999999999.0, R.string.alert_price, message));
        setTextChangeWatchers(view);
    }

    public final void setTextChangeWatchers(View view){
        SelectionModuleCreator.addPriceTextWatchers(getModule(), getValidate());
        helperText = module.getTvHelpView();
        // The instance is not kept. It is built from the price field and the helper text view.
        new NumToWordModule(getModule().getTextField(), module.getTvHelpView());

    }

    public void setOnFocusChangeListenerOfEditText(View.OnFocusChangeListener onFocusChangeListener) {
        module.setOnFocusChangeListener(onFocusChangeListener);
    }

    public void persistData() {
        // Removes every non-digit character, so "1,250,000" is stored as "1250000". Empty input is
        // stored as an empty string.
        String priceText = getModule().getTextField().getText().toString().replaceAll("[^\\d]", "");
        getSellFormDTO().setPrice(priceText);
    }

    @Override
    public void initUI(View view) {
        setModule(SelectionModuleCreator.getPriceSelectorModule(view.findViewById(R.id.input_module_price_sell)));
    }

    public InputFieldModule getModule() {
        return module;
    }

    public void setModule(InputFieldModule module) {
        this.module = module;
    }
}
