/*
 * Uses no Compose test rule. It finds the AndroidComposeView in the view tree as a
 * ViewRootForTest, walks its semantics tree, and invokes the SetText and OnClick actions directly.
 * The mobile test types into the first editable node, clicks a button by its label and checks the
 * extras of the started intent. The Facebook test starts from the view-based
 * SignInOptionsActivity, builds the Facebook activity from the captured intent, and passes that
 * activity's result back with receiveResult. It then checks that the options screen is still open
 * and that the session does not hold the seed token.
 */
package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.melvazo.R;
import com.melvazo.activities.users.anonymous.FBSignInActivity;
import com.melvazo.activities.users.anonymous.SignInOptionsActivity;
import com.melvazo.activities.users.anonymous.SignInWithMobile;
import com.melvazo.composeActivities.authentication.LoginOptionsActivity;
import com.melvazo.core.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Collections;

/**
 * Choose a sign-in option on the Compose LoginPage: the number typed in its field goes
 * with "continue with mobile number" to SignInWithMobile; "continue with Facebook" opens the
 * Facebook sign-in stand-in, which answers "not signed in", so the options screen stays open and
 * nobody is signed in.
 */
@RunWith(AppTestRunner.class)
public class LoginOptionsTest extends SignInTestBase {

    @Test
    public void continueWithMobileOpensTheMobileSignInWithTheTypedNumber() throws Exception {
        LoginOptionsActivity screen = Robolectric.buildActivity(LoginOptionsActivity.class,
                new Intent(app, LoginOptionsActivity.class)).setup().get();
        settle();
        // With editable set to true the text argument is ignored, so this returns the first node,
        // depth first, that accepts SetText.
        SemanticsNode field = find(screen, null, true);
        // SetText takes an AnnotatedString. Empty span and paragraph lists give plain text, which
        // is then sent through the field's own semantics action as though it had been typed.
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString("03001234567", Collections.emptyList(), Collections.emptyList()));
        settle();
        click(screen, app.getString(R.string.continue_with_mobile_number));

        // The started intent is read from the application, not the activity, because the Compose
        // click starts it through a context.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SignInWithMobile.class.getName(), started.getComponent().getClassName());
        assertEquals("03001234567", started.getStringExtra("MOBILE_NUMBER"));
    }

    @Test
    public void facebookAnswersNotSignedInAndTheOptionsStayOpen() throws Exception {
        // The options screen is opened with the same intent the app uses for sign-in, so it starts
        // in the same state the app gives it.
        SignInOptionsActivity options = Robolectric.buildActivity(SignInOptionsActivity.class,
                NavigationMediator.getSignInActivityIntent(app)).setup().get();
        settle();
        click(options, app.getString(R.string.continue_with_facebook));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FBSignInActivity.class.getName(), started.getComponent().getClassName());
        FBSignInActivity facebook = Robolectric.buildActivity(FBSignInActivity.class, started).setup().get();
        // The Facebook activity already finishes during setup() and returns RESULT_CANCELED, so no
        // user action is needed for the not-signed-in case.
        assertTrue(facebook.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(facebook).getResultCode());
        // Robolectric does not pass results between activities, so the cancelled result and its
        // intent are sent to the options screen by hand, as onActivityResult.
        shadowOf(options).receiveResult(started, shadowOf(facebook).getResultCode(), shadowOf(facebook).getResultIntent());
        settle();

        assertFalse(options.isFinishing());
        // Only the seed user's token is ruled out; the session may hold any other value or none.
        assertNotEquals(SEED_TOKEN, Session.get("user_access_token_key"));
    }

    /**
     * Fails with "no" followed by the label when no clickable node shows that text, and settles
     * after the click so the next checks see its effects.
     */
    private static void click(Activity screen, String text) throws InterruptedException {
        SemanticsNode button = find(screen, text, false);
        assertNotNull("no " + text, button);
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();
    }

    /** The clickable (or, with editable, the text field) node of the screen's composition showing text. */
    private static SemanticsNode find(Activity screen, String text, boolean editable) {
        // The assertion fails first when the window holds no Compose content.
        ViewRootForTest root = composeRoot(screen.getWindow().getDecorView());
        assertNotNull(root);
        // The root comes from the merged semantics tree, so a button's config already carries the
        // text of its child labels.
        return find(root.getSemanticsOwner().getRootSemanticsNode(), text, editable);
    }

    /**
     * Searches depth first, checking the node before its children, and returns null when nothing
     * matches. A non-editable match needs OnClick, a Text property, and one Text entry equal to
     * text exactly, with case counted. For example, a node with OnClick and Text "Continue"
     * matches "Continue" but not "continue". The ternary binds looser than &&, so only the
     * non-editable branch checks the text.
     */
    private static SemanticsNode find(SemanticsNode node, String text, boolean editable) {
        SemanticsConfiguration config = node.getConfig();
        if (editable ? config.contains(SemanticsActions.INSTANCE.getSetText())
                : config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())
                && config.get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> t.getText().equals(text))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, editable);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Searches the view tree depth first and returns the first view that implements
     * ViewRootForTest, or null when there is none.
     */
    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) return (ViewRootForTest) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
