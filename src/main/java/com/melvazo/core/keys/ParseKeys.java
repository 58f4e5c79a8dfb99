/*
 * Collects column and class name strings used against a Parse backend: user profile columns, the
 * installation table, and the ad info class with its filter columns. Only the exact string value
 * matters to the backend, so a value edit renames the column the code reads or writes.
 */
package com.melvazo.core.keys;

public final class ParseKeys {

    private ParseKeys() {
    }

    public static final String PARSE_USER_PROFILE_NAME_COLUMN = "userName";
    public static final String PARSE_USER_PROFILE_EMAIL_COLUMN = "email";
    /**
     * Has the same value "city" as PARSE_CITY_COLUMN, so both names refer to one column name.
     */
    public static final String PARSE_USER_PROFILE_CITY_COLUMN = "city";
    public static final String PARSE_USER_PROFILE_DOB_COLUMN = "dateOfBirth";
    public static final String PARSE_USER_PROFILE_GENDER_COLUMN = "gender";
    public static final String PARSE_USER_PROFILE_MEMBER_SINCE_COLUMN = "memberSince";

    /**
     * The leading underscore is part of the table name.
     */
    public static final String PARSE_INSTALLATION_TABLE_NAME = "_Installation";
    public static final String PARSE_INSTALLATION_OBJECT_ID_COLUMN = "installationObjectId";

    public static final String PARSE_MODEL_OR_SUBCATEGORY_COLUMN = "modelOrSubcategory";
    public static final String PARSE_MAKE_OR_CATEGORY_COLUMN = "makeOrCategory";
    public static final String PARSE_AD_INFO_CLASS = "adinfo";
    public static final String PARSE_CITY_COLUMN = "city";
    public static final String PARSE_PRICE_MIN_COLUMN = "priceMin";
    public static final String PARSE_PRICE_MAX_COLUMN = "priceMax";
    public static final String PARSE_YEAR_MIN_COLUMN = "yearMin";
    public static final String PARSE_YEAR_MAX_COLUMN = "yearMax";
    public static final String PARSE_ADTYPE_COLUMN = "adType";
    /**
     * These three hold values of the adType column, not column names. "Car" and "Bike" equal
     * SearchScreenKeys.AD_TYPE_CAR and AD_TYPE_BIKE.
     */
    public static final String PARSE_ADTYPE_CAR_COLUMN = "Car";
    public static final String PARSE_ADTYPE_BIKE_COLUMN = "Bike";
    public static final String PARSE_ADTYPE_PARTS_COLUMN = "Parts";
    public static final String PARSE_VERSION_COLUMN = "version";
    public static final String PARSE_URL_SLUG_COLUMN = "URLSlug";

}
