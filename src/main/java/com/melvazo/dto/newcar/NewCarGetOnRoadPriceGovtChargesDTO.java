/*
 * Holds a government charges section with income tax kept as a String and the registration fee,
 * professional tax, registration document price and token tax held as ints.
 */
package com.melvazo.dto.newcar;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewCarGetOnRoadPriceGovtChargesDTO {

    /**
     * Unlike the other four charges, this value is a String, so any formatting the server sends is
     * kept and no arithmetic is done on it.
     */
    @JsonProperty("Income Tax (Filer)")
    private String incomeTaxFiler;
    /**
     * The int fields default to 0 when their key is missing, so an absent charge cannot be told
     * apart from one sent as zero.
     */
    @JsonProperty("Registration Fee")
    private int registrationFee;
    @JsonProperty("Professional Tax")
    private int professionalTax;
    @JsonProperty("Registration Document Price")
    private int registrationDocumentPrice;
    @JsonProperty("Token Tax")
    private int tokenTax;

    public int getTokenTax() {
        return tokenTax;
    }

    public void setTokenTax(int tokenTax) {
        this.tokenTax = tokenTax;
    }

    public String getIncomeTaxFiler() {
        return incomeTaxFiler;
    }

    public void setIncomeTaxFiler(String incomeTaxFiler) {
        this.incomeTaxFiler = incomeTaxFiler;
    }

    public int getRegistrationFee() {
        return registrationFee;
    }

    public void setRegistrationFee(int registrationFee) {
        this.registrationFee = registrationFee;
    }

    public int getProfessionalTax() {
        return professionalTax;
    }

    public void setProfessionalTax(int professionalTax) {
        this.professionalTax = professionalTax;
    }

    public int getRegistrationDocumentPrice() {
        return registrationDocumentPrice;
    }

    public void setRegistrationDocumentPrice(int registrationDocumentPrice) {
        this.registrationDocumentPrice = registrationDocumentPrice;
    }

}
