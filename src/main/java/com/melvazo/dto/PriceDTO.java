/*
 * Carries one price entry on top of the fields of PriceParentDTO, mapping snake_case JSON keys to
 * camelCase fields for both Gson and Jackson. Keys it does not know are ignored when reading.
 * Every value, including price, capacity and the update time, is kept as a raw String and never
 * parsed here.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.dto.prices.PriceParentDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PriceDTO extends PriceParentDTO
{

    /**
     * Kept as a String, so currency text or separators survive exactly as received and any
     * arithmetic needs an explicit parse by the caller.
     */
    @SerializedName("price")
    @JsonProperty("price")
    private String price;

    @SerializedName("engine_type")
    @JsonProperty("engine_type")
    private String engineType;

    @SerializedName("engine_capacity")
    @JsonProperty("engine_capacity")
    private String engineCapacity;

    @SerializedName("transmission_type")
    @JsonProperty("transmission_type")
    private String transmissionType;

    @SerializedName("complete_url")
    @JsonProperty("complete_url")
    private String completeUrl;

    @SerializedName("last_updated")
    @JsonProperty("last_updated")
    private String lastUpdated;



    /**
     * The four setters from here on return this for chaining, but the setters for price and
     * lastUpdated return void, so a chain has to end before either of them.
     */
    public String getCompleteUrl()
    {
        return completeUrl;
    }

    public PriceDTO setCompleteUrl(String completeUrl)
    {
        this.completeUrl = completeUrl;
        return this;
    }

    public String getEngineType()
    {
        return engineType;
    }

    public PriceDTO setEngineType(String engineType)
    {
        this.engineType = engineType;
        return this;
    }

    public String getTransmissionType()
    {
        return transmissionType;
    }

    public PriceDTO setTransmissionType(String transmissionType)
    {
        this.transmissionType = transmissionType;
        return this;
    }

    public String getEngineCapacity()
    {
        return engineCapacity;
    }

    public PriceDTO setEngineCapacity(String engineCapacity)
    {
        this.engineCapacity = engineCapacity;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
