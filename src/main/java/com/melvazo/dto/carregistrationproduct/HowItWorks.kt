/*
 * Gson-only: h2, a list of Steps, and videoURL, which is read from the video_id key.
 */
package com.melvazo.dto.carregistrationproduct

import com.google.gson.annotations.SerializedName

class HowItWorks {
    @SerializedName("h2")
    var h2: String? = null

    @SerializedName("steps")
    var steps: List<Steps>? = null

    @SerializedName("video_id")
    var videoURL:String?= null
}
