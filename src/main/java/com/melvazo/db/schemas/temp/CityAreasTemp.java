/*
 * Room entity that keeps CityAreas fields in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CityAreas;

@Entity(tableName = "city_areas_temp")
public class CityAreasTemp extends CityAreas {
}
