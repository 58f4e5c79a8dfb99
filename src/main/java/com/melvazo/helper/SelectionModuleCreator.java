/*
 * Assembles the selling-screen and password form fields from preset builder settings. Each
 * get...Builder method fills a new builder with an input type, length limit, label, hint, icon
 * slug and left drawable, then binds it to the caller's view. Each get...Module method wraps such
 * a builder in a module object. Selection modules take a click listener and no input type, so the
 * caller decides what a tap does, while input modules carry text-entry settings. All methods are
 * static and keep no state, so every call creates new builders and modules.
 */
package com.melvazo.helper;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.textfield.TextInputLayout;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.builder.inputselection.SelectionModuleBuilder;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.sell.uimodules.SellInputFieldModule;
import com.melvazo.sell.uimodules.SellSelectionModule;
import com.evtenex.android.common.libs.validator.Validate;

public class SelectionModuleCreator {

    /**
     * The user comments builder receives this line cap, so the multi-line comments field is held
     * to six lines.
     */
    public static final int USER_COMMENTS_MAX_LINES = 6;

    /**
     * Wraps the city builder. The listener passed in is the field's only behaviour, so the caller
     * decides what happens on tap.
     */
    public static SellSelectionModule getSellCitySelectorModule(View view, View.OnClickListener onClickListener){
        return new SellSelectionModule(getCityBuilder(view, onClickListener));
    }

    public static SellSelectionModule getPaymentTypeSelectorModule(View view, View.OnClickListener onClickListener){
        return new SellSelectionModule(getPaymentTypeBuilder(view, onClickListener));
    }

    /**
     * Returns the builder unwrapped, so a caller can change settings before building a module from
     * it. The payment-type string serves as both label and hint.
     */
    public static SelectionModuleBuilder getPaymentTypeBuilder(View view, View.OnClickListener onClickListener){
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder
            .setOnClickListener(onClickListener)
            .setLabelResource(R.string.payment_type)
            .setIconSlug("ic-payment")
            .setSelectorHint(R.string.payment_type)
            .setLeftDrawable(R.drawable.credit_card)
            .setView(view);
        return builder;
    }

    public static SelectionModuleBuilder getCityBuilder(View view, View.OnClickListener onClickListener){
        SelectionModuleBuilder builder = new SelectionModuleBuilder();
        builder
                .setOnClickListener(onClickListener)
                .setLabelResource(R.string.lbl_location_text)
                .setIconSlug("ic-location")
                .setSelectorHint(R.string.lbl_city_select_text)
                .setLeftDrawable(R.drawable.ic_city_insurance)
                .setView(view);
        return builder;
    }

    /**
     * The price, upfront price and monthly installment modules share the decimal number type and
     * the max_length_price resource limit. They differ only in label, hint, icon slug and
     * drawable.
     */
    public static SellInputFieldModule getPriceSelectorModule(View view){
        return new SellInputFieldModule(getPriceBuilder(view));
    }

    public static SellInputFieldModule getUpfrontPriceSelectorModule(View view){
        return new SellInputFieldModule(getUpfrontPriceBuilder(view));
    }

    public static SellInputFieldModule getMonthlyInstallmentsModule(View view){
        return new SellInputFieldModule(getMonthlyInstallmentsBuilder(view));
    }

    public static SellInputFieldModule getPendingInstallmentsModule(View view){
        return new SellInputFieldModule(getPendingInstallmentsBuilder(view));
    }

    /**
     * Builds a module from the generic password builder, then adjusts its text field directly
     * after construction.
     */
    public static InputFieldModule getPasswordModule(View view, int selectorHintResource, int labelResource, int inputType){
        InputFieldModule passwordModule = new InputFieldModule(getChoosePasswordBuilder(view, selectorHintResource, labelResource, inputType));

        // These settings run after the builder, so the field ends up as a masked text field
        // whatever inputType was given. Text and layout direction follow the locale.
        passwordModule.getTextField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordModule.getTextField().setTextDirection(View.TEXT_DIRECTION_LOCALE);
        passwordModule.getTextField().setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        // The password toggle end icon lets the user switch the masking on and off.
        passwordModule.getTextInputLayout().setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        return passwordModule;
    }

    /**
     * Unlike the selling builders, it sets no icon slug, drawable or max length. Label, hint and
     * input type all come from the caller.
     */
    public static InputSelectionModuleBuilder getChoosePasswordBuilder(View view, int selectorHintResource, int labelResource, int inputType){
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder
                .setInputType(inputType)
                .setLabelResource(labelResource)
                .setSelectorHint(selectorHintResource)
                .setView(view);
        return builder;
    }

    /**
     * Attaches a SelectionStateWatcher built from the module and the given validator, so text
     * changes in the field reach it.
     */
    public static void addPriceTextWatchers(InputFieldModule module, Validate validate){
        module.addTextWatcher(new SelectionStateWatcher(module, validate));
    }

    public static InputSelectionModuleBuilder getPriceBuilder(View view){
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setMaxLength(MelvaZoApplication.getAppResources().getInteger(R.integer.max_length_price))
                .setIconSlug("ic-tag")
                .setLabelResource(R.string.lbl_price)
                .setSelectorHint(R.string.lbl_sell_set_price)
                .setLeftDrawable(R.drawable.sell_price)
                .setView(view);
        return builder;
    }

    public static InputSelectionModuleBuilder getUpfrontPriceBuilder(View view){
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setMaxLength(MelvaZoApplication.getAppResources().getInteger(R.integer.max_length_price))
                .setIconSlug("ic-tag")
                .setLabelResource(R.string.lbl_upfront_price)
                .setSelectorHint(R.string.upfront_price_hint)
                .setLeftDrawable(R.drawable.sell_price)
                .setView(view);
        return builder;
    }

    public static InputSelectionModuleBuilder getMonthlyInstallmentsBuilder(View view){
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setMaxLength(MelvaZoApplication.getAppResources().getInteger(R.integer.max_length_price))
                .setIconSlug("ic-calendar")
                .setLabelResource(R.string.lbl_monthly_installments)
                .setSelectorHint(R.string.lbl_set_monthly_installments)
                .setLeftDrawable(R.drawable.down_payment)
                .setView(view);
        return builder;
    }

    /**
     * Uses the same numeric settings as the other amount fields, but takes its length limit from
     * max_length_pending_installments instead of the price limit.
     */
    public static InputSelectionModuleBuilder getPendingInstallmentsBuilder(View view){
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setMaxLength(MelvaZoApplication.getAppResources().getInteger(R.integer.max_length_pending_installments))
                .setIconSlug("ic-calendar")
                .setLabelResource(R.string.lbl_pending_installments)
                .setSelectorHint(R.string.lbl_set_pending_installments)
                .setLeftDrawable(R.drawable.calendar)
                .setView(view);
        return builder;
    }

    /**
     * Declared as InputFieldModule while it builds a SellInputFieldModule, so callers see only the
     * base type's methods.
     */
    public static InputFieldModule getUserCommentsModule(View view) {
        return new SellInputFieldModule(getUserCommentsBuilder(view));
    }

    /**
     * Multi-line text with IME_FLAG_NO_ENTER_ACTION keeps the Enter key inserting line breaks
     * instead of triggering an editor action. Length comes from max_length_user_comments, and
     * height is capped at USER_COMMENTS_MAX_LINES.
     */
    public static InputSelectionModuleBuilder getUserCommentsBuilder(View view){
        InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
        builder
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .setMaxLength(MelvaZoApplication.getAppResources().getInteger(R.integer.max_length_user_comments))
                .setImeOption(EditorInfo.IME_FLAG_NO_ENTER_ACTION)
                .setLabelResource(R.string.lbl_comments_text)
                .setSelectorHint(R.string.additional_hint)
                .setLeftDrawable(R.drawable.sell_description)
                .setMaxLines(USER_COMMENTS_MAX_LINES)
                .setIconSlug("ic-description")
                .setView(view);
        return builder;
    }
}
