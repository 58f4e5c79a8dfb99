/*
 * Carries one version row as parsed by Jackson or Gson. Each field carries the same key for both
 * parsers, so either one fills it alike. There are no setters: the parsers write the fields
 * directly, and the getters hand the values back unchanged.
 */
package com.melvazo.dto.newcar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One version row of a model's price block ("price_block" -> "data"): name, specs summary, price
 * text (may hold HTML markup), delivery and booking info and the link to the version page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarVersionDTO implements Serializable {

    /**
     * An int, so an absent id key leaves it at 0.
     */
    @JsonProperty("id")
    @SerializedName("id")
    private int id;

    @JsonProperty("name")
    @SerializedName("name")
    private String name;

    @JsonProperty("engine_type")
    @SerializedName("engine_type")
    private String engineType;

    /**
     * The JSON key is "transmission", not the field's name. The key comes from the annotations, so
     * renaming the field keeps the mapping.
     */
    @JsonProperty("transmission")
    @SerializedName("transmission")
    private String transmissionType;

    @JsonProperty("engine_capacity")
    @SerializedName("engine_capacity")
    private String engineCapacity;

    /**
     * Kept as the received text, so any markup in it reaches getPrice unchanged.
     */
    @JsonProperty("price")
    @SerializedName("price")
    private String price;

    @JsonProperty("delivery_time")
    @SerializedName("delivery_time")
    private String deliveryTime;

    @JsonProperty("booking_price")
    @SerializedName("booking_price")
    private String bookingPrice;

    @JsonProperty("link")
    @SerializedName("link")
    private String link;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEngineType() {
        return engineType;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public String getPrice() {
        return price;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getBookingPrice() {
        return bookingPrice;
    }

    public String getLink() {
        return link;
    }
}
