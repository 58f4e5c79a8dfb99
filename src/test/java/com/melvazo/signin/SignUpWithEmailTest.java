package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.users.anonymous.EmailVerificationActivity;
import com.melvazo.composeActivities.authentication.EmailAuthViewModel;
import com.melvazo.composeActivities.authentication.SignInWithEmailActivity;
import com.melvazo.composeActivities.authentication.SignUpWithEmailActivity;
import com.melvazo.core.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Sign up: the email sign-in screen's "sign up" opens SignUpWithEmailActivity; its button
 * (as the Compose button does) posts the new user to /users.json; the server stores the user and
 * e-mails a code, the app opens EmailVerificationActivity, the code entered there is checked at
 * /login-with-email/verify.json, and the sign-up screen then signs the new user in.
 */
@RunWith(AppTestRunner.class)
public class SignUpWithEmailTest extends SignInTestBase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the verification screen reads top down
    public void aNewUserSignsUpVerifiesTheEmailAndIsSignedIn() throws Exception {
        SignUpWithEmailActivity signUp = openSignUp();
        EmailAuthViewModel vm = signUp.getVm();
        vm.getNameFieldVM(signUp).setText("Bilal Ahmed");
        vm.getEmailFieldVM(signUp).setText("bilal@example.com");
        vm.getPasswordFieldVM(signUp).setText("bilal12345");
        vm.getSignUpButtonEnabled().setValue(false);
        vm.signUpWithEmail(signUp);
        settle();

        Intent verify = startedActivity(EmailVerificationActivity.class);
        assertEquals("bilal@example.com", verify.getStringExtra("KEY_EMAIL"));
        EmailVerificationActivity verification = Robolectric.buildActivity(EmailVerificationActivity.class, verify).setup().get();
        settle();
        // The bar, the message, the address, the code boxes, the resend timer and the labelled Verify, top down.
        TextView verifyButton = verification.findViewById(R.id.action_next);
        assertTopDown(verification.findViewById(R.id.toolbar), verification.findViewById(R.id.tvEnterEmailMsg),
                verification.findViewById(R.id.tvEnterEmailEdit), verification.findViewById(R.id.otpField),
                verification.findViewById(R.id.tv_resend_text), verifyButton);
        assertEquals(app.getString(R.string.lbl_verify_now), verifyButton.getText().toString());
        // Once the wait is over, Resend code e-mails a new code, which the screen takes.
        String first = server.lastCodeSentTo("bilal@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        View resend = verification.findViewById(R.id.tv_resend_button);
        assertEquals(View.VISIBLE, resend.getVisibility());
        resend.performClick();
        settle();
        assertNotEquals(first, server.lastCodeSentTo("bilal@example.com"));
        ((EditText) verification.findViewById(R.id.otpField)).setText(server.lastCodeSentTo("bilal@example.com"));
        verification.findViewById(R.id.action_next).performClick();
        settle();
        assertTrue(verification.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verification).getResultCode());

        shadowOf(signUp).receiveResult(verify, Activity.RESULT_OK, null);
        settle();
        String token = Session.get("user_access_token_key");
        assertTrue(token, token != null && token.startsWith("local-user-token-") && !token.equals(SEED_TOKEN));
    }

    @Test
    public void anAddressAlreadyTakenIsRefusedWithTheServersMessage() throws Exception {
        SignUpWithEmailActivity signUp = openSignUp();
        EmailAuthViewModel vm = signUp.getVm();
        vm.getNameFieldVM(signUp).setText("Another Ayesha");
        vm.getEmailFieldVM(signUp).setText(SEED_EMAIL);
        vm.getPasswordFieldVM(signUp).setText("another123");
        vm.getSignUpButtonEnabled().setValue(false);
        vm.signUpWithEmail(signUp);
        settle();

        assertEquals("Email has already been taken", shownDialogMessage());
        assertTrue(vm.getSignUpButtonEnabled().getValue());
        assertFalse(signUp.isFinishing());
    }

    private SignUpWithEmailActivity openSignUp() throws InterruptedException {
        SignInWithEmailActivity signIn = Robolectric.buildActivity(SignInWithEmailActivity.class,
                new Intent(app, SignInWithEmailActivity.class)).setup().get();
        settle();
        NavigationMediator.navigateToSignUpActivity(signIn);
        Intent started = startedActivity(SignUpWithEmailActivity.class);
        SignUpWithEmailActivity signUp = Robolectric.buildActivity(SignUpWithEmailActivity.class, started).setup().get();
        settle();
        return signUp;
    }

    /** The started intent for that screen (others, such as the account picker, are passed over). */
    private Intent startedActivity(Class<?> screen) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        assertNotNull("not started: " + screen.getSimpleName(), null);
        return null;
    }
}
