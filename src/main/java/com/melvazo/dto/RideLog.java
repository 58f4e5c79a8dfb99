/*
 * Maps one service log record read from the server and adds one flag of screen state. Gson and
 * Jackson read the same keys, and Jackson skips unknown ones. The selected flag is transient and
 * marked @JsonIgnore, so neither library reads or writes it, and a freshly parsed entry always
 * starts with it false.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import org.codehaus.jackson.annotate.JsonIgnore;
import java.util.ArrayList;
import java.util.List;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One service log entry of a ride, as the ride's service log listing returns it. isSelected is
 * client-side: whether the entry's card is expanded.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideLog extends PwItem {

    /**
     * Integer rather than int, so a missing or null id stays null instead of becoming 0.
     */
    @SerializedName("id")
    @JsonProperty("id")
    private Integer id;

    /**
     * Starts as an empty list, so a reply without "ride_type" still gives an empty list rather
     * than null. The types come back under "ride_type", while PostRideLog sends them as
     * "service_type_ids".
     */
    @SerializedName("ride_type")
    @JsonProperty("ride_type")
    private List<String> rideType = new ArrayList<>();

    @SerializedName("service_date")
    @JsonProperty("service_date")
    private String serviceDate;

    @SerializedName("current_mileage")
    @JsonProperty("current_mileage")
    private String currentMileage;

    /**
     * Cost and mileage come back as text, just as they are posted through PostRideLog.
     */
    @SerializedName("cost")
    @JsonProperty("cost")
    private String cost;

    @SerializedName("due_date")
    @JsonProperty("due_date")
    private String dueDate;

    @SerializedName("note")
    @JsonProperty("note")
    private String note;

    /**
     * Defaults to false, so each entry's card starts collapsed after parsing.
     */
    @JsonIgnore
    private transient boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<String> getRideType() {
        return rideType;
    }

    /**
     * Passing null replaces the default empty list, and getRideType then returns null.
     */
    public void setRideType(List<String> rideType) {
        this.rideType = rideType;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getCurrentMileage() {
        return currentMileage;
    }

    public void setCurrentMileage(String currentMileage) {
        this.currentMileage = currentMileage;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
