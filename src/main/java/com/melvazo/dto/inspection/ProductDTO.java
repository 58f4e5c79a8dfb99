package com.melvazo.dto.inspection;

import com.melvazo.core.data.PwItem;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The paid product ("product") attached to an inspection / sell-it-for-me / car mela lead: its id
 * (used to fetch payment methods), type name and price; date and reschedule describe a booking
 * being rescheduled.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDTO extends PwItem {
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("type")
    private String type;
    @JsonProperty("price")
    private float price;
    @JsonProperty("original_price")
    private int originalPrice;
    @JsonProperty("date")
    private String date;
    @JsonProperty("reschedule")
    private boolean reschedule;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean getReschedule() {
        return reschedule;
    }

    public void setReschedule(boolean reschedule) {
        this.reschedule = reschedule;
    }
}
