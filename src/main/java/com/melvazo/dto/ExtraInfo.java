/*
 * Holds lookup objects that describe an ad: category and sub-category, city and area, make, model,
 * version and registration city. Every field has both Gson and Jackson annotations for the same
 * snake_case key, and the class has only getters. So the values arrive only through parsing, and
 * any key missing from the JSON leaves its getter returning null.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItemBase;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExtraInfo extends PwItemBase {


    @SerializedName("category")
    @JsonProperty("category")
    private SelectedFilterInfo category;

    @SerializedName("sub_category")
    @JsonProperty("sub_category")
    private SelectedFilterInfo subCategory;

    @SerializedName("city")
    @JsonProperty("city")
    private SelectedFilterInfo city;

    @SerializedName("city_area")
    @JsonProperty("city_area")
    private SelectedFilterInfo cityArea;

    @SerializedName("make")
    @JsonProperty("make")
    private SelectedFilterInfo make;

    @SerializedName("model")
    @JsonProperty("model")
    private SelectedFilterInfo model;

    /**
     * Version is the only field typed as SelectedGenerationInfo; all the others use
     * SelectedFilterInfo.
     */
    @SerializedName("version")
    @JsonProperty("version")
    private SelectedGenerationInfo version;

    @SerializedName("registration_city")
    @JsonProperty("registration_city")
    private SelectedFilterInfo registrationCity;

	public SelectedFilterInfo getCity() {
		return city;
	}

	public SelectedFilterInfo getCityArea() {
		return cityArea;
	}

	public SelectedFilterInfo getMake() {
		return make;
	}

	public SelectedFilterInfo getModel() {
		return model;
	}

	public SelectedGenerationInfo getVersion() {
		return version;
	}

	public SelectedFilterInfo getRegistrationCity() {
		return registrationCity;
	}

	public SelectedFilterInfo getCategory() {
		return category;
	}
	
	public SelectedFilterInfo getSubCategory() {
		return subCategory;
	}
}
