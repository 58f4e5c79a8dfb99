/*
 * Search screen callbacks: close the search fragment, or pass back the selected
 * ISelectionListRecord list.
 */
package com.melvazo.interfaces;

import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public interface SearchScreenCallBack {

    public void closeSearchFragment();
    public void setSelectionResults(List<ISelectionListRecord> selectionResults);

}
