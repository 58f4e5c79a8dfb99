/*
 * Starts photo capture or gallery picking for an ad form, hosted by either a PWFragmentBase
 * fragment or an ActivityBaseWithTopBar activity, each with its own overload. The entry methods
 * read an int choice from the intent's "picture_choice" extra, where 0 means camera and 1 means
 * gallery, and pass it on to the matching camera or gallery method. Each launch sends its result
 * back to the host's onOperationsPerformedResult with a fixed request code. A start event goes to
 * analytics at most once per helper instance. The camera output URI is kept on the helper so the
 * host can read it when the result arrives.
 */
package com.melvazo.sell.uimodules;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.features.ImagePickerLauncherKt;
import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.analytics.AnalyticsTrackerKt;
import com.melvazo.core.analytics.EventParamKeys;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.analytics.Events;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.fragments.base.PWFragmentBase;
import com.melvazo.libs.EnumToStringValueHashMap;
import com.melvazo.modules.CheckPermissionModule;
import com.melvazo.utils.StorageHandler;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PictureSelectionHelper {

    /**
     * Sent as the Category parameter of the start event.
     */
    public final String categoryLabelForEventTracking;

    /**
     * Overwritten by each camera launch that gets an image file; stays null until then, and
     * gallery picks never set it.
     */
    public Uri outputFileURI;

    /**
     * Guard that keeps trackEventForStartingAd to a single event for the lifetime of this
     * instance.
     */
    protected boolean isStartEventAlreadySent = false;

    public PictureSelectionHelper(String categoryLabelForEventTracking) {
        this.categoryLabelForEventTracking = categoryLabelForEventTracking;
    }

    /**
     * Starts the camera or the gallery picker, depending on the choice
     * (CAMERA or GALLERY) stored in the passed intent.
     *
     * @param fragment     fragment that launches the picker and receives the result
     * @param intent       intent holding the user's choice
     * @param pictureLimit number of max pictures user can take / choose
     */
    public void takePictureUsingChoosenMethod(@NotNull Fragment fragment, @Nullable Intent intent, int pictureLimit) {
        // Runs even when the intent is null, so the start event is sent before any choice is
        // known.
        trackEventForStartingAd();
        if (intent != null) {
            trackEventForPictureChooseMethod(intent);
            int pictureChooseMethod = pictureChooseMethod(intent);
            if (pictureChoosModeIsCamera(intent)) {
                // The fragment must be a PWFragmentBase or this cast throws ClassCastException;
                // choices other than 0 or 1 launch nothing.
                takePictureUsingCamera((PWFragmentBase) fragment, pictureLimit);
            } else if (pictureChooseMethod == 1) {
                takePictureUsingGallery((PWFragmentBase) fragment, pictureLimit);
            }
        }
    }

    /**
     * Unlike the fragment overload, this has no null check: the intent and its extras must be
     * present. The activity must be an ActivityBaseWithTopBar for the casts below.
     */
    public void takePictureUsingChoosenMethod(AppCompatActivity activity, Intent intent, int pictureLimit) {
        trackEventForPictureChooseMethod(intent);
        trackEventForStartingAd();
        int pictureChooseMethod = pictureChooseMethod(intent);
        if (pictureChoosModeIsCamera(intent)) {
            takePictureUsingCamera((ActivityBaseWithTopBar) activity, pictureLimit);
        } else if (pictureChooseMethod == 1) {
            takePictureUsingGallery((ActivityBaseWithTopBar) activity, pictureLimit);
        }
    }

    /**
     * Called on every launch, but it builds and sends the AdSubmitStart event only on the first
     * call; later calls return without doing anything.
     */
    public void trackEventForStartingAd() {
        if (!isStartEventAlreadySent) {
            EnumToStringValueHashMap eventParams = new EnumToStringValueHashMap();
            eventParams.put(EventParamKeys.Category, categoryLabelForEventTracking);
            eventParams.put(EventParamKeys.SubCategory, EventParamValues.Used);
            AnalyticsTrackerKt.trackEvent(Events.AdSubmitStart, eventParams);
            isStartEventAlreadySent = true;
        }
    }

    /**
     * Reads the choice the same way as pictureChooseMethod, so it also needs an intent that
     * carries extras.
     */
    public final void trackEventForPictureChooseMethod(Intent intent) {
        pictureChoosModeIsCamera(intent);
    }

    /* Either user choose camera as selected source or not.	*/
    public boolean pictureChoosModeIsCamera(Intent intent) {
        return pictureChooseMethod(intent) == 0;
    }

    public final int pictureChooseMethod(Intent intent) {
        // Throws NullPointerException if the intent has no extras; a missing key reads as 0 and so
        // counts as camera.
        return intent.getExtras().getInt("picture_choice");
    }

    public void takePictureUsingGallery(ActivityBaseWithTopBar activity, int pictureLimit) {
        // Images only, capped at pictureLimit, with a camera shortcut inside the picker and the
        // app's picker theme.
        ImagePickerConfig config = new ImagePickerConfig();
        config.setIncludeVideo(false);
        config.setLimit(pictureLimit);
        config.setShowCamera(true);
        config.setTheme(R.style.ImagePickerTheme);

        Intent i = ImagePickerLauncherKt.
                createImagePickerIntent(activity, config);

        // From API 33 (TIRAMISU) image access is checked with READ_MEDIA_IMAGES, and on older
        // versions with READ_EXTERNAL_STORAGE. If the check fails, the picker is not launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (CheckPermissionModule.isPermissionGranted(activity, Manifest.permission.READ_MEDIA_IMAGES,
                    GlobalConstants.MY_EXTERNAL_STORAGE_CODE)) {
                // Forwards the launcher result under the PICK_IMAGE_FROM_PHONE_GALLERY request
                // code, so the host handles it in the same way as an old-style activity result.
                activity.launchActivityForResultWithLauncher(i, result -> {
                    int requestCode = ActivityRequestKeys.PICK_IMAGE_FROM_PHONE_GALLERY;
                    int resultCode = result.getResultCode();

                    Intent data = result.getData();

                    activity.onOperationsPerformedResult(requestCode, resultCode, data);
                });
            }
        } else if (CheckPermissionModule.isPermissionGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE,
                GlobalConstants.MY_EXTERNAL_STORAGE_CODE)) {
            activity.launchActivityForResultWithLauncher(i, result -> {

                int requestCode = ActivityRequestKeys.PICK_IMAGE_FROM_PHONE_GALLERY;
                int resultCode = result.getResultCode();
                Intent data = result.getData();

                activity.onOperationsPerformedResult(requestCode, resultCode, data);
            });
        }
    }

    public void takePictureUsingGallery(PWFragmentBase baseFragmentRefactored, int pictureLimit) {
        ImagePickerConfig config = new ImagePickerConfig();
        config.setIncludeVideo(false);
        config.setLimit(pictureLimit);
        config.setShowCamera(true);
        config.setTheme(R.style.ImagePickerTheme);

        Intent i = ImagePickerLauncherKt.
                createImagePickerIntent(baseFragmentRefactored.getContext(), config);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The permission check needs the hosting activity, so the fragment must be attached to
            // an AppCompatActivity when this is called.
            if (CheckPermissionModule.isPermissionGranted((AppCompatActivity) baseFragmentRefactored.getActivity(), Manifest.permission.READ_MEDIA_IMAGES,
                    GlobalConstants.MY_EXTERNAL_STORAGE_CODE)) {
                baseFragmentRefactored.launchActivityForResultWithLauncher(i, result -> {
                    int requestCode = ActivityRequestKeys.PICK_IMAGE_FROM_PHONE_GALLERY;
                    int resultCode = result.getResultCode();

                    Intent data = result.getData();

                    baseFragmentRefactored.onOperationsPerformedResult(requestCode, resultCode, data);
                });
            }
        } else if (CheckPermissionModule.isPermissionGranted((AppCompatActivity) baseFragmentRefactored.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE, GlobalConstants.MY_EXTERNAL_STORAGE_CODE)) {
            baseFragmentRefactored.launchActivityForResultWithLauncher(i, result -> {
                int requestCode = ActivityRequestKeys.PICK_IMAGE_FROM_PHONE_GALLERY;
                int resultCode = result.getResultCode();

                Intent data = result.getData();

                baseFragmentRefactored.onOperationsPerformedResult(requestCode, resultCode, data);
            });
        }
    }

    public void takePictureUsingCamera(PWFragmentBase baseFragmentRefactored, int pictureLimit) {
        // A limit of zero or less means no room for more photos, so the camera is not opened.
        if (pictureLimit <= 0) {
            return;
        }

        File pictureFile = null;

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            // If the file cannot be created, the exception is only logged and pictureFile stays
            // null, so the camera is not started.
            pictureFile = StorageHandler.createImageFile();

        } catch (IOException e) {
            DebugHelper.printException(e);
        }

        if (pictureFile != null) {
            // Saved on the helper before launching because, with EXTRA_OUTPUT set, the camera app
            // writes the full-size image to this URI. The host then reads the photo from the URI
            // through getOutputFileURI.
            outputFileURI = StorageHandler.getFileURI(pictureFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileURI);

            try {
                baseFragmentRefactored.launchActivityForResultWithLauncher(cameraIntent, result -> {
                    int requestCode = ActivityRequestKeys.CALLBACK_CAMERA;
                    int resultCode = result.getResultCode();

                    Intent data = result.getData();

                    baseFragmentRefactored.onOperationsPerformedResult(requestCode, resultCode, data);
                });

            } catch (ActivityNotFoundException nfe) {
                // Thrown when no app on the device can handle ACTION_IMAGE_CAPTURE; the user gets
                // a short toast and nothing else happens.
                Toast.makeText(baseFragmentRefactored.requireActivity(), baseFragmentRefactored.getString(R.string.camer_not_present_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void takePictureUsingCamera(ActivityBaseWithTopBar activity, int pictureLimit) {
        // Same steps as the fragment overload, but it launches and reports through the activity
        // itself.
        if (pictureLimit <= 0) {
            return;
        }

        File pictureFile = null;

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        try {
            pictureFile = StorageHandler.createImageFile();

        } catch (IOException e) {
            DebugHelper.printException(e);
        }

        if (pictureFile != null) {
            outputFileURI = StorageHandler.getFileURI(pictureFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileURI);

            try {
                activity.launchActivityForResultWithLauncher(cameraIntent, result -> {
                    int requestCode = ActivityRequestKeys.CALLBACK_CAMERA;
                    int resultCode = result.getResultCode();

                    Intent data = result.getData();

                    activity.onOperationsPerformedResult(requestCode, resultCode, data);
                });

            } catch (ActivityNotFoundException nfe) {
                Toast.makeText(activity, activity.getString(R.string.camer_not_present_error), Toast.LENGTH_SHORT).show();
            }
        }
    }
    
    public Uri getOutputFileURI() {
        return outputFileURI;
    }
}
