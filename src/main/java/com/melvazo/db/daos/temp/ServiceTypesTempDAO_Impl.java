/*
 * Implements ServiceTypesTempDAO on Room for the service_types_temp table (id, name,
 * category_name). The constructor prepares the insert, delete and update adapters and one shared
 * clear-table statement against the given database. Every write runs in its own transaction,
 * committed only when the statement finishes without throwing. loadAllServiceTypesTemp reads each
 * row into a new ServiceTypesTemp. Null name or category_name is written as SQL NULL and read back
 * as null.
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

import com.melvazo.db.schemas.temp.ServiceTypesTemp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceTypesTempDAO_Impl implements ServiceTypesTempDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfServiceTypesTemp;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfServiceTypesTemp;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfServiceTypesTemp;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public ServiceTypesTempDAO_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceTypesTemp = new EntityInsertionAdapter<ServiceTypesTemp>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: an id that is already present has its row replaced by the new values.
        return "INSERT OR REPLACE INTO `service_types_temp` (`id`,`name`,`category_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceTypesTemp value) {
        // 1-based positions follow the column list: id, name, category_name.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.category_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category_name);
        }
      }
    };
    this.__deletionAdapterOfServiceTypesTemp = new EntityDeletionOrUpdateAdapter<ServiceTypesTemp>(__db) {
      @Override
      public String createQuery() {
        // The row is found by id only; the other fields of the argument are not used.
        return "DELETE FROM `service_types_temp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceTypesTemp value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfServiceTypesTemp = new EntityDeletionOrUpdateAdapter<ServiceTypesTemp>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws and undoes the statement on a constraint failure; since id is set to the
        // value it is matched on, the key itself never changes.
        return "UPDATE OR ABORT `service_types_temp` SET `id` = ?,`name` = ?,`category_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceTypesTemp value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.category_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.category_name);
        }
        // The WHERE id sits in position 4, after the three SET values.
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_types_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertServiceTypes(ServiceTypesTemp serviceTypes) {
    // Room rejects this blocking call on a thread inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceTypesTemp.insert(serviceTypes);
      // Commit is marked only after the insert returns, so a failing insert is rolled back by
      // endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ServiceTypesTemp> serviceTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: two stored rows followed by a failing third are all
      // undone.
      __insertionAdapterOfServiceTypesTemp.insert(serviceTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteServiceTypes(ServiceTypesTemp serviceTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // How many rows were removed is not returned; a missing id is not an error.
      __deletionAdapterOfServiceTypesTemp.handle(serviceTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateServiceTypes(ServiceTypesTemp serviceTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfServiceTypesTemp.handle(serviceTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // comes back even if executing it throws.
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
  public ServiceTypesTemp[] loadAllServiceTypesTemp() {
    final String _sql = "SELECT * FROM service_types_temp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: no copy of the cursor is made; null: no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      // Length is the row count, so an empty table gives an empty array rather than null.
      final ServiceTypesTemp[] _result = new ServiceTypesTemp[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final ServiceTypesTemp _item;
        _item = new ServiceTypesTemp();
        // Columns were resolved by name before the loop, so a missing column has already thrown.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.category_name = null;
        } else {
          _item.category_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result[_index] = _item;
        _index++;
      }
      return _result;
    } finally {
      // Always runs, closing the cursor and returning the pooled query even after an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters: all columns are ints or Strings.
    return Collections.emptyList();
  }
}
