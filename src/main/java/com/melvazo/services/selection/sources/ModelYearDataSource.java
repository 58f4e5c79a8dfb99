/*
 * Builds a model-year list from the current calendar year down to startingYear inclusive, newest
 * first. Each record uses the year string for all three values. startingYear is fixed at
 * construction and defaults to 1960, while the current year is read again on every getData call.
 * Search and section methods return null.
 */
package com.melvazo.services.selection.sources;

import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.IDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ModelYearDataSource implements IDataSource {
    //  Fields
    // ---------------------------------------------------------------------------------------------
    public String yearLabel;
    public final int startingYear;

    //  Constructors
    // ---------------------------------------------------------------------------------------------
    public ModelYearDataSource() {
        this.startingYear = 1960;
    }

    public ModelYearDataSource(int startingYear) {
        this.startingYear = startingYear;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> data = new ArrayList<>();

        // The year is taken from the default Calendar instance on each call, so a list built after
        // a year change includes the new year.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        // With startingYear 2020 and a current year of 2024 the list is 2024, 2023, 2022, 2021,
        // 2020. A startingYear later than the current year gives an empty list.
        for (int year = currentYear; year >= startingYear; year--) {
            // yearLabel is a field, so after getData it still holds the last year added, which is
            // startingYear whenever the list is not empty.
            yearLabel = String.valueOf(year);

            data.add(new SelectedFilterInfo(yearLabel, yearLabel, yearLabel));
        }

        return data;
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
}
