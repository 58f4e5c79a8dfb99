/*
 * Feedback status item with a URL, a scheduled date and a required flag, read by Gson names, while
 * Jackson skips unknown keys.
 */
package com.melvazo.dto.feedback

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
class FeedBackStatusModelDto : PwItem() {
    @SerializedName("feedbackUrl")
    val feedbackUrl: String? = null

    @SerializedName("scheduledDate")
    val scheduledDate: Date? = null

    /**
     * Nullable Boolean, so an absent key gives null rather than false, and callers must handle
     * null on its own.
     */
    @SerializedName("isFeedbackRequired")
    val isFeedbackRequired: Boolean? = null


}
