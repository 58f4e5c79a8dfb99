/*
 * Pairs the dealership details, sent under "dealership", with multipart data for the dealer logo.
 * The logo is stored in a separate field that has no JSON key and no getter.
 */
package com.melvazo.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.springframework.util.MultiValueMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateDealerDetailsDTO extends PwItem
{
    @JsonProperty("dealership")
    private PostDealerDetailDTO dealership;

    private MultiValueMap<String, Object> file;

    public PostDealerDetailDTO getDealership()
    {
        return dealership;
    }

    public void setDealership(PostDealerDetailDTO dealership)
    {
        this.dealership = dealership;
    }

    /**
     * Replaces any logo data stored before. The setter name differs from the field it fills, which
     * is named file.
     */
    public void setDealerLogo(MultiValueMap<String, Object> dealerLogo)
    {
        file = dealerLogo;
    }
}
