/*
 * Builds a generation-grouped version list for one model in one model year. getData loads
 * generations from getDataSell for that model and year and keeps those with spec rows. For each
 * generation it loads the versions and the first matching spec row, then appends one Unknown
 * placeholder record. The same pass fills carGenerationsList, generationRecordEnds and
 * otherIndexPosition, which getSectionTitles and getSectionIndices read afterwards, so getData
 * must run before either of them. With no generations left, every version of the model is listed
 * instead, under generation id 0.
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

public class CarVersionDbDataSourceForSell extends CarVersionDbDataSourceBase {

    /**
     * Passed to getDataSell as a string and parsed as an integer by checkWhatSelectedYear and
     * ifCloseYearZero. A non-numeric year throws NumberFormatException out of getData when exactly
     * one generation is found, because getData only catches SQLException.
     */
    private String modelYear;
    /**
     * Set only by checkWhatSelectedYear and read by shouldAddAllVersions; nothing in this class
     * clears them, so once true they stay true across later getData calls.
     */
    private boolean isSelectedYearTheFirst;
    private boolean isSelectedYearTheLast;
    protected List<CarGenerations> carGenerationsList;
    /**
     * Count used for the Other section. getCarGenerationsFromCursor sets it to the last
     * generation's spec count, and then each getSelectionRecords call overwrites it with that
     * call's record count. After getData it holds the record count of the last generation whose
     * query succeeded, or of all versions when there are no generations.
     */
    protected int otherIndexPosition = 0;
    /**
     * Filled by getCarVersionIds(): for each generation, the number of records in the list once
     * that generation's versions were added, so getSectionIndices() starts each section there.
     */
    protected List<Integer> generationRecordEnds = new ArrayList<>();
    /**
     * Placeholder values stored in records when a version, or the Unknown record, has no spec
     * data.
     */
    public static final String NULL = "null";
    public static final String ZERO = "0";
    /**
     * Fetched once in the constructor from the context passed in; every query in this class goes
     * through it.
     */
    public MelvaZoDatabase myInstance;

    public CarVersionDbDataSourceForSell(Context context, SelectedFilterInfo modelInfo, String modelYear) {
        super(context, modelInfo);
        setModelYear(modelYear);
        carGenerationsList = new ArrayList<>();
        myInstance = MelvaZoDatabase.getUIInstanceThread(context);
    }

    @Override
    public List<ISelectionListRecord> getData(){
        List<ISelectionListRecord> listRecordArrayList = new ArrayList<>();

        //  Get all car generations
        try {
            // A SQLException anywhere in this block is logged, and getData returns the records
            // added before it; a NumberFormatException from the id or year is not caught.
            Cursor cursor = myInstance.carModelGenerationsDAO()
                    .getDataSell(Integer.valueOf(getModelInfo().getId()), getModelYear());

            DebugHelper.printData("CarVersionDbDataSourceForSell: getData " );
            carGenerationsList = getCarGenerationsFromCursor(cursor,
                    getModelInfo().getId());
            cursor.close();

            // Only a single remaining generation is checked against the model year, which sets the
            // first and last flags read by shouldAddAllVersions.
            if (carGenerationsList.size() == 1) {
                DebugHelper.printData("CarVersionDbDataSourceForSell: getData first if " );
                checkWhatSelectedYear(carGenerationsList.get(0));
            }

            listRecordArrayList.addAll(getCarVersionIds(carGenerationsList));

            // The getOtherSection here returns a new one-record list on each call, so this check
            // passes and the Unknown record ends the list. When every generation's query succeeds,
            // it sits at the last index from getSectionIndices.
            if (getOtherSection() != null) {
                DebugHelper.printData("CarVersionDbDataSourceForSell: getData Third if " );

                listRecordArrayList.addAll(getOtherSection());
            }
        } catch (SQLException e) {
            DebugHelper.print("CAR GENERATIONS: ", e);
        }



        return listRecordArrayList;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String constraint) {
        List<ISelectionListRecord> listRecordArrayList = new ArrayList<>();

        // Reruns the full getData with all its queries, dispatched to any subclass override, and
        // keeps records whose label contains the constraint, ignoring case. Because getData resets
        // the section state, the section methods then describe the unfiltered list. A null
        // constraint throws NullPointerException.
        List<ISelectionListRecord> listRecordArrayList1 = getData();

        for (int i = 0; i < listRecordArrayList1.size(); i++) {
            if (listRecordArrayList1.get(i).getLabel().toLowerCase().contains(constraint.toLowerCase())) {
                listRecordArrayList.add(listRecordArrayList1.get(i));
            }
        }

        return listRecordArrayList;

    }

    /**
     * Check if the first and the last generation add all versions else add only the version specs
     *
     * @return true in case of first or last generation, false otherwise
     */
    public boolean shouldAddAllVersions() {
        // Also true when no generations remain, as with an empty result from getDataSell.
        return isSelectedYearTheFirst || isSelectedYearTheLast || carGenerationsList.size() == 0;
    }

    public void checkWhatSelectedYear(CarGenerations carGenerations) {
        // Each comparison parses modelYear again. A close-year match and the zero-close-year rule
        // both set the last flag, and a single year can be both first and last.
        if (Integer.parseInt(getModelYear()) == carGenerations.getLaunchYear()) {
            isSelectedYearTheFirst = true;
        }

        if (Integer.parseInt(getModelYear()) == carGenerations.getCloseYear()) {
            isSelectedYearTheLast = true;
        } else {
            if (ifCloseYearZero(carGenerations)){
                isSelectedYearTheLast  = true;
            }
        }
    }

    public final boolean ifCloseYearZero(CarGenerations carGenerations) {
        // A close year of 0 is read as the current calendar year, so it counts as last only when
        // modelYear equals the year Calendar gives now.
        if (carGenerations.getCloseYear() == 0) {
            Calendar calendar = Calendar.getInstance();
            if (Integer.parseInt(getModelYear()) == calendar.get(Calendar.YEAR)) {
                return true;
            }
        }
        return false;
    }

    public List<ISelectionListRecord> getAllVersions() {
        try {
            Cursor cursor =
                    myInstance.carVersionsDAO().getAllVersions(Integer.valueOf(getModelInfo().getId()));

            DebugHelper.printData("CarVersionDbDataSourceForSell: getAllVersions " );

            // Generation id 0 marks records that belong to no generation; this call also sets
            // otherIndexPosition to the full version count.
            List<ISelectionListRecord> allRecords = getSelectionRecords(cursor,0);
            cursor.close();
            return allRecords;

        } catch (SQLException e) {
            DebugHelper.print("ALL CAR VERSIONS: ", e);

            return new ArrayList<>();
        }
    }

    public List<ISelectionListRecord> getCarVersionIds(List<CarGenerations> carGenerationsList) {
        List<ISelectionListRecord> listRecords = new ArrayList<>();
        generationRecordEnds.clear();

        if (carGenerationsList.size() > 0) {
            Cursor cursor = null;

            for(int i = 0; i < carGenerationsList.size(); i++) {
                try {
                    cursor =
                            myInstance.carVersionsDAO().getCarversionIds(carGenerationsList.get(i).getId());
                    DebugHelper.printData("CarVersionDbDataSourceForSell: getCarVersionIds  " + carGenerationsList.get(i).getId());
                } catch (SQLException e) {
                    DebugHelper.print("CAR VERSIONS: ", e);
                    cursor = null;
                }

                // If a query throws, cursor is null and this generation is skipped.
                if (cursor != null) {

                    listRecords.addAll(getSelectionRecords(cursor, carGenerationsList.get(i).getId()));
                    cursor.close();
                }
                // Added even for a skipped generation, repeating the previous end. Example: counts
                // 3, then a failed query, then 4 give ends [3, 3, 7].
                generationRecordEnds.add(listRecords.size());
            }
        } else {
            // An empty generation list gives all versions of the model.
            listRecords.addAll(getAllVersions());
        }

        return listRecords;
    }

    public List<ISelectionListRecord> getSelectionRecords(Cursor cursor, int genId) {
        List<ISelectionListRecord> listRecords = new ArrayList<>();

        String id;
        String name;
        String slug;
        // These defaults are reset for each version, so a version with no spec row gets "null"
        // and "0".
        String transmissionType = NULL;
        String fuelType = NULL;
        String capacity = String.valueOf(0);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    transmissionType = NULL;
                    fuelType = NULL;
                    capacity = String.valueOf(0);
                    id = cursor.getString(cursor.getColumnIndex("id"));
                    name = cursor.getString(cursor.getColumnIndex("name"));
                    slug = cursor.getString(cursor.getColumnIndex("url_slug"));

                    // One spec query runs per version, filtered by this generation; only the first
                    // spec row is used, and the returned cursor must be non-null.
                    Cursor versionSpecsCursor = getVersionSpecsFromCarVersionSpecsTable(id, genId);

                    if (versionSpecsCursor.moveToFirst()) {
                        capacity = versionSpecsCursor.getString(versionSpecsCursor.getColumnIndex("capacity"));
                        transmissionType = versionSpecsCursor.getString(versionSpecsCursor.getColumnIndex("transmission_type"));
                        fuelType = versionSpecsCursor.getString(versionSpecsCursor.getColumnIndex("fuel_type"));
                    }

                    SelectedGenerationInfo selectedGenerationInfo = new SelectedGenerationInfo();

                    selectedGenerationInfo.setCapacity(capacity)
                            .setFuelType(fuelType)
                            .setGenerationId(genId)
                            .setTransmissionType(transmissionType)
                            .setId(id)
                            .setName(name)
                            .setSlug(slug);

                    listRecords.add(selectedGenerationInfo);

                    versionSpecsCursor.close();
                } while (cursor.moveToNext());
            }
        }

        // otherIndexPosition becomes this call's record count, which is how getCarVersionIds
        // leaves it at the last generation's count.
        setOtherIndexPositionWithAllVariants(listRecords);

        return listRecords;

    }

    @Override
    public List<String> getSectionTitles() {
        List<String> sectionTitle = new ArrayList<>();

        // With n generations, where n is at least one, and a non-zero otherIndexPosition, this
        // gives n + 1 titles, and getSectionIndices gives n + 1 starts.
        for (int i = 0; i < carGenerationsList.size(); i++) {
            sectionTitle.add(getGenerationsTitle(carGenerationsList.get(i)));
        }
        if (getOtherIndexPosition() != 0) {
            sectionTitle.add(getContext().getString(R.string.lbl_other));
        }

        return sectionTitle;
    }

    public final String getGenerationsTitle(CarGenerations carGenerations) {
        // Example: launch year L with close year 0 gives "L - " followed by the current year.
        return carGenerations.getLaunchYear() + " - " + getCloseYear(carGenerations);
    }

    public final String getCloseYear(CarGenerations carGenerations) {
        String closeYear;
        if (ifOnlyCloseYearZero(carGenerations)) {
            Calendar calendar = Calendar.getInstance();
            closeYear = String.valueOf(calendar.get(Calendar.YEAR));
        } else {
            closeYear = String.valueOf(carGenerations.getCloseYear());
        }
        return closeYear;
    }

    public final boolean ifOnlyCloseYearZero(CarGenerations carGenerations) {
        if (carGenerations.getCloseYear() == 0) {
            return true;
        }
        return false;
    }

    public List<CarGenerations> getCarGenerationsFromCursor(Cursor genCursor, String modelId) {
        CarGenerations carGenerations;
        List<CarGenerations> listGenerations = new ArrayList<>();
        int id;
        String name;
        String slug;
        int started;
        int stopped;

        if(genCursor.moveToFirst()){
            do {
                id = genCursor.getInt(genCursor.getColumnIndex("id"));
                name = genCursor.getString(genCursor.getColumnIndex("name"));
                slug = genCursor.getString(genCursor.getColumnIndex("url_slug"));
                started = genCursor.getInt(genCursor.getColumnIndex("launch_year"));
                stopped = genCursor.getInt(genCursor.getColumnIndex("close_year"));

                // Each generation row triggers its own spec query through getVersionSpecsList;
                // modelId must be numeric, or parseInt throws.
                carGenerations = new CarGenerations(id, name, slug, started, stopped, Integer.parseInt(modelId), getVersionSpecsList(id));

                // Add to list only those generations with version specs
                if (carGenerations.getCarVersionSpecsList().size() > 0) {
                    listGenerations.add(carGenerations);
                }

            } while (genCursor.moveToNext());
        }

        // Sets otherIndexPosition to the last kept generation's spec count. An empty result leaves
        // the previous value, and getCarVersionIds later overwrites it during getData.
        setOtherIndexPositionWIthGeneration(listGenerations);


        return listGenerations;
    }

    public final List getVersionSpecsList(int id) {
        Cursor versionSpecsCursor;
        List listVersionSpecs = new ArrayList();

        try {
            // A SQLException is logged and the list is returned as filled so far, possibly empty,
            // in which case getCarGenerationsFromCursor drops that generation.
            versionSpecsCursor = myInstance.carVersionSpecificationsDAO().getVersionSpecsList(id);

            getCarVersionSpecsFromCursor(id, listVersionSpecs, versionSpecsCursor);
            versionSpecsCursor.close();

        } catch (SQLException e) {
            DebugHelper.print("CAR VERSION SPECS: ", e);
        }

        return listVersionSpecs;
    }

    public final void getCarVersionSpecsFromCursor(int id, List listVersionSpecs, Cursor versionSpecsCursor) {
        CarVersionSpecs carVersionSpecs;
        int Id;
        int carVersionId;
        int startYear;
        int endYear;

        if (versionSpecsCursor.moveToFirst()) {
            do {
                Id = versionSpecsCursor.getInt(versionSpecsCursor.getColumnIndex("id"));
                carVersionId = versionSpecsCursor.getInt(versionSpecsCursor.getColumnIndex("car_version_id"));
                startYear = versionSpecsCursor.getInt(versionSpecsCursor.getColumnIndex("start_year"));
                endYear = versionSpecsCursor.getInt(versionSpecsCursor.getColumnIndex("end_year"));

                // The generation id passed in is stored with each spec row as the last constructor
                // argument.
                carVersionSpecs = new CarVersionSpecs(Id, carVersionId, startYear, endYear, id);

                listVersionSpecs.add(carVersionSpecs);

            } while (versionSpecsCursor.moveToNext());
        }
    }

    public final Cursor getVersionSpecsFromCarVersionSpecsTable(String carVersionId, int genId) {
        Cursor cursor = myInstance.carVersionSpecificationsDAO()
                .getVersionSpecsFromCarVersion(Integer.parseInt(carVersionId), genId);

        //  Show log data
        DebugHelper.printData("CarVersionDbDataSourceForSell: getVersionSpecsFromCarVersionSpecsTable CarVersionDbDataSourceForSell " + genId);

        return cursor;
    }

    /**
     * Running start offsets. Example: generations adding 3, 2 and 4 records give [0, 3, 5]. The
     * last generation is always skipped, and with other=4 the list becomes [0, 3, 5, 9].
     */
    @Override
    public List<Integer> getSectionIndices() {
        List<Integer> otherList = new ArrayList<>();

        otherList.add(0);
        // The ends of generations 0 to n−2 are the starts of generations 1 to n−1. The final end
        // is rebuilt below as the last start plus otherIndexPosition.
        int listLimit = carGenerationsList.size();

        if (listLimit > 0) {
            listLimit -= 1;
        }

        for (int i = 0; i < listLimit; i++) {
            // The next section starts after the records this generation added; a version with
            // several spec rows in it is still one record.
            otherList.add(generationRecordEnds.get(i));
        }

        if (getOtherIndexPosition() != 0) {
            // With no generations this gives [0, N] for the N versions from getAllVersions.
            otherList.add(otherList.get(otherList.size() - 1) + getOtherIndexPosition());
        }

        return otherList;
    }

    public final void setOtherIndexPositionWIthGeneration(List listGenerations) {
        if (listGenerations.size() > 0) {
            setOtherIndexPosition(getLastGenerationSize(listGenerations));
        }
    }

    public final int getLastGenerationSize(List listGenerations) {
        // This counts spec rows, not version records, so it can differ from the record count that
        // later replaces it.
        CarGenerations lastCarGen = (CarGenerations) listGenerations.get(listGenerations.size() - 1);
        return lastCarGen.getCarVersionSpecsList().size();
    }

    public final void setOtherIndexPositionWithAllVariants(List listRecords) {
        setOtherIndexPosition(listRecords.size());
    }

    public List<ISelectionListRecord> getOtherSection() {
        List<ISelectionListRecord> listRecords = new ArrayList<>();

        // The id, name and slug all take the Unknown label text, with generation id 0 and the NULL
        // and ZERO placeholders.
        SelectedGenerationInfo selectedGenerationInfo = new SelectedGenerationInfo();

        selectedGenerationInfo.setFuelType(NULL)
                .setTransmissionType(NULL)
                .setCapacity(ZERO)
                .setGenerationId(0)
                .setSlug(getContext().getString(R.string.lbl_unknown))
                .setName(getContext().getString(R.string.lbl_unknown))
                .setId(getContext().getString(R.string.lbl_unknown));

        listRecords.add(selectedGenerationInfo);

        return listRecords;
    }

    public String getModelYear() {
        return modelYear;
    }

    public CarVersionDbDataSourceForSell setModelYear(String modelYear) {
        this.modelYear = modelYear;

        return this;
    }

    public int getOtherIndexPosition() {
        return otherIndexPosition;
    }

    public CarVersionDbDataSourceForSell setOtherIndexPosition(int otherIndexPosition) {
        this.otherIndexPosition = otherIndexPosition;
        return this;
    }
}
