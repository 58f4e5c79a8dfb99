/*
 * Room entity that keeps CarVersions fields in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarVersions;

@Entity(tableName = "car_versions_temp")
public class CarVersionsTemp extends CarVersions {
}
