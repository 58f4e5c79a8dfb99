package com.melvazo.store;

import static com.melvazo.testing.Screens.next;
import static com.melvazo.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.checkout.activities.CartActivityBeta;
import com.melvazo.checkout.activities.PaymentStatusScreenBeta;
import com.melvazo.checkout.activities.SelectPaymentMethodCheckoutBeta;
import com.melvazo.checkout.activities.ShippingAddressesActivityBeta;
import com.melvazo.checkout.dto.MyOrderStatusDTO;
import com.melvazo.composeActivities.myOrders.MyOrderListingActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Checking out the cart with cash on delivery (an offline method): the app confirms the order's payment
 * at the answer's actionUrl; stubs/api-server records the confirmation on the order, which stays unpaid, and the
 * status screen and my orders say so.
 */
@RunWith(AppTestRunner.class)
public class CashOnDeliveryTest extends StoreTestCase {

    @Test
    public void cashOnDeliveryIsConfirmedAndTheOrderStaysUnpaid() throws Exception {
        buyNow(7004, "Engine Oil 5W-30 (4 Litre)", "8950");
        Intent toCart = shadowOf(app).getNextStartedActivity();
        syncCart();
        CartActivityBeta cart = open(CartActivityBeta.class, toCart);
        cart.findViewById(R.id.proceed_checkout).performClick();
        settle();
        ShippingAddressesActivityBeta addresses = open(ShippingAddressesActivityBeta.class, next(cart));
        RecyclerView list = addresses.findViewById(R.id.rvShippingAddress);
        layOut(list);
        list.getChildAt(0).performClick(); // the seed address
        addresses.findViewById(R.id.proceed_to_payment).performClick();
        settle();

        SelectPaymentMethodCheckoutBeta methods = open(SelectPaymentMethodCheckoutBeta.class, next(addresses));
        RecyclerView options = methods.findViewById(R.id.paymentMethodsList);
        layOut(options);
        options.getChildAt(1).performClick(); // "Cash on Delivery"
        methods.findViewById(R.id.proceed_checkout).performClick();
        settle();

        // The confirmation is posted to the answer's actionUrl; the status screen comes next and reads the payment's status.
        PaymentStatusScreenBeta status = open(PaymentStatusScreenBeta.class, next(methods));
        String shown = ((TextView) status.findViewById(R.id.payment_status_text)).getText().toString();
        assertEquals("Order confirmed, Cash on Delivery: order 2 is unpaid (PKR 9,250 due)", shown);

        // My orders show the new order with the confirmation, still unpaid.
        NavigationMediator.navigateToMyOrdersActivity(status);
        MyOrderListingActivity orders = open(MyOrderListingActivity.class, shadowOf(status).getNextStartedActivity());
        MyOrderStatusDTO order = orders.getVm().getMyOrdersList().getValue().getOrders().get(0);
        assertEquals("2", order.getId());
        assertEquals("Cash on Delivery: payment pending", order.getStatus());
        assertEquals("Unpaid", order.getPaymentType());
    }
}
