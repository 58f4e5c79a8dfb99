/*
 * Reads whether free slots are available and a date string from a response, and exposes that date
 * reformatted for display.
 */
package com.melvazo.dto.inspection

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class FreeSlotAvailabilityResponse : PwItem() {

    @SerializedName("free_slots_available")
    @JsonProperty("free_slots_available")
    var slotAvailable = false
        private set

    @SerializedName("date")
    var date: String? = null
        private set

    val firstAvailableDate: String?
        get() {
        // Drops any time part after T so only the yyyy-MM-dd part reaches the parser; a null date
        // yields null.
        val tDate = date?.substringBefore("T")
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // parse throws ParseException if the text does not start with that pattern.
        val inputDate = tDate?.let { inputFormat.parse(it) }
        return inputDate?.let { outputFormat.format(it) }
    }
}
