/*
 * Reads car models for a make from the local database, using SQL from Vehicle: a list filtered by
 * status, the plain list, or models matching typed characters. On success the database stays open
 * behind the returned cursor, which is moved to its first row and owned by the caller. On failure
 * each method closes any cursor and the database and returns null.
 */
package com.melvazo.services;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melvazo.analytics.GoogleAnalytics;
import com.melvazo.db.DatabaseHelper;
import com.melvazo.utils.DebugHelper;
import com.melvazo.vehicle.Vehicle;

public class VehicleModelsService {
	private Context context;

	public VehicleModelsService(Context c) {
		context = c;
	}

	public Cursor getCarModels(String makeID, String status) {
		SQLiteDatabase db = null;
		Cursor cursor = null;

		try {
			db = new DatabaseHelper(context).getReadableDatabase();
			String sql = Vehicle.getVehicleModelsQueryForSell();
			// Make id and status are bound in that order; String.valueOf returns a String
			// unchanged, but turns a null into the text "null".
			cursor = db.rawQuery(sql, new String[] {String.valueOf(makeID), String.valueOf(status)});
			cursor.moveToFirst();
		} catch (Exception e) {
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			// Setting cursor to null here is what lets the finally block close the database.
			if (cursor != null) { cursor.close(); cursor = null; }
			return null;
		} finally {
			// The database is closed only when no cursor is returned, so a successful cursor keeps
			// its database open.
			if (cursor == null && db != null) db.close();
		}

		return cursor;
	}

	/**
	 * Works like the method above but filters by make id alone, with no status argument.
	 */
	public Cursor getCarModels(String makeID) {
		SQLiteDatabase db = null;
		Cursor cursor = null;

		try {
			db = new DatabaseHelper(context).getReadableDatabase();
			String sql = Vehicle.getVehicleModelsQuery();
			cursor = db.rawQuery(sql, new String[] { String.valueOf(makeID) });
			cursor.moveToFirst();
		} catch (Exception e) {
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			if (cursor != null) { cursor.close(); cursor = null; }
			return null;
		} finally {
			if (cursor == null && db != null) db.close();
		}

		return cursor;
	}
	
	public Cursor getCarModelsMatching(String makeID, String chars) {
		SQLiteDatabase db = null;
		Cursor cursor = null;

		try {
			db = new DatabaseHelper(context).getReadableDatabase();
			// The make id and the typed characters are bound in that order.
			String sql = Vehicle.getVehicleModelsMatchingQuery();
			cursor = db.rawQuery(sql, new String[] { String.valueOf(makeID), chars });
			cursor.moveToFirst();
		} catch (Exception e) {
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			if (cursor != null) { cursor.close(); cursor = null; }
			return null;
		} finally {
			if (cursor == null && db != null) db.close();
		}

		return cursor;
	}
}
