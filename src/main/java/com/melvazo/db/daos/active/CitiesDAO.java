/*
 * Declares the queries and writes for the cities table, and Room supplies the implementation. The
 * Cursor queries alias id as _id for cursor adapters and leave closing the cursor to the caller.
 * Inserts replace rows on conflict.
 */
package com.melvazo.db.daos.active;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.melvazo.db.schemas.active.Cities;

import java.util.List;

@Dao
public interface CitiesDAO {

    @Query("SELECT * FROM cities WHERE name = :param")
    public Cursor getCityData( String param );

    @Query("SELECT id _id,* FROM cities WHERE id <> -1 ORDER BY rank,name")
    Cursor getData();

    @Query("SELECT id _id,* FROM cities WHERE id <> -1 AND name LIKE  '%' || :param || '%' ORDER BY rank,name")
    Cursor getDataMatching( String param);

    @Query( "SELECT id _id, * FROM cities WHERE id <> -1 ORDER BY rank, name")
    Cursor getCities();

    @Query( "SELECT id _id, * FROM cities  ORDER BY rank, name")
    Cursor getData2();

    @Query("SELECT COUNT(id) FROM cities WHERE rank < 100")
    Cursor getPopularCitiesCount();

    /**
     * Here the % is on both sides of the parameter, so this is a containing match, and it counts
     * cities whose rank is not 100.
     */
    @Query("SELECT COUNT(id)  FROM cities WHERE id <> -1 AND name LIKE  '%' || :param || '%' AND rank <>100 ORDER BY rank,name")
    Cursor getPopularCitiesCountContainingParam( String param);

    /**
     * No % is added here, so the caller must put wildcards into param. Without them this is an
     * exact match that ignores ASCII case. It counts rank = 100, the complement of the count
     * above.
     */
    @Query("SELECT COUNT(id)  FROM cities WHERE id <> -1 AND name LIKE :param AND rank =100 ORDER BY rank,name")
    Cursor getOtherCitiesCountContainingParam( String param);

    @Query("SELECT * FROM cities")
    public Cities[] loadAllCities();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertCities( Cities cities);

    /**
     * Copies cities_temp by column position inside a transaction. As a plain INSERT it fails on
     * ids already in cities, so cities is cleared with delete() first when rebuilding.
     */
    @Transaction @Query("INSERT INTO cities SELECT * FROM cities_temp")
    public void execute();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll( List<Cities> cities);

    @Delete
    public void deleteCities(Cities mp);

   @Query("DELETE FROM cities")
    public void delete();

   @Update
    public void updateCities( Cities last_saved_cities);

    /**
     * Each of these methods sets one fixed rank on one hard-coded id, and an id that is not
     * present updates nothing.
     */
    @Query( "UPDATE cities SET rank = 1 WHERE id = 408")
    public void updateRank1();

    @Query( "UPDATE cities SET rank = 2 WHERE id = 409")
    public void updateRank2();

    @Query( "UPDATE cities SET rank = 3 WHERE id = 410")
    public void updateRank3();

    @Query( "UPDATE cities SET rank = 4 WHERE id = 288")
    public void updateRank4();

    @Query( "UPDATE cities SET rank = 5 WHERE id = 302")
    public void updateRank5();

    @Query( "UPDATE cities SET rank = 6 WHERE id = 313")
    public void updateRank6();
  
}
