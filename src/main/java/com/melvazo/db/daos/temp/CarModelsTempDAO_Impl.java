/*
 * Implements CarModelsTempDAO on the car_models_temp table through a RoomDatabase. The constructor
 * builds an insert adapter, a delete adapter, an update adapter and a shared statement that
 * empties the table, and each DAO method drives one of them. Every write runs in its own
 * transaction on __db, so a failure before setTransactionSuccessful rolls that write back. Rows
 * map to CarModelsTemp fields one to one: the four booleans are stored as 1 or 0, and nullable
 * strings are stored as SQL NULL.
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

import com.melvazo.db.schemas.temp.CarModelsTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CarModelsTempDAO_Impl implements CarModelsTempDAO {
  /**
   * Database that supplies the connections and transactions for every adapter and query below.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so a row that collides with an existing key
   * overwrites the stored row instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfCarModelsTemp;

  /**
   * Deletes the row whose id and m_id both equal the entity's; the entity's other fields are
   * ignored.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarModelsTemp;

  /**
   * Rewrites every column of the row matched by the entity's id and m_id.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarModelsTemp;

  /**
   * Compiled statement that empties the whole table; delete() borrows it and gives it back.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarModelsTempDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarModelsTemp = new EntityInsertionAdapter<CarModelsTemp>(__db) {
      @Override
      public String createQuery() {
        // bind below fills the eleven placeholders in exactly this column order, so adding or
        // moving a column means changing both.
        return "INSERT OR REPLACE INTO `car_models_temp` (`id`,`name`,`m_id`,`is_active`,`url_slug`,`published`,`position`,`carsure_enabled`,`popular`,`name_ur`,`label`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelsTemp value) {
        // Placeholder indexes start at 1. Each nullable string is checked first so that a null
        // field is stored as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.m_id);
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. For example, popular =
        // true puts 1 in parameter 9.
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.url_slug == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url_slug);
        }
        final int _tmp_1;
        _tmp_1 = value.published ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.position);
        final int _tmp_2;
        _tmp_2 = value.carsure_enabled ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.popular ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.name_ur == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.name_ur);
        }
        if (value.label == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.label);
        }
      }
    };
    this.__deletionAdapterOfCarModelsTemp = new EntityDeletionOrUpdateAdapter<CarModelsTemp>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_models_temp` WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelsTemp value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.m_id);
      }
    };
    this.__updateAdapterOfCarModelsTemp = new EntityDeletionOrUpdateAdapter<CarModelsTemp>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 11 hold the new values and 12 and 13 pick the row. Both come from the
        // same entity, so the key columns are rewritten with their current values and cannot be
        // changed through this path. OR ABORT makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `car_models_temp` SET `id` = ?,`name` = ?,`m_id` = ?,`is_active` = ?,`url_slug` = ?,`published` = ?,`position` = ?,`carsure_enabled` = ?,`popular` = ?,`name_ur` = ?,`label` = ? WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelsTemp value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.m_id);
        final int _tmp;
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.url_slug == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url_slug);
        }
        final int _tmp_1;
        _tmp_1 = value.published ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.position);
        final int _tmp_2;
        _tmp_2 = value.carsure_enabled ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.popular ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.name_ur == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.name_ur);
        }
        if (value.label == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.label);
        }
        stmt.bindLong(12, value.id);
        stmt.bindLong(13, value.m_id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_models_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertCarModel(final CarModelsTemp CarModel) {
    // Rejects a call made while a suspending transaction is open, then runs the insert inside its
    // own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarModelsTemp.insert(CarModel);
      // setTransactionSuccessful before endTransaction commits the write. If insert throws, this
      // line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarModelsTemp> CarModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any element's insert throws, no element of
      // the list is kept. An empty list writes nothing and still commits.
      __insertionAdapterOfCarModelsTemp.insert(CarModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarModel(final CarModelsTemp CarModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity with no matching row deletes nothing and raises no error, because the row count
      // returned by handle is discarded.
      __deletionAdapterOfCarModelsTemp.handle(CarModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarModel(final CarModelsTemp CarModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id and m_id, nothing is written and the call still returns normally.
      __updateAdapterOfCarModelsTemp.handle(CarModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. The outer finally returns it even if execution or the
    // commit fails.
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
  public CarModelsTemp[] loadAllCarModelsTemp() {
    final String _sql = "SELECT * FROM car_models_temp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // rather than being read from the wrong place.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCarsureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "carsure_enabled");
      final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ur");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      // The array is sized from the row count and filled in cursor order, so an empty table
      // returns a zero-length array, not null.
      final CarModelsTemp[] _result = new CarModelsTemp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarModelsTemp _item;
        _item = new CarModelsTemp();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.m_id = _cursor.getInt(_cursorIndexOfMId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero value reads as true, so 1 or 2 gives true and 0 gives false.
        _item.active = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
          _item.url_slug = null;
        } else {
          _item.url_slug = _cursor.getString(_cursorIndexOfUrlSlug);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _item.published = _tmp_1 != 0;
        _item.position = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCarsureEnabled);
        _item.carsure_enabled = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPopular);
        _item.popular = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfNameUr)) {
          _item.name_ur = null;
        } else {
          _item.name_ur = _cursor.getString(_cursorIndexOfNameUr);
        }
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _item.label = null;
        } else {
          _item.label = _cursor.getString(_cursorIndexOfLabel);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so the cursor is always closed and the statement
      // always released.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed, since every field maps directly to an integer or text column.
    return Collections.emptyList();
  }
}
