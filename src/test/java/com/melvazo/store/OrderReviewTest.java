package com.melvazo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvazo.R;
import com.melvazo.checkout.activities.FeedbackStatusScreen;
import com.melvazo.checkout.activities.MyOrderReviewActivity;
import com.melvazo.checkout.activities.MyOrdersDetailActivity;
import com.melvazo.checkout.activities.MyOrdersListingActivity;
import com.melvazo.checkout.dto.MyOrderStatusDTO;
import com.melvazo.composeActivities.myOrders.MyOrderListingActivity;
import com.melvazo.composeActivities.myOrders.OrderReviewActivity;
import com.melvazo.composeActivities.myOrders.OrderReviewScreenSubmitAction;
import com.melvazo.composeActivities.myOrders.OrderReviewViewModel;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * An item of a delivered order (seed order 1) is reviewed through OrderReviewActivity;
 * stubs/api-server stores the review and the order then shows it. A review over 500 characters is not sent.
 */
@RunWith(AppTestRunner.class)
public class OrderReviewTest extends AppTestCase {

    @Test
    public void aReviewOfAnOrderedItemIsStoredWithTheOrder() throws Exception {
        OrderReviewActivity review = openReview();
        OrderReviewViewModel vm = review.getVm();
        assertEquals(3, vm.getReviewDescriptions().size()); // the pills the server offers
        tapProductStar(review, 4);
        vm.getSellerRating().setFloatValue(5f);
        vm.getDeliveryRating().setFloatValue(3f);
        vm.getReviewContent().setValue("Bright and easy to fit.");

        new OrderReviewScreenSubmitAction(review, vm, review).invoke();
        settle();

        assertTrue(vm.getShowReviewSubmittedbottomSheet().getValue());
        JsonObject feedback = orderItemOnServer().getAsJsonObject("product_feedbacks");
        assertEquals(4, feedback.get("rating").getAsInt());
        assertEquals("Bright and easy to fit.", feedback.get("comment").getAsString());
    }

    @Test
    public void aReviewOver500CharactersIsNotSent() throws Exception {
        OrderReviewActivity review = openReview();
        OrderReviewViewModel vm = review.getVm();
        vm.getProductRating().setFloatValue(4f);
        vm.getReviewContent().setValue("a".repeat(501));

        new OrderReviewScreenSubmitAction(review, vm, review).invoke();
        settle();

        assertFalse(vm.getShowReviewSubmittedbottomSheet().getValue());
        assertFalse(orderItemOnServer().has("product_feedbacks"));
    }

    /** The older review screen (the older order screens' item review) shows the item, sends the review and opens the thank-you screen. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the item and the labelled send button are on the screen
    public void theOlderReviewScreenSendsTheReview() throws Exception {
        signIn();
        MyOrderListingActivity list = Robolectric.buildActivity(MyOrderListingActivity.class).setup().get();
        settle();
        NavigationMediator.navigateProductReview(list, 0, list.getVm().getMyOrdersList().getValue().getOrders().get(0));
        MyOrderReviewActivity review = Screens.open(MyOrderReviewActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("LED Headlight Bulbs H4 (Pair)", ((android.widget.TextView) review.findViewById(R.id.tv_item_title)).getText().toString());
        assertWholeOnScreen(review.findViewById(R.id.tv_item_title));
        // The item's name over its price, then the rating bar and the review box, captioned.
        assertReadsTopDown(review.findViewById(R.id.tv_item_title), review.findViewById(R.id.tv_item_price), review.findViewById(R.id.rtb_product_quality),
                review.findViewById(R.id.et_feedback_field));
        assertEquals(app.getString(R.string.write_your_feedback_here), ((com.google.android.material.textfield.TextInputLayout) review.findViewById(R.id.text_input_layout)).getHint().toString());
        assertEquals(app.getString(R.string.share_my_feedback), ((android.widget.TextView) review.findViewById(R.id.btn_share_your_feedback)).getText().toString());
        assertWholeOnScreen(review.findViewById(R.id.btn_share_your_feedback));
        ((SimpleRatingBar) review.findViewById(R.id.rtb_product_quality)).setRating(5f);
        ((android.widget.EditText) review.findViewById(R.id.et_feedback_field)).setText("Fits well.");
        review.findViewById(R.id.btn_share_your_feedback).performClick();

        FeedbackStatusScreen thanks = Screens.open(FeedbackStatusScreen.class, Screens.next(review));
        assertEquals("Fits well.", orderItemOnServer().getAsJsonObject("product_feedbacks").get("comment").getAsString());
        // The thank-you screen says the feedback was received and closes with its labelled Done button.
        android.widget.TextView status = thanks.findViewById(R.id.feedback_status);
        assertEquals(app.getString(R.string.feedback_received), status.getText().toString());
        assertWholeOnScreen(status);
        android.widget.TextView done = thanks.findViewById(R.id.btn_done);
        assertEquals(app.getString(R.string.btn_done), done.getText().toString());
        assertWholeOnScreen(done);
        done.performClick();
        assertTrue(thanks.isFinishing());

        // The older order list (as its link opens it, screen 455) > the order > the reviewed item: its review is
        // shown with the store's top-selling parts (most sold first), not a "Not found" dialog.
        MyOrdersListingActivity older = Screens.open(MyOrdersListingActivity.class,
                new Intent(app, MyOrdersListingActivity.class).putExtra("OPENED_AS_DEEPLINK", true));
        ((RecyclerView) older.findViewById(R.id.rv_ordres_list)).getChildAt(0).findViewById(R.id.cardview_order_item).performClick();
        MyOrdersDetailActivity order = Screens.open(MyOrdersDetailActivity.class, Screens.next(older));
        ((RecyclerView) order.findViewById(R.id.rv_my_order_items)).getChildAt(0).performClick();
        MyOrderReviewActivity reviewed = Screens.open(MyOrderReviewActivity.class, Screens.next(order));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Fits well.", ((android.widget.EditText) reviewed.findViewById(R.id.et_feedback_field)).getText().toString());
        RecyclerView topSelling = reviewed.findViewById(R.id.top_selling_recyclerview);
        assertTrue(reviewed.findViewById(R.id.top_selling_itemSliderContainer).isShown() && topSelling.getAdapter().getItemCount() == 4);
        android.widget.TextView first = topSelling.getChildAt(0).findViewById(R.id.tv_buy_now_ad_title);
        assertEquals("Microfiber Cleaning Cloth (3 Pack)", first.getText().toString());
        View card = topSelling.getChildAt(0);
        card.requestRectangleOnScreen(new android.graphics.Rect(0, 0, card.getWidth(), card.getHeight()), true); // scrolled down to it
        settle();
        // Each card reads its picture, title and price over its worded Buy now and Add to cart.
        android.widget.TextView buyNow = card.findViewById(R.id.btn_buy_now), addToCart = card.findViewById(R.id.btn_add_to_cart);
        assertEquals(app.getString(R.string.buy_now), buyNow.getText().toString());
        assertEquals(app.getString(R.string.add_to_cart), addToCart.getText().toString());
        assertEquals(app.getString(R.string.lbl_currency_pkr), ((android.widget.TextView) card.findViewById(R.id.txtview_price_currency_search_car_finance)).getText().toString());
        assertReadsTopDown(card.findViewById(R.id.iv_buy_now_ad_pic), first, card.findViewById(R.id.txtview_ad_price), buyNow, addToCart);
        assertWholeOnScreen(first);
        assertWholeOnScreen(addToCart);
    }

    /** The phone turns while a new review is written (its view model lives on): the pills show once each. */
    @Test
    public void theReviewPillsShowOnceAfterThePhoneTurns() throws Exception {
        ActivityController<OrderReviewActivity> review = openReviewController();
        Configuration turned = new Configuration(review.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        review.configurationChange(turned);
        settle();
        assertEquals(3, review.get().getVm().getReviewDescriptions().size());
    }

    private OrderReviewActivity openReview() throws InterruptedException {
        return openReviewController().get();
    }

    /** My orders, then the review of the first item of the seed's delivered order, as its review button opens it. */
    private ActivityController<OrderReviewActivity> openReviewController() throws InterruptedException {
        signIn();
        MyOrderListingActivity list = Robolectric.buildActivity(MyOrderListingActivity.class).setup().get();
        settle();
        MyOrderStatusDTO order = list.getVm().getMyOrdersList().getValue().getOrders().get(0);
        assertEquals("Delivered", order.getStatus());
        NavigationMediator.navigateToProductReview(list, 0, order, true);
        ActivityController<OrderReviewActivity> review = Robolectric.buildActivity(OrderReviewActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        settle();
        return review;
    }

    /**
     * Taps a star of the product rating bar as a user does: a touch on the screen's ComposeView where the star is.
     * The bar (5 stars of 24dp, 6dp apart) is centred 12dp under its label (OrderReviewCardContent).
     */
    private static void tapProductStar(Activity screen, int star) throws InterruptedException {
        Rect label = ComposeTaps.textBounds(screen, screen.getString(R.string.select_product_rating));
        float dp = screen.getResources().getDisplayMetrics().density;
        ComposeTaps.tap(screen, (label.getLeft() + label.getRight()) / 2 + (star - 3) * 30 * dp, label.getBottom() + 24 * dp);
    }

    /** The order's first item as stubs/api-server answers the order detail call. */
    private JsonObject orderItemOnServer() throws Exception {
        return JsonParser.parseString(get(server.baseUrl() + "/my-orders/order/1.json?access_token=" + SEED_TOKEN)).getAsJsonObject()
                .getAsJsonObject("order").getAsJsonArray("items").get(0).getAsJsonObject();
    }
}
