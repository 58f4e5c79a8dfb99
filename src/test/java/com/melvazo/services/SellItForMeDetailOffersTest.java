package com.melvazo.services;

import static com.melvazo.testing.Screens.next;
import static com.melvazo.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.composeActivities.allDealerOffers.SIFMAllOffersActivity;
import com.melvazo.detail.CarDetailTest;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * See SellItForMeOffersTest for the same offers from My Ads. The owner opens his car handed to
 * sell-it-for-me; its detail page shows the service's stats row, and tapping its offers opens the offers
 * screen with the offers stored on the car's lead.
 */
@RunWith(AppTestRunner.class)
public class SellItForMeDetailOffersTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theOffersRowOfTheOwnersCarOpensItsOffers() throws Exception {
        // The seed user's car (ad 5006) handed to the service; another user (1003) makes an offer on it.
        assertEquals(200, post("/sell_it_for_me_leads.json?access_token=" + SEED_TOKEN, "{\"ad_id\":5006}"));
        assertEquals(200, post("/offers.json?access_token=local-user-token-1003", "{\"offer\":{\"price\":\"2500000\",\"used_car_id\":5006,\"auction_id\":1}}"));
        signIn();
        CarDetailActivity detail = ownersCar(5006);
        RecyclerView rows = detail.getRecyclerView();
        rows.scrollToPosition(1); // the row under the pictures
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920); // laid out as the screen shows it (no settling after: the window would lay it out again)
        SemanticsNode offers = null;
        for (int i = 0; i < rows.getChildCount() && offers == null; i++) {
            ComposeView stats = rows.getChildAt(i).findViewById(R.id.states_compose_view);
            if (stats != null) offers = clickableShowing(((ViewRootForTest) ((ViewGroup) stats).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), detail.getString(R.string.offers));
        }
        assertNotNull("no offers in the stats row", offers);
        offers.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();

        SIFMAllOffersActivity screen = open(SIFMAllOffersActivity.class, next(detail));
        assertEquals(1, screen.getOfferDtoList().size());
        assertEquals("2500000", screen.getOfferDtoList().get(0).getAmount());
        assertEquals("Rafiq Ahmed", screen.getOfferDtoList().get(0).getBuyerName());
        // The offer reads its buyer's type and the day it was made.
        List<String> shown = ComposeTaps.shownTexts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Business", "Offer by Rafiq Ahmed on " + DateTimeFormatter
                .ofPattern("dd MMM yyyy", Locale.ENGLISH).format(LocalDate.now(ZoneId.of("Asia/Karachi"))))));
    }

    /**
     * The page of the owner's car offers Sell it for me; its sheet reads the title, the service's points, Learn
     * more and a labelled button, its close icon drawn.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theOwnersCarPageOffersTheServiceInALabelledSheet() throws Exception {
        signIn();
        CarDetailActivity detail = ownersCar(5002);
        ComposeView card = (ComposeView) CarDetailTest.scrolledTo(detail, R.id.container_sifm);
        clickableShowing(((ViewRootForTest) card.getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), detail.getString(R.string.sifm_card_text3))
                .getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();
        View offer = detail.getSifmConfirmationBottomSheet().getView();
        TextView title = offer.findViewById(R.id.tvTitle), register = offer.findViewById(R.id.btnRegisterNow);
        assertEquals(app.getString(R.string.sifm_promotion_widget_title_home), title.getText().toString());
        assertAbove(title, offer.findViewById(R.id.tv_text1));
        assertAbove(offer.findViewById(R.id.tv_text3), offer.findViewById(R.id.learnMoreSIFM));
        assertAbove(offer.findViewById(R.id.learnMoreSIFM), register);
        assertEquals(app.getString(R.string.sifm_card_text3), register.getText().toString());
        assertWholeOnScreen(register);
        assertWholeOnScreen(offer.findViewById(R.id.ic_cancel));
    }

    /** The page of the seed user's car, opened as My Ads opens one of the user's ads. */
    private CarDetailActivity ownersCar(int adId) throws Exception {
        Matcher slug = Pattern.compile("\"urlSlug\":\"(/used-cars/[^\"]*-" + adId + ")\"").matcher(get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN));
        assertTrue(slug.find());
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, slug.group(1), "MyAds");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /** The clickable node that shows the text (its own or its children's). */
    private static SemanticsNode clickableShowing(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, text)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableShowing(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shows(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> t.getText().equals(text))) return true;
        for (SemanticsNode child : node.getChildren()) if (shows(child, text)) return true;
        return false;
    }
}
