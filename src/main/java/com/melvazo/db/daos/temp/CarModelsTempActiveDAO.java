/*
 * Declares the operations on car_models_temp_active: single and list inserts that replace on
 * conflict, update and delete of a given object, removal of all rows, and loading every row into
 * an array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarModelsTempActive;

import java.util.List;

@Dao
public interface CarModelsTempActiveDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarModel(CarModelsTempActive carModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarModelsTempActive> carModels);

    @Delete
    void deleteCarModel(CarModelsTempActive carModels);

    @Update
    void updateCarModel(CarModelsTempActive carModels);

    /**
     * Empties the table in one statement, whatever the keys.
     */
    @Query("DELETE FROM car_models_temp_active")
    void delete();

    @Query("SELECT * FROM car_models_temp_active")
    CarModelsTempActive[] loadAllCarModelsTemp();
}
