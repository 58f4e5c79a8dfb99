package com.melvazo.store;

import static com.melvazo.testing.Screens.next;
import static com.melvazo.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.recyclerview.widget.RecyclerView;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.melvazo.R;
import com.melvazo.checkout.activities.CartActivityBeta;
import com.melvazo.checkout.activities.EditShippingAddressesActivityBeta;
import com.melvazo.checkout.activities.PaymentStatusScreenBeta;
import com.melvazo.checkout.activities.SelectPaymentMethodCheckoutBeta;
import com.melvazo.checkout.activities.ShippingAddressesActivityBeta;
import com.melvazo.checkout.activities.WebviewCheckoutActivity;
import com.melvazo.composeActivities.autostoreAdDetail.AutoStoreAdDetailActivity;
import com.melvazo.composeActivities.myOrders.MyOrderDetailActivity;
import com.melvazo.composeActivities.myOrders.MyOrderListingActivity;
import com.melvazo.core.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/**
 * Checking out the cart: the cart's checkout opens the user's shipping addresses, the
 * order is placed with one (stubs/api-server stores it), a payment method is chosen and paid on the payment
 * gateway's page; the gateway is a billing stand-in that takes no money, so the status screen shows the
 * order unpaid. A user without a saved address is asked for one first.
 */
@RunWith(AppTestRunner.class)
public class CheckoutTest extends StoreTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: each step's labelled button is on the screen
    public void checkoutWithACardEndsWithTheOrderUnpaid() throws Exception {
        buyNow(7004, "Engine Oil 5W-30 (4 Litre)", "8950");
        Intent toCart = shadowOf(app).getNextStartedActivity();
        syncCart();
        CartActivityBeta cart = Robolectric.buildActivity(CartActivityBeta.class, toCart).setup().get();
        settle();
        // The cart's shipping line is labelled, and Apply is drawn beside its voucher field.
        TextView shipping = cart.getShippingValue();
        TextView shippingLabel = ((View) shipping.getParent()).findViewById(R.id.shipping_text);
        assertEquals(app.getString(R.string.shipping) + " PKR 300", shippingLabel.getText() + " " + shipping.getText());
        assertTrue(shippingLabel.getWidth() > 0 && shippingLabel.getRight() <= shipping.getLeft());
        View voucher = cart.findViewById(R.id.discount_code_text), apply = cart.findViewById(R.id.apply_discount_code_btn);
        assertTrue(apply.getWidth() > 0 && apply.getLeft() >= voucher.getRight() && apply.getTop() < voucher.getBottom() && apply.getBottom() > voucher.getTop());
        cart.findViewById(R.id.proceed_checkout).performClick();
        settle();

        ShippingAddressesActivityBeta addresses = open(ShippingAddressesActivityBeta.class, next(cart));
        assertEquals(2, ((StateProgressBar) addresses.findViewById(R.id.flow_progress_bar)).getCurrentStateNumber()); // the steps bar: address
        RecyclerView list = addresses.findViewById(R.id.rvShippingAddress);
        layOut(list);
        list.getChildAt(0).performClick(); // the seed address
        assertEquals(app.getString(R.string.proceed_payment), ((TextView) addresses.findViewById(R.id.proceed_to_payment)).getText().toString());
        assertWholeOnScreen(addresses.findViewById(R.id.proceed_to_payment));
        addresses.findViewById(R.id.proceed_to_payment).performClick();
        settle();

        SelectPaymentMethodCheckoutBeta methods = open(SelectPaymentMethodCheckoutBeta.class, next(addresses));
        RecyclerView options = methods.findViewById(R.id.paymentMethodsList);
        // The step header, the ways to pay, then the unfolded summary: each amount beside its label.
        View steps = methods.findViewById(R.id.progress_header_widget);
        assertTrue(steps.getHeight() > 0 && top(steps) + steps.getHeight() <= top(options));
        assertTrue(options.getHeight() > 0 && top(options) + options.getHeight() <= top(methods.findViewById(R.id.checkout_details_card)));
        assertBeside(methods.findViewById(R.id.lbl_car_information_title), "Sub total", methods.findViewById(R.id.sub_order_value), "PKR 8,950");
        assertBeside(methods.findViewById(R.id.lbl_inspection_requested_title), "Shipping", methods.findViewById(R.id.shipping_charges_value), "PKR 300");
        assertBeside(methods.findViewById(R.id.discounted_text), "Total", methods.findViewById(R.id.cart_total_price), "PKR 9,250");
        layOut(options);
        options.getChildAt(0).performClick(); // "Debit / Credit Card"
        layOut(options);
        // Each way to pay shows its icon beside its name; the chosen one is ticked, the others not.
        View picked = options.getChildAt(0), tick = picked.findViewById(R.id.pay_iv), name = picked.findViewById(R.id.pay_text);
        assertTrue(tick.isShown() && tick.getWidth() > 0 && ((ImageView) tick).getDrawable() != null && name.getRight() <= tick.getLeft());
        assertTrue(picked.findViewById(R.id.pay_icon).getRight() <= name.getLeft());
        assertFalse(options.getChildAt(1).findViewById(R.id.pay_iv).isShown());
        // The checkout details card is drawn with its label, and a tap on it folds the order's details.
        View details = methods.findViewById(R.id.checkout_details_card);
        assertEquals(app.getString(R.string.lbl_summary), ((TextView) details.findViewById(R.id.lbl_checkout_details)).getText().toString());
        assertWholeOnScreen(details);
        details.performClick();
        assertEquals(View.GONE, methods.findViewById(R.id.sub_order_value).getVisibility());
        assertEquals(app.getString(R.string.proceed_payment), ((TextView) methods.findViewById(R.id.proceed_checkout)).getText().toString());
        assertWholeOnScreen(methods.findViewById(R.id.proceed_checkout));
        methods.findViewById(R.id.proceed_checkout).performClick();
        settle();

        PaymentStatusScreenBeta status = paidOnTheGatewaysPage(methods);
        String shown = ((TextView) status.findViewById(R.id.payment_status_text)).getText().toString();
        // The status message is drawn under the step header.
        assertWholeOnScreen(status.findViewById(R.id.payment_status_text));
        assertTrue(shown, shown.contains("unpaid"));
        assertTrue(shown, shown.contains("PKR 9,250"));
        // The total shows the order's amount. The delivery window and the total each beside its label,
        // under the status. The order took the cart's items, so the cart is empty again.
        assertBeside(status.findViewById(R.id.delivery_value), app.getString(R.string.estimated_delivery_time), status.findViewById(R.id.delivery_text), cart.getItems().get(2).getReceive_between());
        assertBeside(status.findViewById(R.id.total_value), "Total", status.findViewById(R.id.total_text), "PKR 9,250");
        assertFalse(status.findViewById(R.id.shipping_charges).isShown()); // no bare Shipping label while the summary is not loaded
        assertReadsTopDown(status.findViewById(R.id.progress_header_widget), status.findViewById(R.id.payment_status_text), status.findViewById(R.id.delivery_text), status.findViewById(R.id.total_text));
        // Under them, the top-selling products' cards.
        RecyclerView topSelling = status.findViewById(R.id.top_selling_recyclerview);
        topSelling.requestRectangleOnScreen(new android.graphics.Rect(0, 0, topSelling.getWidth(), topSelling.getHeight()), true);
        settle();
        assertTrue(topSelling.isShown() && topSelling.getChildCount() > 0 && topSelling.getChildAt(0).getHeight() > 0);
        assertReadsTopDown(status.findViewById(R.id.total_text), status.findViewById(R.id.top_selling_tvTitle), topSelling);
        // Each card reads its title, its PKR price, then worded Buy now and Add to cart, side by side with the next card.
        View card = topSelling.getChildAt(0);
        TextView buyNow = card.findViewById(R.id.btn_buy_now), addToCart = card.findViewById(R.id.btn_add_to_cart);
        assertEquals("Buy now", buyNow.getText().toString());
        assertEquals("Add to cart", addToCart.getText().toString());
        assertEquals("PKR", ((TextView) card.findViewById(R.id.txtview_price_currency_search_car_finance)).getText().toString());
        assertReadsTopDown(card.findViewById(R.id.tv_buy_now_ad_title), card.findViewById(R.id.txtview_ad_price), buyNow, addToCart);
        assertTrue(topSelling.getChildCount() > 1 && topSelling.getChildAt(1).getLeft() >= card.getRight());
        status.finish(); // leaving the status screen empties the phone's cart
        NavigationMediator.navigateToPlaceYourOrderActivity(app, "Cart");
        CartActivityBeta again = open(CartActivityBeta.class, shadowOf(app).getNextStartedActivity());
        assertEquals("0 Total items", ((TextView) again.findViewById(R.id.total_items)).getText().toString());
    }

    /**
     * A seed voucher typed in the cart's voucher field and applied takes its discount (10%) off the cart's
     * total; the payment screen and the order carry it. A code the server doesn't know is refused with the app's message.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aSeedVoucherLowersTheCartAndTheOrderAndAWrongOneIsRefused() throws Exception {
        buyNow(7004, "Engine Oil 5W-30 (4 Litre)", "8950");
        Intent toCart = shadowOf(app).getNextStartedActivity();
        syncCart();
        CartActivityBeta cart = open(CartActivityBeta.class, toCart);
        EditText code = cart.findViewById(R.id.discount_code_text);
        code.setText("NOSUCHCODE");
        cart.findViewById(R.id.apply_discount_code_btn).performClick();
        settle();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals("Invalid Discount Code", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.dismiss();
        assertEquals("PKR 9,250", ((TextView) cart.findViewById(R.id.cart_total_price)).getText().toString());

        code.setText("MELVA10");
        cart.findViewById(R.id.apply_discount_code_btn).performClick();
        settle();
        assertBeside(cart.findViewById(R.id.voucher_discount_text), "Voucher discount", cart.findViewById(R.id.voucher_discount_value), "-PKR 925");
        assertBeside(cart.findViewById(R.id.discounted_text), "Total", cart.findViewById(R.id.cart_total_price), "PKR 8,325");
        cart.findViewById(R.id.proceed_checkout).performClick();
        settle();

        ShippingAddressesActivityBeta addresses = placedWithTheFirstAddress(cart);
        SelectPaymentMethodCheckoutBeta methods = open(SelectPaymentMethodCheckoutBeta.class, next(addresses));
        assertBeside(methods.findViewById(R.id.lbl_voucher_discount_title), "Voucher discount", methods.findViewById(R.id.voucher_discount_value), "PKR 925");
        assertBeside(methods.findViewById(R.id.discounted_text), "Total", methods.findViewById(R.id.cart_total_price), "PKR 8,325");
        RecyclerView options = methods.findViewById(R.id.paymentMethodsList);
        layOut(options);
        options.getChildAt(0).performClick();
        methods.findViewById(R.id.proceed_checkout).performClick();
        settle();

        PaymentStatusScreenBeta status = paidOnTheGatewaysPage(methods);
        assertEquals("PKR 8,325", ((TextView) status.findViewById(R.id.total_text)).getText().toString());
        String shown = ((TextView) status.findViewById(R.id.payment_status_text)).getText().toString();
        assertTrue(shown, shown.contains("PKR 8,325")); // the server's order and its payment carry the discount

        // My orders > the order's detail reads the voucher's discount ("You saved") under the sub total and
        // shipping fee, above the total, so that the lines add up.
        NavigationMediator.navigateToMyOrdersActivity(status);
        MyOrderListingActivity orders = open(MyOrderListingActivity.class, next(status));
        NavigationMediator.navigateToMyOrdersDetailActivity(orders, orders.getVm().getMyOrdersList().getValue().getOrders().get(0));
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, next(orders));
        List<String> lines = List.of("Sub total", "PKR 8,950", "Shipping fee", "PKR 300", "You saved", "PKR 925", "Total", "PKR 8,325");
        List<String> shownLines = ComposeTaps.shownTexts(detail.getWindow().getDecorView());
        assertTrue(shownLines.toString(), Collections.indexOfSubList(shownLines, lines) >= 0);
        Rect shipping = ComposeTaps.textBounds(detail, "Shipping fee"), saved = ComposeTaps.textBounds(detail, "You saved"),
                amount = ComposeTaps.textBounds(detail, "PKR 925"), total = ComposeTaps.textBounds(detail, "Total");
        assertTrue(shipping.getBottom() <= saved.getTop() && saved.getBottom() <= total.getTop() && saved.getRight() < amount.getLeft()
                && amount.getTop() < saved.getBottom() && saved.getTop() < amount.getBottom() && total.getBottom() <= detail.getWindow().getDecorView().getHeight());
    }

    /**
     * Once the order is placed (it takes the server's cart), the phone's cart is empty too: the product
     * page offers "Buy now" again, not "View cart".
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void anOrderedProductIsNoLongerInTheCart() throws Exception {
        orderFromTheProductPageAs1002();

        AutoStoreAdDetailActivity again = Robolectric.buildActivity(AutoStoreAdDetailActivity.class,
                NavigationMediator.getDetailActivityIntentWithUrlSlug(app, CAR_COVER, "HomeMelvaZoTopProductsWidget")).setup().get();
        settle();
        assertTrue(ComposeTaps.textBounds(again, app.getString(R.string.buy_now)).getHeight() > 0);
        assertFalse(ComposeTaps.shownTexts(again.findViewById(android.R.id.content)).contains(app.getString(R.string.view_cart)));
    }

    /** After the order, More > My activity > My cart shows the cart empty, not the ordered item's count and total. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void myCartIsEmptyAfterAnOrder() throws Exception {
        orderFromTheProductPageAs1002();
        shadowOf(app).clearNextStartedActivities();
        NavigationMediator.addToCartAndNavigateToPlaceYourOrderActivity(app, null, "MorePage"); // More's "My cart" row (item 2)
        CartActivityBeta cart = open(CartActivityBeta.class, shadowOf(app).getNextStartedActivity());
        assertEquals("0 Total items", ((TextView) cart.findViewById(R.id.total_items)).getText().toString());
        assertEquals(app.getString(R.string.no_item_added_to_cart), ((TextView) cart.findViewById(R.id.no_result_title)).getText().toString());
        assertTrue(cart.findViewById(R.id.no_result).isShown());
    }

    @Test
    public void withNoSavedAddressCheckoutAsksForOneFirst() throws Exception {
        // The seed's second user (1002), who has no shipping address.
        Session.put("user_access_token_key", "local-user-token-1002");
        Session.put("id", "1002");
        buyNow(7003, "Microfiber Cleaning Cloth (3 Pack)", "399");
        Intent toCart = shadowOf(app).getNextStartedActivity();
        syncCart();
        CartActivityBeta cart = Robolectric.buildActivity(CartActivityBeta.class, toCart).setup().get();
        settle();
        cart.findViewById(R.id.proceed_checkout).performClick();
        settle();

        Intent next = next(cart);
        assertEquals(EditShippingAddressesActivityBeta.class.getName(), next.getComponent().getClassName());
        assertEquals("Add New Address", next.getStringExtra("KEY_INTENT_SCREEN_TITLE"));
    }

    /** The cart's checkout opened the shipping addresses: the first is picked and the order placed with it. */
    private ShippingAddressesActivityBeta placedWithTheFirstAddress(CartActivityBeta cart) throws Exception {
        ShippingAddressesActivityBeta addresses = open(ShippingAddressesActivityBeta.class, next(cart));
        RecyclerView list = addresses.findViewById(R.id.rvShippingAddress);
        layOut(list);
        list.getChildAt(0).performClick();
        addresses.findViewById(R.id.proceed_to_payment).performClick();
        settle();
        return addresses;
    }

    /** The gateway's web view posts the payment form to the gateway's page and follows it back to the shop's status screen. */
    private PaymentStatusScreenBeta paidOnTheGatewaysPage(SelectPaymentMethodCheckoutBeta methods) throws Exception {
        WebviewCheckoutActivity gateway = open(WebviewCheckoutActivity.class, next(methods));
        String back = gatewayReturnLink(gateway.getIntent().getStringExtra("actionUrl"), gateway.getIntent().getStringExtra("queryParams"));
        WebView web = gateway.findViewById(R.id.webview_checkout);
        shadowOf(web).getWebViewClient().onPageFinished(web, back);
        return open(PaymentStatusScreenBeta.class, next(gateway));
    }

    private static final String CAR_COVER = "/accessories-spare-parts/waterproof-car-cover-sedan-for-sale-in-karachi-7001";

    /**
     * The seed's second user (1002), with an address saved from another device, buys the car cover from its product page
     * and places the order at the address step (it takes the server's cart).
     */
    private void orderFromTheProductPageAs1002() throws Exception {
        Session.put("user_access_token_key", "local-user-token-1002");
        Session.put("id", "1002");
        assertEquals(200, post("/user_shipping_addresses.json?access_token=local-user-token-1002",
                "{\"user_shipping_address\": {\"name\": \"Sana Iqbal\", \"phone\": \"03111234567\", \"address\": \"House 8, Street 2, Gulberg\", \"city_id\": 410}}"));
        AutoStoreAdDetailActivity page = Robolectric.buildActivity(AutoStoreAdDetailActivity.class,
                NavigationMediator.getDetailActivityIntentWithUrlSlug(app, CAR_COVER, "HomeMelvaZoTopProductsWidget")).setup().get();
        settle();
        CartTest.tap(page, app.getString(R.string.buy_now));
        CartActivityBeta cart = open(CartActivityBeta.class, shadowOf(app).getNextStartedActivity());
        cart.findViewById(R.id.proceed_checkout).performClick();
        settle();
        placedWithTheFirstAddress(cart);
    }
}
