/*
 * Room entity for the car_version_specifications_active table; it matches
 * car_version_specifications except that it drops gID and adds car_model_generations_id.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "car_version_specifications_active")
public class CarVersionSpecificationsActive {


    @PrimaryKey
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "fuel_type")
    public String fuel_type;

    @ColumnInfo (name = "capacity")
    public String capacity;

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

    /**
     * A plain int with no foreign key, so the database does not check it against any generation
     * table.
     */
    @ColumnInfo (name = "car_model_generations_id")
    public int car_model_generations_id;

}
