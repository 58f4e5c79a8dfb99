/*
 * Stores and reads CarVersionGroupsTemp rows in the car_version_groups_temp table through Room,
 * implementing CarVersionGroupsTempDAO. The constructor builds one statement holder per write kind
 * on the shared RoomDatabase. Each write method then runs its statement inside its own
 * transaction: single or list inserts replace rows whose id already exists, delete and update
 * match on id, and delete() empties the table. loadAllCarVGTemp maps every row back into an entity
 * array. Every call first asserts that it is not inside a suspending transaction, and then runs
 * synchronously on the calling thread.
 */
package com.melvazo.db.daos.temp;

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

import com.melvazo.db.schemas.temp.CarVersionGroupsTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarVersionGroupsTempDAO_Impl implements CarVersionGroupsTempDAO {
    // Database that every adapter and query below is bound to; all transactions are begun and
    // ended on it.
    public final RoomDatabase __db;

    // Insert with OR REPLACE, so inserting an entity whose id is already present deletes the old
    // row and writes the new one instead of failing.
    public final EntityInsertionAdapter<CarVersionGroupsTemp> __insertionAdapterOfCarVersionGroupsTemp;

    // Deletes by primary key only; no other field of the passed entity is read.
    public final EntityDeletionOrUpdateAdapter<CarVersionGroupsTemp> __deletionAdapterOfCarVersionGroupsTemp;

    // Update with OR ABORT: if the new values break a table constraint, the statement fails and
    // its changes are undone instead of replacing another row.
    public final EntityDeletionOrUpdateAdapter<CarVersionGroupsTemp> __updateAdapterOfCarVersionGroupsTemp;

    // Holds the parameterless statement that clears the whole table, borrowed and returned on each
    // delete() call.
    public final SharedSQLiteStatement __preparedStmtOfDelete;

    // Builds all statement holders up front; none of them touches the database until a DAO method
    // runs.
    public CarVersionGroupsTempDAO_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCarVersionGroupsTemp = new EntityInsertionAdapter<CarVersionGroupsTemp>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes the bind indexes 1 to 8 used below; the entity field
                // car_manufacturer_id is stored in column m_id.
                return "INSERT OR REPLACE INTO `car_version_groups_temp` (`id`,`car_model_id`,`m_id`,`name`,`url_slug`,`published`,`name_ur`,`position`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CarVersionGroupsTemp value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.car_model_id);
                stmt.bindLong(3, value.car_manufacturer_id);
                // A null string is bound with bindNull because bindString does not accept null;
                // url_slug, published and name_ur follow the same rule.
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.url_slug == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url_slug);
                }
                if (value.published == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.published);
                }
                if (value.name_ur == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.name_ur);
                }
                stmt.bindLong(8, value.position);
            }
        };
        this.__deletionAdapterOfCarVersionGroupsTemp = new EntityDeletionOrUpdateAdapter<CarVersionGroupsTemp>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `car_version_groups_temp` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CarVersionGroupsTemp value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfCarVersionGroupsTemp = new EntityDeletionOrUpdateAdapter<CarVersionGroupsTemp>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `car_version_groups_temp` SET `id` = ?,`car_model_id` = ?,`m_id` = ?,`name` = ?,`url_slug` = ?,`published` = ?,`name_ur` = ?,`position` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CarVersionGroupsTemp value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.car_model_id);
                stmt.bindLong(3, value.car_manufacturer_id);
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.url_slug == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.url_slug);
                }
                if (value.published == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.published);
                }
                if (value.name_ur == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.name_ur);
                }
                stmt.bindLong(8, value.position);
                // The ninth parameter is the WHERE id. Index 1 sets id from the same field, so the
                // matched row keeps its key, and an id not in the table updates nothing.
                stmt.bindLong(9, value.id);
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is removed.
                final String _query = "DELETE FROM car_version_groups_temp";
                return _query;
            }
        };
    }

    // setTransactionSuccessful runs only after the insert returns, so a failing insert reaches
    // endTransaction unmarked and is rolled back.
    @Override
    public void insertCarVersionGroups(final CarVersionGroupsTemp carVersionGroupsTemp) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCarVersionGroupsTemp.insert(carVersionGroupsTemp);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list goes through one transaction: if any row throws, none of the rows are kept;
    // an empty list commits with no change.
    @Override
    public void insertAll(final List<CarVersionGroupsTemp> carVersionGroupsTempList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCarVersionGroupsTemp.insert(carVersionGroupsTempList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the row whose id matches; if no row matches, the table is left unchanged without an
    // error.
    @Override
    public void deleteCarVersionGroups(final CarVersionGroupsTemp carVersionGroupsTemp) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCarVersionGroupsTemp.handle(carVersionGroupsTemp);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites all columns of the row with the same id; an id that is not present changes nothing.
    @Override
    public void updateCarVersionGroups(final CarVersionGroupsTemp carVersionGroupsTemp) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCarVersionGroupsTemp.handle(carVersionGroupsTemp);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is returned for reuse even when the delete or the commit throws.
    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    // Reads every row; the query has no ORDER BY, so it sets no order for the result.
    @Override
    public CarVersionGroupsTemp[] loadAllCarVGTemp() {
        final String _sql = "SELECT * FROM car_version_groups_temp";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up once by name before the loop, so a missing column
            // throws here instead of while rows are read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCarModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model_id");
            final int _cursorIndexOfCarManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
            final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
            final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ur");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            // The array is sized from the row count and filled in cursor order, so its length
            // equals the number of rows; an empty table gives an empty array, never null.
            final CarVersionGroupsTemp[] _result = new CarVersionGroupsTemp[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
                final CarVersionGroupsTemp _item;
                _item = new CarVersionGroupsTemp();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.car_model_id = _cursor.getInt(_cursorIndexOfCarModelId);
                _item.car_manufacturer_id = _cursor.getInt(_cursorIndexOfCarManufacturerId);
                // A NULL text column leaves the field null instead of going through getString.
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
                if (_cursor.isNull(_cursorIndexOfPublished)) {
                    _item.published = null;
                } else {
                    _item.published = _cursor.getString(_cursorIndexOfPublished);
                }
                if (_cursor.isNull(_cursorIndexOfNameUr)) {
                    _item.name_ur = null;
                } else {
                    _item.name_ur = _cursor.getString(_cursorIndexOfNameUr);
                }
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Empty because no field of this entity needs a type converter.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
