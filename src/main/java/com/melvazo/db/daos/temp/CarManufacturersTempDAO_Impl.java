/*
 * Stores, changes and reads rows of the car_manufacturers_temp table as CarManufacturersTemp
 * objects. The constructor prepares three entity adapters and one shared clear-table statement on
 * the given database. Each public write method runs one of them inside its own transaction, so a
 * batch either commits whole or rolls back whole. Booleans are written as 1 or 0 and null strings
 * as SQL NULL, and the read method maps each row back into a new object in an array.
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

import com.melvazo.db.schemas.temp.CarManufacturersTemp;

import java.util.Collections;
import java.util.List;

public final class CarManufacturersTempDAO_Impl implements CarManufacturersTempDAO {
  /**
   * Database that every adapter and statement below is bound to; each transaction in this class
   * begins and ends on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCarManufacturersTemp;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarManufacturersTemp;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarManufacturersTemp;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarManufacturersTempDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds seven values by position, in the column order of the INSERT text. With OR REPLACE, a
    // row that clashes on a unique key is removed and the new one is written, so inserting an
    // existing id overwrites that row instead of failing.
    this.__insertionAdapterOfCarManufacturersTemp = new EntityInsertionAdapter<CarManufacturersTemp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car_manufacturers_temp` (`id`,`name`,`url_slug`,`position`,`is_published`,`carsure_enabled`,`manufacturer_name_ur`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturersTemp value) {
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
        // Stored as 1 for true and 0 for false; reading treats any nonzero value as true, so a
        // stored 2 comes back true and is rewritten as 1 on the next save.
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
    // Deletes by id alone, so only the id of the passed object matters and its other field values
    // are ignored.
    this.__deletionAdapterOfCarManufacturersTemp = new EntityDeletionOrUpdateAdapter<CarManufacturersTemp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_manufacturers_temp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturersTemp value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Sets every column, including id, and matches the row by the id bound last. An object whose
    // id has no row changes nothing, and OR ABORT undoes this statement if it breaks a constraint.
    this.__updateAdapterOfCarManufacturersTemp = new EntityDeletionOrUpdateAdapter<CarManufacturersTemp>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `car_manufacturers_temp` SET `id` = ?,`name` = ?,`url_slug` = ?,`position` = ?,`is_published` = ?,`carsure_enabled` = ?,`manufacturer_name_ur` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturersTemp value) {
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
        // Position 8 fills the WHERE clause; for an object with id 5, both positions 1 and 8 get
        // 5, so the key is written back unchanged.
        stmt.bindLong(8, value.id);
      }
    };
    // One reusable statement that empties the whole table; delete() acquires it and releases it
    // again.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_manufacturers_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCarManufacturer(final CarManufacturersTemp... users) {
    // Checks that the caller is not inside a suspending transaction before this blocking write
    // begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarManufacturersTemp.insert(users);
      // Marks success only after every row is written. If insert throws, endTransaction in finally
      // rolls back the batch, so three objects with a failing second one leave none of the three
      // stored.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarManufacturersTemp> users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction rule as the varargs form; an empty list writes nothing but still commits.
      __insertionAdapterOfCarManufacturersTemp.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllList(final CarManufacturersTemp[] users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarManufacturersTemp.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarManufacturer(final CarManufacturersTemp user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the id-only DELETE; if no row has that id, nothing is removed and the
      // transaction still commits.
      __deletionAdapterOfCarManufacturersTemp.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarManufacturer(final CarManufacturersTemp user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarManufacturersTemp.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the outer finally, so it goes
    // back for reuse even when the delete or the commit throws.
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

  @Override
  public CarManufacturersTemp[] loadAllCarManufacturersTemp() {
    final String _sql = "SELECT * FROM car_manufacturers_temp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT without a cancellation signal; the cursor and the pooled query object are
    // both freed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfCarsureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "carsure_enabled");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name_ur");
      // The array is sized from the row count up front and filled in cursor order, so an empty
      // table gives a zero-length array, never null.
      final CarManufacturersTemp[] _result = new CarManufacturersTemp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarManufacturersTemp _item;
        _item = new CarManufacturersTemp();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL column leaves the string field null; the int columns read here have no such
        // check.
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
        _item.published = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCarsureEnabled);
        _item.carsure_enabled = _tmp_1 != 0;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no type converters, since every column maps to an int, a boolean or a String.
    return Collections.emptyList();
  }
}
