package com.melvazo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.melvazo.R;
import com.melvazo.composeActivities.autostoreAdDetail.AutoStoreAdDetailActivity;
import com.melvazo.dto.AdResult;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.core.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A store product opened from a listing (the app's navigator routes an accessory's
 * link to AutoStoreAdDetailActivity) shows the product stubs/api-server answers.
 */
@RunWith(AppTestRunner.class)
public class AutoStoreProductTest extends StoreTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aStoreProductOpensItsPageWithTheServersDetail() throws Exception {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app,
                "/accessories-spare-parts/waterproof-car-cover-sedan-for-sale-in-karachi-7001", "HomeMelvaZoTopProductsWidget");
        assertEquals(AutoStoreAdDetailActivity.class.getName(), intent.getComponent().getClassName());

        AutoStoreAdDetailActivity page = Robolectric.buildActivity(AutoStoreAdDetailActivity.class, intent).setup().get();
        settle();
        AdResult product = page.getAccessoriesViewModel().getUiUsedBikesState().getValue().getResponse();
        assertEquals("Waterproof Car Cover (Sedan)", product.getTitle());
        assertEquals(7001, product.getAdId());
        assertEquals("3499", product.getPrice());
        // The shipping beside the price reads what the cart charges (PKR 250, CartTest), not Free.
        View window = page.getWindow().getDecorView();
        Rect shipping = ComposeTaps.shownTextBounds(window, " " + app.getString(R.string.lbl_currency_pkr) + " 250");
        assertTrue(shipping.toString(), shipping.getTop() >= 0 && shipping.getBottom() <= window.getHeight());
    }

    /**
     * Another user's buy-now product shows its picture, price, seller and the Add to cart / Buy now bar
     * (a tall screen, so the list lays out down to the seller).
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void aBuyNowProductShowsItsPriceSellerAndBuyBar() throws Exception {
        Session.put("user_access_token_key", "local-user-token-1002");
        Session.put("id", "1002");
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app,
                "/accessories-spare-parts/waterproof-car-cover-sedan-for-sale-in-karachi-7001", "HomeMelvaZoTopProductsWidget");
        AutoStoreAdDetailActivity page = Robolectric.buildActivity(AutoStoreAdDetailActivity.class, intent).setup().get();
        settle();
        ComposeTaps.textBounds(page, "1 / 1"); // the picture slider's count
        ComposeTaps.textBounds(page, app.getString(R.string.lbl_currency_pkr) + " 3,499");
        ComposeTaps.textBounds(page, "Ayesha Khan"); // the seller
        ComposeTaps.textBounds(page, app.getString(R.string.member_since_text) + " March 2021");
        assertTrue(ComposeTaps.textBounds(page, app.getString(R.string.buy_now)).getHeight() > 0);
        assertTrue(ComposeTaps.textBounds(page, app.getString(R.string.add_to_cart)).getHeight() > 0);

        // Scrolled down (as a drag does), the page lists the store's other parts under "From same store" and
        // "Frequently Bought Together" (the car cover's fellow car-care part first).
        View screen = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        SemanticsNode list = scrollable(((ViewRootForTest) ((ViewGroup) screen).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode());
        String sameStore = app.getString(R.string.from_same_store), together = "Frequently Bought Together";
        for (int i = 0; i < 30 && !(ComposeTaps.shownTexts(screen).contains(sameStore) && ComposeTaps.shownTexts(screen).contains(together)); i++) {
            list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 300f);
            settle();
        }
        List<String> shown = ComposeTaps.shownTexts(screen);
        assertEquals(shown.toString(), "Microfiber Cleaning Cloth (3 Pack)", firstPartAfter(shown, sameStore));
        assertEquals(shown.toString(), "Microfiber Cleaning Cloth (3 Pack)", firstPartAfter(shown, together));
    }

    /** The first of the seed's store parts named after the heading, or null (no heading, no part). */
    private static String firstPartAfter(List<String> shown, String heading) {
        List<String> parts = List.of("Microfiber Cleaning Cloth (3 Pack)", "LED Headlight Bulbs H4 (Pair)", "Engine Oil 5W-30 (4 Litre)");
        int at = shown.indexOf(heading);
        for (String text : at < 0 ? List.<String>of() : shown.subList(at + 1, shown.size())) if (parts.contains(text)) return text;
        return null;
    }

    private static SemanticsNode scrollable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = scrollable(child);
            if (found != null) return found;
        }
        return null;
    }
}
