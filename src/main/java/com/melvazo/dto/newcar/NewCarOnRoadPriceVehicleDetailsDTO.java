package com.melvazo.dto.newcar;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * "Vehicle Details" block of the on-road price answer: make, model and version names and the
 * ex-factory price; display-style JSON names like the sibling blocks, Jackson only.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarOnRoadPriceVehicleDetailsDTO {

    @JsonProperty("Manufacturer")
    private String manufacturer;

    @JsonProperty("Model")
    private String model;

    @JsonProperty("Version")
    private String version;

    /**
     * An int, so an absent key reads as 0, and whole units only.
     */
    @JsonProperty("Ex-Factory Price")
    private int exFactoryPrice;

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }

    public int getExFactoryPrice() {
        return exFactoryPrice;
    }
}
