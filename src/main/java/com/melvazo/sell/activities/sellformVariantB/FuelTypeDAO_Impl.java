/*
 * Implements FuelTypeDAO against a RoomDatabase by binding each query by hand. A RoomSQLiteQuery
 * is acquired with as many arguments as the SQL has placeholders, and values are bound by 1-based
 * position. The cursor from __db.query is returned still open, and the caller reads and closes it.
 * Each SQL text repeats the matching DAO annotation, with named parameters turned into positional
 * ones.
 */
package com.melvazo.sell.activities.sellformVariantB;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FuelTypeDAO_Impl implements FuelTypeDAO {
    public final RoomDatabase __db;

    public FuelTypeDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Cursor getGenerations(int model_id, int year) {
        // The year fills both the second and third placeholders, so it is bound twice.
        final String _sql = "SELECT id FROM car_model_generations WHERE car_model_id = ? AND (? BETWEEN launch_year AND close_year OR (? >=launch_year AND close_year IS NULL)) ORDER BY launch_year";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, model_id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, year);
        _argIndex = 3;
        _statement.bindLong(_argIndex, year);
        final Cursor _cursor = __db.query(_statement);
        return _cursor;
    }

    @Override
    public Cursor getFuelTypes(int genID, Integer year) {
        final String _sql = "SELECT DISTINCT fuel_type FROM car_version_specifications WHERE gID = ? AND (? BETWEEN start_year AND end_year OR (? >=start_year AND end_year IS NULL) OR (? >=start_year AND end_year = 0))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, genID);
        _argIndex = 2;
        // A null year binds SQL NULL to every year placeholder; comparisons with NULL are never
        // true, so the cursor comes back empty.
        if (year == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, year);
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
        final Cursor _cursor = __db.query(_statement);
        return _cursor;
    }

    @Override
    public Cursor getAllFuelTypes(int model_id) {
        final String _sql = "SELECT DISTINCT fuel_type FROM car_versions WHERE car_model_id= ?  AND fuel_type  IS NOT NULL  AND fuel_type <> '' ORDER BY position,name COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, model_id);
        final Cursor _cursor = __db.query(_statement);
        return _cursor;
    }

    @Override
    public Cursor getDataMatching(int param, String param2) {
        final String _sql = "SELECT DISTINCT fuel_type FROM car_versions WHERE car_model_id= ? AND name LIKE  '%' || ? || '%'  AND fuel_type  IS NOT NULL  AND fuel_type <> '' ORDER BY position,name COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, param);
        _argIndex = 2;
        // A null search term makes the LIKE pattern NULL, which matches no rows.
        if (param2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, param2);
        }
        final Cursor _cursor = __db.query(_statement);
        return _cursor;
    }

    // No type converters are needed, since every argument is an int, Integer or String.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
