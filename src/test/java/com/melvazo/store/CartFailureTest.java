/*
 * Puts one product in the cart, syncs it to the local server and opens the cart screen. It then
 * stops the server before tapping plus on the first item row, so the quantity request cannot be
 * answered. The test expects an alert with the increment error and the total still at one item.
 */
package com.melvazo.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.checkout.activities.CartActivityBeta;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The cart's error path: a quantity change the server can't be reached for is reported, the cart left as it was. */
@RunWith(AppTestRunner.class)
public class CartFailureTest extends StoreTestCase {

    @Test
    public void aQuantityChangeThatFailsIsReported() throws Exception {
        buyNow(7002, "LED Headlight Bulbs H4 (Pair)", "450");
        syncCart();
        CartActivityBeta cart = Robolectric.buildActivity(CartActivityBeta.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        // Stopped only after the cart has loaded, so the opening fetch succeeds and just the
        // increment fails.
        server.stop(); // the request fails

        View list = cart.findViewById(R.id.checkoutListingRecycler);
        // The recycler must be laid out before it has child rows to find.
        layOut(list);
        firstItemRow(list).findViewById(R.id.iv_icon_add_more_btn_checkout).performClick();
        settle();

        assertEquals(app.getString(R.string.unable_to_increment_item_beta), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("1 Total items", ((TextView) cart.findViewById(R.id.total_items)).getText().toString());
    }

    /** The first row of a seller's nested item list. */
    private static View firstItemRow(View v) {
        // The first child of a seller's nested recycler is its first row. An empty nested recycler
        // is searched like any group, so the walk moves on.
        if (v instanceof RecyclerView r && r.getId() == R.id.vendor_orders_recycler && r.getChildCount() > 0) return r.getChildAt(0);
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View row = firstItemRow(g.getChildAt(i));
                if (row != null) return row;
            }
        }
        // Null when no seller's nested list with rows lies in this subtree.
        return null;
    }
}
