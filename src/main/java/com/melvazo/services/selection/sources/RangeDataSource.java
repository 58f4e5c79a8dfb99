/*
 * Produces one record per integer from min to max inclusive. Each record is keyed by the number
 * and labelled with an optional unit suffix, and the list can optionally be in descending order.
 * The postfix constructor always builds an ascending list that can carry a suffix. The boolean
 * constructor builds an unsuffixed list in either order. Search and section methods return null.
 */
package com.melvazo.services.selection.sources;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.IDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RangeDataSource implements IDataSource {
    //  Fields
    // ---------------------------------------------------------------------------------------------
    public int min, max;

    public String label, postfix;

    public boolean reversed;

    //  Constructors
    // ---------------------------------------------------------------------------------------------
    public RangeDataSource(int min, int max, String postfix) {
        // The chained constructor sets postfix to an empty string, and the next line then
        // overwrites it.
        this(min, max, false);

        // If ValueVerificationHelper reports the postfix as missing, no suffix is added; otherwise
        // one leading space is added, so "km" gives labels like "5 km".
        this.postfix = ValueVerificationHelper.isValueMissing(postfix) ? "" : " " + postfix;
    }

    public RangeDataSource(int min, int max, boolean reversed) {
        this.min = min;
        this.max = max;
        this.reversed = reversed;
        this.postfix = "";
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> items = new ArrayList<>();

        // If min is greater than max, the result is an empty list in either order.
        for (int index = min; index <= max; index++) {
            label = String.valueOf(index);

            items.add(new SelectedFilterInfo(label, label + postfix, label));
        }

        if (reversed) {
            // The reversal happens after the ascending build, so min 1 and max 3 with reversed set
            // gives 3, 2, 1.
            Collections.reverse(items);
        }

        return items;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        return null;
    }

    @Override
    public List<Integer> getSectionIndices() {
        return null;
    }

    @Override
    public List<String> getSectionTitles() {
        return null;
    }
}
