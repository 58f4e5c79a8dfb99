/*
 * Drives the car and bike price screens the way a user reaches them. Each test opens a makes list
 * from NavigationMediator's price intents and settles it so its view model fills from
 * stubs/api-server. It then builds the next screen from the intent the current screen started. The
 * car test goes from a make to its price list and then to a version's page, while the bike test
 * stops at a make's bike list. The third test opens the makes from a web link on a fixed phone
 * size and taps the back arrow by position. makeNames reduces a makes view model to its names so
 * lists can be compared in order.
 */
package com.melvazo.newcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.compose.ui.geometry.Rect;

import com.melvazo.composeActivities.NewCarBikePrice.BikePriceListActivityK;
import com.melvazo.composeActivities.NewCarBikePrice.CarPriceListActivity;
import com.melvazo.composeActivities.NewCarBikePrice.NewCarBikePriceActivity;
import com.melvazo.composeComponents.newcars.activities.NewCarsVersionActivity;
import com.melvazo.dto.PriceDTO;
import com.melvazo.dto.newcar.MakeAndLogoDTO;
import com.melvazo.dto.prices.CarModelPriceDTO;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.models.DeepLinkExtras;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;
import com.melvazo.utils.DeepLinkIntentResolver;
import com.melvazo.viewModels.priceList.ManufacturersLogosViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The More menu's car and bike prices list the makes (NewCarBikePriceActivity); a make opens
 * its price list (CarPriceListActivity, BikePriceListActivityK) as stubs/api-server answers it, and a car
 * version's price opens that version's page.
 */
@RunWith(AppTestRunner.class)
public class PriceListTest extends NewCarsTestCase {

    @Test
    public void carPricesListTheMakesAndAMakesVersionsWithPrices() throws Exception {
        HomeScreenActivity home = home();
        // The More menu's "Car prices" entry (HomeScreenMoreActivity key 21).
        NewCarBikePriceActivity makes = Robolectric.buildActivity(NewCarBikePriceActivity.class, NavigationMediator.getCarPricesIntent(home)).setup().get();
        // Without settling, the view model may not have loaded the makes yet, and the list check
        // would run against an empty or partial list.
        settle();
        assertEquals(List.of("Toyota", "Honda", "Suzuki", "KIA"), makeNames(makes.getVm()));

        // A make's logo (SelectBrand).
        NavigationMediator.getCarPricesIntent(makes, makes.getVm().getManufacturers().get(0).getName());
        // The price screen is built from the intent that the previous call started from the makes
        // screen, so the test follows the app's own navigation instead of hand-building the
        // intent.
        CarPriceListActivity prices = Robolectric.buildActivity(CarPriceListActivity.class, shadowOf(makes).getNextStartedActivity()).setup().get();
        settle();
        // A version's engine reads in cc once.
        assertTrue(ComposeTaps.shownTexts(prices.getWindow().getDecorView()).contains("1598 cc . Petrol . Manual"));
        // Each model's versions are flattened into "model version price" strings in list order.
        // The equality check below therefore covers the order, the model prefix and the formatted
        // price together.
        List<String> shown = new ArrayList<>();
        for (CarModelPriceDTO model : prices.getVm().getCarPriceList()) {
            for (PriceDTO v : model.getVersions()) shown.add(model.getName() + " " + v.getName() + " " + v.getPrice());
        }
        assertEquals(List.of("Toyota Corolla Altis 1.6 PKR 5,969,000", "Toyota Corolla Altis Grande X CVT 1.8 PKR 7,499,000",
                "Toyota Yaris GLI MT 1.3 PKR 4,599,000", "Toyota Land Cruiser ZX PKR 89,000,000"), shown);

        // A version's row (CarPriceList) opens its page.
        PriceDTO altis = prices.getVm().getCarPriceList().get(0).getVersions().get(0);
        NavigationMediator.navigateToNewCarVersionDetailFromPrices(prices, altis.getCompleteUrl(), false, "PriceList");
        // getNextStartedActivity consumes the queued intent, so a second read here would return a
        // different intent or none.
        Intent next = shadowOf(prices).getNextStartedActivity();
        NewCarsVersionActivity version = Robolectric.buildActivity(NewCarsVersionActivity.class, next).setup().get();
        settle();
        assertEquals("Toyota Corolla Altis 1.6", version.getNewCarsViewModel().getUiVersionState().getValue().getResponse().getVersionName());
    }

    @Test
    public void bikePricesListAMakesNewBikes() throws Exception {
        HomeScreenActivity home = home();
        // The More menu's "Bike prices" entry (key 28).
        NewCarBikePriceActivity makes = Robolectric.buildActivity(NewCarBikePriceActivity.class, NavigationMediator.getBikePricesIntent(home)).setup().get();
        settle();
        assertEquals(List.of("Honda", "Yamaha", "Suzuki"), makeNames(makes.getVm()));

        NavigationMediator.getBikePricesIntent(makes, "Honda");
        BikePriceListActivityK prices = Robolectric.buildActivity(BikePriceListActivityK.class, shadowOf(makes).getNextStartedActivity()).setup().get();
        settle();
        // A false error flag shows the bike list loaded. Otherwise an empty list could come from a
        // failed request rather than from the server's answer.
        assertFalse(prices.getVm().getShowError().getValue());
        List<String> shown = new ArrayList<>();
        for (PriceDTO bike : prices.getVm().getBikePriceList()) shown.add(bike.getName() + " " + bike.getPrice());
        assertEquals(List.of("Honda CD 70 PKR 157,900", "Honda CG 125 PKR 234,900"), shown);
    }

    /**
     * The car prices' link (new-cars/pricelist) opens the makes; its back arrow, left of the heading, goes to the home
     * screen with what was above it cleared, as a link may have opened the app on this screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void backFromTheCarPricesLinkGoesHome() throws Exception {
        Intent link = DeepLinkIntentResolver.resolveDeepLinkToIntent(app, "https://www.melvazo.com/new-cars/pricelist", new DeepLinkExtras.Builder().build());
        NewCarBikePriceActivity makes = Screens.open(NewCarBikePriceActivity.class, link);
        assertEquals(List.of("Toyota", "Honda", "Suzuki", "KIA"), makeNames(makes.getVm()));
        View window = makes.getWindow().getDecorView();
        Rect heading = ComposeTaps.textBounds(window, "Select Brand");
        // The arrow sits left of the heading, so the tap lands halfway between the screen edge and
        // the heading, at the heading's vertical middle. For example, a heading spanning left 120,
        // top 40 and bottom 80 gives a tap at (60, 60).
        ComposeTaps.tap(window, heading.getLeft() / 2, (heading.getTop() + heading.getBottom()) / 2);

        Intent next = shadowOf(makes).getNextStartedActivity();
        // The null check comes first: a back that only finished the screen starts nothing, and the
        // component checks below would then fail with a less clear error.
        assertNotNull("back only closed the screen", next);
        assertEquals(NavigationMediator.getAppropriateHomeScreenIntent(app).getComponent().getClassName(), next.getComponent().getClassName());
        // The bit test passes as long as CLEAR_TOP is among the flags, whatever other flags the
        // home intent carries.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * The names come back in the view model's manufacturer order. An empty manufacturer list gives
     * an empty list, which fails the comparisons against the expected makes.
     */
    private static List<String> makeNames(ManufacturersLogosViewModel vm) {
        List<String> names = new ArrayList<>();
        for (MakeAndLogoDTO m : vm.getManufacturers()) names.add(m.getName());
        return names;
    }
}
