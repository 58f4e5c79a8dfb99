/*
 * Request body for a JazzCash payment carrying the mobile number, CNIC number, payment id and save
 * flag. The JSON keys are fixed by JsonProperty, whatever the Java field names are.
 */
package com.melvazo.checkout.dto;

import org.codehaus.jackson.annotate.JsonProperty;

public class JazzCashPostDTO {

    @JsonProperty("mobile_number")
    public String mobile_number;

    @JsonProperty("cnic_number")
    public String cnic_number;

    @JsonProperty("payment_id")
    public String paymentId;

    @JsonProperty("save_payment_info")
    public Boolean save_payment;


    public JazzCashPostDTO(String mobileNumber, String cnic_number, String paymentId, Boolean save_payment) {
        this.mobile_number = mobileNumber;
        this.cnic_number = cnic_number;

        this.paymentId = paymentId;
        this.save_payment = save_payment;
    }

}
