/*
 * Implements access to the bike_manufacturers_temp table on a RoomDatabase. The constructor builds
 * statement helpers for upsert, key-based delete, key-based update and clearing the table. Each
 * write method runs its helper inside a transaction that commits only when the statement
 * completes. loadAllBikeManufacturersTemp maps every row into a BikeManufacturersTemp object
 * itself and closes the cursor before returning.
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

import com.melvazo.db.schemas.temp.BikeManufacturersTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BikeManufacturersTempDAO_Impl implements BikeManufacturersTempDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BikeManufacturersTemp> __insertionAdapterOfBikeManufacturersTemp;

  public final EntityDeletionOrUpdateAdapter<BikeManufacturersTemp> __deletionAdapterOfBikeManufacturersTemp;

  public final EntityDeletionOrUpdateAdapter<BikeManufacturersTemp> __updateAdapterOfBikeManufacturersTemp;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public BikeManufacturersTempDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBikeManufacturersTemp = new EntityInsertionAdapter<BikeManufacturersTemp>(__db) {
      @Override
      public String createQuery() {
        // The entity field name_ur is written to the column manufacturer_name_ur. Renaming either
        // side must keep this pairing and the matching read in loadAllBikeManufacturersTemp.
        return "INSERT OR REPLACE INTO `bike_manufacturers_temp` (`id`,`name`,`url_slug`,`manufacturer_name_ur`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeManufacturersTemp value) {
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
        if (value.name_ur == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name_ur);
        }
      }
    };
    this.__deletionAdapterOfBikeManufacturersTemp = new EntityDeletionOrUpdateAdapter<BikeManufacturersTemp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bike_manufacturers_temp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeManufacturersTemp value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfBikeManufacturersTemp = new EntityDeletionOrUpdateAdapter<BikeManufacturersTemp>(__db) {
      @Override
      public String createQuery() {
        // For an entity with id 12, the value 12 is bound at positions 1 and 5, which keeps the
        // key and selects the row. An id not in the table updates nothing.
        return "UPDATE OR ABORT `bike_manufacturers_temp` SET `id` = ?,`name` = ?,`url_slug` = ?,`manufacturer_name_ur` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeManufacturersTemp value) {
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
        if (value.name_ur == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name_ur);
        }
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bike_manufacturers_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertBikeManufacturer(final BikeManufacturersTemp bikeManufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBikeManufacturersTemp.insert(bikeManufacturers);
      // Commit depends on this call being reached. An exception from insert skips it, and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<BikeManufacturersTemp> bikeManufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. If ids repeat inside the list, the later entry
      // replaces the earlier one, and any failure undoes the whole batch.
      __insertionAdapterOfBikeManufacturersTemp.insert(bikeManufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBikeManufacturer(final BikeManufacturersTemp bikeManufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBikeManufacturersTemp.handle(bikeManufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBikeManufacturer(final BikeManufacturersTemp bikeManufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBikeManufacturersTemp.handle(bikeManufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it is returned even when the delete throws.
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
  public BikeManufacturersTemp[] loadAllBikeManufacturersTemp() {
    final String _sql = "SELECT * FROM bike_manufacturers_temp";
    // The query takes zero bind arguments. It is released in the finally block together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so their order in the table does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name_ur");
      // The array is sized from getCount up front. With 3 rows it has length 3 and _index runs 0,
      // 1, 2. An empty table gives a zero-length array.
      final BikeManufacturersTemp[] _result = new BikeManufacturersTemp[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final BikeManufacturersTemp _item;
        _item = new BikeManufacturersTemp();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each text column is checked with isNull first, so a SQL NULL becomes a null field
        // instead of being read with getString.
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
        if (_cursor.isNull(_cursorIndexOfNameUr)) {
          _item.name_ur = null;
        } else {
          _item.name_ur = _cursor.getString(_cursorIndexOfNameUr);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping finishes or throws, so neither
      // is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
