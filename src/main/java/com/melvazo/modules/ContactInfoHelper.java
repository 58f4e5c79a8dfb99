/*
 * Builds three contact input fields (name, email, phone) inside a given root view, registers one
 * validator per field with the supplied listener, and attaches a text watcher pairing each field
 * with its validator. The constructor's order matters: initUI creates the modules,
 * completePreValidations builds validators from those modules, and setListeners needs both. When a
 * user is logged in, the fields are autofilled at construction. Later, tryToPrefillUserInfo can
 * overwrite fields with non-missing values; while disableFields is true, prefilled name and email
 * fields become non-focusable.
 */
package com.melvazo.modules;

import android.content.Context;
import android.text.InputType;
import android.view.View;

import com.melvazo.R;
import com.melvazo.builder.inputselection.InputSelectionModuleBuilder;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.interfaces.IAddValidateListener;
import com.melvazo.listeners.SelectionStateWatcher;
import com.melvazo.utils.PWViewUtils;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.melvazo.validation.ValidateCreater;
import com.evtenex.android.common.libs.validator.Validate;

public class ContactInfoHelper {
  public InputFieldModule phoneNumModule;
  public InputFieldModule emailAddressModule;
  public InputFieldModule displayNameModule;

  public Context mContext;
  public Validate validatePhoneNum;
  public Validate validateEmailAddress;
  public Validate validateDisplayName;

  public Validate getValidateDisplayName() {
    return validateDisplayName;
  }

  public Validate getValidateEmailAddress() {
    return validateEmailAddress;
  }

  public Validate getValidatePhoneNum() {
    return validatePhoneNum;
  }

  /**
   * Defaults to true, so prefilled name and email become non-focusable unless
   * shouldDisableFields(false) is called before tryToPrefillUserInfo.
   */
  public boolean disableFields = true;

  public final View view;

  /**
   * The three calls must stay in this order; moving validation or listener setup earlier would
   * hand null modules or validators to ValidateCreater or SelectionStateWatcher.
   */
  public ContactInfoHelper(Context mContext, View view, IAddValidateListener validateListener) {
    this.mContext = mContext;
    this.view = view;
    initUI(view);
    completePreValidations(validateListener);
    setListeners();
  }

  public final void initUI(View rootView) {
    displayNameModule = new InputFieldModule(getDisplayNameBuilder(rootView));
    emailAddressModule = new InputFieldModule(getUserEmailBuilder(rootView));
    phoneNumModule = new InputFieldModule(getUserPhoneNumBuilder(rootView));
    //Autofill fields
    if (UserAuthentication.isUserLoggedIn()) {
      emailAddressModule.setText(UserAuthentication.getLoggedInUserEmail());
      displayNameModule.setText(UserAuthentication.getLoggedInUserDisplayName());
      phoneNumModule.setText(UserAuthentication.getUserMobileNumber());
    }
  }

  /**
   * Each validator is kept in a field for the getters and setListeners, and is also given to
   * validateListener in name, email, phone order.
   */
  public final void completePreValidations(IAddValidateListener validateListener) {
    // Getting validate for Display Name
    validateDisplayName = ValidateCreater.getFullNameValidate(mContext, displayNameModule, R.string.alert_display_name);
    // Getting validate for Email Address (Optional)
    validateEmailAddress = ValidateCreater.getOptionalEmailValidate(mContext, emailAddressModule);
    // Getting phone number validate
    validatePhoneNum = ValidateCreater.getMobileNumberValidate(mContext, phoneNumModule);


    // Adding validate for display Name
    validateListener.addValidate(validateDisplayName);
    // Adding validate for Email Address
    validateListener.addValidate(validateEmailAddress);
    // Adding validate for phone number
    validateListener.addValidate(validatePhoneNum);

  }

  public final void setListeners() {
    // Each watcher gets the validator built for the same field, which is why
    // completePreValidations must already have run.
    displayNameModule.addTextWatcher(new SelectionStateWatcher(displayNameModule, validateDisplayName));
    emailAddressModule.addTextWatcher(new SelectionStateWatcher(emailAddressModule, validateEmailAddress));
    phoneNumModule.addTextWatcher(new SelectionStateWatcher(phoneNumModule, validatePhoneNum));
  }

  /**
   * The passed view is the root searched for the name field's layout; each builder looks up its
   * own view id in it.
   */
  public final InputSelectionModuleBuilder getDisplayNameBuilder(View view) {
    InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
    builder.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
      .setLabelResource(R.string.name)
      .setIconSlug("ic-user")
      .setSelectorHint(R.string.name_hint)
      .setLeftDrawable(R.drawable.sell_name)
      .setView(view.findViewById(R.id.input_module_username_sell));
    return builder;
  }

  public final InputSelectionModuleBuilder getUserEmailBuilder(View rootView) {
    InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
    builder.setInputType(Util.getEmailInputType())
      .setLabelResource(R.string.email_address_optional)
      .setIconSlug("ic-envelope-o")
      .setSelectorHint(R.string.email_address_username_hint)
      .setLeftDrawable(R.drawable.email)
      .setView(rootView.findViewById(R.id.select_module_user_email_sell));
    return builder;
  }

  public final InputSelectionModuleBuilder getUserPhoneNumBuilder(View rootView) {
    InputSelectionModuleBuilder builder = new InputSelectionModuleBuilder();
    builder.setInputType(InputType.TYPE_CLASS_PHONE)
      .setLabelResource(R.string.mobile_number)
      .setIconSlug("ic-mobile")
      .setSelectorHint(R.string.mobile_number_hint)
      .setLeftDrawable(R.drawable.sell_mobile)
      .setView(rootView.findViewById(R.id.input_module_user_mobile_phone_sell));
    return builder;
  }

  public InputFieldModule getPhoneNumModule() {
    return phoneNumModule;
  }

  public InputFieldModule getNameModule() {
    return displayNameModule;
  }

  public InputFieldModule getEmailModule() {
    return emailAddressModule;
  }

  /**
   * Values that ValueVerificationHelper reports as missing are skipped, so they leave any existing
   * text, including login autofill, untouched.
   */
  public void tryToPrefillUserInfo(String fullName, String email, String phoneNum) {
    tryToPrefilValue(fullName, displayNameModule);
    tryToPrefilValue(email, emailAddressModule);
    prefillPhone(phoneNum);
  }

  public final void tryToPrefilValue(String value, InputFieldModule fieldModule) {
    if (!ValueVerificationHelper.isValueMissing(value)) {
      prefilValue(fieldModule, value);
    }
  }

  /**
   * Only focusability is turned off; the text itself can still be replaced from code later.
   */
  public final void prefilValue(InputFieldModule fieldModule, String value) {
    fieldModule.setText(value);
    if (disableFields) {
      fieldModule.getTextField().setFocusable(false);
    }
  }

  /**
   * Unlike name and email, the phone value goes through PWViewUtils.setSelectedText and ignores
   * disableFields, so this method never changes the field's focusability.
   */
  public final void prefillPhone(String phoneNum) {
    if (!ValueVerificationHelper.isValueMissing(phoneNum)) {
      PWViewUtils.setSelectedText(getPhoneNumModule(), phoneNum);
    }
  }

  /**
   * Affects only prefills made after this call; fields already made non-focusable stay that way.
   */
  public void shouldDisableFields(boolean shouldDisableFields) {
    this.disableFields = shouldDisableFields;
  }

  public void setVisibility(int visibility) {
    view.setVisibility(visibility);
  }
}
