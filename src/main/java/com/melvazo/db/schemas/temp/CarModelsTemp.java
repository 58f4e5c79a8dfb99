/*
 * Room entity that keeps CarModels fields in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarModels;

@Entity(tableName = "car_models_temp")
public class CarModelsTemp extends CarModels {
}
