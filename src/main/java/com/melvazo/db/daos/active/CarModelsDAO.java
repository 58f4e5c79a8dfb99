/*
 * Declares Room operations on the car_models table, in the same shape as the active-table access:
 * replacing inserts, key-based delete and update, a full-array load, and Cursor lookups filtered
 * by m_id and sorted by position, then name. delete() and execute() can clear the table and then
 * copy car_models_temp into it.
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

import com.melvazo.db.schemas.active.CarModels;

import java.util.List;

@Dao
public interface CarModelsDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarModels> carModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertCarModel(CarModels carModels);

    @Delete
    public void deleteCarModel(CarModels carModel);

    @Update
    public void updateCarModel(CarModels carModel);

    @Query("SELECT * FROM car_models")
    public CarModels[] loadAllCarModels();

    /**
     * Matches the name exactly, with no wildcards.
     */
    @Query("SELECT id _id, * FROM car_models WHERE name = :param AND m_id = :param2")
    Cursor getCarModelData(String param, int param2);

    @Query("SELECT id _id,* FROM car_models WHERE m_id= :param ORDER BY position,name")
    Cursor getData(int param);

    /**
     * Leaves out rows whose id is -1.
     */
    @Query("SELECT id _id,* FROM car_models WHERE m_id= :param AND id!=-1 ORDER BY position,name")
    Cursor getDataMinusOne(int param);

    /**
     * Wraps param2 in % on both sides, so "ro" matches "Corolla"; getDataMatchingMinusOne below
     * uses param2 as given.
     */
    @Query("SELECT id _id,* FROM car_models WHERE m_id= :param AND name LIKE '%' || :param2 || '%' ORDER BY position,name")
    Cursor getDataMatching(int param,String param2);

    @Query("SELECT id _id,* FROM car_models WHERE m_id= :param AND id!=-1 AND name LIKE :param2 ORDER BY position,name")
    Cursor getDataMatchingMinusOne(int param,String param2);

    //checking the number of popular models for a given make
    @Query("SELECT COUNT(id) FROM car_models WHERE position < 5 AND m_id = :param")
    public Cursor getPopularCarModelCount(int param);

    //deleting the previous models
    @Query("DELETE FROM car_models")
    public void delete();

    @Query("INSERT INTO car_models SELECT * FROM car_models_temp")
    @Transaction
    public void execute();
}
