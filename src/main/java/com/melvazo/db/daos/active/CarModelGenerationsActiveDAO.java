/*
 * Declares Room operations on car_model_generations_active: replacing inserts of one or many rows,
 * delete and update of a given entity, a full wipe, and a transactional refill from
 * car_model_generations_temp_active.
 */
package com.melvazo.db.daos.active;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.melvazo.db.schemas.active.CarModelGenerationsActive;

import java.util.List;

/**
 * Dao for table [Car Models Generations]
 */
@Dao
public interface CarModelGenerationsActiveDAO {

    @Query("SELECT * FROM car_model_generations_active")
    CarModelGenerationsActive[] loadAllCarGenerations();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarModelGenerationsActive> carModelGenerations);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarModelGenerations(CarModelGenerationsActive carModelGenerations);

    @Delete
    void deleteCarModelGenerations(CarModelGenerationsActive carModelGenerations);

    @Update
    void updateCarModelGenerations(CarModelGenerationsActive carModelGenerations);


    @Query("DELETE FROM car_model_generations_active")
    void delete();

    /**
     * Copies every row of the staging table with SELECT *, so its columns must line up in order
     * with the target. This plain INSERT is not declared to replace existing rows, unlike the two
     * insert methods above.
     */
    @Query("INSERT INTO car_model_generations_active SELECT * FROM car_model_generations_temp_active")
    @Transaction
    void execute();




}
