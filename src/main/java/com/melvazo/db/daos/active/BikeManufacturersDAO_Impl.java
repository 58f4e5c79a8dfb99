/*
 * Implements the bike_manufacturers queries against a RoomDatabase. The constructor builds an
 * insertion adapter, delete and update adapters and two shared statements, each holding its SQL.
 * Every write method runs its adapter or statement inside a transaction that commits only when the
 * call completes without throwing. The entity read copies cursor rows into an array and closes the
 * cursor itself. The Cursor-returning lookups hand an open cursor to the caller, who must close
 * it.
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

import com.melvazo.db.schemas.active.BikeManufacturers;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BikeManufacturersDAO_Impl implements BikeManufacturersDAO {
  public final RoomDatabase __db;

  /**
   * Upsert adapter: with INSERT OR REPLACE, a row whose key already exists is replaced instead of
   * raising a conflict.
   */
  public final EntityInsertionAdapter<BikeManufacturers> __insertionAdapterOfBikeManufacturers;

  public final EntityDeletionOrUpdateAdapter<BikeManufacturers> __deletionAdapterOfBikeManufacturers;

  public final EntityDeletionOrUpdateAdapter<BikeManufacturers> __updateAdapterOfBikeManufacturers;

  /**
   * Shared statements are compiled once and then reused through acquire and release, rather than
   * rebuilt on every call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public BikeManufacturersDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBikeManufacturers = new EntityInsertionAdapter<BikeManufacturers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bike_manufacturers` (`id`,`name`,`url_slug`,`manufacturer_name_ur`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeManufacturers value) {
        // Parameters bind by position in the column order of the query above; the field name_ur
        // feeds the manufacturer_name_ur column, and the null checks store SQL NULL for null
        // strings.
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
    this.__deletionAdapterOfBikeManufacturers = new EntityDeletionOrUpdateAdapter<BikeManufacturers>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bike_manufacturers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeManufacturers value) {
        // Rows are matched on id alone, so the other fields of the passed object are ignored; an
        // id with no row deletes nothing.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfBikeManufacturers = new EntityDeletionOrUpdateAdapter<BikeManufacturers>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails the statement, the exception propagates, and
        // the surrounding transaction is not marked successful, so nothing is committed.
        return "UPDATE OR ABORT `bike_manufacturers` SET `id` = ?,`name` = ?,`url_slug` = ?,`manufacturer_name_ur` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeManufacturers value) {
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
        // The id is bound both as the new value and in the WHERE clause. An update therefore
        // rewrites the row in place and cannot move it to another id; if no row has that id,
        // nothing changes.
        stmt.bindLong(5, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bike_manufacturers";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO bike_manufacturers SELECT * FROM bike_manufacturers_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertBikeManufacturer(BikeManufacturers bike_manufacturers) {
    __db.assertNotSuspendingTransaction();
    // Because endTransaction sits in finally, the write commits only if setTransactionSuccessful
    // was reached; if insert throws, the write is rolled back and the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBikeManufacturers.insert(bike_manufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<BikeManufacturers> bike_manufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so a failure on any element rolls back all
      // of them; an empty list writes nothing.
      __insertionAdapterOfBikeManufacturers.insert(bike_manufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBikeManufacturer(BikeManufacturers bike_manufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBikeManufacturers.handle(bike_manufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBikeManufacturer(BikeManufacturers bike_manufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBikeManufacturers.handle(bike_manufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it returns to its shared slot even if the
    // transaction throws.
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
        // The row id returned by executeInsert is not used. A copied row that violates a
        // constraint on bike_manufacturers fails the statement, and the transaction then discards
        // the whole copy.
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
  public BikeManufacturers[] loadAllBikeManufacturers() {
    final String _sql = "SELECT * FROM bike_manufacturers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a result missing any of them throws here instead of
      // returning partly filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer_name_ur");
      // getCount sizes the array before iteration begins, so an empty table yields a zero-length
      // array, never null.
      final BikeManufacturers[] _result = new BikeManufacturers[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final BikeManufacturers _item;
        _item = new BikeManufacturers();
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
      // The cursor is closed and the statement released back to Room's pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getData() {
    final String _sql = "SELECT id _id,* FROM bike_manufacturers ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is returned open and unread; the caller owns it and must close it.
    return __db.query(_statement);
  }

  @Override
  public Cursor getDataMatching(String constraint) {
    final String _sql = "SELECT id _id,* FROM bike_manufacturers WHERE name LIKE '%' || ? || '%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null constraint binds NULL. In SQLite, '%' || NULL is NULL, so LIKE matches nothing and
    // the cursor comes back empty.
    if (constraint == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, constraint);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getBikeMakeData(String makeName) {
    final String _sql = "SELECT id _id, * FROM bike_manufacturers WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // This is an exact equality test: a null makeName binds NULL, and name = NULL is never true,
    // so no rows come back.
    if (makeName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, makeName);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor AllBikeModelData() {
    // COLLATE NOCASE folds ASCII case while sorting. For example, "alpha" sorts before "Beta"
    // here, whereas binary order would put "Beta" first because 'B' (66) is less than 'a' (97).
    final String _sql = "SELECT bike_manufacturers.id make_id, bike_manufacturers.name make_name, bike_manufacturers.url_slug make_url_slug, bike_models.id models_id, bike_models.name models_name, bike_models.url_slug models_url_slug, bike_models.m_id, bike_models.rank FROM bike_manufacturers INNER JOIN bike_models WHERE bike_manufacturers.id = bike_models.m_id ORDER BY bike_models.name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because the entity is read and written only as ints and
    // strings.
    return Collections.emptyList();
  }
}
