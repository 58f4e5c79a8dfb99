/*
 * One push notification setting with a name, a description and an enabled switch; defaults are
 * empty strings and true, and Jackson skips unknown keys.
 */
package com.melvazo.dto

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PushNotificationDetailItemDTO: PwItem() {
    @JsonProperty("name")
    var name = ""

    @JsonProperty("description")
    var description = ""

    @JsonProperty("enabled")
    var enabled = true
}
