/*
 * Drives the views around a Universal Image Loader request: an optional spinner, the target image
 * view, an optional retry image and an optional refresh label. When loading starts, the spinner is
 * shown and the rest are hidden. On failure, the container, retry and refresh views are shown, and
 * the placeholder too when a spinner exists. On completion, the spinner is hidden and the
 * container is shown. Unknown URIs are reported both when loading starts and when it completes.
 */
package com.melvazo.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.utils.Config;

import java.io.IOException;

public class UniversalImageDownloadListener extends SimpleImageLoadingListener {

	public ProgressBar progressBarSpinner;
	public ImageView imgViewContainer;
	public int noImageResId;
    public ImageView imgRetry;
	public TextView tvRefresh;
	/**
	 * Prefix of the IOException message used to report an unknown image URI.
	 */
	public static final String UNKNOWN_IMAGE_OPENED = "Unknown image opened : ";
	/**
	 * Lowercase markers; a URI containing either one, in any letter case, counts as known.
	 */
	public static final String PAKGARI = "pakgari";
	public static final String MELVAZO = "melvazo";

	public UniversalImageDownloadListener(ProgressBar progressBar,
			ImageView imgView, int noImgResId,ImageView retry,TextView refresh) {
		initAttrs(progressBar, imgView,noImgResId,retry,refresh);
	}

    public UniversalImageDownloadListener(ProgressBar progressBar,
                                          ImageView imgView, int noImgResId,ImageView retry) {
        initAttrs(progressBar, imgView,noImgResId,retry,null);
    }

	public final void initAttrs(ProgressBar progressBar, ImageView imgView,
                           int noImgResId, ImageView retry, TextView refresh) {
		progressBarSpinner = progressBar;
		imgViewContainer = imgView;
		noImageResId = noImgResId;
		imgRetry = retry;
		tvRefresh = refresh;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		logExceptionIfUnidentifiedImage(imageUri);

		if (progressBarAvailable()){
			progressBarSpinner.setVisibility(View.VISIBLE);
		}
		//hiding image container for showing new image (for case of reload and showing progressbar)
		imgViewContainer.setVisibility(View.GONE);
        if (imgRetry != null)
            imgRetry.setVisibility(View.GONE);
		if (tvRefresh != null)
			tvRefresh.setVisibility(View.GONE);
		super.onLoadingStarted(imageUri, view);
	}

	/**
	 * Logs exception if a unidentified image is opened on the app.
	 * @param imageUri is the image source URL
	 */
	public final void logExceptionIfUnidentifiedImage(String imageUri) {
		if (someUnknownUrl(imageUri)) {
			DebugHelper.trackException(getUnknownUrlException(imageUri));
		}
	}

	public final IOException getUnknownUrlException(String imageUri) {
		return new IOException(UNKNOWN_IMAGE_OPENED + imageUri);
	}

	public final boolean someUnknownUrl(String imageUri) {
		boolean available = false;
		if (imageUri != null) {
			String lowerCaseCurrentImageUrl = imageUri.toLowerCase();
			boolean known =
				lowerCaseCurrentImageUrl.contains(Config.getBaseURL().toLowerCase()) ||
				lowerCaseCurrentImageUrl.contains("file") ||
				lowerCaseCurrentImageUrl.contains(PAKGARI) ||
				lowerCaseCurrentImageUrl.contains(MELVAZO) || imageUri.contains("drawable://");
			available = !known;
		}
		return available;
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		// logError runs first, so the placeholder is set before retry and refresh appear. The
		// container is made visible here even without a spinner, though in that case no
		// placeholder is set.
		logError(failReason);
		imgViewContainer.setVisibility(View.VISIBLE);
        if (imgRetry != null)
            imgRetry.setVisibility(View.VISIBLE);
		if (tvRefresh != null)
            tvRefresh.setVisibility(View.VISIBLE);

	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The superclass call runs first, and this listener never sets the loaded bitmap on the
		// container itself.
		super.onLoadingComplete(imageUri, view, loadedImage);
		showImage(loadedImage);
		logExceptionIfUnidentifiedImage(imageUri);
	}

	public final void showImage(Bitmap loadedImage) {
		// The spinner is optional; the container hidden when loading started is shown either way.
		if (progressBarAvailable()){
			hideProgressBar();
		}
		loadImage(loadedImage);
	}

	public final void loadImage(Bitmap loadedImage) {
		imgViewContainer.setVisibility(View.VISIBLE);
		// bitmapAvailable is true only for a null bitmap, so the placeholder is set exactly when
		// no image was delivered.
		if (bitmapAvailable(loadedImage)){
			imgViewContainer.setImageResource(noImageResId);
		}
	}

	public final void hideProgressBar() {
		progressBarSpinner.setVisibility(View.GONE);
	}

	public final boolean progressBarAvailable() {
		return progressBarSpinner != null;
	}

	/**
	 * this is being set on image loading failed
	 */
	public final void logError(FailReason failReason) {
		showAppropriateError(failReason);

		// The placeholder is applied only when a spinner was supplied; without one, a failure
		// leaves the container's content unchanged here.
		if (progressBarAvailable()){
			hideProgressBar();
			imgViewContainer.setVisibility(View.VISIBLE);
			imgViewContainer.setImageResource(noImageResId);
		}
	}

	public final void showAppropriateError(FailReason failReason) {
		String message = "";
		// Types not listed leave the message empty, and the text is appended with no separator;
		// for example, IO_ERROR prints "DownloadFailInput/Output error".
		switch (failReason.getType()) {
		case DECODING_ERROR:
			message = "Image can't be decoded";
			break;
		case IO_ERROR:
			message = "Input/Output error";
			break;
		case NETWORK_DENIED:
			message = "Downloads are denied";
			break;
		case OUT_OF_MEMORY:
			message = "Out Of Memory error";
			break;
		case UNKNOWN:
			message = "Unknown error";
			break;
		}
		DebugHelper.printData("UniversalImageDownloadListener", "DownloadFail"+ message);
	}

	public final boolean bitmapAvailable(Bitmap loadedImage) {
		return loadedImage == null;
	}

}
