package com.melvazo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvazo.checkout.cart.CartHelperNew;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.utils.CartUtils;

import org.junit.Before;

import java.time.Duration;

/** What the store's tests share: the seed user signed in with an empty cart, and the cart's sync with the server. */
public abstract class StoreTestCase extends AppTestCase {

    @Before
    public void signedInWithAnEmptyCart() throws Exception {
        CartHelperNew.Companion.clearCart();
        signIn();
    }

    /** "Buy now" on a store product (the accessory listing's floating button): into the local cart, and the cart screen opens. */
    protected void buyNow(int id, String title, String price) {
        AdResult ad = new UsedAccessorySearchResult();
        ad.setAdId(id);
        ad.setTitle(title);
        ad.setPrice(price);
        ad.setUrlSlug("/accessories-spare-parts/" + id);
        NavigationMediator.addToCartAndNavigateToPlaceYourOrderActivity(app, ad, "BuyNow");
    }

    /** The local cart goes to the server as after a sign-in (CartSyncWorker), and the worker's answer is waited for. */
    protected void syncCart() throws InterruptedException {
        CartUtils.Companion.syncLocalCartAndReleaseBroadcastForSuccessOrFailure(app);
        for (int i = 0; i < 100 && Boolean.TRUE.equals(CartHelperNew.Companion.isSyncingInProgress()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertFalse(CartHelperNew.Companion.isSyncingInProgress());
    }

    /** The view's top in its window. */
    protected static int top(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy[1];
    }

    /** The label reads its words and is drawn on its value's line, before it; the value reads its amount. */
    protected static void assertBeside(View label, String words, View value, String amount) {
        assertEquals(words, ((TextView) label).getText().toString().trim());
        assertEquals(amount, ((TextView) value).getText().toString());
        int[] l = new int[2], v = new int[2];
        label.getLocationInWindow(l);
        value.getLocationInWindow(v);
        assertTrue(label.getWidth() > 0 && value.getWidth() > 0 && l[0] + label.getWidth() <= v[0]);
        assertTrue(l[1] < v[1] + value.getHeight() && v[1] < l[1] + label.getHeight());
    }

    /** Lays a list out as on screen, so its rows exist as views. */
    protected static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        if (list instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) if (g.getChildAt(i) instanceof ViewGroup) layOut(g.getChildAt(i));
        }
    }
}
