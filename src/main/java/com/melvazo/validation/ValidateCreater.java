/*
 * Static factory that builds Validate objects for common form fields, each holding a chain of
 * validators added in a fixed order. Overloads that take a SelectorModuleBase wrap it in
 * PWValidate, which keeps the module with the check. Overloads that take a TextView build a plain
 * Validate. Most chains start with a visibility-aware or not-empty check and then add a pattern,
 * length, range or selection check, each with its own message resource.
 */
package com.melvazo.validation;

import android.content.Context;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.modules.InputFieldModule;
import com.melvazo.modules.SelectionModule;
import com.melvazo.modules.SelectorModuleBase;
import com.melvazo.sell.dto.SellFormVehicleDTO;
import com.melvazo.sell.uimodules.SellSelectionAutoStoreModule;
import com.evtenex.android.common.libs.validator.Validate;
import com.evtenex.android.common.libs.validator.validator.NotEmptyValidator;
import com.evtenex.android.common.libs.validator.validator.RegExpValidator;

import java.util.ArrayList;
import java.util.List;

public final class ValidateCreater {

    public static final int PWD_MIN_LENGTH = 6;
    public static final int PWD_MAX_LENGTH = 30;

    /**
     * use this method to create validator for text view for any layout
     * @param context current activity in which validate is used
     * @param textView text field show in UI
     * @param errorMessageRes error message resource id to show error
     * @return Validate with error message
     */
    public static  Validate getNotEmptyValidate(Context context, TextView textView, int errorMessageRes){
        // Only an emptiness check, using the caller's message resource.
        Validate validate = new Validate(textView);
        validate.addValidator(new NotEmptyValidator(context, errorMessageRes));
        return validate;
    }


    /**
     * Use for email validation
     * @return validate
     */
    public static Validate getEmailValidate(Context context, TextView textView){
        // Plain Validate on the TextView: a visible-and-non-blank check, then the address pattern.
        Validate validate = new Validate(textView);
        validate.addValidator(new VisibleEditTextValidator(context, textView, R.string.alert_email_address));// If the text view is not visible then skip validation

        RegExpValidator emailValidator = new RegExpValidator(context, R.string.alert_valid_email_address);
        emailValidator.setPattern("^([^@\\s]+)@((?:[\\-a-zA-Z0-9]+\\.)+[a-zA-Z]{2,})$");
        validate.addValidator(emailValidator);

        return validate;
    }


    public static Validate getEmailValidate(Context context, SelectorModuleBase selectorModuleBase){
        // Same chain as the TextView overload, but wrapped in PWValidate so the module travels
        // with the check.
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new VisibleEditTextValidator(context, selectorModuleBase.getTextField(), R.string.alert_email_address));// If the text view is not visible then skip validation

        RegExpValidator emailValidator = new RegExpValidator(context, R.string.alert_valid_email_address);
        emailValidator.setPattern("^([^@\\s]+)@((?:[\\-a-zA-Z0-9]+\\.)+[a-zA-Z]{2,})$");
        validate.addValidator(emailValidator);

        return validate;
    }

    /**
     * No visibility or emptiness check is added, so the pattern alone decides.
     */
    public static Validate getOptionalEmailValidate(Context context, SelectorModuleBase selectorModuleBase){
        Validate validate = new PWValidate(selectorModuleBase);

        RegExpValidator emailValidator = new RegExpValidator(context, R.string.alert_valid_email_address);
        // The second alternative, ^\s*$, accepts an empty or whitespace-only value, which makes
        // the address optional.
        emailValidator.setPattern("^([^@\\s]+)@((?:[\\-a-zA-Z0-9]+\\.)+[a-zA-Z]{2,})|(^\\s*)$");
        validate.addValidator(emailValidator);

        return validate;
    }


    /**
     * Use for full name validation
     */
    public static Validate getFullNameValidate(Context context, SelectorModuleBase textField, int errorMessageRes) {
        // Chain order: visible-and-non-blank check, then the letters-and-spaces pattern, then the
        // dummy-value check.
        Validate validator = new PWValidate(textField);
        validator.addValidator(new VisibleEditTextValidator(context, textField.getTextField(), errorMessageRes));
        MyRegexExpressionValidator regExpValidator = new MyRegexExpressionValidator(context, R.string.alert_display_name_number, textField.getTextField());
        // Only ASCII letters and spaces are in the character class, with a count of 3 to 25.
        regExpValidator.setPattern("[a-zA-Z ]{3,25}");
        validator.addValidator(regExpValidator);

        //Adding dummy value validation
        List<String> dummyValues = new ArrayList<>();
        dummyValues.add("pwuser");
        dummyValues.add("pak");
        // The message is a literal, not a string resource, so it reads the same in every locale.
        CustomDummyTextValidator dValidator = new CustomDummyTextValidator(context, "Please enter a valid name", dummyValues);
        validator.addValidator(dValidator);
        return validator;
    }

    public static Validate getFullNameValidate(Context context, TextView textView, int textErrorMsg) {
        // Same as the module overload, minus the dummy-value check.
        Validate validate = new Validate(textView);
        validate.addValidator(new VisibleEditTextValidator(context, textView, textErrorMsg));
        MyRegexExpressionValidator regExpValidator = new MyRegexExpressionValidator(context, R.string.alert_display_name_number, textView);
        regExpValidator.setPattern("[a-zA-Z ]{3,25}");
        validate.addValidator(regExpValidator);
        return validate;
    }

    public static Validate getAddressValidate(Context context, SelectorModuleBase selectorModuleBase) {
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new VisibleEditTextValidator(context, selectorModuleBase.getTextField(), R.string.alert_address));
        // LengthValidator receives 10 and 10000 as its bounds, with the 10-character message.
        validate.addValidator(new LengthValidator(context,R.string.valid_address_10_char,10,10000 ));

        MyRegexExpressionValidator regExpValidator = new MyRegexExpressionValidator(context, R.string.valid_address_3_words);
        regExpValidator.setPattern("\\b\\w+\\b(?:.*?\\b\\w+\\b){2}");
        return validate;
    }

    public static Validate getAgeValidate(Context context, SelectorModuleBase selectorModuleBase) {
        // Presence check while the field is visible, then the age pattern with its own message.
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new VisibleEditTextValidator(context, selectorModuleBase.getTextField(), R.string.alert_age));
        MyRegexExpressionValidator regExpValidator = new MyRegexExpressionValidator(context, R.string.alert_valid_age);
        // Two or three digits only.
        regExpValidator.setPattern(com.melvazo.core.validation.RegexPattern.AGE_VALIDATION);
        validate.addValidator(regExpValidator);
        return validate;
    }

    public static Validate getMakeAndModelValidate(Context context, SelectionModule selectorModuleBase, int makeError, int modelError, SellFormVehicleDTO sellFormVehicleDTO){
        // Only the make-and-model check is added. It is given the vehicle DTO and separate make
        // and model message ids.
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new MakeAndModelValidator(context, sellFormVehicleDTO, makeError, modelError));
        return validate;
    }

    public static Validate getCityValidate(Context context, SelectorModuleBase selectorModuleBase) {
        Validate validate = new PWValidate(selectorModuleBase);
        // City, registration city and payment type each use one EqualityValidator built from the
        // empty_text resource; only the message differs.
        validate.addValidator(new EqualityValidator(context, R.string.empty_text, R.string.alert_city));
        return validate;
    }

    public static Validate getRegistrationCityValidate(Context context, SelectorModuleBase selectorModuleBase) {
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new EqualityValidator(context, R.string.empty_text, R.string.alert_reg_city));
        return validate;
    }

    public static Validate getPaymentTypeValidate(Context context, SelectorModuleBase selectorModuleBase) {
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new EqualityValidator(context, R.string.empty_text, R.string.select_payment_type));
        return validate;
    }

    public static Validate getUserNameValidate(Context context, InputFieldModule inputFieldModule){
        Validate validate = new PWValidate(inputFieldModule);
        // Order: not empty, then the username pattern, then a length bound of 6 to 50.
        validate.addValidator(new NotEmptyValidator(context, R.string.username_error_msg));
        MyRegexExpressionValidator regExpValidator = new MyRegexExpressionValidator(context, R.string.alert_user_name_invalid);

        regExpValidator.setPattern(com.melvazo.core.validation.RegexPattern.USER_NAME_VALIDATION);
        validate.addValidator(regExpValidator);
        validate.addValidator(new LengthValidator(context, R.string.alert_user_name_length, 6, 50));
        return validate;
    }

    public static Validate getPasswordValidate(Context context, SelectorModuleBase inputFieldModule){
        Validate validate = new PWValidate(inputFieldModule);
        // Presence only; this overload and the TextView overload below build the same single
        // check.
        validate.addValidator(new NotEmptyValidator(context, R.string.alert_password_requried));
        return validate;
    }
    public static Validate getPasswordValidate(Context context, TextView textView){
        Validate validate = new Validate(textView);
        validate.addValidator(new NotEmptyValidator(context, R.string.alert_password_requried));
        return validate;
    }
    /**
     * This method is similar to getPassword validate but addition to this, it verifies both the passwords are same
     */
    public static Validate confirmPassword(Context context, InputFieldModule passwordField, InputFieldModule confirmPasswordField) {
        // The Validate wraps the confirmation field. After the not-empty check, the password
        // field's TextView goes to ConfirmPasswordValidator as the value to compare against.
        Validate validate = new PWValidate(confirmPasswordField);
        validate.addValidator(new NotEmptyValidator(context, R.string.alert_password_requried));
        validate.addValidator(new ConfirmPasswordValidator(context, passwordField.getTextField(), R.string.password_error_msg));
        return validate;
    }

    public static Validate getMobileNumberValidate(Context context, TextView textView){
        Validate validate = new Validate(textView);
        // The required-number message goes with the visibility check, and the format message goes
        // with the pattern.
        validate.addValidator(new VisibleEditTextValidator(context, textView, R.string.alert_phone_number));
        MyRegexExpressionValidator regexPWNumber = new MyRegexExpressionValidator(context, R.string.alert_valid_phone_number);
        // Ten digits starting with 3 and no leading 0, e.g. "3001234567".
        regexPWNumber.setPattern("3\\d{9}");
        validate.addValidator(regexPWNumber);
        return validate;
    }

    public static Validate getMobileNumberValidateWithZero(Context context, TextView textView){
        // Visible-and-non-blank check, then a pattern taken from this package's RegexPattern.
        Validate validate = new Validate(textView);
        validate.addValidator(new VisibleEditTextValidator(context, textView, R.string.alert_phone_number));
        // The unqualified RegexPattern used next resolves to the class in this package, not to
        // com.melvazo.core.validation.RegexPattern, which is named in full elsewhere in this file.
        MyRegexExpressionValidator regexPWNumber = new MyRegexExpressionValidator(context, R.string.alert_valid_phone_number);
        // Prefix +92 or 0, then ten digits starting with 3, optionally separated after the prefix and after the first three digits.
        regexPWNumber.setPattern(RegexPattern.PHONE_NUMBER_ZERO_OPTIONAL);
        validate.addValidator(regexPWNumber);
        return validate;
    }

    public static Validate getMobileNumberValidateWithZeroForced(Context context, TextView textView){
        Validate validate = new Validate(textView);
        validate.addValidator(new VisibleEditTextValidator(context, textView, R.string.alert_phone_number));
        MyRegexExpressionValidator regexPWNumber = new MyRegexExpressionValidator(context, R.string.alert_valid_phone_number);
        // Eleven digits with a required "03" start, e.g. "03001234567".
        regexPWNumber.setPattern("03\\d{9}");
        validate.addValidator(regexPWNumber);
        return validate;
    }

    /**
     * Unlike the TextView overload of the same name, this one uses the forced-zero pattern, so
     * "3001234567" fails here and "03001234567" passes.
     */
    public static Validate getMobileNumberValidate(Context context, SelectorModuleBase selectorModuleBase){
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new VisibleEditTextValidator(context, selectorModuleBase.getTextField(), R.string.alert_phone_number));
        MyRegexExpressionValidator regexPWNumber = new MyRegexExpressionValidator(context, R.string.alert_valid_phone_number);
        // Same pattern of "03" plus nine digits as getMobileNumberValidateWithZeroForced.
        regexPWNumber.setPattern("03\\d{9}");
        validate.addValidator(regexPWNumber);
        return validate;
    }

    public static Validate getOfficeNumberValidate(Context context, TextView textView){
        // The same office-number message serves both the missing case and the malformed case.
        Validate validate = new Validate(textView);
        validate.addValidator(new VisibleEditTextValidator(context, textView, R.string.alert_valid_office_phone_number));
        MyRegexExpressionValidator regexPWNumber = new MyRegexExpressionValidator(context, R.string.alert_valid_office_phone_number);
        // A 0 followed by 9 or 10 digits, so 10 or 11 characters in all, e.g. "0211234567".
        regexPWNumber.setPattern("0\\d{9,10}");
        validate.addValidator(regexPWNumber);
        return validate;
    }

    /**
     * @param selectorModuleBase module whose text field is validated
     * @param messageRes error message shown when a required value is not entered
     * @param patternMsgRes error message shown when the value does not match the pattern
     * @param pattern pattern used to match the string entered by user
     */
    public static Validate getFieldValidate(Context context, SelectorModuleBase selectorModuleBase,int messageRes, int patternMsgRes, String pattern){
        // General form of the builders above: a visible-and-non-blank check with messageRes, then
        // the caller's pattern with patternMsgRes.
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new VisibleEditTextValidator(context, selectorModuleBase.getTextField(), messageRes));
        MyRegexExpressionValidator regexPWNumber = new MyRegexExpressionValidator(context, patternMsgRes);
        regexPWNumber.setPattern(pattern);
        validate.addValidator(regexPWNumber);
        return validate;
    }

    public static Validate getCnicNumberValidate(Context context, SelectorModuleBase selectorModuleBase){
        // Visible-and-non-blank check with the required message, then the format check with the
        // validity message.
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new VisibleEditTextValidator(context, selectorModuleBase.getTextField(), R.string.alert_cnic));
        MyRegexExpressionValidator regexPWNumber = new MyRegexExpressionValidator(context, R.string.alert_valid_cnic);
        // Digit groups of 5, 7 and 1 joined by hyphens, e.g. "12345-1234567-1"; the same digits
        // without hyphens fail.
        regexPWNumber.setPattern("^[0-9]{5}-[0-9]{7}-[0-9]{1}$");
        validate.addValidator(regexPWNumber);
        return validate;
    }

    public static Validate getRangeValidate(Context context, SelectorModuleBase selectorModuleBase,double minVal, double maxVal, int emptyTextValidatorMsgId, int errorMessageRes){
        // Resolves the message resource to a string and delegates, so both overloads build the
        // same chain.
        return getRangeValidate(context, selectorModuleBase, minVal, maxVal, emptyTextValidatorMsgId, context.getString(errorMessageRes));
    }

    public static Validate getRangeValidate(Context context, SelectorModuleBase selectorModuleBase, double minVal, double maxVal, int emptyTextValidatorMsgId, String errorMessageRes){
        // Not-empty check first, then the inclusive range check. With min 18 and max 60, "60"
        // passes and "17" fails.
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new NotEmptyValidator(context, emptyTextValidatorMsgId));
        validate.addValidator(new RangeValidator(context, minVal, maxVal, errorMessageRes));
        return validate;
    }

    public static Validate getPriceValidate(Context context, SelectorModuleBase selectorModuleBase, double minVal, double maxVal, int emptyTextValidatorMsgId, String errorMessageRes){
        // Builds exactly the same chain as getRangeValidate.
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new NotEmptyValidator(context, emptyTextValidatorMsgId));
        validate.addValidator(new RangeValidator(context, minVal, maxVal, errorMessageRes));
        return validate;
    }

    public static Validate getPriceValidate(Context context, SelectorModuleBase selectorModuleBase, double minVal, double maxVal, int emptyTextValidatorMsgId, int errorMessageRes){
        // Converts the message resource to a string and delegates to the String overload.
        return getPriceValidate(context, selectorModuleBase, minVal, maxVal, emptyTextValidatorMsgId, context.getString(errorMessageRes));
    }

    public static Validate getCategorySubCategoryValidate(Context context, String subCategory, SellSelectionAutoStoreModule selectorModuleBase, int emptyTextValidatorMsgId, int adTypeErrorMsgRes, int categoryErrorMsgId){
        Validate validate = new PWValidate(selectorModuleBase);
        // adTypeErrorMsgRes is the message for both the equality check and the category check. The
        // two overloads differ only in their module type.
        validate.addValidator(new EqualityValidator(context, emptyTextValidatorMsgId, adTypeErrorMsgRes));
        validate.addValidator(new CategoryAndSubCatValidator(context, subCategory, adTypeErrorMsgRes, categoryErrorMsgId));
        return validate;
    }

    public static Validate getCategorySubCategoryValidate(Context context, String subCategory, SelectionModule selectorModuleBase, int emptyTextValidatorMsgId, int adTypeErrorMsgRes, int categoryErrorMsgId){
        Validate validate = new PWValidate(selectorModuleBase);
        validate.addValidator(new EqualityValidator(context, emptyTextValidatorMsgId, adTypeErrorMsgRes));
        validate.addValidator(new CategoryAndSubCatValidator(context, subCategory, adTypeErrorMsgRes, categoryErrorMsgId));
        return validate;
    }

    public static Validate getTitleValidate(Context context, SelectorModuleBase selectorModuleBase, int errorMsgRes){
        Validate validate = new PWValidate(selectorModuleBase);
        // The title chain is a single not-empty check with the caller's message.
        validate.addValidator(new NotEmptyValidator(context, errorMsgRes));
        return validate;
    }

    public static Validate getUserCommentsValidate(Context context, SelectorModuleBase selectorModuleBase){
        Validate validate = new PWValidate(selectorModuleBase);
        MyRegexExpressionValidator regexExpressionValidator = new MyRegexExpressionValidator(context, R.string.alert_description_contain_phone_num, MyRegexExpressionValidator.CompareMethod.FIND);
        // The pattern is unanchored and FIND is passed as its compare method. It matches four
        // digits, then any spaces, any hyphens and any spaces, then seven digits, e.g. the "0300 -
        // 1234567" part of a longer comment.
        regexExpressionValidator.setPattern("\\d{4} *-* *\\d{7}");
        // Added before the regex check even though it was built after it, so the non-empty check
        // comes first in the chain.
        validate.addValidator(new CustomNotEmptyValidator(context, R.string.alert_additional_info));
        validate.addValidator(regexExpressionValidator);
        return validate;
    }
}
