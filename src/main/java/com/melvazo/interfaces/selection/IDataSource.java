package com.melvazo.interfaces.selection;

import java.util.List;

/**
 * Source of the rows of a selection list, with the section titles and the positions where the
 * sections start.
 */
public interface IDataSource {

    List<ISelectionListRecord> getData();

    List<ISelectionListRecord> getDataMatching(String query);

    List<String> getSectionTitles();

    List<Integer> getSectionIndices();
}
