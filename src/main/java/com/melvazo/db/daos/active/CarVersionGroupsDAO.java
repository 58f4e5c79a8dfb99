/*
 * Declares the database operations for the car_version_groups table: a bulk copy from
 * car_version_groups_temp, a full read, single and list upserts, delete and update by entity, and
 * clearing the table.
 */
package com.melvazo.db.daos.active;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.melvazo.db.schemas.active.CarVersionGroups;

import java.util.List;

@Dao
public interface CarVersionGroupsDAO {

    /**
     * SELECT * has no column list, so the copy pairs columns by position and the temp table must
     * keep the same column order. It is a plain INSERT, so an id already present makes it fail.
     */
    @Query("INSERT INTO car_version_groups SELECT * FROM car_version_groups_temp")
    @Transaction
    void execute();


    @Query("SELECT * FROM car_version_groups")
    CarVersionGroups[] loadAllCarVG();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersionGroups(CarVersionGroups carVersionGroups);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionGroups> carVersionGroups);

    @Delete
    void deleteCarVersionGroups(CarVersionGroups carVersionGroups);

    @Update
    void updateCarVersionGroups(CarVersionGroups carVersionGroups);

    @Query("DELETE FROM car_version_groups")
    void delete();

}
