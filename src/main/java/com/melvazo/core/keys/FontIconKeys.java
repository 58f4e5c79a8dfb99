/*
 * Maps each field or ad attribute to the name of a glyph in an icon font, as plain string
 * constants with no logic. Each value must match a glyph name exactly, including case and hyphens,
 * because the text is passed on as written. Being static final strings, the values are
 * compile-time constants copied into the classes that use them, so editing one needs those classes
 * rebuilt.
 */
package com.melvazo.core.keys;

/**
 * <p>
 * The FontIconKeys class holds the icon font glyph names used for fields
 * and attributes.
 * </p>
 */
public class FontIconKeys {
    public static final String NAME = "ic-user";
    public static final String EMAIL = "ic-envelope-o";
    public static final String PASSWORD = "ic-key";
    public static final String CREDIT_CARD = "ic-credit-card";
    public static final String FILER = "ic-file-text-o";
    public static final String BANK = "ic-library";
    public static final String CNIC= "ic-vcard-o";
    public static final String CITY = "ic-location";
    public static final String MOBILE_NUMBER = "ic-mobile";
    public static final String ADDRESS_CARD = "ic-address-card-o";
    public static final String KEYWORD = "ic-search-thin";
    public static final String AUTOSTORE = "ic-cart";
    public static final String TITLE = "ic-title";
    public static final String PRICE = "ic-tag";
    /**
     * Shares the ic-tag glyph with PRICE, so the two fields draw the same icon and a glyph name
     * cannot be mapped back to a single constant.
     */
    public static final String UPFRONT_PRICE = "ic-tag";
    public static final String BIKE_INFORMATION = "ic-bike";
    public static final String PARTS_INFORMATION = "ic-category";
    public static final String TRUSTED_CARS = "ic-car-inspected";
    public static final String CAR_INFORMATION = "ic-car";
    public static final String SELLER_TYPE = "ic-users";
    public static final String BODY_TYPE_CAR = "ic-body-type";
    public static final String BODY_COLOR = "ic-color";
    public static final String ENGINE_CAPACITY = "ic-engine-capacity";
    public static final String ENGINE_TYPE = "ic-engine-type";
    public static final String TRANSMISSION = "ic-transmission";
    public static final String MODEL_YEAR = "ic-calendar";
    public static final String ASSEMBLY = "ic-assembly";
    public static final String MILEAGE = "ic-tachometer";
    public static final String FEATURES = "ic-features";
    public static final String DESCRIPTION = "ic-description";
    public static final String CONTACT_NAME = "";
    public static final String CONTACT_NUMBER = "";
    /**
     * PENDING_INNSTALLMENTS, MONTHLY_INSTALLMENT, CALENDAR and MODEL_YEAR all hold ic-calendar, so
     * changing one of them gives only that field a different icon.
     */
    public static final String PENDING_INNSTALLMENTS = "ic-calendar";
    public static final String MONTHLY_INSTALLMENT = "ic-calendar";
    public static final String CALENDAR = "ic-calendar";
    public static final String DOWN_PAYMENT = "ic-payment";
    public static final String TRANSACTION = "ic-payment";
    public static final String CLOCK = "ic-watch_later";
    public static final String CONDITION = "ic-money";
    public static final String AD_PROPERTIES = "ic-ad";
    public static final String REGISTRATION = "ic-registeration";
    /**
     * Holds the same ic-bike glyph as BIKE_INFORMATION, just as DOWN_PAYMENT and TRANSACTION share
     * ic-payment.
     */
    public static final String BODY_TYPE_BIKE = "ic-bike";
}
