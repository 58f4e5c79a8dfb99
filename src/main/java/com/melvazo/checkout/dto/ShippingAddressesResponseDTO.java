/*
 * Wraps the address list found under user_shipping_addresses; the list stays null if the key is
 * missing.
 */
package com.melvazo.checkout.dto;

import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShippingAddressesResponseDTO extends PwItem {

    @JsonProperty("user_shipping_addresses")
    public List<ShippingAddress> shippingAddressList;
}
