/*
 * Screens that open another screen, numbered 1 to 14 in declaration order. getParetPage returns
 * that number, which matches the ordinal plus one, so SPLASH_SCREEN gives 6.
 */
package com.melvazo.enums;

public enum ParentPage {

    BUY_SCREEN(1),
    SELL_SCREEN(2),
    FILTER_RESULTS(3),
    CITY(4),
    PRICE_LIST(5),
    SPLASH_SCREEN(6),
    BUY_ACCESSORY(7),
    SELL_ACCESSORY(8),
    SELL_REGISTRATION(9),
    SEARCH_CITY(10),
    SEARCH_REFINE_REGISTRATION(11),
    ADD_RIDE_SCREEN(12),
    COOL_RIDE_FILTER_SCREEN(13),
    SEARCH_INITIAL_CRITERIA(14);

    public int parentPageValue;

    private ParentPage(int parentPageValue) {
        this.parentPageValue = parentPageValue;
    }

    public int getParetPage() {
        return parentPageValue;
    }


}
