/*
 * Holds the two versions picked for a car comparison: compareVersion and the compareWithVersion it
 * is measured against. Both stay null until set. The fluent setters let a caller fill the pair in
 * one chain, and the class carries no JSON annotations.
 */
package com.melvazo.dto;

import com.melvazo.dto.carcomparison.CarComparisonSelectedVersionDTO;

public class CarComparisonVersions
{
    private CarComparisonSelectedVersionDTO compareVersion;
    private CarComparisonSelectedVersionDTO compareWithVersion;

    public CarComparisonSelectedVersionDTO getCompareVersion()
    {
        return compareVersion;
    }

    public CarComparisonVersions setCompareVersion(CarComparisonSelectedVersionDTO compareVersion)
    {
        this.compareVersion = compareVersion;
        return this;
    }

    public CarComparisonSelectedVersionDTO getCompareWithVersion()
    {
        return compareWithVersion;
    }

    public CarComparisonVersions setCompareWithVersion(CarComparisonSelectedVersionDTO compareWithVersion)
    {
        this.compareWithVersion = compareWithVersion;
        return this;
    }
}
