/*
 * Names the home-screen entries as string constants, with no logic or state; comparing a received
 * string with these values identifies the entry. Matching is by exact, case-sensitive text, and
 * the values mix lower-case and upper-case snake case, so the constant must be used rather than a
 * retyped literal.
 */
package com.melvazo.core.keys;

public class HomeScreenListenerKeys {

    public static final String NEW_CAR_PRICES = "NEW_CAR_PRICES";
    public static final String ON_ROAD_PRICE = "ON_ROAD_PRICE";
    public static final String NEW_CAR_DEALERS = "NEW_CAR_DEALERS";
    public static final String CAR_REVIEWS = "CAR_REVIEWS";
    public static final String CAR_COMPARISONS = "CAR_COMPARISONS";

    public static final String SELL_CAR = "sell_car";
    public static final String CAR_PRICES = "car_prices";
    public static final String GARAGE = "garage";
    public static final String COOL_RIDES = "cool_rides";
    public static final String NEW_BIKE = "new_bike";
    public static final String BIKE_PRICES = "bike_prices";

    public static final String SELL_BIKE = "sell_bike";
    public static final String SELL_PARTS = "sell_parts";
    public static final String PRICE_VALUATION = "price_valuation";
    public static final String BLOG = "blog";

    /**
     * CAR_FINANCE and the last constant of this group are lower case while CAR_INSURANCE and
     * MAINTAIN_YOUR_CAR are upper case, so this group follows no single case rule.
     */
    public static final String CAR_FINANCE =  "car_finance";
    public static final String CAR_INSURANCE =  "CAR_INSURANCE";
    public static final String MAINTAIN_YOUR_CAR =  "MAINTAIN_YOUR_CAR";
    public static final String ESTORE_MELVAZO =  "estore_melvazo";

    public static final String FORUMS =  "FORUMS";
    public static final String CAR_INSPECTION_PRODUCT_PAGE =  "CAR_INSPECTION_PRODUCT_PAGE";
    /**
     * This value and that of SELL_IT_FOR_ME differ from their constant names, so text compared
     * against them must use the values as written.
     */
    public static final String PW_CERTIFIED_CARS_PAGE =  "PAKHEELS_CERTIFIED_CARS_PAGE";
    public static final String SELL_IT_FOR_ME =  "SELL_IT_FOR_ME_REQUEST_FORM";

    public static final String SUZUKI_CERTIFIED =  "SUZUKI_CERTIFIED";
    public static final String SHELL_OUR_PARTNER =  "SHELL_OUR_PARTNER";
    public static final String AUCTION_SHEET_VERIFICATION =  "AUCTION_SHEET_VERIFICATION";



}
