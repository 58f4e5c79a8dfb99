/*
 * Stores and reads CarModelsTempActive rows in car_models_temp_active through a Room database. The
 * constructor prepares holders for insert-or-replace, delete, update, and delete-all. Delete and
 * update both match a row on the pair id and m_id, not on id alone. Every write runs in its own
 * transaction on __db. The read maps each cursor row to a new object, restoring nulls for text
 * columns and booleans from 0/1 integers.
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

import com.melvazo.db.schemas.temp.CarModelsTempActive;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarModelsTempActiveDAO_Impl implements CarModelsTempActiveDAO {
  // Shared by all adapters and queries here; each transaction begins and ends on this instance.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CarModelsTempActive> __insertionAdapterOfCarModelsTempActive;

  public final EntityDeletionOrUpdateAdapter<CarModelsTempActive> __deletionAdapterOfCarModelsTempActive;

  public final EntityDeletionOrUpdateAdapter<CarModelsTempActive> __updateAdapterOfCarModelsTempActive;

  // Reusable DELETE with no WHERE clause, acquired and released around each delete() call.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public CarModelsTempActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarModelsTempActive = new EntityInsertionAdapter<CarModelsTempActive>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE drops an existing row that conflicts on the table's key before writing the
        // new one, so repeated inserts of the same object leave one row.
        return "INSERT OR REPLACE INTO `car_models_temp_active` (`id`,`name`,`m_id`,`is_active`,`url_slug`,`is_published`,`position`,`carsure_enabled`,`popular`,`name_ur`,`label`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelsTempActive value) {
        // Bind indexes 1 to 11 must match the column order in createQuery; name, url_slug, name_ur
        // and label become SQL NULL when null.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.m_id);
        // is_active, is_published, carsure_enabled and popular are stored as 1 for true and 0 for
        // false.
        final int _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.url_slug == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url_slug);
        }
        final int _tmp_1 = value.published ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.position);
        final int _tmp_2 = value.carsure_enabled ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.popular ? 1 : 0;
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
    this.__deletionAdapterOfCarModelsTempActive = new EntityDeletionOrUpdateAdapter<CarModelsTempActive>(__db) {
      @Override
      public String createQuery() {
        // A row matches only when both values are equal: with rows (id 1, m_id 10) and (id 1, m_id
        // 11), deleting an object with id 1 and m_id 10 removes only the first.
        return "DELETE FROM `car_models_temp_active` WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelsTempActive value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.m_id);
      }
    };
    this.__updateAdapterOfCarModelsTempActive = new EntityDeletionOrUpdateAdapter<CarModelsTempActive>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, which skips setTransactionSuccessful in
        // updateCarModel and rolls the update back.
        return "UPDATE OR ABORT `car_models_temp_active` SET `id` = ?,`name` = ?,`m_id` = ?,`is_active` = ?,`url_slug` = ?,`is_published` = ?,`position` = ?,`carsure_enabled` = ?,`popular` = ?,`name_ur` = ?,`label` = ? WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelsTempActive value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.m_id);
        final int _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.url_slug == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url_slug);
        }
        final int _tmp_1 = value.published ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        stmt.bindLong(7, value.position);
        final int _tmp_2 = value.carsure_enabled ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.popular ? 1 : 0;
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
        // The WHERE values come from the same id and m_id fields as the SET values, so an update
        // rewrites only the row already holding that pair.
        stmt.bindLong(12, value.id);
        stmt.bindLong(13, value.m_id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_models_temp_active";
        return _query;
      }
    };
  }

  @Override
  public void insertCarModel(final CarModelsTempActive carModels) {
    // Throws if called from inside a suspending Room transaction, where this blocking write must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarModelsTempActive.insert(carModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarModelsTempActive> carModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so if any element fails, none of the list stays
      // written.
      __insertionAdapterOfCarModelsTempActive.insert(carModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarModel(final CarModelsTempActive carModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id and m_id pair, nothing is deleted and no error is raised.
      __deletionAdapterOfCarModelsTempActive.handle(carModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarModel(final CarModelsTempActive carModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarModelsTempActive.handle(carModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Borrowed statement; the outer finally returns it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is discarded.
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
  public CarModelsTempActive[] loadAllCarModelsTemp() {
    final String _sql = "SELECT * FROM car_models_temp_active";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // No in-memory copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up once; a renamed or missing column throws here instead of mapping the wrong
      // value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCarsureEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "carsure_enabled");
      final int _cursorIndexOfPopular = CursorUtil.getColumnIndexOrThrow(_cursor, "popular");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ur");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      // Sized from getCount, so an empty table yields a zero-length array rather than null.
      final CarModelsTempActive[] _result = new CarModelsTempActive[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarModelsTempActive _item;
        _item = new CarModelsTempActive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.m_id = _cursor.getInt(_cursorIndexOfMId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Non-zero means true, so a stored 2 reads back the same as 1.
        _item.active = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfUrlSlug)) {
          _item.url_slug = null;
        } else {
          _item.url_slug = _cursor.getString(_cursorIndexOfUrlSlug);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
        _item.published = _tmp_1 != 0;
        // position is read as a plain int with no null check.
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
      // Runs even on an exception, so neither the cursor nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed; every field is an int, boolean or String.
    return Collections.emptyList();
  }
}
