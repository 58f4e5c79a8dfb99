/*
 * String key names in five groups: user profile fields, the last car search, the last bike search,
 * the last parts search, and the last ride or blog link. Each search or link group ends with its
 * own time key. The class holds only constants, so it just fixes the spelling shared by code that
 * writes and code that reads these keys.
 */
package com.melvazo.utils;

public class OneSignalUtils
{
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String CITY = "city";
    public static final String EMAIL = "email";
    /**
     * Camel case, unlike the snake-case profile keys above; the exact string must match on both
     * sides.
     */
    public static final String USERNAME = "userName";

//    for car
    public static final String CAR_CITY = "carCity";
    public static final String CAR_MAKE = "carMake";
    public static final String CAR_MODEL = "carModel";
    public static final String CAR_VERSION = "carVersion";
    public static final String CAR_MIN_YEAR = "carMinYear";
    public static final String CAR_MAX_YEAR = "carMaxYear";
    public static final String CAR_MIN_PRICE = "carMinPrice";
    public static final String CAR_MAX_PRICE = "carMaxPrice";
    /**
     * Time key for the car fields above; the bike, part and ride or blog groups each end with a
     * matching one.
     */
    public static final String CAR_TIME = "carTime";

//    for bike

    public static final String BIKE_CITY = "bikeCity";
    public static final String BIKE_MAKE = "bikeMake";
    public static final String BIKE_MODEL = "bikeModel";
    public static final String BIKE_MIN_PRICE = "bikeMinPrice";
    public static final String BIKE_MAX_PRICE = "bikeMaxPrice";
    public static final String BIKE_MIN_YEAR = "bikeMinYear";
    public static final String BIKE_MAX_YEAR = "bikeMaxYear";
    public static final String BIKE_TIME = "bikeTime";

//    for parts search

    public static final String PART_KEYWORD = "partKeyword";
    public static final String PART_CATEGORY = "partCategory";
    public static final String PART_SUB_CATEGORY = "partSubCategory";
    public static final String PART_SEARCH_TIME = "partSearchTime";


//    for ride/blog url

    public static final String RIDE_URL = "rideUrl";
    public static final String RIDE_TIME = "rideTime";
    public static final String BLOG_URL = "blogUrl";
    /**
     * Value "blogTime" pairs with BLOG_URL, just as RIDE_TIME pairs with RIDE_URL.
     */
    public static final String BLOE_TIME = "blogTime";

    public static final String UAALIAS = "uaAlias";
}
