/*
 * Declares the Room DAO for car_manufacturers_active: inserts that overwrite on a key clash,
 * delete and update matched on the key, a full-table clear, and a copy from
 * car_manufacturers_temp_active. Reads come back as arrays or as open Cursors that callers must
 * close.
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

import com.melvazo.db.schemas.active.CarManufacturersActive;

import java.util.List;

@Dao
public interface CarManufacturersActiveDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarManufacturer(CarManufacturersActive carManufacturersActive);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarManufacturersActive> carManufacturersActiveList);
    @Delete
    void deleteCarManufacturer(CarManufacturersActive carManufacturersActive);
    @Update
    void updateCarManufacturer(CarManufacturersActive carManufacturersActive);
    @Query("DELETE FROM car_manufacturers_active")
    void delete();
    /**
     * Rows are copied by column position, so both tables must share the same column order.
     */
    @Query("INSERT INTO car_manufacturers_active SELECT * FROM car_manufacturers_temp_active")
    @Transaction
    void execute();
    @Query("SELECT * FROM car_manufacturers_active")
    public CarManufacturersActive[] loadAllCarManufacturers();
    @Query("SELECT  id _id,* FROM car_manufacturers_active ORDER BY position, name")
    Cursor getData();
    /**
     * param is used as the whole LIKE pattern, so callers add any % wildcards themselves.
     */
    @Query("SELECT  id _id,* FROM car_manufacturers_active WHERE name LIKE :param ORDER BY position, name")
    Cursor getDataMatching(String param);
    @Query("SELECT * FROM car_manufacturers_active WHERE id = :param")
    Cursor selectMakeIfExist(int param);

    /**
     * Returns one row holding the count of rows with that id.
     */
    @Query("SELECT COUNT(id) FROM car_manufacturers_active WHERE id = :param")
    Cursor makeExistLocally(int param);
}
