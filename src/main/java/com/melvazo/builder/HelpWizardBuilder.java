/*
 * Holds three int arrays for a help wizard: detail ids, title ids and slide ids. Each setter
 * stores a copy made with Arrays.copyOf, so later changes to the caller's array have no effect
 * here. The getters, however, return the stored array itself, so writes made through a getter's
 * result do change the builder.
 */
package com.melvazo.builder;

import java.util.Arrays;

public class HelpWizardBuilder {
    public int[] getMarketingDetailId() {
        return marketingDetailId;
    }

    public HelpWizardBuilder setMarketingDetailId(int[] marketingDetailId) {
        // Reads marketingDetailId.length before copying, so passing null throws a
        // NullPointerException; the other two setters behave the same way.
        this.marketingDetailId = Arrays.copyOf(marketingDetailId, marketingDetailId.length);
        return this;
    }

    public int[] getMarketingSlidesId() {
        return marketingSlidesId;
    }

    public HelpWizardBuilder setMarketingSlidesId(int[] marketingSlidesId) {
        this.marketingSlidesId = Arrays.copyOf(marketingSlidesId, marketingSlidesId.length);
        return this;
    }

    public int[] getMarketingTitleId() {
        return marketingTitleId;
    }

    public HelpWizardBuilder setMarketingTitleId(int[] marketingTitleId) {
        this.marketingTitleId = Arrays.copyOf(marketingTitleId, marketingTitleId.length);
        return this;
    }

    public int[] marketingDetailId;
    public int[] marketingTitleId;
    public int[] marketingSlidesId;
}
