package com.melvazo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.checkout.activities.MyOrdersDetailActivity;
import com.melvazo.checkout.activities.MyOrdersListingActivity;
import com.melvazo.checkout.dto.MyOrderStatusDTO;
import com.melvazo.composeActivities.homeScreenMore.HomeScreenMoreActivity;
import com.melvazo.composeActivities.myOrders.MyOrderDetailActivity;
import com.melvazo.composeActivities.myOrders.MyOrderListingActivity;
import com.melvazo.composeActivities.myOrders.TrackingLinkClick;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * My orders list the signed-in user's orders as stubs/api-server answers them (seed
 * order 1) when opened from home's "More" tab, and an order's card opens its detail, loaded from the server,
 * with its tracking steps and the courier's tracking link.
 */
@RunWith(AppTestRunner.class)
public class MyOrdersTest extends AppTestCase {

    @Test
    public void myOrdersListTheOrdersAndACardOpensItsDetail() throws Exception {
        signIn();
        // Home's "More" tab, its "My Orders" row (item 44).
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        home.bottomNavigationModule.getBottomNavigationView().setSelectedItemId(R.id.menu_item_more);
        settle();
        ((HomeScreenMoreActivity) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)).navigateToActivity(44);
        Intent toList = shadowOf(home).getNextStartedActivity();
        while (toList != null && !MyOrderListingActivity.class.getName().equals(String.valueOf(toList.getComponent() == null ? null : toList.getComponent().getClassName()))) {
            toList = shadowOf(home).getNextStartedActivity(); // the notification permission prompt may come first
        }
        MyOrderListingActivity list = Robolectric.buildActivity(MyOrderListingActivity.class, toList).setup().get();
        settle();
        MyOrderStatusDTO order = list.getVm().getMyOrdersList().getValue().getOrders().get(0);
        assertEquals("1", order.getId());
        assertEquals("LED Headlight Bulbs H4 (Pair)", order.getItems().get(0).getTitle());
        // The card shows the item's price and the order's date.
        ComposeTaps.textBounds(list, "PKR 450");
        ComposeTaps.textBounds(list, "Order placed on 01 July 2025");

        // The order card's click (OrderCard onCardClick).
        NavigationMediator.navigateToMyOrdersDetailActivity(list, order);
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, toDetail).setup().get();
        settle();
        MyOrderStatusDTO loaded = detail.getVm().getOrderDetail().getOrder();
        assertEquals("1050", loaded.getTotal());
        assertEquals("Delivered", loaded.getStatus());
        assertEquals("House 5, Street 9, DHA Phase 6, Karachi", loaded.getShippingAddress());
        assertEquals("Shipped", loaded.getOrderTrackingList().get(1).getStatus());

        // "Track order" opens the courier's tracking page in the browser.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.browser", "com.browser.Browser"));
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("https");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.browser", "com.browser.Browser"), filter);
        new TrackingLinkClick(detail).invoke();
        Intent tracking = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tracking.getAction());
        assertEquals("https://www.courier.example/track/CX-1001", tracking.getDataString());
    }

    /**
     * The older order list (as its link opens it: ScreenSelectControllerActivity, screen 455) is drawn below its
     * toolbar, its row shows the ordered item, and a tap on the drawn row opens the order.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void anOlderOrderRowShowsItsItemAndOpensTheOrder() throws Exception {
        signIn();
        MyOrdersListingActivity list = Screens.open(MyOrdersListingActivity.class,
                new Intent(app, MyOrdersListingActivity.class).putExtra("OPENED_AS_DEEPLINK", true));
        RecyclerView orders = list.findViewById(R.id.rv_ordres_list);
        View row = orders.getChildAt(0).findViewById(R.id.cardview_order_item);
        assertWholeOnScreen(row);
        assertTrue(orders.getTop() >= list.findViewById(R.id.toolbar).getBottom());
        TextView item = row.findViewById(R.id.tv_item_title);
        assertEquals("LED Headlight Bulbs H4 (Pair)", item.getText().toString());
        assertWholeOnScreen(item);
        // The item's name over its price; the list shows no rating bar.
        assertReadsTopDown(item, row.findViewById(R.id.tv_item_price));
        assertFalse(row.findViewById(R.id.rtb_model_review).isShown());
        // The card within the screen's margin; under its item rows, Items, status and Total on one row.
        int[] card = new int[2];
        row.getLocationInWindow(card);
        assertTrue(card[0] >= 16 * app.getResources().getDisplayMetrics().density && card[0] + row.getWidth() <= list.getWindow().getDecorView().getWidth() - card[0]);
        View count = row.findViewById(R.id.tv_order_items), status = row.findViewById(R.id.tv_order_status), total = row.findViewById(R.id.tv_order_total);
        assertEquals("Items: 1Total: 1,050", ((TextView) count).getText().toString() + ((TextView) total).getText().toString());
        assertAbove(row.findViewById(R.id.ll_suborder_items), status);
        assertTrue(count.getRight() <= status.getLeft() && status.getRight() <= total.getLeft());
        assertTrue(count.getTop() < status.getBottom() && status.getTop() < count.getBottom() && total.getTop() < status.getBottom() && status.getTop() < total.getBottom());
        row.performClick();
        Intent toDetail = Screens.next(list);
        assertEquals(MyOrdersDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("1", toDetail.getStringExtra("ORDER_ID"));
    }

    /** The older order screen (as the order's link opens it: ScreenSelectControllerActivity, screen 458) shows its tracking steps with their dates. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theOrderLinkShowsTheTrackingStepsWithTheirDates() throws Exception {
        signIn();
        Intent intent = new Intent(app, MyOrdersDetailActivity.class).putExtra("ORDER_ID", "1")
                .putExtra("ORDER_ITEM", new MyOrderStatusDTO()).putExtra("OPENED_AS_DEEPLINK", true);
        MyOrdersDetailActivity detail = Screens.open(MyOrdersDetailActivity.class, intent);
        assertWholeOnScreen(detail.findViewById(R.id.tv_order_id)); // the order is shown on a phone, its buttons labelled
        assertEquals("  Delivered: 04 July 2025", ((TextView) detail.findViewById(R.id.tv_order_status)).getText().toString()); // with its date
        assertEquals(app.getString(R.string.btn_done) + app.getString(R.string.track), ((TextView) detail.findViewById(R.id.btn_done)).getText().toString()
                + ((TextView) detail.findViewById(R.id.track_btn)).getText().toString());
        RecyclerView steps = detail.findViewById(R.id.rv_delivery);
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        steps.layout(0, 0, 1080, steps.getMeasuredHeight());
        assertEquals(3, steps.getChildCount());
        assertEquals("Shipped", ((TextView) steps.getChildAt(1).findViewById(R.id.tv_order_status)).getText().toString());
        assertEquals("02 July\n2025", ((TextView) steps.getChildAt(1).findViewById(R.id.tv_time_date)).getText().toString());
        // The order's lines within the screen's margin; a step's date on one line beside its status; the
        // subtotal beside its amount.
        int[] at = new int[2];
        detail.findViewById(R.id.tv_order_id).getLocationInWindow(at);
        assertTrue(at[0] >= 16 * app.getResources().getDisplayMetrics().density);
        TextView date = steps.getChildAt(1).findViewById(R.id.tv_time_date);
        assertEquals(1, date.getLineCount());
        View step = steps.getChildAt(1).findViewById(R.id.tv_order_status);
        step.getLocationInWindow(at);
        int[] dateAt = new int[2];
        date.getLocationInWindow(dateAt);
        assertTrue(at[0] + step.getWidth() <= dateAt[0] && dateAt[1] < at[1] + step.getHeight());
        View subtotal = detail.findViewById(R.id.suborder_total_text), amount = detail.findViewById(R.id.suborder_total_price);
        assertEquals("Subtotal (1 items)", ((TextView) subtotal).getText().toString());
        assertTrue(subtotal.getRight() <= amount.getLeft() && subtotal.getTop() < amount.getBottom() && amount.getTop() < subtotal.getBottom());
    }
}
