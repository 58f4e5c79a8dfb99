/*
 * Room entity for the car_versions table; the key is id plus car_model_id, so one version id may
 * repeat across models, and each row carries fuel, capacity, transmission and flag columns.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "car_versions", primaryKeys = {"id", "car_model_id"})
public class CarVersions {

    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "label")
    public String label;

    @ColumnInfo (name = "url_slug")
    public String url_slug;

    // The default of 5 applies only to objects built in code before insert.
    @ColumnInfo (name = "position")
    public int position = 5;

    @ColumnInfo (name = "fuel_type")
    public String fuel_type;

    // Field active maps to column is_active, while popular keeps its own name as the column.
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
