package com.melvazo.newcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melvazo.composeActivities.carReviews.CarReviewsDetailActivity;
import com.melvazo.composeActivities.carReviews.WriteReviewActivity;
import com.melvazo.core.components.formFields.ValidationStates;
import com.melvazo.dto.carreviews.CarReviewDetailDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.viewModels.carReviews.WriteReviewViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A signed-in user's review form (reached from the reviews landing's "Write a review") checks
 * its fields, posts the review to stubs/api-server and opens it as the server answers it.
 */
@RunWith(AppTestRunner.class)
public class WriteReviewTest extends NewCarsTestCase {

    /** A tall screen, so the whole form is laid out as the user scrolls through it. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void aReviewFormChecksItsFieldsThenPostsAndOpensTheReview() throws Exception {
        signIn();
        NavigationMediator.navigateToWriteReviewActivity(home());
        WriteReviewActivity form = Robolectric.buildActivity(WriteReviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        WriteReviewViewModel vm = form.getVm();

        // Nothing filled: submit (submitReviewBtn) flags the car and the ratings, and nothing is sent.
        assertFalse(submit(vm));
        assertEquals(ValidationStates.Failed, vm.getCarInfoVM().getValidationState().getValue());
        assertEquals(ValidationStates.Failed, vm.getRangeValidation().getValue());

        // The car field's sheets in turn: model year, make and model (searched for in its search field),
        // version (none kept). A model with no new-car entry (Cultus) is reviewed too.
        form.getOperationPerformedListener(234).actionPerformed(ok().putExtra("SELECTED_ITEM", new SelectedFilterInfo("2021", "2021", "2021")));
        settle();
        View makeModel = ComposeTaps.topWindow(form);
        ComposeTaps.typeText(makeModel, "cult");
        ComposeTaps.tapText(makeModel, "Cultus");
        form.getOperationPerformedListener(202).actionPerformed(ok());
        assertEquals("2021 Suzuki Cultus", vm.getCarInfoVM().getTextState().getValue());
        tapStar(form, "styleRating", 4);
        vm.getComfortRating().setFloatValue(5f);
        vm.getPerformanceRating().setFloatValue(4f);
        vm.getFuelEconomyRating().setFloatValue(3f);
        vm.getValueForMoneyRating().setFloatValue(4f);
        vm.getReviewTitleVm().onTextChanged("Quiet and frugal");
        vm.getReviewVm().onTextChanged(body());
        settle();

        assertTrue(submit(vm));
        settle();

        // The review is stored and opened from the server by the id it answered.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CarReviewsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());
        CarReviewsDetailActivity detail = Robolectric.buildActivity(CarReviewsDetailActivity.class, next).setup().get();
        settle();
        CarReviewDetailDTO shown = detail.getVm().getReviewData();
        assertEquals("Quiet and frugal", shown.getTitle());
        assertEquals(body(), shown.getDescription());
        assertEquals(4, shown.getRatingStyle());
    }

    /** A form closed while its review is being posted opens nothing afterwards: its post ends with it. */
    @Test
    @Config(qualifiers = "w400dp-h3000dp")
    public void aFormClosedWhileItsReviewIsPostedOpensNothingAfterwards() throws Exception {
        signIn();
        NavigationMediator.navigateToWriteReviewActivity(home());
        ActivityController<WriteReviewActivity> shown = Robolectric.buildActivity(WriteReviewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        WriteReviewActivity form = shown.get();
        settle();
        WriteReviewViewModel vm = form.getVm();
        form.getOperationPerformedListener(234).actionPerformed(ok().putExtra("SELECTED_ITEM", new SelectedFilterInfo("2021", "2021", "2021")));
        settle();
        View makeModel = ComposeTaps.topWindow(form);
        ComposeTaps.typeText(makeModel, "cult");
        ComposeTaps.tapText(makeModel, "Cultus");
        form.getOperationPerformedListener(202).actionPerformed(ok());
        tapStar(form, "styleRating", 4);
        vm.getComfortRating().setFloatValue(5f);
        vm.getPerformanceRating().setFloatValue(4f);
        vm.getFuelEconomyRating().setFloatValue(3f);
        vm.getValueForMoneyRating().setFloatValue(4f);
        vm.getReviewTitleVm().onTextChanged("Quiet and frugal");
        vm.getReviewVm().onTextChanged(body());
        settle();

        // Submitted, then the form's back closes it before the server answers.
        assertTrue(submit(vm));
        form.finish();
        shown.pause().stop().destroy();
        settle();

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** What the form's submit button does. */
    private static boolean submit(WriteReviewViewModel vm) {
        if (vm.allValidations(vm.getCarInfoVM().checkSelectionIsComplete(vm.carModelValidation()), vm.getReviewTitleVm().validate(),
                vm.ratingValidation(), vm.getReviewVm().validate())) {
            vm.postReviewIfConnectedToInternet();
            return true;
        }
        return false;
    }

    /**
     * Taps a star of the tagged rating bar (5 stars, ReviewRatingWithText) as a user does: a touch on the screen's
     * ComposeView where the star is.
     */
    private static void tapStar(Activity screen, String tag, int star) throws InterruptedException {
        Rect bar = ComposeTaps.taggedBounds(screen, tag);
        ComposeTaps.tap(screen, bar.getLeft() + bar.getWidth() * (star - 0.5f) / 5, (bar.getTop() + bar.getBottom()) / 2);
    }

    private static Intent ok() {
        return new Intent().putExtra("RESULT_CODE", Activity.RESULT_OK);
    }

    private static String body() {
        StringBuilder b = new StringBuilder();
        while (b.length() < 260) b.append("Comfortable on long drives, light steering in town and about fourteen km/l. ");
        return b.toString().trim();
    }

}
