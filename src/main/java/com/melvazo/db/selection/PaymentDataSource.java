/*
 * Selection source with two fixed payment options that never reads the database. getData rebuilds
 * the list on each call, and getDataMatching filters it by label.
 */
package com.melvazo.db.selection;

import android.content.Context;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;
import com.melvazo.interfaces.selection.ISelectionRecord;

import java.util.ArrayList;
import java.util.List;

public class PaymentDataSource extends DataSourceBase {

    public PaymentDataSource(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> temp = new ArrayList<>();
        // Ids are fixed as "1" and "2", and the url slug is empty.
        temp.add(new SelectedFilterInfo("1", "Cash On Delivery", ""));
        temp.add(new SelectedFilterInfo("2", "Bank Deposit/Easy Paisa", ""));
        return temp;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String searchText) {
        List temp = new ArrayList<>();

        for (ISelectionRecord selectedFilterInfo : getData()) {
            // Case-insensitive substring match. For example, "bank" keeps only the second option,
            // and "" keeps both. A null searchText throws NullPointerException.
            if (selectedFilterInfo.getLabel().toLowerCase().contains(searchText.toLowerCase())) {
                temp.add(selectedFilterInfo);
            }
        }

        return temp;
    }

    @Override
    public List<Integer> getSectionIndices() {
        // There are no sections, so this returns null rather than an empty list.
        return null;
    }

    @Override
    public List<String> getSectionTitles() {
        return null;
    }
}
