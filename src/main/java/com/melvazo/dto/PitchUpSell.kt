/*
 * Reads one nullable pitch_upsell flag through Jackson; it stays null when the key is missing, and
 * other keys are ignored.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PitchUpSell : PwItemBase() {

    @JsonProperty("pitch_upsell")
    val pitch_upsell: Boolean? = null
}
