/*
 * Maps a list of inspection charges from the prices key into public fields. Each charge has a
 * name, a price and an original price, stored as doubles.
 */
package com.melvazo.dto.productpages;

import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class InspectionChargesWidgetDTO extends PwItem {

	@JsonProperty("prices")
	public List<InspectionCharge> prices;

	public static class InspectionCharge{
		@JsonProperty("name")
		public String name;
		@JsonProperty("price")
		public double price;
		@JsonProperty("original_price")
		public double originalPrice;
	}

}
