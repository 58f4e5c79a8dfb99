/*
 * Pairs a specification label with a text value; both are nullable but start as empty strings.
 */
package com.melvazo.dto.carcomparison

import com.melvazo.core.data.PwItemBase

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CarVersionsSpecifications : PwItemBase() {
    var label: String? = ""

    var value: String? = ""
}
