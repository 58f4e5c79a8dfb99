package com.ixrino.imageloader.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers of the image loader: saving to a folder and rounding corners.
 */
public class AppUtil {

	/**
	 * Writes the bitmap to folderPath/fileName, creating the folder; ".png" names are stored as
	 * PNG, others as JPEG.
	 */
	public static void saveImage(Bitmap bitmap, String folderPath, String fileName, Context context) {
		if (bitmap == null) {
			return;
		}
		File folder = new File(folderPath);
		folder.mkdirs();
		Bitmap.CompressFormat format = fileName.endsWith(".png")
				? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
		try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
			bitmap.compress(format, 100, out);
		} catch (IOException e) {
			DebugHelper.trackException("AppUtil", e);
		}
	}

	/**
	 * A copy of the bitmap with its corners rounded by roundPixelsDp (in dp).
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int roundPixelsDp, Context context) {
		if (bitmap == null) {
			return null;
		}
		float roundPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, roundPixelsDp,
				context.getResources().getDisplayMetrics());
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawARGB(0, 0, 0, 0);
		canvas.drawRoundRect(new RectF(rect), roundPx, roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
