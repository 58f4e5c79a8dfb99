/*
 * Declares Room access to the bike_models_temp table in the same shape as the manufacturers
 * staging table: upserts of one row or a list, delete and update matched by key, clearing the
 * table, and loading all rows as an array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.BikeModelsTemp;

import java.util.List;

@Dao
public interface BikeModelsTempDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBikeModel(BikeModelsTemp bikeModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BikeModelsTemp> bikeModels);

    @Delete
    void deleteBikeModel(BikeModelsTemp bikeModels);

    @Update
    void updateBikeModel(BikeModelsTemp bikeModels);

    @Query("DELETE FROM bike_models_temp")
    void delete();

    @Query("SELECT * FROM bike_models_temp")
    BikeModelsTemp[] loadAllBikeModelsTemp();
}
