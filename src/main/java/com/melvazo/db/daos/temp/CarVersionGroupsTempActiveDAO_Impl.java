/*
 * Implements CarVersionGroupsTempActiveDAO on the car_version_groups_temp_active table through a
 * RoomDatabase. The constructor builds insert, delete and update adapters plus a shared statement
 * that empties the table, and each DAO method runs one of them inside its own transaction. Rows
 * map to CarVersionGroupsTempActive fields, except that car_manufacturer_id is stored in the m_id
 * column and published is kept as nullable text.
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

import com.melvazo.db.schemas.temp.CarVersionGroupsTempActive;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CarVersionGroupsTempActiveDAO_Impl implements CarVersionGroupsTempActiveDAO {
  /**
   * Supplies the connections and transactions for every adapter and query here.
   */
  public final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter: a key collision overwrites the stored row.
   */
  public final EntityInsertionAdapter __insertionAdapterOfCarVersionGroupsTempActive;

  /**
   * Matches rows by id alone.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarVersionGroupsTempActive;

  /**
   * Rewrites all eight columns of the row whose id equals the entity's.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarVersionGroupsTempActive;

  /**
   * Compiled statement reused by delete() to remove every row.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarVersionGroupsTempActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarVersionGroupsTempActive = new EntityInsertionAdapter<CarVersionGroupsTempActive>(__db) {
      @Override
      public String createQuery() {
        // This column order must match bind's parameter indexes. For example, m_id is parameter 3
        // and is filled from car_manufacturer_id.
        return "INSERT OR REPLACE INTO `car_version_groups_temp_active` (`id`,`car_model_id`,`m_id`,`name`,`url_slug`,`published`,`name_ur`,`position`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionGroupsTempActive value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.car_model_id);
        // The car_manufacturer_id field feeds the m_id column, and the read path maps it back the
        // same way.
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
        // Here published is a string, not a boolean, so it is null-checked and stored as text like
        // the other strings.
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
    this.__deletionAdapterOfCarVersionGroupsTempActive = new EntityDeletionOrUpdateAdapter<CarVersionGroupsTempActive>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_version_groups_temp_active` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionGroupsTempActive value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfCarVersionGroupsTempActive = new EntityDeletionOrUpdateAdapter<CarVersionGroupsTempActive>(__db) {
      @Override
      public String createQuery() {
        // Parameter 9 repeats the entity's id to pick the row, so id is rewritten with its current
        // value and cannot be changed through an update.
        return "UPDATE OR ABORT `car_version_groups_temp_active` SET `id` = ?,`car_model_id` = ?,`m_id` = ?,`name` = ?,`url_slug` = ?,`published` = ?,`name_ur` = ?,`position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionGroupsTempActive value) {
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
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_version_groups_temp_active";
        return _query;
      }
    };
  }

  @Override
  public void insertCarVersionGroups(final CarVersionGroupsTempActive carVG) {
    // Rejects a call made while a suspending transaction is open, then runs the insert inside its
    // own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarVersionGroupsTempActive.insert(carVG);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarVersionGroupsTempActive> carVG) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any element throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every element.
      __insertionAdapterOfCarVersionGroupsTempActive.insert(carVG);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarVersionGroups(final CarVersionGroupsTempActive carVG) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error; the row count from handle
      // is dropped.
      __deletionAdapterOfCarVersionGroupsTempActive.handle(carVG);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarVersionGroups(final CarVersionGroupsTempActive carVG) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, nothing changes and no error is raised.
      __updateAdapterOfCarVersionGroupsTempActive.handle(carVG);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is returned in the outer finally even if the delete or the commit
    // fails.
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
  public CarVersionGroupsTempActive[] loadAllCarVGTemp() {
    final String _sql = "SELECT * FROM car_version_groups_temp_active";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCarModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model_id");
      final int _cursorIndexOfCarManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ur");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // The array is sized from the row count, so an empty table yields a zero-length array rather
      // than null.
      final CarVersionGroupsTempActive[] _result = new CarVersionGroupsTempActive[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionGroupsTempActive _item;
        _item = new CarVersionGroupsTempActive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.car_model_id = _cursor.getInt(_cursorIndexOfCarModelId);
        _item.car_manufacturer_id = _cursor.getInt(_cursorIndexOfCarManufacturerId);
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
        // Only the text columns are null-checked, so a NULL there stays null in the entity.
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
      // The cursor and statement are released on every exit, including a failed column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to an int or a String, so no type converters are listed.
    return Collections.emptyList();
  }
}
