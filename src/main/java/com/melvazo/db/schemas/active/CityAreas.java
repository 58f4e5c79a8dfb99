package com.melvazo.db.schemas.active;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An area of a city; city_id holds the id of its row in cities (no foreign key constraint).
 */
@Entity(tableName = "city_areas")
public class CityAreas {

    @PrimaryKey
    @ColumnInfo (name = "id")
    public int id;

    @ColumnInfo (name = "city_id")
    public int city_id;

    @ColumnInfo (name = "name")
    public String name;

    @ColumnInfo (name = "url_slug")
    public String url_slug;
}
