package com.melvazo.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.melvazo.testing.AppTestCase;

import org.robolectric.shadows.ShadowAlertDialog;

/** What the sign-in tests (issue 9) share beside AppTestCase: the alert dialog the screens show. */
public abstract class SignInTestBase extends AppTestCase {

    /** The message of the alert dialog shown last, or null. */
    static String shownDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}
