/*
 * Uploads one ad picture to the staging server through the same steps as the production upload:
 * decode at reduced size, clamp to 800x600, stage as a PNG file, then post it as multipart. The
 * difference is that the post carries a Basic Authorization header assembled by hand from the
 * staging credentials. The first response line becomes the picture id, stored in the session under
 * "PICTURE_" plus the constructor's position. The method returns null, so the session entry is the
 * only place the id appears.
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
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.springframework.util.support.Base64;

public class PictureUploadRequestForStaging extends SpringAndroidSpiceRequest<String> {

	/**
	 * The cache key is this URL, independent of the picture Uri and position.
	 */
	private String picture_post_url = Config.appendInURL("http://www.carlistings-staging.example/multi_file_uploader/ad_listing.json/?new_version=true&");
	private Uri bitmapToUploadPath;
	private int position;

	public PictureUploadRequestForStaging(Uri bitmapToUploadPath, int position) {
		super(String.class);
		this.bitmapToUploadPath =bitmapToUploadPath;		
		this.position = position;
	}

	@Override
	public String loadDataFromNetwork() throws Exception {
		InputStream inputStream =null;
		FileOutputStream fo = null;
		File file = null;
		try {
			inputStream = MelvaZoApplication.getAppContext().getContentResolver().
					openInputStream(bitmapToUploadPath);
			BitmapFactory.Options imageOpts = new BitmapFactory.Options();
			imageOpts.inSampleSize = 2;
			Bitmap	bitmap = BitmapFactory.decodeStream(inputStream, null, imageOpts);
			// Worked example: a 2000x1200 source samples down to 1000x600, so only the width clamp
			// applies, giving 800x600 with the image squeezed horizontally.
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
			
			// The input is closed as soon as decoding finishes. The finally block closes it again
			// and swallows only IOException.
			inputStream.close();
			
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 60,baos);
			byte [] b=baos.toByteArray();
			// The file is named after the current time in milliseconds and placed in
			// Util.getFilesDirctory() under external storage. FileBody needs a File, so the bytes
			// cannot be posted straight from memory.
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
			// These closes matter mainly on the failure path, where the explicit closes inside the
			// try were skipped.
			if (inputStream != null) {
				try { inputStream.close(); } catch (IOException ignored) { }
			}
			if (fo != null) {
				try { fo.close(); } catch (IOException ignored) { }
			}
		}
		DebugHelper.printData("url : " + picture_post_url);
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpPost postRequest = new HttpPost(picture_post_url);
		// The header is built by hand because this is an Apache client, not the RestTemplate. The
		// user name and password are joined by a colon, turned into bytes with the platform
		// default charset and Base64-encoded.
		String credentials = Config.getStagingAuthUserName() + ":" +Config.getStagingAuthPassword();
		byte[] bytes = credentials.getBytes();
		postRequest.setHeader("Authorization",
				"Basic " +new String(Base64.encodeBytes(bytes)));

		try {

			MultipartEntity mpC = new MultipartEntity();
			FileBody fb = new FileBody(file);
			StringBody sbPicID = new StringBody(fb.getFilename());
			// The "name" part repeats the staged file's name; the "file" part carries the PNG
			// bytes.
			mpC.addPart("name", sbPicID);
			mpC.addPart("file", fb);

			postRequest.setEntity(mpC);
			
			HttpResponse response;
			
			if(!(httpClient instanceof HttpClient) )
				response = httpClient.execute(postRequest);	
			else
				response = Instrumentation.execute(httpClient, postRequest);
			
			BufferedReader rd = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent()));
			// The first line of the reply is taken as the picture id and stored under a key that
			// includes the position, so each picture slot keeps its own id.
			String resPictureId = rd.readLine();
			Session.put("PICTURE_" + position, resPictureId);
			response.getEntity().getContent().close();
		} catch (Exception e) {
			DebugHelper.printException(e);
			GoogleAnalytics.sendExceptions(e);
			throw e;
		} finally {
			// A fresh client is created per upload; shutting it down in finally releases its
			// connection on success and on failure alike.
			httpClient.getConnectionManager().shutdown();
		}
		return null;
	}

	public String createCacheKey() {
		return picture_post_url;
	}

}
