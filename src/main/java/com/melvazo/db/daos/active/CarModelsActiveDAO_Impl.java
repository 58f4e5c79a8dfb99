/*
 * Reads and writes the car_models_active table through Room. Write methods bind each
 * CarModelsActive field to positional SQL parameters through adapters. Read methods either map a
 * full cursor into an array or return a raw Cursor. Every write method first asserts it is not
 * inside a suspending transaction, then runs in its own transaction, so a throw leaves nothing
 * committed. delete() and execute() reuse shared statements, which can empty the table and then
 * refill it from car_models_temp_active.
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

import com.melvazo.db.schemas.active.CarModelsActive;

import java.util.Collections;
import java.util.List;

public final class CarModelsActiveDAO_Impl implements CarModelsActiveDAO {
  /**
   * Database that every statement, transaction and query in this class runs against.
   */
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a row whose key already exists replaces that row instead
   * of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfCarModelsActive;

  /**
   * Deletes by the id and m_id pair taken from the entity.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfCarModelsActive;

  /**
   * Uses UPDATE OR ABORT, so a constraint conflict aborts the statement and the update throws.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfCarModelsActive;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public CarModelsActiveDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarModelsActive = new EntityInsertionAdapter<CarModelsActive>(__db) {
      @Override
      public String createQuery() {
        // Eleven placeholders in column order; bind must fill indexes 1 to 11 in exactly this
        // order.
        return "INSERT OR REPLACE INTO `car_models_active` (`id`,`name`,`m_id`,`is_active`,`url_slug`,`is_published`,`position`,`carsure_enabled`,`popular`,`name_ur`,`label`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelsActive value) {
        stmt.bindLong(1, value.id);
        // A null string is bound as SQL NULL instead of being passed to bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.m_id);
        final int _tmp;
        // Booleans are stored as 1 or 0; loadAllCarModels turns any nonzero value back into true.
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
    this.__deletionAdapterOfCarModelsActive = new EntityDeletionOrUpdateAdapter<CarModelsActive>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_models_active` WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelsActive value) {
        // Only the two key columns are bound; the entity's other fields play no part in which row
        // is deleted.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.m_id);
      }
    };
    this.__updateAdapterOfCarModelsActive = new EntityDeletionOrUpdateAdapter<CarModelsActive>(__db) {
      @Override
      public String createQuery() {
        // Twelve and thirteen are the WHERE keys, bound after the eleven SET values.
        return "UPDATE OR ABORT `car_models_active` SET `id` = ?,`name` = ?,`m_id` = ?,`is_active` = ?,`url_slug` = ?,`is_published` = ?,`position` = ?,`carsure_enabled` = ?,`popular` = ?,`name_ur` = ?,`label` = ? WHERE `id` = ? AND `m_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarModelsActive value) {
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
        // The WHERE keys come from the same object as the SET values, so only the row already
        // holding this id and m_id changes; if no row matches, nothing is updated.
        stmt.bindLong(12, value.id);
        stmt.bindLong(13, value.m_id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row.
        final String _query = "DELETE FROM car_models_active";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SELECT * copies columns by position, so both tables must have the same column count and
        // order.
        final String _query = "INSERT INTO car_models_active SELECT * FROM car_models_temp_active";
        return _query;
      }
    };
  }

  @Override
  public void insertCarModel(CarModelsActive carModels) {
    // Throws if called from inside a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarModelsActive.insert(carModels);
      // Reached only if the insert did not throw; endTransaction in finally then commits, or rolls
      // back when this was skipped.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<CarModelsActive> carModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element leaves none of the list
      // inserted.
      __insertionAdapterOfCarModelsActive.insert(carModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCarModel(CarModelsActive carModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a row that does not exist passes
      // silently.
      __deletionAdapterOfCarModelsActive.handle(carModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCarModel(CarModelsActive carModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCarModelsActive.handle(carModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it goes back for reuse even when
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is not returned to the caller.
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
        // The rowid that executeInsert returns is discarded.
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
  public CarModelsActive[] loadAllCarModels() {
    final String _sql = "SELECT * FROM car_models_active";
    // The query takes no arguments, so zero are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop; a missing column throws here.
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
      // The array is sized from the row count and filled in cursor order, so an empty table gives
      // an empty array; the SQL has no ORDER BY, so row order is not fixed.
      final CarModelsActive[] _result = new CarModelsActive[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final CarModelsActive _item;
        _item = new CarModelsActive();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.m_id = _cursor.getInt(_cursorIndexOfMId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any nonzero integer means true, e.g. 1 gives true and 0 gives false.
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
      // Runs on success and on exception alike: the cursor is closed and the query object is
      // returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getData(int major_make) {
    // Aliasing id as _id gives Android cursor consumers such as CursorAdapter the _id column they
    // require; rows sort by position, then by name within the same position.
    final String _sql = "SELECT  id _id,* FROM car_models_active WHERE m_id = ? ORDER BY position, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, major_make);
    // The cursor is returned open, and closing it is left to the caller.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getDataMatching(int major_make, String query) {
    // The query string is bound unchanged, so the caller must supply any wildcards, e.g. "Cor%"
    // matches names starting with Cor.
    final String _sql = "SELECT  id _id,* FROM car_models_active WHERE m_id = ? AND name LIKE ? ORDER BY position, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, major_make);
    _argIndex = 2;
    if (query == null) {
      // A null query binds NULL; LIKE NULL is never true, so no rows are returned.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor modelExistLocally(int id, int mid) {
    // Returns one row with one count column, which is 0 when no model has this id and m_id pair.
    final String _sql = "SELECT COUNT(id) FROM car_models_active WHERE id = ? AND m_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mid);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor selectModelIfExist(int id, int mid) {
    // Unlike getData, this cursor has no _id alias.
    final String _sql = "SELECT * FROM car_models_active WHERE id = ? AND m_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mid);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
