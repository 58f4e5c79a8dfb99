/*
 * Identifies the version picked for a comparison by its model generation id and version id, under
 * car_model_generation_id and car_version_id. Both are ints that default to 0 when a key is
 * absent, and setters return this for chaining.
 */
package com.melvazo.dto.carcomparison;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarComparisonSelectedVersionDTO {

    @SerializedName("car_model_generation_id")
    @JsonProperty("car_model_generation_id")
    private int carGenerationid;

    @SerializedName("car_version_id")
    @JsonProperty("car_version_id")
    private int carVersionid;

    public int getCarVersionid() {
        return carVersionid;
    }

    public CarComparisonSelectedVersionDTO setCarVersionid(int carVersionid) {
        this.carVersionid = carVersionid;
        return this;
    }

    public int getCarGenerationid() {
        return carGenerationid;
    }

    public CarComparisonSelectedVersionDTO setCarGenerationid(int carGenerationid) {
        this.carGenerationid = carGenerationid;
        return this;
    }
}
