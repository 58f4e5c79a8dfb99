/*
 * Room entity that stores the fields inherited from CarVersionSpecificationsActive in its own
 * separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarVersionSpecificationsActive;

@Entity(tableName = "car_version_specifications_temp_active")
public class CarVersionSpecificationsTempActive extends CarVersionSpecificationsActive {
}
