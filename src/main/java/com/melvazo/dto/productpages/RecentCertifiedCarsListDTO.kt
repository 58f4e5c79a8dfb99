/*
 * Wraps the recentCertifiedCars JSON list; other keys are skipped, and the list stays null when
 * the key is absent.
 */
package com.melvazo.dto.productpages

import com.melvazo.core.data.PwItem
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class RecentCertifiedCarsListDTO : PwItem() {
    @JsonProperty("recentCertifiedCars")
    var recentCertifiedCars: List<AdResultThinVersionDTO>? = null
}
