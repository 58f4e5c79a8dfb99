/*
 * Describes one home screen card: image, heading, description and footer as ints, a type string, a
 * listener key, a new-card flag, a click listener and an ad unit ID. Most setters return this for
 * chaining, but setListener returns void. The class is Serializable, and getCardType turns a
 * missing type into an empty string.
 */
package com.melvazo.builder;

import android.view.View;

import com.melvazo.core.helpers.ValueVerificationHelper;

import java.io.Serializable;

public class CardItemsForHomeScreenBuilder implements Serializable {
  public int cardImageID;

  public int cardDescription;

  public int cardHeading;

  public String cardType;

  public int footerText;
  /**
   * listenerKey is a plain string stored apart from listener; nothing here links the two.
   */
  public String listenerKey;
  public boolean isNewCard;
  /**
   * setListener below returns void, so the listener has to be set outside a setter chain.
   */
  public View.OnClickListener listener;
  public String adUnitId;

  public boolean isNewCard() {
    return isNewCard;
  }

  public CardItemsForHomeScreenBuilder setIsNewCard(boolean isNewCard) {
    this.isNewCard = isNewCard;
    return this;
  }

  public int getFooterText() {
    return footerText;
  }

  public CardItemsForHomeScreenBuilder setFooterText(int footerText) {
    this.footerText = footerText;
    return this;
  }

  public String getListenerKey() {
    return listenerKey;
  }

  public CardItemsForHomeScreenBuilder setListenerKey(String listenerKey) {
    this.listenerKey = listenerKey;
    return this;
  }

  public int getCardHeading() {
    return cardHeading;
  }

  public CardItemsForHomeScreenBuilder setCardHeading(int cardHeading) {
    this.cardHeading = cardHeading;
    return this;
  }

  public int getCardDescription() {
    return cardDescription;
  }

  public CardItemsForHomeScreenBuilder setCardDescription(int cardDescription) {
    this.cardDescription = cardDescription;
    return this;
  }

  public int getCardImageID() {
    return cardImageID;
  }

  public CardItemsForHomeScreenBuilder setCardImageID(int cardImageID) {
    this.cardImageID = cardImageID;
    return this;
  }

  public View.OnClickListener getListener() {
    return listener;
  }

  public void setListener(View.OnClickListener listener) {
    this.listener = listener;
  }

  /**
   * Returns the stored type unless ValueVerificationHelper.isValueMissing reports it missing, in
   * which case it returns an empty string, so callers comparing the type get a String instead of
   * the missing value.
   */
  public String getCardType() {
    if (!ValueVerificationHelper.isValueMissing(cardType)) {
      return cardType;
    } else {
      return "";
    }
  }

  public CardItemsForHomeScreenBuilder setCardType(String cardType) {
    this.cardType = cardType;
    return this;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public CardItemsForHomeScreenBuilder setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
    return this;
  }
}
