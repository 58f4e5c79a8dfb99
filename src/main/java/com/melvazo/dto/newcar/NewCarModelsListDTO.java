/*
 * Holds a maker's model listing, read by Jackson or Gson: active and imported models in two
 * separate lists, a manufacturer title and videos. The count and has-checks treat a null list as
 * empty. setModelsType stamps each model with the list it sits in.
 */
package com.melvazo.dto.newcar;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarModelsListDTO extends PwItem {

    @JsonProperty("active_models")
    @SerializedName("active_models")
    private List<NewCarModelDTO> activeModels;

    @JsonProperty("imported_models")
    @SerializedName("imported_models")
    private List<NewCarModelDTO> importedModels;

    @JsonProperty("manufacturer_title")
    @SerializedName("manufacturer_title")
    private String manufacturerTitle;

    @JsonProperty("videos")
    @SerializedName("videos")
    private List<VideoObjNewCar> videos;

    public List<VideoObjNewCar> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoObjNewCar> videos) {
        this.videos = videos;
    }

    public List<NewCarModelDTO> getActiveModels() {
        return activeModels;
    }

    /**
     * True only when the imported list exists and has at least one entry. A null list or an empty
     * list gives false.
     */
    public boolean hasImportedModels() {
        return getImportedModelsCount() > 0;
    }

    public boolean hasActiveModels() {
        return getActiveModelsCount() > 0;
    }

    public int getActiveModelsCount() {
        return activeModels != null ? activeModels.size() : 0;
    }

    public int getImportedModelsCount() {
        return importedModels != null ? importedModels.size() : 0;
    }

    public void setActiveModels(List<NewCarModelDTO> activeModels) {
        this.activeModels = activeModels;
    }

    public String getManufacturerTitle() {
        return manufacturerTitle;
    }

    public void setManufacturerTitle(String manufacturerTitle) {
        this.manufacturerTitle = manufacturerTitle;
    }

    public List<NewCarModelDTO> getImportedModels() {
        return importedModels;
    }

    public void setImportedModels(List<NewCarModelDTO> importedModels) {
        this.importedModels = importedModels;
    }

    /**
     * Tags each active model with type 0 and each imported model with type 1. Nothing in this
     * class calls it, so it must run after the lists are filled, and lists set afterwards stay
     * untagged. For example, two active models and one imported model get types 0, 0, 1. A model
     * object held in both lists ends with type 1, because the imported list is tagged second. Null
     * lists are skipped, but a null element inside a list would throw.
     */
    public void setModelsType(){
        if(activeModels != null) {
            for (int i = 0; i < activeModels.size(); i++) {
                activeModels.get(i).setType(0);
            }
        }

        if(importedModels != null){
            for (int i = 0; i < importedModels.size(); i++){
                importedModels.get(i).setType(1);
            }
        }
    }
}
