/*
 * Room interface that runs a caller-built SupportSQLiteQuery and returns the raw Cursor.
 */
package com.melvazo.db.daos;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

@Dao
public interface RawDao {
    @RawQuery
    Cursor execute(SupportSQLiteQuery supportSQLiteQuery);
}
