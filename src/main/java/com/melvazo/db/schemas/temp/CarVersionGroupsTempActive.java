/*
 * Room entity that stores the fields inherited from CarVersionGroupsActive in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarVersionGroupsActive;

@Entity(tableName = "car_version_groups_temp_active")
public class CarVersionGroupsTempActive extends CarVersionGroupsActive {
}
