package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.users.authenticated.EditableProfileActivity;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Edit my profile: EditableProfileActivity shows the stored profile and saves an edited name to the server. */
@RunWith(AppTestRunner.class)
public class EditableProfileTest extends AppTestCase {

    @Before
    public void setUp() {
        signIn();
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the labelled edit and save buttons are on the screen
    public void editedNameIsSavedAndShownAgain() throws Exception {
        EditableProfileActivity profile = openProfile();
        assertEquals("Ayesha Khan", name(profile).getText().toString());
        assertEquals("03001234567", phone(profile).getText().toString()); // the seed user's mobile, read-only
        assertLabelledOnScreen(profile.getBinding().editChanges, R.string.lbl_edit_profile);
        // Each input module's caption is drawn above its own field, its icon beside the field
        // (the gender field too).
        for (View module : new View[] {profile.getBinding().fullName.getRoot(), profile.getBinding().emailAddress.getRoot(),
                profile.getBinding().gender.getRoot()}) {
            TextView caption = module.findViewById(R.id.tv_input_module_title);
            View field = module.findViewById(R.id.et_content);
            View icon = module.findViewById(R.id.iv_input_module);
            assertTrue(caption.getText().length() > 0 && caption.getHeight() > 0 && caption.getBottom() <= field.getTop());
            assertTrue(icon.getTop() >= field.getTop() && icon.getBottom() <= field.getBottom() && icon.getRight() <= field.getLeft());
        }

        profile.getBinding().editChanges.performClick();
        settle();
        name(profile).setText("Ayesha Malik");
        assertLabelledOnScreen(profile.getBinding().saveChanges, R.string.lbl_save_changes);
        profile.getBinding().saveChanges.performClick();
        settle();
        assertEquals(View.VISIBLE, profile.getBinding().editChanges.getVisibility());

        // Opened again, the screen shows what the server stored.
        assertEquals("Ayesha Malik", name(openProfile()).getText().toString());
    }

    @Test
    public void anEmptyNameIsNotSaved() throws Exception {
        EditableProfileActivity profile = openProfile();
        profile.getBinding().editChanges.performClick();
        name(profile).setText("");
        profile.getBinding().saveChanges.performClick();
        settle();
        // Still editing, with the field's error shown; nothing was sent.
        assertEquals(View.VISIBLE, profile.getBinding().saveChanges.getVisibility());
        assertTrue(profile.getBinding().fullName.getRoot().findViewById(R.id.tv_validation_error).getVisibility() == View.VISIBLE);
        assertEquals("Ayesha Khan", name(openProfile()).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void aTypedNameIsKeptWhenThePhoneTurns() throws Exception {
        // The gender Spinner shares the text fields' id; a turn handed it a text field's saved state.
        ActivityController<EditableProfileActivity> controller = openProfileController();
        controller.get().getBinding().editChanges.performClick();
        name(controller.get()).setText("Ayesha Malik");
        String phoneNumber = phone(controller.get()).getText().toString();
        // The phone turns: the screen's state is saved and the screen is made again from it.
        Bundle state = new Bundle();
        controller.pause().stop().saveInstanceState(state).destroy();
        EditableProfileActivity turned = Robolectric.buildActivity(EditableProfileActivity.class, controller.getIntent()).setup(state).get();
        settle();
        assertEquals("Ayesha Malik", name(turned).getText().toString());
        // The text fields are kept out of the saved state: the phone keeps what it read (not the city), with
        // no error under it.
        assertEquals(phoneNumber, phone(turned).getText().toString());
        assertFalse(turned.getBinding().phoneNumber.getRoot().findViewById(R.id.tv_validation_error).isShown());
    }

    private EditableProfileActivity openProfile() throws InterruptedException {
        return openProfileController().get();
    }

    /** The profile screen as the navigator opens it (NavigationMediator.navigateToUserProfileActivity). */
    private ActivityController<EditableProfileActivity> openProfileController() throws InterruptedException {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.navigateToUserProfileActivity(home);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EditableProfileActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<EditableProfileActivity> profile = Robolectric.buildActivity(EditableProfileActivity.class, next).setup();
        settle();
        return profile;
    }

    private void assertLabelledOnScreen(android.widget.TextView button, int label) {
        assertEquals(app.getString(label), button.getText().toString());
        assertWholeOnScreen(button);
    }

    private static EditText name(EditableProfileActivity profile) {
        return profile.getBinding().fullName.getRoot().findViewById(R.id.et_content);
    }

    private static EditText phone(EditableProfileActivity profile) {
        return profile.getBinding().phoneNumber.getRoot().findViewById(R.id.et_content);
    }
}
