/*
 * Room entity that keeps CarVersionsActive fields in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarVersionsActive;

@Entity(tableName = "car_versions_temp_active")
public class CarVersionsTempActive extends CarVersionsActive {
}
