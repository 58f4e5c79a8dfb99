/*
 * Holds a title and two string values, compareValue and compareWithValue, meant to sit side by
 * side. Each setter returns this, so an entry can be built in one chained expression.
 */
package com.melvazo.dto.carcomparison;

public class CarComparisonSpecsDTO {
    /**
     * All three fields start null until set.
     */
    private String compareValue, compareWithValue, title;

    public String getCompareWithValue() {
        return compareWithValue;
    }

    public CarComparisonSpecsDTO setCompareWithValue(String compareWithValue) {
        this.compareWithValue = compareWithValue;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CarComparisonSpecsDTO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getCompareValue() {
        return compareValue;
    }

    public CarComparisonSpecsDTO setCompareValue(String compareValue) {
        this.compareValue = compareValue;
        return this;
    }
}
