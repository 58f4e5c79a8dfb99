/*
 * Declares the Room DAO for the car_version_groups_temp_active table: REPLACE inserts for one or
 * many rows, delete and update by entity, a delete that empties the table, and a full-table read
 * returned as an array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarVersionGroupsTempActive;

import java.util.List;

@Dao
public interface CarVersionGroupsTempActiveDAO {

    /**
     * A row that collides on its key replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersionGroups(CarVersionGroupsTempActive carVG);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionGroupsTempActive> carVG);

    @Delete
    void deleteCarVersionGroups(CarVersionGroupsTempActive carVG);

    @Update
    void updateCarVersionGroups(CarVersionGroupsTempActive carVG);

    @Query("DELETE FROM car_version_groups_temp_active")
    void delete();

    @Query("SELECT * FROM car_version_groups_temp_active")
    CarVersionGroupsTempActive[] loadAllCarVGTemp();

}
