/*
 * Answers whether a car make, model or version id is present locally. Each select method asks a
 * DAO from MelvaZoDatabase.getUIInstanceThread for a Cursor and turns it into a SelectedFilterInfo
 * through selectedFilterInfoCursorVariant. Each exist method returns true exactly when that
 * conversion gives a non-null result.
 */
package com.melvazo.db;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;

public class ActiveCarDbHelper {

    public PWDBHelper dbHelper;

    public ActiveCarDbHelper(Context mContext) {
        dbHelper = new PWDBHelper(mContext);
    }

    public boolean makeExistLocally(int make_id)
    {
        boolean has_make= false;

        SelectedFilterInfo selectedMakeInfo = selectMakeIfExist(make_id);

        if(selectedMakeInfo != null)
        {
            has_make = true;
        }

        return has_make;
    }

    /**
     * The SelectedFilterInfo created here only supplies the conversion method. The returned object
     * comes from selectedFilterInfoCursorVariant, so whether that is null decides
     * makeExistLocally.
     */
    public SelectedFilterInfo selectMakeIfExist(int make_id)
    {
        Cursor cursor;
        SelectedFilterInfo carMakeInfo = new SelectedFilterInfo();

        cursor=MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carManufacturersActiveDAO().selectMakeIfExist(make_id);

        DebugHelper.printData("ActiveCarDbHelper: selectMakeIfExist ActiveCarDbHelper" );

        return carMakeInfo.selectedFilterInfoCursorVariant(cursor);
    }

    public boolean modelExistLocally(int make_id, int model_id)
    {
        boolean has_model= false;

        SelectedFilterInfo selectedModelInfo = selectIfModelExist(make_id, model_id);

        if(selectedModelInfo != null)
        {
            has_model = true;
        }

        return has_model;
    }

    public SelectedFilterInfo selectIfModelExist(int make_id, int model_id)
    {

        Cursor cursor;
        SelectedFilterInfo carModelInfo = new SelectedFilterInfo();
        // The DAO takes the model id first and the make id second, the reverse of this method's
        // parameter order.
        cursor=MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carModelsActiveDAO().selectModelIfExist(model_id, make_id);

        DebugHelper.printData("ActiveCarDbHelper: selectIfModelExist ActiveCarDbHelper" );

        return carModelInfo.selectedFilterInfoCursorVariant(cursor);
    }

    public SelectedFilterInfo selectIfVersionExist(int model_id, int version_id)
    {
        Cursor cursor;
        SelectedFilterInfo carVersionInfo = new SelectedFilterInfo();

        // Same reversal as for models: the version id goes first, then the model id.
        cursor=MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext()).carVersionsActiveDAO().selectIfVersionExist(version_id, model_id);

        DebugHelper.printData("ActiveCarDbHelper: selectIfVersionExist ActiveCarDbHelper" );

        return carVersionInfo.selectedFilterInfoCursorVariant(cursor);
    }

    public boolean versionExistLocally(int model_id, int version_id)
    {
        boolean has_version= false;

        SelectedFilterInfo selectedVerionInfo = selectIfVersionExist(model_id, version_id);

        if(selectedVerionInfo != null)
        {
            has_version = true;
        }

        return has_version;
    }
}
