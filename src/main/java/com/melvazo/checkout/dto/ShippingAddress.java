/*
 * A single saved shipping address as parsed by Jackson, ignoring unknown keys; both adapters cast
 * their base items back to this type.
 */
package com.melvazo.checkout.dto;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)

public class ShippingAddress extends PwItem {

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

    @JsonProperty("city_id")
    public int city_id;

    @JsonProperty("city_name")
    public String city_name;

    @JsonProperty("city_area_id")
    public int city_area_id;

    @JsonProperty("city_area_name")
    public String city_area_name;

    @JsonProperty("landmark")
    public String landmark;

    /**
     * UI state with no JsonProperty name; it starts false, and setSelected in each adapter
     * rewrites it so only the tapped item holds true.
     */
    public boolean isSelected=false;


}
