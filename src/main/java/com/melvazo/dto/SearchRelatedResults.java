/*
 * Describes one related search link: its URL, title, page heading, result count, key parameter,
 * sort value and a pretty-URL flag. Both Gson and Jackson read the snake_case keys, and unknown
 * keys are dropped. Every setter returns this, so an entry can be built in one chain.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchRelatedResults
{
    @SerializedName("url")
    @JsonProperty("url")
    private String url;

    @SerializedName("title")
    @JsonProperty("title")
    private String title;

    @SerializedName("page_heading")
    @JsonProperty("page_heading")
    private String pageHeading;

    /**
     * A primitive int, so a missing "count" key reads as 0 rather than null and cannot be told
     * apart from an empty result.
     */
    @SerializedName("count")
    @JsonProperty("count")
    private int resultsCount;

    /**
     * The singular key "key_param" maps to the plural field name keyParams, which matters when
     * searching the code by key.
     */
    @SerializedName("key_param")
    @JsonProperty("key_param")
    private String keyParams;

    /**
     * Likewise 0 when absent. Entries that lack it all compare equal on this value.
     */
    @SerializedName("sort_value")
    @JsonProperty("sort_value")
    private int sortValue;

    /**
     * False when the key is absent, because a primitive boolean has no null state.
     */
    @SerializedName("pretty_url")
    @JsonProperty("pretty_url")
    private boolean prettyUrl;


    public String getUrl() {
        return url;
    }

    public SearchRelatedResults setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SearchRelatedResults setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPageHeading() {
        return pageHeading;
    }

    public SearchRelatedResults setPageHeading(String pageHeading) {
        this.pageHeading = pageHeading;
        return this;
    }

    public int getResultsCount() {
        return resultsCount;
    }

    public SearchRelatedResults setResultsCount(int resultsCount) {
        this.resultsCount = resultsCount;
        return this;
    }

    public String getKeyParams() {
        return keyParams;
    }

    public SearchRelatedResults setKeyParams(String keyParams) {
        this.keyParams = keyParams;
        return this;
    }

    public int getSortValue() {
        return sortValue;
    }

    public SearchRelatedResults setSortValue(int sortValue) {
        this.sortValue = sortValue;
        return this;
    }

    public boolean isPrettyUrl() {
        return prettyUrl;
    }

    public SearchRelatedResults setPrettyUrl(boolean prettyUrl) {
        this.prettyUrl = prettyUrl;
        return this;
    }
}
