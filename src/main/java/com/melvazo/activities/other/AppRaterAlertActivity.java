package com.melvazo.activities.other;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.helper.AppRater;

/**
 * Window for the rate-the-app dialog. AppRaterDialogReceiver starts it (as a new task) while one of
 * the app's screens is shown, because the dialog needs an activity to attach to. It shows
 * AppRater's dialog and closes when the dialog is dismissed. It reads no extras.
 */
public class AppRaterAlertActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppRater.showRateDialog(this);
        AppRater.dialog.setOnDismissListener(dialog -> finish());
    }
}
