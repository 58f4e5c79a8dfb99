/*
 * Lists the fuel types a car model offered in a given year, read from the local Room database.
 * getData first finds the model's generations that cover the year. With none, it falls back to
 * every fuel type of the model; otherwise it merges the fuel types of each generation for that
 * year, keeping first-seen order. getDataMatching searches the model's versions by name instead.
 * Every cursor is read through column 0 and closed by the helper that reads it.
 */
package com.melvazo.sell.activities.sellformVariantB;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class CarFuelDbDataSource extends DataSourceBase {
    /**
     * modelID and modelYear are parsed with Integer.valueOf on every query, so both must be
     * numeric strings.
     */
    public String modelID;
    public String modelYear;

    public CarFuelDbDataSource(Context context,
                               SelectedFilterInfo modelInfo,
                               String modelYear) {
        super(context);
        this.modelID = modelInfo.getId();
        this.modelYear = modelYear;
    }

    @Override
    public List<Integer> getSectionIndices() {
        // Returns null for both section methods; no sections are built for this list.
        return null;
    }

    @Override
    public List<String> getSectionTitles() {
        return null;
    }

    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> records = new ArrayList<>();

        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());

        List<String> generationIDs = extractCursorData(db.fuelTypeDAO().getGenerations(
                Integer.valueOf(this.modelID), Integer.valueOf(this.modelYear)));

        if (generationIDs.isEmpty()) {
            // No generation covers this year: offer every fuel type of the model
            records.addAll(getFuelTypeRecords(
                    db.fuelTypeDAO().getAllFuelTypes(Integer.valueOf(this.modelID))));
        } else {
            List<String> fuelTypes = new ArrayList<>();

            // Generations come back in launch_year order, so earlier generations contribute their
            // fuel types first.
            for (int i = 0; i < generationIDs.size(); i++) {
                List<String> tmpFuelTypes = (List<String>) extractCursorData(
                        db.fuelTypeDAO().getFuelTypes(Integer.valueOf(generationIDs.get(i)),
                        Integer.valueOf(this.modelYear)));

                for (String f : tmpFuelTypes) {
                    // Duplicates are skipped by exact string, so values that differ only in case
                    // would both be listed.
                    if (!fuelTypes.contains(f)) {
                        fuelTypes.add(f);
                        // The record id and third field are lowercased and the display text is
                        // kept; for example, "Diesel" gives "diesel", "Diesel", "diesel".
                        records.add(new SelectedFilterInfo(f.toLowerCase(), f, f.toLowerCase()));
                    }
                }
            }
        }

        return records;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String searchTerm) {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());

        // Matches version names containing the term and returns their distinct fuel types, without
        // the year filter that getData uses.
        return getSelectionRecords(db.fuelTypeDAO().getDataMatching(Integer.valueOf(modelID), searchTerm));
    }

    /**
     * Reads column 0 of every row into records, and an empty cursor yields an empty list. The
     * source query excludes null and empty fuel types, so toLowerCase always has a value.
     */
    public final List getFuelTypeRecords(Cursor cursor) {
        List<SelectedFilterInfo> records = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                String fType = cursor.getString(0);

                SelectedFilterInfo sf = new SelectedFilterInfo(fType.toLowerCase(), fType, fType.toLowerCase());
                records.add(sf);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return records;
    }

    /**
     * Collects column 0 of every row as strings and closes the cursor, so callers must not reuse
     * the cursor afterwards.
     */
    public final List extractCursorData(Cursor cursor) {
        List<String> results = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                results.add(cursor.getString(0));
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return results;
    }
}
