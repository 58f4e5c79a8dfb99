/*
 * Room entity for the car_models table; the composite key id plus m_id lets one id appear under
 * several m_id values.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "car_models", primaryKeys = {"id", "m_id"})
public class CarModels {

    // Both key columns are primitive ints, so Room maps them as NOT NULL.
    @ColumnInfo ( name = "id")
    public int id;

    @ColumnInfo(name = "url_slug")
    public String url_slug;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "label")
    public String label;

    @ColumnInfo (name = "name_ur")
    public String name_ur;

    @ColumnInfo ( name = "m_id")
    public int m_id;

    @ColumnInfo (name = "is_active")
    public boolean active = false;

    // This column is named published here, while car_models_active uses is_published for the same
    // field.
    @ColumnInfo (name = "published")
    public boolean published = false;

    @ColumnInfo (name = "position")
    public int position = 5;

    @ColumnInfo (name = "carsure_enabled")
    public boolean carsure_enabled = false;

    @ColumnInfo (name = "popular")
    public boolean popular = false;


}
