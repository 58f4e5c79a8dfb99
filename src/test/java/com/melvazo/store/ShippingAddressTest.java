/*
 * Robolectric tests drive the shipping address form and the checkout's address list against the
 * stub server, then read the stored addresses back through the server's address list call to check
 * what was saved, replaced or removed. Each test starts with the seed user signed in and a display
 * name kept in Session, which fills the name field of a new address. The form is opened either
 * with the intent NavigationMediator builds for a new address, or from the list's edit action,
 * whose started intent is captured and used to build the form. Steps that load or save data are
 * followed by settle() before anything is asserted.
 */
package com.melvazo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.core.Session;
import com.melvazo.checkout.activities.EditShippingAddressesActivityBeta;
import com.melvazo.checkout.activities.ShippingAddressesActivityBeta;
import com.melvazo.checkout.dto.CheckoutListingDTO;
import com.melvazo.checkout.dto.CheckoutProductDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A shipping address is added through EditShippingAddressesActivityBeta (opened as the
 * cart's checkout opens it), edited or deleted from the address list, and stored by stubs/api-server; the form's
 * checks keep a bad address back.
 */
@RunWith(AppTestRunner.class)
public class ShippingAddressTest extends AppTestCase {

    @Before
    public void signedIn() {
        signIn();
        // Tests that need a different name override this key after this method runs; the edit test
        // sets another name to show that an edited address keeps its own recipient.
        Session.put("user_full_name_key", "Ayesha Khan"); // the seed user's name, as sign-in keeps it
    }

    @Test
    public void aNewAddressIsSavedForTheUser() throws Exception {
        EditShippingAddressesActivityBeta form = openForm();
        fillForm(form, "Ayesha Khan", "03001234567", "House 12, Street 4, Model Town");

        form.findViewById(R.id.save_address).performClick();
        settle();

        // A successful save finishes the form with RESULT_OK. The address is then looked for in
        // the server's stored list, not in the form, and server.toString() serves as the failure
        // message.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
        assertTrue(server.toString(), addressesOnServer().contains("House 12, Street 4, Model Town"));
    }

    @Test
    public void aUserWithoutADisplayNameGetsAnEmptyNameField() throws Exception {
        Session.remove("user_full_name_key"); // a new mobile sign-up: no name kept
        EditShippingAddressesActivityBeta form = openForm();
        assertEquals("", field(form, R.id.shipping_address_name).getText().toString());
    }

    @Test
    public void theFormKeepsBackAShortAddressAndAWrongNumber() throws Exception {
        EditShippingAddressesActivityBeta form = openForm();
        // "0300123" is shorter than the 11-digit number a saved address uses, and "Gulberg" is a
        // short address, so each of the two fields must show its own validation error.
        fillForm(form, "Ayesha Khan", "0300123", "Gulberg");

        form.findViewById(R.id.save_address).performClick();
        settle();

        // The form stays open and nothing with "Gulberg" is stored, so the failed checks stop the
        // save.
        assertFalse(form.isFinishing());
        assertEquals(app.getString(R.string.alert_valid_phone_number), error(form, R.id.shipping_address_phone));
        assertEquals(app.getString(R.string.alert_address), error(form, R.id.shipping_address_complete_address));
        assertFalse(addressesOnServer().contains("Gulberg"));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the form's labelled save button is on the screen
    public void anAddressIsEditedFromTheAddressList() throws Exception {
        // A second address is posted straight to the stub server so that the list shows two cards.
        // The 200 status confirms the server accepted it.
        assertEquals(200, post("/user_shipping_addresses.json?access_token=" + SEED_TOKEN,
                "{\"user_shipping_address\": {\"name\": \"Ayesha Khan\", \"phone\": \"03001234567\", \"address\": \"Office 4, Main Boulevard\", \"city_id\": 410}}"));
        ShippingAddressesActivityBeta list = openAddressList();
        assertEquals("House 5, Street 9, DHA Phase 6", list.getSelectedShippingAddress().address); // the seed address, preselected
        // The step header, "Add new address", then the address cards apart; the picked card's outline is drawn round it.
        RecyclerView rows = list.findViewById(R.id.rvShippingAddress);
        View picked = rows.getChildAt(0).findViewById(R.id.stroke_outline), other = rows.getChildAt(1).findViewById(R.id.stroke_outline);
        assertEquals(app.getString(R.string.add_new_address), ((TextView) list.findViewById(R.id.addNew)).getText().toString());
        assertReadsTopDown(list.findViewById(R.id.progress_header_widget), list.findViewById(R.id.addNew), picked, other);
        // p and o hold the x and y window positions of the two outlines. The other card's top must
        // lie below the picked card's bottom, so the cards do not overlap.
        int[] p = new int[2], o = new int[2];
        picked.getLocationInWindow(p);
        other.getLocationInWindow(o);
        assertTrue(o[1] > p[1] + picked.getHeight() && p[0] > 0); // apart, and in from the screen's edge
        assertTrue(picked.getHeight() > picked.findViewById(R.id.service_card).getHeight()); // the outline round the card
        // Drawables are compared by ConstantState because each getDrawable call returns a separate
        // instance. An equal constant state means the picked card uses the same outlined
        // background.
        assertEquals(list.getDrawable(R.drawable.oultined_blue_layout).getConstantState(), picked.getBackground().getConstantState());
        assertNotEquals(picked.getBackground().getConstantState(), other.getBackground().getConstantState());

        // The row's edit action opens the form filled with the address.
        list.navigateToEditAddressActivity(list.getSelectedShippingAddress());
        // The edit action only starts the form. Robolectric does not launch a started activity by
        // itself, so the test takes the intent from the shadow and builds the form from it.
        Intent toForm = Shadows.shadowOf(list).getNextStartedActivity();
        EditShippingAddressesActivityBeta form = Robolectric.buildActivity(EditShippingAddressesActivityBeta.class, toForm).setup().get();
        settle();
        assertEquals("House 5, Street 9, DHA Phase 6", field(form, R.id.shipping_address_complete_address).getText().toString());
        field(form, R.id.shipping_address_complete_address).setText("Flat 3, Block B, Clifton Towers");
        assertEquals(app.getString(R.string.save_address), ((TextView) form.findViewById(R.id.save_address)).getText().toString());
        assertWholeOnScreen(form.findViewById(R.id.save_address));
        form.findViewById(R.id.save_address).performClick();
        settle();

        assertTrue(form.isFinishing());
        String stored = addressesOnServer();
        assertTrue(stored, stored.contains("Flat 3, Block B, Clifton Towers"));
        // Editing replaces the address instead of adding one, so the old seed text must be gone
        // from the stored list.
        assertFalse(stored, stored.contains("House 5, Street 9"));
    }

    /** An address opened for editing keeps its recipient's name; the account's name fills only a new address. */
    @Test
    public void anEditedAddressKeepsItsRecipientsName() throws Exception {
        Session.put("user_full_name_key", "Ayesha Malik"); // the account's name is not the seed address's recipient
        ShippingAddressesActivityBeta list = openAddressList();
        list.navigateToEditAddressActivity(list.getSelectedShippingAddress());
        EditShippingAddressesActivityBeta form = Robolectric.buildActivity(EditShippingAddressesActivityBeta.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        // The form shows the recipient stored with the address, not the account name kept in
        // Session.
        assertEquals("Ayesha Khan", field(form, R.id.shipping_address_name).getText().toString());

        form.findViewById(R.id.save_address).performClick();
        settle();

        assertTrue(form.isFinishing());
        String stored = addressesOnServer();
        assertTrue(stored, stored.contains("Ayesha Khan") && !stored.contains("Ayesha Malik"));
    }

    @Test
    public void anAddressIsDeletedFromTheAddressList() throws Exception {
        ShippingAddressesActivityBeta list = openAddressList();

        list.deleteAddress(list.getSelectedShippingAddress()); // the row's delete action
        settle();

        assertEquals("Address deleted", ShadowToast.getTextOfLatestToast());
        // The seed user's only address has been removed, so the reloaded list shows its
        // empty-result view and the server answers an empty array.
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_result).getVisibility()); // the list reloaded empty
        assertEquals("[]", addressesOnServer());
    }

    /** The checkout's address list, as the cart opens it (with the cart's items). */
    private ShippingAddressesActivityBeta openAddressList() throws InterruptedException {
        // The list is given a CheckoutListingDTO under the "cartData" extra, as the cart passes
        // its items when it opens checkout.
        Intent toList = new Intent(app, ShippingAddressesActivityBeta.class)
                .putExtra("cartData", new CheckoutListingDTO(9250, List.of(new CheckoutProductDTO(7004, 1))));
        ShippingAddressesActivityBeta list = Robolectric.buildActivity(ShippingAddressesActivityBeta.class, toList).setup().get();
        settle();
        return list;
    }

    private EditShippingAddressesActivityBeta openForm() throws InterruptedException {
        // A null address gives the intent for a new, empty address. This is the case in which the
        // name field is filled from Session.
        Intent intent = NavigationMediator.getEditShippingAddressesActivityIntent(app, null);
        EditShippingAddressesActivityBeta form = Robolectric.buildActivity(EditShippingAddressesActivityBeta.class, intent).setup().get();
        settle();
        return form;
    }

    /**
     * The text fields are filled first. Tapping the city field then opens a selection list where
     * "Lahore" is picked, and an area list follows if the city has one. settle() runs after each
     * tap so that the next list has appeared before it is used.
     */
    private static void fillForm(EditShippingAddressesActivityBeta form, String name, String phone, String address) throws InterruptedException {
        field(form, R.id.shipping_address_name).setText(name);
        field(form, R.id.shipping_address_phone).setText(phone);
        field(form, R.id.shipping_address_complete_address).setText(address);
        field(form, R.id.shipping_address_city).performClick();
        settle();
        pick(form, "Lahore");
        settle();
        pickFirstIfOpen(form);
        settle();
    }

    /**
     * Each form field is a module layout holding its own et_content EditText. The id is therefore
     * looked up inside that module's view, because several fields share the same inner id.
     */
    private static EditText field(Activity a, int module) {
        return a.findViewById(module).findViewById(R.id.et_content);
    }

    /**
     * The validation message also sits inside the field's module, under the shared
     * tv_validation_error id.
     */
    private static String error(Activity a, int module) {
        return ((TextView) a.findViewById(module).findViewById(R.id.tv_validation_error)).getText().toString();
    }

    /** The user's addresses as stubs/api-server answers them to the app's address list call. */
    private String addressesOnServer() throws Exception {
        // Returns the user_shipping_addresses JSON array as a string, so tests check it with
        // contains(), and an empty list reads "[]".
        return com.google.gson.JsonParser.parseString(get(server.baseUrl() + "/user_shipping_addresses.json?access_token=" + SEED_TOKEN))
                .getAsJsonObject().get("user_shipping_addresses").toString();
    }

    /** The city's area list, when the city has areas: its first area. */
    private static void pickFirstIfOpen(FragmentActivity activity) {
        // shownSelectionList gives null when no list is open, so a city without areas is left as
        // it was picked.
        if (shownSelectionList(activity) != null) pick(activity, null);
    }
}
