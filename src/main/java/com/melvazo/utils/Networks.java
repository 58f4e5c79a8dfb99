/*
 * Reports whether the device is connected over Wi-Fi, mobile data or WiMAX, and shows the
 * no-internet alert on request. It reaches the system service through the application context, so
 * callers pass no Context.
 */
package com.melvazo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.dialogs.AlertBoxDialog;

public class Networks {

    public static Boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager)
                MelvaZoApplication.getAppContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for a network type the device does not support, hence the
        // null checks before isConnected.
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wiMax = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
        if ((networkInfo != null && networkInfo.isConnected()) ||
                (mobile != null && mobile.isConnected()) ||
                (wiMax != null && wiMax.isConnected())) {
            return true;
        } else {
            return false;
        }
    }

    public static Boolean isWifiAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager)
                MelvaZoApplication.getAppContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // WiMAX counts as Wi-Fi here, so a WiMAX-only connection also returns true.
        NetworkInfo wiMax = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
        if ((networkInfo != null && networkInfo.isConnected()) || (wiMax != null && wiMax.isConnected())) {
            return true;
        } else {
            return false;
        }
    }

    public static void onInternetError() {
        Context context = MelvaZoApplication.getAppContext();
        Intent intent = new Intent(context, AlertBoxDialog.class);
        // The application context is not an Activity, so Android needs FLAG_ACTIVITY_NEW_TASK to
        // start the dialog from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("alert-resource-id", R.string.alert_no_internet_msg);
        context.startActivity(intent);
    }
}
