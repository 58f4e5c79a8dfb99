/*
 * Serializable wrapper that keeps no card values of its own and forwards each getter to the held
 * CardItemsForHomeScreenBuilder, so replacing the builder changes every result at once.
 */
package com.melvazo.dto;

import com.melvazo.builder.CardItemsForHomeScreenBuilder;

import java.io.Serializable;

public class CardItemsForHomeScreenDTO implements Serializable {

    private CardItemsForHomeScreenBuilder cardItemsForHomeScreenBuilder;

    /**
     * No null check is made; with a null builder every forwarding getter throws
     * NullPointerException.
     */
    public CardItemsForHomeScreenDTO(CardItemsForHomeScreenBuilder cardItemsForHomeScreenBuilder) {
        this.cardItemsForHomeScreenBuilder = cardItemsForHomeScreenBuilder;
    }

    /**
     * Heading, description, footer and image come back as ints exactly as the builder gives them;
     * this class does not interpret them.
     */
    public int getFooterText() {
        return cardItemsForHomeScreenBuilder.getFooterText();
    }

    public int getCardHeading() {
        return cardItemsForHomeScreenBuilder.getCardHeading();
    }

    public int getCardDescription() {
        return cardItemsForHomeScreenBuilder.getCardDescription();
    }

    public int getCardImageID() {
        return cardItemsForHomeScreenBuilder.getCardImageID();
    }

    /**
     * Forwards to getAdUnitId, the builder's name for the value returned here.
     */
    public String getCardAdUnitId() {
        return cardItemsForHomeScreenBuilder.getAdUnitId();
    }

    public String getCardType() {
        return cardItemsForHomeScreenBuilder.getCardType();
    }

    public CardItemsForHomeScreenBuilder getCardItemsForHomeScreenBuilder() {
        return cardItemsForHomeScreenBuilder;
    }

    public CardItemsForHomeScreenDTO setCardItemsForHomeScreenBuilder(CardItemsForHomeScreenBuilder cardItemsForHomeScreenBuilder) {
        this.cardItemsForHomeScreenBuilder = cardItemsForHomeScreenBuilder;
        return this;
    }
}
