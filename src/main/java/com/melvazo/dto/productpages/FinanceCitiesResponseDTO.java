/*
 * Reads the car finance city list from the car_finance_cities key. Jackson sets the private field
 * through its annotation, so only a getter is exposed, and other keys are ignored.
 */
package com.melvazo.dto.productpages;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FinanceCitiesResponseDTO extends PwItem{
	@JsonProperty("car_finance_cities")
	private List<SelectedFilterInfo> citiesList;

	public List<SelectedFilterInfo> getCitiesList() {
		return citiesList;
	}
}
