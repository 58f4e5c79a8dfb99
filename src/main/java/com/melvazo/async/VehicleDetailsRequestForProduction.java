/*
 * Fetches one vehicle listing from the production host with a plain GET. The path comes from a
 * slug supplied through setURLSlug, and the built URL is kept for createCacheKey.
 */
package com.melvazo.async;

import com.melvazo.dto.CarAdListing;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

public class VehicleDetailsRequestForProduction extends IVehicleDetails {

    private String vehicle_detail_result_url;
    private String url_slug;

    public VehicleDetailsRequestForProduction() {
        super(CarAdListing.class);
    }

    @Override
    public CarAdListing loadDataFromNetwork() throws Exception {

        // The slug is placed straight after the host, so it must start with "/". If setURLSlug was
        // never called, string concatenation puts "null" into the path.
        vehicle_detail_result_url = Config.appendInURL("https://www.autosite.example" + url_slug + ".json/?");

        DebugHelper.printData("url : " + vehicle_detail_result_url);

        return getRestTemplate().getForObject(vehicle_detail_result_url, CarAdListing.class);
    }

    @Override
    public String createCacheKey() {
        return vehicle_detail_result_url;
    }

    @Override
    public void setURLSlug(String url_slug) {
        this.url_slug = url_slug;
    }
}
