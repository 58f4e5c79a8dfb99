/*
 * Implements the service_types data access on a RoomDatabase. The constructor prepares five
 * statement helpers: upsert, key-based delete, key-based update, clearing the table and copying
 * rows from service_types_temp. Every write method wraps its helper in a transaction that commits
 * only when the statement finishes without throwing. The two read methods return a raw Cursor
 * instead of mapping rows to objects.
 */
package com.melvazo.db.daos.active;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvazo.db.schemas.active.ServiceTypes;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceTypesDAO_Impl implements ServiceTypesDAO {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ServiceTypes> __insertionAdapterOfServiceTypes;

  public final EntityDeletionOrUpdateAdapter<ServiceTypes> __deletionAdapterOfServiceTypes;

  public final EntityDeletionOrUpdateAdapter<ServiceTypes> __updateAdapterOfServiceTypes;

  // Compiled statements kept for reuse. Each caller acquires one and must release it in a finally
  // block so the next call can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfExecute;

  public ServiceTypesDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceTypes = new EntityInsertionAdapter<ServiceTypes>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row whose id already exists before writing the new values, so
        // inserting the same id twice keeps only the last call's values.
        return "INSERT OR REPLACE INTO `service_types` (`id`,`name`,`category_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceTypes value) {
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
    this.__deletionAdapterOfServiceTypes = new EntityDeletionOrUpdateAdapter<ServiceTypes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `service_types` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceTypes value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfServiceTypes = new EntityDeletionOrUpdateAdapter<ServiceTypes>(__db) {
      @Override
      public String createQuery() {
        // The id sits in both SET and WHERE. An entity with id 7 binds 7 at positions 1 and 4, so
        // the row keeps its key. If no row has id 7, nothing changes.
        return "UPDATE OR ABORT `service_types` SET `id` = ?,`name` = ?,`category_name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceTypes value) {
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
        stmt.bindLong(4, value.id);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_types";
        return _query;
      }
    };
    this.__preparedStmtOfExecute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT INTO service_types SELECT * FROM service_types_temp";
        return _query;
      }
    };
  }

  @Override
  public void insertServiceTypes(final ServiceTypes serviceTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceTypes.insert(serviceTypes);
      // Reaching this call is what makes endTransaction commit. If insert throws, this call is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ServiceTypes> serviceTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so one failing row rolls back every row of the
      // batch. An empty list writes nothing.
      __insertionAdapterOfServiceTypes.insert(serviceTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteServiceTypes(final ServiceTypes serviceTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfServiceTypes.handle(serviceTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateServiceTypes(final ServiceTypes serviceTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfServiceTypes.handle(serviceTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement is
    // returned even when the delete or the commit throws.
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
        // Runs with no conflict clause. If a copied id already exists in service_types, the
        // statement fails and the transaction rolls back, leaving service_types unchanged.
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
  public Cursor loadAllServiceTypes() {
    final String _sql = "SELECT * FROM service_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Cursor is returned open and unmapped. The caller reads columns by name and must close
    // it.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getServiceTypesCat(final String param) {
    final String _sql = "SELECT * FROM service_types WHERE category_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null param binds NULL, and category_name = NULL is never true in SQL. So null yields an
    // empty cursor, not the rows that have no category.
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
