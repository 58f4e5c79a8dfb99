package com.melvazo.newcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melvazo.R;

import com.melvazo.composeActivities.carReviews.CarReviewsLandingActivity;
import com.melvazo.composeActivities.carReviews.CarReviewsListingActivity;
import com.melvazo.dto.carreviews.CarReviewDetailDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.viewModels.carReviews.CarReviewsLandingViewModel;
import com.melvazo.viewModels.carReviews.CarReviewsListingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews landing lists the server's recent reviews and most reviewed cars; a make and
 * model picked there opens that model's reviews (the review form: WriteReviewTest).
 */
@RunWith(AppTestRunner.class)
public class CarReviewsTest extends NewCarsTestCase {

    @Test
    public void landingListsTheStoredReviewsAndAModelSearchOpensItsReviews() throws Exception {
        CarReviewsLandingActivity landing = openLanding();
        CarReviewsLandingViewModel vm = landing.getVm();
        assertEquals("Comfortable crossover", vm.getReviewsList().get(0).getTitle());
        assertEquals(5, vm.getReviewsList().size());
        assertEquals("Toyota Corolla", vm.getPopularCarsList().get(0).getTitle());

        // The car field's make/model sheet: the model searched for and tapped; then "Search" (searchBtn) opens the listing.
        ComposeTaps.tapText(landing.getWindow().getDecorView(), landing.getString(R.string.hint_car_name));
        View sheet = ComposeTaps.topWindow(landing);
        ComposeTaps.typeText(sheet, "coroll");
        ComposeTaps.tapText(sheet, "Corolla");
        assertEquals("/new-cars/toyota/corolla/reviews", landing.getMakeUrlForModelReview());
        NavigationMediator.navigateToModelReviewActivity(landing, landing.getMakeUrlForModelReview(), vm.getSelectedMakeModel().getMake(), vm.getSelectedMakeModel().getModel());

        Intent next = shadowOf(landing).getNextStartedActivity();
        CarReviewsListingActivity listing = Robolectric.buildActivity(CarReviewsListingActivity.class, next).setup().get();
        settle();
        CarReviewsListingViewModel lvm = listing.getVm();
        assertFalse(lvm.getShowError().getValue());
        assertEquals(List.of("Great resale, firm ride", "Reliable family sedan"), titles(lvm.getReviewsList()));
        assertEquals(2, lvm.getTotalReviews().getIntValue());
        assertEquals(4, lvm.getOverallRating().getIntValue());
    }

    /** A model's reviews read its own fuel economy rating beside its value for money (the Civic's: 4 and 3). */
    @Test
    public void aModelsReviewsReadItsFuelEconomyRating() throws Exception {
        CarReviewsLandingActivity landing = openLanding();
        CarReviewsLandingViewModel vm = landing.getVm();
        ComposeTaps.tapText(landing.getWindow().getDecorView(), landing.getString(R.string.hint_car_name));
        View sheet = ComposeTaps.topWindow(landing);
        ComposeTaps.typeText(sheet, "civic");
        ComposeTaps.tapText(sheet, "Civic");
        NavigationMediator.navigateToModelReviewActivity(landing, landing.getMakeUrlForModelReview(), vm.getSelectedMakeModel().getMake(), vm.getSelectedMakeModel().getModel());

        CarReviewsListingActivity listing = Robolectric.buildActivity(CarReviewsListingActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
        settle();
        CarReviewsListingViewModel lvm = listing.getVm();
        assertEquals(3, lvm.getValueForMoneyRating().getIntValue());
        assertEquals(4, lvm.getFuelEconomyRating().getIntValue());
    }

    /** A make/model search that matches nothing shows "No results" in the middle of the sheet, not just under the search field. */
    @Test
    public void aModelSearchMatchingNothingShowsNoResultsInTheMiddleOfTheSheet() throws Exception {
        CarReviewsLandingActivity landing = openLanding();
        ComposeTaps.tapText(landing.getWindow().getDecorView(), landing.getString(R.string.hint_car_name));
        View sheet = ComposeTaps.topWindow(landing);
        ComposeTaps.typeText(sheet, "zzzz");
        Rect field = ComposeTaps.shownTextBounds(sheet, "zzzz");
        Rect message = ComposeTaps.shownTextBounds(sheet, landing.getString(R.string.no_results));
        assertTrue(message + " under the field " + field + " in " + sheet.getHeight(), message.getTop() - field.getBottom() > sheet.getHeight() / 4f);
    }

    /** Scrolled to the last recent review (the server's one page of them), the landing shows no loader. */
    @Test
    public void theLastReviewScrolledToLeavesNoLoaderShown() throws Exception {
        CarReviewsLandingActivity landing = openLanding();
        CarReviewsLandingViewModel vm = landing.getVm();
        List<CarReviewDetailDTO> reviews = vm.getReviewsList();
        // Review by review, as a user scrolls down the list to its end.
        ComposeTaps.scrollTo(landing.getWindow().getDecorView(), landing.getString(R.string.lbl_popular_reviewed_cars));
        ComposeTaps.scrollTo(landing.getWindow().getDecorView(), landing.getString(R.string.lbl_recent_car_review));
        for (CarReviewDetailDTO review : new ArrayList<>(reviews)) ComposeTaps.scrollTo(landing.getWindow().getDecorView(), review.getTitle());
        assertEquals(5, reviews.size());
        assertFalse(vm.getShowLoader().getValue());
    }

    private CarReviewsLandingActivity openLanding() throws InterruptedException {
        // The More menu's "Car reviews" entry (HomeScreenMoreActivity key 20).
        NavigationMediator.navigateToCarReviewLandingPage(home());
        CarReviewsLandingActivity landing = Robolectric.buildActivity(CarReviewsLandingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        return landing;
    }

    private static List<String> titles(List<CarReviewDetailDTO> reviews) {
        List<String> titles = new ArrayList<>();
        for (CarReviewDetailDTO r : reviews) titles.add(r.getTitle());
        return titles;
    }
}
