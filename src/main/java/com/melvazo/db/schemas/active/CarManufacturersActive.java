/*
 * Room entity for the car_manufacturers_active table, field for field the same as the
 * car_manufacturers entity but kept in its own table.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity (tableName = "car_manufacturers_active")
public class CarManufacturersActive {

    @PrimaryKey
    @ColumnInfo ( name = "id")
    public int id;

    @ColumnInfo ( name = "name")
    public String name;

    @ColumnInfo ( name = "url_slug")
    public String url_slug;

    // These defaults apply only to objects built in code; rows read back carry their stored
    // values.
    @ColumnInfo (name = "position")
    public int position = 5;

    @ColumnInfo (name = "is_published")
    public boolean published = false;

    @ColumnInfo (name = "carsure_enabled")
    public boolean carsure_enabled = false;

    @ColumnInfo (name = "manufacturer_name_ur")
    public String name_ur;
}
