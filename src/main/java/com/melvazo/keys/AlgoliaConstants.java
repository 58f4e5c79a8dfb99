/*
 * Holds Algolia app credentials and index names as static strings. The used-car index name is
 * chosen once, when the class initializes, by Config.isProductionBuild().
 */
package com.melvazo.keys;

import com.melvazo.utils.Config;

public class AlgoliaConstants {
    public static String APP_ID = "YOUR_ALGOLIA_APP_ID";
    public static String API_KEY = "YOUR_ALGOLIA_API_KEY";
    public static String USED_CAR_SUGGESTION_INDEX = Config.isProductionBuild() ? "SearchSuggestionsProduction" : "SearchSuggestions";
    public static String USED_BIKE_SUGGESTION_INDEX = "BikeInformation";
    public static String AUTOPARTS_SUGGESTION_INDEX = "AutoPartsCategoryInformation";
}
