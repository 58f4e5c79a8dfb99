package com.melvazo.interfaces.selection;

/**
 * A row of a selection list; a row may be a section header carrying its own text.
 */
public interface ISelectionListRecord extends ISelectionRecord {

    boolean isSectionHeader();

    void setIsSectionHeader(boolean isSectionHeader);

    String getSectionHeaderText();

    void setSectionHeaderText(String sectionHeaderText);
}
