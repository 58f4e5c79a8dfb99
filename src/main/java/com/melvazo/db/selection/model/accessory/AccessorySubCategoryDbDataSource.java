/*
 * Loads the subcategories of one accessory category from the app database for a selection list.
 * The id of the chosen category is held in categoryInfo. It is parsed to an Integer and passed to
 * the categories DAO, and the base class's getSelectionRecords turns the returned rows into list
 * records. The list has no sections, so both section methods return null.
 */
package com.melvazo.db.selection.model.accessory;

import android.content.Context;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.List;

public class AccessorySubCategoryDbDataSource extends DataSourceBase {

    /**
     * This is the parent category. Its getId() must hold a decimal integer string, or
     * Integer.valueOf throws NumberFormatException in both query methods.
     */
    public SelectedFilterInfo categoryInfo;

    public AccessorySubCategoryDbDataSource(Context context, SelectedFilterInfo categoryInfo) {
        super(context);
        this.categoryInfo = categoryInfo;
    }

    @Override
    public List<ISelectionListRecord> getData() {

        // The database instance comes from the application context, not from the Context passed to
        // the constructor.
        List<ISelectionListRecord> selectionRecords = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).pakboardCategoriesDAO().getDataSub(Integer.valueOf(categoryInfo.getId())));
        DebugHelper.printData("AccessorySubCategoryDbDataSource: getData AccessorySubCategoryDbDataSource");
        return selectionRecords;
    }

    @Override
    public List<ISelectionListRecord> getDataMatching(String pattern) {

        // The pattern is handed to the DAO unchanged, together with the same parsed category id.
        List<ISelectionListRecord> selectionRecords = getSelectionRecords(MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).pakboardCategoriesDAO().getDataSubMatching(Integer.valueOf(categoryInfo.getId()), pattern));
        DebugHelper.printData("AccessorySubCategoryDbDataSource: getDataMatching AccessorySubCategoryDbDataSource");
        return selectionRecords;
    }

    @Override
    public List<String> getSectionTitles() {

        // A null title list, like the null index list below, means the list has no section
        // grouping.
        return null;
    }

    @Override
    public List<Integer> getSectionIndices() {

        return null;
    }
}
