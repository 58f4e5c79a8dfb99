/*
 * Room entity that stores the fields inherited from CarManufacturers in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarManufacturers;

@Entity(tableName = "car_manufacturers_temp")
public class CarManufacturersTemp extends CarManufacturers {
}
