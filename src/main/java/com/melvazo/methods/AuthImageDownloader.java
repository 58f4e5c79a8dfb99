/*
 * Image loader downloader that opens image URLs itself so that it can add HTTP Basic
 * authentication for staging links. It parses the URI, opens a connection, sets the Authorization
 * header only when the URI contains Config's staging marker, applies timeouts, and returns a
 * buffered, flush-aware stream to the loader.
 */
package com.melvazo.methods;

import android.content.Context;
import android.util.Base64;

import com.nostra13.universalimageloader.core.assist.FlushedInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.utils.Config;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class AuthImageDownloader extends BaseImageDownloader {


	public AuthImageDownloader(Context context) {
		super(context);
	}

	@SuppressWarnings("deprecation")
	@Override
	public InputStream getStreamFromNetwork(String imageUri, Object extra)
			throws IOException {
		      URL url;

		      try {
		          url = new URL(imageUri);
		      } catch (MalformedURLException e) {
		          // A malformed URI is logged and then rethrown, so the loader still sees the
		          // failure.
		          DebugHelper.printException(e);
		          throw e;
		      }

		      URLConnection conn = url.openConnection();

		      if (imageUri.contains(Config.charSequenceToCheckStagingLink())){
		          String userCredentials = Config.getStagingAuthUserName() + ":" + Config.getStagingAuthPassword();
		          // NO_WRAP keeps the Base64 text on one line; a line break would corrupt the
		          // header value.
		          String basicAuth = "Basic " + Base64.encodeToString(userCredentials.getBytes(), Base64.NO_WRAP);
		          conn.setRequestProperty ("Authorization", basicAuth);
		      }

		      // The connection has 5 seconds to connect and 20 seconds between reads before it
		      // throws.
		      conn.setConnectTimeout(5000);
		      conn.setReadTimeout(20000);
		      // Uses a 32768-byte buffer, 1024 * 32.
		      return new FlushedInputStream(new BufferedInputStream(conn.getInputStream(), 1024 * 32));
	}

}
