package com.melvazo.activities.base;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.ThemePreferencesHelper;
import com.melvazo.core.keys.ActivityRequestKeys;
import com.melvazo.core.keys.RCValues;
import com.melvazo.utils.CartUtils;

/**
 * Base of the Compose screens. It holds the dark theme state the screens pass to AppTheme (read
 * from the theme preferences when the activity is created), the deep link flag, the extras hook
 * subclasses override, and the handling of results from the login flows.
 */
public class BaseComposeActivity extends AppCompatActivity {

    private final MutableState<Boolean> darkTheme = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    private boolean fromDeepLink = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        darkTheme.setValue(isDarkThemeSelected());
    }

    /**
     * Dark when the user chose dark, or follows a device in night mode; both only while the remote
     * flag allows dark theme. An explicit light choice is always light.
     */
    private boolean isDarkThemeSelected() {
        ThemePreferencesHelper themeSharedPreference = new ThemePreferencesHelper();
        boolean isThemeForced = RemoteConfigHelper.getBoolean(RCValues.android_dark_theme_enabled.toString());
        if (themeSharedPreference.getThemePreferences().getDarkTheme() && isThemeForced) {
            return true;
        } else if (themeSharedPreference.getThemePreferences().getLightTheme()) {
            return false;
        } else if (themeSharedPreference.getThemePreferences().getDeviceSetting() && isThemeForced) {
            UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
            return uiModeManager != null && uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES;
        }
        return false;
    }

    public MutableState<Boolean> getDarkTheme() {
        return darkTheme;
    }

    public boolean getFromDeepLink() {
        return fromDeepLink;
    }

    public void setFromDeepLink(boolean fromDeepLink) {
        this.fromDeepLink = fromDeepLink;
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Reads the intent extras; subclasses override it and call super.
     */
    public void extractExtras() {
        fromDeepLink = getIntent().getBooleanExtra("FROM_DEEPLINK", fromDeepLink);
    }

    /**
     * Results of the screens started for a result. Codes 265, 266, 268, 269 and 271 with RESULT_OK
     * are the login flows (Google, dialog, mobile number, Facebook, email) finishing successfully.
     */
    public void onOperationsPerformedResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (isFinishing()) return;
        if (resultCode == RESULT_OK && (requestCode == ActivityRequestKeys.FETCH_GOOGLE_INFORMATION || requestCode == ActivityRequestKeys.SIGNIN_REQUEST_KEY || requestCode == ActivityRequestKeys.LOGIN_WITH_MOBILE
                || requestCode == ActivityRequestKeys.LOGIN_WITH_FB || requestCode == ActivityRequestKeys.GOOGLE_SIGNIN_REQUEST_KEY)) {
            performActionsAfterLogin();
        }
    }

    /**
     * Overrides must call super so the local cart is still synced with the signed-in account.
     */
    @CallSuper
    public void performActionsAfterLogin() {
        CartUtils.Companion.syncLocalCartAndReleaseBroadcastForSuccessOrFailure(getContext());
    }
}
