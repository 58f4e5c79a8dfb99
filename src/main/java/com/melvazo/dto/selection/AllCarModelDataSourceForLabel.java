/*
 * Loads every car model joined to its make from the local database and turns each cursor row into
 * a CarAdInformation record for a selection list. getData takes the cursor from the DAO, builds
 * the records, then closes the cursor. Matching and section lookups return null.
 */
package com.melvazo.dto.selection;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class AllCarModelDataSourceForLabel extends DataSourceBase {

    /**
     * Uses the same make_/models_ aliases as the bike and accessory queries, adds
     * car_models.position, and sorts by model label ignoring case.
     */
    public static final String MAKE_MODEL_COMBINED_QUERY = "Select car_makes.id make_id, car_makes.name make_name  , car_makes.url_slug  make_url_slug, " +
            " car_models.id models_id, car_models.name  models_name,  car_models.url_slug models_url_slug, m_id, car_models.position " +
            "from car_makes join car_models where car_makes.id=car_models.m_id order by  car_models.label COLLATE NOCASE ASC";

    /**
     * Excludes rows with an empty or NULL label, since <> against NULL is not true in SQL.
     */
    public static final String SELECT_FROM_CAR_MODELS_WHERE_LABEL = "select * from car_models where label <> ''";

    public AllCarModelDataSourceForLabel(Context context) {
        super(context);
    }



    @Override
    public List<ISelectionListRecord> getData() {


        // Runs through the application context and closes the cursor only after all rows are
        // converted.
        Cursor cursor = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carManufacturersDAO().AllCarModelData();
        List<ISelectionListRecord> carModels = getSelectionRecords(cursor);
        cursor.close();
        DebugHelper.printData("ALEX: getdata AllCarmodeldatasource");
        return carModels;
    }

    @Override
    public List<ISelectionListRecord> getSelectionRecords(Cursor cursor) {
        List<ISelectionListRecord> filteredAdInformationLists = new ArrayList<>();
        // An empty cursor fails moveToFirst, leaving an empty list; otherwise each row is read
        // once from the first.
        if (cursor.moveToFirst()) {
            do {
                filteredAdInformationLists.add(new CarAdInformation(cursor));
            }
            while (cursor.moveToNext());

        }
        return filteredAdInformationLists;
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
