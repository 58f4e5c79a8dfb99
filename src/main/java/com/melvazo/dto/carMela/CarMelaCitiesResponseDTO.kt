/*
 * Wraps the car_mela_cities list, which starts as an empty list rather than null when the key is
 * missing.
 */
package com.melvazo.dto.carMela

import com.melvazo.core.data.PwItem
import com.melvazo.dto.selection.SelectedFilterInfo
import org.codehaus.jackson.annotate.JsonProperty

class CarMelaCitiesResponseDTO : PwItem() {
    @JsonProperty("car_mela_cities")
    var car_mela_cities: List<SelectedFilterInfo>? = ArrayList()
}
