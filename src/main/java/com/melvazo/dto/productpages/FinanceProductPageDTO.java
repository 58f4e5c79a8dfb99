/*
 * Extends the product page data with the bank comparison widget, which Jackson reads from
 * financing_banks_comparisons.
 */
package com.melvazo.dto.productpages;

import com.melvazo.dto.ProductPageDTO;
import com.melvazo.dto.carfinance.BankComparisonWidgetDTO;

import org.codehaus.jackson.annotate.JsonProperty;

public class FinanceProductPageDTO extends ProductPageDTO {
	@JsonProperty("financing_banks_comparisons")
	public BankComparisonWidgetDTO bankComparisonWidgetDTO;
}
