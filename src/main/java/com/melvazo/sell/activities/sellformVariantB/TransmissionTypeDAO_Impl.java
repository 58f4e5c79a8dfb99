/*
 * Runs three read-only SQL lookups, each returning a Cursor of distinct transmission_type values,
 * by binding the method arguments into a pooled Room statement and passing it to the database's
 * query. Two of them read car_versions for one model id, filtered either by lowercase fuel type or
 * by a name substring. The third reads car_version_specifications by gID, fuel type and a year
 * range. Closing each returned Cursor is left to the caller.
 */
package com.melvazo.sell.activities.sellformVariantB;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class TransmissionTypeDAO_Impl implements TransmissionTypeDAO {
  public final RoomDatabase __db;

  public TransmissionTypeDAO_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Cursor getAllTransmissionTypes(final int carModelId, final String status) {
    // status is compared with LOWER(fuel_type), so it matches only when passed in lowercase. A
    // null status binds NULL, and an equality with NULL matches no row, which gives an empty
    // cursor.
    final String _sql = "SELECT DISTINCT transmission_type FROM car_versions WHERE car_model_id= ? AND LOWER(fuel_type) = ? AND transmission_type  IS NOT NULL  AND transmission_type <> '' ORDER BY position,name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carModelId);
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getTransmissionTypes(final int carVersionSpecificationID, final Integer year,
      final String fuelType) {
    // Each ? is its own placeholder, so the year is bound three times. A row matches when the year
    // lies in start_year..end_year inclusive, or is at least start_year with end_year NULL or 0
    // for an open range. For example, year 2015 matches start 2010 with end 0. A null year matches
    // nothing.
    final String _sql = "SELECT DISTINCT transmission_type FROM car_version_specifications WHERE gID = ? AND LOWER(fuel_type) =? AND (? BETWEEN start_year AND end_year OR (? >=start_year AND end_year IS NULL) OR (? >=start_year AND end_year = 0))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carVersionSpecificationID);
    _argIndex = 2;
    if (fuelType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuelType);
    }
    _argIndex = 3;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, year);
    }
    _argIndex = 4;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, year);
    }
    _argIndex = 5;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, year);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getDataMatching(final int carModelId, final String modelName) {
    // The '%' || ? || '%' concatenation turns modelName into a substring match. A null modelName
    // makes the whole pattern NULL, so no row matches.
    final String _sql = "SELECT DISTINCT transmission_type FROM car_versions WHERE car_model_id= ? AND name LIKE  '%' || ? || '%'  AND transmission_type  IS NOT NULL  AND transmission_type <> '' ORDER BY position,name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, carModelId);
    _argIndex = 2;
    if (modelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelName);
    }
    return __db.query(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every bound value is a long, a string or null.
    return Collections.emptyList();
  }
}
