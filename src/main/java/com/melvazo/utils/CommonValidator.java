/*
 * Checks user-entered text against blank, name, phone-number and email rules. When a check fails,
 * it opens AlertBoxDialog with the caller's message resource id as "alert-resource-id" and returns
 * false. isEmpty and dealerPhoneValidation only return a result and show nothing.
 */
package com.melvazo.utils;

import android.content.Context;
import android.content.Intent;

import com.melvazo.application.Session;
import com.melvazo.dialogs.AlertBoxDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonValidator {

	public final static int BLANK_VALIDATOR = 1;
	public final static int EMAIL_VALIDATOR = 2;
	public final static int PHONE_VALIDATOR = 3;
	/**
	 * Applied with find(), so it matches anywhere in the text: "call 0300-1234567" matches on
	 * "0300-1234567", as does "0300 1234567".
	 */
	public final static String CONTAINS_PHONE_NUM = "\\d{4} *-* *\\d{7}";
	/**
	 * Whole-string match of letters from any script and spaces: "Ali Khan" passes, while "Ali2"
	 * and "" fail.
	 */
	public final static String NAME_VALIDATION = "^[\\p{L} ]+$";
	public final static String DEALER_PHONE_NUM = "[\\d-]{3,25}";

	public static boolean validateItem(String itemValue, int alertMsgResId,
			Context fromActivity) {
		boolean isValid = true;
		// Fails when the value equals what Session holds under "blank_string_key" or is only
		// whitespace, such as "   ". A null itemValue throws before either test.
		if (itemValue.equals(Session.get("blank_string_key"))
				|| itemValue.trim().length() < 1) {
			isValid = false;
			Intent intent = new Intent(fromActivity, AlertBoxDialog.class);
			intent.putExtra("alert-resource-id", alertMsgResId);
			// No FLAG_ACTIVITY_NEW_TASK is added, so fromActivity needs to be an Activity; Android
			// requires that flag when starting from other contexts.
			fromActivity.startActivity(intent);
		}
		return isValid;
	}
    
	public static boolean validateDisplayName(String displayName, int alertMsgResId,
			Context fromActivity) {
		boolean isValid = true;
		Pattern p = Pattern.compile(NAME_VALIDATION);
		Matcher matcher = p.matcher(displayName);
		if(!matcher.matches()){
			isValid = false;
			Intent intent = new Intent(fromActivity, AlertBoxDialog.class);
			intent.putExtra("alert-resource-id", alertMsgResId);
			fromActivity.startActivity(intent);
		}
		return isValid;
	}

	public static boolean doesNotContainsPhoneNum(String itemValue, int alertMsgResId,
			Context fromActivity) {
		boolean isValid = true;
		Pattern p = Pattern.compile(CONTAINS_PHONE_NUM);
		Matcher matcher = p.matcher(itemValue);

		if(matcher.find()) {
			isValid = false;
			Intent intent = new Intent(fromActivity, AlertBoxDialog.class);
			intent.putExtra("alert-resource-id", alertMsgResId);
			fromActivity.startActivity(intent);
			DebugHelper.printData("phone number : " + matcher.group(0));
		}
		return isValid;
	}
	public static boolean regexValidation(int regexValidatorTye,String enteredVal,
			int alertMsgResId, Context fromActivity) {
		boolean isValid = true;

		// Any other type, including BLANK_VALIDATOR, skips both branches and returns true.
		if(regexValidatorTye == EMAIL_VALIDATOR)
		{
			EmailValidator emailValidator = new EmailValidator();
			if(emailValidator.validate(enteredVal) == false )
			{
				isValid = false;
				Intent intent = new Intent(fromActivity, AlertBoxDialog.class);
				intent.putExtra("alert-resource-id", alertMsgResId);
				fromActivity.startActivity(intent);
			}
		}
		else if(regexValidatorTye == PHONE_VALIDATOR)
		{
			// Mobile numbers must start with "03" and be 11 digits long
			if(enteredVal.startsWith("03") == false || !enteredVal.matches("\\d{11}"))
			{
				isValid = false;
				Intent intent = new Intent(fromActivity, AlertBoxDialog.class);
				intent.putExtra("alert-resource-id", alertMsgResId);
				fromActivity.startActivity(intent);
			}
		}
		return isValid;
	}

	public static boolean isEmpty(String editTextStr){
		return editTextStr.trim().equals("") ? true : false;
	}
	
	/**
	 * Whole-string match: "042-35761234" passes, while "+92 42" fails because plus and space are
	 * outside the class.
	 */
	public static boolean dealerPhoneValidation(String enteredVal){
		Pattern p = Pattern.compile(DEALER_PHONE_NUM);
		Matcher matcher = p.matcher(enteredVal);
		return matcher.matches();
	}
	
}
