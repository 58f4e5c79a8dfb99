/*
 * Turns a purchase response into two ordered label-to-text maps, one for the order and one for the
 * product. LinkedHashMap keeps the rows in insertion order.
 */
package com.melvazo.utils;

import com.melvazo.dto.search.BuyThisAccessoryResponse;

import java.util.LinkedHashMap;
import java.util.Map;

public class EStoreUtils {

    public static Map<String, String> getOrderDetailsMap(BuyThisAccessoryResponse buyThisAccessoryResponse){

        Map<String, String> orderDetailsMap = new LinkedHashMap<>();

        orderDetailsMap.put("Order #",String.valueOf(buyThisAccessoryResponse.getBuyingRequestReponse().getId()));
        orderDetailsMap.put("Order Date", String.valueOf(buyThisAccessoryResponse.getBuyingRequestReponse().getDate()));
        orderDetailsMap.put("Payment", String.valueOf(buyThisAccessoryResponse.getBuyingRequestReponse().getPaymentType()));
        orderDetailsMap.put("Address",String.valueOf(buyThisAccessoryResponse.getBuyingRequestReponse().getAddress()));

        return orderDetailsMap;
    }

    public static Map<String, String> getProductDetailsMap(BuyThisAccessoryResponse buyThisAccessoryResponse){

        Map<String, String> productDetailsMap = new LinkedHashMap<>();

        // Only the first product in the response is shown; an empty product list throws
        // IndexOutOfBoundsException here.
        productDetailsMap.put("Unit Price","PKR "+buyThisAccessoryResponse.getProductResponseList().get(0).getPrice());
        productDetailsMap.put("Quantity",String.valueOf(buyThisAccessoryResponse.getProductResponseList().get(0).getQuantity()));
        // The total is read from the buying request rather than computed from the unit price and
        // quantity above.
        productDetailsMap.put("Total",String.valueOf(buyThisAccessoryResponse.getBuyingRequestReponse().getTotalPrice()));

        return productDetailsMap;
    }

}
