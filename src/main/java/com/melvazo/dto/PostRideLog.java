/*
 * Carries the values of one service entry in the shape sent under "service_log", and
 * PosTServiceLogDTO wraps it together with the ride id. Every value is text, so dates, cost and
 * mileage go out exactly as they were set, with no parsing or checks.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One service log as it is posted for a ride (nested in PosTServiceLogDTO).
 */
public class PostRideLog {

    @SerializedName("service_date")
    @JsonProperty("service_date")
    private String serviceDate;

    /**
     * A list, because one entry can cover several service types; each element is one type id as
     * text, for example ["3", "7"].
     */
    @SerializedName("service_type_ids")
    @JsonProperty("service_type_ids")
    private List<String> serviceTypeIds;

    /**
     * The plain cost text that is sent to the server, as distinct from the display text that
     * PosTServiceLogDTO keeps in priceFormatted.
     */
    @SerializedName("cost")
    @JsonProperty("cost")
    private String cost;

    @SerializedName("current_mileage")
    @JsonProperty("current_mileage")
    private String currentMileage;

    @SerializedName("note")
    @JsonProperty("note")
    private String note;

    /**
     * Held separately from serviceDate; nothing here checks that the due date falls after the
     * service date.
     */
    @SerializedName("due_date")
    @JsonProperty("due_date")
    private String dueDate;

    /**
     * The ride id also goes into this log, besides the id that PosTServiceLogDTO sends next to it.
     */
    @SerializedName("ride_id")
    @JsonProperty("ride_id")
    private String rideId;

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public List<String> getServiceTypeIds() {
        return serviceTypeIds;
    }

    public void setServiceTypeIds(List<String> serviceTypeIds) {
        this.serviceTypeIds = serviceTypeIds;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCurrentMileage() {
        return currentMileage;
    }

    public void setCurrentMileage(String currentMileage) {
        this.currentMileage = currentMileage;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getRideId() {
        return rideId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }
}
