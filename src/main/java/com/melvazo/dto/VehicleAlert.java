package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A car or bike alert: its price, year and mileage criteria (text as the server words them,
 * e.g. "Any Price").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleAlert extends MyAlert {

    @SerializedName("price")
    @JsonProperty("price")
    private String price;

    @SerializedName("year")
    @JsonProperty("year")
    private String year;

    @SerializedName("mileage")
    @JsonProperty("mileage")
    private String mileage;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}
