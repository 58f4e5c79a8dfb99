package com.melvazo.dto.post;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Body of the delete-service-logs request (rides/delete_multiple_expenses): the ids of the logs to
 * delete, comma separated, e.g. "12,15".
 */
public class PostServiceLogIds {
    @SerializedName("ids")
    @JsonProperty("ids")
    private String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
