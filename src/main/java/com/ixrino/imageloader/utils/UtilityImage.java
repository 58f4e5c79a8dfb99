package com.ixrino.imageloader.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloading and resizing of images for the image loader.
 */
public class UtilityImage {

	/**
	 * Downloads and decodes the image at the URL; null when it cannot be fetched or decoded.
	 */
	public static Bitmap DownloadImage(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setInstanceFollowRedirects(true);
			try (InputStream in = connection.getInputStream()) {
				return BitmapFactory.decodeStream(in);
			}
		} catch (IOException e) {
			DebugHelper.trackException("UtilityImage", e);
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * A new width x height bitmap holding the source scaled to fit it; the source is left as it
	 * is (callers recycle it). A null source gives null.
	 */
	public static Bitmap resizeBitmap(Bitmap src, int width, int height) {
		if (src == null) {
			return null;
		}
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		new Canvas(result).drawBitmap(src, new Rect(0, 0, src.getWidth(), src.getHeight()),
				new Rect(0, 0, width, height), paint);
		return result;
	}
}
