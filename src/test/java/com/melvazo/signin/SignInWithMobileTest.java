package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.users.anonymous.SignInOptionsActivity;
import com.melvazo.activities.users.anonymous.SignInWithMobile;
import com.melvazo.core.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Sign in with a mobile number and a code: the options screen opens SignInWithMobile;
 * the number typed in EnterMobileNumberModule goes to /login-with-mobile.json, the server texts a
 * six-digit code, and the code typed in EnterVerificationCodeModule is checked at
 * /login-with-mobile/verify.json, which signs in the user with that number.
 */
@RunWith(AppTestRunner.class)
public class SignInWithMobileTest extends SignInTestBase {

    private static final String SEED_MOBILE = "03001234567";

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the code step is laid out top down on the screen
    public void theSeedUserSignsInWithTheCodeTextedToTheirNumber() throws Exception {
        SignInWithMobile screen = open();
        enterNumber(screen, SEED_MOBILE);
        View codeStep = screen.findViewById(R.id.layout_enter_verification_code);
        assertEquals(View.VISIBLE, codeStep.getVisibility());
        // Top down the bar, the number (off the left edge), the code boxes, the timer (its digits on one
        // row) and the labelled Change number button, each drawn on the screen.
        TextView number = codeStep.findViewById(R.id.tvCheckPhone);
        assertTrue(number.getText().toString(), number.getText().toString().contains(SEED_MOBILE));
        View[] topDown = {screen.findViewById(R.id.toolbar), number, codeStep.findViewById(R.id.otpField),
                codeStep.findViewById(R.id.timerMins), codeStep.findViewById(R.id.tvEditNumber)};
        for (int i = 0; i < topDown.length; i++) {
            assertWholeOnScreen(topDown[i]);
            if (i > 0) assertTrue(i + " above " + (i - 1), screenY(topDown[i - 1]) < screenY(topDown[i]));
        }
        assertTrue(screenX(number) > 0);
        assertEquals(screenY(codeStep.findViewById(R.id.timerMins)), screenY(codeStep.findViewById(R.id.timerSecs)));
        assertTrue(screenX(codeStep.findViewById(R.id.timerMins)) < screenX(codeStep.findViewById(R.id.timerSecs)));
        assertEquals(app.getString(R.string.lbl_change_number), ((TextView) topDown[4]).getText().toString());

        // Once the wait is over, "by Call" has a new code sent to the number, which the code step takes.
        String first = server.lastCodeSentTo(SEED_MOBILE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, codeStep.findViewById(R.id.resendButtonsContainer).getVisibility());
        TextView resend = codeStep.findViewById(R.id.tvResendText);
        Spanned links = (Spanned) resend.getText();
        for (ClickableSpan link : links.getSpans(0, links.length(), ClickableSpan.class)) {
            if (links.subSequence(links.getSpanStart(link), links.getSpanEnd(link)).toString().contains("Call")) link.onClick(resend);
        }
        settle();
        assertEquals(View.GONE, codeStep.findViewById(R.id.tvPinError).getVisibility());
        assertNotEquals(first, server.lastCodeSentTo(SEED_MOBILE));
        ((EditText) codeStep.findViewById(R.id.otpField)).setText(server.lastCodeSentTo(SEED_MOBILE));
        settle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(SEED_TOKEN, Session.get("user_access_token_key"));
        assertEquals("LOGGED_IN", Session.get("LOGGED_IN_VIA_MOBILE"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the number step is laid out top down on the screen
    public void aWrongCodeShowsTheServersErrorAndKeepsTheCodeStepOpen() throws Exception {
        SignInWithMobile screen = open();
        enterNumber(screen, SEED_MOBILE);
        String code = server.lastCodeSentTo(SEED_MOBILE);
        View codeStep = screen.findViewById(R.id.layout_enter_verification_code);
        ((EditText) codeStep.findViewById(R.id.otpField)).setText(code.equals("000000") ? "111111" : "000000");
        settle();

        assertFalse(screen.isFinishing());
        assertEquals("Invalid verification code", ((TextView) codeStep.findViewById(R.id.tvPinError)).getText().toString());
        assertFalse(SEED_TOKEN.equals(Session.get("user_access_token_key")));
        // Change number goes back to the number step.
        codeStep.findViewById(R.id.tvEditNumber).performClick();
        View numberStep = screen.findViewById(R.id.layout_enter_mobile_number);
        assertEquals(View.VISIBLE, numberStep.getVisibility());
        assertEquals(View.GONE, codeStep.getVisibility());
        // Top down the heading, the number field, the labelled Continue and the terms, each on the screen.
        TextView heading = numberStep.findViewById(R.id.enterPhoneNumHeading);
        TextView next = numberStep.findViewById(R.id.action_next);
        TextView terms = numberStep.findViewById(R.id.lblTermsAndConditions);
        assertTopDown(heading, numberStep.findViewById(R.id.etMobileNumber), next, terms);
        assertEquals(app.getString(R.string.lbl_enter_your_mobile_number), heading.getText().toString());
        assertEquals(app.getString(R.string.lbl_continue), next.getText().toString());
        assertEquals(app.getString(R.string.lbl_terms_and_conditions_continue), terms.getText().toString());
        // The Terms and Privacy links are drawn in mainLight, which reads as text on the white step (4.5:1).
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            TextPaint paint = new TextPaint();
            link.updateDrawState(paint);
            assertTrue(Integer.toHexString(paint.getColor()), 1.05 / (Color.luminance(paint.getColor()) + 0.05) >= 4.5);
        }
    }

    @Test
    public void aNumberTheFormRefusesIsNotSent() throws Exception {
        SignInWithMobile screen = open();
        enterNumber(screen, "0300123");

        assertNotNull(shownDialogMessage());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_enter_mobile_number).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_enter_verification_code).getVisibility());
        assertNull(server.lastCodeSentTo("0300123"));
    }

    private SignInWithMobile open() throws InterruptedException {
        SignInOptionsActivity options = Robolectric.buildActivity(SignInOptionsActivity.class,
                NavigationMediator.getSignInActivityIntent(app)).setup().get();
        settle();
        NavigationMediator.navigateToSignInWithMobileActivity(options, false, "From - SignIn");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SignInWithMobile.class.getName(), started.getComponent().getClassName());
        SignInWithMobile screen = Robolectric.buildActivity(SignInWithMobile.class, started).setup().get();
        settle();
        return screen;
    }

    private static int screenX(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    private static void enterNumber(SignInWithMobile screen, String number) throws InterruptedException {
        View numberStep = screen.findViewById(R.id.layout_enter_mobile_number);
        ((EditText) numberStep.findViewById(R.id.etMobileNumber)).setText(number);
        numberStep.findViewById(R.id.action_next).performClick();
        settle();
    }
}
