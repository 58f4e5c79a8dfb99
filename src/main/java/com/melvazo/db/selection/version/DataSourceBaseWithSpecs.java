/*
 * Turns query rows that already hold version and spec columns into SelectedGenerationInfo records.
 * Unlike the sell source, it runs no extra spec query per row and sets no generation id.
 */
package com.melvazo.db.selection.version;

import android.content.Context;
import android.database.Cursor;

import com.melvazo.db.selection.base.DataSourceBase;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSourceBaseWithSpecs extends DataSourceBase {



    public DataSourceBaseWithSpecs(Context context)
    {
        super(context);
    }


    @Override
    public List<ISelectionListRecord> getSelectionRecords(Cursor cursor){
        List<ISelectionListRecord> records =new ArrayList<>();
        // Every row overwrites the initial capacity of 0, so that value never reaches a record.
        String versionId,capacity = String.valueOf(0),versionName,transmissionType;
        String slug,fuelType;
        // An empty cursor gives an empty list; the cursor stays open for the caller to close.
        if(cursor.moveToFirst()){
            do{
                versionId=cursor.getString(cursor.getColumnIndex("id"));
                versionName=cursor.getString(cursor.getColumnIndex("name"));
                slug=cursor.getString(cursor.getColumnIndex("url_slug"));
                capacity=cursor.getString(cursor.getColumnIndex("capacity"));
                transmissionType=cursor.getString(cursor.getColumnIndex("transmission_type"));
                fuelType=cursor.getString(cursor.getColumnIndex("fuel_type"));
                SelectedGenerationInfo selection =new SelectedGenerationInfo();
                selection.setCapacity(capacity)
                        .setFuelType(fuelType)
                        .setTransmissionType(transmissionType)
                        .setId(versionId)
                        .setName(versionName)
                        .setSlug(slug);
                records.add(selection);
            }
            while (cursor.moveToNext());
        }
        return records;
    }
}
