package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.schemas.active.CarModelGenerations;
import com.melvazo.db.schemas.active.CarVersionSpecifications;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.detail.CarDetailTest;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.activities.AdUpsellActivity;
import com.melvazo.sell.activities.CarSellActivityVariantA;
import com.melvazo.sell.fragments.AddPicturesFragment;
import com.melvazo.sell.fragments.ContactInfoSellFormFragment;
import com.melvazo.sell.fragments.SelectionListFragment;
import com.melvazo.sell.fragments.SellFormCarDetailsFragment;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * VariantA form: a car ad posted through the step-by-step CarSellActivityVariantA, opened with the
 * intent its caller (the sell-it-for-me request screen's "post a normal ad", when remote config turns the new sell
 * form on) builds: city, area, model year, make and model, version (the car data of the app's start lists the
 * model's), registration city, then the details step (engine, capacity, mileage, price, transmission, assembly, body
 * colour, description), the pictures step (skipped: pictures are optional here), contact info and "post".
 * stubs/api-server stores the ad, it is in My Ads, and the upsell offer follows.
 */
@RunWith(AppTestRunner.class)
public class SellCarVariantATest extends SellFormTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone
    public void theStepByStepCarFormPostsTheAd() throws Exception {
        CarSellActivityVariantA form = openAtDetails();
        View details = fillDetails(form);
        pickColour(details, "White");
        // The chips picked are drawn chosen, as Cash (chosen by default) is.
        List<Integer> shown = new ArrayList<>();
        for (String chip : new String[] {"Petrol", "Cash", "Automatic", "Local"}) shown.add(shownColour((com.google.android.material.chip.Chip) findText(details, chip)));
        assertEquals(java.util.Collections.nCopies(4, shown.get(1)), shown);
        // The details step, back at its top, reads top down (toolbar, steps' chips, first field) and scrolls to its last field above Continue.
        details.findViewById(R.id.sv_root_view).scrollTo(0, 0);
        assertReadsTopDown(details.findViewById(R.id.toolbar), details.findViewById(R.id.chips_group), details.findViewById(R.id.select_module_engine_type_sell));
        details.findViewById(R.id.sv_root_view).scrollTo(0, 100000);
        assertReadsTopDown(details.findViewById(R.id.select_module_user_comments_sell), details.findViewById(R.id.next_btn));
        assertWholeOnScreen(details.findViewById(R.id.next_btn));
        details.findViewById(R.id.next_btn).performClick();
        settle();

        // The pictures step reads top down (photo guide's header, its pages, the pictures grid) with
        // a labelled Continue at its foot; the contact step: name, mobile number, then a labelled Post ad.
        View pictures = top(form, AddPicturesFragment.class);
        TextView toContact = pictures.findViewById(R.id.btn_continue_camera_tips);
        assertEquals(app.getString(R.string.lbl_continue), toContact.getText().toString());
        assertWholeOnScreen(toContact);
        assertReadsTopDown(pictures.findViewById(R.id.camGuideHeader), pictures.findViewById(R.id.viewpager_camera_guide),
                pictures.findViewById(R.id.grid_view_pictures), toContact);
        // On each page of the photo guide its items stand three a row, each drawn with a size; the first
        // picture box shows its icon over its Add photos.
        ViewGroup guide = pictures.findViewById(R.id.viewpager_camera_guide);
        for (int p = 0; p < guide.getChildCount(); p++) {
            for (int r = 0; r < ((ViewGroup) guide.getChildAt(p)).getChildCount(); r++) {
                ViewGroup row = (ViewGroup) ((ViewGroup) guide.getChildAt(p)).getChildAt(r);
                for (int i = 0; i < row.getChildCount(); i++) {
                    View item = row.getChildAt(i);
                    assertTrue(item.getWidth() > 0 && item.getHeight() > 0 && (i == 0 || row.getChildAt(i - 1).getRight() <= item.getLeft()));
                }
            }
        }
        View box = ((RecyclerView) pictures.findViewById(R.id.grid_view_pictures)).getChildAt(0);
        android.widget.ImageView plus = box.findViewById(R.id.plus_image);
        assertTrue(plus.getDrawable() != null && plus.isShown() && plus.getHeight() > 0);
        assertReadsTopDown(plus, findText(box, app.getString(R.string.add_photos)));
        toContact.performClick();
        settle();
        View contact = top(form, ContactInfoSellFormFragment.class);
        TextView post = contact.findViewById(R.id.postAd);
        assertEquals(app.getString(R.string.lbl_post_ad), post.getText().toString());
        assertWholeOnScreen(post);
        assertReadsTopDown(contact.findViewById(R.id.input_module_username_sell), contact.findViewById(R.id.input_module_user_mobile_phone_sell), post);
        type(form, R.id.input_module_username_sell, "Ayesha");
        type(form, R.id.input_module_user_mobile_phone_sell, "03001234567");
        shadowOf(app).clearNextStartedActivities();
        contact.findViewById(R.id.postAd).performClick();
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdUpsellActivity.class.getName(), next.getComponent().getClassName());
        String slug = next.getBundleExtra("UPSELLING_BUNDLE").getString("urlSlug");
        assertTrue(slug, slug.matches("/used-cars/honda-civic-oriel-1-8-2020-for-sale-in-karachi-\\d+"));
        String myAds = get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN);
        assertTrue(myAds, myAds.contains("\"title\":\"Honda Civic Oriel 1.8 2020\"") && myAds.contains("\"mileage\":\"45000\""));
        // The ad keeps what was entered: its page reads the version in its title and the transmission in its
        // strip, and a search filtered by each of the car's chosen details finds it.
        CarDetailActivity page = Screens.open(CarDetailActivity.class, NavigationMediator.getDetailActivityIntentWithUrlSlug(app, slug, "MyAds"));
        assertEquals("Honda Civic Oriel 1.8 2020", ((TextView) page.findViewById(R.id.txt_view_ad_title_detailpage)).getText().toString());
        assertEquals("Automatic", ((TextView) CarDetailTest.scrolledTo(page, R.id.ll_icon_text).findViewById(R.id.tv_tranmission_ad_detail)).getText().toString());
        String found = get(server.baseUrl() + "/used-cars/search/-/tr_automatic/assembly_local/cl_white/rg_karachi/ec_1800_1800.json");
        assertTrue(found, found.contains(slug));
    }

    /** The details step, as the one-page car form, insists on a body colour before the pictures step. */
    @Test
    public void withoutABodyColourTheDetailsStepStays() throws Exception {
        CarSellActivityVariantA form = openAtDetails();
        View details = fillDetails(form);
        details.findViewById(R.id.next_btn).performClick();
        settle();

        top(form, SellFormCarDetailsFragment.class);
        android.widget.TextView error = details.findViewById(R.id.multi_selector_body_color_container).findViewById(R.id.txt_view_error_help_text);
        assertEquals(app.getString(R.string.field_is_required), error.getText().toString());
    }

    /** A step chip above the details step (the area, "Clifton") clears the steps and reopens that step's list. */
    @Test
    public void aStepChipReopensItsStep() throws Exception {
        CarSellActivityVariantA form = openAtDetails();
        View details = top(form, SellFormCarDetailsFragment.class);
        findText(details.findViewById(R.id.chips_group), "Clifton").performClick();
        settle();

        assertEquals(1, form.getSupportFragmentManager().getBackStackEntryCount());
        // Every control shown has words: the details step's Continue (its call-for-price box and chassis field, which
        // this step never sets up, hidden), the area step's skip button and search field
        View area = top(form, SelectionListFragment.class);
        assertEquals(Arrays.asList(app.getString(R.string.lbl_continue), View.GONE, View.GONE, app.getString(R.string.skip), app.getString(R.string.search_lbl)),
                Arrays.asList(((TextView) details.findViewById(R.id.next_btn)).getText().toString(), details.findViewById(R.id.cb_call_for_price).getVisibility(),
                        details.findViewById(R.id.input_module_chassis_num_sell).getVisibility(), ((TextView) area.findViewById(R.id.tv_skip_action)).getText().toString(),
                        String.valueOf(((TextView) area.findViewById(R.id.filterQuery)).getHint())));
        tapRow(form, "Clifton");
    }

    /**
     * The version step heads each generation of the year on its first version: a 2020 Civic's earlier generation
     * (2012 - 2020) lists the Oriel 1.8 once though its years come in two spec rows, and the generation after it
     * (2016 - 2021, the car data's) and "Other" are headed on their own rows.
     */
    @Test
    public void theVersionStepHeadsEachGenerationOnItsFirstVersion() throws Exception {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(app);
        CarModelGenerations earlier = new CarModelGenerations();
        earlier.id = 2100;
        earlier.name = "Civic";
        earlier.url_slug = "civic";
        earlier.launch_year = "2012";
        earlier.close_year = "2020";
        earlier.car_model_id = 21;
        db.carModelGenerationsDAO().insertCarModelGenerations(earlier);
        for (int[] years : new int[][] {{202111, 2012, 2015}, {302111, 2016, 2020}}) {
            CarVersionSpecifications spec = new CarVersionSpecifications();
            spec.id = years[0];
            spec.gId = 2100;
            spec.car_version_id = 2111;
            spec.capacity = "1800";
            spec.start_year = years[1];
            spec.end_year = years[2];
            db.carVersionSpecificationsDAO().insertCarVersionSpec(spec);
        }
        signIn();
        CarSellActivityVariantA form = Robolectric.buildActivity(CarSellActivityVariantA.class,
                new Intent(app, CarSellActivityVariantA.class)).setup().get();
        settle();
        for (String row : new String[] {"Karachi", "Clifton", "2020", "Civic"}) tapRow(form, row);

        ListView rows = top(form, SelectionListFragment.class).findViewById(R.id.userCityListView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            TextView heading = row.findViewById(R.id.section_header_make);
            shown.add((heading == null ? "" : heading.getText() + ": ") + ((TextView) row.findViewById(R.id.tv_simpleText_version_list_item)).getText());
        }
        assertEquals(List.of("2012 - 2020: Oriel 1.8", "2016 - 2021: Oriel 1.8", app.getString(R.string.lbl_other) + ": " + app.getString(R.string.lbl_unknown)), shown);
    }

    /** The form as its caller opens it, through the list steps: city, area, year, make and model, version, registration city. */
    private CarSellActivityVariantA openAtDetails() throws InterruptedException {
        signIn();
        CarSellActivityVariantA form = Robolectric.buildActivity(CarSellActivityVariantA.class,
                new Intent(app, CarSellActivityVariantA.class)).setup().get();
        settle();
        for (String row : new String[] {"Karachi", "Clifton", "2020", "Civic", "Oriel 1.8", "Karachi"}) tapRow(form, row);
        return form;
    }

    private View fillDetails(CarSellActivityVariantA form) throws InterruptedException {
        View details = top(form, SellFormCarDetailsFragment.class);
        tapChip(form, R.id.select_module_engine_type_sell, "Petrol");
        type(form, R.id.input_module_engine_capacity_sell, "1800");
        type(form, R.id.input_module_engine_mileage_sell, "45000");
        type(form, R.id.input_module_price_sell, "6500000");
        tapChip(form, R.id.radio_selection_module_transmission_type_chips_sell, "Automatic");
        tapChip(form, R.id.radio_selection_module_assembly_type_chips_sell, "Local");
        type(form, R.id.select_module_user_comments_sell, "Company maintained, original paint, single owner.");
        return details;
    }

    private static void pickColour(View details, String colour) throws InterruptedException {
        View swatch = findText(details.findViewById(R.id.multi_selector_body_color_container), colour);
        while (!(swatch.getParent() instanceof RecyclerView)) swatch = (View) swatch.getParent();
        swatch.performClick();
        settle();
    }

    /** The view of the step shown now (the fragment added last), which must be of the given kind and hide the steps under it. */
    private static View top(CarSellActivityVariantA form, Class<? extends Fragment> kind) {
        List<Fragment> steps = form.getSupportFragmentManager().getFragments();
        Fragment shown = steps.get(steps.size() - 1);
        assertEquals(kind, shown.getClass());
        assertTrue("the earlier steps show through", shown.getView().isOpaque());
        return shown.getView();
    }

    /** Taps the row of the step's list whose label contains the text. */
    private static void tapRow(CarSellActivityVariantA form, String text) throws InterruptedException {
        ListView rows = top(form, SelectionListFragment.class).findViewById(R.id.userCityListView);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            String label = ((ISelectionRecord) rows.getAdapter().getItem(i)).getLabel();
            labels.add(label);
            if (label != null && label.contains(text)) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError(text + " not in " + labels);
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
