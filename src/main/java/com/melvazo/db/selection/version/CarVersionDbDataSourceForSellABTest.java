/*
 * Loads the selectable car versions of one model and model year, grouped into generation sections
 * for a selection list. getData queries the model's generations for the year and keeps only those
 * with spec rows. For each kept generation it then reads that generation's versions and their
 * first spec row into SelectedGenerationInfo records, or reads every version of the model when no
 * generation was kept, and adds the getOtherSection row last. getData fills carGenerationsList,
 * generationRecordEnds, otherIndexPosition and the year flags, and getSectionIndices,
 * getSectionTitles and shouldAddAllVersions read them, so getData must run before those.
 */
package com.melvazo.db.selection.version;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.melvazo.R;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.dto.post.CarGenerations;
import com.melvazo.dto.post.CarVersionSpecs;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CarVersionDbDataSourceForSellABTest extends CarVersionDbDataSourceBase {
    /**
     * Every comparison parses this with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException there.
     */
    public String modelYear;
    /**
     * Only checkWhatSelectedYear sets these and nothing here clears them, so once true they stay
     * true for later getData calls on the same object.
     */
    public boolean isSelectedYearTheFirst, isSelectedYearTheLast;
    /**
     * Default spec values for rows without spec data and for the extra "Other" row; other data
     * sources reuse them.
     */
    public static final String ZERO = "0";
    public static final String NULL = "null";
    /**
     * Row count of the last section before the "Other" row; the last getSelectionRecords call sets
     * it, and 0 leaves out both the "Other" section index and its title.
     */
    protected int otherIndexPosition = 0;
    /**
     * Generations with at least one spec row, in cursor order; each getData call replaces the list
     * and the section methods read it.
     */
    protected List<CarGenerations> carGenerationsList;
    /**
     * Filled by getCarVersionIds(): for each generation, the number of records in the list once
     * that generation's versions were added, so getSectionIndices() starts each section there.
     */
    protected List<Integer> generationRecordEnds = new ArrayList<>();
    /**
     * All DAO queries in this class go through this database handle.
     */
    public MelvaZoDatabase myInstance;

    public CarVersionDbDataSourceForSellABTest(Context context, SelectedFilterInfo info, String modelYear) {
            super(context, info);
        this.setModelYear(modelYear);
        // Starts empty, so before getData the section indices are just 0 and there are no
        // generation titles.
        carGenerationsList = new ArrayList<>();
        myInstance = MelvaZoDatabase.getUIInstanceThread(context);
    }


    @Override
    public List<ISelectionListRecord> getData() {
        List<ISelectionListRecord> records = new ArrayList<>();
        Cursor cursor;
            try {
                // The model id is parsed with Integer.valueOf; a NumberFormatException is not
                // caught by the SQLException handler below.
                cursor=myInstance.carModelGenerationsDAO().getDataSell(Integer.valueOf(this.getModelInfo().getId()),getModelYear());
                DebugHelper.printData("CarVersionDbDataSourceForSell: getData ");
                // This also sets otherIndexPosition, which getCarVersionIds overwrites afterwards.
                carGenerationsList = getCarGenerationsFromCursor(cursor, this.getModelInfo().getId());
                cursor.close();
                // The year flags are checked only when exactly one generation matched.
                if (carGenerationsList.size() == 1) {
                    DebugHelper.printData("CarVersionDbDataSourceForSell: getData first if ");
                    checkWhatSelectedYear(carGenerationsList.get(0));
                }
                // With no kept generation, this adds every version of the model instead.
                records.addAll(getCarVersionIds(carGenerationsList));
                // A null from getOtherSection adds nothing; the method is called a second time to
                // get the rows themselves.
                if (getOtherSection() != null) {
                    DebugHelper.printData("CarVersionDbDataSourceForSell: getData Third if ");
                    records.addAll(getOtherSection());
                }
            } catch (SQLException e) {
                DebugHelper.print("CAR GENERATIONS: ", e);
            }
            return records;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(final String name) {
        List<ISelectionListRecord> selectionData = new ArrayList<>();
        // Each search runs the whole getData again, repeating all queries and resetting the
        // section state; an empty name matches every record because contains("") is true.
        List<ISelectionListRecord> data = getData();
        for (int index = 0; index < data.size(); index++) {
            if (data.get(index).getLabel().toLowerCase().contains(name.toLowerCase())) {
                selectionData.add(data.get(index));
            }
        }
        return selectionData;
    }

    public boolean shouldAddAllVersions() {
        // True when the selected year is the first or last year of the only matching generation,
        // or when no generation had spec rows.
        return (isSelectedYearTheFirst || isSelectedYearTheLast || carGenerationsList.size() == 0);
    }

    public void checkWhatSelectedYear(CarGenerations carGeneration) {
        // Example: launch 2016, close 2020 and year "2016" set only the first flag; year "2020"
        // sets only the last.
        if (Integer.parseInt(getModelYear()) == carGeneration.getLaunchYear()) {
            isSelectedYearTheFirst = true;
        }
        if ((Integer.parseInt(getModelYear()) == carGeneration.getCloseYear() ||
                ifCloseYearZero(carGeneration))) {
            isSelectedYearTheLast = true;
        }
    }

    // A close year of 0 means the generation is still in production
    public final boolean ifCloseYearZero(CarGenerations carGeneration) {
        // Example: close year 0 with model year equal to the current calendar year counts as the
        // last year; close year 0 with any other year does not.
        return carGeneration.getCloseYear() == 0 && Integer.parseInt(getModelYear()) == Calendar.getInstance().get(Calendar.YEAR);
    }

    public List<ISelectionListRecord> getAllVersions() {
        Cursor cursor;
        try {
            // These rows get generation id 0, and getSelectionRecords sets otherIndexPosition to
            // the full version count.
            cursor=myInstance.carVersionsDAO().getAllVersions(Integer.valueOf(this.getModelInfo().getId()));
            DebugHelper.printData("CarVersionDbDataSourceForSell: getAllVersions ");
            List<ISelectionListRecord> allRecords = getSelectionRecords(cursor, 0);
            if (cursor != null)
                cursor.close();
            return allRecords;
        } catch (SQLException e) {
            DebugHelper.print("ALL CAR VERSIONS: ", e);
            return new ArrayList<>();
        }
    }

    /**
     * Each generation's rows are tagged with that generation's id. When the list is empty all
     * versions of the model are returned.
     */
    public List<ISelectionListRecord> getCarVersionIds(List<CarGenerations> carGenerationsList) {
        List<ISelectionListRecord> records = new ArrayList<>();
        // Cleared so that its entries line up by index with this call's generation list.
        generationRecordEnds.clear();
        if (carGenerationsList.size() > 0) {
            Cursor cursor = null;
            for (int index = 0; index < carGenerationsList.size(); index++) {
                try {
                    // If this query throws, no rows are added for the current generation id.
                    cursor = myInstance.carVersionsDAO().getCarversionIds(carGenerationsList.get(index).getId());
                    DebugHelper.printData("CarVersionDbDataSourceForSell: getCarVersionIds  "+carGenerationsList.get(index).getId());
                } catch (SQLException e) {
                    DebugHelper.print("CAR VERSIONS: ", e);
                }
                if (cursor != null) {
                    records.addAll(getSelectionRecords(cursor, carGenerationsList.get(index).getId()));
                    cursor.close();
                    // Reset so that if the next query throws, the closed cursor is not read again.
                    cursor = null;
                }
                // Added even when no rows were read, keeping one entry per generation; 4 rows then
                // 2 rows give 4, 6.
                generationRecordEnds.add(records.size());
            }
        } else {
            records.addAll(getAllVersions());
        }
        return records;
    }

    /**
     * Spec values are reset for each row: a version with no spec row gets "0", "null", "null".
     */
    public List<ISelectionListRecord> getSelectionRecords(Cursor cursor, int generationId) {
            List<ISelectionListRecord> records = new ArrayList<>();
            String capacity = String.valueOf(0), transmissionType = NULL, fuelType = NULL;
            if (cursor != null)
                if (cursor.moveToFirst()){
                    do{
                        // Reset per row so that a version without a spec row does not take the
                        // previous version's values.
                        capacity = String.valueOf(0); transmissionType = NULL; fuelType = NULL;
                        String versionId = cursor.getString(cursor.getColumnIndex("id"));
                        String versionName;
                        versionName = cursor.getString(cursor.getColumnIndex("name"));
                        String slug = cursor.getString(cursor.getColumnIndex("url_slug"));
                        // Only the first spec row for this version and generation is read.
                        Cursor cursor1 = getVersionSpecsFromCarVersionSpecsTable(versionId, generationId);
                        if (cursor1.moveToFirst()) {
                            capacity = cursor1.getString(cursor1.getColumnIndex("capacity"));
                            transmissionType = cursor1.getString(cursor1.getColumnIndex("transmission_type"));
                            fuelType = cursor1.getString(cursor1.getColumnIndex("fuel_type"));
                        }
                        SelectedGenerationInfo selection = new SelectedGenerationInfo();
                        selection.setCapacity(capacity)
                                .setFuelType(fuelType)
                                .setGenerationId(generationId)
                                .setTransmissionType(transmissionType)
                                .setId(versionId)
                                .setName(versionName)
                                .setSlug(slug);
                        records.add(selection);
                        cursor1.close();
                    } while (cursor.moveToNext());
                }
                // Every call overwrites otherIndexPosition: after getCarVersionIds it holds the
                // last generation's record count, and it becomes 0 when the cursor is null.
                setOtherIndexPositionWithAllVariants(records);
                return records;
    }

    public final Cursor getVersionSpecsFromCarVersionSpecsTable(String carVersionId, int generationId) {
        // The version id must be numeric text, or parseInt throws.
        Cursor cursor =myInstance.carVersionSpecificationsDAO().getVersionSpecsFromCarVersion(Integer.parseInt(carVersionId), generationId);
        DebugHelper.printData("CarVersionDbDataSourceForSell: getVersionSpecsFromCarVersionSpecsTable CarVersionDbDataSourceForSell "+generationId);
        return cursor;
    }

    @Override
    public List<Integer> getSectionIndices() {
        List<Integer> indices = new ArrayList<>();
        indices.add(0);
        // Boundaries are the running record counts. For 3 generations adding 4, 2 and 5 records
        // this gives 0, 4, 6, then 6 plus the "Other" position. With exactly one generation, the
        // loop does not run.
        int length = carGenerationsList.size() - 1;
        for (int index = 0; index < length; index++) {
            // The next section starts after the records this generation added; a version with
            // several spec rows in it is still one record.
            int indexValue = generationRecordEnds.get(index);
            indices.add(indexValue);
        }
        // Example: ends 4, 6 and a last generation of 5 records give 0, 4, 6, 11; with no
        // generation kept the result is 0 and the total version count.
        if (getOtherIndexPosition() != 0) {
            int lastIndexValue = indices.get(indices.size() - 1);
            indices.add(lastIndexValue + getOtherIndexPosition());
        }
        return indices;
    }

    @Override
    public List<String> getSectionTitles() {
        List<String> titles = new ArrayList<>();
        // One title per kept generation, in the same order as the section indices.
        for (int index = 0; index < carGenerationsList.size(); index++) {
            titles.add(getGenerationsTitle(carGenerationsList.get(index)));
        }
        if (getOtherIndexPosition() != 0) {
            titles.add(getContext().getString(R.string.lbl_other));
        }
        return titles;
    }

    public final String getGenerationsTitle(CarGenerations carGeneration) {
        // Example: launch 2015, close 2019 gives "2015 - 2019"; launch 2015, close 0 gives 2015
        // followed by the current year.
        return carGeneration.getLaunchYear() + " - " + getCloseYear(carGeneration);
    }

    public final String getCloseYear(CarGenerations carGeneration) {
        return ifOnlyCloseYearZero(carGeneration) ? String.valueOf(Calendar.getInstance().get(Calendar.YEAR)) : String.valueOf(carGeneration.getCloseYear());
    }

    public final boolean ifOnlyCloseYearZero(CarGenerations carGeneration) {
        return carGeneration.getCloseYear() == 0;
    }

    public List<CarGenerations> getCarGenerationsFromCursor(Cursor cursor, String modelId) {
        // This local list shadows the field; getData assigns the result to the field.
        List<CarGenerations> carGenerationsList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String slug = cursor.getString(cursor.getColumnIndex("url_slug"));
                // Each generation row also triggers a spec query through getVersionSpecsList.
                int launchYear = cursor.getInt(cursor.getColumnIndex("launch_year"));
                int closeYear = cursor.getInt(cursor.getColumnIndex("close_year"));
                CarGenerations carGeneration = new CarGenerations(id,
                        name,
                        slug,
                        launchYear,
                        closeYear,
                        Integer.parseInt(modelId), getVersionSpecsList(id));
                // Generations without spec rows are dropped, so they get no section, title or
                // versions.
                if (carGeneration.getCarVersionSpecsList().size() > 0) {
                    carGenerationsList.add(carGeneration);
                }
            } while (cursor.moveToNext());
        }
        // Sets otherIndexPosition to the spec row count of the last kept generation; an empty list
        // leaves it unchanged.
        setOtherIndexPositionWIthGeneration(carGenerationsList);
        return carGenerationsList;
    }

    public final List getVersionSpecsList(int generationId) {
        List<CarVersionSpecs> carVersionSpecsList = new ArrayList<>();
        Cursor cursor;
            try {
                cursor=myInstance.carVersionSpecificationsDAO().getVersionSpecsList(generationId);
                getCarVersionSpecsFromCursor(generationId, carVersionSpecsList, cursor);
                cursor.close();
            } catch (SQLException e) {
                // On SQLException the list is returned with whatever rows were added before the
                // failure.
                DebugHelper.print("CAR VERSION SPECS: ", e);
            }
        return carVersionSpecsList;
    }

    /**
     * Appends to the passed list in place and leaves the cursor open for the caller to close.
     */
    public final void getCarVersionSpecsFromCursor(int generationId, List carVersionSpecsList, Cursor cursor) {
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                int carVersionId = cursor.getInt(cursor.getColumnIndex("car_version_id"));
                int startYear = cursor.getInt(cursor.getColumnIndex("start_year"));
                int endYear = cursor.getInt(cursor.getColumnIndex("end_year"));
                CarVersionSpecs carVersionSpecs = new CarVersionSpecs(id, carVersionId, startYear, endYear, generationId);
                carVersionSpecsList.add(carVersionSpecs);
            } while (cursor.moveToNext());
        }
    }

    public List<ISelectionListRecord> getOtherSection() {
        List<ISelectionListRecord> otherSection = new ArrayList<>();
        SelectedGenerationInfo selectedGenerationInfo = new SelectedGenerationInfo();
        // The row has generation id 0, capacity "0" and the text "null" as fuel and transmission,
        // and its id, slug and name come from string resources.
        selectedGenerationInfo.setFuelType(NULL).setTransmissionType(NULL).
                setCapacity(ZERO).setGenerationId(0).setSlug(getContext().getString(R.string.lbl_unknown)).setName(getContext().getString(R.string.cant_find_variant)).setId(getContext().getString(R.string.lbl_unknown));
        otherSection.add(selectedGenerationInfo);
        return otherSection;
    }

    public final void setOtherIndexPositionWIthGeneration(List carVersionSpecsList) {
        if (carVersionSpecsList.size() > 0) {
            setOtherIndexPosition(getLastGenerationSize(carVersionSpecsList));
        }
    }

    public final int getLastGenerationSize(List carVersionSpecsList) {
        // Needs a non-empty list of CarGenerations; otherwise the index or the cast fails.
        return ((CarGenerations) carVersionSpecsList.get(carVersionSpecsList.size() - 1)).getCarVersionSpecsList().size();
    }

    public final void setOtherIndexPositionWithAllVariants(List records) {
        setOtherIndexPosition(records.size());
    }

    public String getModelYear() {
        return modelYear;
    }

    public CarVersionDbDataSourceForSellABTest setModelYear(String modelYear) {
        this.modelYear = modelYear;
        return this;
    }

    public int getOtherIndexPosition() {
        return otherIndexPosition;
    }

    public CarVersionDbDataSourceForSellABTest setOtherIndexPosition(int otherIndexPosition) {
        this.otherIndexPosition = otherIndexPosition;
        return this;
    }
}
