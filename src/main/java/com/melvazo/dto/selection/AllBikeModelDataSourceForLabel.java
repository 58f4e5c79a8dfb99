/*
 * Loads every bike model joined to its make from the local database and turns each cursor row into
 * an AdInformation record for a selection list. getData takes the cursor from the DAO, builds the
 * records, then closes the cursor. Matching and section lookups return null.
 */
package com.melvazo.dto.selection;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class AllBikeModelDataSourceForLabel extends DataSourceBase {
    /**
     * Uses the same make_/models_ aliases as the accessory and car queries, adds bike_models.rank,
     * and sorts by model label ignoring case.
     */
    public static final String BIKE_MAKE_MODEL_QUERY = "Select bike_makes.id make_id, bike_makes.name make_name  , bike_makes.url_slug  make_url_slug, " +
            " bike_models.id models_id, bike_models.name  models_name, bike_models.url_slug models_url_slug, m_id, bike_models.rank " +
            "from bike_makes join bike_models where bike_makes.id=bike_models.m_id  order by bike_models.label COLLATE NOCASE ASC";

    /**
     * Excludes rows with an empty or NULL label, since <> against NULL is not true in SQL.
     */
    public static final String SELECT_FROM_BIKE_MODELS_WHERE_LABEL = "select * from bike_models where label <> ''";

    public AllBikeModelDataSourceForLabel(Context context) {
        super(context);
    }



    @Override
    public List<ISelectionListRecord> getData() {

        // Runs through the application context and closes the cursor only after all rows are
        // converted.
        Cursor cursor = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).bikeManufacturersDAO().AllBikeModelData();
        List<ISelectionListRecord> bikeModels = getSelectionRecords(cursor);
        cursor.close();
        DebugHelper.printData("ALEX: AllBikeModelDataSourceForLabel");
        return bikeModels;
    }

    @Override
    public List<ISelectionListRecord> getSelectionRecords(Cursor cursor) {
        List<ISelectionListRecord> filteredAdInformationLists = new ArrayList<>();
        // An empty cursor fails moveToFirst, leaving an empty list; otherwise each row is read
        // once from the first.
        if (cursor.moveToFirst()) {
            do {
                filteredAdInformationLists.add(new AdInformation(cursor));
            }
            while (cursor.moveToNext());

        }
        return filteredAdInformationLists;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        // Returns null, not an empty list.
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
