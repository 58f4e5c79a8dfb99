/*
 * Stores and reads CarVersionGroupsActive rows in car_version_groups_active through Room, with one
 * adapter or shared statement per kind of write. Each write runs inside a transaction ended in a
 * finally block, so a failure rolls it back. The Java field car_manufacturer_id is carried in the
 * m_id column, and published is kept as nullable text. delete() empties the table, execute()
 * refills it from car_version_groups_temp_active, and loadAllCarVG reads every row into an array.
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

import com.melvazo.db.schemas.active.CarVersionGroupsActive;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarVersionGroupsActiveDAO_Impl implements CarVersionGroupsActiveDAO {
  // Database that every adapter, shared statement and query below is bound to.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfCarVersionGroupsActive;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarVersionGroupsActive;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarVersionGroupsActive;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarVersionGroupsActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row that conflicts on a unique key. Values are bound in
    // column order, with car_manufacturer_id going to the m_id column and null strings bound as
    // SQL NULL.
    this.__insertionAdapterOfCarVersionGroupsActive = new EntityInsertionAdapter<CarVersionGroupsActive>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `car_version_groups_active` (`id`,`car_model_id`,`m_id`,`name`,`url_slug`,`published`,`name_ur`,`position`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionGroupsActive value) {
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
        // published is a String here and may be null, so it takes the same null check as the other
        // text columns rather than a 1/0 conversion.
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
    // Rows are found by id alone, so deletion ignores every other field of the object.
    this.__deletionAdapterOfCarVersionGroupsActive = new EntityDeletionOrUpdateAdapter<CarVersionGroupsActive>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_version_groups_active` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionGroupsActive value) {
        stmt.bindLong(1, value.id);
      }
    };
    // Every column is updated and the row is located by the object's own id at placeholder 9, so
    // changing id on the object targets a different row. UPDATE OR ABORT stops the statement on a
    // constraint conflict.
    this.__updateAdapterOfCarVersionGroupsActive = new EntityDeletionOrUpdateAdapter<CarVersionGroupsActive>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `car_version_groups_active` SET `id` = ?,`car_model_id` = ?,`m_id` = ?,`name` = ?,`url_slug` = ?,`published` = ?,`name_ur` = ?,`position` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarVersionGroupsActive value) {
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
        final String _query = "DELETE FROM car_version_groups_active";
        return _query;
      }
    };
    // The copy maps columns by position, so car_version_groups_temp_active must have the same
    // column order. A row clashing on a unique key already present makes the insert fail.
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO car_version_groups_active SELECT * FROM car_version_groups_temp_active";
        return _query;
      }
    };
  }

  @Override
  public void insertCarVersionGroups(final CarVersionGroupsActive carVersionGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfCarVersionGroupsActive.insert(carVersionGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<CarVersionGroupsActive> carVersionGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted under one transaction, so one failing row undoes the batch. An
      // empty list writes nothing.
      __insertionAdapterOfCarVersionGroupsActive.insert(carVersionGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarVersionGroups(final CarVersionGroupsActive carVersionGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the id and runs the DELETE; an object with no matching row changes nothing.
      __deletionAdapterOfCarVersionGroupsActive.handle(carVersionGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarVersionGroups(final CarVersionGroupsActive carVersionGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarVersionGroupsActive.handle(carVersionGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even when the delete throws.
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
  public void execute() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfExecute.acquire();
    try {
      __db.beginTransaction();
      try {
        // The copy runs as one statement in a transaction, so a failure part way keeps none of the
        // copied rows.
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
  public CarVersionGroupsActive[] loadAllCarVG() {
    final String _sql = "SELECT * FROM car_version_groups_active";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once by name; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCarModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model_id");
      final int _cursorIndexOfCarManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ur");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // The array is sized from the row count and filled in cursor order; an empty table gives a
      // zero-length array.
      final CarVersionGroupsActive[] _result = new CarVersionGroupsActive[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarVersionGroupsActive _item;
        _item = new CarVersionGroupsActive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.car_model_id = _cursor.getInt(_cursorIndexOfCarModelId);
        // The m_id column is read back into car_manufacturer_id, the reverse of the mapping used
        // when binding.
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
        // A NULL published stays null rather than becoming an empty string.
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
      // The cursor is closed and the query object released even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
