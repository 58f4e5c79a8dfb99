/*
 * Declares the Room operations on car_version_specifications_temp: replacing single and list
 * inserts, delete by primary key, a replacing update, clearing the table and loading every row as
 * an array.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarVersionSpecificationsTemp;

import java.util.List;

@Dao
public interface CarVersionSpecificationsTempDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersionSpec(CarVersionSpecificationsTemp carVersionSpecificationsTemps);

    /**
     * The whole list is written in one call; an existing key is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionSpecificationsTemp> carVersionSpecificationsTemps);

    @Delete
    void deleteCarVersionSpec(CarVersionSpecificationsTemp carVersionSpecificationsTemps);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateCarVersionSpec(CarVersionSpecificationsTemp carVersionSpecificationsTemps);

    /**
     * No WHERE clause, so every row is removed.
     */
    @Query("DELETE FROM car_version_specifications_temp")
    void delete();

    @Query("SELECT * FROM car_version_specifications_temp")
    CarVersionSpecificationsTemp[] loadAllCarVersionSpecTemp();
}
