/*
 * Declares the Room queries for the table car_model_generations: REPLACE inserts, delete and
 * update by id, a full clear, a bulk copy from car_model_generations_temp, and lookups by car
 * model id that return raw cursors, which the caller must close.
 */
package com.melvazo.db.daos.active;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.melvazo.db.schemas.active.CarModelGenerations;

import java.util.List;

@Dao
public interface CarModelGenerationsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarModelGenerations(CarModelGenerations cars);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarModelGenerations> cars);

    @Delete
    void deleteCarModelGenerations(CarModelGenerations car);

    @Update
    void updateCarModelGenerations(CarModelGenerations cars);

    @Query("DELETE FROM car_model_generations")
    void delete();

    @Transaction
    @Query("INSERT INTO car_model_generations SELECT * FROM car_model_generations_temp")
    void execute();

    @Query("SELECT * FROM car_model_generations")
    CarModelGenerations[] loadAllCarGenerations();

    @Query("SELECT * FROM car_model_generations WHERE car_model_id = :param AND is_published = 1 ORDER BY launch_year DESC")
    Cursor getData(int param);

    /**
     * Matches generations of model param whose year span contains param2, where a NULL close_year
     * means the span has no end. For param2 '2015', a row with launch_year '2012' and close_year
     * NULL matches, and LIMIT 1 keeps the one with the earliest launch.
     */
    @Query("SELECT * FROM car_model_generations WHERE car_model_id = :param AND (:param2 BETWEEN launch_year AND close_year OR (:param2 >=launch_year AND close_year IS NULL)) ORDER BY launch_year LIMIT 1")
    Cursor getGenerationID(int param, String param2);

    @Query("SELECT * FROM car_model_generations WHERE car_model_id = :param AND (:param2 BETWEEN launch_year AND close_year OR (:param2 >=launch_year AND close_year IS NULL)) ORDER BY launch_year")
    Cursor getDataSell(int param, String param2);

    /**
     * Uses the same SQL as getDataSell, so both return the same rows.
     */
    @Query("SELECT * FROM car_model_generations WHERE car_model_id = :param AND (:param2 BETWEEN launch_year AND close_year OR (:param2 >=launch_year AND close_year IS NULL)) ORDER BY launch_year")
    Cursor getDataSellFiltered(int param, String param2);
}
