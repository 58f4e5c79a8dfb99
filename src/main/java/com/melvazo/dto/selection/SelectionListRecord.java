/*
 * Serializable base for list rows, where any row can be flagged as a section header and carry
 * header text. The label and tag come from ISelectionListRecord and are supplied by subclasses.
 * equals and hashCode read only the header flag and the header text.
 */
package com.melvazo.dto.selection;

import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.io.Serializable;

public abstract class SelectionListRecord implements ISelectionListRecord, Serializable {
    private boolean isSectionHeader;
    private String  sectionHeaderText;

    @Override
    public boolean isSectionHeader() {
        return isSectionHeader;
    }

    @Override
    public void setIsSectionHeader(boolean isSectionHeader) {
        this.isSectionHeader = isSectionHeader;
    }

    @Override
    public void setSectionHeaderText(String text) {
        sectionHeaderText = text;
    }

    @Override
    public String getSectionHeaderText() {
        return sectionHeaderText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any subclass instance passes this check, since the comparison is on the shared base
        // type.
        if (!(other instanceof SelectionListRecord)) {
            return false;
        }

        SelectionListRecord record = (SelectionListRecord) other;

        if (this.isSectionHeader() != record.isSectionHeader()) {
            return false;
        }

        // Null-safe: two null header texts compare equal, while null against text does not.
        if (this.getSectionHeaderText() != null ? !this.getSectionHeaderText().equals(record.getSectionHeaderText()) : record.getSectionHeaderText() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A header adds 1 and a null text adds 0, so a plain row with no text hashes to 0.
        return (this.isSectionHeader() ? 1 : 0) +
            (this.getSectionHeaderText() != null ? this.getSectionHeaderText().hashCode() : 0);
    }
}
