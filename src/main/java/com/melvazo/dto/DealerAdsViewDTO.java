/*
 * Holds one ad-type entry: a name and a count, both as text, plus two int values for the icon and
 * the top-bar colour, all set with chained setters that return this. The count is a String, so a
 * number must be turned into text before it is stored.
 */
package com.melvazo.dto;

public class DealerAdsViewDTO {

    private String adTypeName;
    private String adCount;
    private int icon;
    private int topBarColor;

    public int getTopBarColor() {
        return topBarColor;
    }

    public DealerAdsViewDTO setTopBarColor(int topBarColor) {
        this.topBarColor = topBarColor;
        return this;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public DealerAdsViewDTO setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
        return this;
    }

    public String getAdCount() {
        return adCount;
    }

    public DealerAdsViewDTO setAdCount(String adCount) {
        this.adCount = adCount;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public DealerAdsViewDTO setIcon(int icon) {
        this.icon = icon;
        return this;
    }
}
