/*
 * Declares the Room DAO for the car_manufacturers_temp_active table. Both insert methods overwrite
 * conflicting rows, delete() empties the table, and the load method returns every row as an array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarManufacturersTempActive;

import java.util.List;

@Dao
public interface CarManufacturersTempActiveDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertCarManufacturer(CarManufacturersTempActive car);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<CarManufacturersTempActive> cars);

    /**
     * The implementation matches on id alone, so only the key of the passed object matters.
     */
    @Delete
    public void deleteCarManufacturer(CarManufacturersTempActive car);

    @Update()
    public void updateCarManufacturer(CarManufacturersTempActive car);

    @Query("DELETE FROM car_manufacturers_temp_active")
    void delete();

    @Query("SELECT * FROM car_manufacturers_temp_active")
    public CarManufacturersTempActive[] loadAllCarManufacturersTemp();

}
