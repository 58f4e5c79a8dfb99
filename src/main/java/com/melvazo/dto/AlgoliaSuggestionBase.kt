/*
 * Maps one search suggestion read by Gson. It holds a title, the full URL, a years string and
 * nested objects for transmission, fuel type, engine capacity, body type, assembly, manufacturer,
 * model, generation, version and version group. Keys missing from the JSON leave their fields
 * null.
 */
package com.melvazo.dto

import com.google.gson.annotations.SerializedName
import com.melvazo.core.data.PwItem

class AlgoliaSuggestionBase : PwItem() {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("full_url")
    var url: String? = null

    /**
     * This is plain text here, while the same key under "_highlightResult" is read as an
     * AlgoliaYears object.
     */
    @SerializedName("years")
    var years: String? = null

    @SerializedName("transmission")
    var transmission: AlgoliaTransmission? = null

    @SerializedName("fuel_type")
    var fuelType: AlgoliaFuelType? = null

    @SerializedName("engine_capacity")
    var engineCapacity: AlgoliaEngineCapacity? = null

    @SerializedName("body_type")
    var bodyType: AlgoliaBodyType? = null

    @SerializedName("assembly")
    var assembly: AlgoliaAssembly? = null

    @SerializedName("_highlightResult")
    var highlightResult: AlgoliaHighlightResult? = null

    @SerializedName("manufacturer")
    var manufacturer: AlgoliaManufacturer? = null

    @SerializedName("model")
    var model: AlgoliaModel? = null

    @SerializedName("model_generation")
    var modelGeneration: AlgoliaModelGeneration? = null

    @SerializedName("version")
    var version: AlgoliaVersion? = null

    @SerializedName("version_group")
    var versionGroup: AlgoliaVersionGroup? = null

    /**
     * Parent and category share the store item type, so both carry an id, names, position, active
     * flag and URL slug.
     */
    @SerializedName("parent")
    var parent: AlgoliaAutoStoreSuggestionItem? = null

    @SerializedName("category")
    var category: AlgoliaAutoStoreSuggestionItem? = null
}
