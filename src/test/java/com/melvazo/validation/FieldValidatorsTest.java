/*
 * Tests three form validators built on the application context: one that refuses whitespace-only
 * text, one that bounds the trimmed length, and one that compares input with the text of another
 * field.
 */
package com.melvazo.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The form checks that sign-in, sell and lead forms rest on. The plain Application stands in while
 * MelvaZoApplication is not yet in the build (README, "Files left out of the build").
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class FieldValidatorsTest {

    /**
     * Shared by every test to build the validators, and used in the first test to resolve the
     * expected message.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void notEmptyRefusesBlankAndShowsThePinnedEmptyFieldMessage() {
        CustomNotEmptyValidator validator = new CustomNotEmptyValidator(context);
        // Three spaces count as empty while " a " passes, so the check ignores surrounding
        // whitespace but not inner text.
        assertFalse(validator.isValid("   "));
        assertTrue(validator.isValid(" a "));
        assertEquals(context.getString(0x7f130b28), validator.getMessage());
    }

    @Test
    public void lengthCountsTheTrimmedTextWithinBothBounds() {
        LengthValidator validator = new LengthValidator(context, 0x7f130b28, 3, 10);
        // With bounds 3 and 10, "  ab  " trims to 2 characters and is refused, and "  abc  " trims
        // to 3 and is accepted, so the lower bound is inclusive. "abcdefghijk" has 11 characters
        // and is refused.
        assertFalse(validator.isValid("  ab  "));
        assertTrue(validator.isValid("  abc  "));
        assertFalse(validator.isValid("abcdefghijk"));
    }

    @Test
    public void confirmPasswordMustEqualThePasswordField() {
        // The validator is handed the field itself rather than its text. Typing "secret1" matches
        // it, while a one-character change fails.
        TextView password = new TextView(context);
        password.setText("secret1");
        ConfirmPasswordValidator validator = new ConfirmPasswordValidator(context, password, 0x7f130b28);
        assertTrue(validator.isValid("secret1"));
        assertFalse(validator.isValid("secret2"));
    }
}
