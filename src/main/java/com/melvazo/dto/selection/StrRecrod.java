/*
 * A list row whose only data is a label string, returned both as its label and as its tag.
 */
package com.melvazo.dto.selection;

public class StrRecrod extends SelectionListRecord {
    private String label;

    public StrRecrod(String label) {
        this.setLabel(label);
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * The tag is read through getLabel, so setLabel changes both values at once.
     */
    @Override
    public String getTag() {
        return getLabel();
    }

    public StrRecrod setLabel(String label) {
        this.label = label;
        return this;
    }
}
