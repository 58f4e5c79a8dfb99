package com.melvazo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.adapters.AutoPartsAdsHorizontalWidgetAdapter;
import com.melvazo.checkout.activities.CartActivity;
import com.melvazo.checkout.activities.CartActivityBeta;
import com.melvazo.checkout.activities.ShippingAddressesActivityBeta;
import com.melvazo.checkout.cart.CartHelperNew;
import com.melvazo.composeActivities.autostoreAdDetail.AutoStoreAdDetailActivity;
import com.melvazo.core.Session;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.models.DeepLinkExtras;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;
import com.melvazo.utils.DeepLinkIntentResolver;
import com.melvazo.viewholder.AutoPartsAdsHorizontalWidgetViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Store products added to the cart reach the user's cart on stubs/api-server
 * (CartSyncWorker, queued as after a sign-in); the cart screen shows the cart the server answers, and
 * its item rows change quantities and remove items there.
 */
@RunWith(AppTestRunner.class)
public class CartTest extends StoreTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the checkout button is on the screen, labelled
    public void buyNowAddsToTheCartWhichSyncsAndShowsIt() throws Exception {
        buyNow(7001, "Waterproof Car Cover (Sedan)", "3499");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CartActivityBeta.class.getName(), next.getComponent().getClassName());
        syncCart();

        CartActivityBeta cart = Robolectric.buildActivity(CartActivityBeta.class, next).setup().get();
        settle();
        assertEquals("3,749", cart.getCartdto().getGrandTotal()); // 3,499 and 250 shipping
        assertEquals("Waterproof Car Cover (Sedan)", cart.getItems().get(1).getCartSubOrderItems().get(0).getTitle());
        assertEquals("1 Total items", text(cart, R.id.total_items));
        assertEquals(app.getString(R.string.proceed_to_checkout), text(cart, R.id.proceed_checkout));
        assertWholeOnScreen(cart.findViewById(R.id.proceed_checkout));
        // The step header first, then the items, the voucher and the totals each beside its label;
        // the total beside its label over Proceed at the foot.
        View header = cart.findViewById(R.id.progress_header_widget), list = cart.findViewById(R.id.checkoutListingRecycler);
        View voucher = cart.findViewById(R.id.discount_code_text), proceed = cart.findViewById(R.id.proceed_checkout);
        assertTrue(header.getHeight() > 0 && top(header) + header.getHeight() <= top(list));
        assertTrue(list.getHeight() > 0 && top(list) + list.getHeight() <= top(voucher));
        assertBeside(cart.findViewById(R.id.suborder_total_text), "Sub total", cart.findViewById(R.id.suborder_total_price), "PKR 3,499");
        assertTrue(top(cart.findViewById(R.id.suborder_total_text)) > top(voucher));
        assertBeside(cart.findViewById(R.id.total_tax), "Total", cart.findViewById(R.id.total_tax_value), "PKR 3,749");
        View total = cart.findViewById(R.id.cart_total_price);
        assertBeside(cart.findViewById(R.id.discounted_text), "Total", total, "PKR 3,749");
        assertWholeOnScreen(total);
        assertTrue(top(total) + total.getHeight() <= top(proceed));
        // The seller's block labels its delivery window and its sub total, each beside its value.
        assertBeside(cart.findViewById(R.id.receive_text), app.getString(R.string.estimated_delivery_time), cart.findViewById(R.id.receive_value), cart.getItems().get(2).getReceive_between());
        assertBeside(cart.findViewById(R.id.subtotal_total_text), "Sub total", cart.findViewById(R.id.subtotal_total_price), "PKR 3,499");
        // The item row: its title, its delivery price labelled, then minus, quantity and plus on one line.
        View row = (View) cart.findViewById(R.id.cart_item_title).getParent();
        assertBeside(row.findViewById(R.id.shipping_charges_text), "Delivery", row.findViewById(R.id.tv_delivery_price), "PKR 250");
        View minus = row.findViewById(R.id.iv_icon_minus_more_btn_checkout), count = row.findViewById(R.id.cart_item_count), plus = row.findViewById(R.id.iv_icon_add_more_btn_checkout);
        assertTrue(top(row.findViewById(R.id.cart_item_title)) < top(minus) && minus.getWidth() > 0 && plus.getWidth() > 0);
        assertEquals("1", ((TextView) count).getText().toString());
        assertTrue(top(minus) < top(count) + count.getHeight() && top(count) < top(minus) + minus.getHeight());
        assertTrue(top(plus) == top(minus) && minus.getRight() <= count.getLeft() && count.getRight() <= plus.getLeft());
    }

    @Test
    public void itemButtonsChangeQuantitiesAndRemoveOnTheServer() throws Exception {
        buyNow(7002, "LED Headlight Bulbs H4 (Pair)", "450");
        buyNow(7003, "Microfiber Cleaning Cloth (3 Pack)", "399");
        syncCart();
        CartActivityBeta cart = Robolectric.buildActivity(CartActivityBeta.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("2 Total items", text(cart, R.id.total_items));

        rows(cart).get(0).findViewById(R.id.iv_icon_add_more_btn_checkout).performClick();
        settle();
        assertEquals("3 Total items", text(cart, R.id.total_items));
        assertEquals("1,449", cart.getCartdto().getGrandTotal()); // 2 x 450 + 399, and 150 shipping once (one seller)

        rows(cart).get(0).findViewById(R.id.iv_icon_minus_more_btn_checkout).performClick();
        settle();
        assertEquals("2 Total items", text(cart, R.id.total_items));

        // At one, minus asks first; "Yes" removes the item from the server's cart.
        rows(cart).get(1).findViewById(R.id.iv_icon_minus_more_btn_checkout).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1 Total items", text(cart, R.id.total_items));
        assertEquals("600", cart.getCartdto().getGrandTotal());
        assertFalse(CartHelperNew.Companion.isExist(7003));
    }

    /** "Buy now" on a product already in the cart raises its quantity. */
    @Test
    public void buyingAProductAgainRaisesItsQuantity() throws Exception {
        buyNow(7002, "LED Headlight Bulbs H4 (Pair)", "450");
        buyNow(7002, "LED Headlight Bulbs H4 (Pair)", "450");
        syncCart();
        CartActivityBeta cart = Robolectric.buildActivity(CartActivityBeta.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("2 Total items", text(cart, R.id.total_items));
    }

    /** "Buy now" on another user's product page puts it in the server's cart, which the cart screen then shows. */
    @Test
    public void buyNowOnTheProductPageShowsTheProductInTheCart() throws Exception {
        AutoStoreAdDetailActivity page = productPageAs1002();
        tap(page, app.getString(R.string.buy_now));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CartActivityBeta.class.getName(), next.getComponent().getClassName());
        CartActivityBeta cart = Robolectric.buildActivity(CartActivityBeta.class, next).setup().get();
        settle();
        assertEquals("1 Total items", text(cart, R.id.total_items));
        assertEquals("Waterproof Car Cover (Sedan)", ((TextView) rows(cart).get(0).findViewById(R.id.cart_item_title)).getText().toString());
    }

    /** With the product added to the cart, the product page's "View cart" opens the store's cart screen with it. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void viewCartOnTheProductPageOpensTheCart() throws Exception {
        AutoStoreAdDetailActivity page = productPageAs1002();
        tap(page, app.getString(R.string.add_to_cart));
        shadowOf(app).clearNextStartedActivities();
        tap(page, app.getString(R.string.view_cart));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CartActivityBeta.class.getName(), next.getComponent().getClassName());
        CartActivityBeta cart = Robolectric.buildActivity(CartActivityBeta.class, next).setup().get();
        settle();
        assertEquals("1 Total items", text(cart, R.id.total_items));
        assertEquals("Waterproof Car Cover (Sedan)", ((TextView) rows(cart).get(0).findViewById(R.id.cart_item_title)).getText().toString());
    }

    /** The cart opened for one service product (generic checkout) shows that product's price as its total. */
    @Test
    public void aGenericCheckoutShowsTheProductsPriceAsItsTotal() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("type", "generic_checkout");
        bundle.putInt("product_id", 401); // the seed's Compact Inspection, 4,500
        CartActivityBeta cart = Robolectric.buildActivity(CartActivityBeta.class,
                new Intent(app, CartActivityBeta.class).putExtra("paymentTypeBundle", bundle)).setup().get();
        settle();
        assertEquals("PKR 4,500", text(cart, R.id.cart_total_price));
    }

    /** The link to the cart's shipping step opens the cart (CartActivity), which goes on to the user's addresses. */
    @Test
    public void theShippingAddressesLinkGoesOnToTheAddresses() throws Exception {
        buyNow(7001, "Waterproof Car Cover (Sedan)", "3499");
        syncCart();
        shadowOf(app).clearNextStartedActivities();
        Intent link = DeepLinkIntentResolver.resolveDeepLinkToIntent(app, "https://www.melvazo.com/user_shipping_addresses", new DeepLinkExtras.Builder().build());
        CartActivity cart = Screens.open(CartActivity.class, link);
        assertEquals(ShippingAddressesActivityBeta.class.getName(), Screens.next(cart).getComponent().getClassName());
    }

    /** A product card whose "Add to cart" was tapped, reused for another product as its row scrolls, offers that product's Buy now and Add to cart. */
    @Test
    public void aCardReusedForAnotherProductOffersAddToCartAgain() {
        List<AdResult> parts = new ArrayList<>();
        for (int id : new int[] {7001, 7002}) {
            AdResult part = new UsedAccessorySearchResult();
            part.setAdId(id);
            part.setTitle("Part " + id);
            part.setPrice("450");
            parts.add(part);
        }
        Context themed = new ContextThemeWrapper(app, R.style.Theme_Melvazo_android);
        RecyclerView row = new RecyclerView(themed);
        AutoPartsAdsHorizontalWidgetAdapter adapter = new AutoPartsAdsHorizontalWidgetAdapter(themed, parts, position -> { }, row);
        AutoPartsAdsHorizontalWidgetViewHolder card = adapter.createViewHolder(row, 0);
        adapter.bindViewHolder(card, 0);
        card.btnAddToCart.performClick();
        assertEquals(View.VISIBLE, card.llViewCart.getVisibility());
        adapter.bindViewHolder(card, 1); // the row scrolled: the card now shows the second product
        assertEquals(View.VISIBLE, card.llBuyNowCart.getVisibility());
        assertEquals(View.GONE, card.llViewCart.getVisibility());
    }

    /** The store product page of 7001 (the seed's car cover), opened by the seed's second user (1002). */
    private AutoStoreAdDetailActivity productPageAs1002() throws InterruptedException {
        Session.put("user_access_token_key", "local-user-token-1002");
        Session.put("id", "1002");
        AutoStoreAdDetailActivity page = Robolectric.buildActivity(AutoStoreAdDetailActivity.class, NavigationMediator.getDetailActivityIntentWithUrlSlug(app,
                "/accessories-spare-parts/waterproof-car-cover-sedan-for-sale-in-karachi-7001", "HomeMelvaZoTopProductsWidget")).setup().get();
        settle();
        return page;
    }

    /** Taps the middle of the page's Compose node showing the text. */
    static void tap(AutoStoreAdDetailActivity page, String text) throws InterruptedException {
        Rect r = ComposeTaps.textBounds(page, text);
        ComposeTaps.tap(page, (r.getLeft() + r.getRight()) / 2, (r.getTop() + r.getBottom()) / 2);
    }

    /** The item rows of the cart's list (each seller's nested list), laid out as on screen. */
    private static List<View> rows(CartActivityBeta cart) {
        View list = cart.findViewById(R.id.checkoutListingRecycler);
        layOut(list);
        List<View> out = new ArrayList<>();
        collectRows(list, out);
        return out;
    }

    private static void collectRows(View v, List<View> out) {
        if (v.findViewById(R.id.iv_icon_add_more_btn_checkout) == v) return;
        if (v instanceof ViewGroup g) {
            if (g.getId() != R.id.checkoutListingRecycler && g.findViewById(R.id.cart_item_title) != null
                    && g.getParent() instanceof androidx.recyclerview.widget.RecyclerView p && p.getId() == R.id.vendor_orders_recycler) {
                out.add(g);
                return;
            }
            for (int i = 0; i < g.getChildCount(); i++) collectRows(g.getChildAt(i), out);
        }
    }

    private static String text(CartActivityBeta cart, int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }
}
