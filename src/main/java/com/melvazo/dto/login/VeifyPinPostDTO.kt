/*
 * Request body pairing an entered pin with its pin id, under keys pin and pin_id.
 */
package com.melvazo.dto.login

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonProperty

class VeifyPinPostDTO(
    @field:JsonProperty("pin")
    var pin: String,

    @field:JsonProperty("pin_id")
    var pinId: String,
) : PwItemBase()
