package com.melvazo.dto.homescreen.api

import com.melvazo.core.data.PwItemBase
import com.melvazo.dto.LogoGridItemDTO
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * An accessory brand entry shown in the home screen logo grid.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AccessoriesByBrand: PwItemBase(), LogoGridItemDTO {

    var icon: String? = null
    var label: String? = null
    var slug: String? = null
    /**
     * Defaults to zero rather than null, so an absent count reads as 0, but the field still
     * accepts an explicit null.
     */
    var count: Int? = 0
    var tooltip: String? = null

    /**
     * The logo grid reads the icon and label through these overrides, so both may be null when the
     * payload omits them.
     */
    override fun getIconResource(): String? = icon

    override fun getLabelResource(): String? = label
}
