/*
 * Records whether one named feature is present on each side of a comparison. Title, compareFeature
 * and compareWithFeature are set through chained setters; the booleans default to false, so an
 * unset side reads as lacking the feature.
 */
package com.melvazo.dto.carcomparison;

public class CarComparisonFeatureDTO {

    private String title;
    private boolean compareFeature;
    private boolean compareWithFeature;

    public String getTitle() {
        return title;
    }

    public CarComparisonFeatureDTO setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isCompareFeature() {
        return compareFeature;
    }

    public CarComparisonFeatureDTO setCompareFeature(boolean compareFeature) {
        this.compareFeature = compareFeature;
        return this;
    }

    public boolean isCompareWithFeature() {
        return compareWithFeature;
    }

    public CarComparisonFeatureDTO setCompareWithFeature(boolean compareWithFeature) {
        this.compareWithFeature = compareWithFeature;
        return this;
    }
}
