/*
 * String helpers for validating numbers, formatting lac prices, converting case and normalising
 * text. Validation is built on Long.valueOf and Float.valueOf. Price formatting reuses ONE_LAC and
 * the number formatter from StringArrayUtils. Several formatters first check
 * ValueVerificationHelper.isValueMissing, and some also check isNotValidNumber; when a check
 * fails, they return their input unchanged.
 */
package com.melvazo.core.utilities;

import com.melvazo.core.helpers.ValueVerificationHelper;

import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {

    /**
     * These two constants wrap the place count to build a format string: PERCENTAGE_FORMAT + 2 +
     * FLOAT_NUMBER_FORMAT gives "%.2f".
     */
    public static final String FLOAT_NUMBER_FORMAT = "f";
    public static final String PERCENTAGE_FORMAT = "%.";
    public static final String LACS = " lacs";
    public static final String HUNDRED = "100";
    public static final String HUNDRED_LACS_PLUS = "100 lacs+ ";
    public static final String TO = " to ";


    private StringUtils() {

    }


    public static String getPriceInLacs(long price, int lotOfDecimalPlaces) {
        // Formats the same way as StringArrayUtils.getPriceInLacs, including the default-locale
        // separator and half-up rounding.
        return String.format(PERCENTAGE_FORMAT + lotOfDecimalPlaces + FLOAT_NUMBER_FORMAT, (1.0 * price) / StringArrayUtils.ONE_LAC);
    }

    public static String getFormattedNumber(float number) {
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    public static String getFormattedNumber(String string) {
        // Only strings that parse as a long are formatted, so "12.5" or "abc" come back unchanged.
        // The value is parsed as a long, so large numbers keep every digit.
        if (!ValueVerificationHelper.isValueMissing(string) && !isNotValidNumber(string)) {
            return StringArrayUtils.getFormattedNumber(Long.parseLong(string));
        }
        return string;
    }

    public static String getFormattedPriceInLacs(String string) {
        // Example: "1250000" becomes "12.50lac", with no space before the suffix. "12.5" fails the
        // long check and is returned as is.
        if (!ValueVerificationHelper.isValueMissing(string) && !isNotValidNumber(string)) {
            return getPriceInLacs(StringUtils.getLongValue(string), 2) + "lac";
        }
        return string;
    }


    public static String getAppropriateValAgainstNA(String appropriate, String what_if_NA) {
        // The match is case-insensitive, so "n/a" also picks the fallback. A null first argument
        // throws NullPointerException.
        return appropriate.equalsIgnoreCase("N/A") ? what_if_NA : appropriate;
    }

    /**
     * Commas and currency text are dropped as well, so "PKR 1,200.50" gives "1200.50".
     */
    public static String getActualPrice(String priceWithString) {
        // keep only digits and dots
        return priceWithString.replaceAll("[^\\d.]", "");
    }

    public static String getValue(String val) {
        // Unlike getAppropriateValAgainstNA, the match here is exact and case-sensitive, so "n/a"
        // passes through. Null is returned as null.
        return "N/A".equals(val) ? "blank_string_key" : val;
    }

    public static boolean isValidNumber(String val) {
        return !isNotValidNumber(val);
    }

    public static boolean isValidFloat(String val) {
        return !isNotValidFloat(val);
    }

    public static boolean isNotValidFloat(String val) {
        try {
            // Float.valueOf also accepts "NaN", "Infinity", "1e3" and surrounding whitespace. A
            // null argument throws NullPointerException, which this catch does not handle.
            Float.valueOf(val);
        } catch (NumberFormatException e) {
            return true;
        }
        return false;
    }

    public static boolean isNotValidNumber(String val) {
        try {
            // Long.valueOf takes only an optional sign and digits, so "12.5", " 12" and values
            // beyond the long range count as not valid. Null also throws NumberFormatException, so
            // it counts as not valid too.
            Long.valueOf(val);
        } catch (NumberFormatException e) {
            return true;
        }
        return false;
    }

    public static String getWordCase(String st) {
        if (!ValueVerificationHelper.isValueMissing(st)) {
            String[] words;
            StringBuilder sb = new StringBuilder();
            // Splitting on runs of whitespace collapses them to single spaces. Leading whitespace
            // yields an empty first token, which is skipped, so "  hello WORLD" gives "Hello
            // World".
            words = st.split("\\s+");
            for (String w : words) {
                if (w.isEmpty())
                    continue;
                sb.append(Character.toUpperCase(w.charAt(0)));
                sb.append(w.substring(1).toLowerCase());
                sb.append(" ");
            }
            st = sb.toString().trim();
        }

        return st;
    }


    public static String removeLastCharacter(String initialString) {
        // Only one trailing '/' is removed, so "a//" becomes "a/". Null and empty strings are
        // returned as is.
        if (initialString != null && initialString.length() > 0) {
            char lastChar = initialString.charAt(initialString.length() - 1);
            if (lastChar == '/') {
                initialString = initialString.substring(0, initialString.length() - 1);
            }
        }

        return initialString;
    }

    public static long getLongValue(String val) {
        // Null, decimal or out-of-range text yields 0, which the caller cannot tell apart from a
        // real "0".
        if (StringUtils.isValidNumber(val))
            return Long.valueOf(val);

        return 0;
    }

    public static String getForamttedOfferedPrice(String offeredPrice) {
        if (!ValueVerificationHelper.isValueMissing(offeredPrice)) {
            // Text that gets past the check must parse as a long, or Long.valueOf throws
            // NumberFormatException. For example, "1250000" gives "PKR 12.50 lacs".
            offeredPrice = "PKR " + StringArrayUtils.getPriceInLacs(Long.valueOf(offeredPrice), 2) + StringUtils.LACS;
        }

        return offeredPrice;
    }


    public static String getWordAgainstCamelCaseString(String word) {
        LinkedList<String> sb = new LinkedList<>();
        // Splits before an uppercase letter that follows a non-uppercase one, and before an
        // uppercase letter followed by a lowercase one, so acronyms stay whole. For example,
        // "myHTTPServer" splits into "my", "HTTP" and "Server", and the result is "My Http
        // Server".
        String regularExpression = "(?<!(^|[A-Z]))(?=[A-Z])|(?<!^)(?=[A-Z][a-z])";
        String[] subString = word.split(regularExpression);
        for (String st : subString) {
            sb.add(st);
        }

        StringBuilder builder = new StringBuilder();
        for (String w : sb) {
            if (w.isEmpty())
                continue;
            builder.append(Character.toUpperCase(w.charAt(0)));
            builder.append(w.substring(1).toLowerCase());
            builder.append(" ");
        }

        return builder.toString().trim();
    }

    public static String getOTPFromMessage(String message) {
        String otp = "";
        try {
            // find() takes the first run of at least four digits and stops after six. So "Code
            // 4821 expires" gives "4821" and "12345678" gives "123456". With no match, or when a
            // null message throws and the exception is caught, the result is "".
            Pattern pattern = Pattern.compile("(|^)\\d{4,6}");
            Matcher matcher = pattern.matcher(message);
            if (matcher.find()) {
                otp = matcher.group();
            }
        } catch (Exception ex) {
        }
        return otp;

    }

    public static String getSuccessKeyWord() {
        return "success";
    }

    public static String formatForFirebaseEvents(String inputString) {
        if (inputString != null && !inputString.isEmpty()) {
            // Order matters: " - " becomes "-" before spaces become "_", so "Sedan - Used Cars"
            // gives "sedan_used_cars" and not "sedan___used_cars". The emptiness check runs before
            // trim, so whitespace-only input returns "" rather than "none".
            return inputString.toLowerCase()
                    .trim()
                    .replaceAll(" - ", "-")
                    .replaceAll(" ", "_")
                    .replaceAll("-", "_");

        } else
            return "none";
    }

    public static String toTitleCase(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        StringBuilder titleCase = new StringBuilder();
        boolean nextTitleCase = true;

        for (char c : input.toCharArray()) {
            // Whitespace and hyphens are copied unchanged and make the next letter title case, so
            // "john-DOE smith" gives "John-Doe Smith".
            if (Character.isWhitespace(c) || c == '-') {
                nextTitleCase = true;
            } else if (nextTitleCase) {
                c = Character.toTitleCase(c);
                nextTitleCase = false;
            } else {
                c = Character.toLowerCase(c);
            }
            titleCase.append(c);
        }

        return titleCase.toString();
    }

    public static String toSentenceCase(String input) {
        if (input == null || input.isEmpty()) return "";
        StringBuilder sentenceCase = new StringBuilder();
        boolean capitalizeNext = true;
        for (char c : input.toCharArray()) {
            char resultChar = capitalizeNext ? Character.toTitleCase(c) : Character.toLowerCase(c);
            sentenceCase.append(resultChar);
            // The capitalise-next state is set by terminal punctuation and carried across
            // whitespace, so the letter after ". " is title-cased.
            if (resultChar == '.' || resultChar == '!' || resultChar == '?') {
                capitalizeNext = true;
            } else if (!Character.isWhitespace(resultChar)) {
                capitalizeNext = false;
            }
        }
        return sentenceCase.toString();
    }

    public static String getYoutubeVideoThumbnail(String videoId){
        // The id is put into the URL exactly as given, with no encoding.
        return "https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg";
    }

    public static double priceToLakhs(double price) {
        // Plain double division with no rounding, unlike the string formatters: 1,250,000 gives
        // 12.5.
        return price / 100000.00;
    }
}
