/*
 * Wraps one SpamReportDTO under the "spam_report" key, so Gson and Jackson both nest the report
 * inside the outer object.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ReportSpamDTO : PwItem() {

    @SerializedName("spam_report")
    @JsonProperty("spam_report")
    var report: SpamReportDTO? = null

}
