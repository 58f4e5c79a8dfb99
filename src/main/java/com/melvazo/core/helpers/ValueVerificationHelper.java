/*
 * Static checks used to decide whether strings, lists, text fields, picture ids and response maps
 * hold usable values. isValueMissing is the central test, treating several placeholder strings as
 * absent, and isSuccessful builds on it by looking up a map's "error" entry through getError and
 * extraErrorMessage.
 */
package com.melvazo.core.helpers;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

public class ValueVerificationHelper {

    public static final String N_A = "N/A";

    public static boolean valueIsAvailable(String value) {
        return !isValueMissing(value);
    }

    /**
     * Trims first, then counts null, empty and the placeholders "Any", "blank_string_key",
     * "Anywhere", "null" and N_A as missing; matches are case-sensitive, so " Any " is missing but
     * "any" is not.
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
        if (N_A.equals(value))
            return true;
        return false;
    }

    /**
     * Any text containing "Select", such as "Select make", counts as not yet chosen.
     */
    public static boolean isTextFieldValueMissing(TextView tv) {
        String text = tv.getText().toString();
        return (text.contains("Select"));
    }

    public static boolean valueEqualsNull(String value) {
        return ("null".equalsIgnoreCase(value));
    }

    public static boolean isListEmptyOrNull(List list) {
        if (list != null) {
            return list.isEmpty();
        }
        return true;
    }

    /**
     * The value must not be null; "0" matches.
     */
    public static boolean valueEqualsZero(String value) {
        return value.equalsIgnoreCase(String.valueOf(0));
    }

    /**
     * A response succeeds when its "error" entry is absent or missing by isValueMissing: {"error":
     * ""} succeeds, {"error": ["a","b"]} fails.
     */
    public static boolean isSuccessful(Object  jsonObject) {
        if (jsonObject == null) {
            return false;
        } else {
            return ValueVerificationHelper.isValueMissing(
                    getError(jsonObject)
            );
        }
    }

    public static String getError(Object object) {
        if (object == null) {
            return null;
        }
        // The object must be a LinkedHashMap, or the cast throws ClassCastException.
        LinkedHashMap filters = (LinkedHashMap) object;
        Object error = filters.get("error");
        return extraErrorMessage(error);
    }

    /**
     * Lists and string arrays are joined with newlines; any other type yields null, which
     * isValueMissing treats as no error.
     */
    public static String extraErrorMessage(Object error) {
        if (error instanceof List) {
            return TextUtils.join("\n", (List) error);
        } else if (error instanceof String[]) {
            return TextUtils.join("\n", (String[]) error);
        } else if (error instanceof String) {
            return (String) error;
        } else {
            return null;
        }
    }

    public static boolean checkIfNull(Object object) {
        return object == null;
    }

    /**
     * Both -1 and 0 are rejected as ids.
     */
    public static boolean validPicId(int picId) {
        return picId != -1 && picId !=0;
    }
}
