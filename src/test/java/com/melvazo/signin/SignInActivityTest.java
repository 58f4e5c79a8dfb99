package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvazo.activities.users.anonymous.SignInActivity;
import com.melvazo.core.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The user-name sign-in screen (SignInActivity, opened by the bottom bar's sign-in item): typed
 * details, the sign-in button, /login-with-email.json then /oauth/token.json; the form's checks stop
 * an empty form before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest extends SignInTestBase {

    @Test
    public void theSeedUserSignsInWithTheTypedDetails() throws Exception {
        SignInActivity screen = open();
        screen.userNameModule.getTextField().setText(SEED_EMAIL);
        screen.passwordModule.getTextField().setText(SEED_PASSWORD);
        screen.signInBtn.performClick();
        settle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(SEED_TOKEN, Session.get("user_access_token_key"));
    }

    @Test
    public void anEmptyFormIsStoppedByItsChecks() throws Exception {
        SignInActivity screen = open();
        screen.signInBtn.performClick();
        settle();

        assertFalse(screen.isFinishing());
        assertFalse(screen.mForm.validateAndSetAllInvalids());
        assertNotEquals(SEED_TOKEN, Session.get("user_access_token_key"));
    }

    private SignInActivity open() throws InterruptedException {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).setup().get();
        settle();
        return screen;
    }
}
