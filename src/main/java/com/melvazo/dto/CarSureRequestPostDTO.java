/*
 * Wraps a car inspection request and a user into one body with the keys
 * "car_certification_request" and "user".
 */
package com.melvazo.dto;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class CarSureRequestPostDTO {

    @JsonProperty("car_certification_request")
    private CarInspectionLeadPostRequest carCertificationRequest;

    @JsonProperty("user")
    private User user;

    {
        // The nested request exists from construction, so callers can fill it through
        // getCarCertificationRequest() without setting it first; user starts null.
        carCertificationRequest = new CarInspectionLeadPostRequest();
    }

    public CarInspectionLeadPostRequest getCarCertificationRequest() {
        return carCertificationRequest;
    }

    public CarSureRequestPostDTO setCarCertificationRequest(CarInspectionLeadPostRequest carCertificationRequest) {
        this.carCertificationRequest = carCertificationRequest;
        return this;
    }

    /**
     * Unlike the other setter, this one returns void and cannot be chained.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
