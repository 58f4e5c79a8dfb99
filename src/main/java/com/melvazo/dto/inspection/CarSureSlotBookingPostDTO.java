/*
 * Slot-booking post body pairing a user, a slot booking request and a reschedule flag. The request
 * is created empty in the constructor so it can be filled in place.
 */
package com.melvazo.dto.inspection;

import com.melvazo.dto.User;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarSureSlotBookingPostDTO {
    @JsonProperty("user")
    private User user;
    @JsonProperty("car_certification_request")
    private CarInspectionLeadSlotBookingPostRequest carCertificationRequest;
    /**
     * A Boolean rather than a boolean, so it stays null until setIsReschedule is called.
     */
    @JsonProperty("is_reschedule")
    private Boolean isReschedule;

    public CarSureSlotBookingPostDTO() {
        this.carCertificationRequest = new CarInspectionLeadSlotBookingPostRequest();
    }

    public Boolean getIsReschedule() {
        return isReschedule;
    }

    public void setIsReschedule(Boolean isReschedule) {
        this.isReschedule = isReschedule;
    }

    public CarInspectionLeadSlotBookingPostRequest getCarCertificationRequest() {
        return carCertificationRequest;
    }

    public CarSureSlotBookingPostDTO setCarCertificationRequest(CarInspectionLeadSlotBookingPostRequest carInspectionRequest) {
        this.carCertificationRequest = carInspectionRequest;
        return this;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    /**
     * Does nothing here. CarSureSlotBookingWithoutTimeSlotDTO overrides it to keep the value, so
     * callers can set it through this base type.
     */
    public void setSlotNotFound(Boolean slotNotFound) {
    }

    /**
     * Does nothing here. CarSureSlotBookingWithTimeSlotDTO overrides it to store the slot, so on a
     * plain CarSureSlotBookingPostDTO the value is dropped.
     */
    public void setTimeSlot(String timeSlot) {
    }
}
