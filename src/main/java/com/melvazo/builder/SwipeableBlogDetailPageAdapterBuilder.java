/*
 * Extends the detail-page adapter builder, created from an existing builder, with a chainable
 * new-ride flag and a stricter progress check that also depends on the blog data request.
 */
package com.melvazo.builder;

import com.melvazo.dataholder.BlogDataHolder;

public class SwipeableBlogDetailPageAdapterBuilder extends SwipeableDetailPageAdapterBuilder {

    public boolean isNewRide;

    public SwipeableBlogDetailPageAdapterBuilder(SwipeableDetailPageAdapterBuilder builder) {
        super(builder);
    }

    @Override
    public boolean shouldShowProgress() {
        // Progress shows only when the parent's condition holds and a blog request is still
        // pending; if either is false, it stays hidden.
        return super.shouldShowProgress() && BlogDataHolder.isRequestInProgress();
    }

    public boolean isNewRide() {
        return isNewRide;
    }

    public SwipeableBlogDetailPageAdapterBuilder setIsNewRide(boolean newRide) {
        isNewRide = newRide;
        return this;
    }
}
