/*
 * Robolectric tests of contacting a seller from an ad page. A signed-in user calls and texts
 * through the gallery's view model, and a buyer uses the page's bottom bar to call, text and chat.
 * A signed-out user gets the sign-in dialog, the offer sheet survives an activity recreation, and
 * the share button sends the ad's link. openDetail loads the ad by its slug and checks its title.
 * openGalleryFrom lays that page out and taps the slider to reach GalleryViewActivity. Signing in
 * is done by signIn() or by writing a token and id into Session before the page is built, and
 * assertBeside checks side-by-side placement in window coordinates.
 */
package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.composeActivities.chat.ChatThreadActivity;
import com.melvazo.composeActivities.galleryView.GalleryViewActivity;
import com.melvazo.composeActivities.galleryView.GalleryViewModel;
import com.melvazo.core.Session;
import com.melvazo.dialogs.login.LoginDialogForActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.modules.bottomsheets.SafetyTipsBottomSheet;
import com.melvazo.modules.bottomsheets.ShowMaxiumOfferBottomSheet;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * From an ad's page a signed-in user calls or texts the seller (numbers fetched from
 * stubs/api-server after the safety tips, the contact counted there) and shares the ad.
 */
@RunWith(AppTestRunner.class)
public class ContactSellerTest extends AppTestCase {

    /**
     * The seeded ad used by every test here; the share test also expects this slug at the end of
     * the shared link.
     */
    private static final String SLUG = "/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001";

    @Test
    public void aSignedInUserCallsAndTextsTheSeller() throws Exception {
        // Signing in must come before the gallery's contact actions; the signed-out test shows the
        // other branch, where these actions stop at a login dialog.
        signIn();
        GalleryViewActivity gallery = openGalleryFrom(openDetail());
        GalleryViewModel vm = gallery.getVm();

        // The safety tips come first; once they are accepted the call goes on.
        vm.onCallClick(gallery);
        // The first call click only raises the safety-tips flag; the call sheet and the number
        // come after the tips are accepted.
        assertTrue(vm.getShowSafetyTipsBottomSheet().getValue());
        // Accepting the tips resumes the pending call, and settle() waits for the number from the
        // server before the call-sheet flag and the number are read.
        vm.performActionAfterSafetyTips(gallery);
        settle();
        assertTrue(vm.getShowCallSellerBottomSheet().getValue());
        assertEquals("03001234567", vm.getPhoneNumber());

        // The dial helper is invoked directly rather than through the call sheet; its intent must
        // be ACTION_DIAL with a tel: URI built from the number.
        NavigationMediator.navigateToCallScreen(gallery, vm.getPhoneNumber());
        Intent dial = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:03001234567", dial.getDataString());

        // No further tips step is driven here; after settle() the next started intent must be an
        // sms: URI with the same number.
        vm.onSmsClick(gallery);
        settle();
        Intent sms = shadowOf(gallery).getNextStartedActivity();
        assertNotNull(sms);
        assertEquals("sms:03001234567", sms.getDataString());

        // Each contact was counted on the server, as the ad's page now shows.
        assertEquals(2, openDetail().getCurrentAdDetail().getPhoneCount());
    }

    /** On a phone the car page's contact bar is pinned at the foot of the screen, labelled, and a buyer's taps call, text and chat. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aBuyerCallsTextsAndChatsFromTheBarAtTheFootOfThePage() throws Exception {
        // The token and id go straight into Session before the page is built, so the bar acts for
        // a signed-in buyer.
        Session.put("user_access_token_key", "local-user-token-1003");
        Session.put("id", "1003");
        CarDetailActivity detail = openDetail();
        // This is the bar's "variant a"; the bottom of its visible rect must equal the decor
        // view's height, which pins it to the foot of the window.
        View bar = detail.findViewById(R.id.ll_bottom_sticky_button_blue_variant_a);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is visible, so the height
        // check runs only on a bar that is actually drawn.
        assertTrue(bar.getGlobalVisibleRect(shown) && shown.height() > 0);
        assertEquals(detail.getWindow().getDecorView().getHeight(), shown.bottom);
        // The chat button is found by the email button's id, and its label must read as Chat.
        TextView sms = bar.findViewById(R.id.sms_detail_page), chat = bar.findViewById(R.id.email_detail_page);
        assertEquals(app.getString(R.string.lbl_sms), sms.getText().toString());
        assertEquals(app.getString(R.string.lbl_chat), chat.getText().toString());
        assertEquals(app.getString(R.string.lbl_call_seller), ((TextView) bar.findViewById(R.id.tv_call_seller)).getText().toString());
        // Each of the three buttons (SMS, chat and call) must lie wholly on screen.
        for (View button : new View[] {sms, chat, bar.findViewById(R.id.call_button_detail_page)}) assertWholeOnScreen(button);

        // The call: the safety tips (their labelled Continue) come first, then the seller's number.
        bar.findViewById(R.id.call_button_detail_page).performClick();
        settle();
        // Only SafetyTipsBottomSheet fragments are clicked. If none is present, nothing is pressed
        // and the number check below fails.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof SafetyTipsBottomSheet)) continue;
            TextView proceed = f.getView().findViewById(R.id.btn_continue);
            assertEquals(app.getString(R.string.lbl_continue), proceed.getText().toString());
            proceed.performClick();
        }
        settle();
        // The seller's number is read from the latest dialog, which by this point must be the call
        // sheet.
        assertEquals("03001234567", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_seller_number)).getText().toString());

        sms.performClick();
        settle();
        // Screens.next(detail) returns the intent that the page started, here the SMS one.
        assertEquals("sms:03001234567", Screens.next(detail).getDataString());

        chat.performClick();
        settle();
        // The chat button must open ChatThreadActivity.
        assertEquals(ChatThreadActivity.class.getName(), Screens.next(detail).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aSignedOutUserIsAskedToSignInFirst() throws Exception {
        // No sign-in runs before this call click, so the flow has to stop before the safety tips.
        GalleryViewActivity gallery = openGalleryFrom(openDetail());
        GalleryViewModel vm = gallery.getVm();
        vm.onCallClick(gallery);
        settle();
        // Both flags stay false and the latest dialog must be the login dialog; the dialog's own
        // toString is the failure message if it is not.
        assertFalse(vm.getShowSafetyTipsBottomSheet().getValue());
        assertFalse(vm.getShowCallSellerBottomSheet().getValue());
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), ShadowDialog.getLatestDialog() instanceof LoginDialogForActivity);
        // The prompt reads the close mark beside its title, the carousel page's title over its text, the number,
        // the worded ways to sign in, then the Terms of use and Privacy policy links side by side.
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView title = prompt.findViewById(R.id.signin_screen_title);
        // The help carousel's first page view supplies the title and description whose order and
        // size are checked.
        View page = ((ViewPager) prompt.findViewById(R.id.helpCarouselViewPager)).getChildAt(0);
        TextView pageText = page.findViewById(R.id.tv_carousel_item_description);
        TextView mobile = prompt.findViewById(R.id.btn_mobile_login);
        TextView email = prompt.findViewById(R.id.btn_login);
        assertEquals(app.getString(R.string.lbl_sign_in_with_mobile_number), mobile.getText().toString());
        assertEquals(app.getString(R.string.continue_with_email), email.getText().toString());
        // assertReadsTopDown requires the views to lie in this order from top to bottom; the Terms
        // link stands for the link row, whose layout assertBeside checks.
        assertReadsTopDown(title, page.findViewById(R.id.tv_carousel_item_title), pageText, prompt.findViewById(R.id.etMobileNumber),
                prompt.findViewById(R.id.continue_with_mobile), mobile, email, prompt.findViewById(R.id.tv_terms_of_use));
        // Text sizes are compared in pixels, as getTextSize returns them, so the title must be
        // larger than the carousel text.
        assertTrue(title.getTextSize() > pageText.getTextSize());
        assertBeside(prompt.findViewById(R.id.ic_cancel), title);
        assertBeside(prompt.findViewById(R.id.tv_terms_of_use), prompt.findViewById(R.id.tv_privacy_policy));
    }

    /** The second view is drawn with a size right of the first, on the same line. */
    private static void assertBeside(View left, View right) {
        // The window location gives each view's top-left corner. For example, a left view at x=10
        // that is 40 wide ends at 50, so the right view must start at 50 or later.
        int[] l = new int[2];
        int[] r = new int[2];
        left.getLocationInWindow(l);
        right.getLocationInWindow(r);
        // The vertical test requires overlap. For example, a left view at y=100 that is 30 high
        // and a right view at y=110 that is 20 high give 110<130 and 100<130, so both pass. The
        // size checks reject a zero-height left view or a zero-width right view.
        assertTrue(left + " / " + right, left.getHeight() > 0 && right.getWidth() > 0 && l[0] + left.getWidth() <= r[0]
                && r[1] < l[1] + left.getHeight() && l[1] < r[1] + right.getHeight());
    }

    /** A buyer's offer sheet, open when the phone turns, comes back and still refuses an offer above the ad's price. */
    @Test
    public void theOfferSheetStaysOpenWhenThePhoneTurns() throws Exception {
        // The same signed-in buyer as the bar test, set before the page is built.
        Session.put("user_access_token_key", "local-user-token-1003");
        Session.put("id", "1003");
        // The controller is kept so that the same activity can be taken through pause, stop, save
        // and destroy later.
        ActivityController<CarDetailActivity> page = Robolectric.buildActivity(CarDetailActivity.class,
                NavigationMediator.getDetailActivityIntentWithUrlSlug(app, SLUG, "HomeFeaturedAdsWidget")).setup();
        settle();
        // What the Make an offer button runs (shown only for a sell-it-for-me car under a remote flag; the stand-in marks none).
        page.get().onMakeAnOfferClickActions();
        settle();

        // Rotation is simulated: the state is saved into this bundle, the activity is destroyed,
        // and a new one built from the same intent is restored with setup(state).
        Bundle state = new Bundle();
        page.pause().stop().saveInstanceState(state).destroy();
        CarDetailActivity turned = Robolectric.buildActivity(CarDetailActivity.class, page.getIntent()).setup(state).get();
        settle();
        ShowMaxiumOfferBottomSheet sheet = null;
        // The fragment manager must have restored the sheet from the saved state; the last match
        // is kept, and null fails the check below.
        for (Fragment f : turned.getSupportFragmentManager().getFragments()) if (f instanceof ShowMaxiumOfferBottomSheet) sheet = (ShowMaxiumOfferBottomSheet) f;
        assertNotNull(sheet);
        // An offer of 5,000,000 lies above the range's upper end, so Continue must leave the sheet
        // added and show the range error.
        sheet.getPriceModule().setText("5000000");
        sheet.getView().findViewById(R.id.btn_continue).performClick();
        settle();
        assertTrue(sheet.isAdded());
        // The exact text, including its thousands separators, is compared.
        assertEquals("Valid price range is 0 - 4,850,000",
                ((TextView) sheet.getView().findViewById(R.id.txt_view_error_help_text)).getText().toString());
    }

    @Test
    public void theShareButtonSharesTheAdsLink() throws Exception {
        // No sign-in is set up here; sharing is expected to work on the page as loaded.
        CarDetailActivity detail = openDetail();
        View share = detail.findViewById(R.id.btn_share_ad);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();

        // Sharing goes through a chooser, and the actual SEND intent is wrapped in the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text must contain the ad's title and the test server's base URL joined to the slug.
        assertTrue(text, text.contains("Toyota Corolla Altis 1.6 2019") && text.contains(server.baseUrl() + SLUG));
    }

    /**
     * Used both to open the page and, after contacts, to reload it so that a fresh phone count
     * comes from the server.
     */
    private CarDetailActivity openDetail() throws InterruptedException {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, SLUG, "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("Toyota Corolla Altis 1.6 2019", detail.getCurrentAdDetail().getTitle());
        return detail;
    }

    /** The slider's tap, as in GalleryTest. */
    private GalleryViewActivity openGalleryFrom(CarDetailActivity detail) throws InterruptedException {
        // The same forced 1080 by 1920 layout as in the carousel test, so the slider's first page
        // view exists before it is clicked.
        ViewPager slider = detail.getDetailPagePicturesViewHolder().getViewPager();
        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        slider.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The tap must open the gallery activity, which is then built from the recorded intent.
        assertEquals(GalleryViewActivity.class.getName(), next.getComponent().getClassName());
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, next).setup().get();
        settle();
        return gallery;
    }
}
