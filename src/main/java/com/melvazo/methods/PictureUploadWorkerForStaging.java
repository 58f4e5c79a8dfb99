/*
 * Uploads one picture file as a multipart POST to a staging URL, authenticated with Basic
 * credentials from Config. On a 2xx answer, the first line of the response body is stored in
 * Session as that slot's picture id; failures are only logged.
 */
package com.melvazo.methods;

import com.newrelic.agent.android.instrumentation.Instrumentation;
import com.melvazo.application.Session;
import org.springframework.util.support.Base64;
import com.melvazo.utils.Config;
import com.melvazo.utils.DebugHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Staging picture upload for WorkerFactory: the same arguments and session result as
 * PictureUploadWorkerForProduction, with the staging Basic credentials on the request.
 */
public class PictureUploadWorkerForStaging implements HttpMethod 
{
	@Override
	public Object execute(Object... objects) 
	{
		String resPictureId = null;
		// Arguments are positional as PictureUploadWorker passes them: index 1 is the URL, 2 the
		// file and 3 the slot position; index 0 is not read.
		String url = (String) objects[1] ;
		File message = (File) objects[2];
		int position = (Integer) objects[3];
		
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpPost postRequest = new HttpPost(url);
		String credentials = Config.getStagingAuthUserName() + ":" + Config.getStagingAuthPassword();
		postRequest.setHeader("Authorization", "Basic " + new String(Base64.encodeBytes(credentials.getBytes())));

		try 
		{
			MultipartEntity mpC = new MultipartEntity();
			FileBody fb = new FileBody(message);
			StringBody sbPicID = new StringBody(fb.getFilename());
			mpC.addPart("name", sbPicID);
			mpC.addPart("file", fb);
			postRequest.setEntity(mpC);
			HttpResponse response = Instrumentation.execute(httpClient, postRequest);

			BufferedReader rd = new BufferedReader(new InputStreamReader(
					response.getEntity().getContent()));
			try
			{
				int status = response.getStatusLine().getStatusCode();
				// Any other status leaves Session untouched for this position.
				if (status >= 200 && status < 300)
				{
					// Only the first body line is taken as the id; for example, slot 2 becomes key
					// PICTURE_2.
					resPictureId = rd.readLine();
					Session.put("PICTURE_" + position, resPictureId);
				}
			}
			finally
			{
				rd.close();
			}

		} 
		catch (Exception e) 
		{
			DebugHelper.printException(e);
		}
		finally
		{
			// A new client is made per call, so its connections are released here, whether the
			// upload succeeded or threw.
			httpClient.getConnectionManager().shutdown();
		}
		// Callers read the picture id from Session, never from this return value.
		return null;
	}
}
