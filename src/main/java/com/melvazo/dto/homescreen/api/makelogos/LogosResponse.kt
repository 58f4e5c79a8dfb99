/*
 * Groups the car and bike make-logo lists of one response; either may stay null.
 */
package com.melvazo.dto.homescreen.api.makelogos

import com.melvazo.core.data.PwItemBase
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LogosResponse : PwItemBase() {

    var cars: LogoMakesList? = null
    var bikes: LogoMakesList? = null
}
