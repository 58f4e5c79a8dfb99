/*
 * Maps a manufacturer's JSON bike listing: the maker's id and title, its active models as
 * BikeActiveModelDTO entries, and any videos; unknown keys are skipped.
 */
package com.melvazo.dto.newbike;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.newcar.VideoObjNewCar;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeModelListDTO extends PwItem {

    /**
     * Filled from "manufacturer_id", while make is filled from "manufacturer_title".
     */
    @JsonProperty(value = "manufacturer_id")
    private String makeId;

    @JsonProperty(value = "manufacturer_title")
    private String make;

    /**
     * Each element is bound through BikeActiveModelDTO's own key mapping; the list is null if the
     * key is missing.
     */
    @JsonProperty(value = "active_models")
    private List<BikeActiveModelDTO> activeModelsDTO;

    @JsonProperty(value = "videos")
    private List<VideoObjNewCar> videos;

    public List<VideoObjNewCar> getVideos() {
        return videos;
    }

    /**
     * Unlike the other setters, this one returns nothing, so it cannot be chained.
     */
    public void setVideos(List<VideoObjNewCar> videos) {
        this.videos = videos;
    }

    public String getMake() {
        return make;
    }

    public BikeModelListDTO setMake(String make) {
        this.make = make;
        return this;
    }

    public String getMakeId() {
        return makeId;
    }

    public BikeModelListDTO setMakeId(String makeId) {
        this.makeId = makeId;
        return this;
    }

    public List<BikeActiveModelDTO> getActiveModelsDTO() {
        return activeModelsDTO;
    }

    public BikeModelListDTO setActiveModelsDTO(List<BikeActiveModelDTO> activeModelsDTO) {
        this.activeModelsDTO = activeModelsDTO;
        return this;
    }

    /**
     * Prints "null" for the models when active_models was absent, because the list is printed
     * directly.
     */
    @Override
    public String toString() {
        // Videos are not printed.
        return "NewBIkeModelsListDTO{" +
                "manufacturerTitle='" + make + '\'' +
                "manufacturerId=" + makeId +
                "', activeModels=" + activeModelsDTO +
                '}';
    }
}
