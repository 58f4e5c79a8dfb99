/*
 * Generates down-payment percentage options from MIN up to MAX in steps of INCREMENT_FACTOR. Each
 * record is keyed by the bare number and labelled with a percent sign. Search and section methods
 * return null, so this source only supports a flat, unfiltered list.
 */
package com.melvazo.services.selection.sources;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.IDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class DownPaymentDataSource implements IDataSource {
    /**
     * This is the step between options; with MIN 10 and MAX 30 the list is 10, 15, 20, 25, 30.
     */
    public static final int INCREMENT_FACTOR = 5;

    //  Fields
    // ---------------------------------------------------------------------------------------------
    public int MAX, MIN;

    /**
     * This holds the last label built and is overwritten on every loop pass of getData.
     */
    public String label;

    //  Constructors
    // ---------------------------------------------------------------------------------------------
    public DownPaymentDataSource(int min, int max) {
        this.MAX = max;
        this.MIN = min;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> items = new ArrayList<>();

        // MAX is reached only when MAX minus MIN is a multiple of 5; MIN 0 and MAX 12 stops at 10.
        // If MIN is greater than MAX, the result is an empty list.
        for (int index = MIN; index <= MAX; index += INCREMENT_FACTOR) {
            label = String.valueOf(index);

            items.add(new SelectedFilterInfo(label, label + "%", label));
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
