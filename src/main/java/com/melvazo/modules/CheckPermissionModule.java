/*
 * Static permission helpers for an AppCompatActivity: checking a permission, requesting it when
 * missing, turning a permission string into a readable label for the denied dialog, and opening
 * the app's settings screen. isPermissionGranted checks and, if the permission is missing, starts
 * the system request, whose outcome arrives later in the activity's onRequestPermissionsResult
 * with the same request code. The denied-dialog path joins the label lookup to the settings
 * launch.
 */
package com.melvazo.modules;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.dialogs.CustomDialogBox;

/**
 * Static permission helpers. The settings dialog's click handler opens the settings from the
 * activity that showed it.
 */
public class CheckPermissionModule {

    /**
     * Read once when the class is loaded, so the application context must already exist before any
     * helper here is first used.
     */
    public static final String PACKAGENAME = MelvaZoApplication.getAppContext().getPackageName();
    public static String packageURI = "package:";

    // returns either GRANTED or DENIED
    public static int getPermission(AppCompatActivity mContext, String permission) {
        return mContext.checkSelfPermission(permission);
    }

    // it will ask the needed permission
    public static void askForPermission(AppCompatActivity mContext, String[] permissions, int code) {
        mContext.requestPermissions(permissions, code);
    }

    // it will be called to check the given permission
    public static boolean isPermissionGranted(AppCompatActivity context, String permission, int code) {
        // Returns false right after asking, before the user answers, so callers must wait for the
        // result callback rather than treat false as a denial.
        if (checkIfHavePermission(context, permission))
            return true;
        else {
            askForPermission(context, getPermissionsArray(permission), code);
            return false;
        }

    }

    public static void showPermissionDeniedDialog(AppCompatActivity mContext, String permission) {
        // The dialog shows the label from getPermissionName, which is empty for permissions it
        // does not list.
        CustomDialogBox.showPermissionDeniedDialog(mContext, getPermissionName(mContext, permission), getDialogClickListener(mContext));
    }

    public static OnClickListener getDialogClickListener(final AppCompatActivity activity) {
        return new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings(activity);
            }
        };
    }

    public static void openAppSettings(AppCompatActivity activity) {
        try {
            //Open the specific App Info page:
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Targets this app's own details screen through a "package:" URI built from the cached
            // package name.
            intent.setData(Uri.parse(packageURI + PACKAGENAME));
            activity.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            //Open the generic Apps page:
            Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            activity.startActivity(intent);
        }

    }

    public static boolean isPermissionGrantedForFragment(AppCompatActivity mContext, String permission) {
        // Only checks; unlike isPermissionGranted it never starts a request.
        return checkIfHavePermission(mContext, permission);
    }

    public static String[] getPermissionsArray(String permission) {
        return new String[]{permission};
    }


    public static boolean checkIfHavePermission(AppCompatActivity context, String permission) {
        return PackageManager.PERMISSION_GRANTED == getPermission(context, permission);
    }

    public static String getPermissionName(Context mContext, String permission) {
        String name = "";

        // Unlisted permissions yield an empty label, and the three storage permissions share one
        // label.
        switch (permission) {

            case Manifest.permission.RECEIVE_SMS:

                name = mContext.getString(R.string.receive_sms);

                break;

            case Manifest.permission.POST_NOTIFICATIONS:

                name = mContext.getString(R.string.push_notification);

                break;

            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:

                name = mContext.getString(R.string.lbl_storage_permission);
                break;


        }

        return name;
    }
}
