/*
 * Table names meant for concatenation into SQL text. Each is padded with a space on both sides so
 * it can sit directly between keywords, e.g. "SELECT * FROM" + CAR_MAKES_TABLE + "WHERE ...". The
 * private constructor stops instantiation.
 */
package com.melvazo.db;

/**
 * Class for all the tables in db
 */
public final class DbTables {

    //Constructor
    private DbTables() {
    }

    public static final String CITY_TABLE = " city ";
    public static final String CITY_AREA_TABLE = " city_area ";
    public static final String CAR_MAKES_TABLE = " car_makes ";
    public static final String CAR_MODELS_TABLE = " car_models ";
    public static final String CAR_VERSIONS_TABLE = " car_versions ";
    public static final String ACCESSORIES_CATEGORIES_TABLE = " accessories_categories ";
    public static final String ACCESSORIES_SUB_CATEGORIES_TABLE = " accessories_sub_categories ";
    public static final String BIKE_MODELS_TABLE = " bike_models ";
    public static final String BIKE_MAKES_TABLE = " bike_makes ";
    
}
