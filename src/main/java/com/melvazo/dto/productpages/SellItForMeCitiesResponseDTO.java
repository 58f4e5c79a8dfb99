/*
 * Reads the sell-it-for-me city list from the sell_it_for_me_cities key. Jackson sets the private
 * field through its annotation, only a getter is exposed, and other keys are ignored.
 */
package com.melvazo.dto.productpages;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SellItForMeCitiesResponseDTO extends PwItem {
	@JsonProperty("sell_it_for_me_cities")
	private List<SelectedFilterInfo> citiesList;

	public List<SelectedFilterInfo> getCitiesList() {
		return citiesList;
	}
}
