/*
 * Holds the physical specifications of one new car version as read from JSON. Every value is kept
 * as a string exactly as received, so no units are stripped and no numbers are parsed or checked.
 * The getters and setters simply expose the fields, and each setter returns this for chaining.
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Keys not listed below are ignored, so extra specifications in the response do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class NewCarVersionSpecifications {

    @JsonProperty("overall_length")
    private String overallLength;

    @JsonProperty("overall_width")
    private String overallWidth;

    @JsonProperty("overall_height")
    private String overallHeight;

    /**
     * The annotation string is the exact key matched in JSON; changing it changes which key fills
     * this field, independent of the Java name.
     */
    @JsonProperty("kerb_wight")
    private String kerbWight;

    @JsonProperty("mileage")
    private String mileage;

    @JsonProperty("seating_capacity")
    private String seatingCapacity;

    /**
     * Held as text, so a value such as "4" is not validated as a count.
     */
    @JsonProperty("no_of_doors")
    private String noOfDoors;

    public String getOverallLength() {
        return overallLength;
    }

    /**
     * Returns this, e.g. new NewCarVersionSpecifications().setOverallLength(a).setOverallWidth(b).
     */
    public NewCarVersionSpecifications setOverallLength(String overallLength) {
        this.overallLength = overallLength;
        return this;
    }

    public String getOverallWidth() {
        return overallWidth;
    }

    public NewCarVersionSpecifications setOverallWidth(String overallWidth) {
        this.overallWidth = overallWidth;
        return this;
    }

    public String getOverallHeight() {
        return overallHeight;
    }

    public NewCarVersionSpecifications setOverallHeight(String overallHeight) {
        this.overallHeight = overallHeight;
        return this;
    }

    public String getKerbWight() {
        return kerbWight;
    }

    public NewCarVersionSpecifications setKerbWight(String kerbWight) {
        this.kerbWight = kerbWight;
        return this;
    }

    public String getMileage() {
        return mileage;
    }

    public NewCarVersionSpecifications setMileage(String mileage) {
        this.mileage = mileage;
        return this;
    }

    public String getSeatingCapacity() {
        return seatingCapacity;
    }

    public NewCarVersionSpecifications setSeatingCapacity(String seatingCapacity) {
        this.seatingCapacity = seatingCapacity;
        return this;
    }

    public String getNoOfDoors() {
        return noOfDoors;
    }

    public NewCarVersionSpecifications setNoOfDoors(String noOfDoors) {
        this.noOfDoors = noOfDoors;
        return this;
    }
}
