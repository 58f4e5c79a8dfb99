/*
 * Copies the title and detail labels out of a RecentSearchLabels when constructed; the title comes
 * from its first row.
 */
package com.melvazo.models;

import com.melvazo.dto.filters.RecentSearchLabels;

public class RecentSearch {
    public String mFiltersDetailLabel;
    public String mFiltersTitleLabel;

    /**
     * A null argument throws NullPointerException, because its getters are called directly.
     */
    public RecentSearch(RecentSearchLabels recentSearchLabels) {
        this.mFiltersTitleLabel = recentSearchLabels.getFirstRow();
        this.mFiltersDetailLabel = recentSearchLabels.getFilterDetails();
    }

    public String getFiltersDetailLabel() {
        return this.mFiltersDetailLabel;
    }

    public String getFiltersTitleLabel() {
        return this.mFiltersTitleLabel;
    }
}
