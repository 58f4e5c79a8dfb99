/*
 * Holds the "why", FAQ and testimonial blocks of a product page in public fields named for both
 * Gson and Jackson.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import com.melvazo.dto.carregistrationproduct.DataCarRegistration;
import com.melvazo.dto.carregistrationproduct.Faqs;
import com.melvazo.dto.productpages.Testimonials;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class SIFMProductPageDTO extends PwItem
{

    /**
     * Reuses the car registration entry type for each item of the list.
     */
    @JsonProperty("why_pw_sifm")
    @SerializedName("why_pw_sifm")
    public List<DataCarRegistration> whyPwSifm;

    @JsonProperty("faqs")
    @SerializedName("faqs")
    public Faqs faqs;

    @JsonProperty("testimonials")
    @SerializedName("testimonials")
    public Testimonials testimonials;

}
