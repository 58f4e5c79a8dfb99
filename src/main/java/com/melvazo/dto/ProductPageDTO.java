/*
 * Gathers the widget blocks of a product page, each read by Jackson from its own top-level key
 * into a public field. Callers read the fields directly, as there are no getters or setters.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.productpages.BenefitWidgetDTO;
import com.melvazo.dto.productpages.HowItWorks;
import com.melvazo.dto.productpages.InspectionChargesWidgetDTO;
import com.melvazo.dto.productpages.KiborWidgetDTO;
import com.melvazo.dto.productpages.NewsWidgetDTO;
import com.melvazo.dto.productpages.Testimonials;

import org.codehaus.jackson.annotate.JsonProperty;

public class ProductPageDTO extends PwItem
{
    /**
     * Only Jackson annotations are present, so a Gson parse would look for the Java field names
     * instead of these keys.
     */
    @JsonProperty("kibor_rates")
    public KiborWidgetDTO kiborWidgetDTO;

    @JsonProperty("news")
    public NewsWidgetDTO newsWidgetDTO;

    @JsonProperty("inspection_charges")
    public InspectionChargesWidgetDTO inspectionChargesWidgetDTO;

    @JsonProperty("benefits")
    public BenefitWidgetDTO benefitWidgetDTO;

    @JsonProperty("how_it_works")
    public HowItWorks howItWorks;

    @JsonProperty("testimonials")
    public Testimonials testimonials;


}
