/*
 * Room entity for the car_models_active table, with the same fields as car_models under the same
 * id plus m_id composite key.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "car_models_active", primaryKeys = {"id", "m_id"})
public class CarModelsActive {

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

    // Field active maps to column is_active, and published maps to is_published; booleans are
    // stored as 0 or 1.
    @ColumnInfo (name = "is_active")
    public boolean active = false;

    @ColumnInfo (name = "is_published")
    public boolean published = false;

    // The default of 5 applies to new objects; loaded rows carry their stored values.
    @ColumnInfo (name = "position")
    public int position = 5;

    @ColumnInfo (name = "carsure_enabled")
    public boolean carsure_enabled = false;

    @ColumnInfo (name = "popular")
    public boolean popular = false;

}
