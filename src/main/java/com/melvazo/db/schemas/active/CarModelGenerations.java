/*
 * Room entity for the car_model_generations table; each generation is keyed by its own id and
 * holds a car_model_id that no foreign key constrains.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "car_model_generations")
public class CarModelGenerations {
    @PrimaryKey
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "url_slug")
    public String url_slug;

    /**
     * Years are kept as text here, unlike the int start_year and end_year of the specification
     * tables.
     */
    @ColumnInfo (name = "launch_year")
    public String launch_year;

    @ColumnInfo (name = "close_year")
    public String close_year;

    @ColumnInfo (name = "is_published")
    public boolean published  = false;

    @ColumnInfo (name = "is_active")
    public boolean active = false;

    @ColumnInfo (name = "is_popular")
    public boolean popular = false;

    @ColumnInfo (name = "car_model_id")
    public int car_model_id;

    @ColumnInfo (name = "is_imported")
    public boolean imported = false;

    /**
     * Field up_coming maps to column is_upcoming.
     */
    @ColumnInfo (name = "is_upcoming")
    public boolean up_coming = false;


}
