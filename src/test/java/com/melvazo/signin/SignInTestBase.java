package com.melvazo.signin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import com.melvazo.testing.AppTestCase;

import org.robolectric.shadows.ShadowAlertDialog;

/** What the sign-in tests share beside AppTestCase: the alert dialog the screens show. */
public abstract class SignInTestBase extends AppTestCase {

    /** The message of the alert dialog shown last, or null. */
    static String shownDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Each view drawn whole on the screen, each below the one before it. */
    static void assertTopDown(View... views) {
        for (int i = 0; i < views.length; i++) {
            assertWholeOnScreen(views[i]);
            if (i > 0) assertTrue(i + " below " + (i - 1), screenY(views[i - 1]) < screenY(views[i]));
        }
    }

    static int screenY(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
