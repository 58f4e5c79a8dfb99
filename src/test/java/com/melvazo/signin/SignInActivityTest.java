package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melvazo.R;

import com.melvazo.activities.users.anonymous.SignInActivity;
import com.melvazo.core.Session;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The user-name sign-in screen (SignInActivity, opened by the bottom bar's sign-in item): typed
 * details, the sign-in button, /login-with-email.json then /oauth/token.json; the form's checks stop
 * an empty form before any request.
 */
@RunWith(AppTestRunner.class)
public class SignInActivityTest extends SignInTestBase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the form reads top down on the screen
    public void theSeedUserSignsInWithTheTypedDetails() throws Exception {
        SignInActivity screen = open();
        // Heading, user name, password, Forgot password, the labelled Sign in and the sign-up link, top down.
        TextView forgot = screen.findViewById(R.id.txtview_forgot_pwd);
        TextView signUp = screen.findViewById(R.id.signUpContainer);
        assertTopDown(screen.findViewById(R.id.tv_heading), screen.findViewById(R.id.select_module_username_signin),
                screen.findViewById(R.id.select_module_password_signin), forgot, screen.signInBtn, signUp);
        assertEquals(app.getString(R.string.lbl_forgot_password), forgot.getText().toString());
        assertEquals(app.getString(R.string.lbl_login_sign_in), screen.signInBtn.getText().toString());
        assertEquals(app.getString(R.string.lbl_dont_have_an_account_sign_up), signUp.getText().toString());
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
