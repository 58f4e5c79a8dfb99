/*
 * Holds two accessory lists from a search reply, one grouped by make and one by popular model.
 */
package com.melvazo.dto.search

import com.melvazo.core.data.PwItem

import org.codehaus.jackson.annotate.JsonIgnoreProperties
import org.codehaus.jackson.annotate.JsonProperty

/**
 * Both lists start empty when their keys are absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchAccessoryDTO(

    @JsonProperty("accessories_by_make")
    var accessoriesByMake: List<AccessoriesByMake>? = emptyList(),

    @JsonProperty("accessories_by_popular_model")
    var accessoriesByPopularModel: List<AccessoriesByPopularModel>? = emptyList()

) : PwItem()
