/*
 * Fetches a page of used-vehicle search results from the staging host, sending basic-auth
 * credentials from Config and a JSON content type. buildSearchURL turns the search filters stored
 * in the Session into path segments. loadDataFromNetwork requests the page number set by setPage,
 * and createCacheKey builds the same URL with the page number plus one. Both methods overwrite the
 * shared URL field.
 */
package com.melvazo.async;

import com.melvazo.application.Session;
import com.melvazo.dto.UsedCars;
import com.melvazo.keys.SearchScreenKeys;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;
import com.melvazo.vehicle.Vehicle;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

public class VehicleSearchResultsRequestForStaging extends IVehicleSearchResults implements SearchScreenKeys {

    /**
     * Zero until setPage is called.
     */
    private int page;
    private String vehicle_search_result_url;

    public VehicleSearchResultsRequestForStaging() {
        super(UsedCars.class);
    }

    @Override
    public UsedCars loadDataFromNetwork() throws Exception {

        vehicle_search_result_url = buildSearchURL();
        // The host is written out here rather than read from Config.getBaseURL. With no filters,
        // bikes selected and page 1, the path is "/used-bikes/search/-.json/?" before
        // Config.appendInURL, followed by "&page=1".
        vehicle_search_result_url = Config.appendInURL("https://www.staging.autosite.example" + vehicle_search_result_url + ".json/?") + "&page=" + page;

        DebugHelper.printData("url : " + vehicle_search_result_url);

        HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.setContentType(new MediaType("application", "json"));
        requestHeaders.setAuthorization(authHeader);
        // The request carries only headers and no body; exchange is used so the authentication
        // header goes with the GET.
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
        ResponseEntity<UsedCars> response = getRestTemplate().exchange(vehicle_search_result_url, HttpMethod.GET, requestEntity, UsedCars.class);
        return response.getBody();
    }

    @Override
    public String createCacheKey() {
        vehicle_search_result_url = buildSearchURL();
        // The key reads the Session again and adds one to the page, so after setPage(0) the
        // request asks for page 0 while the key ends in "&page=1". Session changes between the two
        // calls also change the key.
        vehicle_search_result_url = Config.appendInURL("https://www.staging.autosite.example" + vehicle_search_result_url + ".json/?") + "&page=" + (page + 1);
        return vehicle_search_result_url;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Segments are added in a fixed order: make, model, version, city, price, year, transmission,
     * engine, registration city. Each segment is skipped when its Session value equals
     * "blank_string_key".
     */
    private String buildSearchURL() {
        StringBuffer url = new StringBuffer();

        // Only types 1 and 2 add a prefix; any other type leaves the path to start with the first
        // filter segment.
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
            // For example "12,500,000" loses its commas to give "12500000", then its last four
            // characters to give "1250", producing "pr_0_1250/". Fewer than four characters left
            // after comma removal makes substring throw StringIndexOutOfBoundsException.
            String s = Session.get("search_price_upto_range").replaceAll(",", "");
            s = s.substring(0, s.length() - 4);
            url.append("pr_0_" + s + "/");
        }

        // The year segment takes one of three forms, for example "yr_2010_2015/" with both years,
        // "yr_2010_Later/" with only a start, or "yr_Earlier_2015/" with only an end. With neither
        // year set, no year segment is added.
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

        // Once any filter has been added the trailing slash remains, so the final path looks like
        // "/used-bikes/search/-/ct_x/.json/?".
        if (url.toString().equals("/used-bikes/search/-/")) {
            url.delete(0, url.length());
            url.append("/used-bikes/search/-");
        }

        return url.toString();
    }
}
