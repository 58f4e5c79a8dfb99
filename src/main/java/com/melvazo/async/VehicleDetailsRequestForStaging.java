/*
 * Fetches one vehicle listing from the staging host. The path comes from a slug given to
 * setURLSlug, and the GET sends basic-auth credentials from Config and a JSON content type. The
 * URL built here is also what createCacheKey returns.
 */
package com.melvazo.async;

import com.melvazo.dto.CarAdListing;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import org.springframework.http.HttpAuthentication;
import org.springframework.http.HttpBasicAuthentication;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

public class VehicleDetailsRequestForStaging extends IVehicleDetails {

    private String vehicle_detail_result_url;
    private String url_slug;

    public VehicleDetailsRequestForStaging() {
        super(CarAdListing.class);
    }

    @Override
    public CarAdListing loadDataFromNetwork() throws Exception {

        vehicle_detail_result_url = Config.appendInURL("https://www.staging.autosite.example" + url_slug + ".json/?");

        DebugHelper.printData("url : " + vehicle_detail_result_url);

        HttpAuthentication authHeader = new HttpBasicAuthentication(Config.getStagingAuthUserName(), Config.getStagingAuthPassword());
        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.setContentType(new MediaType("application", "json"));
        requestHeaders.setAuthorization(authHeader);
        // The request has headers only and no body; exchange is used because it can carry them.
        HttpEntity<?> requestEntity = new HttpEntity<Object>(requestHeaders);
        ResponseEntity<CarAdListing> response = getRestTemplate().exchange(vehicle_detail_result_url, HttpMethod.GET, requestEntity, CarAdListing.class);
        return response.getBody();
    }

    @Override
    public String createCacheKey() {
        // Null until loadDataFromNetwork has run.
        return vehicle_detail_result_url;
    }

    @Override
    public void setURLSlug(String url_slug) {
        this.url_slug = url_slug;
    }
}
