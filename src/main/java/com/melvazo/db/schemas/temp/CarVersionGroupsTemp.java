/*
 * Room entity that stores the fields inherited from CarVersionGroups in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarVersionGroups;

@Entity(tableName = "car_version_groups_temp")
public class CarVersionGroupsTemp extends CarVersionGroups {
}
