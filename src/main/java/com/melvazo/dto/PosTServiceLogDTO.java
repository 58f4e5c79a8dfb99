package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Body of the add-service-log request: the ride id and the log under "service_log". priceFormatted
 * is the cost text as the screens show it and is not sent.
 */
public class PosTServiceLogDTO {

    @SerializedName("id")
    @JsonProperty("id")
    private String id;

    @SerializedName("service_log")
    @JsonProperty("service_log")
    private PostRideLog postRideLog;

    @JsonIgnore
    private transient String priceFormatted;

    public String getPriceFormatted() {
        return priceFormatted;
    }

    public void setPriceFormatted(String priceFormatted) {
        this.priceFormatted = priceFormatted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public PostRideLog getPostRideLog() {
        return postRideLog;
    }

    public void setPostRideLog(PostRideLog postRideLog) {
        this.postRideLog = postRideLog;
    }
}
