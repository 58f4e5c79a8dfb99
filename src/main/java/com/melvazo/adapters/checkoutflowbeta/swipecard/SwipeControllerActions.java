package com.melvazo.adapters.checkoutflowbeta.swipecard;

/**
 * Callbacks for swipe buttons; both do nothing unless a subclass overrides them.
 */
public abstract class SwipeControllerActions {
    public void onRightClicked(int position) {
    }
    public void onUpClicked(int position) {}
    public SwipeControllerActions() {
    }
}
