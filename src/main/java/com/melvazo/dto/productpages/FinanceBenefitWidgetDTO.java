/*
 * Maps a finance benefits widget into public fields that Jackson fills directly: a heading from h2
 * and title/description entries from data.
 */
package com.melvazo.dto.productpages;

import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class FinanceBenefitWidgetDTO extends PwItem {
	@JsonProperty("h2")
	public String benefitHeading;

	@JsonProperty("data")
	public List<Benefit> benefitList;

	public static class Benefit{
		@JsonProperty("title")
		public String title;
		@JsonProperty("description")
		public String description;
	}
}
