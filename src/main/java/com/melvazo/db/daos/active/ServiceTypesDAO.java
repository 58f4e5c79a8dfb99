/*
 * Declares Room access to the service_types table: upserts of one row or a list, delete and update
 * matched by id, clearing the table, raw cursor reads of all rows or of one category, and a
 * transactional copy of every row from service_types_temp into service_types.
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

import com.melvazo.db.schemas.active.ServiceTypes;

import java.util.List;

@Dao
public interface ServiceTypesDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServiceTypes(ServiceTypes serviceTypes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ServiceTypes> serviceTypes);

    @Delete
    void deleteServiceTypes(ServiceTypes serviceTypes);

    @Update
    void updateServiceTypes(ServiceTypes serviceTypes);

    @Query("DELETE FROM service_types")
    void delete();

    @Query("SELECT * FROM service_types")
    Cursor loadAllServiceTypes();

    @Query("SELECT * FROM service_types WHERE category_name = :param")
    Cursor getServiceTypesCat(String param);

    /**
     * Copies columns by position, so both tables must keep the same column order.
     */
    @Transaction
    @Query("INSERT INTO service_types SELECT * FROM service_types_temp")
    void execute();
}
