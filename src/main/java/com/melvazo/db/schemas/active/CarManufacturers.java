/*
 * Room entity for the car_manufacturers table, one row per id, with the same columns as
 * car_manufacturers_active.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "car_manufacturers")
public class CarManufacturers {

    @PrimaryKey
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "url_slug")
    public String url_slug;

    @ColumnInfo (name = "position")
    public int position = 5;

    /**
     * Field published maps to column is_published; Room stores booleans as 0 or 1.
     */
    @ColumnInfo (name = "is_published")
    public boolean published = false;

    @ColumnInfo (name = "carsure_enabled")
    public boolean carsure_enabled = false;

    @ColumnInfo (name = "manufacturer_name_ur")
    public String name_ur;
}
