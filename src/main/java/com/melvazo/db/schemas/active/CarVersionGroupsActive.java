/*
 * Room entity for the car_version_groups_active table, with the same fields and column names as
 * car_version_groups.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "car_version_groups_active")
public class CarVersionGroupsActive {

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
     * Held as a String, so it is read and written as text.
     */
    @ColumnInfo (name = "published")
    public String published;

    /**
     * Field car_manufacturer_id maps to column m_id.
     */
    @ColumnInfo (name = "m_id")
    public int car_manufacturer_id;

    @ColumnInfo (name = "car_model_id")
    public int car_model_id;

    @ColumnInfo (name = "position")
    public int position = 5;


}
