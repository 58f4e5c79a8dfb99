package com.melvazo.network;

import android.content.Context;
import android.net.Uri;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.factories.NetworkRequestFactory;
import com.melvazo.methods.WorkerFactory;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.ImageUtils;

import java.io.File;

/**
 * Uploads one picture to the given end point as a multipart "file". The IOBoundry gets
 * (pictureId, errorMessage) when the server answered, or a single "" when the request failed
 * (see IRequest.uploadFile).
 */
public class PictureUploadWorker {

    private final Context context;
    private final String url;

    public PictureUploadWorker(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * The ad pictures end point (the legacy queued-ad service, AsyncAdVehiclePostService).
     */
    public PictureUploadWorker() {
        this(MelvaZoApplication.getAppContext(), BuildURLConfig.getURLToUploadAdPics());
    }

    /**
     * Uploads the picture of one ad picture slot synchronously (the service runs off the main
     * thread); the build's picture upload worker stores the returned id as PICTURE_<position>.
     */
    public void executeOnService(Uri uri, int position) throws Exception {
        Uri fileUri = ImageUtils.getUriContentResolver(context, uri);
        new WorkerFactory().getPictureUploadWorker().execute(null, url, new File(fileUri.getPath()), position);
    }

    /**
     * A content URI (gallery pick) is first copied to a file in the cache.
     */
    public void uploadPhotoAsynchronously(Uri uri, IOBoundry ioBoundry) {
        Uri fileUri = ImageUtils.getUriContentResolver(context, uri);
        File file = new File(fileUri.getPath());
        NetworkRequestFactory.getRequestObject().uploadFile(url, "file", file, ioBoundry);
    }
}
