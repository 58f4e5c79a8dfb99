/*
 * Holds the details of one buying request as Jackson reads them from JSON. Each field is bound to
 * a fixed snake-case key, and unknown keys are skipped. Every setter returns this, so an order can
 * be built in one chained expression. The class is Serializable, so an instance can be passed
 * around whole.
 */
package com.melvazo.dto.search;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BuyingRequestReponse implements Serializable {

    @JsonProperty("comment")
    private String comment;
    @JsonProperty("id")
    private int id;
    /**
     * The date is kept as the raw string from the JSON and is not parsed, so any formatting is
     * left to the code that shows it.
     */
    @JsonProperty("date")
    private String date;
    @JsonProperty("name")
    private String name;
    /**
     * Bound to the "mobile" key, so the Java name and the JSON key differ on purpose.
     */
    @JsonProperty("mobile")
    private String mobileNumber;
    @JsonProperty("address")
    private String address;
    @JsonProperty("payment_type")
    private String paymentType;
    /**
     * The total price is a whole-number int. A fractional value in the JSON cannot be held here.
     */
    @JsonProperty("total_price")
    private int totalPrice;

    public String getComment() {
        return comment;
    }

    public BuyingRequestReponse setComment(String comment){
        this.comment = comment;
        return this;
    }

    public int getId() {
        return id;
    }

    public BuyingRequestReponse setId(int id){
        this.id = id;
        return this;
    }

    public String getDate() {
        return date;
    }

    public BuyingRequestReponse setDate(String date){
        this.date = date;
        return this;
    }

    public String getName() {
        return name;
    }

    public BuyingRequestReponse setName(String name){
        this.name = name;
        return this;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public BuyingRequestReponse setMobileNumber(String mobileNumber){
        this.mobileNumber = mobileNumber;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public BuyingRequestReponse setAddress(String address){
        this.address = address;
        return this;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public BuyingRequestReponse setPaymentType(String paymentType){
        this.paymentType = paymentType;
        return this;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public BuyingRequestReponse setTotalPrice(int totalPrice){
        this.totalPrice = totalPrice;
        return this;
    }
}
