/*
 * Pairs an ad with the quantity chosen for a buy-now purchase. The setters return this for
 * chaining, and the quantity is 0 until set. It is Serializable so it can be passed between
 * screens.
 */
package com.melvazo.dto;

import java.io.Serializable;

public class BuyNowCartObject implements Serializable
{
    private AdResult adResult;
    private int quantity;

    public AdResult getAdResult()
    {
        return adResult;
    }

    public BuyNowCartObject setAdResult(AdResult adResult)
    {
        this.adResult = adResult;
        return this;
    }

    public int getQuantity()
    {
        return quantity;
    }

    public BuyNowCartObject setQuantity(int quantity)
    {
        this.quantity = quantity;
        return this;
    }
}
