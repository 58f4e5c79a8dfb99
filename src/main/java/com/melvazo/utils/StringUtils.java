/*
 * String helpers for display, parsing and analytics keys. Validity is decided by trying Long or
 * Float parsing and catching NumberFormatException. getFormattedNumber and getFormattedPriceInLacs
 * use that check to return unparseable text unchanged instead of throwing. Price text is converted
 * to lacs by dividing by StringArrayUtils.ONE_LAC, and StringArrayUtils.getPriceSelectedText reads
 * the HUNDRED, LACS, HUNDRED_LACS_PLUS and TO constants. The remaining methods substitute N/A
 * values, change case, split camel case and pull a numeric code out of a message.
 */
package com.melvazo.utils;

import android.text.TextUtils;

import com.melvazo.helper.ValueVerificationHelper;

import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.text.WordUtils;

public final class StringUtils {

    private StringUtils() {
    }

    public static final String FLOAT_NUMBER_FORMAT = "f";

    /**
     * Joined with the decimal count and FLOAT_NUMBER_FORMAT, so decimal 2 builds "%.2f".
     */
    public static final String PERCENTAGE_FORMAT = "%.";

    public static final String HUNDRED = "100";

    public static final String LACS = " lacs";

    /**
     * Has a trailing space, while LACS has a leading one.
     */
    public static final String HUNDRED_LACS_PLUS = "100 lacs+ ";

    public static final String TO = " to ";

    public static String getPriceInLacs(long price, int decimal) {
        double priceLac = price * 1.0 / StringArrayUtils.ONE_LAC;
        return String.format(PERCENTAGE_FORMAT + decimal + FLOAT_NUMBER_FORMAT, priceLac);
    }

    public static String getFormattedNumber(float value) {
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    public static String getFormattedNumber(String value) {
        String formattedValue;
        // Text that fails Long parsing, such as "12.5" or "1,000", takes the else branch and comes
        // back unchanged.
        if (!ValueVerificationHelper.isValueMissing(value)
                && !isNotValidNumber(value)) {
            // Parsed as a long, so large values keep every digit.
            formattedValue = StringArrayUtils.getFormattedNumber(Long.parseLong(value));
        } else {
            formattedValue = value;
        }
        return formattedValue;
    }

    public static String getFormattedPriceInLacs(String value) {
        String formattedValue;
        if (!ValueVerificationHelper.isValueMissing(value)
                && !isNotValidNumber(value)) {
            // For "1250000" this gives "12.50lac", with no space before the suffix.
            formattedValue = getPriceInLacs(getLongValue(value), 2) + "lac";
        } else {
            formattedValue = value;
        }
        return formattedValue;
    }

    public static String getAppropriateValAgainstNA(String value, String replaceWith){
        String appropriateValue;
        // Case-insensitive, so "n/a" matches too; a null value throws NullPointerException.
        if (value.equalsIgnoreCase("N/A")){
            appropriateValue = replaceWith;

        }else {
            appropriateValue = value;
        }
        return appropriateValue;
    }

    public static String getActualPrice(String price) {
        // Keeps only digits and dots: "PKR 1,250,000.50" becomes "1250000.50", and a minus sign is
        // dropped.
        return price.replaceAll("[^\\d.]", "");
    }

    public static String getValue(String value) {
        String actualVal = value;
        // Exact, case-sensitive match, so "n/a" passes through unchanged.
        if ("N/A".equals(value)) {
            actualVal = "blank_string_key";
        }
        return actualVal;
    }

    public static boolean isValidNumber(String value) {
        return !isNotValidNumber(value);
    }

    public static boolean isValidFloat(String value) {
        return !isNotValidFloat(value);
    }

    public static boolean isNotValidFloat(String value) {
        boolean isNotValidNumberFlag = false;
        try {
            // Also accepts forms such as "1e3", "NaN" and "2f"; null raises NullPointerException,
            // which this catch does not handle.
            Float.valueOf(value);
        } catch (NumberFormatException e) {
            isNotValidNumberFlag = true;
        }
        return isNotValidNumberFlag;
    }

    public static boolean isNotValidNumber(String value) {
        boolean isNotValidNumberFlag = false;
        try {
            // Rejects decimals, grouping commas and values outside the long range; null raises
            // NumberFormatException, so it counts as invalid.
            Long.valueOf(value);
        } catch (NumberFormatException e) {
            isNotValidNumberFlag = true;
        }
        return isNotValidNumberFlag;
    }

    public static String getWordCase(String str) {
        String capitalized = str;
        if (!ValueVerificationHelper.isValueMissing(str)) {
            // Upper-cases the first letter of each whitespace-separated word and leaves the other
            // letters as they are.
            capitalized = WordUtils.capitalize(str);
        }
        return capitalized;
    }

    public static String removeLastCharacter(String str) {
        String updatedStr = str;
        // strip a trailing slash, if any
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == '/') {
            // Removes only one slash: "a//" becomes "a/".
            updatedStr = str.substring(0, str.length() - 1);
        }
        return updatedStr;
    }

    public static long getLongValue(String longValue) {

        // Both "0" and unparseable or null input yield 0.
        long result = 0L;

        if (StringUtils.isValidNumber(longValue)) {
            result = Long.valueOf(longValue);
        }

        return result;
    }

    public static String getForamttedOfferedPrice(String offeredPrice) {
        // prefix PKR to the price converted to lacs
        String formattedOfferedPrice;
        if (ValueVerificationHelper.isValueMissing(offeredPrice)) {
            formattedOfferedPrice = offeredPrice;
        } else {
            // No numeric check here, so "1250000" gives "PKR 12.50 lacs" but non-numeric text
            // throws NumberFormatException.
            formattedOfferedPrice = "PKR " + StringArrayUtils.getPriceInLacs(Long.valueOf(offeredPrice), 2) + " lacs";
        }
        return formattedOfferedPrice;
    }

    public static String getWordAgainstCamelCaseString(String camelCaseString) {
        List<String> words = new LinkedList<String>();
        // Splits before a capital not preceded by another capital or the start, and before the
        // last capital of an acronym followed by lower case: "parseXMLFile" gives "parse XML
        // File", then capitalize makes it "Parse XML File".
        for(String w : camelCaseString.split("(?<!(^|[A-Z]))(?=[A-Z])|(?<!^)(?=[A-Z][a-z])")) {
            words.add(w);
        }
        String singleWordAgainstCamelCase = TextUtils.join(" ", words);
        return org.apache.commons.lang3.StringUtils.capitalize(singleWordAgainstCamelCase);
    }

    public static String getOTPFromMessage(String message) {
        String otp = "";
        Pattern pattern;
        try {
            // The empty alternative in (|^) always matches, so this finds the first run of four to
            // six digits anywhere; "Code 1234567" yields "123456". No match returns "", and so
            // does a null message, because its exception is swallowed.
            pattern = Pattern.compile("(|^)\\d{4,6}");
            Matcher matcher = pattern.matcher(message);
            if (matcher.find()) {
                otp = matcher.group();
            }
        } catch (Exception e) {}

        return otp;
    }

    public static String formatForFirebaseEvents(String val) {
        String formattedString = "none";
        if (val != null && !val.isEmpty()) {
            // Order matters: " - " collapses to "-" before spaces become underscores, so "New -
            // Used" gives "new_used" instead of "new___used".
            formattedString = val.toLowerCase()
                    .trim()
                    .replaceAll(" - ", "-")
                    .replaceAll(" ", "_")
                    .replaceAll("-", "_");
        }

        return formattedString;
    }

    public static String toTitleCase(String string) {
        if (string != null && !string.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            // Starts true so the first letter is title-cased, and each whitespace or hyphen sets
            // it again: "NEW-cars list" gives "New-Cars List".
            boolean isNextSpaceOrHyphen = true;

            for (char character : string.toCharArray()) {
                if (Character.isWhitespace(character) || character == '-') {
                    isNextSpaceOrHyphen = true;
                } else {
                    if (isNextSpaceOrHyphen) {
                        character = Character.toTitleCase(character);
                        isNextSpaceOrHyphen = false;
                    } else {
                        character = Character.toLowerCase(character);
                    }
                }
                stringBuilder.append(character);
            }
            return stringBuilder.toString();

        } else {
            return "";
        }
    }

    public static String toSentenceCase(String string) {
        if (string != null && !string.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            boolean isFirstCharOfSentence = true;

            for (char character : string.toCharArray()) {
                if (isFirstCharOfSentence) {
                    character = Character.toTitleCase(character);
                    // The flag stays set through leading whitespace, so the first non-space
                    // character is title-cased; other letters are lowered: "HELLO. WORLD" gives
                    // "Hello. World".
                    isFirstCharOfSentence = Character.isWhitespace(character);
                } else {
                    character = Character.toLowerCase(character);
                }

                stringBuilder.append(character);

                // The check runs after the append; spaces after a terminator keep the flag, so
                // the first letter after them gets the title case.
                if (character == '.' || character == '!' || character == '?') {
                    isFirstCharOfSentence = true;
                }
            }

            return stringBuilder.toString();
        }
        return "";
    }

    public static String getSuccessKeyWord() {
        return "success";
    }

    public static double priceToLakhs(double price) {
        // Same divisor as ONE_LAC written as a literal; 250000.0 gives 2.5.
        double lakhs = price / 100000;
        return lakhs;
    }

}
