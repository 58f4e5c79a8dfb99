/*
 * Supplies a fixed list of car engine types in array order, using each name unchanged for all
 * three record values. Unlike the bike source, there is no lower-casing, so keys keep their
 * capitals, for example "CNG" stays "CNG". Search and section methods return null.
 */
package com.melvazo.services.selection.sources;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.IDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class EngineTypeCarDataSource implements IDataSource {
    //  Fields
    // ---------------------------------------------------------------------------------------------
    public String[] carEngineType = {"Petrol", "Diesel", "Hybrid", "CNG", "LPG", "Electric"};

    //  Constructors
    // ---------------------------------------------------------------------------------------------
    public EngineTypeCarDataSource() {
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> items = new ArrayList<>();

        // Names are read through the getter on every pass, so any change to the public array shows
        // up in the next list.
        for (int index = 0; index < this.getCarEngineType().length; index++) {
            items.add(new SelectedFilterInfo(this.getCarEngineType()[index], this.getCarEngineType()[index], this.getCarEngineType()[index]));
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
    public String[] getCarEngineType() {
        // This returns the backing array itself rather than a copy, so a caller that edits it
        // changes the options.
        return carEngineType;
    }
}
