/*
 * Reads the "heading" text and the "links" array of related search results from JSON. Only the
 * links have a getter.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class RelatedResultsHolder
{
    @SerializedName("heading")
    @JsonProperty("heading")
    private String heading;

    @SerializedName("links")
    @JsonProperty("links")
    private List<SearchRelatedResults> relatedResults;


    public List<SearchRelatedResults> getRelatedResults() {
        return relatedResults;
    }
}
