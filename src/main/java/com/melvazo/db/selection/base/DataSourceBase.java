/*
 * Common base for selection data sources. It holds the Context and a PWDBHelper created from it,
 * and it turns a database cursor into SelectedFilterInfo records. Subclasses provide the
 * IDataSource data and section methods.
 */
package com.melvazo.db.selection.base;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.db.PWDBHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.IDataSource;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSourceBase implements IDataSource {

    protected static final int INDEX_ZERO = 0;

    protected static final int INDEX_ONE = 1;

    private Context context;

    private PWDBHelper dbHelper;

    public DataSourceBase(Context context) {
        setContext(context);
        // Each data source builds its own PWDBHelper from the given context.
        setDbHelper(new PWDBHelper(context));
    }

    /**
     * Reads the columns named id, name and url_slug from each row, in cursor order. An empty
     * cursor fails moveToFirst and yields an empty list. The cursor is left open, so closing it is
     * the caller's job.
     */
    public List<ISelectionListRecord> getSelectionRecords(Cursor cursor) {
        List<ISelectionListRecord> recordList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                String id = cursor.getString(cursor.getColumnIndex("id"));
                String modelName = cursor.getString(cursor.getColumnIndex("name"));
                String urlSlug = cursor.getString(cursor.getColumnIndex("url_slug"));
                ISelectionListRecord carModel = new SelectedFilterInfo(id, modelName, urlSlug);
                recordList.add(carModel);
            } while (cursor.moveToNext());
        }
        return recordList;
    }

    public PWDBHelper getDbHelper() {
        return dbHelper;
    }

    /**
     * Returns this so that setters can be chained.
     */
    public DataSourceBase setDbHelper(PWDBHelper dbHelper) {
        this.dbHelper = dbHelper;
        return this;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns this so that setters can be chained.
     */
    public DataSourceBase setContext(Context context) {
        this.context = context;
        return this;
    }
}
