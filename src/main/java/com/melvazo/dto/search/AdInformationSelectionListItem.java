/*
 * AdInformation subclass for a selection list whose label is the model name alone, or make plus
 * model when the two-argument cursor constructor sets showFullName; its comparator sorts items by
 * that label.
 */
package com.melvazo.dto.search;

import android.database.Cursor;

import java.util.Comparator;

public class AdInformationSelectionListItem extends AdInformation {

    private boolean showFullName;

    public AdInformationSelectionListItem() {
    }

    public AdInformationSelectionListItem(Cursor data) {
        super(data);
    }

    public AdInformationSelectionListItem(AdInformation adInformation) {
        super(adInformation);
    }

    public AdInformationSelectionListItem(Cursor data, boolean showFullName) {
        super(data);
        this.showFullName = showFullName;
    }

    public static Comparator<AdInformationSelectionListItem> getAdInformationSelectionListItemComparator() {
        return new Comparator<AdInformationSelectionListItem>() {
            @Override
            public int compare(AdInformationSelectionListItem adInformation1, AdInformationSelectionListItem adInformation2) {
                return adInformation1.getLabel().compareTo(adInformation2.getLabel());
            }
        };
    }

    @Override
    public String getLabel() {
        // Make and model must both be present, otherwise the label is empty. Unlike the base
        // label, a model with id "-1" still shows its name.
        if (getMake() == null || getModel() == null)
            return "";
        if (showFullName) {
            return getMake().getName() + " " + getModel().getName();
        }
        return getModel().getName();
    }

}
