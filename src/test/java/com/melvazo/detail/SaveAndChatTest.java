/*
 * Drives CarDetailActivity for one fixed ad with a signed-in user and checks two actions against
 * the stub server. The save tests toggle the save menu item and then reload the page to show that
 * the saved flag comes back from the server. The chat test finds the contact bar's listening chat
 * button, passes the safety-tips dialog and looks through the queue of started activities for the
 * chat screen. openDetail loads the page and forces a phone-sized layout, and each test calls it
 * before touching any view.
 */
package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.melvazo.R;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.composeActivities.chat.ChatThreadActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Beside call and SMS (ContactSellerTest): from an ad's page a signed-in user saves
 * the ad (/users/save-ad.json; the page opened again shows it saved; the same action again takes it
 * off, /users/remove-selected-ads.json) and opens the chat with the
 * seller after the safety tips (/users/can_create_new_conversation.json, then ChatThreadActivity
 * for the ad).
 */
@RunWith(AppTestRunner.class)
public class SaveAndChatTest extends AppTestCase {

    /**
     * The trailing 5001 is the ad's id, which the chat intent later carries as ad_listing_id.
     */
    private static final String SLUG = "/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001";

    /**
     * Every test here needs a signed-in user, because saving and chatting both act for that user.
     */
    @Before
    public void setUp() {
        signIn();
    }

    @Test
    public void theSaveActionSavesTheAdAtTheServer() throws Exception {
        CarDetailActivity detail = openDetail();
        // The ad starts unsaved, so the first menu tap must save it rather than remove it.
        assertFalse(detail.getCurrentAdDetail().isSaveAd());
        shadowOf(detail).clickMenuItem(R.id.action_save_ad);
        settle();

        assertTrue(detail.getCurrentAdDetail().isSaveAd());
        // A second page built from the same slug reloads the ad, so this passes only if the server
        // stored the save.
        assertTrue(openDetail().getCurrentAdDetail().isSaveAd());
    }

    @Test
    public void theSameActionOnASavedAdTakesItOffTheSavedAds() throws Exception {
        CarDetailActivity detail = openDetail();
        shadowOf(detail).clickMenuItem(R.id.action_save_ad);
        settle();
        assertTrue(detail.getCurrentAdDetail().isSaveAd());
        // The same menu item a second time on a now-saved ad sends the removal instead.
        shadowOf(detail).clickMenuItem(R.id.action_save_ad);
        settle();

        assertFalse(detail.getCurrentAdDetail().isSaveAd());
        // A fresh load shows the removal reached the server, not just the in-memory ad.
        assertFalse(openDetail().getCurrentAdDetail().isSaveAd());
    }

    @Test
    public void theChatButtonOpensTheChatWithTheSellerAfterTheSafetyTips() throws Exception {
        CarDetailActivity detail = openDetail();
        // The contact bar's chat button (the page holds more views with its id; this one listens).
        View chatButton = withListener(detail.getWindow().getDecorView(), R.id.email_detail_page);
        assertNotNull(chatButton);
        chatButton.performClick();
        settle();
        DialogFragment tips = null;
        // Only the dialog whose view holds a continue button counts as the tips; if several match,
        // the last one in the list is kept.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.btn_continue) != null) tips = (DialogFragment) f;
        }
        assertNotNull("the safety tips come first", tips);
        tips.getView().findViewById(R.id.btn_continue).performClick();
        settle();

        Intent chat = shadowOf(app).getNextStartedActivity();
        // Skips earlier starts that are implicit (no component) or aimed elsewhere; the loop ends
        // on null once the queue is empty, which the next assert reports.
        while (chat != null && (chat.getComponent() == null || !ChatThreadActivity.class.getName().equals(chat.getComponent().getClassName()))) {
            chat = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(chat);
        assertEquals(5001, chat.getIntExtra("ad_listing_id", -1));
        assertEquals("Toyota Corolla Altis 1.6 2019", chat.getStringExtra("conversation_title"));
        assertEquals("AdListing", chat.getStringExtra("TYPE"));
    }

    private CarDetailActivity openDetail() throws InterruptedException {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, SLUG, "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        View root = detail.getWindow().getDecorView();
        // Lays the whole window out at exactly 1080×1920 px so every view has real bounds before
        // the tests click it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return detail;
    }

    /**
     * Depth-first search in child order that returns the first view with this id and a click
     * listener, or null if no view has both.
     */
    private static View withListener(View view, int id) {
        if (view.getId() == id && view.hasOnClickListeners()) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withListener(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
