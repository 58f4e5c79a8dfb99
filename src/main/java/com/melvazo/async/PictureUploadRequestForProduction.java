/*
 * Uploads one picture for an ad listing in two phases. First, the image behind a content Uri is
 * decoded at reduced resolution, clamped to at most 800 wide and 600 high, and written as a PNG to
 * a timestamp-named file under external storage. Second, that file is posted as a multipart form,
 * and the first line of the server's reply is stored in the session under "PICTURE_" plus the
 * position given to the constructor. Failures in either phase are logged, reported to analytics
 * and rethrown.
 */
package com.melvazo.async;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.newrelic.agent.android.instrumentation.Instrumentation;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;
import com.melvazo.analytics.GoogleAnalytics;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.application.Session;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.Util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;

public class PictureUploadRequestForProduction extends SpringAndroidSpiceRequest<String> {

	/**
	 * The cache key is this URL, so it does not depend on the Uri or the position of the picture
	 * being uploaded.
	 */
	private String picture_post_url = Config.appendInURL("https://www.carlistings.example/multi_file_uploader/ad_listing.json/?new_version=true&");
	private Uri bitmapToUploadPath;
	private int position;

	public PictureUploadRequestForProduction(Uri bitmapToUploadPath, int position) {
		super(String.class);
		this.bitmapToUploadPath =bitmapToUploadPath;		
		this.position = position;
	}

	@Override
	public String loadDataFromNetwork() throws Exception {
		InputStream inputStream =null;
		File file = null;
		FileOutputStream fo = null;
		try {
			inputStream = MelvaZoApplication.getAppContext().getContentResolver().
					openInputStream(bitmapToUploadPath);
			BitmapFactory.Options imageOpts = new BitmapFactory.Options();
			// A sample size of 2 keeps every other pixel in each dimension, so a 3000x2000 source
			// decodes to 1500x1000 before the clamps below.
			imageOpts.inSampleSize = 2;
			Bitmap	bitmap = BitmapFactory.decodeStream(inputStream, null, imageOpts);
			// Width and height are clamped separately, without keeping the aspect ratio. The
			// 1500x1000 example becomes 800x1000, then 800x600. If the stream cannot be decoded,
			// decodeStream returns null and this check throws, which the catch below logs and
			// rethrows.
			if (bitmap.getWidth() > 800)
			{
				bitmap = Bitmap.createScaledBitmap(bitmap, 800, bitmap.getHeight(),
						false);
				
			}
			if (bitmap.getHeight() > 600)
			{
				bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(),
						600, false);				
			}			
			
			inputStream.close();
			
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 60,baos);
			byte [] b=baos.toByteArray();
			// The PNG bytes are written to a file because the multipart FileBody below reads its
			// content from a File.
			String fileName=String.valueOf(System.currentTimeMillis());
			file = new File(Environment.getExternalStorageDirectory(),
					"/" + Util.getFilesDirctory() + "/"+fileName+".png");
			file.createNewFile();
			fo = new FileOutputStream(file);
			fo.write(b);
			fo.close();
			bitmap.recycle();

		} catch (Exception ex) {
			DebugHelper.printException(ex);
			GoogleAnalytics.sendExceptions(ex);
			throw ex;
		} finally {
			// These closes also cover the failure path. A close error is only logged, so it cannot
			// replace an exception that is already propagating.
			closeQuietly(inputStream);
			closeQuietly(fo);
		}
		DebugHelper.printData("url : " + picture_post_url);
		DefaultHttpClient httpClient = new DefaultHttpClient();
		BufferedReader rd = null;
		HttpPost postRequest = new HttpPost(picture_post_url);	

		try {

			// Two form parts are sent: "name" carries the staged file's name (timestamp plus .png)
			// and "file" carries its bytes.
			MultipartEntity mpC = new MultipartEntity();
			FileBody fb = new FileBody(file);
			StringBody sbPicID = new StringBody(fb.getFilename());
			mpC.addPart("name", sbPicID);
			mpC.addPart("file", fb);

			postRequest.setEntity(mpC);
			
			HttpResponse response;
			
			if(!(httpClient instanceof HttpClient) )  
				response = httpClient.execute(postRequest);
			else
				response = Instrumentation.execute(httpClient, postRequest);
			
			rd = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent()));
			// Only the first line of the response body is kept as the picture id; position 3, for
			// example, stores it under "PICTURE_3".
			String resPictureId = rd.readLine();
			Session.put("PICTURE_" + position, resPictureId);
			response.getEntity().getContent().close();
		} catch (Exception e) {
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			throw e;
		} finally {
			closeQuietly(rd);
			// Each call creates its own client, and shutting down its connection manager in
			// finally releases the connection whether or not the post succeeded.
			httpClient.getConnectionManager().shutdown();
		}
		// The result is null on success; callers read the id from the session. A failure is thrown.
		return null;
	}

	public String createCacheKey() {
		return picture_post_url;
	}

	/**
	 * Closes a stream when it is not null and logs any failure instead of throwing it, which makes
	 * it usable inside finally blocks.
	 */
	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
				DebugHelper.printException(e);
			}
		}
	}

}
