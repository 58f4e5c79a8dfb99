/*
 * Signs in as user 1002 through Session before each test, opens an ad's gallery from its detail
 * page, and asks for the seller's number. That request must start
 * SellerContactVerificationActivity instead of showing the call sheet. The tests then drive that
 * screen's views: submitting the number, the SMS resend link after the wait, entering the code,
 * the branch for a number that already exists, and unregistering the SMS receiver on destroy.
 * server.lastCodeSentTo reveals each texted code. receiveResult passes the screen's result back to
 * the gallery so the flow can continue there.
 */
package com.melvazo.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvazo.R;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.activities.users.SellerContactVerificationActivity;
import com.melvazo.activities.users.authenticated.UserSettingsActivity;
import com.melvazo.activities.users.authenticated.UserVerificationsActivity;
import com.melvazo.composeActivities.galleryView.GalleryViewActivity;
import com.melvazo.composeActivities.galleryView.GalleryViewModel;
import com.melvazo.core.Session;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/**
 * Verify a mobile number for contacting: a signed-in user without a number (seed user
 * 1002) asks for a seller's number; the server answers mobile_verified=false, so the app opens
 * SellerContactVerificationActivity; the typed number goes to /add-mobile-number.json, which texts
 * a code, and the code typed in the pin field is checked at /add-mobile-number/verify.json. Back on
 * the ad the seller's number is now given, and settings' verifications list the new number.
 */
@RunWith(AppTestRunner.class)
public class MobileVerificationTest extends SignInTestBase {

    /**
     * The detail page is opened by this ad slug in openGallery; the asserted seller number
     * 03001234567 belongs to that ad's seller.
     */
    private static final String SLUG = "/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001";
    /**
     * A number that is not yet on any account, so submitting it leads to the OTP step. The
     * number-exists test types 03001234567 instead.
     */
    private static final String NEW_NUMBER = "03111234567";

    @Before
    public void setUp() {
        // Both keys are set before each test, so every flow runs as user 1002 without going
        // through a sign-in screen.
        Session.put("user_access_token_key", "local-user-token-1002");
        Session.put("id", "1002");
    }

    @Test
    public void aUserWithoutANumberVerifiesOneAndThenGetsTheSellersNumber() throws Exception {
        GalleryViewActivity gallery = openGallery();
        GalleryViewModel vm = gallery.getVm();
        // Fails inside the helper unless the verification screen was started; its intent is kept
        // for receiveResult later.
        Intent started = askForTheNumber(gallery, vm);
        SellerContactVerificationActivity screen = Robolectric.buildActivity(SellerContactVerificationActivity.class, started).setup().get();
        settle();

        ((EditText) screen.findViewById(R.id.etPhoneNumber)).setText(NEW_NUMBER);
        // Submitting a new number texts a code, and the screen then switches to its OTP layout.
        screen.findViewById(R.id.btnSubmitPhone).performClick();
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.enterOTPLayout).getVisibility());
        // Once the wait is over, "by SMS" texts a new code to the number, which the screen takes.
        String first = server.lastCodeSentTo(NEW_NUMBER);
        // Advances the main looper clock by 31 seconds, so the resend wait is over and the resend
        // text shows its links.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        TextView resend = screen.findViewById(R.id.tvResendText);
        // The resend text carries ClickableSpans. Only the span whose covered text contains "SMS"
        // is clicked, and any other resend option is left alone.
        Spanned links = (Spanned) resend.getText();
        for (ClickableSpan link : links.getSpans(0, links.length(), ClickableSpan.class)) {
            if (links.subSequence(links.getSpanStart(link), links.getSpanEnd(link)).toString().contains("SMS")) link.onClick(resend);
        }
        settle();
        // The resend must text a code that differs from the first one, so the test knows a new
        // code was actually sent.
        assertNotEquals(first, server.lastCodeSentTo(NEW_NUMBER));
        ((EditText) screen.findViewById(R.id.otpField)).setText(server.lastCodeSentTo(NEW_NUMBER));
        settle();

        // Typing the full code finishes the screen by itself; no submit button is pressed.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The OK result and its intent are passed to the gallery by hand, since Robolectric does
        // not pass results between activities.
        shadowOf(gallery).receiveResult(started, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        settle();
        assertTrue(vm.getShowCallSellerBottomSheet().getValue());
        // After verification the gallery opens the call sheet with the seller's number, and no
        // longer asks for verification.
        assertEquals("03001234567", vm.getPhoneNumber());

        UserSettingsActivity settings = Robolectric.buildActivity(UserSettingsActivity.class,
                new Intent(app, UserSettingsActivity.class)).setup().get();
        settle();
        // The verifications link is clicked through the activity's field, and the started intent
        // is read from the settings activity's shadow.
        settings.txtViewVerifications.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(UserVerificationsActivity.class.getName(), next.getComponent().getClassName());
        UserVerificationsActivity verifications = Robolectric.buildActivity(UserVerificationsActivity.class, next).setup().get();
        settle();
        // Exactly one mobile number is listed: the one verified above.
        assertEquals(1, verifications.mMobileNoAdapter.getCount());
        assertEquals("sana@example.com", verifications.mTvUserEmail.getText().toString());
    }

    @Test
    public void aWrongCodeShowsThePinErrorAndKeepsTheScreenOpen() throws Exception {
        GalleryViewActivity gallery = openGallery();
        SellerContactVerificationActivity screen = Robolectric.buildActivity(SellerContactVerificationActivity.class,
                askForTheNumber(gallery, gallery.getVm())).setup().get();
        settle();
        ((EditText) screen.findViewById(R.id.etPhoneNumber)).setText(NEW_NUMBER);
        screen.findViewById(R.id.btnSubmitPhone).performClick();
        settle();
        // The texted code is read so that a code certain to be wrong can be chosen: if the real
        // code is 000000 the test types 111111, otherwise it types 000000.
        String code = server.lastCodeSentTo(NEW_NUMBER);
        ((EditText) screen.findViewById(R.id.otpField)).setText(code.equals("000000") ? "111111" : "000000");
        settle();

        assertFalse(screen.isFinishing());
        // A refused code keeps the screen open and shows the pin error view.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvPinError).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: each step's labelled buttons are on the screen
    public void theSeedUsersOwnNumberIsTakenAndOffersSigningInWithIt() throws Exception {
        GalleryViewActivity gallery = openGallery();
        SellerContactVerificationActivity screen = Robolectric.buildActivity(SellerContactVerificationActivity.class,
                askForTheNumber(gallery, gallery.getVm())).setup().get();
        settle();
        // The submit button's label and full visibility are checked before any input, on the
        // phone-sized screen set in the Config above.
        assertLabelledOnScreen(screen, R.id.btnSubmitPhone, R.string.lbl_continue);
        ((EditText) screen.findViewById(R.id.etPhoneNumber)).setText("03001234567");
        screen.findViewById(R.id.btnSubmitPhone).performClick();
        settle();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.numberExistsLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.enterOTPLayout).getVisibility());
        // A null here shows that no code was texted for a number that already belongs to an
        // account.
        assertEquals(null, server.lastCodeSentTo("03001234567"));
        // Both ways on are labelled and drawn; "change number" goes back to the number step.
        assertLabelledOnScreen(screen, R.id.btnContinueWithNumber, R.string.lbl_continue_with_this_number);
        assertLabelledOnScreen(screen, R.id.btnChangeNumber, R.string.lbl_change_number);
        // Clicking change number must bring the number-entry layout back with its submit button.
        screen.findViewById(R.id.btnChangeNumber).performClick();
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.enterPhoneLayout).getVisibility());
        assertLabelledOnScreen(screen, R.id.btnSubmitPhone, R.string.lbl_continue);
    }

    /** Once the user leaves the screen, it no longer listens for the texted code. */
    @Test
    public void aClosedScreenNoLongerListensForTheCode() throws Exception {
        GalleryViewActivity gallery = openGallery();
        ActivityController<SellerContactVerificationActivity> screen = Robolectric.buildActivity(SellerContactVerificationActivity.class,
                askForTheNumber(gallery, gallery.getVm())).setup();
        settle();
        // Back is pressed first, and then the controller drives pause, stop and destroy, because
        // Robolectric does not end the lifecycle by itself.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();

        // Every receiver still registered with the application is checked. The failure message
        // names the receiver that still listens for the SMS action.
        for (ShadowApplication.Wrapper r : shadowOf(app).getRegisteredReceivers()) {
            assertFalse(r.getBroadcastReceiver().toString(), r.getIntentFilter().hasAction("PWSmSBroadCast"));
        }
    }

    private void assertLabelledOnScreen(Activity screen, int button, int label) {
        // Compares the button's text with the string resource and then requires that the whole
        // button lies within the screen.
        assertEquals(app.getString(label), ((TextView) screen.findViewById(button)).getText().toString());
        assertWholeOnScreen(screen.findViewById(button));
    }

    /** The call button's way (as in detail/ContactSellerTest): safety tips, then the seller-info request. */
    private static Intent askForTheNumber(GalleryViewActivity gallery, GalleryViewModel vm) throws InterruptedException {
        // onCallClick may show the safety tips sheet first. Continuing past it sends the
        // seller-info request, and with no verified number the app opens the verification screen
        // instead of the call sheet.
        vm.onCallClick(gallery);
        if (vm.getShowSafetyTipsBottomSheet().getValue()) vm.performActionAfterSafetyTips(gallery);
        settle();
        assertFalse(vm.getShowCallSellerBottomSheet().getValue());
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SellerContactVerificationActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The ad's page, then its slider's tap, as in detail/GalleryTest. */
    private GalleryViewActivity openGallery() throws InterruptedException {
        // The last argument is the source name the detail intent carries; the slug chooses the ad.
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, SLUG, "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        ViewPager slider = detail.getDetailPagePicturesViewHolder().getViewPager();
        View root = detail.getWindow().getDecorView();
        // The decor view is measured and laid out at an exact 1080 by 1920, so the ViewPager
        // creates its first page before getChildAt(0) is clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        slider.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryViewActivity.class.getName(), next.getComponent().getClassName());
        GalleryViewActivity gallery = Robolectric.buildActivity(GalleryViewActivity.class, next).setup().get();
        settle();
        return gallery;
    }
}
