package com.melvazo.newcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.melvazo.R;
import com.melvazo.composeActivities.carComparison.CarComparisonActivity;
import com.melvazo.composeActivities.carComparison.CarComparisonDetailActivity;
import com.melvazo.composeComponents.carComparison.CarComparisonItemData;
import com.melvazo.core.components.formFields.ValidationStates;
import com.melvazo.dto.carcomparison.CarComparisonResultDTO;
import com.melvazo.dto.search.AdInformationSelectionListItem;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;
import com.melvazo.viewModels.carComparison.CarComparisonViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The comparison screen (More menu, "Compare cars") lists the server's popular comparisons;
 * two cars picked there are compared side by side (CarComparisonDetailActivity) as stubs/api-server answers,
 * and a popular comparison opens the same page.
 */
@RunWith(AppTestRunner.class)
public class CarComparisonTest extends NewCarsTestCase {

    @Test
    public void twoPickedCarsAreComparedSideBySide() throws Exception {
        CarComparisonActivity compare = openComparison();
        CarComparisonViewModel vm = compare.getVm();
        List<String> popular = new ArrayList<>();
        for (CarComparisonItemData c : vm.getNewCarComparisons()) popular.add(c.getTitle());
        assertEquals(List.of("Toyota Yaris vs Honda City", "Honda City vs Honda Civic", "Suzuki Alto vs Toyota Yaris",
                "KIA Sportage vs Toyota Corolla"), popular);

        // The first car only: the Compare button's checks flag the second field.
        pickCar(compare, 1, new SelectedFilterInfo("1", "Toyota", "toyota"), new SelectedFilterInfo("11", "Corolla", "corolla"), "1101", "Altis 1.6");
        assertEquals(false, vm.isCar2InfoComplete());
        vm.getCarInfo2VM().checkSelectionIsComplete(vm.isCar2InfoComplete());
        assertEquals(ValidationStates.Failed, vm.getCarInfo2VM().getValidationState().getValue());

        pickCar(compare, 2, new SelectedFilterInfo("2", "Honda", "honda"), new SelectedFilterInfo("21", "Civic", "civic"), "2101", "Oriel");
        assertEquals("Honda Civic Oriel", vm.getCarInfo2VM().getTextState().getValue());
        // What Compare does once both cars are complete.
        vm.getComparison();
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CarComparisonDetailActivity.class.getName(), next.getComponent().getClassName());
        CarComparisonDetailActivity detail = Robolectric.buildActivity(CarComparisonDetailActivity.class, next).setup().get();
        settle();
        CarComparisonResultDTO shown = detail.getVm().getCarComparisonResultDTO().getValue();
        assertEquals("Toyota Corolla vs Honda Civic", shown.getHeading());
        assertEquals("8899000", shown.getModelInfoChildList().get(1).getPrice());
    }

    @Test
    public void aPopularComparisonOpensItsPage() throws Exception {
        CarComparisonActivity compare = openComparison();
        CarComparisonItemData first = compare.getVm().getNewCarComparisons().get(0);
        // A popular comparison's card (CarComparisonSliderWidget).
        NavigationMediator.navigateToCarComparisonDetail(compare, first.getUrl());
        CarComparisonDetailActivity detail = Robolectric.buildActivity(CarComparisonDetailActivity.class, shadowOf(compare).getNextStartedActivity()).setup().get();
        settle();
        assertFalse(detail.getVm().getShowNoInternet().getValue());
        assertEquals("Toyota Yaris vs Honda City", detail.getVm().getCarComparisonResultDTO().getValue().getHeading());
        // The used-car links read "Used" and the car, apart.
        assertTrue(ComposeTaps.shownTexts(detail.getWindow().getDecorView()).containsAll(List.of("Used Toyota Yaris", "Used Honda City")));
    }

    /** A car field opens the make/model sheet; its search field filters the cars and the tapped one fills the field. */
    @Test
    public void theCarSheetsSearchFiltersTheCarsAndReturnsThePick() throws Exception {
        // After a first start's data update, whose versions the version sheet lists.
        UpdateServicesTest.firstStart(app);
        CarComparisonActivity compare = openComparison();
        ComposeTaps.tapText(compare.getWindow().getDecorView(), app.getString(R.string.select_car1));
        View sheet = ComposeTaps.topWindow(compare);
        assertTrue(ComposeTaps.shownTexts(sheet).containsAll(List.of("Search", "Alto", "Corolla")));

        ComposeTaps.typeText(sheet, "Cor");
        List<String> shown = ComposeTaps.shownTexts(sheet);
        assertTrue(shown.toString(), shown.containsAll(List.of("Cor", "Corolla")) && !shown.contains("Alto"));
        ComposeTaps.tapText(sheet, "Corolla");
        assertTrue(ComposeTaps.shownTexts(compare.getWindow().getDecorView()).contains("Toyota Corolla"));
        // The version sheet follows the pick.
        View versions = ComposeTaps.topWindow(compare);
        assertTrue(ComposeTaps.shownTexts(versions).contains("Select version"));
        // The sheet lists the versions the data update brought, and the tapped one completes the car.
        ComposeTaps.tapText(versions, "Altis 1.6");
        assertTrue(ComposeTaps.shownTexts(compare.getWindow().getDecorView()).contains("Toyota Corolla Altis 1.6"));
    }

    /** The versions picked in the sheets (the Yaris's listed once) are the ones compared. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void thePickedVersionsAreCompared() throws Exception {
        UpdateServicesTest.firstStart(app);
        CarComparisonActivity compare = openComparison();
        List<String> yaris = pickInSheets(compare, R.string.select_car1, "Yaris", "GLI MT 1.3");
        assertEquals(yaris.toString(), 1, yaris.stream().filter("GLI MT 1.3"::equals).count());
        pickInSheets(compare, R.string.select_car2, "Civic", "RS");
        tapButton(compare, app.getString(R.string.compare));

        CarComparisonDetailActivity detail = Screens.open(CarComparisonDetailActivity.class, shadowOf(app).getNextStartedActivity());
        // The Civic's side reads the picked RS, its price and its mileage.
        for (String text : List.of("RS", "PKR 99.99 lacs")) {
            androidx.compose.ui.geometry.Rect at = ComposeTaps.textBounds(detail, text);
            assertTrue(text + " at " + at, at.getHeight() > 0 && at.getBottom() <= detail.getWindow().getDecorView().getHeight());
        }
        assertTrue(ComposeTaps.shownTexts(detail.getWindow().getDecorView()).contains("11 - 13 km/l"));
    }

    /** Taps the drawn button reading the text (the screen also shows the text as a caption). */
    private static void tapButton(Activity screen, String text) throws InterruptedException {
        View compose = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        SemanticsNode button = clickable(((ViewRootForTest) ((ViewGroup) compose).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), text);
        assertTrue(text, button != null && button.getBoundsInRoot().getHeight() > 0);
        androidx.compose.ui.geometry.Rect at = button.getBoundsInRoot();
        ComposeTaps.tap(screen, (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
    }

    private static SemanticsNode clickable(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(),
                () -> List.<AnnotatedString>of()).stream().anyMatch(t -> t.getText().equals(text))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the car field, types and taps the model in the car sheet; taps the version in the version sheet; answers the versions it listed. */
    private static List<String> pickInSheets(CarComparisonActivity compare, int field, String model, String version) throws InterruptedException {
        ComposeTaps.tapText(compare.getWindow().getDecorView(), compare.getString(field));
        View sheet = ComposeTaps.topWindow(compare);
        ComposeTaps.typeText(sheet, model.substring(0, 3));
        ComposeTaps.tapText(sheet, model);
        View versions = ComposeTaps.topWindow(compare);
        List<String> listed = ComposeTaps.shownTexts(versions);
        ComposeTaps.tapText(versions, version);
        return listed;
    }

    /**
     * Screens that draw their own top bar have no window action bar ("MelvaZo") above it: home (a View screen,
     * whose chat tab shows its Chats bar) and the comparison pages (Compose), each header at the top of the window.
     */
    @Test
    public void homeAndTheComparisonPagesShowOnlyTheirOwnTopBar() throws Exception {
        signIn();
        HomeScreenActivity home = home();
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_chat);
        settle();
        // The tab's fragment draws the bar.
        assertOwnTopBarOnly(home, home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view).getView(),
                app.getString(R.string.lbl_chats));

        CarComparisonActivity compare = openComparison();
        assertOwnTopBarOnly(compare, compare.getWindow().getDecorView(), app.getString(R.string.lbl_car_comparison));
        NavigationMediator.navigateToCarComparisonDetail(compare, compare.getVm().getNewCarComparisons().get(0).getUrl());
        CarComparisonDetailActivity detail = Robolectric.buildActivity(CarComparisonDetailActivity.class, shadowOf(compare).getNextStartedActivity()).setup().get();
        settle();
        assertOwnTopBarOnly(detail, detail.getWindow().getDecorView(), "Toyota Yaris vs Honda City");
    }

    /** No window action bar; the screen's content (and the view drawing its bar) starts at the window's top, its bar's title there. */
    private static void assertOwnTopBarOnly(AppCompatActivity screen, View bar, String title) {
        assertNull(screen.getSupportActionBar());
        int[] at = new int[2];
        ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).getLocationInWindow(at);
        assertEquals(0, at[1]);
        bar.getLocationInWindow(at);
        assertEquals(0, at[1]);
        androidx.compose.ui.geometry.Rect shown = ComposeTaps.textBounds(bar, title);
        float barHeight = 56 * screen.getResources().getDisplayMetrics().density;
        assertTrue(title + " at " + shown, shown.getTop() >= 0 && shown.getBottom() <= barHeight && shown.getHeight() > 0);
    }

    private CarComparisonActivity openComparison() throws InterruptedException {
        // The More menu's "Compare cars" entry (HomeScreenMoreActivity key 19).
        NavigationMediator.navigateToCarComparison(home());
        CarComparisonActivity compare = Robolectric.buildActivity(CarComparisonActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        return compare;
    }

    /** A car field's tap and its two sheets: make and model (238), then version (239). */
    private static void pickCar(CarComparisonActivity compare, int carNumber, SelectedFilterInfo make, SelectedFilterInfo model, String versionId, String versionName) {
        compare.getVm().setCarNumber(carNumber);
        AdInformationSelectionListItem car = new AdInformationSelectionListItem();
        car.setMake(make);
        car.setModel(model);
        compare.getOperationPerformedListener(238).actionPerformed(ok().putExtra("SELECTED_ITEM", car));
        compare.getOperationPerformedListener(239).actionPerformed(ok().putExtra("SELECTED_ITEM",
                new SelectedGenerationInfo(versionId, versionName, versionName.toLowerCase().replace(' ', '-'), Integer.parseInt(versionId), "", "", "")));
    }

    private static Intent ok() {
        return new Intent().putExtra("RESULT_CODE", Activity.RESULT_OK);
    }
}
