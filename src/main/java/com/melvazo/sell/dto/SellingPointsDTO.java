package com.melvazo.sell.dto;

import com.melvazo.core.data.PwItemBase;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * A selling point for the ad description: a short tag (shown on a chip or check box) and the
 * sentences that can describe it (read from assets/description_tags.xls by
 * SellingPointsDataHolder). Choosing the point picks one of the sentences at random.
 */
public class SellingPointsDTO extends PwItemBase {
    private String tag;
    private final List<String> descriptions = new ArrayList<>();
    private String selectedText;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void addDescription(String description) {
        descriptions.add(description);
    }

    public String getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    /**
     * Picks one of the descriptions at random as the selected text (the tag itself when there are
     * none) and returns it.
     */
    public String setAndGetRandomDescription() {
        selectedText = descriptions.isEmpty() ? tag : descriptions.get(new Random().nextInt(descriptions.size()));
        return selectedText;
    }

    /**
     * Orders selling points by tag, case-insensitively.
     */
    public static Comparator<Object> getComparator() {
        return (first, second) -> String.CASE_INSENSITIVE_ORDER.compare(
                String.valueOf(((SellingPointsDTO) first).getTag()),
                String.valueOf(((SellingPointsDTO) second).getTag()));
    }
}
