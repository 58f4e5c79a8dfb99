/*
 * Holds one page of a paged ride listing: the rides under "result", an error text and the server's
 * paging counters. Gson and Jackson read the same keys. Nothing here checks the counters against
 * each other or against the size of the list.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.ArrayList;

/**
 * One page of rides from a ride search or a user's garage.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CoolRideAds extends PwItem {

    /**
     * error stays null when the key is absent, and the other fields are still filled from the rest
     * of the reply.
     */
    @SerializedName("error")
    @JsonProperty("error")
    private String error;

    /**
     * Starts as an empty list, so a reply with no "result" key gives callers an empty page rather
     * than null. setResult can still replace it with null.
     */
    @SerializedName("result")
    @JsonProperty("result")
    private ArrayList<CoolRideDTO> result = new ArrayList<>();

    /**
     * The counters are primitive ints, so an absent key reads as 0, and 0 cannot be told apart
     * from a missing value.
     */
    @SerializedName("page_num")
    @JsonProperty("page_num")
    private int pageNum;

    @SerializedName("page_count")
    @JsonProperty("page_count")
    private int pageCount;

    @SerializedName("result_count")
    @JsonProperty("result_count")
    private int resultCount;

    @SerializedName("total_count")
    @JsonProperty("total_count")
    private int totalCount;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ArrayList<CoolRideDTO> getResult() {
        return result;
    }

    public void setResult(ArrayList<CoolRideDTO> result) {
        this.result = result;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
