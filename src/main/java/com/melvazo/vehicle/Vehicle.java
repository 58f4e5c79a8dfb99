package com.melvazo.vehicle;

import android.content.Context;
import android.content.Intent;

import com.melvazo.core.Session;
import com.melvazo.utils.Config;

public final class Vehicle {
    public static final int CAR = 1;
    public static final int BIKE = 2;
    public static final int ACCESSORY = 3;
    public static final int RIDE = 4;
    public static final String CAR_CATEGORY_ID = "CAR_CATEGORY_ID";

    public static final String BIKE_CATEGORY_ID = "BIKE_CATEGORY_ID";

    public static final int BIKE_PRICE = 5;

    public static final int CAR_PRICE = 4;

    public static final String TEXT_ACCESSORY = "Accessory";
    public static final String TEXT_ALL_DEALER_ADS = "AllDealerAds";
    public static final String TEXT_BIKE = "Bike";
    public static final String TEXT_CAR = "Car";
    public static final String TEXT_RIDE = "RIDE";

    // getting vehicle type from session
    public static int getVehicleType() {
        if (Session.get("vehicle_type").equals(TEXT_CAR)) {
            return CAR;
        } else if (Session.get("vehicle_type").equals(TEXT_BIKE)) {
            return BIKE;
        } else if (Session.get("vehicle_type").equals(TEXT_ACCESSORY)) {
            return ACCESSORY;
        } else if (Session.get("vehicle_type").equals(TEXT_RIDE)) {
            return RIDE;
        }
        return -1; // default value
    }

    public static int getVehicleAdPostType() {
        return getVehicleAdPostType(Session.get("VEHICLE_AD_POST_TYPE"));
    }

    public static int getVehicleAdPostType( String vehicle ) {
        if (vehicle.equals(TEXT_CAR)) {
            return CAR;
        } else if (vehicle.equals(TEXT_BIKE)) {
            return BIKE;
        } else if (vehicle.equals(TEXT_ACCESSORY)) {
            return ACCESSORY;
        } else if (vehicle.equals(TEXT_RIDE)) {
            return RIDE;
        }
        return -1; // default value
    }

    public static String getBikeCategoryId() {
        return Config.getProperty(BIKE_CATEGORY_ID);
    }
    public static String getCarCategoryId() {
        return Config.getProperty(CAR_CATEGORY_ID);
    }

    // query for all saved ad posts of the current ad post type
    public static String getAdVehiclePostDataQuery() {
        if (Vehicle.getVehicleAdPostType() == Vehicle.CAR) {
            return "select * from car_ad_post";
        } else if(Vehicle.getVehicleAdPostType() == Vehicle.BIKE){
            return "select * from bike_ad_post";
        } else if(Vehicle.getVehicleAdPostType() == Vehicle.ACCESSORY){
            return "select * from accessory_ad_post";
        }
        return null;
    }

    // selects the car make, bike make or accessory category with the given id
    public static String getRedocrdAgainstId (String id) {
        if (Vehicle.getVehicleType() == Vehicle.CAR) {
            return "select * from car_makes where id="+ id;
        } else if(Vehicle.getVehicleType() == Vehicle.BIKE){
            return  "select * from bike_makes where id="+ id;
        } else if(Vehicle.getVehicleType() == Vehicle.ACCESSORY){
            return  "select * from accessories_categories where id="+ id;

        }
        return null;
    }

    // start of the delete query for the current ad post type; the caller appends the id
    public static String deleteAdVehiclePostDataQuery() {
        if (Vehicle.getVehicleAdPostType() == Vehicle.CAR) {
            return "Delete from car_ad_post where _id=";
        } else if(Vehicle.getVehicleAdPostType() == Vehicle.BIKE){
            return "Delete from bike_ad_post where _id=";
        } else if(Vehicle.getVehicleAdPostType() == Vehicle.ACCESSORY){
            return "Delete from accessory_ad_post where _id=";
        }
        return null;
    }
    /**
     * Default labels of the refine-search rows, in the row order VehicleRefineSearchActivity and
     * CustomFilterAdapter use (cars have a transmission row, bikes none, accessories only city,
     * category and price). A new array each call, because the screen writes chosen values into it.
     */
    public static String[] getRefineFilterList() {
        if (getVehicleType() == CAR) {
            return new String[]{"City", "Make / Model / Version", "Year", "Price Upto",
                    "Transmission", "Engine Type", "Registration City"};
        } else if (getVehicleType() == BIKE) {
            return new String[]{"City", "Make / Model / Version", "Year", "Price Upto",
                    "Engine Type", "Registration City"};
        }
        return new String[]{"City", "Category", "Price Upto"};
    }

    /**
     * Opens the refine-search screen of the older results screens. Named by class name so this
     * shared class does not need the older screens in the build.
     */
    public static Intent getIntentOfRefineFilter(Context context) {
        return new Intent().setClassName(context, "com.melvazo.activity.VehicleRefineSearchActivity");
    }

    /**
     * Drawables of the legacy make grid (GridViewAdapter) for a vehicle type, and the make ids at the
     * same positions. No make icon drawables ship with this app, so both are empty.
     */
    public static int[] getMakesIcons(int type) {
        return new int[0];
    }

    public static int[] getMakesIconsId(int type) {
        return new int[0];
    }

    // Legacy make lists (VehicleMakesService) of the current vehicle type: car makes, bike makes or
    // accessory categories; each row also carries its id as _id for cursor adapters.
    private static String getVehicleMakesTable() {
        if (getVehicleType() == BIKE) {
            return "bike_makes";
        } else if (getVehicleType() == ACCESSORY) {
            return "accessories_categories";
        }
        return "car_makes";
    }

    public static String getVehicleMakesQuery() {
        return "select id _id,* from " + getVehicleMakesTable() + " order by name";
    }

    // one bound argument: the typed characters
    public static String getVehicleMakesMatchingQuery() {
        return "select id _id,* from " + getVehicleMakesTable() + " where name like '%' || ? || '%' order by name";
    }

    // one bound argument: the make id
    public static String getVehicleMakesQueryById() {
        return "select id _id,* from " + getVehicleMakesTable() + " where id = ?";
    }

    // Legacy model lists (VehicleModelsService) of one make (bound first) of the current vehicle type.
    private static String getVehicleModelsTable() {
        if (getVehicleType() == BIKE) {
            return "bike_models";
        } else if (getVehicleType() == ACCESSORY) {
            return "accessories_sub_categories";
        }
        return "car_models";
    }

    private static String getVehicleModelsMakeColumn() {
        return getVehicleType() == ACCESSORY ? "c_id" : "m_id";
    }

    public static String getVehicleModelsQuery() {
        return "select id _id,* from " + getVehicleModelsTable() + " where " + getVehicleModelsMakeColumn()
                + " = ? and id != -1 order by name";
    }

    // bound arguments: the make id, then the typed characters
    public static String getVehicleModelsMatchingQuery() {
        return "select id _id,* from " + getVehicleModelsTable() + " where " + getVehicleModelsMakeColumn()
                + " = ? and id != -1 and name like '%' || ? || '%' order by name";
    }

    // bound arguments: the make id, then the models' active status for the sell form
    public static String getVehicleModelsQueryForSell() {
        return "select id _id,* from " + getVehicleModelsTable() + " where " + getVehicleModelsMakeColumn()
                + " = ? and id != -1 and is_active = ? order by name";
    }

    private Vehicle() {
    }
}
