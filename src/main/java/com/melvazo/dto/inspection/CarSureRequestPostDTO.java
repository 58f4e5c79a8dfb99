/*
 * Post body pairing a user with an inspection lead under "user" and "car_certification_request".
 * The constructor creates an empty lead, so the object from getCarCertificationRequest can be
 * filled in place at once. The user stays null until setUser is called.
 */
package com.melvazo.dto.inspection;

import com.melvazo.dto.User;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarSureRequestPostDTO {
    @JsonProperty("user")
    private User user;
    @JsonProperty("car_certification_request")
    private CarInspectionLeadPostRequest carCertificationRequest;

    public CarSureRequestPostDTO() {
        this.carCertificationRequest = new CarInspectionLeadPostRequest();
    }

    public CarInspectionLeadPostRequest getCarCertificationRequest() {
        return carCertificationRequest;
    }

    /**
     * Returns this for chaining, unlike setUser, which returns nothing.
     */
    public CarSureRequestPostDTO setCarCertificationRequest(CarInspectionLeadPostRequest carInspectionRequest) {
        this.carCertificationRequest = carInspectionRequest;
        return this;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
