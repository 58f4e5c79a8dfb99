/*
 * Jackson-read response that lists cities under the carsure_cities key and ignores other keys.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarSureCitiesResponseDTO extends PwItem {
    /**
     * There is no setter, so Jackson fills the list through this annotated field.
     */
    @JsonProperty("carsure_cities")
    private List<SelectedFilterInfo> citiesList;

    public List<SelectedFilterInfo> getCitiesList() {
        return citiesList;
    }
}
