/*
 * Checks under Robolectric that the feature card on the upsell screen opens the Compose product
 * list, and that a product chosen there starts payment-method selection with its product id, ad
 * id, label and slug. Because the list is Compose, taps go through click. It collects the visible
 * Compose roots under the decor view, searches their semantics trees depth-first for a clickable
 * node whose text contains the label, and invokes that node's OnClick action. Each screen change
 * is observed through the application shadow's started-activity queue.
 */
package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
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

import com.melvazo.activities.other.PaymentMethodSelectionScreen;
import com.melvazo.composeActivities.upsell.UpsellProductListActivity;
import com.melvazo.core.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.activities.AdUpsellActivity;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing upsell products after posting. For a car ad posted past the owner's free ads
 * (stubs/api-server's seed ad 5901 of user 1003, who holds no credits) the upsell screen shows the
 * feature card; it opens the product list (UpsellProductListActivity), where the chosen product
 * goes to checkout. Nothing is paid there: the ad stays unfeatured.
 */
@RunWith(AppTestRunner.class)
public class UpsellProductsTest extends SellFormTestCase {

    @Test
    public void aProductChosenFromTheListGoesToCheckout() throws Exception {
        Session.put("user_access_token_key", "local-user-token-1003");
        Session.put("id", "1003");
        String slug = "/used-cars/toyota-corolla-altis-1-6-2022-for-sale-in-lahore-5901";
        AdUpsellActivity upsell = Robolectric.buildActivity(AdUpsellActivity.class,
                NavigationMediator.getUpsellingActivityIntent(app, slug, true, false, false, "Sell", false, 0)).setup().get();
        settle();
        shadowOf(app).clearNextStartedActivities();
        click(upsell, "Starts from");

        Intent toList = shadowOf(app).getNextStartedActivity();
        assertNotNull(toList);
        assertEquals(UpsellProductListActivity.class.getName(), toList.getComponent().getClassName());
        UpsellProductListActivity products = Robolectric.buildActivity(UpsellProductListActivity.class, toList).setup().get();
        settle();
        click(products, "28 days");
        click(products, "Checkout");

        Intent checkout = shadowOf(app).getNextStartedActivity();
        assertNotNull(checkout);
        assertEquals(PaymentMethodSelectionScreen.class.getName(), checkout.getComponent().getClassName());
        assertEquals(312, checkout.getIntExtra("PRODUCT_ID", 0));
        // The ad id is compared as a String, so it must be sent as a String extra; getStringExtra
        // returns null for an int extra.
        assertEquals("5901", checkout.getStringExtra("SID"));
        assertEquals("Feature for 28 days", checkout.getStringExtra("DETAILS"));
        assertEquals(slug, checkout.getStringExtra("url_slug"));
        // Nothing is paid yet: the ad is not featured.
        assertTrue(get(server.baseUrl() + slug + ".json").contains("\"is_featured\":false"));
    }

    /** Taps the clickable node of the screen's compositions whose text contains the given text (also for UpsellBundlesTest). */
    static void click(Activity screen, String text) throws InterruptedException {
        // Only the first match is kept: once node is set, later roots are skipped, so when text
        // appears twice the root that comes first in view-tree order wins.
        SemanticsNode node = null;
        for (ViewRootForTest root : composeRoots(screen.getWindow().getDecorView(), new ArrayList<>())) {
            if (node == null) node = find(root.getSemanticsOwner().getRootSemanticsNode(), text);
        }
        assertNotNull("nothing to tap shows " + text, node);
        // Runs the OnClick lambda directly instead of sending a touch, so the node's position and
        // size don't matter; get would throw on a missing key, which find has already ruled out.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        SemanticsConfiguration config = node.getConfig();
        // A node matches only if it has both an OnClick action and a Text property, and any one of
        // its text entries contains the label, so a partial label such as "Starts from" matches a
        // longer text.
        if (config.contains(SemanticsActions.INSTANCE.getOnClick()) && config.contains(SemanticsProperties.INSTANCE.getText())
                && config.get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> t.getText().contains(text))) {
            return node;
        }
        // Searches depth-first with children in order and returns the first hit, so a matching
        // parent hides any matching child.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> found) {
        // Only roots whose own visibility is VISIBLE are collected; ancestors' visibility is not
        // checked.
        if (view instanceof ViewRootForTest && view.getVisibility() == View.VISIBLE) found.add((ViewRootForTest) view);
        if (view instanceof ViewGroup) {
            // Recurses into every ViewGroup, including hidden ones and roots already collected,
            // adding matches to the shared list that is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) composeRoots(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
