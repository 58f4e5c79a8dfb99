/*
 * Holds one labelled make entry; every field defaults to an empty string or zero.
 */
package com.melvazo.dto.search

data class AccessoriesByMake(
    var label: String? = "",
    var icon: String? = "",
    var tooltip: String? = "",
    var slug: String? = "",
    var count: Int? = 0
)
