package com.melvazo.utils;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.dto.post.PicturePostDTO;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Files for pictures taken with the camera, and the pictures picked in the gallery.
 */
public class StorageHandler {

    /**
     * Authority of the app's FileProvider (declared in the manifest) that shares picture files
     * with the camera app.
     */
    public static final String FILE_PROVIDER_AUTHORITY_SUFFIX = ".fileprovider";

    /**
     * A new, empty JPEG file in the app's pictures folder.
     */
    public static File createImageFile() throws IOException {
        Context context = MelvaZoApplication.getAppContext();
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = context.getFilesDir();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * A content URI for the file that another app (the camera) may write to.
     */
    public static Uri getFileURI(File file) {
        Context context = MelvaZoApplication.getAppContext();
        return FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_AUTHORITY_SUFFIX, file);
    }

    /**
     * The pictures returned by the gallery picker (one in the data URI or several in the clip
     * data), as local pictures still to be posted.
     */
    public static ArrayList<PicturePostDTO> getSelectedFiles(Intent data, Context context) {
        ArrayList<PicturePostDTO> pictures = new ArrayList<>();
        if (data == null) {
            return pictures;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    pictures.add(getLocalPicture(uri));
                }
            }
        } else if (data.getData() != null) {
            pictures.add(getLocalPicture(data.getData()));
        }
        return pictures;
    }

    private static PicturePostDTO getLocalPicture(Uri uri) {
        PicturePostDTO picture = new PicturePostDTO(uri.toString());
        picture.showingLocalFile(true);
        return picture;
    }
}
