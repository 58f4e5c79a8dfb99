/*
 * Declares the Room DAO for the car_manufacturers_temp table. It offers three replace-on-conflict
 * insert forms (varargs, List and array), plus keyed delete and update, a whole-table delete and a
 * full load into an array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarManufacturersTemp;

import java.util.List;

@Dao
public interface CarManufacturersTempDAO {

    /**
     * With REPLACE, an incoming row whose key clashes with an existing one overwrites it; the same
     * applies to the two methods below.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertCarManufacturer(CarManufacturersTemp... cars);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<CarManufacturersTemp> cars);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAllList(CarManufacturersTemp[] cars);

    @Delete
    public void deleteCarManufacturer(CarManufacturersTemp car);

    @Update()
    public void updateCarManufacturer(CarManufacturersTemp car);

    /**
     * Removes every row of car_manufacturers_temp in one statement, whatever its key.
     */
    @Query("DELETE FROM car_manufacturers_temp")
    void delete();

    @Query("SELECT * FROM car_manufacturers_temp")
    public CarManufacturersTemp[] loadAllCarManufacturersTemp();

}
