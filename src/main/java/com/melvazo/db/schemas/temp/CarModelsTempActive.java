/*
 * Room entity that keeps CarModelsActive fields in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarModelsActive;

@Entity(tableName = "car_models_temp_active")
public class CarModelsTempActive extends CarModelsActive {
}
