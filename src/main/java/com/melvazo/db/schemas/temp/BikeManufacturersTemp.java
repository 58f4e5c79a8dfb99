/*
 * Room entity that stores the fields inherited from BikeManufacturers in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.BikeManufacturers;

@Entity(tableName = "bike_manufacturers_temp")
public class BikeManufacturersTemp extends BikeManufacturers {
}
