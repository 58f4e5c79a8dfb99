/*
 * Holds the two AdInformation objects placed side by side in a comparison: the ad being compared
 * and the one it is compared with. Setters return this, so both sides can be set in one chained
 * expression; either side stays null until set.
 */
package com.melvazo.dto.carcomparison;

import com.melvazo.dto.search.AdInformation;

public class CarComparisonDTO {

    private AdInformation compareAdInformation;
    private AdInformation compareWithAdInformation;

    public AdInformation getCompareAdInformation() {
        return compareAdInformation;
    }

    public CarComparisonDTO setCompareAdInformation(AdInformation compareAdInformation) {
        this.compareAdInformation = compareAdInformation;
        return this;
    }

    public AdInformation getCompareWithAdInformation() {
        return compareWithAdInformation;
    }

    public CarComparisonDTO setCompareWithAdInformation(AdInformation compareWithAdInformation) {
        this.compareWithAdInformation = compareWithAdInformation;
        return this;
    }
}
