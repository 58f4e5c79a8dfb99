/*
 * Tests that two gallery pictures returned in one picker result are uploaded, can be reordered by
 * drag, and are posted and shown in that new order. The bike sell form opens the picker through
 * its "Choose from gallery" option. A ClipData result then carries two content URIs, whose bytes
 * come from suppliers registered on the shadow content resolver. The drag calls the module's
 * dragCallback directly with two view holders. After the form is filled and submitted, the
 * server's my-ads JSON and the bike detail page are checked for the swapped picture ids.
 */
package com.melvazo.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.composeComponents.bikeDetail.activities.BikesDetailActivity;
import com.melvazo.dto.Picture;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.activities.SellBikeSingleFormActivity;
import com.melvazo.sell.uimodules.PicturesModuleSingleSellForm;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pictures for an ad are picked several at once from the gallery (the image picker
 * stand-in's intent allows several, up to the form's limit of 20) and put in order by dragging; the
 * ad is posted with them in that order, the first being its cover.
 */
@RunWith(AppTestRunner.class)
public class PicturesTest extends SellFormTestCase {

    @Test
    public void picturesPickedTogetherAndReorderedArePostedInTheirNewOrder() throws Exception {
        signIn();
        SellBikeSingleFormActivity form = Robolectric.buildActivity(SellBikeSingleFormActivity.class,
                NavigationMediator.getSellIntentForBike(app, "HomeSellButton")).setup().get();
        settle();
        // Granted before the tap, so the gallery option is reached with the media permission
        // already held.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        form.findViewById(R.id.ll_view_choose_pictures).performClick();
        settle();
        pickOption(form, "Choose from gallery");
        settle();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // The picker intent the form started for a result must allow multiple selection.
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        byte[] png = png();
        Uri first = Uri.parse("content://media/external/images/media/51");
        Uri second = Uri.parse("content://media/external/images/media/52");
        // Each supplier returns a new stream over the same PNG bytes, so every read starts at byte
        // zero.
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(first, () -> new ByteArrayInputStream(png));
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(second, () -> new ByteArrayInputStream(png));
        // Multiple picks arrive as ClipData, not as the intent's data: newRawUri holds the first
        // URI and addItem appends the second, giving the order 51 then 52.
        ClipData picked = ClipData.newRawUri("pictures", first);
        picked.addItem(new ClipData.Item(second));
        Intent result = new Intent();
        result.setClipData(picked);
        // Hands the result back as if the picker returned RESULT_OK for the intent it started.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, result);
        settle();
        // Cleared so that the check after Done sees only what the submit started.
        shadowOf(app).clearNextStartedActivities();

        PicturesModuleSingleSellForm pictures = form.getPicturesModuleSingleSellForm();
        assertEquals(2, pictures.getAdapter().getAdapterItemsCount());
        // The ids are joined with '|', which split needs escaped as a regex; for example "a|b"
        // becomes {"a", "b"}.
        String[] uploaded = pictures.getAdapter().getPicturesAdapterHelper().getPictureIds().split("\\|");
        assertEquals(2, uploaded.length);

        // The second picture dragged in front of the first (the row shows one at a time), then let go.
        RecyclerView row = form.findViewById(R.id.rv_pictures_gallery);
        // A RecyclerView that was never laid out has no holders, so it is measured 1080 wide and
        // at most 400 tall and laid out before a holder is looked up.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, 400);
        RecyclerView.ViewHolder firstHolder = row.findViewHolderForAdapterPosition(0);
        // Position 1 has no holder until the row scrolls and lays out again, so the first holder
        // is kept beforehand.
        row.scrollToPosition(1);
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, 400);
        RecyclerView.ViewHolder secondHolder = row.findViewHolderForAdapterPosition(1);
        // The second holder is moved onto the first, then the idle state marks the drop.
        pictures.dragCallback.onMove(row, secondHolder, firstHolder);
        pictures.dragCallback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        // With ids "a|b", the order now reads "b|a".
        assertEquals(uploaded[1] + "|" + uploaded[0], pictures.getAdapter().getPicturesAdapterHelper().getPictureIds());

        choose(form, R.id.select_module_city_sell, "Lahore");
        choose(form, R.id.select_module_make_model_sell, "2022", "CD 70");
        choose(form, R.id.select_module_engine_reg_city_sell, "Lahore");
        choose(form, R.id.select_module_engine_type_sell, "4-stroke");
        type(form, R.id.input_module_price_sell, "150000");
        type(form, R.id.input_module_engine_mileage_sell, "12000");
        type(form, R.id.select_module_user_comments_sell, "Well kept, first owner, all documents complete.");
        type(form, R.id.input_module_username_sell, "Ayesha");
        type(form, R.id.input_module_user_mobile_phone_sell, "03001234567");
        form.findViewById(R.id.btn_done_short_sell_form_car).performClick();
        settle();

        assertNotNull(shadowOf(app).getNextStartedActivity());
        String myAds = get(server.baseUrl() + "/users/my-ads.json?access_token=" + SEED_TOKEN);
        // The posted ad uses uploaded[1], the picture dragged to the front, as its picture.
        assertTrue(myAds, myAds.contains("/images/ad-picture-" + uploaded[1] + ".png"));

        // The posted ad's page holds all its pictures, in the seller's order.
        Matcher slug = Pattern.compile("\"urlSlug\":\"([^\"]+)\"").matcher(myAds);
        assertTrue(slug.find());
        BikesDetailActivity page = Screens.open(BikesDetailActivity.class, NavigationMediator.getDetailActivityIntentWithUrlSlug(app, slug.group(1), "MyAds"));
        // The pictures come from the response in the view model's current UI state.
        Picture[] shown = page.getUsedBikesViewModel().getUiUsedBikesState().getValue().getResponse().getPictures();
        assertEquals(2, shown.length);
        // Index 0 must be the dragged picture, and index 1 the one picked first.
        assertTrue(shown[0].getOriginal(), shown[0].getOriginal().contains("/images/ad-picture-" + uploaded[1] + ".png"));
        assertTrue(shown[1].getOriginal(), shown[1].getOriginal().contains("/images/ad-picture-" + uploaded[0] + ".png"));
    }
}
