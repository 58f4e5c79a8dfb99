/*
 * Holds one page of a ride's service logs as Gson or Jackson decodes it from JSON, with each field
 * annotated for both libraries under the same key. The error text, the log entries and the paging
 * counters arrive together in one reply. Jackson skips keys the class does not map.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import java.util.ArrayList;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * One page of a ride's service logs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceLogDTO extends PwItem {

    @SerializedName("error")
    @JsonProperty("error")
    private String error;

    /**
     * Starts as an empty list, so a reply that omits "ride_logs" leaves an empty list rather than
     * null, unless setRideLogs is later given null.
     */
    @SerializedName("ride_logs")
    @JsonProperty("ride_logs")
    private ArrayList<RideLog> rideLogs = new ArrayList<>();

    /**
     * Boxed, so a missing page number stays null; callers that unbox it need a null check first,
     * and the same holds for pageCount.
     */
    @SerializedName("page_num")
    @JsonProperty("page_num")
    private Integer pageNum;

    @SerializedName("page_count")
    @JsonProperty("page_count")
    private Integer pageCount;

    /**
     * A primitive int, unlike the two page fields, so a missing count reads as 0 and never as
     * null.
     */
    @SerializedName("result_count")
    @JsonProperty("result_count")
    private int resultCount;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public ArrayList<RideLog> getRideLogs() {
        return rideLogs;
    }

    public void setRideLogs(ArrayList<RideLog> rideLogs) {
        this.rideLogs = rideLogs;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }
}
