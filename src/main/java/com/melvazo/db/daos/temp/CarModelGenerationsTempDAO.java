/*
 * Declares the data operations on car_model_generations_temp: insert one CarModelGenerationsTemp
 * or a list with clashing rows replaced, delete or update one object matched by its key, clear the
 * table, and load every row as an array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarModelGenerationsTemp;

import java.util.List;

@Dao
public interface CarModelGenerationsTempDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarModelGenerations(CarModelGenerationsTemp user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarModelGenerationsTemp> users);

    @Delete
    void deleteCarModelGenerations(CarModelGenerationsTemp models);

    @Update
    void updateCarModelGenerations(CarModelGenerationsTemp CarModels);

    @Query("DELETE FROM car_model_generations_temp")
    void delete();

    /**
     * No filter and no ORDER BY, so this query does not fix the order of the array.
     */
    @Query("SELECT * FROM car_model_generations_temp")
    CarModelGenerationsTemp[] loadAllCarGenerationsTemp();

}
