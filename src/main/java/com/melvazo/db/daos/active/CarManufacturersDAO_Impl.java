/*
 * Implements CarManufacturersDAO against a RoomDatabase by turning each interface method into
 * SQLite work. The constructor builds reusable insert, delete and update adapters that bind a
 * CarManufacturers object's fields to statement slots. It also builds two shared statements: one
 * for the table wipe and one for the copy from car_manufacturers_temp. Every write runs inside its
 * own transaction opened and closed on __db. loadAllCarManufacturers reads rows back into objects,
 * while the other queries return raw cursors the caller must close.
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

import com.melvazo.db.schemas.active.CarManufacturers;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarManufacturersDAO_Impl implements CarManufacturersDAO {
  // Database that all adapters and queries run against; every write below begins and ends its
  // transaction on it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCarManufacturers;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarManufacturers;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarManufacturers;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarManufacturersDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Writes all seven columns with INSERT OR REPLACE, so a row whose key already exists is
    // replaced rather than causing an error. The same adapter serves both the single insert and
    // the list insert.
    this.__insertionAdapterOfCarManufacturers = new EntityInsertionAdapter<CarManufacturers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car_manufacturers` (`id`,`name`,`url_slug`,`position`,`is_published`,`carsure_enabled`,`manufacturer_name_ur`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturers value) {
        // Slot numbers follow the column list order above, so id is 1 and manufacturer_name_ur is
        // 7. Reordering one side without the other stores values in the wrong columns.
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
        // Booleans are stored as integers, true as 1 and false as 0; loadAllCarManufacturers reads
        // any non-zero value back as true.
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
    // Matches only on id, so the other fields of the passed object do not affect which row is
    // removed.
    this.__deletionAdapterOfCarManufacturers = new EntityDeletionOrUpdateAdapter<CarManufacturers>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_manufacturers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturers value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Rewrites every column of the row whose id matches. UPDATE OR ABORT makes a constraint
    // failure abort the statement, and an object whose id matches no row changes nothing.
    this.__updateAdapterOfCarManufacturers = new EntityDeletionOrUpdateAdapter<CarManufacturers>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `car_manufacturers` SET `id` = ?,`name` = ?,`url_slug` = ?,`position` = ?,`is_published` = ?,`carsure_enabled` = ?,`manufacturer_name_ur` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturers value) {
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
        // The id is bound a second time for the WHERE clause, so slots 1 and 8 carry the same
        // value and the row keeps its id.
        stmt.bindLong(8, value.id);
      }
    };
    // Shared statements are compiled once and lent out through acquire and release, so each caller
    // must return the statement in a finally block.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_manufacturers";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO car_manufacturers SELECT * FROM car_manufacturers_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCarManufacturer(CarManufacturers carManufacturers) {
    // Rejects use from inside a suspending transaction. The begin, mark-successful, end pattern
    // rolls the insert back if it throws before setTransactionSuccessful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarManufacturers.insert(carManufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CarManufacturers> carManufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: either every element is stored or, if one
      // fails, none is. An empty list commits nothing.
      __insertionAdapterOfCarManufacturers.insert(carManufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarManufacturer(CarManufacturers carManufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCarManufacturers.handle(carManufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarManufacturer(CarManufacturers carManufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarManufacturers.handle(carManufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; the returned count of deleted rows is not used.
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
        // Copies every row of car_manufacturers_temp with SELECT *, so both tables must have the
        // same columns in the same order. Unlike the REPLACE inserts, this plain INSERT aborts on
        // an id that already exists. Running delete() before it avoids clashes with existing rows.
        _stmt.executeInsert();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released even when the copy fails, so the shared statement can be lent out again.
      __preparedStmtOfExecute.release(_stmt);
    }
  }

  @Override
  public CarManufacturers[] loadAllCarManufacturers() {
    final String _sql = "SELECT * FROM car_manufacturers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfCarsureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "carsure_enabled");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name_ur");
      // The array is sized from the row count up front and filled in cursor order. Without an
      // ORDER BY, that order is whatever SQLite returns.
      final CarManufacturers[] _result = new CarManufacturers[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarManufacturers _item;
        _item = new CarManufacturers();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Nullable text columns are checked with isNull so a SQL NULL stays null in the object.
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
      // Closing the cursor and releasing the pooled query object happen even if a column lookup
      // throws, for example when a required column is missing.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor AllCarModelData() {
    final String _sql = "SELECT car_manufacturers.id make_id, car_manufacturers.name make_name, car_manufacturers.url_slug make_url_slug, car_models.id models_id, car_models.name models_name, car_models.url_slug models_url_slug, car_models.m_id, car_models.position FROM car_manufacturers INNER JOIN car_models WHERE car_manufacturers.id = car_models.m_id ORDER BY car_models.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The returned cursor is still open; the caller owns it and must close it.
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public Cursor getData() {
    final String _sql = "SELECT id _id,* FROM car_manufacturers ORDER BY position,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public Cursor getDataMatching(String param) {
    // The bound text is wrapped in % wildcards, so "to" matches any name containing it, such as
    // "Toyota", using SQLite's default LIKE, which ignores ASCII case. An empty string matches
    // every non-null name, while null makes the concatenation null and returns no rows.
    final String _sql = "SELECT id _id,* FROM car_manufacturers WHERE name LIKE  '%' || ? || '%' ORDER BY position,name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public Cursor getPopularMakeCarCount() {
    // Yields one row with one column: the number of makes whose position is below 5. For example,
    // positions 0, 3, 4 and 7 give a count of 3.
    final String _sql = "SELECT COUNT(id) FROM car_manufacturers WHERE position < 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @Override
  public Cursor getCarMakeData(String param) {
    final String _sql = "SELECT id _id, * FROM car_manufacturers WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Exact comparison with =, so binding null returns no rows because NULL never equals anything
    // in SQL.
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    final Cursor _result = __db.query(_statement);
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
