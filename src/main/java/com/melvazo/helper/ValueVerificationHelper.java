/*
 * Static checks that decide whether strings, lists, text fields, responses and picture ids hold
 * usable values, with isValueMissing as the shared rule for treating a string as absent.
 */
package com.melvazo.helper;

import android.widget.TextView;

import com.melvazo.utils.ErrorUtils;

import java.util.List;

public class ValueVerificationHelper {

    public static final String N_A = "N/A";

    public static boolean valueIsAvailable(String value) {
        return !isValueMissing(value);
    }

    /**
     * Trims first, so "  N/A " counts as missing; after that, null, empty text and the listed
     * sentinels must match exactly and case-sensitively, so "any" is kept.
     */
    public static boolean isValueMissing(String value) {
        if (value != null)
            value = value.trim();
        if (value == null)
            return true;
        if (value.isEmpty())
            return true;
        if ("Any".equals(value))
            return true;
        if ("blank_string_key".equals(value))
            return true;
        if ("Anywhere".equals(value))
            return true;
        if ("null".equals(value))
            return true;
        return N_A.equals(value);
    }

    public static boolean isTextFieldValueMissing(TextView value) {
        return value.getText().toString().contains("Select");
    }

    /**
     * Unlike isValueMissing, this ignores case but does not trim.
     */
    public static boolean valueEqualsNull(String value) {
        return "null".equalsIgnoreCase(value);
    }

    public static boolean isListEmptyOrNull(List list) {
        return list != null ? list.isEmpty() : true;
    }

    public static boolean valueEqualsZero(String value) {
        return value.equalsIgnoreCase(String.valueOf(0));
    }

    /**
     * Null is a failure; otherwise success means the error text taken from the response counts as
     * missing.
     */
    public static boolean isSuccessful(Object response) {
        if (response == null)
            return false;
        return isValueMissing(ErrorUtils.getError(response));
    }

    public static boolean checkIfNull(Object obj) {
        return obj == null;
    }

    public static boolean validPicId(int picId) {
        // Only -1 and 0 are rejected.
        return picId != -1 && picId != 0;
    }

}
