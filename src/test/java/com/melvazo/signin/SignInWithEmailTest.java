/*
 * Each test opens the email sign-in screen the way the app does, from the sign-in options screen.
 * It then fills the email and password fields through the screen's view model instead of the
 * Compose UI, and signs in with tapSignIn. The session key checked at the end is the one the
 * sign-in stores the access token under. Both tests share the same opening, so only the typed
 * password decides which path the server takes.
 */
package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvazo.activities.users.anonymous.SignInOptionsActivity;
import com.melvazo.composeActivities.authentication.EmailAuthViewModel;
import com.melvazo.composeActivities.authentication.SignInWithEmailActivity;
import com.melvazo.core.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Sign in with email and password: the options screen's "continue with email" opens
 * SignInWithEmailActivity; its sign-in button (as the Compose button does: disable, then
 * vm.loginWithEmail) checks the address at /login-with-email.json, then signs in at
 * /oauth/token.json; the session gets the server's access token and the screen closes with RESULT_OK.
 */
@RunWith(AppTestRunner.class)
public class SignInWithEmailTest extends SignInTestBase {

    @Test
    public void theSeedUserSignsInWithEmailAndPassword() throws Exception {
        SignInWithEmailActivity screen = openEmailSignIn();
        EmailAuthViewModel vm = screen.getVm();
        vm.getEmailFieldVM(screen).setText(SEED_EMAIL);
        vm.getPasswordFieldVM(screen).setText(SEED_PASSWORD);
        // Sign-in is triggered through the view model. The test does not touch the Compose UI, so
        // the steps a tap would run are repeated in tapSignIn.
        tapSignIn(screen, vm);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(SEED_TOKEN, Session.get("user_access_token_key"));
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndKeepsTheUserSignedOut() throws Exception {
        SignInWithEmailActivity screen = openEmailSignIn();
        EmailAuthViewModel vm = screen.getVm();
        vm.getEmailFieldVM(screen).setText(SEED_EMAIL);
        vm.getPasswordFieldVM(screen).setText("not-the-password");
        tapSignIn(screen, vm);

        assertFalse(screen.isFinishing());
        // shownDialogMessage reads the latest alert dialog and gives null when none was shown, so
        // a missing dialog fails here too.
        assertEquals("Invalid email or password", shownDialogMessage());
        // tapSignIn disabled the button before the call, so finding it enabled again shows the
        // failure path turned it back on.
        assertTrue(vm.getSignInButtonEnabled().getValue());
        // Only the seed token is ruled out, so any other stored value, or none, passes.
        assertNotEquals(SEED_TOKEN, Session.get("user_access_token_key"));
    }

    /** The sign-in options screen, then its "continue with email" action, then the screen it started. */
    private SignInWithEmailActivity openEmailSignIn() throws InterruptedException {
        SignInOptionsActivity options = Robolectric.buildActivity(SignInOptionsActivity.class,
                NavigationMediator.getSignInActivityIntent(app)).setup().get();
        settle();
        NavigationMediator.navigateToEmailSignInActivityAndReturnResult(options, "From - SignIn");
        // Robolectric records started intents instead of launching them, and this pops the next
        // one. It is null when the options screen started nothing.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SignInWithEmailActivity.class.getName(), started.getComponent().getClassName());
        // The screen is built from the recorded intent, so it gets the same extras the options
        // screen put on it.
        SignInWithEmailActivity screen = Robolectric.buildActivity(SignInWithEmailActivity.class, started).setup().get();
        settle();
        return screen;
    }

    private static void tapSignIn(SignInWithEmailActivity screen, EmailAuthViewModel vm) throws InterruptedException {
        // Disabling first matches the Compose button's order. Without it, the enabled check in the
        // wrong-password test would pass even if the failure path never re-enabled the button.
        vm.getSignInButtonEnabled().setValue(false);
        vm.loginWithEmail(screen);
        settle();
    }
}
