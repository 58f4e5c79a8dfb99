/*
 * Holds five text figures that Jackson reads from an upcoming car's details, skipping any other
 * key. It extends PwItem so it can be used where that type is expected. It has only getters, so
 * the values stay as parsed.
 */
package com.melvazo.dto.upcomingcars;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The expected figures of an upcoming car (UpcomingCarResultDTO "upcoming_details"), kept as text
 * exactly as received.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpcomingDetails extends PwItem {
    @JsonProperty("mileage")
    private String mileage;
    @JsonProperty("engine_capacity")
    private String engineCapacity;
    @JsonProperty("torque")
    private String torque;
    @JsonProperty("horse_power")
    private String horsePower;
    /**
     * Text, not a number, so any range or currency wording in it is kept.
     */
    @JsonProperty("estimated_price")
    private String estimatedPrice;

    public String getMileage() {
        return mileage;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public String getTorque() {
        return torque;
    }

    public String getHorsePower() {
        return horsePower;
    }

    public String getEstimatedPrice() {
        return estimatedPrice;
    }
}
