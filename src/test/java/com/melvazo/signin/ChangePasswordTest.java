/*
 * Exercises the signed-in change-password flow: setUp signs in, each test reaches ChangePassword
 * through the settings screen's row, and the local type helper fills its three fields. Checks read
 * the screen's public members (field modules, button, form) directly. shownDialogMessage,
 * assertTopDown, signIn and the seed constants are inherited through SignInTestBase. The first
 * test proves the change by dropping the session token and signing in again with the new password.
 * The other two tests check a refusal by the server and a refusal by the form.
 */
package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvazo.R;
import com.melvazo.activities.users.authenticated.ChangePassword;
import com.melvazo.activities.users.authenticated.UserSettingsActivity;
import com.melvazo.activities.users.anonymous.SignInActivity;
import com.melvazo.core.Session;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Change password: settings' "change password" opens ChangePassword; the three typed
 * fields go to PUT /password_resets/{id}.json, the server's answer is shown and the fields are
 * cleared; the new password then signs in. Mismatched new passwords are stopped by the form.
 */
@RunWith(AppTestRunner.class)
public class ChangePasswordTest extends SignInTestBase {

    /**
     * Runs before each test, so every test starts from a signed-in session.
     */
    @Before
    public void setUp() {
        signIn();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the form reads top down on the screen
    public void theNewPasswordIsStoredAndSignsIn() throws Exception {
        ChangePassword screen = open();
        // Current, new and confirmed password top down, then the labelled button.
        assertTopDown(screen.findViewById(R.id.select_module_old_pwd), screen.findViewById(R.id.select_module_new_pwd),
                screen.findViewById(R.id.select_module_confirm_new_pwd), screen.btnResetPassword);
        assertEquals(app.getString(R.string.btn_change_pwd_txt), screen.btnResetPassword.getText().toString());
        // The seed password is the correct current one, so only the new value changes.
        type(screen, SEED_PASSWORD, "newpass99", "newpass99");
        screen.btnResetPassword.performClick();
        settle();

        assertEquals("Your password has been changed", shownDialogMessage());
        // Only the current-password field is checked to confirm the fields were cleared after
        // success.
        assertEquals("", screen.currentPasswordModule.getTextField().getText().toString());

        // Emptying the token means the later check can pass only if the new sign-in stores a token
        // again.
        Session.put("user_access_token_key", "");
        SignInActivity signInScreen = Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).setup().get();
        settle();
        signInScreen.userNameModule.getTextField().setText(SEED_EMAIL);
        signInScreen.passwordModule.getTextField().setText("newpass99");
        signInScreen.signInBtn.performClick();
        settle();
        // A matching token shows the server accepted the new password.
        assertEquals(SEED_TOKEN, Session.get("user_access_token_key"));
    }

    @Test
    public void aWrongCurrentPasswordShowsTheServersError() throws Exception {
        ChangePassword screen = open();
        // The new passwords match, so the form lets the request through and the message comes from
        // the server.
        type(screen, "not-the-password", "newpass99", "newpass99");
        screen.btnResetPassword.performClick();
        settle();

        assertEquals("Current password is not correct", shownDialogMessage());
    }

    @Test
    public void mismatchedNewPasswordsAreNotSent() throws Exception {
        ChangePassword screen = open();
        type(screen, SEED_PASSWORD, "newpass99", "newpass98");
        screen.btnResetPassword.performClick();
        settle();

        // Validating again confirms the form itself rejects the mismatch. The absent dialog shows
        // that no answer was displayed.
        assertFalse(screen.mForm.validateAndSetAllInvalids());
        assertNull(shownDialogMessage());
        // A rejected form keeps what was typed, unlike the success case, which clears it.
        assertEquals("newpass98", screen.confirmPasswordModule.getTextField().getText().toString());
    }

    /** As settings' "change password" row starts it. */
    private ChangePassword open() throws InterruptedException {
        // Starting from settings also checks that its row opens this screen rather than building
        // ChangePassword directly.
        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class,
                new Intent(app, UserSettingsActivity.class)).setup().get();
        settle();
        settings.txtViewChangePwd.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChangePassword.class.getName(), next.getComponent().getClassName());
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class, next).setup().get();
        settle();
        return screen;
    }

    private static void type(ChangePassword screen, String current, String password, String confirmation) {
        // Text is set directly on each module's field, so no key events are involved.
        screen.currentPasswordModule.getTextField().setText(current);
        screen.newPasswordModule.getTextField().setText(password);
        screen.confirmPasswordModule.getTextField().setText(confirmation);
    }
}
