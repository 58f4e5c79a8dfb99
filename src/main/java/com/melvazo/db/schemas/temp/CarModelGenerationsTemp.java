/*
 * Room entity that stores the fields inherited from CarModelGenerations in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.CarModelGenerations;

@Entity(tableName = "car_model_generations_temp")
public class CarModelGenerationsTemp extends CarModelGenerations {
}
