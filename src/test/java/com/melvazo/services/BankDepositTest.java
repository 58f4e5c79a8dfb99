package com.melvazo.services;

import static com.melvazo.testing.Screens.next;
import static com.melvazo.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.other.SplashScreenActivity;
import com.melvazo.checkout.activities.CartActivity;
import com.melvazo.checkout.activities.PaymentStatusScreen;
import com.melvazo.checkout.activities.SelectPaymentMethodCheckout;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying for a service by bank deposit: the payment link of a car mela stall opens the checkout,
 * the user picks a bank under "Bank Deposit" and places the order; the app confirms the offline payment to
 * stubs/api-server, which records the deposit as awaited on the payment and the lead; nothing is paid.
 */
@RunWith(AppTestRunner.class)
public class BankDepositTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the labelled place order and done buttons are on the screen
    public void aStallPaidByBankDepositIsConfirmedAndStaysUnpaid() throws Exception {
        signIn();
        // The user's car registered for Karachi's mela (as the car mela form posts it, see ServicePaymentTest): lead 1.
        assertEquals(200, post("/car_mela_leads.json?access_token=" + SEED_TOKEN, "{\"car_mela_lead\":{\"city_id\":409,"
                + "\"manufacturer_id\":1,\"model_id\":11,\"name\":\"Nadia Hussain\",\"mobile\":\"03001234567\",\"registration_number\":\"LEA-19-4521\"}}"));

        // The stall's payment link, opened as the app opens a link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.autosite.example/payments/checkout?s_type=car_mela&s_id=1&product_id=411"));
        link.setClassName(app, SplashScreenActivity.class.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity splash = open(SplashScreenActivity.class, link);
        CartActivity cart = open(CartActivity.class, started(splash, CartActivity.class));
        // The title bar on top, Apply and Proceed worded, the amount beside "Total" over Proceed.
        TextView total = cart.findViewById(R.id.cart_total_price), totalLabel = cart.findViewById(R.id.discounted_text);
        assertEquals(app.getString(R.string.apply) + app.getString(R.string.proceed_to_checkout), ((TextView) cart.findViewById(R.id.apply_discount_code_btn)).getText().toString()
                + ((TextView) cart.findViewById(R.id.proceed_checkout)).getText().toString());
        assertEquals("Total PKR 2,500", totalLabel.getText() + "" + total.getText());
        assertTrue(totalLabel.getWidth() > 0 && totalLabel.getRight() <= total.getLeft() && total.getTop() == totalLabel.getTop());
        assertReadsTopDown(cart.findViewById(R.id.toolbar), cart.findViewById(R.id.checkoutListingRecycler), cart.findViewById(R.id.apply_discount_code_btn), total, cart.findViewById(R.id.proceed_checkout));
        cart.findViewById(R.id.proceed_checkout).performClick();
        settle();

        SelectPaymentMethodCheckout methods = open(SelectPaymentMethodCheckout.class, started(cart, SelectPaymentMethodCheckout.class));
        // activity_select_payment_method_checkout: the ways to pay under the title bar, a labelled Place order at the foot.
        View ways = methods.findViewById(R.id.paymentMethodsList), placeOrder = methods.findViewById(R.id.place_order);
        int[] bar = new int[2], list = new int[2], foot = new int[2];
        methods.findViewById(R.id.toolbar).getLocationInWindow(bar);
        ways.getLocationInWindow(list);
        placeOrder.getLocationInWindow(foot);
        assertTrue(ways.getHeight() > 0 && bar[1] + methods.findViewById(R.id.toolbar).getHeight() <= list[1] && list[1] + ways.getHeight() <= foot[1]);
        assertEquals(app.getString(R.string.placeOrder), ((TextView) placeOrder).getText().toString());
        assertWholeOnScreen(placeOrder);
        rowShowing(methods.findViewById(R.id.paymentMethodsList), "Bank Deposit").performClick();
        // Place order pressed before a bank is picked (the button is disabled then, so pressed as code does):
        // the server's refusal is shown in words.
        methods.findViewById(R.id.place_order).performClick();
        settle();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        TextView refusal = refused.findViewById(android.R.id.message);
        assertEquals("Please select a payment method", refusal.getText().toString());
        assertWholeOnScreen(refusal);
        refused.dismiss();
        rowShowing(methods.findViewById(R.id.banks_list), "Bank Deposit").performClick();
        settle();
        // Each way to pay's radio beside its name, the chosen one checked; the bank list under its heading.
        View bankDeposit = rowShowing(methods.findViewById(R.id.paymentMethodsList), "Bank Deposit"), radio = bankDeposit.findViewById(R.id.pay_radio);
        assertTrue(((android.widget.RadioButton) radio).isChecked() && radio.getWidth() > 0 && radio.getRight() <= bankDeposit.findViewById(R.id.pay_text).getLeft());
        ViewGroup banksHeading = methods.findViewById(R.id.select_bank);
        assertEquals(app.getString(R.string.banks), ((TextView) banksHeading.getChildAt(0)).getText().toString());
        assertReadsTopDown(banksHeading, methods.findViewById(R.id.banks_list));
        methods.findViewById(R.id.place_order).performClick();
        settle();

        // The confirmation is posted and the payment's status screen comes next; the deposit is awaited, nothing is paid.
        Intent status = next(methods);
        assertEquals(PaymentStatusScreen.class.getName(), status.getComponent().getClassName());
        assertEquals("PAY-SRV-1", status.getStringExtra("PAYMENT_ID"));
        // layout_payment_status_screen: the status screen ends with a labelled Done.
        PaymentStatusScreen statusScreen = open(PaymentStatusScreen.class, status);
        assertEquals(app.getString(R.string.btn_done), ((TextView) statusScreen.findViewById(R.id.btn_done)).getText().toString());
        assertWholeOnScreen(statusScreen.findViewById(R.id.btn_done));
        String answer = get(server.baseUrl() + "/payments/status.json?payment_id=PAY-SRV-1");
        assertTrue(answer, answer.contains("\"status\":\"pending\"") && answer.contains("Awaiting your bank deposit: Stall is unpaid (PKR 2,500 due)"));
    }

    /** The first screen the activity started that is the given one. */
    private static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Intent next;
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
            }
            settle();
        }
        throw new AssertionError(screen.getName() + " not started");
    }

    /** The list's row that shows the text (the list laid out first). */
    private static View rowShowing(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not listed");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
