/*
 * Stores and reads BikeModelsTemp rows in the bike_models_temp table through Room. The constructor
 * binds one insert adapter, one delete adapter, one update adapter and a shared whole-table delete
 * statement to the RoomDatabase it is given. Each write method runs its work in its own
 * transaction, which commits only when the call returns without throwing. Rows are keyed by the
 * pair id and m_id, and the field name_ur maps to the column model_name_ur. loadAllBikeModelsTemp
 * reads every row back into a newly built array.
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

import com.melvazo.db.schemas.temp.BikeModelsTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BikeModelsTempDAO_Impl implements BikeModelsTempDAO {
  // The database that every adapter and statement below is bound to; it also opens and closes the
  // transactions in each write method.
  public final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row whose key clashes with an existing one replaces that row
  // instead of failing.
  public final EntityInsertionAdapter __insertionAdapterOfBikeModelsTemp;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfBikeModelsTemp;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfBikeModelsTemp;

  // Backs delete(). It must be acquired before use and released afterwards so that the compiled
  // statement can be reused.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public BikeModelsTempDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBikeModelsTemp = new EntityInsertionAdapter<BikeModelsTemp>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order sets the bind indexes below: 1 id, 2 m_id, 3 name, 4 url_slug, 5
        // name_ur in column model_name_ur, 6 rank, 7 label.
        return "INSERT OR REPLACE INTO `bike_models_temp` (`id`,`m_id`,`name`,`url_slug`,`model_name_ur`,`rank`,`label`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeModelsTemp value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.m_id);
        // Each String field is bound with bindNull when it is null and with bindString otherwise,
        // so a null field is stored as SQL NULL.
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
    this.__deletionAdapterOfBikeModelsTemp = new EntityDeletionOrUpdateAdapter<BikeModelsTemp>(__db) {
      @Override
      public String createQuery() {
        // Matches on both id and m_id, so only the row with that exact pair is removed. The
        // object's other fields play no part, and if no row matches, nothing is deleted and no
        // error is raised.
        return "DELETE FROM `bike_models_temp` WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeModelsTemp value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.m_id);
      }
    };
    this.__updateAdapterOfBikeModelsTemp = new EntityDeletionOrUpdateAdapter<BikeModelsTemp>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 7 set the new values and parameters 8 and 9 select the row. Both sets
        // come from the same object, so the key stays the same and only the other columns are
        // rewritten. OR ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `bike_models_temp` SET `id` = ?,`m_id` = ?,`name` = ?,`url_slug` = ?,`model_name_ur` = ?,`rank` = ?,`label` = ? WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BikeModelsTemp value) {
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
        // These are the WHERE-clause key values, read from the same fields as parameters 1 and 2.
        stmt.bindLong(8, value.id);
        stmt.bindLong(9, value.m_id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bike_models_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertBikeModel(final BikeModelsTemp temp) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBikeModelsTemp.insert(temp);
      // Reached only after insert returns. If insert throws, this line is skipped and
      // endTransaction in the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<BikeModelsTemp> bike_models_temps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written under one transaction, so a failure on any item rolls back every
      // item. An empty list commits a transaction that writes nothing.
      __insertionAdapterOfBikeModelsTemp.insert(bike_models_temps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBikeModel(final BikeModelsTemp temp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, and that count is dropped here, so callers
      // cannot tell whether any row matched.
      __deletionAdapterOfBikeModelsTemp.handle(temp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBikeModel(final BikeModelsTemp temp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped here too. If no row has this id and m_id pair, the table
      // is left unchanged.
      __updateAdapterOfBikeModelsTemp.handle(temp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally block,
    // so it is returned to the pool even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in the table, whatever its key.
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
  public BikeModelsTemp[] loadAllBikeModelsTemp() {
    final String _sql = "SELECT * FROM bike_models_temp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument means the cursor is not copied, and the null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, and the lookup throws if a
      // column is missing. A schema mismatch therefore fails here instead of producing wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrlSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "url_slug");
      final int _cursorIndexOfNameUr = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name_ur");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      // The array is sized from the row count up front. An empty table gives a zero-length array,
      // never null.
      final BikeModelsTemp[] _result = new BikeModelsTemp[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final BikeModelsTemp _item;
        _item = new BikeModelsTemp();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.m_id = _cursor.getInt(_cursorIndexOfMId);
        // Each String column is tested for NULL so that the field is set to null. The int columns
        // id, m_id and rank are read with getInt and have no such check.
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
      // The cursor and the pooled query are both released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
