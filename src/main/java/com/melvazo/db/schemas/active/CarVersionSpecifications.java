/*
 * Room entity for the car_version_specifications table; each row holds fuel, capacity,
 * transmission and a year range for the version in car_version_id.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "car_version_specifications")
public class CarVersionSpecifications {

    @PrimaryKey
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "fuel_type")
    public String fuel_type;

    /**
     * Field gId maps to column gID; the active table has no such column.
     */
    @ColumnInfo (name = "gID")
    public int gId;

    @ColumnInfo (name = "capacity")
    public String capacity;

    /**
     * Years are primitive ints, so they cannot be null and read as 0 on new objects until set.
     */
    @ColumnInfo (name = "start_year")
    public int start_year;

    @ColumnInfo (name = "end_year")
    public int end_year;

    @ColumnInfo (name = "car_version_id")
    public int car_version_id;

    @ColumnInfo (name = "transmission_type")
    public String transmission_type;

    @ColumnInfo (name = "is_imported")
    public boolean imported = false;

    @ColumnInfo (name = "is_active")
    public boolean active = false;

    @ColumnInfo (name = "is_published")
    public boolean published = false;

}
