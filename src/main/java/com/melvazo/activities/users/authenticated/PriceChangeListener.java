/*
 * Callback contract for receiving a price, as a String, through updatePrice.
 */
package com.melvazo.activities.users.authenticated;

public interface PriceChangeListener {
    void updatePrice(String price);
}
