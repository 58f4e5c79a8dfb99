/*
 * Outer request body for an abuse report. It wraps one ReportAbuse under the key "report_abuse"
 * for both Gson and Jackson.
 */
package com.melvazo.dto.post;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonProperty;

public class PostReportAbuse  {

    @SerializedName("report_abuse")
    @JsonProperty("report_abuse")
    private ReportAbuse reportAbuse;

    @Override
    public String toString() {
        // Calls reportAbuse.toString() directly, so this throws NullPointerException while no
        // report has been set.
        return "PostReportAbuse{" +
                "reportAbuse=" + reportAbuse.toString() +
                '}';
    }

    @JsonProperty("report_abuse")
    public ReportAbuse getReportAbuse() {
        return reportAbuse;
    }

    @JsonProperty("report_abuse")
    public void setReportAbuse(ReportAbuse reportAbuse) {
        this.reportAbuse = reportAbuse;
    }

}
