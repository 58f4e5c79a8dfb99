/*
 * Click callback carrying an item position together with a product id.
 */
package com.melvazo.interfaces;

public interface OnItemSelectListenerWithTwoPosition {
    public void itemClicked(final int position, final int productId);
}
