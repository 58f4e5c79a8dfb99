/*
 * Fetches a page of used-vehicle search results from the host given by Config.getBaseURL with a
 * plain GET. buildSearchURL turns the filters stored in the Session into path segments.
 * loadDataFromNetwork requests the page number set by setPage, while createCacheKey builds the
 * same URL with the page number plus one. Both methods overwrite the shared URL field.
 */
package com.melvazo.async;

import com.melvazo.application.Session;
import com.melvazo.dto.UsedCars;
import com.melvazo.keys.SearchScreenKeys;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;
import com.melvazo.vehicle.Vehicle;

public class VehicleSearchResultsRequestForProduction extends IVehicleSearchResults implements SearchScreenKeys {

    /**
     * Zero until setPage is called.
     */
    private int page;
    private String vehicle_search_result_url;

    public VehicleSearchResultsRequestForProduction() {
        super(UsedCars.class);
    }

    @Override
    public UsedCars loadDataFromNetwork() throws Exception {

        vehicle_search_result_url = buildSearchURL();
        String baseURL = Config.getBaseURL();
        // For example, with no filters, cars selected and page 2, the path is
        // "/used-cars/search/-.json/?" after the base URL, passed through Config.appendInURL, then
        // "&page=2" is added.
        vehicle_search_result_url = Config.appendInURL(baseURL + vehicle_search_result_url + ".json/?") + "&page=" + page;

        DebugHelper.printData("url : " + vehicle_search_result_url);

        return getRestTemplate().getForObject(vehicle_search_result_url, UsedCars.class);
    }

    @Override
    public String createCacheKey() {
        // This rebuilds the URL from the current Session and uses page + 1, so after setPage(2)
        // the load requests page 2 while the key ends in "&page=3".
        vehicle_search_result_url = buildSearchURL();
        String baseURL = Config.getBaseURL();
        vehicle_search_result_url = Config.appendInURL(baseURL + vehicle_search_result_url + ".json/?") + "&page=" + (page + 1);
        return vehicle_search_result_url;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Builds the path from the Session in a fixed order: make, model, version, city, price, year,
     * transmission, engine, registration city. A Session value equal to "blank_string_key" counts
     * as unset and adds nothing.
     */
    private String buildSearchURL() {
        StringBuffer url = new StringBuffer();

        // Type 1 gives the car path and type 2 the bike path; any other value leaves the prefix
        // empty, so only filter segments are appended.
        if(Vehicle.getVehicleType() == 1) {
            url.append("/used-cars/search/-/");
        } else if(Vehicle.getVehicleType() == 2) {
            url.append("/used-bikes/search/-/");
        }

        if (!Session.get("search_vehicle_make_slug").equals("blank_string_key")) {
            url.append("mk_" + Session.get("search_vehicle_make_slug") + "/");
        }
        if (!Session.get("search_vehicle_make_model_slug").equals("blank_string_key")) {
            url.append("md_" + Session.get("search_vehicle_make_model_slug") + "/");
        }
        if (!Session.get("search_vehicle_make_model_version_slug").equals("blank_string_key")) {
            url.append("vr_" + Session.get("search_vehicle_make_model_version_slug") + "/");
        }
        if (!Session.get("search_city_url_slug").equals("blank_string_key")) {
            url.append("ct_" + Session.get("search_city_url_slug") + "/");
        }

        if (!Session.get("search_price_upto_range").equals("blank_string_key")) {
            // Commas are removed and the last four characters dropped: "12,500,000" becomes
            // "12500000", then "1250", giving "pr_0_1250/". A value shorter than four characters
            // once commas are gone throws StringIndexOutOfBoundsException.
            String s = Session.get("search_price_upto_range").replaceAll(",", "");
            s = s.substring(0, s.length() - 4);
            url.append("pr_0_" + s + "/");
        }

        // Both years give "yr_2010_2015/", only a start gives "yr_2010_Later/", only an end gives
        // "yr_Earlier_2015/", and neither adds no segment.
        if (!Session.get("search_start_year_key").equals("blank_string_key")) {
            if (!Session.get("search_end_year_key").equals("blank_string_key")) {
                url.append("yr_" + Session.get("search_start_year_key") + "_" + Session.get("search_end_year_key") + "/");
            } else {
                url.append("yr_" + Session.get("search_start_year_key") + "_Later/");
            }
        } else {
            if (!Session.get("search_end_year_key").equals("blank_string_key")) {
                url.append("yr_Earlier_" + Session.get("search_end_year_key") + "/");
            }
        }

        if (!Session.get("search_transmission_key").equals("blank_string_key")) {
            url.append("tr_" + Session.get("search_transmission_key") + "/");
        }
        if (!Session.get("search_engine_type_KEY").equals("blank_string_key")) {
            url.append("eg_" + Session.get("search_engine_type_KEY") + "/");
        }
        if (!Session.get("search_registration_city_slug_key").equals("blank_string_key")) {
            url.append("rg_" + Session.get("search_registration_city_slug_key") + "/");
        }

        // no filter was added: drop the trailing slash
        if (url.toString().equals("/used-cars/search/-/")) {
            url.delete(0, url.length());
            url.append("/used-cars/search/-");
        }

        // When filters are present the trailing slash stays, so the caller ends up with paths such
        // as "/used-cars/search/-/mk_x/.json/?".
        if (url.toString().equals("/used-bikes/search/-/")) {
            url.delete(0, url.length());
            url.append("/used-bikes/search/-");
        }

        return url.toString();
    }
}
