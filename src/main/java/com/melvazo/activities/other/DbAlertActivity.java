package com.melvazo.activities.other;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvazo.controller.HomeScreenController;

/**
 * Shown after the splash screen when the app's local database has just been created: it tells
 * the user the app data was set up and then carries on to the landing screen the controller
 * picks (language selection on first run, home otherwise). It reads no extras.
 */
public class DbAlertActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setMessage("The app data has been set up on this device.")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> continueToLanding())
                .show();
    }

    private void continueToLanding() {
        startActivity(HomeScreenController.postDBCreationActions(this));
        finish();
    }
}
