/*
 * Implements BikeModelsDAO with Room for the bike_models table. The constructor compiles each
 * statement once against the given database: adapters for insert, delete and update, plus shared
 * statements that clear the table, copy from bike_models_temp and set a rank. Each write runs in
 * its own transaction, which is ended in a finally block, so a failure rolls back only that call.
 * Reads either map rows into BikeModels objects or return an open Cursor that the caller must
 * close.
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

import com.melvazo.db.schemas.active.BikeModels;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BikeModelsDAO_Impl implements BikeModelsDAO {
  // All adapters and statements below are compiled against this database, and it opens and ends
  // each write transaction.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfBikeModels;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfBikeModels;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfBikeModels;

  // Shared statements are compiled once and reused, so each call must acquire one and release it
  // afterwards.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public final SharedSQLiteStatement __preparedStmtOfUpdateRank;

  public BikeModelsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that clashes on a unique key is removed and the new row is
    // written in its place, so inserting an existing model overwrites it instead of failing.
    this.__insertionAdapterOfBikeModels = new EntityInsertionAdapter<BikeModels>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bike_models` (`id`,`m_id`,`name`,`url_slug`,`model_name_ur`,`rank`,`label`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeModels value) {
        // Bind positions follow the column list above. The name_ur field goes to the model_name_ur
        // column, and null strings are bound as SQL NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.m_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.url_slug == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url_slug);
        }
        if (value.name_ur == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name_ur);
        }
        stmt.bindLong(6, value.rank);
        if (value.label == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.label);
        }
      }
    };
    // Rows are matched on id and m_id together, so deleting a model with id 5 and m_id 2 leaves a
    // row with id 5 under m_id 3 untouched.
    this.__deletionAdapterOfBikeModels = new EntityDeletionOrUpdateAdapter<BikeModels>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bike_models` WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeModels value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.m_id);
      }
    };
    this.__updateAdapterOfBikeModels = new EntityDeletionOrUpdateAdapter<BikeModels>(__db) {
      @Override
      public String createQuery() {
        // Positions 8 and 9 repeat the object's id and m_id in the WHERE clause, so the row is
        // found by its own key. If no row matches, nothing changes, and a constraint clash aborts
        // the statement with an exception.
        return "UPDATE OR ABORT `bike_models` SET `id` = ?,`m_id` = ?,`name` = ?,`url_slug` = ?,`model_name_ur` = ?,`rank` = ?,`label` = ? WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeModels value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.m_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.url_slug == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url_slug);
        }
        if (value.name_ur == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name_ur);
        }
        stmt.bindLong(6, value.rank);
        if (value.label == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.label);
        }
        stmt.bindLong(8, value.id);
        stmt.bindLong(9, value.m_id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bike_models";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are copied by position, so bike_models_temp must have the same columns in the same
        // order. Because this is a plain INSERT, a row whose id and m_id already exist makes the
        // statement abort.
        final String _query = "INSERT INTO bike_models SELECT * FROM bike_models_temp";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRank = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with id -1 is touched, which is the same id the Cursor queries below leave
        // out.
        final String _query = "UPDATE bike_models SET rank = 1 WHERE id = -1";
        return _query;
      }
    };
  }

  @Override
  public void insertBikeModel(BikeModels bikeModel) {
    // Room rejects this blocking call if it is made inside a suspending transaction. The
    // transaction makes the insert all-or-nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBikeModels.insert(bikeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<BikeModels> bikes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBikeModels.insert(bikes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBikeModel(BikeModels bikeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBikeModels.handle(bikeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBikeModel(BikeModels bikeModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBikeModels.handle(bikeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete throws.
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
        // executeInsert runs the INSERT ... SELECT, which adds every row of the temp table in one
        // statement inside this transaction.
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
  public void updateRank() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRank.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRank.release(_stmt);
    }
  }

  @Override
  public BikeModels[] loadAllBikeModels() {
    final String _sql = "SELECT * FROM bike_models";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs with no cursor copy and no cancellation signal. The cursor and the pooled
    // query are both released in the finally block, even on error.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name_ur");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      // The array is sized from the row count, so the loop fills every slot. An empty table yields
      // an empty array, never null.
      final BikeModels[] _result = new BikeModels[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final BikeModels _item;
        _item = new BikeModels();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.m_id = _cursor.getInt(_cursorIndexOfMId);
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
        _item.rank = _cursor.getInt(_cursorIndexOfRank);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getAllModels(int m_id) {
    // id is also returned as _id, the column name Android's CursorAdapter needs. Rows with id -1
    // are left out, and rows sort by rank, then by name: ranks 2 A, 1 C, 1 B come out as 1 B, 1 C,
    // 2 A.
    final String _sql = "SELECT id _id,* FROM bike_models WHERE m_id = ? AND id != -1 ORDER BY rank, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, m_id);
    // The returned cursor is open, and the caller owns it and must close it.
    return __db.query(_statement);
  }

  @Override
  public Cursor getAllModelsMatching(int make, String query) {
    // The query is wrapped in % on both sides, so "cc" matches "Accord". A null query makes the
    // whole pattern NULL and no row matches. Results sort by name only.
    final String _sql = "SELECT id _id,* FROM bike_models WHERE m_id = ? AND id != -1 AND name LIKE  '%' || ? || '%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, make);
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return __db.query(_statement);
  }

  @Override
  public Cursor getBikeModelData(String name, int m_id) {
    // This is an exact name match within one m_id, and unlike the queries above it keeps the id -1
    // row. A null name binds NULL, which equals nothing, so no row comes back.
    final String _sql = "SELECT id _id, * FROM bike_models WHERE m_id = ? AND name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, m_id);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __db.query(_statement);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps to an int or a String without a type converter.
    return Collections.emptyList();
  }
}
