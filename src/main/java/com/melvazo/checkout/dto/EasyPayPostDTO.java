/*
 * Request body for an EasyPay payment, serialized by Jackson under snake_case keys. The
 * constructor sets all three fields, and the save flag is a boxed Boolean.
 */
package com.melvazo.checkout.dto;

import org.codehaus.jackson.annotate.JsonProperty;

public class EasyPayPostDTO {

    @JsonProperty("mobile_number")
    public String mobileNumber;

    @JsonProperty("payment_id")
    public String paymentId;

    @JsonProperty("save_payment_info")
    public Boolean save_payment;


    public EasyPayPostDTO(String mobileNumber, String paymentId, Boolean save_payment) {
        this.mobileNumber = mobileNumber;
        this.paymentId = paymentId;
        this.save_payment = save_payment;
    }

}
