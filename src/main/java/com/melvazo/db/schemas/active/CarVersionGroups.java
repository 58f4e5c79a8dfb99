/*
 * Room entity for the car_version_groups table, one row per id, with car_model_id and m_id stored
 * as plain ints.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "car_version_groups")
public class CarVersionGroups {

    @PrimaryKey
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "name_ur")
    public String name_ur;

    @ColumnInfo (name = "url_slug")
    public String url_slug;

    /**
     * This is a text column, unlike the boolean published flags of the other tables.
     */
    @ColumnInfo (name = "published")
    public String published;

    /**
     * Field car_manufacturer_id is stored in column m_id.
     */
    @ColumnInfo (name = "m_id")
    public int car_manufacturer_id;

    @ColumnInfo (name = "car_model_id")
    public int car_model_id;

    @ColumnInfo (name = "position")
    public int position = 5;


}
