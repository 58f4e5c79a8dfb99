/*
 * Declares the operations on car_model_generations_temp_active: insert one row or a list with
 * clashing rows replaced, delete or update one CarModelGenerationsTempActive matched by its key,
 * clear the table, and load every row as an array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarModelGenerationsTempActive;

import java.util.List;

@Dao
public interface CarModelGenerationsTempActiveDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarModelGenerations(CarModelGenerationsTempActive user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarModelGenerationsTempActive> users);

    @Delete
    void deleteCarModelGenerations(CarModelGenerationsTempActive models);

    @Update
    void updateCarModelGenerations(CarModelGenerationsTempActive CarModels);

    /**
     * Removes every row at once, unlike deleteCarModelGenerations, which removes one.
     */
    @Query("DELETE FROM car_model_generations_temp_active")
    void delete();

    @Query("SELECT * FROM car_model_generations_temp_active")
    CarModelGenerationsTempActive[] loadAllCarGenerationsTemp();

}
