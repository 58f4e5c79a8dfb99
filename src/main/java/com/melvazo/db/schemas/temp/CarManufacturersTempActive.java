/*
 * Room entity that stores the fields inherited from CarManufacturersActive in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarManufacturersActive;

@Entity(tableName = "car_manufacturers_temp_active")
public class CarManufacturersTempActive extends CarManufacturersActive {
}
