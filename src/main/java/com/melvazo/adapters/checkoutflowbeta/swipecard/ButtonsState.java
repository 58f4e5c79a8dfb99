/*
 * Three states: no buttons shown, left visible, or right visible.
 */
package com.melvazo.adapters.checkoutflowbeta.swipecard;

public enum ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
