/*
 * Holds the options for an ad search result list adapter: context, list view, fragment manager,
 * listeners, boundary, tracking strings and a set of display flags. Callers set values through
 * chained setters, most of which return this, and read them back through the getters or the public
 * fields. Every flag starts false and every reference null until set, so skipping a setter leaves
 * that feature off. No value is validated or checked against another.
 */
package com.melvazo.builder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.ad.IAdSaveStatusActionListener;
import com.melvazo.listeners.RelatedSearchClickListener;
import com.melvazo.ui.PWRecyclerView;

public class AdSearchResultAdapterBuilder {
  /**
   * Fields are public, so they can be read or written directly as well as through the accessors
   * below; no accessor adds logic.
   */
  public Context         context;
  public PWRecyclerView listView;
  /**
   * isRecentAd, isSavedAds and isMyAds are independent flags; nothing here stops more than one of
   * them from being true at once.
   */
  public boolean isRecentAd;
  public boolean isSavedAds;
  public boolean isMyAds;
  public FragmentManager fragmentManager;
  public IAdSaveStatusActionListener adSaveActionListener;
  public View.OnClickListener saveAdClickListener;
  public boolean showInspectionWidget;
  public boolean hideSaveAdOption;
  public boolean showAdBanner;
  public boolean shouldShowCreateAlert;
  /**
   * Set through setOnAlertCreationRequested and read through getOnAlertCreationRequested, whose
   * names differ from the field's.
   */
  public IOperationPerformedListener mOnAlertCreateRequested;
  /**
   * Only the flag is stored; the builder does not track which ads are newly saved.
   */
  public boolean needToHighlightNewlySavedAds;
  public boolean showBidAttrs;
  public boolean showRelatedSearches;
  public RelatedSearchClickListener relatedSearchClickListener;
  public IOBoundry ioBoundry;
  /**
   * Read through showTopAdMobBanner, not through a getter named after the field.
   */
  public boolean showTopDfpAdBanner;
  public boolean showBuyNowListing;
  public boolean showAuctionSheetWidget;
  public String eventTrackingSource;
  public String eventTrackingCategory;
  public boolean showFeatureAdMarketingWidget;
  public boolean showManagedbyMelvaZo;
  public boolean adSeenStatusHidden;

  public boolean isShowRelatedSearches() {
    return showRelatedSearches;
  }

  /**
   * Related searches use a flag and a listener set separately; setting the flag without the
   * listener leaves getRelatedSearchClickListener returning null.
   */
  public AdSearchResultAdapterBuilder setShowRelatedSearches(boolean showRelatedSearches) {
    this.showRelatedSearches = showRelatedSearches;
    return this;
  }

  public RelatedSearchClickListener getRelatedSearchClickListener() {
    return relatedSearchClickListener;
  }

  public AdSearchResultAdapterBuilder setRelatedSearchClickListener(RelatedSearchClickListener relatedSearchClickListener) {
    this.relatedSearchClickListener = relatedSearchClickListener;
    return this;
  }

  /**
   * Unlike most setters here, this one returns void, so it ends a chain; the same holds for
   * setRecentAd, setIsMyAds and setIoBoundry.
   */
  public void setSaveAdClickListener(View.OnClickListener saveAdClickListener) {
    this.saveAdClickListener = saveAdClickListener;
  }

  public View.OnClickListener getSaveAdClickListener() {
    return saveAdClickListener;
  }

  public boolean isRecentAd() {
    return isRecentAd;
  }

  public void setRecentAd(boolean recentAd) {
    isRecentAd = recentAd;
  }

  public boolean isSavedAds() {
    return isSavedAds;
  }

  public AdSearchResultAdapterBuilder setSavedAds(boolean savedAds) {
    isSavedAds = savedAds;
    return this;
  }

  public PWRecyclerView getListView() {
    return listView;
  }

  /**
   * The list view reference is kept as given; the builder does not attach or configure the view.
   */
  public AdSearchResultAdapterBuilder setListView(PWRecyclerView listView) {
    this.listView = listView;
    return this;
  }

  public IAdSaveStatusActionListener getAdSaveActionListener() {
    return adSaveActionListener;
  }

  public AdSearchResultAdapterBuilder setAdSaveActionListener(IAdSaveStatusActionListener adSaveActionListener) {
    this.adSaveActionListener = adSaveActionListener;
    return this;
  }

  /**
   * Overloaded with shouldShowInspectionWidget(boolean) below: the form without arguments reads
   * the flag, the boolean form sets it and returns the builder.
   */
  public boolean shouldShowInspectionWidget() {
    return showInspectionWidget;
  }

  public Context getContext() {
    return context;
  }

  public AdSearchResultAdapterBuilder setContext(Context context) {
    this.context = context;
    return this;
  }

  public AdSearchResultAdapterBuilder setManager(FragmentManager manager) {
    this.fragmentManager = manager;
    return this;
  }

  public FragmentManager getManager() {
    return fragmentManager;
  }

  public boolean isHideSaveAdOption() {
    return hideSaveAdOption;
  }

  public AdSearchResultAdapterBuilder setHideSaveAdOption(boolean hideSaveAdOption) {
    this.hideSaveAdOption = hideSaveAdOption;
    return this;
  }

  /**
   * Method and field share the name showAdBanner, which Java allows; the same pattern holds for
   * showBidAttrs, showBuyNowListing and showFeatureAdMarketingWidget.
   */
  public boolean showAdBanner() {
    return showAdBanner;
  }

  public AdSearchResultAdapterBuilder setShowAdBanner(boolean showAdBanner) {
    this.showAdBanner = showAdBanner;
    return this;
  }

  /**
   * Despite its should prefix this is the setter; the class has no getter for this flag, so
   * readers use the public field.
   */
  public AdSearchResultAdapterBuilder shouldShowCreateAlert(boolean shouldShowCreateAlert) {
    this.shouldShowCreateAlert = shouldShowCreateAlert;
    return this;
  }

  public AdSearchResultAdapterBuilder setOnAlertCreationRequested(IOperationPerformedListener onAlertCreationRequested) {
    this.mOnAlertCreateRequested = onAlertCreationRequested;
    return this;
  }

  public IOperationPerformedListener getOnAlertCreationRequested() {
    return mOnAlertCreateRequested;
  }

  public boolean isNeedToHighlightNewlySavedAds() {
    return needToHighlightNewlySavedAds;
  }

  public AdSearchResultAdapterBuilder setNeedToHighlightNewlySavedAds(boolean needToHighlightNewlySavedAds) {
    this.needToHighlightNewlySavedAds = needToHighlightNewlySavedAds;
    return this;
  }

  public AdSearchResultAdapterBuilder shouldShowInspectionWidget(boolean showInspectionWidget) {
    this.showInspectionWidget = showInspectionWidget;
    return this;
  }

  public boolean isMyAds() {
    return isMyAds;
  }

  public void setIsMyAds(boolean myAds) {
    isMyAds = myAds;
  }

  public boolean showBidAttrs() {
    return showBidAttrs;
  }

  public AdSearchResultAdapterBuilder setShowBidAttrs(boolean showBidAttrs) {
    this.showBidAttrs = showBidAttrs;
    return this;
  }

  public IOBoundry getIoBoundry() {
    return ioBoundry;
  }

  public void setIoBoundry(IOBoundry ioBoundry) {
    this.ioBoundry = ioBoundry;
  }

  /**
   * Returns showTopDfpAdBanner; the getter and setter names differ, so search for both when
   * changing this flag.
   */
  public boolean showTopAdMobBanner() {
    return showTopDfpAdBanner;
  }

  public boolean showBuyNowListing() {
    return showBuyNowListing;
  }

  public AdSearchResultAdapterBuilder setShowTopDfpAdBanner(boolean showTopDfpAdBanner) {
    this.showTopDfpAdBanner = showTopDfpAdBanner;
    return this;
  }

  public AdSearchResultAdapterBuilder setShowBuyNowListing(boolean showBuyNowListing) {
    this.showBuyNowListing = showBuyNowListing;
    return this;
  }

  public boolean shouldShowAuctionSheetWidget() {
    return showAuctionSheetWidget;
  }

  public AdSearchResultAdapterBuilder setShowAuctionSheetWidget(boolean showAuctionSheetWidget) {
    this.showAuctionSheetWidget = showAuctionSheetWidget;
    return this;
  }

  /**
   * Tracking source and category are stored as given, including null, and are never combined or
   * checked here.
   */
  public AdSearchResultAdapterBuilder setEventTrackingSource(String eventTrackingSource) {
    this.eventTrackingSource = eventTrackingSource;
    return this;
  }

  public String getEventTrackingSource() {
    return eventTrackingSource;
  }

  public String getEventTrackingCategory() {
    return eventTrackingCategory;
  }

  public AdSearchResultAdapterBuilder setEventTrackingCategory(String eventTrackingCategory) {
    this.eventTrackingCategory = eventTrackingCategory;
    return this;
  }

  public AdSearchResultAdapterBuilder setShowFeatureAdMarketingWidget(boolean showFeatureAdMarketingWidget) {
    this.showFeatureAdMarketingWidget = showFeatureAdMarketingWidget;
    return this;
  }

  public boolean showFeatureAdMarketingWidget() {
    return showFeatureAdMarketingWidget;
  }

  /**
   * Setter spelled ManagedByMelvaZo; the field and its getter are spelled ManagedbyMelvaZo.
   */
  public AdSearchResultAdapterBuilder shouldShowManagedByMelvaZo(boolean showManagedbyMelvaZo) {
    this.showManagedbyMelvaZo = showManagedbyMelvaZo;
    return this;
  }

  /**
   * Paired with the setter above; both carry a should prefix, so they are told apart by the
   * parameter.
   */
  public boolean shouldShowManagedbyMelvaZo() {
    return showManagedbyMelvaZo;
  }

  /**
   * The flag is stored as given; hiding the seen status stays off unless this is called with true.
   */
  public AdSearchResultAdapterBuilder setAdSeenStatusHidden(boolean statusHidden) {
    this.adSeenStatusHidden = statusHidden;
    return this;
  }

  public boolean isAdSeenStatusHidden() {
    return adSeenStatusHidden;
  }
}
