/*
 * Room entity that keeps BikeModels fields in a separate table.
 */
package com.melvazo.db.schemas.temp;

import androidx.room.Entity;

import com.melvazo.db.schemas.active.BikeModels;

@Entity(tableName = "bike_models_temp")
public class BikeModelsTemp extends BikeModels {
}
