/*
 * Implements RawDao by passing each query straight to the RoomDatabase given at construction. The
 * caller owns the returned Cursor and must close it.
 */
package com.melvazo.db.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class RawDao_Impl implements RawDao {
  public final RoomDatabase __db;

  public RawDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
  }

  @Override
  public Cursor execute(SupportSQLiteQuery supportSQLiteQuery) {
    return this.__db.query(supportSQLiteQuery);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
