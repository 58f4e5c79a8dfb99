/*
 * Callback that removes a product from the cart by its boxed Integer id.
 */
package com.melvazo.interfaces;

public interface RemoveFromCartListener {

    public void removeFromCart(Integer productId);

}
