/*
 * Defines string constants used as storage keys. Car, active car, bike, accessory, service type
 * and city area data each get an ALL_ key and a TEMP_ALL_ key, and the first four of those also
 * get a _TEMP_DATA_READY key. A key matches only by its exact string, so a change to the case or
 * spelling of a value points at a different entry. The class is final and has only a private
 * constructor, so its members are reached statically.
 */
package com.melvazo.core.keys;

public final class LastModifiedDateKeys {
    /**
     * Private and empty, so no other class can create an instance; the class serves only as a
     * namespace for its constants.
     */
    private LastModifiedDateKeys() {
    }

    /**
     * The value is lower case while its name is upper case; code that reads it must use the exact
     * lower-case string.
     */
    public static final String TOTAL_UPDATED_COUNT = "total_updated_count";

    /**
     * Only the active car, car, bike and accessory groups have a ready key; service types and city
     * areas have just their ALL_ and TEMP_ALL_ pair.
     */
    public static final String ACTIVE_CAR_TEMP_DATA_READY = "ACTIVE_CAR_TEMP_DATA_READY";
    public static final String ALL_ACTIVE_CAR_MODELS = "ALL_ACTIVE_CAR_MODELS";
    public static final String TEMP_ALL_ACTIVE_CAR_MODELS = "TEMP_ALL_ACTIVE_CAR_MODELS";

    public static final String CAR_TEMP_DATA_READY = "CAR_TEMP_DATA_READY";
    public static final String ALL_CAR_MODELS = "all_car_models";
    public static final String TEMP_ALL_CAR_MODELS = "temp_all_car_models";

    public static final String BIKE_TEMP_DATA_READY = "BIKE_TEMP_DATA_READY";
    public static final String ALL_BIKE_MODELS = "all_bike_models";
    public static final String TEMP_ALL_BIKE_MODELS = "temp_all_bike_models";

    public static final String ACCESSORY_TEMP_DATA_READY = "ACCESSORY_TEMP_DATA_READY";
    public static final String ALL_ACCESSORIES = "all_accessories";
    public static final String TEMP_ALL_ACCESSORIES = "temp_all_accessories";

    public static final String ALL_SERVICE_TYPES = "all_service_types";
    public static final String TEMP_ALL_SERVICE_TYPES = "temp_all_service_types";

    public static final String ALL_CITY_AREAS = "all_city_areas";
    public static final String TEMP_ALL_CITY_AREAS = "temp_all_city_areas";

    public static final String NEED_DATA_FOR_FIRST_LAUNCH = "NEED_DATA_FOR_FIRST_LAUNCH";
    public static final String LAST_INSTALLED_VERSION = "LAST_INSTALLED_VERSION";
    public static final String THEME = "THEME";
    public static final String IS_FIRST_RUN_OF_APP = "IS_FIRST_RUN_OF_APP";
    public static final String IS_FIRST_LAUNCH_FOR_DATA_OPMIZED_BUILD = "IS_FIRST_LAUNCH_FOR_DATA_OPMIZED_BUILD";

    /**
     * These six keys differ only by the number in the name and value, so each number must stay
     * unique to keep the entries apart.
     */
    public static final String IS_VERSION_CODE_17_FIRST_LAUNCH = "IS_VERSION_CODE_17_FIRST_LAUNCH";
    public static final String IS_VERSION_CODE_31_FIRST_LAUNCH = "IS_VERSION_CODE_31_FIRST_LAUNCH";
    public static final String IS_VERSION_CODE_33_FIRST_LAUNCH = "IS_VERSION_CODE_33_FIRST_LAUNCH";
    public static final String IS_VERSION_CODE_36_FIRST_LAUNCH = "IS_VERSION_CODE_36_FIRST_LAUNCH";
    public static final String IS_VERSION_CODE_44_FIRST_LAUNCH = "IS_VERSION_CODE_44_FIRST_LAUNCH";
    public static final String IS_VERSION_CODE_47_FIRST_LAUNCH = "IS_VERSION_CODE_47_FIRST_LAUNCH";

    /**
     * The names are camelCase but the values are upper case with underscores, so a lookup by name
     * text would not match the stored key.
     */
    public static final String allKeysCleared = "ALL_KEYS_CLEARED";
    public static final String accessoryKeysCleared = "ACCESSORY_KEYS_CLEARED";

}
