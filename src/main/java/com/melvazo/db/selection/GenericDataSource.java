/*
 * Serves a caller-supplied list of selection records as a data source without touching the
 * database. getData copies the list on each call, and getDataMatching filters that copy by label.
 * It reports no sections.
 */
package com.melvazo.db.selection;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.interfaces.selection.ISelectionRecord;

import java.util.ArrayList;
import java.util.List;

public class GenericDataSource extends DataSourceBase {

    /**
     * Raw type so that a list of any ISelectionListRecord subtype can be stored; getData casts it
     * back when reading.
     */
    public final List selectedFilterInfoList;

    public GenericDataSource(Context context, List<? extends ISelectionListRecord> selectedFilterInfoList) {
        super(context);
        this.selectedFilterInfoList = selectedFilterInfoList;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        // A new list is built on every call, so callers can change the result without altering the
        // stored list.
        List<ISelectionListRecord> temp = new ArrayList<>();

        for (ISelectionListRecord selectedFilterInfo : (List<ISelectionListRecord>) selectedFilterInfoList) {
            temp.add(selectedFilterInfo);
        }

        return temp;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String searchText) {
        List temp = new ArrayList<>();
        for (ISelectionRecord selectedFilterInfo : getData()) {

            // Case-insensitive substring test. An empty searchText matches every record, and a
            // null searchText throws NullPointerException. For example, "ka" matches the label
            // "Karachi".
            if (selectedFilterInfo.getLabel().toLowerCase().contains(searchText.toLowerCase())) {
                temp.add(selectedFilterInfo);
            }
        }
        return temp;
    }

    @Override
    public List<Integer> getSectionIndices() {
        // There are no sections, so this returns null rather than an empty list; callers must
        // handle null.
        return null;
    }

    @Override
    public List<String> getSectionTitles() {
        return null;
    }
}
