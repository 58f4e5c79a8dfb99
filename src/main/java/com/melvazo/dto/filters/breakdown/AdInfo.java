/*
 * Serializable holder for one ad's vehicle hierarchy entries (brand, make, model, generation,
 * version and version group), each a SelectedFilterInfoWithUrSlugParam. Gson's @SerializedName and
 * Jackson's @JsonProperty map every field to the same JSON key. A key absent from the JSON leaves
 * its field null, and the getters return it unchanged.
 */
package com.melvazo.dto.filters.breakdown;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Jackson skips JSON keys with no matching field instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdInfo implements Serializable {

    @SerializedName("brand")
    @JsonProperty(value = "brand")
    private SelectedFilterInfoWithUrSlugParam brand;

    @SerializedName("make")
    @JsonProperty(value = "make")
    private SelectedFilterInfoWithUrSlugParam make;

    @SerializedName("model")
    @JsonProperty(value = "model")
    private SelectedFilterInfoWithUrSlugParam model;

    @SerializedName("generation")
    @JsonProperty(value = "generation")
    private SelectedFilterInfoWithUrSlugParam generation;

    @SerializedName("version")
    @JsonProperty(value = "version")
    private SelectedFilterInfoWithUrSlugParam version;

    /**
     * Read from the key "version_group" and exposed through getVersionGroup.
     */
    @SerializedName("version_group")
    @JsonProperty(value = "version_group")
    private SelectedFilterInfoWithUrSlugParam version_group;

    /**
     * Changing this value makes instances written by standard Java serialization fail to read
     * back.
     */
    private static final long serialVersionUID = -8561619708675448650L;

    /**
     * Only make, model and version have setters; brand, generation and version group are read-only
     * once deserialized.
     */
    public SelectedFilterInfoWithUrSlugParam getGeneration() {
        return generation;
    }

    public SelectedFilterInfoWithUrSlugParam getMake() {
        return make;
    }

    public void setMake(SelectedFilterInfoWithUrSlugParam make) {
        this.make = make;
    }

    public SelectedFilterInfoWithUrSlugParam getModel() {
        return model;
    }

    public void setModel(SelectedFilterInfoWithUrSlugParam model) {
        this.model = model;
    }

    public SelectedFilterInfoWithUrSlugParam getVersion() {
        return version;
    }

    public void setVersion(SelectedFilterInfoWithUrSlugParam version) {
        this.version = version;
    }

    public SelectedFilterInfoWithUrSlugParam getBrand() {
        return brand;
    }

    public SelectedFilterInfoWithUrSlugParam getVersionGroup() {
        return version_group;
    }
}
