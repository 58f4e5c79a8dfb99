/*
 * Models the on-road price breakdown as four sections, which Jackson 1 reads from keys containing
 * spaces and punctuation, such as Ex-Showroom Price. Any other key goes through
 * setAdditionalProperty into a map. When the object is serialised, the any-getter writes those
 * entries back out as top-level keys, so unmapped sections survive a round trip.
 */
package com.melvazo.dto.newcar;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAnyGetter;
import org.codehaus.jackson.annotate.JsonAnySetter;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarGetOnRoadPriceDTO {

    public NewCarGetOnRoadPriceDTO() {
    }

    @JsonProperty("Ex-Showroom Price")
    private NewCarOnRoadExShowRoomPriceDTO exShowRoomPriceDTO;

    @JsonProperty("Transportation Charges")
    private NewCarOnRoadPriceTransportationCharges transportationCharges;

    @JsonProperty("Federal Govt. Charges")
    private NewCarGetOnRoadPriceFederalGovtChargesDTO federalGovtCharges;

    @JsonProperty("Vehicle Details")
    private NewCarOnRoadPriceVehicleDetailsDTO vehicleDetail;

    /**
     * Starts as an empty HashMap so the any-setter can add to it straight away. It is excluded
     * from normal mapping so it is not written out as a nested object.
     */
    @JsonIgnore()
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Writes through the getter, so entries go into whichever map setAdditionalProperties
     * installed last; if that map is null, this call throws.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.getAdditionalProperties().put(name, value);
    }


    public NewCarOnRoadPriceVehicleDetailsDTO getVehicleDetail() {
        return vehicleDetail;
    }

    public void setVehicleDetail(NewCarOnRoadPriceVehicleDetailsDTO vehicleDetail) {
        this.vehicleDetail = vehicleDetail;
    }

    public NewCarGetOnRoadPriceFederalGovtChargesDTO getFederalGovtCharges() {
        return federalGovtCharges;
    }

    public void setFederalGovtCharges(NewCarGetOnRoadPriceFederalGovtChargesDTO federalGovtCharges) {
        this.federalGovtCharges = federalGovtCharges;
    }


    /**
     * Replaces the map reference rather than copying its entries, and returns this for chaining.
     * The ex-showroom and transportation setters also return this, but the other setters do not.
     */
    public NewCarGetOnRoadPriceDTO setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
        return this;
    }

    public NewCarOnRoadExShowRoomPriceDTO getExShowRoomPriceDTO() {
        return exShowRoomPriceDTO;
    }

    public NewCarGetOnRoadPriceDTO setExShowRoomPriceDTO(NewCarOnRoadExShowRoomPriceDTO exShowRoomPriceDTO) {
        this.exShowRoomPriceDTO = exShowRoomPriceDTO;
        return this;
    }

    public NewCarOnRoadPriceTransportationCharges getTransportationCharges() {
        return transportationCharges;
    }

    public NewCarGetOnRoadPriceDTO setTransportationCharges(NewCarOnRoadPriceTransportationCharges transportationCharges) {
        this.transportationCharges = transportationCharges;
        return this;
    }
}
