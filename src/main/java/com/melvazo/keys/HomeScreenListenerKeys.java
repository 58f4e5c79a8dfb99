/*
 * Holds string keys for the home screen dashboard entries as shared constants; as String literals
 * they are inlined into each class that reads them, so a changed value needs those readers
 * recompiled.
 */
package com.melvazo.keys;

/**
 * class to store key values of home screen dashboard
 */

public class HomeScreenListenerKeys {

    /**
     * The first twelve keys are lowercase snake-case while the later ones are upper-case, and
     * equals is case-sensitive, so "car_prices" never matches an upper-case form such as
     * "CAR_PRICES".
     */
    public final static String CAR_PRICES = "car_prices";
    public final static String BIKE_PRICES = "bike_prices";
    public final static String SELL_CAR = "sell_car";
    public final static String SELL_BIKE = "sell_bike";
    public final static String GARAGE = "garage";
    public final static String COOL_RIDES = "cool_rides";
    public final static String ESTORE_MELVAZO = "estore_melvazo";
    public final static String BLOG = "blog";
    public final static String CAR_FINANCE = "car_finance";
    public final static String SELL_PARTS = "sell_parts";
    public static final String NEW_BIKE = "new_bike";
    public final static String PRICE_VALUATION = "price_valuation";

    public final static String ON_ROAD_PRICE = "ON_ROAD_PRICE";
    public final static String CAR_REVIEWS = "CAR_REVIEWS";
    public final static String CAR_COMPARISONS = "CAR_COMPARISONS";
    public final static String NEW_CAR_DEALERS = "NEW_CAR_DEALERS";
    public final static String MAINTAIN_YOUR_CAR = "MAINTAIN_YOUR_CAR";

    public final static String CAR_INSURANCE = "CAR_INSURANCE";
    public final static String CAR_INSPECTION_PRODUCT_PAGE = "CAR_INSPECTION_PRODUCT_PAGE";
    /**
     * The value differs from the field name, and so does SELL_IT_FOR_ME below, whose value carries
     * an extra "_REQUEST_FORM" suffix; matching must use the stored text, not the name.
     */
    public final static String PW_CERTIFIED_CARS_PAGE = "PAKHEELS_CERTIFIED_CARS_PAGE";
    public final static String SELL_IT_FOR_ME = "SELL_IT_FOR_ME_REQUEST_FORM";
    public final static String NEW_CAR_PRICES = "NEW_CAR_PRICES";

    public final static String FORUMS = "FORUMS";
    public final static String SUZUKI_CERTIFIED = "SUZUKI_CERTIFIED";

    public final static String AUCTION_SHEET_VERIFICATION = "AUCTION_SHEET_VERIFICATION";
    public final static String SHELL_OUR_PARTNER = "SHELL_OUR_PARTNER";

}
