/*
 * Room entity for bike_manufacturers; id is the key supplied by the caller, not generated.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A bike make; keyed by id.
 */
@Entity(tableName = "bike_manufacturers")
public class BikeManufacturers {

    @PrimaryKey
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "url_slug")
    public String url_slug;

    /**
     * The field name_ur is stored in the column manufacturer_name_ur.
     */
    @ColumnInfo (name = "manufacturer_name_ur")
    public String name_ur;
}
