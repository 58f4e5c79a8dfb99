package com.melvazo.adapters.checkoutflowbeta.swipecard;

/**
 * Callbacks for swipe buttons; both do nothing unless an implementation overrides them.
 */
public interface SwipeControllerActions {
    default void onRightClicked(int position) {
    }
    default void onUpClicked(int position) {}
}
