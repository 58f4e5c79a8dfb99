/*
 * Stores and reads CarManufacturersTempActive rows in the car_manufacturers_temp_active table
 * through Room. The constructor binds insert, delete and update adapters and a shared whole-table
 * delete statement to the given RoomDatabase. Each write runs in its own transaction, which
 * commits only when the call returns normally. Rows are keyed by id alone, and the two boolean
 * fields are stored as 1 or 0. The field published maps to is_published and name_ur maps to
 * manufacturer_name_ur.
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

import com.melvazo.db.schemas.temp.CarManufacturersTempActive;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarManufacturersTempActiveDAO_Impl implements CarManufacturersTempActiveDAO {
  // The database shared by every adapter and statement below; each write method also uses it to
  // begin and end its transaction.
  public final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an id that already exists overwrites that row instead of
  // throwing.
  public final EntityInsertionAdapter __insertionAdapterOfCarManufacturersTempActive;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarManufacturersTempActive;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarManufacturersTempActive;

  // Backs delete(). It is acquired and released around each use so that the compiled statement can
  // be reused.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarManufacturersTempActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarManufacturersTempActive = new EntityInsertionAdapter<CarManufacturersTempActive>(__db) {
      @Override
      public String createQuery() {
        // The bind indexes follow this column order: 1 id, 2 name, 3 url_slug, 4 position, 5
        // is_published, 6 carsure_enabled, 7 manufacturer_name_ur.
        return "INSERT OR REPLACE INTO `car_manufacturers_temp_active` (`id`,`name`,`url_slug`,`position`,`is_published`,`carsure_enabled`,`manufacturer_name_ur`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturersTempActive value) {
        stmt.bindLong(1, value.id);
        // A null String is bound as SQL NULL through bindNull; any other value is bound through
        // bindString.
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
        // SQLite has no boolean type, so true is bound as 1 and false as 0. carsure_enabled below
        // is handled the same way.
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
    this.__deletionAdapterOfCarManufacturersTempActive = new EntityDeletionOrUpdateAdapter<CarManufacturersTempActive>(__db) {
      @Override
      public String createQuery() {
        // Keyed by id only, so the row with that id is removed whatever its other columns hold. An
        // id that is not in the table deletes nothing and raises no error.
        return "DELETE FROM `car_manufacturers_temp_active` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturersTempActive value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCarManufacturersTempActive = new EntityDeletionOrUpdateAdapter<CarManufacturersTempActive>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 carry the new values and parameter 8 picks the row. Both come from
        // value.id, so the id itself never changes. OR ABORT makes a constraint violation throw,
        // and the enclosing transaction is then rolled back.
        return "UPDATE OR ABORT `car_manufacturers_temp_active` SET `id` = ?,`name` = ?,`url_slug` = ?,`position` = ?,`is_published` = ?,`carsure_enabled` = ?,`manufacturer_name_ur` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarManufacturersTempActive value) {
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
        // The WHERE-clause id, which is the same value bound at index 1.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_manufacturers_temp_active";
        return _query;
      }
    };
  }

  @Override
  public void insertCarManufacturer(final CarManufacturersTempActive car) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarManufacturersTempActive.insert(car);
      // Skipped if insert throws, so endTransaction in the finally block discards the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarManufacturersTempActive> cars) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside one transaction, so one failing row undoes the rows
      // already written. An empty list commits an empty transaction.
      __insertionAdapterOfCarManufacturersTempActive.insert(cars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarManufacturer(final CarManufacturersTempActive car) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is discarded, so deleting a missing id looks
      // the same to callers as deleting a real one.
      __deletionAdapterOfCarManufacturersTempActive.handle(car);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarManufacturer(final CarManufacturersTempActive car) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, the update changes nothing and the transaction still commits.
      __updateAdapterOfCarManufacturersTempActive.handle(car);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally block, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes all rows in the table.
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
  public CarManufacturersTempActive[] loadAllCarManufacturersTemp() {
    final String _sql = "SELECT * FROM car_manufacturers_temp_active";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument skips copying the cursor, and the null cancellation signal means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once by name before the loop, and a missing column throws
      // here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfCarsureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "carsure_enabled");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name_ur");
      // Sized from the row count before the loop, so an empty table yields a zero-length array.
      final CarManufacturersTempActive[] _result = new CarManufacturersTempActive[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final CarManufacturersTempActive _item;
        _item = new CarManufacturersTempActive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // NULL String columns become null fields instead of being read as strings.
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
        // Any non-zero value reads as true: a stored 1 or 2 gives true and only 0 gives false. The
        // same rule applies to carsure_enabled below.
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
      // Closed in the finally block so that the cursor and the pooled query are freed even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
