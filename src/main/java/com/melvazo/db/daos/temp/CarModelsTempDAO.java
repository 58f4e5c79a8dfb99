/*
 * Declares operations on car_models_temp: replace-on-conflict inserts of one or many CarModelsTemp
 * objects, update and delete of a given object, removal of all rows, and loading every row into an
 * array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarModelsTemp;

import java.util.List;

@Dao
public interface CarModelsTempDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarModel(CarModelsTemp carModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarModelsTemp> carModels);

    @Delete
    void deleteCarModel(CarModelsTemp carModels);

    @Update
    void updateCarModel(CarModelsTemp carModels);

    /**
     * Clears the whole table in one statement.
     */
    @Query("DELETE FROM car_models_temp")
    void delete();

    @Query("SELECT * FROM car_models_temp")
    CarModelsTemp[] loadAllCarModelsTemp();
}
