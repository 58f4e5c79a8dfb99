/*
 * Declares the Room data-access contract for the car_manufacturers table: typed reads and writes
 * of CarManufacturers rows, a wipe-and-copy pair that clears the table and refills it from
 * car_manufacturers_temp, and several raw Cursor queries for list display and lookup. Each
 * Cursor-returning method hands the open cursor to the caller, who must close it.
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

import com.melvazo.db.schemas.active.CarManufacturers;

import java.util.List;

@Dao
public interface CarManufacturersDAO {
    @Query("SELECT * FROM car_manufacturers")
    CarManufacturers[] loadAllCarManufacturers();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarManufacturers> carManufacturers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarManufacturer(CarManufacturers carManufacturers);

    @Delete
    void deleteCarManufacturer(CarManufacturers carManufacturers);

    @Update
    void updateCarManufacturer(CarManufacturers carManufacturers);

    @Query("DELETE FROM car_manufacturers")
    void delete();

    @Query("INSERT INTO car_manufacturers SELECT * FROM car_manufacturers_temp")
    @Transaction
    void execute();

    /**
     * Pairs each model with its make through m_id. The make columns are renamed make_* so they do
     * not clash with the same-named model columns in one cursor.
     */
    @Query("SELECT car_manufacturers.id make_id, car_manufacturers.name make_name, car_manufacturers.url_slug make_url_slug, car_models.id models_id, car_models.name models_name, car_models.url_slug models_url_slug, car_models.m_id, car_models.position FROM car_manufacturers INNER JOIN car_models WHERE car_manufacturers.id = car_models.m_id ORDER BY car_models.name COLLATE NOCASE ASC")
    Cursor AllCarModelData();


    /**
     * Aliasing id as _id lets Android cursor adapters, which look up a column with that name, bind
     * these rows.
     */
    @Query("SELECT id _id,* FROM car_manufacturers ORDER BY position,name")
    Cursor getData();


    @Query("SELECT id _id,* FROM car_manufacturers WHERE name LIKE  '%' || :param || '%' ORDER BY position,name")
    Cursor getDataMatching(String param);

    @Query("SELECT COUNT(id) FROM car_manufacturers WHERE position < 5")
    Cursor getPopularMakeCarCount();

    @Query("SELECT id _id, * FROM car_manufacturers WHERE name = :param")
    Cursor getCarMakeData(String param);
}
