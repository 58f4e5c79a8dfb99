/*
 * Carries the data for a new-car landing screen as a PwItem: make logos, popular cars and upcoming
 * cars. Each is a list that Jackson 1 reads from its key, and each stays null when that key is
 * absent.
 */
package com.melvazo.dto.newcar;

import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarLandingScreenGetObject extends PwItem {

    /**
     * Has a getter but no setter, so only Jackson fills it, through the annotated private field.
     */
    @JsonProperty("make_logos")
    private List<MakeAndLogoDTO> makeAndLogosList;

    @JsonProperty("popular_cars")
    private List<NewCarPopularCategoryLandingDTO> popularCarsLandingDTO;

    @JsonProperty("upcoming_cars")
    private List<NewCarUpComingCategoryLandingDTO> upComingCarsLandingDTO;


    public List<MakeAndLogoDTO> getMakeAndLogosList() {
        return makeAndLogosList;
    }

    public List<NewCarPopularCategoryLandingDTO> getPopularCarsLandingDTO() {
        return popularCarsLandingDTO;
    }

    /**
     * These setters return this so both car lists can be set in one chained expression.
     */
    public NewCarLandingScreenGetObject setPopularCarsLandingDTO(List<NewCarPopularCategoryLandingDTO> popularCarsLandingDTO) {
        this.popularCarsLandingDTO = popularCarsLandingDTO;
        return this;
    }

    public List<NewCarUpComingCategoryLandingDTO> getUpComingCarsLandingDTO() {
        return upComingCarsLandingDTO;
    }

    public NewCarLandingScreenGetObject setUpComingCarsLandingDTO(List<NewCarUpComingCategoryLandingDTO> upComingCarsLandingDTO) {
        this.upComingCarsLandingDTO = upComingCarsLandingDTO;
        return this;
    }
}
