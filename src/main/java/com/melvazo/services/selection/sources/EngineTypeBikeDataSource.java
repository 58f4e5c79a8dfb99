/*
 * Supplies a fixed list of motorcycle engine types in array order. In each record the first and
 * third values are the lower-cased name and the second value is the name as written, so "Electric"
 * becomes ("electric", "Electric", "electric"). Search and section methods return null.
 */
package com.melvazo.services.selection.sources;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.IDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class EngineTypeBikeDataSource implements IDataSource {
    //  Fields
    // ---------------------------------------------------------------------------------------------
    public String[] bikeEngineType = {"2-stroke", "4-stroke", "Electric"};

    //  Constructor
    // ---------------------------------------------------------------------------------------------
    public EngineTypeBikeDataSource() {

    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> items = new ArrayList<>();

        // The loop reads the array through the getter on every pass, so it reflects the current
        // contents of the public field.
        for (int index = 0; index < this.getBikeEngineType().length; index++) {
            // toLowerCase() without a locale argument uses the device's default locale for the key
            // and the third value.
            items.add(new SelectedFilterInfo(this.getBikeEngineType()[index].toLowerCase(), this.getBikeEngineType()[index], this.getBikeEngineType()[index].toLowerCase()));
        }

        return items;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        return null;
    }

    @Override
    public List<String> getSectionTitles() {
        return null;
    }

    @Override
    public List<Integer> getSectionIndices() {
        return null;
    }

    //  Getters
    // ---------------------------------------------------------------------------------------------
    public String[] getBikeEngineType() {
        // This returns the array itself, so changes made through this reference alter what later
        // getData calls produce.
        return bikeEngineType;
    }
}
