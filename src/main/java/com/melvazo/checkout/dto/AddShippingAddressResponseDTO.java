/*
 * Holds the Jackson response to adding a shipping address: the stored address fields plus an error
 * string, with unknown JSON keys ignored.
 */
package com.melvazo.checkout.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddShippingAddressResponseDTO extends PwItem {

    @JsonProperty("id")
    public int id;

    @JsonProperty("name")
    public String name;

    @JsonProperty("phone")
    public String phone;

    @JsonProperty("email")
    public String email;

    @JsonProperty("address")
    public String address;

    @JsonProperty("city_name")
    public String city_name;

    /**
     * Left at 0 when the key is absent, as id is; missing strings stay null.
     */
    @JsonProperty("city_id")
    public int city_id;

    @JsonProperty("error")
    public String error;
}
