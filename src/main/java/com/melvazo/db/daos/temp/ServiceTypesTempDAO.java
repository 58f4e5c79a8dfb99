package com.melvazo.db.daos.temp;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvazo.db.schemas.temp.ServiceTypesTemp;

import java.util.List;

/**
 * Room DAO for service_types_temp, the staging copy that a service-type update fills before it
 * replaces service_types; REPLACE inserts overwrite a row with the same id.
 */
@Dao
public interface ServiceTypesTempDAO {

    @Query("SELECT * FROM service_types_temp")
    ServiceTypesTemp[] loadAllServiceTypesTemp();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServiceTypes(ServiceTypesTemp serviceTypes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ServiceTypesTemp> serviceTypes);

    @Delete
    void deleteServiceTypes(ServiceTypesTemp serviceTypes);

    @Update
    void updateServiceTypes(ServiceTypesTemp serviceTypes);

    /**
     * Empties the table in one statement, keeping the table itself.
     */
    @Query("DELETE FROM service_types_temp")
    void delete();
}
