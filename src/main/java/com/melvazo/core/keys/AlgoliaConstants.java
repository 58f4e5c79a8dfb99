/*
 * Holds static Algolia settings: app ID, API key and index names, with production and staging
 * used-car suggestion indexes; none are final, so any code may reassign them.
 */
package com.melvazo.core.keys;

public class AlgoliaConstants {

    public static String APP_ID = "YOUR_ALGOLIA_APP_ID";
    public static String API_KEY = "YOUR_ALGOLIA_API_KEY";
    public static String USED_CAR_SUGGESTION_INDEX_PRODUCTION = "SearchSuggestionsProduction";
    public static String USED_CAR_SUGGESTION_INDEX_STAGING = "SearchSuggestions";
    public static String USED_BIKE_SUGGESTION_INDEX = "BikeInformation";
    public static String AUTOPARTS_SUGGESTION_INDEX = "AutoPartsCategoryInformation";

}
