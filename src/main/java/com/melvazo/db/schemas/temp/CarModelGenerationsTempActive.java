/*
 * Room entity that stores the fields inherited from CarModelGenerationsActive in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarModelGenerationsActive;

@Entity(tableName = "car_model_generations_temp_active")
public class CarModelGenerationsTempActive extends CarModelGenerationsActive {
}
