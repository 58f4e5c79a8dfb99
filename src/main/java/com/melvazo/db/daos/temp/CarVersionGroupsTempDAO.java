/*
 * Declares the Room DAO for car_version_groups_temp with the same operations as the active-groups
 * DAO: REPLACE inserts, delete and update by entity, a delete that empties the table, and a full
 * read into an array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarVersionGroupsTemp;

import java.util.List;

@Dao
public interface CarVersionGroupsTempDAO {

    /**
     * A key collision overwrites the stored row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersionGroups(CarVersionGroupsTemp carVG);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionGroupsTemp> carVG);

    @Delete
    void deleteCarVersionGroups(CarVersionGroupsTemp carVG);

    @Update
    void updateCarVersionGroups(CarVersionGroupsTemp carVG);

    @Query("DELETE FROM car_version_groups_temp")
    void delete();

    @Query("SELECT * FROM car_version_groups_temp")
    CarVersionGroupsTemp[] loadAllCarVGTemp();
}
