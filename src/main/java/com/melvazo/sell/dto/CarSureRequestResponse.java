/*
 * Jackson (codehaus) fills this object from a JSON response. Snake_case keys such as
 * carsure_ticket_id are bound to fields through @JsonProperty. ignoreUnknown drops keys with no
 * matching field instead of failing. Fields shared by all responses come from DefaultResponse.
 * Some setters return this for chaining and others return void.
 */
package com.melvazo.sell.dto;

import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.inspection.ProductDTO;
import com.melvazo.dto.sifm.SIFMSummaryResponseDTO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties( ignoreUnknown = true )
public class CarSureRequestResponse extends DefaultResponse {

    @JsonProperty( "carsure_ticket_id" )
    private int carSureTicketId;

    @JsonProperty( "is_request_added" )
    private boolean isRequestAdded;

    @JsonProperty( "product" )
    private ProductDTO productDTO;

    @JsonProperty( "has_credits" )
    private boolean hasCredits = false;

    public boolean isHasCredits() {
        return hasCredits;
    }

    @JsonProperty( "summary" )
    private SIFMSummaryResponseDTO summary;

    public int getCarSureTicketId() {
        return carSureTicketId;
    }

    public CarSureRequestResponse setCarSureTicketId( int carSureTicketId ) {
        this.carSureTicketId = carSureTicketId;
        return this;
    }

    public boolean isRequestAdded() {
        return isRequestAdded;
    }

    public CarSureRequestResponse setIsRequestAdded( boolean requestAdded ) {
        isRequestAdded = requestAdded;
        return this;
    }

    public ProductDTO getProductDTO() {
        return productDTO;
    }

    public void setProductDTO( ProductDTO productDTO ) {
        this.productDTO = productDTO;
    }

    /**
     * Writes the same field as setCarSureTicketId, so whichever of the two runs last decides the
     * ticket id.
     */
    public void setLeadID( int carSureTicketId ){
        this.carSureTicketId = carSureTicketId;
    }

    public SIFMSummaryResponseDTO getSummary() {
        return summary;
    }
}
