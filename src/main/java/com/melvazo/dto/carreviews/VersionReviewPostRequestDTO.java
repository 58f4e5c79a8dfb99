/*
 * Holds the parameters of a request for reviews of one car version: make, model, version and sort
 * order, all as strings. Only Jackson @JsonProperty names are given, so Gson would use the field
 * names instead of these keys. The class extends PwItemBase rather than PwItem, and setters return
 * this so a request can be built in one chained expression.
 */
package com.melvazo.dto.carreviews;

import com.melvazo.core.data.PwItemBase;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionReviewPostRequestDTO extends PwItemBase  {

    @JsonProperty("make")
    private String makeSlug;
    @JsonProperty("model")
    private String modelSlug;
    /**
     * The version key maps to versionAndGenerationId; the string is stored as given, with no
     * splitting or parsing here.
     */
    @JsonProperty("version")
    private String versionAndGenerationId;
    /**
     * sortby is passed through unchecked; this class does not restrict which sort values are
     * allowed.
     */
    @JsonProperty("sortby")
    private String sortBy;

    public String getVersionAndGenerationId() {
        return versionAndGenerationId;
    }

    public VersionReviewPostRequestDTO setVersionAndGenerationId(String versionAndGenerationId) {
        this.versionAndGenerationId = versionAndGenerationId;
        return this;
    }

    public String getMakeSlug() {
        return makeSlug;
    }

    public VersionReviewPostRequestDTO setMakeSlug(String makeSlug) {
        this.makeSlug = makeSlug;
        return this;
    }

    public String getModelSlug() {
        return modelSlug;
    }

    public VersionReviewPostRequestDTO setModelSlug(String modelSlug) {
        this.modelSlug = modelSlug;
        return this;
    }

    public String getSortBy() {
        return sortBy;
    }

    public VersionReviewPostRequestDTO setSortBy(String sortBy) {
        this.sortBy = sortBy;
        return this;
    }
}
