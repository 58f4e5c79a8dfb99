/*
 * Holds the text rows that describe a saved search, plus its keyword; setters return this so a
 * caller can chain them, and the row getters feed CarFilters.getFilterDetail.
 */
package com.melvazo.dto.filters;

import com.melvazo.core.helpers.ValueVerificationHelper;

public class RecentSearchLabels {
    private String keyword;
    /**
     * Rows start as "" so appending to them and joining them never prints "null"; keyword has no
     * default.
     */
    private String thirdRow = "";
    private String secondRow = "";
    private String firstRow = "";


    public String getKeyword() {
        return keyword;
    }

    public RecentSearchLabels setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public String getFirstRow() {
        return firstRow;
    }

    public RecentSearchLabels setFirstRow(String firstRow) {
        this.firstRow = firstRow;
        return this;
    }

    public String getSecondRow() {
        return secondRow;
    }

    public RecentSearchLabels setSecondRow(String secondRow) {
        this.secondRow = secondRow;
        return this;
    }

    public String getThirdRow() {
        return thirdRow;
    }

    public RecentSearchLabels setThirdRow(String thirdRow) {
        this.thirdRow = thirdRow;
        return this;
    }


    public String getFilterDetails() {
        // The newline is added only when the third row has a value, so a blank third row adds no
        // empty line.
        return "" + secondRow + getNewLineIfRequired(thirdRow) + thirdRow;
    }

    @Override
    public String toString() {
        // The keyword is appended directly after the detail rows with no separator.
        return "" + firstRow + "\n" + getFilterDetails() + keyword;
    }

    private String getNewLineIfRequired(String selectedCities) {
        return ValueVerificationHelper.isValueMissing(selectedCities) ? "" : "\n";
    }

}
