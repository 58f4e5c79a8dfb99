/*
 * Holds an ad's closed status string, read from "closed_status" by both Gson and Jackson, with
 * unknown JSON fields ignored. It is Serializable, so it can travel inside Java-serialized data
 * such as intent extras.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdCloseReason implements Serializable
{
    @SerializedName("closed_status")
    @JsonProperty("closed_status")
    private String closedStatus;

    public String getClosedStatus()
    {
        return closedStatus;
    }

    public void setClosedStatus(String closedStatus)
    {
        this.closedStatus = closedStatus;
    }
}
