/*
 * Lists the transmission types a car model offered for a given year and fuel type, read from the
 * local Room database. Generations covering the year come from the fuel-type DAO. With none, every
 * transmission of the model for that fuel type is returned; otherwise the transmissions of each
 * generation are merged in first-seen order. The fuel type is lowercased before each query because
 * the SQL compares it against LOWER(fuel_type).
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

public class CarTransmissionDbDataSource extends DataSourceBase {
    public String modelID;
    public String modelYear;
    public String fuelType;

    public CarTransmissionDbDataSource(Context context,
                                       SelectedFilterInfo modelInfo,
                                       String year, String fuelType) {
        super(context);
        // Only the model id is kept from modelInfo. The id and year must be numeric strings for
        // Integer.valueOf, and fuelType must be non-null because getData lowercases it.
        this.modelID = modelInfo.getId();
        this.modelYear = year;
        this.fuelType = fuelType;
    }


    @Override
    public List<Integer> getSectionIndices() {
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

        List<String> genIDs = extractCursorData(
                db.fuelTypeDAO().getGenerations(Integer.valueOf(this.modelID), Integer.valueOf(this.modelYear)));

        if (genIDs.isEmpty()) {
            // No generation covers this year: offer every transmission of the model for the fuel type
            records.addAll(getTransmissionTypeRecords(
                    db.transmissionTypeDAO().getAllTransmissionTypes(Integer.valueOf(this.modelID), fuelType.toLowerCase())));
        } else {
            List<String> transmissions = new ArrayList<>();

            for (int i = 0; i < genIDs.size(); i++) {
                // Each generation is queried for transmissions in that year and fuel type; for
                // example, "Petrol" is sent as "petrol" and matches rows stored as "PETROL".
                List<String> tmpFuelTypes = (List<String>) extractCursorData(
                        db.transmissionTypeDAO().getTransmissionTypes(Integer.valueOf(genIDs.get(i)),
                        Integer.valueOf(this.modelYear), fuelType.toLowerCase()));

                for (String f : tmpFuelTypes) {
                    // Deduplication is by exact string, keeping the order in which the generations
                    // yield values.
                    if (!transmissions.contains(f)) {
                        transmissions.add(f);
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

        // Name search over the model's versions; unlike getData, it applies no year or fuel-type
        // filter.
        return getSelectionRecords(db.transmissionTypeDAO().getDataMatching(Integer.valueOf(modelID), searchTerm));
    }

    /**
     * Builds one record per row from column 0, lowercasing the id and third field; the
     * all-transmissions query excludes null and empty values.
     */
    public final List getTransmissionTypeRecords(Cursor cursor) {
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
     * Same column-0 reader that getData uses for generation ids; it closes the cursor.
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
