/*
 * Builds the name and mobile number input modules in initUI, then gives each one a validator from
 * ValidateCreater and a SelectionStateWatcher that reruns it as the text changes.
 * tryToPrefillUserInfo fills the fields from the user's data and may lock the name, and
 * persistData copies both texts into the sell form DTO. shouldDisableFields only matters when it
 * is called before tryToPrefillUserInfo.
 */
package com.melvazo.sell.uimodules;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import com.evtenex.android.common.libs.validator.Validate;
import com.melvazo.R;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SellSelectionHelperBase;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.utils.PWViewUtils;
import com.melvazo.validation.ValidateCreater;

/**
 * Seller name and mobile number of the sell forms (as modules.ContactInfoHelper, without the email
 * field, which the sell forms do not show). persistData writes both into the sell form DTO.
 */
public class ContactInfoSelectionHelperForSell extends SellSelectionHelperBase {
    /**
     * Built in initUI; read in the constructor after super returns, so it must exist by then.
     */
    public InputFieldModule displayNameModule;
    public InputFieldModule phoneNumModule;
    public Validate validateDisplayName;
    public Validate validatePhoneNum;
    /**
     * Read only inside tryToPrefillUserInfo; changing it afterwards neither locks nor unlocks a
     * field already filled.
     */
    public boolean disableFields = true;

    public ContactInfoSelectionHelperForSell(Context context, View view, SellFormBaseDTO sellFormBaseDTO) {
        super(context, sellFormBaseDTO, view);
        // The name check reports R.string.alert_display_name when it fails.
        validateDisplayName = ValidateCreater.getFullNameValidate(context, displayNameModule, R.string.alert_display_name);
        validatePhoneNum = ValidateCreater.getMobileNumberValidate(context, phoneNumModule);
        // Each watcher pairs a module with its own validator, so an error on one field does not
        // touch the other.
        displayNameModule.addTextWatcher(new SelectionStateWatcher(displayNameModule, validateDisplayName));
        phoneNumModule.addTextWatcher(new SelectionStateWatcher(phoneNumModule, validatePhoneNum));
    }

    @Override
    public void initUI(View rootView) {
        InputSelectionModuleBuilder nameBuilder = new InputSelectionModuleBuilder();
        nameBuilder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                .setLabelResource(R.string.name)
                .setIconSlug("ic-user")
                .setSelectorHint(R.string.name_hint)
                .setLeftDrawable(R.drawable.sell_name)
                .setView(rootView.findViewById(R.id.input_module_username_sell));
        displayNameModule = new SellInputFieldModule(nameBuilder);

        InputSelectionModuleBuilder phoneBuilder = new InputSelectionModuleBuilder();
        phoneBuilder.setInputType(InputType.TYPE_CLASS_PHONE)
                .setLabelResource(R.string.mobile_number)
                .setIconSlug("ic-mobile")
                .setSelectorHint(R.string.mobile_number_hint)
                .setLeftDrawable(R.drawable.sell_mobile)
                .setView(rootView.findViewById(R.id.input_module_user_mobile_phone_sell));
        phoneNumModule = new SellInputFieldModule(phoneBuilder);
    }

    /**
     * Missing values leave the fields as they are; a prefilled name is locked unless
     * shouldDisableFields(false) was called. The email is not shown in the sell forms.
     */
    public void tryToPrefillUserInfo(String fullName, String email, String phoneNum) {
        if (!ValueVerificationHelper.isValueMissing(fullName)) {
            displayNameModule.setText(fullName);
            // Only the name can be locked; the phone field stays editable whatever this flag
            // holds.
            if (disableFields) {
                // Makes the field unfocusable, which blocks typing; nothing in this class makes it
                // focusable again.
                displayNameModule.getTextField().setFocusable(false);
            }
        }
        if (!ValueVerificationHelper.isValueMissing(phoneNum)) {
            // Goes through PWViewUtils.setSelectedText, unlike the name, which is set with
            // setText.
            PWViewUtils.setSelectedText(phoneNumModule, phoneNum);
        }
    }

    /**
     * Copies both texts as they stand without running validation; the validators are available
     * from the getters below.
     */
    public void persistData() {
        getSellFormDTO().setSellerName(displayNameModule.getText());
        getSellFormDTO().setSellerPhoneNumber(phoneNumModule.getText());
    }

    public void shouldDisableFields(boolean shouldDisableFields) {
        this.disableFields = shouldDisableFields;
    }

    public Validate getValidateDisplayName() {
        return validateDisplayName;
    }

    public Validate getValidatePhoneNum() {
        return validatePhoneNum;
    }

    public InputFieldModule getNameModule() {
        return displayNameModule;
    }

    public InputFieldModule getPhoneNumModule() {
        return phoneNumModule;
    }
}
