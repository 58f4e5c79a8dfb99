/*
 * Declares the Room operations on car_version_specifications_temp_active;
 * CarVersionSpecificationsTempActiveDAO_Impl implements them with one transaction per write call.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CarVersionSpecificationsTempActive;

import java.util.List;

@Dao
public interface CarVersionSpecificationsTempActiveDAO {
    /**
     * REPLACE means an entity whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersionSpec(CarVersionSpecificationsTempActive carVersionSpecificationsTempActive);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersionSpecificationsTempActive> carVersionSpecificationsTempActivies);

    @Delete
    void deleteCarVersionSpec(CarVersionSpecificationsTempActive carVersionSpecificationsTempActive);

    /**
     * REPLACE makes this UPDATE OR REPLACE, so a constraint conflict removes the other row instead
     * of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateCarVersionSpec(CarVersionSpecificationsTempActive carVersionSpecificationsTempActive);

    @Query("DELETE FROM car_version_specifications_temp_active")
    void delete();

    /**
     * Returns every row with no filter or ordering.
     */
    @Query("SELECT * FROM car_version_specifications_temp_active")
    CarVersionSpecificationsTempActive[] loadAllCarVersionSpecTemp();
}
