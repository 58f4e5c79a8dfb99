/*
 * Provides the text labels that name each screen of the app, as slash-separated paths grouped by
 * flow (Sell, Buy, Refine, Price) or as plain names for account and info screens. Fixed labels are
 * public constants. The getter methods either return one of those constants or build a label at
 * call time from the value Session holds under "vehicle_type". Built labels read Session on every
 * call, so that value must be set before a getter runs for the label to name the intended vehicle
 * type.
 */
package com.melvazo.utils;

import com.melvazo.application.Session;

public class AppTrackers {
    // Landing Screen Activity
    public static final String LANDING_SCREEN_ACTIVITY = "Home Screen";

    // Sell Vehicle Activities
    // Car
    public static final String VEHICLE_CAR_MAKES_LIST_ACTIVITY = "Sell/Car/Step1/Make";
    /**
     * The fixed car Step1 labels keep a "Step1" segment, while the session-based getters below
     * build shorter forms such as "Sell/Car/Model", so the two sets never produce equal strings
     * for the same type.
     */
    public static final String VEHICLE_CAR_MODELS_LIST_ACITIVITY = "Sell/Car/Step1/Model";
    public static final String VEHICLE_CAR_VERSIONS_LIST_ACITIVITY = "Sell/Car/Step1/Version";
    public static final String SELL_VEHICLE_CAR_SETP1 = "Sell/Car/Step1 (Basic Info)";
    public static final String SELL_VEHICLE_CAR_STEP2 = "Sell/Car/Step2 (Additional Info)";
    public static final String SELL_VEHICLE_CAR_STEP3 = "Sell/Car/Step3 (Pictures)";
    public static final String SELL_VEHICLE_CAR_STEP4 = "Sell/Car/Step4 (User Info)";
    public static final String SELL_VEHICLE_CAR_STEP5 = "Sell/Car/Step5 (Processing)";
    public static final String SELL_VEHICLE_CAR_STEP6 = "Sell/Car/Step6 (Confirmation)";

    // Bike
    public static final String VEHICLE_BIKE_MAKES_LIST_ACTIVITY = "Sell/Bike/Step1/Make";
    public static final String VEHICLE_BIKE_MODELS_LIST_ACITIVITY = "Sell/Bike/Step1/Model";
    public static final String SELL_VEHICLE_BIKE_STEP1 = "Sell/Bike/Step1(Basic Info)";
    public static final String SELL_VEHICLE_BIKE_STEP2 = "Sell/Bike/Step2(Additional Info)";
    public static final String SELL_VEHICLE_BIKE_STEP3 = "Sell/Bike/Step3(Pictures)";
    public static final String SELL_VEHICLE_BIKE_STEP4 = "Sell/Bike/Step4(User Info)";
    public static final String SELL_VEHICLE_BIKE_STEP5 = "Sell/Bike/Step5(Processing)";
    public static final String SELL_VEHICLE_BIKE_STEP6 = "Sell/Bike/Step6(Confirmation)";

    // Accessory
    public static final String VEHICLE_ACCESSORY_MAKES_LIST_ACTIVITY = "Sell/Accessory/Step1/Category";
    public static final String VEHICLE_ACCESSORY_MODELS_LIST_ACITIVITY = "Sell/Accessory/Step1/Sub-Category";
    public static final String SELL_ACCESSORY_BIKE_STEP1 = "Sell/Accessory/Step1(Basic Info)";
    public final static String SELL_VEHICLE_ACCESSORY_STEP3 = "Sell/Accessory/Step3(Pictures)";
    public final static String SELL_VEHICLE_ACCESSORY_STEP4 = "Sell/Accessory/Step4(User Info)";
    public final static String SELL_VEHICLE_ACCESSORY_STEP5 = "Sell/Accessory/Step5(Processing)";
    public static final String SELL_VEHICLE_ACCESSORY_STEP6 = "Sell/Accessory/Step6(Confirmation)";

    // Used By Vehicle Activities
    public static final String VEHICLES_CAR_MAKES_ACTIVITY = "Buy/Car/Make";
    public static final String VEHICLES_BIKE_MAKES_ACTIVITY = "Buy/Bike/Make";
    public static final String VEHICLES_ACCESSORY_MAKES_ACTIVITY = "Buy/Accessory/Category";

    // Used Car Activities
    public static final String VEHICLES_CAR_SERACH_RESULTS_ACTIVITY = "Buy/Car/Results";
    public static final String VEHICLES_CAR_REFINE_SEARCH_RESULTS_ACTIVITY = "Buy/Car/Refine";

    public static final String VEHICLES_CAR_REFINE_SEARCH_RESULTS_MAKE_ACTIVITY = "Buy/Car/Refine/Make";
    /**
     * This label's text starts with a tab character, so it does not equal "Buy/Car/Refine/Model",
     * which getRefineVehicleModelList returns when "Car" is stored.
     */
    public static final String VEHICLES_CAR_REFINE_SEARCH_RESULTS_MODELS_ACTIVITY = "\tBuy/Car/Refine/Model";
    public static final String VEHICLES_CAR_REFINE_SEARCH_RESULTS_VERSIONS_ACTIVITY = "Buy/Car/Refine/Version";

    //Used Bike Activities
    public static final String VEHICLES_BIKE_SEARCH_RESULTS_ACTIVITY = "Used Bike Results";
    public static final String VEHICLES_BIKE_REFINE_SEARCH_RESULTS_ACTIVITY = "Buy/Bike/Refine";

    //Used Accessories Acitivities
    public static final String VEHICLES_ACCESSORY_SEARCH_RESULTS_ACTIVITY = "Buy/Accessory/Results";
    public static final String VEHICLES_ACCESSORY_REFINE_SEARCH_RESULTS_ACTIVITY = "Buy/Accessory/Refine";


    //Code For Sell Vehicle Activities

    public static String getVehicleStep1BasicInfo() {
        // The type segment is read from Session on each call, so "Car" stored gives
        // "Sell/Car/Basic Info". String concatenation turns a null result into the text "null",
        // giving "Sell/null/Basic Info".
        return "Sell/" + Session.get("vehicle_type") + "/Basic Info";
    }

    /**
     * Fixed text that ignores Session, so it stays "Sell/Car/Make" whatever vehicle type is
     * current.
     */
    public static String getSellCarStep1Make() {
        return "Sell/Car/Make";
    }

    public static String getSellBikeStep1Make() {
        return "Sell/Bike/Make";
    }

    public static String getSellAccessorySetp1Category() {
        return "Sell/Accessory/Category";
    }

    public static String getSellVehicleStep1Model() {
        return "Sell/" + Session.get("vehicle_type") + "/Model";
    }

    /**
     * The type segment comes from Session rather than being fixed to "Accessory", so the result is
     * "Sell/Accessory/Sub-Category" only while "Accessory" is stored.
     */
    public static String getSellAccessoryStep1SubCategory() {
        return "Sell/" + Session.get("vehicle_type") + "/Sub-Category";
    }

    public static String getSellCarStep1Version() {
        return "Sell/" + Session.get("vehicle_type") + "/Version";
    }

    public static String getSellVehicleStep2AdditionalInfo() {
        return "Sell/" + Session.get("vehicle_type") + "/Additional Info";
    }

    public static String getSellVehicleStep3Pcitures() {
        return "Sell/" + Session.get("vehicle_type") + "/Pictures";
    }

    public static String getSellVehicleStep4UserInfo() {
        return "Sell/" + Session.get("vehicle_type") + "/User Info";
    }

    public static String getSellVehicleStep5Processing() {
        return "Sell/" + Session.get("vehicle_type") + "/Processing";
    }

    public static String getSellVehicleStep6Confirmation() {
        return "Sell/" + Session.get("vehicle_type") + "/Confirmation";
    }

    // Codes For Buy vechicle Activities
    public static String getBuyCarMake() {
        // Builds the make label for whatever type is stored, e.g. "Bike" gives "Buy/Bike/Make".
        // The accessory getter below is fixed text equal to VEHICLES_ACCESSORY_MAKES_ACTIVITY.
        return "Buy/" + Session.get("vehicle_type") + "/Make";
    }

    public static String getBuyAccessoryCategoryMake() {
        return "Buy/Accessory/Category";
    }

    public static String getBuyVehicleModel() {
        return "Buy/" + Session.get("vehicle_type") +  "/Model";
    }

    public static String getBuyAccessorySubCategory() {
        return "Buy/Accessory/Sub-Category";
    }

    public static String getBuyVehicleSearchResults() {
        return "Buy/" + Session.get("vehicle_type") + "/Results";
    }

    // Codes For Refine Vehicle
    public static String getRefineVehicleMakeList() {
        // Refine labels insert "/Refine" after the type, so "Car" stored gives
        // "Buy/Car/Refine/Make", the same text as
        // VEHICLES_CAR_REFINE_SEARCH_RESULTS_MAKE_ACTIVITY.
        return "Buy/" + Session.get("vehicle_type") + "/Refine/Make";
    }

    public static String getRefineVehicleModelList() {
        return "Buy/" + Session.get("vehicle_type") + "/Refine/Model";
    }

    public static String getRefineVehicleVersionList() {
        return "Buy/" + Session.get("vehicle_type") + "/Refine/Version";
    }

    public static String getVehicleRefine() {
        return "Buy/" + Session.get("vehicle_type") + "/Refine";
    }


    // Codes For Price List
    public static String getPriceCarMake() {
        // Only this price getter reads Session; the two list getters below return fixed strings
        // identical to VEHICLES_CAR_PRICE_LIST_ACTIVITY and VEHICLES_BIKE_PRICE_LIST_ACTIVITY.
        return "Price/" + Session.get("vehicle_type") + "/Make";
    }

    public static String getCarPiceListForMake() {
        return "Price/Car/List";
    }

    public static String getBikePiceListForMake() {
        return "Price/Bike/List";
    }


    //Code For Detail Screen

    public static String getVehicleDtail() {
        // With "Car", "Bike" or "Accessory" stored, the result matches the corresponding detail
        // constant, e.g. "Buy/Car/Detail".
        return "Buy/" + Session.get("vehicle_type") +  "/Detail";
    }

    // Code For Sing Up
    public static String getSignUP() {
        // Returns a constant declared further down; methods may refer to static fields declared
        // later in the class, so this declaration order compiles.
        return SIGN_UP_ACTIVITY;
    }

    //Code For Sign In
    public static String getSignIn() {
        return SIGN_IN_ACTIVITY;
    }

    //Code For Facebook Sign In
    public static String getFbSignIn() {
        return FB_SIGN_IN_ACTIVITY;
    }

    //code For About Us
    public static String getAboutUs() {
        return ABOUT_US_ACTIVITY;
    }

    // Code For User Profile
    public static String getUserProfile() {
        return USER_PROFILE_ACTIVITY;
    }

    // Code For Featured Ad Info
    public static String getFeatureAdInfo() {
        return FEATURE_AD_INFO_ACTIVITY;
    }

    // Code For Vehicle Detail Image
    public static String getVehicleDetailImage() {
        // Appends "/Images" to the detail path, so "Car" stored gives the same text as
        // CAR_CAROUSEL_ACTIVITY. The bike and accessory carousel constants below are plain names
        // instead of paths.
        return "Buy/" + Session.get("vehicle_type") + "/Detail/Images";
    }

    // For Vehicle Detail
    public static final String VEHICLES_CAR_DETAIL_ACTIVITY = "Buy/Car/Detail";
    public static final String VEHICLES_BIKE_DETAIL_ACTIVITY = "Buy/Bike/Detail";
    public static final String VEHICLES_ACCESSORY_DETAIL_ACTIVITY = "Buy/Accessory/Detail";


    // For Price List
    public static final String VEHICLES_CAR_PRICE_MAKE_ACTIVITY = "Price/Car/Make";
    public static final String VEHICLES_BIKE_PRICE_MAKE_ACTIVITY = "Price/Bike/Make";
    public static final String VEHICLES_CAR_PRICE_LIST_ACTIVITY = "Price/Car/List";
    public static final String VEHICLES_BIKE_PRICE_LIST_ACTIVITY = "Price/Bike/List";

    // For Vehicle Carsoul Images
    public static final String CAR_CAROUSEL_ACTIVITY = "Buy/Car/Detail/Images";
    public static final String BIKE_CAROUSEL_ACTIVITY = "Bike Images";
    public static final String ACCESSORY_CAROUSEL_ACTIVITY = "Accessory Images";

    // For About Us
    public static final String ABOUT_US_ACTIVITY = "About Us";

    // For User Profile, Sign In, Sign Up and Featured Ad Info
    public static final String USER_PROFILE_ACTIVITY = "User Profile";
    /**
     * These account and info labels have no path segments and never depend on Session; the getters
     * above only return them.
     */
    public static final String SIGN_IN_ACTIVITY = "Sign In" ;
    public static final String SIGN_UP_ACTIVITY = "Sign Up";
    public static final String FB_SIGN_IN_ACTIVITY = "Facebook Sign In";
    public static final String FEATURE_AD_INFO_ACTIVITY = "Featured Ad Info";
}
