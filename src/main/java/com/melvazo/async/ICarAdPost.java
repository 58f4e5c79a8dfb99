/*
 * Base type for RoboSpice requests that return a PostAdResponse. Implementations take their input
 * from an Android database Cursor given through setCursor.
 */
package com.melvazo.async;

import android.database.Cursor;

import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.dto.PostAdResponse;

public abstract class ICarAdPost extends SpringAndroidSpiceRequest<PostAdResponse> {

	public ICarAdPost(Class<PostAdResponse> clazz) {
		super(clazz);
	}

	public abstract String createCacheKey();

	public abstract void setCursor(Cursor cursor);
}
