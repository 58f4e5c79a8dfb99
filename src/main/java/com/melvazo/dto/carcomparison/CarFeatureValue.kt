/*
 * Pairs a comparison feature label with a boolean value, which default to an empty string and
 * false.
 */
package com.melvazo.dto.carcomparison

import com.melvazo.core.data.PwItemBase

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CarFeatureValue : PwItemBase() {

    var label: String = ""

    var value: Boolean = false
}
