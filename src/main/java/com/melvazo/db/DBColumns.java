/*
 * Holds the column and JSON key names shared by the database code. These include the id, name and
 * url_slug columns that EditAdDbHelper reads from cursors and the id and name keys read from the
 * accessory download.
 */
package com.melvazo.db;

public class DBColumns {
    public static final String ID = "id";
    public static final String C_ID = "parent_id";
    public static final String M_ID = "m_id";
    public static final String CAR_VERSION_ID = "car_version_id";
    public static final String NAME = "name";
    public static final String LAUNCH_YEAR = "launch_year";
    public static final String END_YEAR = "end_year";
    public static final String CLOSE_YEAR = "close_year";
    public static final String START_YEAR = "start_year";
    public static final String FUEL_TYPE = "fuel_type";
    public static final String TRANSMISSION_TYPE = "transmission_type";
    public static final String CAPACITY ="capacity";
    public static final String MODEL_ID = "car_model_id";
    public static final String URL_SLUG = "url_slug";

    /**
     * The nested groups reuse strings from the top-level constants. This one and C_ID are both
     * parent_id, and the car and bike make ids below are both m_id, so either name reaches the
     * same column.
     */
    public static class AccessorySubCategoryColumns {
        public static final String ACCESSORY_CATEGORY_ID = "parent_id";
    }

    public static class CarModelsColumns {
        public static final String CAR_MAKE_ID = "m_id";
    }

    public static class CarVersionsColumns {
        public static final String CAR_MODEL_ID = "car_model_id";
    }

    public static class BikeModelsColumns {
        public static final String BIKE_MAKE_ID = "m_id";
    }

    public static class ServiceCategoryColumns {
        public static final String SERVICE_CATEGORY_NAME = "name";
    }

    public static class ServiceSubCategoryColumns {
        public static final String SERVICE_SUBCATEGORY_ID = "parent_id";
        public static final String SERVICE_SUBCATEGORY_NAME = "name";
    }

}
