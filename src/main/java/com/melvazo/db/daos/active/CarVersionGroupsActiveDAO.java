/*
 * Declares Room operations on car_version_groups_active, from which Room generates
 * CarVersionGroupsActiveDAO_Impl. Inserts replace rows that conflict on a key. execute copies
 * every row of car_version_groups_temp_active into the table.
 */
package com.melvazo.db.daos.active;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.melvazo.db.schemas.active.CarVersionGroupsActive;

import java.util.List;

@Dao
public interface CarVersionGroupsActiveDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersionGroups(CarVersionGroupsActive carVersionGroups);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionGroupsActive> carVersionGroups);

    @Delete
    void deleteCarVersionGroups(CarVersionGroupsActive carVersionGroups);

    @Update
    void updateCarVersionGroups(CarVersionGroupsActive carVersionGroups);

    @Query("DELETE FROM car_version_groups_active")
    void delete();

    /**
     * INSERT without a column list copies by position, so the temp table must keep this table's
     * column order.
     */
    @Query("INSERT INTO car_version_groups_active SELECT * FROM car_version_groups_temp_active")
    @Transaction
    void execute();

    @Query("SELECT * FROM car_version_groups_active")
    CarVersionGroupsActive[] loadAllCarVG();

}
