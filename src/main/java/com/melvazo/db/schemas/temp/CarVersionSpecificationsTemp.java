/*
 * Room entity that stores the fields inherited from CarVersionSpecifications in its own separate
 * table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarVersionSpecifications;

@Entity(tableName = "car_version_specifications_temp")
public class CarVersionSpecificationsTemp extends CarVersionSpecifications {
}
