/*
 * Regular expression constants; the negated classes match characters to remove, and the others
 * match whole values.
 */
package com.melvazo.validation;

public final class RegexPattern {
    private RegexPattern()
    {

    }
    public static final String NON_ALPHA_NUMERIC_CHARACTERS = "[^a-zA-Z\\d ]";
    public static final String ALPHA_CHARACTERS = "[^a-zA-Z]";

    /**
     * The empty alternative lets a find start anywhere, so it picks 4 to 6 digits, such as 4821,
     * out of longer text.
     */
    public static final String OTP_CODE_REGEX = "(|^)\\d{4,6}";
    /**
     * Matches +92 or 0, an optional dot, dash or space, then 3 and nine more digits, e.g.
     * 0300-1234567.
     */
    public static final String PHONE_NUMBER_ZERO_OPTIONAL = "((\\+92)|0)[.\\- ]?3\\d{2}[.\\- ]?\\d{7}";
    public static final String CNIC_VALIDATION = "^[0-9]{5}-[0-9]{7}-[0-9]{1}$";
    public static final String NAME_VALIDATION = "[a-zA-Z ]{3,25}";
    public static final String DEALER_PHONE_NUM = "[\\d-]{3,25}";
    public static final String  CAMEL_CASE_TO_WORD_CASE = "([A-Z])";
    public static final String NON_NUMERIC_CHARACTERS = "[^\\d]";
    public static final String REMOVE_DIGITS_SPACE_BRACKETS ="[\\d.()]";
    public static final String NON_PRICE_CHARACTERS = "[^\\d.]";
}
