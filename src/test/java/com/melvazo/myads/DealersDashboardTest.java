package com.melvazo.myads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.melvazo.R;
import com.melvazo.activities.dealers.DealersDashboardActivity;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.activities.users.anonymous.SignInActivity;
import com.melvazo.activities.users.anonymous.SignInOptionsActivity;
import com.melvazo.detail.CarDetailTest;
import com.melvazo.helper.AppTypeHelperChooseGoodName;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * The dealer dashboard: a signed-out dealer at the dealer landing (AppTypeHelperChooseGoodName)
 * is sent to sign in with the dashboard kept as the post-login action; signing in opens
 * DealersDashboardActivity, which shows the dealership's figures from /dealer/dashboard.json
 * (and sends the app's client id once, /oauth/update_app.json).
 */
@RunWith(AppTestRunner.class)
public class DealersDashboardTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void aDealerSigningInSeesTheDashboardFigures() throws Exception {
        // Car 5005 is on auction too, beside the seed's 5003: two offer cards.
        serveSeedWith("\"sellItForMe\": true, \"certified\"",
                "\"sellItForMe\": true, \"auction\": {\"id\": 9002, \"end_time\": 4102444800, \"highest_offer\": {\"price\": 4000000}}, \"certified\"");
        Intent landing = AppTypeHelperChooseGoodName.postDBCreationActions(app);
        assertEquals(SignInOptionsActivity.class.getName(), landing.getComponent().getClassName());

        // The seed dealer (stubs/api-server user 1003) signs in with the user-name form.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, new Intent(app, SignInActivity.class)).setup().get();
        settle();
        shadowOf(app).clearNextStartedActivities();
        signIn.userNameModule.getTextField().setText("rafiq@example.com");
        signIn.passwordModule.getTextField().setText("rafiq123");
        signIn.signInBtn.performClick();
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !DealersDashboardActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        DealersDashboardActivity dashboard = Robolectric.buildActivity(DealersDashboardActivity.class, next).setup().get();
        settle();

        assertEquals(View.VISIBLE, dashboard.rlMainContent.getVisibility());
        assertEquals("Rafiq Motors", dashboard.tvDealerName.getText().toString());
        // The dealer's stored ads: none active, one pending, one removed.
        assertEquals("0", count(dashboard.llActiveAds));
        assertEquals("1", count(dashboard.llPendingAds));
        assertEquals("1", count(dashboard.llSoldAds));
        // Each figure reads under its bar and icon with its label, the blocks below them drawn (none covered);
        // the sell button shows its icon and opens the worded car and bike buttons.
        for (View block : new View[] {dashboard.llActiveAds, dashboard.llPendingAds, dashboard.llSoldAds}) {
            assertReadsTopDown(block.findViewById(R.id.view_top_bar), block.findViewById(R.id.iv_ads_status_icon),
                    block.findViewById(R.id.tv_ads_count), block.findViewById(R.id.tv_ads_type));
        }
        assertReadsTopDown(dashboard.llActiveAds, dashboard.lvInventoryView.getChildAt(0));
        assertWholeOnScreen(dashboard.lvInventoryView.getChildAt(0));
        // The seed's car on auction (ad 5003) is offered on a card reading its title, city, offer label and
        // amount top down, each padded in from the card's edge, with no lone "PKR" (the price row is not filled).
        View card = ((RecyclerView) dashboard.findViewById(R.id.melvazoOfferListings).findViewById(R.id.rvItems)).getChildAt(0);
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true);
        settle();
        View[] lines = {card.findViewById(R.id.tv_similar_ad_title), card.findViewById(R.id.tv_similar_ad_city),
                card.findViewById(R.id.tv_current_offer_label), card.findViewById(R.id.tv_current_offer_value)};
        assertReadsTopDown(lines);
        assertEquals("Suzuki Alto VXL AGS 2022", ((TextView) lines[0]).getText().toString());
        assertEquals(app.getString(R.string.current_offer_label), ((TextView) lines[2]).getText().toString());
        for (View line : lines) {
            assertTrue(line.getLeft() > 0);
            assertWholeOnScreen(line);
        }
        assertFalse(card.findViewById(R.id.txtview_price_currency_search_car_finance).isShown());
        // Each offer card, tapped where it shows, opens its car's page (not the closed sell menu's bounds).
        RecyclerView offers = (RecyclerView) card.getParent();
        Intent opened = null;
        for (int i = 1; i >= 0; i--) {
            shadowOf(app).clearNextStartedActivities();
            tapOnScreen(offers.getLayoutManager().findViewByPosition(i));
            opened = shadowOf(app).getNextStartedActivity();
            assertNotNull("card " + i + " opened nothing", opened);
            assertEquals(CarDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertTrue(opened.getStringExtra("url_slug").endsWith(i == 0 ? "-5003" : "-5005"));
        }
        assertWholeOnScreen(dashboard.floatingActionMenu.getMenuIconView());
        assertNotNull(dashboard.floatingActionMenu.getMenuIconView().getDrawable());
        dashboard.floatingActionMenu.open(false);
        settle();
        for (FloatingActionButton fab : new FloatingActionButton[] {dashboard.floatingActionButtonCar, dashboard.floatingActionButtonBike}) {
            assertTrue(fab.isShown() && !fab.isHidden() && fab.getLabelVisibility() == View.VISIBLE);
            assertWholeOnScreen(fab);
        }
        assertEquals(app.getString(R.string.sell_your_car), dashboard.floatingActionButtonCar.getLabelText());
        assertEquals(app.getString(R.string.sell_your_bike), dashboard.floatingActionButtonBike.getLabelText());
        // The once-per-install client id update was accepted.
        assertFalse(dashboard.needToUpdateApp());
        // The car's page the first card opened reads the car's details and its seller's comments.
        CarDetailActivity page = Screens.open(CarDetailActivity.class, opened);
        Map<String, String> rows = CarDetailTest.attributes(page);
        assertEquals(List.of("Islamabad", "Silver", "Local", "Hatchback"), List.of(rows.get(app.getString(R.string.lbl_registration_city_locale)),
                rows.get(app.getString(R.string.lbl_exterior_color_locale)), rows.get(app.getString(R.string.lbl_assembly_locale)),
                rows.get(app.getString(R.string.lbl_body_type_locale))));
        CarDetailTest.scrolledTo(page, R.id.tvSellerComments);
        assertEquals("Alto AGS in excellent condition, economical and easy to drive.\n\n" + app.getString(R.string.mention_melvazo_text),
                ((TextView) page.getRecyclerView().findViewById(R.id.expandable_text)).getText().toString());
    }

    private static String count(View block) {
        return ((TextView) block.findViewById(R.id.tv_ads_count)).getText().toString();
    }
}
