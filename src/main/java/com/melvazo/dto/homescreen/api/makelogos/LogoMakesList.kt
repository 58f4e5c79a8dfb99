/*
 * Wraps the make-and-logo entries read from JSON, with unknown fields ignored.
 */
package com.melvazo.dto.homescreen.api.makelogos

import com.melvazo.core.data.PwItemBase
import com.melvazo.dto.newcar.MakeAndLogoDTO
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LogoMakesList : PwItemBase() {

    var makes: List<MakeAndLogoDTO>? = null
}
