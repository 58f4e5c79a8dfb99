/*
 * Response bean that extends DefaultResponse and is filled by codehaus Jackson through field
 * annotations. Keys not declared here are dropped instead of failing the parse. Some fields have
 * only a getter and others only a setter.
 */
package com.melvazo.dto.sifm;

import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.inspection.ProductDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SifmLeadResponseDTO extends DefaultResponse {
    @JsonProperty("has_credits")
    private boolean has_credits;
    @JsonProperty("summary")
    private SIFMSummaryResponseDTO summary;
    @JsonProperty("product")
    private ProductDTO productDTO;
    @JsonProperty("sell_it_for_me_lead_id")
    private int sell_it_for_me_lead_id;
    @JsonProperty("reserve_url")
    private String reserve_url;

    public int getSell_it_for_me_lead_id() {
        return sell_it_for_me_lead_id;
    }

    public ProductDTO getProductDTO() {
        return productDTO;
    }

    public void setHas_credits(boolean has_credits) {
        this.has_credits = has_credits;
    }

    /**
     * Reads the has_credits flag, which is false when the key is absent.
     */
    public boolean isHasCredits(){ return this.has_credits;}

    /**
     * Writes the field bound to sell_it_for_me_lead_id, even though the method name differs from
     * that key.
     */
    public void setLeadID(int sell_it_for_me_lead_id) {
        this.sell_it_for_me_lead_id = sell_it_for_me_lead_id;
    }

    public SIFMSummaryResponseDTO getSummary() {
        return summary;
    }

    public void setProductDTO(ProductDTO productDTO) {
        this.productDTO = productDTO;
    }
}
