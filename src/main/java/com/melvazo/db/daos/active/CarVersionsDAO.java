/*
 * Declares the Room queries and writes for the car_versions table, with case-insensitive name
 * ordering and lookups by generation, year, fuel and transmission. Most reads return an open
 * Cursor with id aliased as _id, and the caller must close it. loadAllCarVersions returns mapped
 * CarVersions objects instead. On the write side, execute copies car_versions_temp into
 * car_versions, and delete empties the table.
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

import com.melvazo.db.schemas.active.CarVersions;

import java.util.List;

@Dao
public interface CarVersionsDAO {
//---------------------------------------------
//--------------------select queries
//---------------------------------------------
    @Query("SELECT * FROM car_versions")
    CarVersions[] loadAllCarVersions();

    /**
     * Ties in position are broken by name ignoring case; the row with id -1 is kept.
     */
    @Query("SELECT id _id,* FROM car_versions WHERE car_model_id= :param ORDER BY position,name COLLATE NOCASE")
    Cursor getData(int param);

    /**
     * param2 is matched as a substring, so "gli" becomes '%gli%'; a null param2 makes the pattern
     * NULL and matches nothing.
     */
    @Query("SELECT id _id,* FROM car_versions WHERE car_model_id= :param AND name LIKE  '%' || :param2 || '%' ORDER BY position,name COLLATE NOCASE")
    Cursor getDataMatching(int param, String param2);

    // counts the versions of a model whose position is below 5
    @Query("SELECT COUNT(id) FROM car_versions WHERE position < 5 AND car_model_id= :param")
    Cursor getPopularCarVersionCount(int param);

    // published versions of a model, plus the row with id -1
    @Query("SELECT id _id,* FROM car_versions WHERE car_model_id= :param AND (is_published = 1 OR id = -1) ORDER BY position,name COLLATE NOCASE")
    Cursor getPublishedVersions(int param);

    @Query("SELECT id _id, * FROM car_versions WHERE car_model_id = :param AND name LIKE  '%' || :param1 || '%' ORDER BY position, name COLLATE NOCASE")
    Cursor getModelVersionsMatching(int param, String param1);

    /**
     * Picks versions listed in car_version_specifications under generation gID, ordered only by
     * name; duplicate entries in the subquery still yield each version once.
     */
    @Query("SELECT id _id, * FROM car_versions WHERE id IN (SELECT car_version_id " +
            "FROM car_version_specifications WHERE gID = :param) ORDER BY name COLLATE NOCASE")
    Cursor getCarversionIds(int param);

    // versions of a generation available in the given year with the given fuel and transmission;
    // an end year that is null or 0 counts as still in production
    @Query("SELECT id _id, * FROM car_versions WHERE id IN (SELECT car_version_id " +
            "FROM car_version_specifications " +
            "WHERE gID = :genID " +
            "AND " +
            "(:year BETWEEN start_year AND end_year " +
            "OR " +
            "(:year >=start_year AND end_year IS NULL) " +
            "OR " +
            "(:year >=start_year AND end_year = 0)" +
            ") " +
            "AND fuel_type=:fuelType " +
            "AND transmission_type = :transmissionType) " +
            "ORDER BY name COLLATE NOCASE")
    Cursor getFilteredCarversionIds(int genID, int year, String fuelType, String transmissionType);

    /**
     * name appears twice, first on its own and again within *, so the caller can read it from
     * column 0.
     */
    @Query("SELECT name, * FROM car_versions WHERE id = :id COLLATE NOCASE")
    Cursor getCarVersionName(int id);

    @Query("SELECT id _id, * FROM car_versions WHERE car_model_id = :param ORDER BY position, name COLLATE NOCASE")
    Cursor getModelVersions(int param);

    /**
     * Leaves out the version whose name equals param2 exactly, with case respected.
     */
    @Query("SELECT id _id, * FROM car_versions WHERE car_model_id = :param AND name!=:param2 ORDER BY position, name COLLATE NOCASE")
    Cursor getModelVersions(int param, String param2);

    /**
     * Works like getModelVersionsMatching but excludes the row with id -1.
     */
    @Query("SELECT id _id, * FROM car_versions WHERE car_model_id = :param AND id != -1 AND name LIKE  '%' || :param1 || '%' ORDER BY position, name COLLATE NOCASE")
    Cursor getCarVersionsMatchingForSell(int param, String param1);

    //---------------------------------------------
//--------------------insert queries
//---------------------------------------------
    @Query("INSERT INTO car_versions SELECT * FROM car_versions_temp")
    @Transaction
    void execute();

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCarVersion(CarVersions carVersions);

    /**
     * The whole list is written with the same REPLACE rule, row by row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CarVersions> carVersions);

    //---------------------------------------------
//--------------------delete query
//---------------------------------------------
    @Query("DELETE FROM car_versions")
    void delete();

    /**
     * Deletes by the entity's primary key; a row that is not found is ignored.
     */
    @Delete
    void deleteCarVersion(CarVersions carVersion);

    // ----------
    // update
    // ---------
    @Update
    void updateCarVersion(CarVersions carVersion);

    /**
     * Exact, case-sensitive match on name within one model.
     */
    @Query("SELECT id _id, * FROM car_versions WHERE name = :param AND car_model_id = :param2")
    Cursor getCarVersionData(String param, int param2);

    /**
     * Ordered by name alone, ignoring position, and without the row with id -1.
     */
    @Query("SELECT id _id, * FROM car_versions WHERE car_model_id = :param AND id<>-1 ORDER BY name COLLATE NOCASE")
    Cursor getAllVersions(int param);

}
