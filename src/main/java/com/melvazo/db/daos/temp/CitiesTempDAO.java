/*
 * Lists the operations on cities_temp: load all rows, insert one city or a list, replacing on key
 * conflict, delete or update one city, and remove every row.
 */
package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.CitiesTemp;

import java.util.List;

@Dao
public interface CitiesTempDAO {

    @Query("SELECT * FROM cities_temp")
    CitiesTemp[] loadAllCitiesTemp();

    /**
     * On a key clash, the existing row is replaced by the new city.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCities(CitiesTemp cities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CitiesTemp> cities);

    @Delete
    void deleteCities(CitiesTemp cities);

    @Update
    void updateCities(CitiesTemp cities);

    @Query("DELETE FROM cities_temp")
    void delete();

}
