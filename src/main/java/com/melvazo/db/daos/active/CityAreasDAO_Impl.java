/*
 * Stores and reads rows of the city_areas table through Room. The constructor builds the insert,
 * delete and update adapters and two shared statements once over the given RoomDatabase, and every
 * later call reuses them. Each write method throws if called inside a suspending transaction, then
 * opens a transaction, runs one statement and marks success so that endTransaction commits; any
 * exception skips the mark and rolls back. loadAllCityAreas maps every row into a CityAreas array
 * and closes its own cursor. The other queries return an open Cursor that the caller must close.
 */
package com.melvazo.db.daos.active;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvazo.db.schemas.active.CityAreas;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityAreasDAO_Impl implements CityAreasDAO {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfCityAreas;

    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCityAreas;

    public final EntityDeletionOrUpdateAdapter __updateAdapterOfCityAreas;

    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public final SharedSQLiteStatement __preparedStmtOfExecute;

    public CityAreasDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row whose id already exists is replaced instead of failing, so
        // inserting the same id twice leaves one row with the later values.
        this.__insertionAdapterOfCityAreas = new EntityInsertionAdapter<CityAreas>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `city_areas` (`id`,`city_id`,`name`,`url_slug`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityAreas value) {
                // Placeholder numbers follow the column list in the query: 1 is id, 2 is city_id,
                // 3 is name and 4 is url_slug; reordering that list needs the same change here.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.city_id);
                // A null name is stored as SQL NULL through bindNull rather than being passed to
                // bindString.
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.url_slug == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url_slug);
                }
            }
        };
        // The delete matches only on id, so the object's other fields are ignored, and an id with
        // no row deletes nothing.
        this.__deletionAdapterOfCityAreas = new EntityDeletionOrUpdateAdapter<CityAreas>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `city_areas` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityAreas value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfCityAreas = new EntityDeletionOrUpdateAdapter<CityAreas>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops the statement on a constraint violation; the WHERE id picks the
                // row, so the object's id decides which row changes.
                return "UPDATE OR ABORT `city_areas` SET `id` = ?,`city_id` = ?,`name` = ?,`url_slug` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CityAreas value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.city_id);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.url_slug == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.url_slug);
                }
                // Parameter 5 is the WHERE id and carries the same value as parameter 1, so an
                // update never changes a row's id, and an unknown id updates nothing.
                stmt.bindLong(5, value.id);
            }
        };
        // A shared statement is compiled once and handed out through acquire and release; a caller
        // that asks while it is in use gets a separate statement.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM city_areas";
                return _query;
            }
        };
        this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Copies every row of city_areas_temp by column position, so the temp table needs
                // the same column order; a plain INSERT fails on an id already present, so the
                // copy succeeds only for new ids, for example after delete has emptied the table.
                final String _query = "INSERT INTO city_areas SELECT * FROM city_areas_temp";
                return _query;
            }
        };
    }

    @Override
    public void insertCityAreas(final CityAreas cityAreas) {
        // Throws before any transaction starts if this blocking call is made inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCityAreas.insert(cityAreas);
            // Marking success before endTransaction is what makes it commit; if insert throws,
            // this line is skipped and the finally rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<CityAreas> cityAreas) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes into one transaction, so a failure on any item rolls back every
            // item of this call; an empty list commits nothing.
            __insertionAdapterOfCityAreas.insert(cityAreas);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteCityAreas(final CityAreas cityAreas) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCityAreas.handle(cityAreas);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateCityAreas(final CityAreas cityAreas) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter runs the id-keyed UPDATE with this object's values, and its row count is
            // not passed back to the caller.
            __updateAdapterOfCityAreas.handle(cityAreas);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is released in the outer finally even if the transaction throws, so the
        // next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
            __db.beginTransaction();
            try {
                // Removes every row of city_areas; on an empty table it succeeds without changing
                // anything.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void execute() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfExecute.acquire();
        try {
            __db.beginTransaction();
            try {
                // If the copy aborts on a constraint, setTransactionSuccessful is skipped and none
                // of the copied rows are kept.
                _stmt.executeInsert();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfExecute.release(_stmt);
        }
    }

    @Override
    public CityAreas[] loadAllCityAreas() {
        final String _sql = "SELECT * FROM city_areas";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into a window first, and null means no cancellation
        // signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "city_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
            // The array is sized from the row count before the loop and filled in cursor order, so
            // three rows fill indexes 0, 1 and 2, and an empty table returns a zero-length array.
            final CityAreas[] _result = new CityAreas[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final CityAreas _item;
                _item = new CityAreas();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.city_id = _cursor.getInt(_cursorIndexOfCityId);
                // NULL text columns become null fields rather than empty strings.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
                    _item.url_slug = null;
                } else {
                    _item.url_slug = _cursor.getString(_cursorIndexOfUrlSlug);
                }
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released in finally, even when a column
            // lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Cursor getData(final int city_id) {
        // Aliasing id as _id gives the cursor the column that Android's CursorAdapter requires;
        // the cursor stays open after return.
        final String _sql = "SELECT id _id,* FROM city_areas WHERE city_id = ? ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, city_id);
        return __db.query(_statement);
    }

    @Override
    public Cursor getDataMatching(final int city_id, final String pattern) {
        // The pattern is wrapped in % on both sides, so "ark" becomes '%ark%' and matches any name
        // containing it; a null pattern makes the LIKE NULL, so no rows match.
        final String _sql = "SELECT id _id,* FROM city_areas WHERE name LIKE  '%' || ? || '%' AND city_id = ?  ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (pattern == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pattern);
        }
        // Index 2 is city_id because the placeholders appear in that order in the SQL text.
        _argIndex = 2;
        _statement.bindLong(_argIndex, city_id);
        return __db.query(_statement);
    }

    @Override
    public Cursor getCityAreaData(final String name, final int city_id) {
        // This is an exact name match; a null name binds NULL, and name = NULL is never true, so
        // the cursor is empty.
        final String _sql = "SELECT id _id,* FROM city_areas WHERE name = ? AND city_id = ? ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, city_id);
        return __db.query(_statement);
    }

    @Override
    public Cursor getCityAreaData2(final int city_id) {
        // This runs the same query with the same binding as getData.
        final String _sql = "SELECT id _id,* FROM city_areas WHERE city_id = ? ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, city_id);
        return __db.query(_statement);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column maps to an int or String field.
        return Collections.emptyList();
    }
}
