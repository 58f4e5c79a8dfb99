/*
 * Implements CarManufacturersActiveDAO with Room for the car_manufacturers_active table, which is
 * keyed by id alone. The constructor compiles each statement once against the given database, and
 * each write method runs inside its own transaction, ended in a finally block so an exception
 * rolls the change back. The two booleans, published and carsure_enabled, are stored as integer
 * columns. Whole-row reads map into CarManufacturersActive arrays, while the Cursor methods return
 * open cursors that the caller must close.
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

import com.melvazo.db.schemas.active.CarManufacturersActive;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarManufacturersActiveDAO_Impl implements CarManufacturersActiveDAO {
  // All adapters and statements share this database, which also supplies the transaction each
  // write runs in.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCarManufacturersActive;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarManufacturersActive;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarManufacturersActive;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarManufacturersActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarManufacturersActive = new EntityInsertionAdapter<CarManufacturersActive>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a manufacturer whose id already exists is overwritten instead of
        // causing an error.
        return "INSERT OR REPLACE INTO `car_manufacturers_active` (`id`,`name`,`url_slug`,`position`,`is_published`,`carsure_enabled`,`manufacturer_name_ur`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturersActive value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url_slug == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url_slug);
        }
        stmt.bindLong(4, value.position);
        final int _tmp;
        // Booleans are stored as integers, with true bound as 1 and false as 0. The published
        // field goes to the is_published column and name_ur to manufacturer_name_ur.
        _tmp = value.published ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.carsure_enabled ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.name_ur == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name_ur);
        }
      }
    };
    this.__deletionAdapterOfCarManufacturersActive = new EntityDeletionOrUpdateAdapter<CarManufacturersActive>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only, so the other fields of the passed object are ignored.
        return "DELETE FROM `car_manufacturers_active` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturersActive value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCarManufacturersActive = new EntityDeletionOrUpdateAdapter<CarManufacturersActive>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause repeats the object's id at position 8, so the update rewrites that row
        // in place. If no id matches, nothing changes, and a constraint clash aborts with an
        // exception.
        return "UPDATE OR ABORT `car_manufacturers_active` SET `id` = ?,`name` = ?,`url_slug` = ?,`position` = ?,`is_published` = ?,`carsure_enabled` = ?,`manufacturer_name_ur` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturersActive value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.url_slug == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.url_slug);
        }
        stmt.bindLong(4, value.position);
        final int _tmp;
        _tmp = value.published ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.carsure_enabled ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.name_ur == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name_ur);
        }
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_manufacturers_active";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are copied by position, so the column order of both tables must match. Because this
        // is a plain INSERT, an id that is already present makes it abort.
        final String _query = "INSERT INTO car_manufacturers_active SELECT * FROM car_manufacturers_temp_active";
        return _query;
      }
    };
  }

  @Override
  public void insertCarManufacturer(CarManufacturersActive carManufacturersActive) {
    __db.assertNotSuspendingTransaction();
    // The assert stops this call inside a suspending transaction, and the transaction makes the
    // insert all-or-nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarManufacturersActive.insert(carManufacturersActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CarManufacturersActive> carManufacturersActiveList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway through keeps none of it.
      __insertionAdapterOfCarManufacturersActive.insert(carManufacturersActiveList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarManufacturer(CarManufacturersActive carManufacturersActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarManufacturersActive.handle(carManufacturersActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarManufacturer(CarManufacturersActive carManufacturersActive) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarManufacturersActive.handle(carManufacturersActive);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so the
    // shared statement is returned even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Every row is removed, since the statement has no parameters.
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
        // The INSERT ... SELECT adds all temp rows in one statement. If it throws, endTransaction
        // rolls back the partial copy.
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
  public CarManufacturersActive[] loadAllCarManufacturers() {
    final String _sql = "SELECT * FROM car_manufacturers_active";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This is a plain query with no cursor copy and no cancellation signal. The cursor and the
    // pooled statement are released in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfCarsureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "carsure_enabled");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name_ur");
      // The array is sized from the row count, so the loop fills each slot exactly once. An empty
      // table gives an empty array.
      final CarManufacturersActive[] _result = new CarManufacturersActive[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final CarManufacturersActive _item;
        _item = new CarManufacturersActive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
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
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPublished);
        // Any nonzero integer reads as true: 1 and 2 both give true, and only 0 gives false.
        _item.published = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarsureEnabled);
        _item.carsure_enabled = _tmp_1 != 0;
        // NULL in manufacturer_name_ur stays a null field instead of becoming text.
        if (_cursor.isNull(_cursorIndexOfNameUr)) {
          _item.name_ur = null;
        } else {
          _item.name_ur = _cursor.getString(_cursorIndexOfNameUr);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getData() {
    // id is also exposed as _id for Android's CursorAdapter. Rows sort by position, then by name
    // where positions tie, so (2, Audi), (1, Kia), (1, Fiat) come out as Fiat, Kia, Audi.
    final String _sql = "SELECT  id _id,* FROM car_manufacturers_active ORDER BY position, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned cursor is open and owned by the caller, who must close it.
    return __db.query(_statement);
  }

  @Override
  public Cursor getDataMatching(String param) {
    // param is the complete LIKE pattern, so "To%" finds names starting with To, and SQLite
    // matches ASCII letters without regard to case. A null param matches no row.
    final String _sql = "SELECT  id _id,* FROM car_manufacturers_active WHERE name LIKE ? ORDER BY position, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor makeExistLocally(int param) {
    // The cursor always has one row with one column, which holds the count of rows with that id,
    // or 0 when the id is absent.
    final String _sql = "SELECT COUNT(id) FROM car_manufacturers_active WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, param);
    return __db.query(_statement);
  }

  @Override
  public Cursor selectMakeIfExist(int param) {
    // Returns the full row for that id, or an empty cursor if no row has it.
    final String _sql = "SELECT * FROM car_manufacturers_active WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, param);
    return __db.query(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because booleans are handled inline as integers.
    return Collections.emptyList();
  }
}
