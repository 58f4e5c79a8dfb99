package com.melvazo.interfaces.selection;

import java.util.List;

/**
 * What a selection list screen or bottom sheet shows: its rows (all or those matching a search),
 * titles, sections and button options, and the event logged when a row is picked.
 */
public interface IDataService {

    List<ISelectionListRecord> getData();

    List<ISelectionListRecord> getDataMatching(String query);

    String getScreenTitle();

    String getSearchHint();

    String getScreenName();

    void logEvent(ISelectionListRecord record);

    boolean showNavigationArrow();

    boolean shouldAllowBack();

    boolean showSections();

    boolean showSkipButton();

    List<Integer> getSectionIndices();

    List<String> getSectionTitles();
}
