/*
 * Parsed EasyPay reply; the success and error strings are separate fields, and mobileVerified is a
 * boxed Boolean that may be null.
 */
package com.melvazo.checkout.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonProperty;

public class EasyPayResponseDTO extends PwItem {


    @JsonProperty("success")
    public String success;

    @JsonProperty("mobile_verified")
    public Boolean mobileVerified;

    @JsonProperty("mobile")
    public String mobile;

    @JsonProperty("mobile_uuid")
    public String mobileUUID;

    @JsonProperty("error")
    public String error;

}
