package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.composeActivities.searchListings.AccessorySearchActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.search.UpdateServicesTest;
import com.melvazo.sell.activities.AdUpsellActivity;
import com.melvazo.sell.activities.SellAccessorySingleFormActivity;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A part ad posted through SellAccessorySingleFormActivity (the navigator's sell
 * intent for parts): picture from the gallery, city, category, title, price, description and
 * contact; stubs/api-server stores it and the upsell offer follows. A missing title stops the form.
 * The category list offers the sub categories of the server's parts categories file.
 * The upsell that follows reads its feature lines.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class SellPartTest extends SellFormTestCase {

    @Before
    public void signInSeedUser() throws Exception {
        signIn();
        UpdateServicesTest.firstStart(app);
    }

    @Test
    public void aFilledPartFormPostsTheAd() throws Exception {
        SellAccessorySingleFormActivity form = openForm();
        // The picture box is drawn, labelled, and tapped where it is drawn; Done is labelled at the form's foot.
        android.view.ViewGroup box = form.findViewById(R.id.ll_view_choose_pictures);
        assertEquals(app.getString(R.string.add_photos), ((TextView) box.getChildAt(1)).getText().toString());
        tapToAddPictureFromGallery(form, R.id.ll_view_choose_pictures);
        // Submitted with no city and no category picked, the form stays and reads what each lacks.
        tapButton(form, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        TextView cityError = form.findViewById(R.id.select_module_city_sell).findViewById(R.id.txt_view_error_help_text);
        TextView categoryError = form.findViewById(R.id.select_module_make_model_sell).findViewById(R.id.txt_view_error_help_text);
        assertEquals(app.getString(R.string.alert_city), cityError.getText().toString());
        assertEquals(app.getString(R.string.alert_accessory_category), categoryError.getText().toString());
        fill(form, "Rubber Floor Mats (Set of 4)");
        settle();
        // Typed, the title, price, comments and name each keep their caption above the field.
        int[] typed = {R.id.select_module_title_sell, R.id.input_module_price_sell, R.id.select_module_user_comments_sell, R.id.input_module_username_sell};
        String[] captions = {"Title", "Price", "Comments", "Name"};
        for (int i = 0; i < typed.length; i++) {
            android.view.View module = form.findViewById(typed[i]);
            TextView caption = module.findViewById(R.id.tv_input_module_hint_expanded);
            assertEquals(captions[i], caption.getText().toString());
            assertReadsTopDown(caption, module.findViewById(R.id.text_input_layout));
        }

        assertTrue(form.findViewById(R.id.btn_done_short_sell_form_car).getTop()
                > form.findViewById(R.id.input_module_user_mobile_phone_sell).getBottom());
        tapButton(form, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AdUpsellActivity.class.getName(), next.getComponent().getClassName());
        String slug = next.getBundleExtra("UPSELLING_BUNDLE").getString("urlSlug");
        assertTrue(slug, slug.matches("/accessories-spare-parts/rubber-floor-mats-set-of-4-for-sale-in-karachi-\\d+"));
        // The part ad's upsell reads its three feature lines (the layout's own) under "Get your ad featured".
        AdUpsellActivity upsell = Screens.open(AdUpsellActivity.class, next);
        int[] lines = {R.id.textView1, R.id.textView2, R.id.textView3};
        int[] words = {R.string.upsell_feature_text1, R.string.quicker_sale, R.string.more_response};
        for (int i = 0; i < lines.length; i++) {
            TextView line = upsell.findViewById(lines[i]);
            assertEquals(app.getString(words[i]), line.getText().toString());
            assertWholeOnScreen(line);
        }
        String myAds = get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN);
        assertTrue(myAds, myAds.contains("\"title\":\"Rubber Floor Mats (Set of 4)\""));

        // The part keeps its category (Floor Mats, of Interior): the category's parts list it. And
        // its sub category, as the parts filter's Part information applies Floor Mats.
        NavigationMediator.navigateToUsedParts(app, "/accessories-spare-parts/search/-/ctg_interior/sctg_floor-mats", "HomeBuyNowCard");
        AccessorySearchActivity parts = Screens.open(AccessorySearchActivity.class, shadowOf(app).getNextStartedActivity());
        List<String> shown = ComposeTaps.shownTexts(parts.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Rubber Floor Mats (Set of 4)"));
    }

    @Test
    public void aPartAdNeedsATitle() throws Exception {
        SellAccessorySingleFormActivity form = openForm();
        tapToAddPictureFromGallery(form, R.id.ll_view_choose_pictures);
        fill(form, "");

        tapButton(form, R.id.btn_done_short_sell_form_car, R.string.lbl_submit);
        settle();

        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertFalse(form.isFinishing());
        TextView error = form.findViewById(R.id.select_module_title_sell).findViewById(R.id.txt_view_error_help_text);
        assertEquals(app.getString(R.string.alert_accessory_title), error.getText().toString());
        assertFalse(get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN).contains("Floor Mats"));
    }

    private SellAccessorySingleFormActivity openForm() throws InterruptedException {
        Intent intent = NavigationMediator.getSellIntentForParts(app, "HomeSellButton");
        SellAccessorySingleFormActivity form = Robolectric.buildActivity(SellAccessorySingleFormActivity.class, intent).setup().get();
        settle();
        return form;
    }

    private static void fill(SellAccessorySingleFormActivity form, String title) throws InterruptedException {
        choose(form, R.id.select_module_city_sell, "Karachi");
        // The category list is drawn with the categories' sub categories, one of which is picked.
        tapOnScreen(form.findViewById(R.id.select_module_make_model_sell));
        settle();
        ListView categories = shownSelectionList(form).getDialog().findViewById(R.id.userCityListView);
        assertWholeOnScreen(categories);
        assertTrue(categories.getChildCount() > 0);
        pick(form, "Floor Mats");
        settle();
        type(form, R.id.select_module_title_sell, title);
        type(form, R.id.input_module_price_sell, "85000");
        type(form, R.id.select_module_user_comments_sell, "Thick rubber mats, no wear, fit most sedans.");
        type(form, R.id.input_module_username_sell, "Ayesha");
        type(form, R.id.input_module_user_mobile_phone_sell, "03001234567");
    }
}
