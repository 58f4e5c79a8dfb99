/*
 * Carries four hide flags and an event-tracking source string for a detail page, on top of what
 * PwItemBase provides. Every flag starts false, so nothing is hidden until its hide method is
 * called with true. The hide methods return this builder and can be chained, but
 * setDetailPageOpenSourceForEventTracking returns void, so it has to end a chain or be its own
 * statement.
 */
package com.melvazo.builder;

import com.melvazo.core.data.PwItemBase;

public class DetailPageRenderingBuilder extends PwItemBase {

    public boolean shouldHideSaveAdOption() {
        return hideSaveAdOption;
    }

    public DetailPageRenderingBuilder hideSaveAdOption(boolean hideSaveAdOption) {
        this.hideSaveAdOption = hideSaveAdOption;
        return this;
    }

    public boolean shouldHidePrice() {
        return hidePrice;
    }

    public DetailPageRenderingBuilder hidePrice(boolean hidePrice) {
        this.hidePrice = hidePrice;
        return this;
    }

    public boolean shouldHideContactButtons() {
        return hideContactButtons;
    }

    public DetailPageRenderingBuilder hideContactButtons(boolean hideContactButtons) {
        this.hideContactButtons = hideContactButtons;
        return this;
    }

    public boolean shouldHideSimilarAds() {
        return hideSimilarAds;
    }

    public DetailPageRenderingBuilder hideSimilarAds(boolean hideSimilarAds) {
        this.hideSimilarAds = hideSimilarAds;
        return this;
    }

    public String getDetailPageOpenSourceForEventTracking() {
        return detailPageOpenSourceForEventTracking;
    }

    /**
     * Returns void, unlike the hide setters, so nothing can be chained after it.
     */
    public void setDetailPageOpenSourceForEventTracking(String detailPageOpenSourceForEventTracking) {
        this.detailPageOpenSourceForEventTracking = detailPageOpenSourceForEventTracking;
    }

    /**
     * The four hide flags are plain booleans that each start as false.
     */
    public boolean hideSaveAdOption;
    public boolean hidePrice;
    public boolean hideContactButtons;
    public boolean hideSimilarAds;

    public String detailPageOpenSourceForEventTracking;

}
