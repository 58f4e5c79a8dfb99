package com.melvazo.core.validation;

/**
 * Defines regex pattern Strings used for validation across the application.
 */
public final class RegexPattern {

    private RegexPattern() {
        // Private constructor to prevent instantiation
    }

    /**
     * Matches valid email addresses.
     */
    public static final String EMAIL_REGEX = "^([^@\\s]+)@((?:[\\-a-zA-Z0-9]+\\.)+[a-zA-Z]{2,})$";

    /**
     * Email regex that also accepts blank input.
     */
    public static final String OPTIONAL_EMAIL_REGEX = "^([^@\\s]+)@((?:[\\-a-zA-Z0-9]+\\.)+[a-zA-Z]{2,})|(^\\s*)$";

    /**
     * Matches text containing at least three word tokens, where any characters may sit between
     * them.
     */
    public static final String ADDRESS_VALIDATION = "\\b\\w+\\b(?:.*?\\b\\w+\\b){2}";

    /**
     * Prefix +92 or 0, then ten digits starting with 3, optionally separated after the prefix and
     * after the first three digits.
     */
    public static final String PHONE_NUMBER_ZERO_OPTIONAL = "((\\+92)|0)[.\\- ]?3\\d{2}[.\\- ]?\\d{7}";


    public static final String NON_PRICE_CHARACTERS = "[^\\d.]";
    public static final String NON_ALPHA_NUMERIC_CHARACTERS = "[^a-zA-Z\\d ]";

    /**
     * Despite the name, only digits, dots and parentheses are matched; spaces are left alone.
     */
    public static final String REMOVE_DIGITS_SPACE_BRACKETS = "[\\d.()]";

    public static final String ALPHA_CHARACTERS = "[^a-zA-Z]";

    public static final String LENGTH_VALIDATION = ".{10,}";

    public static final String NON_NUMERIC_CHARACTERS = "[^\\d]";

    /**
     * Matches OTP codes of 4 to 6 digits.
     */
    public static final String OTP_CODE_REGEX = "(|^)\\d{4,6}";

    public static final String PHONE_NUM = "03\\d{9}";

    public static final String PHONE_NUM_LOGIN = "3\\d{9}";

    /**
     * Two or three digits only.
     */
    public static final String AGE_VALIDATION = "^\\d{2,3}$";

    public static final String NAME_VALIDATION = "[a-zA-Z ]{3,25}";

    public static final String CAMEL_CASE_TO_WORD_CASE = "([A-Z])";

    public static final String OFFICE_PHONE_REG = "0\\d{9,10}";

    public static final String DEALER_PHONE_NUM = "[\\d-]{3,25}";

    /**
     * Alphanumeric runs separated by single '-', '.' or '_'.
     */
    public static final String USER_NAME_VALIDATION = "^[a-z0-9]+([-._][a-z0-9]+)*$";

    public static final String CONTAINS_PHONE_NUM = "\\d{4} *-* *\\d{7}";

    /**
     * Example: "12345-1234567-1" has 5, 7 and 1 digits split by hyphens.
     */
    public static final String CNIC_VALIDATION = "^[0-9]{5}-[0-9]{7}-[0-9]{1}$";

}
