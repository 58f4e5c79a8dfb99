/*
 * Holds the pieces of one selection list: the list view, its adapter, the records it shows and the
 * data service behind them. Each setter returns this, so all four can be set in one chained call.
 * Nothing is checked or created here, so each getter returns null until its setter has run.
 */
package com.melvazo.modules;

import android.widget.BaseAdapter;
import android.widget.ListView;

import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class SelectionListModule {

    public ListView listView;

    public BaseAdapter selectionAdapter;

    public List selectionData;


    public IDataService dataService;

    public ListView getListView() {
        return listView;
    }

    public SelectionListModule setListView(ListView listView) {
        this.listView = listView;
        return this;
    }

    public BaseAdapter getSelectionAdapter() {
        return selectionAdapter;
    }

    public SelectionListModule setSelectionAdapter(BaseAdapter selectionAdapter) {
        this.selectionAdapter = selectionAdapter;
        return this;
    }

    /**
     * Returns the same list reference that was passed to setSelectionData.
     */
    public List<ISelectionListRecord> getSelectionData() {
        return selectionData;
    }

    public SelectionListModule setSelectionData(List<ISelectionListRecord> selectionData) {
        this.selectionData = selectionData;
        return this;
    }

    public IDataService getDataService() {
        return dataService;
    }

    public SelectionListModule setDataService(IDataService dataService) {
        this.dataService = dataService;
        return this;
    }
}
