/*
 * Gathers the table and column name strings used when reading and writing remote records, in three
 * groups: ad info columns, installation columns and user profile columns. The class is final with
 * a private constructor, so it only holds static constants and cannot be subclassed or
 * instantiated.
 */
package com.melvazo.keys;

public final class ParseKeys {

    //This class is never meant to be instantiated.
    private ParseKeys(){}

    public static final String PARSE_AD_INFO_CLASS = "adinfo";

    public static final String PARSE_ADTYPE_COLUMN = "adType";
    /**
     * The Bike and Car strings are equal to AD_TYPE_BIKE and AD_TYPE_CAR in SearchScreenKeys, so a
     * case-sensitive equals comparison between them succeeds.
     */
    public static final String PARSE_ADTYPE_BIKE_COLUMN = "Bike";
    public static final String PARSE_ADTYPE_CAR_COLUMN = "Car";
    public static final String PARSE_ADTYPE_PARTS_COLUMN = "Parts";

    public static final String PARSE_CITY_COLUMN = "city";

    public static final String PARSE_MAKE_OR_CATEGORY_COLUMN = "makeOrCategory";

    public static final String PARSE_MODEL_OR_SUBCATEGORY_COLUMN = "modelOrSubcategory";

    public static final String PARSE_INSTALLATION_TABLE_NAME = "_Installation";
    public static final String PARSE_INSTALLATION_OBJECT_ID_COLUMN = "installationObjectId";

    public static final String PARSE_VERSION_COLUMN = "version";
    public static final String PARSE_PRICE_MIN_COLUMN = "priceMin";
    public static final String PARSE_PRICE_MAX_COLUMN = "priceMax";

    public static final String PARSE_YEAR_MIN_COLUMN = "yearMin";
    public static final String PARSE_YEAR_MAX_COLUMN = "yearMax";

    public static final String PARSE_URL_SLUG_COLUMN = "URLSlug";

    /*User Profile parse stuff here*/
    public static final String PARSE_USER_PROFILE_NAME_COLUMN = "userName";

    public static final String PARSE_USER_PROFILE_EMAIL_COLUMN = "email";
    public static final String PARSE_USER_PROFILE_DOB_COLUMN = "dateOfBirth";
    public static final String PARSE_USER_PROFILE_GENDER_COLUMN = "gender";
    public static final String PARSE_USER_PROFILE_MEMBER_SINCE_COLUMN = "memberSince";
    /**
     * Holds the same string as PARSE_CITY_COLUMN, so both constants name one and the same column.
     */
    public static final String PARSE_USER_PROFILE_CITY_COLUMN = "city";
}
