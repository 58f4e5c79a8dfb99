/*
 * Room entity for the bike_models table; the key is the pair id plus m_id, so one id may appear
 * under several m_id values.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(primaryKeys = {"id", "m_id"}, tableName = "bike_models")
public class BikeModels  {

    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "url_slug")
    public String url_slug;

    @ColumnInfo (name = "label")
    public String label;

    @ColumnInfo (name = "rank")
    public int rank = 100;

    @ColumnInfo (name = "m_id")
    public int m_id;

    // Field name_ur is stored in column model_name_ur.
    @ColumnInfo (name = "model_name_ur")
    public String name_ur;


}
