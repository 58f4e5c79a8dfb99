/*
 * Base for data sources whose section layout comes from a SelectionDataHashMapToListAdapter.
 * Section indices and titles are delegated to that adapter, and subclasses fill it and supply the
 * data methods.
 */
package com.melvazo.db.selection;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.utils.SelectionDataHashMapToListAdapter;

import java.util.List;

public abstract class IndexedAdInfoDataSourceBase extends DataSourceBase {


    /**
     * Each instance creates its own adapter in the constructor. Subclasses reach it through the
     * getter and fill it before the section methods are read.
     */
    public final SelectionDataHashMapToListAdapter selectionDataHashMapToListAdapter;

    public IndexedAdInfoDataSourceBase(Context context) {
        super(context);
        selectionDataHashMapToListAdapter = new SelectionDataHashMapToListAdapter();
    }

    @Override
    public List<Integer> getSectionIndices() {
        return selectionDataHashMapToListAdapter.getSectionIndices();
    }

    public SelectionDataHashMapToListAdapter getSelectionDataHashMapToListAdapter() {
        return selectionDataHashMapToListAdapter;
    }

    @Override
    public List<String> getSectionTitles() {
        return selectionDataHashMapToListAdapter.getSectionTitles();
    }
}
