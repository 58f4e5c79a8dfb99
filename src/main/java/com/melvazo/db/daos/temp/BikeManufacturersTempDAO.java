/*
 * Declares Room access to the bike_manufacturers_temp staging table: upserts of one row or a list,
 * delete and update matched by primary key, clearing the whole table, and loading every row into
 * an array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.BikeManufacturersTemp;

import java.util.List;

@Dao
public interface BikeManufacturersTempDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBikeManufacturer(BikeManufacturersTemp bikeManufacturers);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<BikeManufacturersTemp> bikeManufacturers);

    @Delete
    void deleteBikeManufacturer(BikeManufacturersTemp bikeManufacturers);

    @Update
    void updateBikeManufacturer(BikeManufacturersTemp bikeManufacturers);

    @Query("DELETE FROM bike_manufacturers_temp")
    void delete();

    /**
     * Returns a zero-length array, not null, when the table is empty.
     */
    @Query("SELECT * FROM bike_manufacturers_temp")
    BikeManufacturersTemp[] loadAllBikeManufacturersTemp();
}
