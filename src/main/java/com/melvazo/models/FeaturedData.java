/*
 * Pairs a feature name with an availability flag as a PwItem. Equality and hashing depend on both
 * values, and a null name matches only another null name.
 */
package com.melvazo.models;

import com.melvazo.core.data.PwItem;

public class FeaturedData extends PwItem {
    public String featureName;
    public boolean available;

    public FeaturedData(String featureName, boolean available) {
        this.available = available;
        this.featureName = featureName;
    }

    /**
     * Availability starts as false here.
     */
    public FeaturedData(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureName() {
        return featureName;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Changing the flag changes both equals and hashCode, so an instance should not be changed
     * while it serves as a hash key.
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FeaturedData)) {
            return false;
        }
        FeaturedData otherData = (FeaturedData) obj;
        return this.isAvailable() == otherData.isAvailable() && (this.getFeatureName() == null ? otherData.getFeatureName() == null : this.getFeatureName().equals(otherData.getFeatureName()));
    }

    @Override
    public int hashCode() {
        // The result agrees with equals: equal objects share the name and the flag. Example: name
        // "x" and available true give 1 + "x".hashCode().
        return (isAvailable() ? 1 : 0) + (getFeatureName() == null ? 0 : getFeatureName().hashCode());
    }
}
