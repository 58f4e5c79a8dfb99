/*
 * Response body holding a ride and an error message under the keys "ride" and "error", with
 * unknown keys ignored by Jackson.
 */
package com.melvazo.dto.get;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.CoolRideDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCoolRideDTO extends PwItem {
    /**
     * Starts as an empty CoolRideDTO, so getRide returns non-null until JSON or setRide replaces
     * it with null.
     */
    @JsonProperty("ride")
    private CoolRideDTO ride = new CoolRideDTO();
    @JsonProperty("error")
    private String error;

    public CoolRideDTO getRide() {
        return ride;
    }

    public void setRide(CoolRideDTO ride) {
        this.ride = ride;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
