/*
 * Drives two forgot-password screens. The Compose screen is driven through its EmailAuthViewModel,
 * and the checks are on the dialog text and on whether the screen finishes. The view-based
 * ForgotPassword form is reached from SignInActivity's link, and the checks are on the order of
 * its views and its button label. Every test builds its activities with Robolectric itself, calls
 * settle() after each action, and reads results through shadows: the latest AlertDialog and the
 * application's next started intent. open() and tapSend() are shared by both Compose tests, so
 * each test starts from the same intent and the same send sequence.
 */
package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.users.anonymous.ForgotPassword;
import com.melvazo.activities.users.anonymous.SignInActivity;

import com.melvazo.composeActivities.authentication.EmailAuthViewModel;
import com.melvazo.composeActivities.authentication.ForgotPasswordActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Forgot password: the email sign-in screen's "forgot password" opens
 * ForgotPasswordActivity; its button (as the Compose button does) posts the address to
 * /password_resets.json; the server's answer is shown and OK closes the screen.
 */
@RunWith(AppTestRunner.class)
public class ForgotPasswordTest extends SignInTestBase {

    /**
     * A known address gets a dialog naming that exact address, and only the dialog's OK button
     * closes the screen.
     */
    @Test
    public void aResetIsSentToAKnownAddressAndOkClosesTheScreen() throws Exception {
        ForgotPasswordActivity screen = open();
        EmailAuthViewModel vm = screen.getVm();
        vm.getEmailFieldVM(screen).setText(SEED_EMAIL);
        tapSend(screen, vm);

        assertEquals("Instructions to reset your password have been sent to " + SEED_EMAIL, shownDialogMessage());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button is clicked on the real dialog view, so the close comes from the
        // dialog's own listener and not from calling finish() directly.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnknownAddressShowsTheServersErrorAndStaysOpen() throws Exception {
        ForgotPasswordActivity screen = open();
        EmailAuthViewModel vm = screen.getVm();
        vm.getEmailFieldVM(screen).setText("nobody@example.com");
        tapSend(screen, vm);

        assertEquals("No account found with this email address", shownDialogMessage());
        // tapSend set this flag to false before sending, so reading true here shows that the error
        // answer turned the button back on.
        assertTrue(vm.getSignInButtonEnabled().getValue());
        assertFalse(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the form reads top down on the screen
    public void theUserNameSignInsLinkOpensAFormThatReadsTopDown() throws Exception {
        // SignInActivity's Forgot password opens ForgotPassword: its bar, the address field, a labelled button.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).setup().get();
        // Robolectric does not launch started activities, so the link's intent is read from the
        // application's shadow and then built by hand.
        settle();
        signIn.findViewById(R.id.txtview_forgot_pwd).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        // Only the component class is compared; extras on the intent are not checked.
        assertEquals(ForgotPassword.class.getName(), started.getComponent().getClassName());
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class, started).setup().get();
        settle();
        TextView send = screen.findViewById(R.id.btn_change_pwd_forgot_password);
        // assertTopDown is given the toolbar, the address field and the button in the order they
        // must appear on the screen.
        assertTopDown(screen.findViewById(R.id.toolbar), screen.findViewById(R.id.edit_text_email_forgot_pwd), send);
        assertEquals(app.getString(R.string.btn_change_pwd_txt), send.getText().toString());
    }

    /** As the email sign-in screen's "forgot password" button starts it. */
    private ForgotPasswordActivity open() throws InterruptedException {
        // The same flag as the real launch is added, so the activity receives an identical intent.
        Intent intent = new Intent(app, ForgotPasswordActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();
        settle();
        return screen;
    }

    private static void tapSend(ForgotPasswordActivity screen, EmailAuthViewModel vm) throws InterruptedException {
        // The flag is cleared first, so the error test's later check for true can only pass if
        // forgotPassword's answer sets it again.
        vm.getSignInButtonEnabled().setValue(false);
        vm.forgotPassword(screen);
        settle();
    }
}
