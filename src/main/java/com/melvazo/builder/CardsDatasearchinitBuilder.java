/*
 * Bundles what a search init card section needs: a list of CardSearchInitScreenDTO items, a
 * context, a root view, a category string, a two-position item select listener and a scroll view.
 * Each setter stores its argument and returns this, each getter returns it unchanged, and the
 * fields are public as well.
 */
package com.melvazo.builder;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.melvazo.dto.CardSearchInitScreenDTO;
import com.melvazo.interfaces.OnItemSelectListenerWithTwoPosition;

import java.util.List;

public class CardsDatasearchinitBuilder {
  /**
   * The list is kept by reference, so changes the caller makes after setting it are visible
   * through the getter.
   */
  public List<CardSearchInitScreenDTO> cardSearchInitScreenDTOList;
  public Context mContext;
  public View view;
  /**
   * category is stored as given; null is accepted.
   */
  public String category;
  public OnItemSelectListenerWithTwoPosition onItemSelectListenerWithTwoPosition;
  public ScrollView mScrollView;

  /**
   * Accessors for the prefixed fields keep the m prefix, so they are named getmScrollView and
   * setmContext rather than getScrollView.
   */
  public ScrollView getmScrollView() {
    return mScrollView;
  }

  public CardsDatasearchinitBuilder setmScrollView(ScrollView mScrollView) {
    this.mScrollView = mScrollView;
    return this;
  }

  public Context getmContext() {
    return mContext;
  }

  public CardsDatasearchinitBuilder setmContext(Context mContext) {
    this.mContext = mContext;
    return this;
  }

  public View getView() {
    return view;
  }

  public CardsDatasearchinitBuilder setView(View view) {
    this.view = view;
    return this;
  }

  public OnItemSelectListenerWithTwoPosition getOnItemSelectListenerWithTwoPosition() {
    return onItemSelectListenerWithTwoPosition;
  }

  public CardsDatasearchinitBuilder setOnItemSelectListenerWithTwoPosition(OnItemSelectListenerWithTwoPosition onItemSelectListenerWithTwoPosition) {
    this.onItemSelectListenerWithTwoPosition = onItemSelectListenerWithTwoPosition;
    return this;
  }

  public List<CardSearchInitScreenDTO> getCardSearchInitScreenDTOList() {
    return cardSearchInitScreenDTOList;
  }

  public CardsDatasearchinitBuilder setCardSearchInitScreenDTOList(List<CardSearchInitScreenDTO> cardSearchInitScreenDTOList) {
    this.cardSearchInitScreenDTOList = cardSearchInitScreenDTOList;
    return this;
  }

  public String getCategory() {
    return category;
  }

  public CardsDatasearchinitBuilder setCategory(String category) {
    this.category = category;
    return this;
  }
}
