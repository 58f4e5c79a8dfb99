/*
 * Loads every accessory sub-category joined to its parent category from the local database. Each
 * cursor row becomes an AccessoryAdInformationForSearch record for a selection list. getData gets
 * the cursor from the DAO, passes it to getSelectionRecords, and only then closes it, so every
 * record is built before the close. Matching and section lookups return null instead of data.
 */
package com.melvazo.dto.selection;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.search.AccessoryAdInformationForSearch;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public class AllAccessorySubCategoriesDataSourceForLabel extends DataSourceBase {
    /**
     * Aliases category columns as make_* and sub-category columns as models_*, the same names the
     * bike and car queries use. COLLATE NOCASE sorts the rows by sub-category label ignoring case.
     */
    public static final String ACCESSORY_CATEGORY_SUB_CATEGORY_QUERY = "Select accessories_categories.id make_id, accessories_categories.name make_name , accessories_categories.url_slug  make_url_slug, " +
            " accessories_sub_categories.id models_id, accessories_sub_categories.name  models_name, accessories_sub_categories.url_slug models_url_slug, c_id " +
            " from accessories_categories join accessories_sub_categories " +
            "where accessories_categories.id=accessories_sub_categories.c_id order by accessories_sub_categories.label COLLATE NOCASE ASC";

    /**
     * Keeps rows with a non-empty label; rows whose label is NULL also drop out, because <>
     * against NULL is never true in SQL.
     */
    public static final String SELECT_FROM_ACCESSORIES_SUB_CATEGORIES_WHERE_LABEL = "select * from accessories_sub_categories where label <> ''";


    public AllAccessorySubCategoriesDataSourceForLabel(Context context) {
        super(context);
    }

    @Override
    public List<ISelectionListRecord> getSelectionRecords(Cursor cursor) {
        List<ISelectionListRecord> accessoryBrandList = new ArrayList<>();
        // moveToFirst is false on a cursor with no rows, so an empty result gives an empty list,
        // not null. The do-while then reads each row once, starting at the first.
        if (cursor.moveToFirst()) {
            do {
                accessoryBrandList.add(new AccessoryAdInformationForSearch(cursor));
            }
            while (cursor.moveToNext());

        }
        return accessoryBrandList;
    }

    @Override
    public List<ISelectionListRecord> getData() {

        // Reaches the database through the application context, not the context passed to the
        // constructor.
        Cursor cursor = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).pakboardCategoriesDAO().allAccessorySubCategories();
        List<ISelectionListRecord> allAccessorySubCategoryDataRecords = getSelectionRecords(cursor);
        // Closed only after getSelectionRecords has read every row it needs.
        cursor.close();
        DebugHelper.printData(": Allaccessorysubcategoriesdatasourceforlabel");
        return allAccessorySubCategoryDataRecords;

    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String query) {
        // No filtering here: callers get null rather than an empty list.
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
