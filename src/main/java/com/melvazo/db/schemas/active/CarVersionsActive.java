/*
 * Room entity for the car_versions_active table, with the same fields, column names and id plus
 * car_model_id composite key as car_versions.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "car_versions_active", primaryKeys = {"id", "car_model_id"})
public class CarVersionsActive {

    // Both key parts are primitive ints, so neither can be null.
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "label")
    public String label;

    @ColumnInfo (name = "url_slug")
    public String url_slug;

    @ColumnInfo (name = "position")
    public int position = 5;

    @ColumnInfo (name = "fuel_type")
    public String fuel_type;

    // Flags default to false for new objects, and Room stores them as 0 or 1.
    @ColumnInfo (name = "is_active")
    public boolean active  = false;

    @ColumnInfo (name = "capacity")
    public String capacity;

    @ColumnInfo (name = "is_published")
    public boolean published = false;

    @ColumnInfo (name = "car_model_id")
    public int car_model_id;

    @ColumnInfo (name = "popular")
    public boolean popular = false;

    @ColumnInfo (name = "is_imported")
    public boolean imported = false;

    @ColumnInfo (name = "transmission_type")
    public String transmission_type;

    // Field name_ur maps to column version_name_ur.
    @ColumnInfo (name = "version_name_ur")
    public String name_ur;


}
