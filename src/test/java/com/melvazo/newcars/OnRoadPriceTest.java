package com.melvazo.newcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.car.newcar.NewCarBookThisCarDetailActivty;
import com.melvazo.activities.car.newcar.NewCarGetOnRoadPriceDetailActivity;
import com.melvazo.activities.car.newcar.NewCarGetOnRoadPriceFormActivity;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The on-road price form (More menu, "On-road price") checks a car and a city are picked,
 * asks stubs/api-server for the version's on-road price and shows it (NewCarGetOnRoadPriceDetailActivity);
 * "Book this car now" opens the booking form, which checks a payment type and the contact details before
 * the booking is sent.
 */
@RunWith(AppTestRunner.class)
public class OnRoadPriceTest extends NewCarsTestCase {

    @Test
    public void theFormNeedsACarAndACity() throws Exception {
        NewCarGetOnRoadPriceFormActivity form = openForm();
        form.findViewById(R.id.btn_done_on_get_on_road_price).performClick();
        settle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.carInfoModule).findViewById(R.id.tv_validation_error).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.cityModule).findViewById(R.id.tv_validation_error).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void aVersionsOnRoadPriceIsShownAndTheCarBooked() throws Exception {
        signIn();
        NewCarGetOnRoadPriceFormActivity form = openForm();
        // The car field's sheets: make and model, then version; then the city field's sheet.
        AdInformation corolla = new AdInformation();
        corolla.setMake(new SelectedFilterInfo("1", "Toyota", "toyota"));
        corolla.setModel(new SelectedFilterInfo("11", "Corolla", "corolla"));
        form.onOperationsPerformedResult(205, Activity.RESULT_OK, pick(corolla));
        form.onOperationsPerformedResult(207, Activity.RESULT_OK, pick(new SelectedFilterInfo("1101", "Altis 1.6", "altis-1-6")));
        // The city as the city field's sheet lists it (the ids the app names).
        form.findViewById(R.id.cityModule).findViewById(R.id.et_content).performClick();
        settle();
        pick(form, "Lahore");
        // The form's button is labelled and drawn below the fields.
        TextView done = form.findViewById(R.id.btn_done_on_get_on_road_price);
        assertEquals(app.getString(R.string.small_get_on_road_price), done.getText().toString());
        assertWholeOnScreen(done);
        assertTrue(done.getTop() >= form.findViewById(R.id.cityModule).getBottom());
        done.performClick();
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewCarGetOnRoadPriceDetailActivity.class.getName(), next.getComponent().getClassName());
        NewCarGetOnRoadPriceDetailActivity price = Robolectric.buildActivity(NewCarGetOnRoadPriceDetailActivity.class, next).setup().get();
        settle();
        // Ex-factory 5,969,000 + freight 0.5% + withholding 2% + registration 1% + token tax (the server's sums).
        assertEquals("PKR 6,187,915", text(price, R.id.tv_filer_total));
        // Lahore's province.
        assertEquals(app.getString(R.string.punjab_government_charges), text(price, R.id.tv_govt_charges));
        // The rows are labelled and drawn, the withholding tax a filer's and a non-filer's, and a filer's
        // rows (ex-factory, freight, withholding, the province's) add up to the filer's total.
        assertEquals(app.getString(R.string.ex_factory_price), text(price, R.id.tv_ex_factory_price));
        assertWholeOnScreen(price.findViewById(R.id.tv_ex_factory_price_value));
        assertEquals("PKR 238,760", text(price, R.id.tv_federal_charges_value2));
        long rows = amount(price, R.id.tv_ex_factory_price_value) + amount(price, R.id.tv_freight_charges_value) + amount(price, R.id.tv_federal_charges_value);
        ViewGroup provincial = price.findViewById(R.id.prices_custom_view);
        for (int i = 0; i < provincial.getChildCount(); i++) rows += amount(provincial.getChildAt(i), R.id.tv_prices_value_get_on_road_price);
        assertEquals(amount(price, R.id.tv_total_filers_bottom), rows);
        TextView bookNow = price.findViewById(R.id.btn_book_this_car_now);
        assertEquals(app.getString(R.string.small_book_this_car_now), bookNow.getText().toString());
        assertWholeOnScreen(bookNow);

        bookNow.performClick();
        NewCarBookThisCarDetailActivty book = Robolectric.buildActivity(NewCarBookThisCarDetailActivty.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        // The booking form reads top down (name, email, number, the payment type's labelled choices) above
        // its labelled button.
        assertAbove(book.findViewById(R.id.select_module_name_book_this_car), book.findViewById(R.id.select_module_email_book_this_car));
        assertAbove(book.findViewById(R.id.select_module_email_book_this_car), book.findViewById(R.id.select_module_phone_book_this_car));
        assertAbove(book.findViewById(R.id.select_module_phone_book_this_car), book.rbCash);
        assertAbove(book.rbCash, book.rbFinance);
        assertEquals(app.getString(R.string.cash_text), book.rbCash.getText().toString());
        assertEquals(app.getString(R.string.book_this_car_finance), book.rbFinance.getText().toString());
        TextView bookIt = book.findViewById(R.id.btn_done_book_this_car);
        assertEquals(app.getString(R.string.small_book_this_car_now), bookIt.getText().toString());
        assertAbove(book.rbFinance, bookIt);
        assertWholeOnScreen(bookIt);
        // No payment type picked: the form asks for one and sends nothing.
        book.findViewById(R.id.btn_done_book_this_car).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        book.nameModule.setText("Ayesha Khan");
        book.emailModule.setText("ayesha@example.com");
        book.mobileNumModule.setText("03001234567");
        book.rbCash.setChecked(true);
        book.findViewById(R.id.btn_done_book_this_car).performClick();
        settle();
        assertEquals(app.getString(R.string.book_this_car_succes_message), ShadowToast.getTextOfLatestToast());
        assertTrue(book.isFinishing());
    }

    /** On a fresh install the car field's sheets list the models and versions of the first start's data update. */
    @Test
    public void onAFreshInstallAVersionIsPickedFromTheList() throws Exception {
        UpdateServicesTest.firstStart(app);
        NewCarGetOnRoadPriceFormActivity form = openForm();
        TextView car = form.findViewById(R.id.carInfoModule).findViewById(R.id.et_content);
        car.performClick();
        settle();
        pick(form, "Corolla");
        settle();
        // The version rows' engine sizes read "1,798 cc" (not "1798 cc cc").
        ListView rows = shownSelectionList(form).getDialog().findViewById(R.id.userCityListView);
        List<String> sizes = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            sizes.add(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.txt_enginecapacity_version_list_item_car_review)).getText().toString());
        }
        assertTrue(sizes.toString(), sizes.contains("1,798 cc"));
        pick(form, "Altis Grande X CVT 1.8");
        settle();
        assertEquals("Toyota Corolla Altis Grande X CVT 1.8", car.getText().toString());
    }

    @Test
    public void theBookingFormChecksTheEmail() throws Exception {
        signIn();
        // "Book this car now" of the on-road price page, for Altis 1.6 in Lahore.
        NavigationMediator.navigateToBookThisCarNow(home(), "altis-1-6", "410");
        NewCarBookThisCarDetailActivty book = Robolectric.buildActivity(NewCarBookThisCarDetailActivty.class, shadowOf(app).getNextStartedActivity()).setup().get();
        book.nameModule.setText("Ayesha Khan");
        book.emailModule.setText("ayesha-at-example");
        book.mobileNumModule.setText("03001234567");
        book.rbFinance.setChecked(true);
        book.findViewById(R.id.btn_done_book_this_car).performClick();
        settle();
        assertEquals(app.getString(R.string.alert_valid_email_address),
                shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(book.isFinishing());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The amount a price view reads ("PKR 1,234"). */
    private static long amount(Activity screen, int id) {
        return amount(screen.getWindow().getDecorView(), id);
    }

    private static long amount(View in, int id) {
        return Long.parseLong(((TextView) in.findViewById(id)).getText().toString().replaceAll("\\D", ""));
    }

    private NewCarGetOnRoadPriceFormActivity openForm() throws InterruptedException {
        // The More menu's "On-road price" entry (HomeScreenMoreActivity key 22).
        NavigationMediator.navigateToGetOnPriceForm(home());
        Intent intent = shadowOf(app).getNextStartedActivity();
        NewCarGetOnRoadPriceFormActivity form = Robolectric.buildActivity(NewCarGetOnRoadPriceFormActivity.class, intent).setup().get();
        settle();
        return form;
    }

    private static Intent pick(java.io.Serializable item) {
        return new Intent().putExtra("RESULT_CODE", Activity.RESULT_OK).putExtra("SELECTED_ITEM", item);
    }
}
