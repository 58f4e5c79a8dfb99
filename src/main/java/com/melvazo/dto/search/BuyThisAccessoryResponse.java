/*
 * Holds the answer to an accessory purchase request: the products offered and the details of the
 * order that was placed. Jackson fills both fields from the "products" and "order_details" keys
 * and skips unknown keys, and the rest of the response comes from DefaultResponse.
 */
package com.melvazo.dto.search;

import com.melvazo.dto.DefaultResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BuyThisAccessoryResponse extends DefaultResponse {

    @JsonProperty("products")
    private List<BuyNowProductResponse> productResponseList;
    @JsonProperty("order_details")
    private BuyingRequestReponse buyingRequestReponse;

    public List<BuyNowProductResponse> getProductResponseList(){
            return productResponseList;
    }

    /**
     * Each setter returns this, so a response can be built in one chained expression.
     */
    public BuyThisAccessoryResponse setProductResponseList(List<BuyNowProductResponse> productResponseList){
        this.productResponseList = productResponseList;
        return this;
    }

    public BuyingRequestReponse getBuyingRequestReponse() {
        return buyingRequestReponse;
    }

    public BuyThisAccessoryResponse setBuyingRequestReponse(BuyingRequestReponse buyingRequestReponse){
        this.buyingRequestReponse = buyingRequestReponse;
        return this;
    }
}
