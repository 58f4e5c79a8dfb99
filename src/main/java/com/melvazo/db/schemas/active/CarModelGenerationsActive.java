/*
 * Room entity for the car_model_generations_active table, with the same fields and column names as
 * car_model_generations but in a separate table.
 */
package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "car_model_generations_active")
public class CarModelGenerationsActive {
    @PrimaryKey
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "url_slug")
    public String url_slug;

    @ColumnInfo (name = "launch_year")
    public String launch_year;

    @ColumnInfo (name = "close_year")
    public String close_year;

    /**
     * The five flags default to false for objects built in code and are stored as 0 or 1.
     */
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

    @ColumnInfo (name = "is_upcoming")
    public boolean up_coming = false;


}
