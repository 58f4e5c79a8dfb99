package com.melvazo.services;

import static com.melvazo.search.Results.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetProductPageVariantA;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.products.car.CarMelaProductPageActivity;
import com.melvazo.activities.products.car.CertificationProductPageActivity;
import com.melvazo.activities.products.car.RegisterForCarMelaRequestActivity;
import com.melvazo.activities.products.car.SellItForMeProductPageActivityNew;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sifmVariantA.SIFMRequestActivityInitial;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/**
 * The services' product landing pages show what stubs/api-server has for them
 * (its product page data and the ads of that service) and lead to their request forms. (The car
 * inspection page: InspectionTest.)
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a heading's bold typeface is kept only when drawn natively
public class ProductPagesTest extends AppTestCase {

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the chassis number field is reached by scrolling the page
    public void auctionSheetPageShowsItsStoriesAndVerifiedCars() throws Exception {
        NavigationMediator.navigateToAuctionSheetVerificationScreenWithClearTask(app, "home");
        Intent intent = shadowOf(app).getNextStartedActivity();
        AuctionSheetProductPageVariantA page = Robolectric.buildActivity(AuctionSheetProductPageVariantA.class, intent).setup().get();
        settle();
        // The page reads its title first, then the chassis number under its caption, the verify button,
        // how it works, the verified cars, the blog posts and the questions.
        TextView title = page.findViewById(R.id.header).findViewById(R.id.header_heading);
        assertEquals(app.getString(R.string.lbl_auction_sheet_verification), title.getText().toString());
        TextView caption = page.findViewById(R.id.tvAuctionSheetNumberCaption);
        assertEquals(app.getString(R.string.chassis_number), caption.getText().toString());
        assertReadsTopDown(title, caption, page.findViewById(R.id.etAuctionSheetNumber), page.findViewById(R.id.btnVerifyAuctionSheet),
                page.findViewById(R.id.tvHowAuctionSheetWorks), page.findViewById(R.id.howAuctionSheetWorksRV), page.findViewById(R.id.auctionSheetVerifiedCars),
                page.findViewById(R.id.custom_adapterview_blog_posts_list), page.findViewById(R.id.tvAuctionSheetFaqTitle), page.findViewById(R.id.faqs));

        assertEquals(app.getString(R.string.lbl_success_stories), ((TextView) page.findViewById(R.id.testimonial_heading)).getText().toString());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.testimonial_recycler)).getAdapter().getItemCount());
        View verified = page.findViewById(R.id.auctionSheetVerifiedCars);
        assertEquals(View.VISIBLE, verified.getVisibility());
        assertEquals(2, ((RecyclerView) verified.findViewById(R.id.rvItems)).getAdapter().getItemCount());
        // Each car's card reads its title over its price, year, km and city, both cards drawn whole side by side.
        RecyclerView cars = scrolledTo(page.findViewById(R.id.sv_content), verified).findViewById(R.id.rvItems);
        for (int i = 0; i < 2; i++) {
            View card = cars.getChildAt(i);
            assertReadsTopDown(card.findViewById(R.id.tv_similar_ad_title), card.findViewById(R.id.txtview_ad_price),
                    card.findViewById(R.id.tv_first_text), card.findViewById(R.id.tv_similar_ad_city));
            ServicePaymentTest.assertBeside(card.findViewById(R.id.tv_first_text), card.findViewById(R.id.tv_second_text));
            Rect shown = new Rect();
            assertTrue(card.getGlobalVisibleRect(shown) && shown.width() == card.getWidth() && shown.height() == card.getHeight());
        }
        // The verified cars' title and the stories' heading read as the page's other section headings: as far in, the same text.
        assertReadAlike(page.findViewById(R.id.tvHowAuctionSheetWorks), verified.findViewById(R.id.tvTitle), page.findViewById(R.id.testimonial_heading));
        assertWholeOnScreen(scrolledTo(page.findViewById(R.id.sv_content), page.findViewById(R.id.etAuctionSheetNumber)));
        // The verified cars' "View all" and the how-it-works video's tap target are drawn; the video plays in its dialog.
        TextView viewAll = verified.findViewById(R.id.tvViewAll);
        assertEquals(app.getString(R.string.lbl_view_all), viewAll.getText().toString());
        assertWholeOnScreen(scrolledTo(page.findViewById(R.id.sv_content), viewAll));
        View video = page.findViewById(R.id.frameLayout2);
        assertWholeOnScreen(scrolledTo(page.findViewById(R.id.sv_content), video));
        video.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // "View all" lists the cars whose auction sheet was verified, and those only.
        ShadowDialog.getLatestDialog().dismiss();
        viewAll.performClick();
        assertEquals(List.of("Toyota Yaris ATIV X CVT 2021", "Toyota Corolla Altis 1.6 2019"), titles(Screens.open(CarSearchActivity.class, Screens.next(page))));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the melas are reached by scrolling the page
    public void carMelaPageShowsTheComingMelasAndOpensRegistration() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationMediator.navigateToCarMelaLanding(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        CarMelaProductPageActivity page = Robolectric.buildActivity(CarMelaProductPageActivity.class, intent).setup().get();
        settle();

        // The seed's past mela is not shown; the two to come are, soonest first.
        ViewGroup events = page.findViewById(R.id.upcoming_events_list);
        assertEquals(2, events.getChildCount());
        assertEquals("Karachi Car Mela, Expo Centre", ((TextView) events.getChildAt(0).findViewById(R.id.tvEventTitle)).getText().toString());
        assertWholeOnScreen(scrolledTo(page.findViewById(R.id.notifyScrollViewInspection), events.getChildAt(0)));
        // The lower half reads as the upper: headings, then each mela's name over its date and registration line, 16dp in.
        TextView lastMela = page.findViewById(R.id.testimonial_heading), melas = page.findViewById(R.id.tvUpcomingEventsTitle);
        assertEquals("From the last mela", lastMela.getText().toString());
        assertEquals("Upcoming car melas", melas.getText().toString());
        for (TextView heading : new TextView[] {lastMela, melas}) {
            assertTrue(heading.getTypeface().isBold());
            assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, app.getResources().getDisplayMetrics()), heading.getTextSize(), 0.5f);
            assertSixteenDpIn(heading);
        }
        assertSixteenDpIn(page.findViewById(R.id.testimonial_recycler));
        for (int i = 0; i < events.getChildCount(); i++) {
            View mela = events.getChildAt(i);
            assertReadsTopDown(melas, mela.findViewById(R.id.tvEventTitle), mela.findViewById(R.id.tvEventDate), mela.findViewById(R.id.tvEventRegistrationStartDate));
            for (int line : new int[] {R.id.tvEventTitle, R.id.tvEventDate, R.id.tvEventRegistrationStartDate}) assertSixteenDpIn(mela.findViewById(line));
        }
        // The questions read under their heading after the melas, as the other sections.
        TextView questions = page.findViewById(R.id.faqRecyclertitle);
        assertReadAlike(melas, questions);
        assertQuestionsReadUnder(questions, page.findViewById(R.id.notifyScrollViewInspection));
        Button register = page.findViewById(R.id.btnRegisterForCarMela);
        assertEquals("Register your car", register.getText().toString());

        register.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RegisterForCarMelaRequestActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The view starts 16dp in from the screen's left edge. */
    private static void assertSixteenDpIn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertEquals(Math.round(16 * view.getResources().getDisplayMetrics().density), at[0]);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the page scrolls above its pinned button
    public void sellItForMePageShowsItsFaqsAndManagedCarsAndOpensTheRequest() throws Exception {
        Intent intent = NavigationMediator.getSellItForMeProductPageIntent(app, "home");
        SellItForMeProductPageActivityNew page = Robolectric.buildActivity(SellItForMeProductPageActivityNew.class, intent).setup().get();
        settle();

        assertEquals(2, ((RecyclerView) page.findViewById(R.id.faqRecyclerView)).getAdapter().getItemCount());
        assertEquals("Sellers who let us sell", ((TextView) page.findViewById(R.id.testimonial_heading)).getText().toString());
        View managed = page.findViewById(R.id.melvazo_managed_ads_layout);
        assertEquals(2, ((RecyclerView) managed.findViewById(R.id.rvItems)).getAdapter().getItemCount());
        // The managed cars' "View all" is drawn and opens their search; the sellers' video has its tap target.
        ScrollView sv = page.findViewById(R.id.notifyScrollViewInspection);
        TextView viewAll = managed.findViewById(R.id.tvViewAll);
        assertEquals(app.getString(R.string.lbl_view_all), viewAll.getText().toString());
        assertWholeOnScreen(scrolledTo(sv, viewAll));
        viewAll.performClick();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertWholeOnScreen(scrolledTo(sv, page.findViewById(R.id.testimonial_widget).findViewById(R.id.frameLayout2)));
        // The reasons' and the questions' headings read as the managed cars' title; the questions are drawn under theirs.
        assertReadAlike(managed.findViewById(R.id.tvTitle), page.findViewById(R.id.whySellitForMetitle), page.findViewById(R.id.faqRecyclertitle));
        // Each reason reads its picture, its title (as the first reason's), then its description.
        for (int id : new int[] {R.id.abc1, R.id.abc2, R.id.abc3}) {
            View reason = page.findViewById(id);
            assertReadsTopDown(reason.findViewById(R.id.registration_image), reason.findViewById(R.id.registration_title), reason.findViewById(R.id.registration_decription));
            assertReadAlike(page.findViewById(R.id.abc).findViewById(R.id.registration_title), reason.findViewById(R.id.registration_title));
        }
        RecyclerView faqs = page.findViewById(R.id.faqRecyclerView);
        assertEquals(2, faqs.getChildCount());
        assertReadsTopDown(page.findViewById(R.id.faqRecyclertitle), faqs.getChildAt(0), faqs.getChildAt(1));

        page.findViewById(R.id.btnSellitForMeFixed).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SIFMRequestActivityInitial.class.getName(), next.getComponent().getClassName());
    }

    /** The section headings read as the first: their text as far in, of its size, colour and style. */
    public static void assertReadAlike(TextView first, TextView... headings) {
        int[] at = new int[2], headingAt = new int[2];
        first.getLocationInWindow(at);
        for (TextView heading : headings) {
            heading.getLocationInWindow(headingAt);
            assertEquals(at[0] + first.getTotalPaddingLeft(), headingAt[0] + heading.getTotalPaddingLeft());
            assertEquals(first.getTextSize(), heading.getTextSize(), 0);
            assertEquals(first.getCurrentTextColor(), heading.getCurrentTextColor());
            assertEquals(first.getTypeface().getStyle(), heading.getTypeface().getStyle());
        }
    }

    /** The questions read under their heading and as far in, each arrow drawn whole within the heading's width; a tap on a question shows its answer under it. */
    public static void assertQuestionsReadUnder(TextView heading, FrameLayout page) {
        assertEquals(heading.getContext().getString(R.string.lbl_frequently_asked_questions), heading.getText().toString());
        ViewGroup questions = page.findViewById(R.id.customAdapterViewFAQs);
        assertTrue(questions.getChildCount() > 0);
        int[] at = new int[2], questionAt = new int[2];
        for (int i = 0; i < questions.getChildCount(); i++) {
            View row = questions.getChildAt(i);
            TextView question = row.findViewById(R.id.heading);
            assertReadsTopDown(heading, question);
            View arrow = scrolledTo(page, row.findViewById(R.id.dropdown_image));
            heading.getLocationInWindow(at);
            question.getLocationInWindow(questionAt);
            assertEquals(at[0] + heading.getTotalPaddingLeft(), questionAt[0] + question.getTotalPaddingLeft());
            arrow.getLocationInWindow(questionAt);
            assertTrue(arrow.getWidth() > 0 && questionAt[0] + arrow.getWidth() <= at[0] + heading.getWidth());
            Rect shown = new Rect();
            assertTrue(arrow.getGlobalVisibleRect(shown) && shown.width() == arrow.getWidth() && shown.height() == arrow.getHeight());
            question.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertReadsTopDown(question, row.findViewById(R.id.faqAnswer));
        }
    }

    /** The certified cars page shows its questions and answers and the certified cars on sale. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi") // a phone: the questions are reached by scrolling the page
    public void certifiedCarsPageShowsItsFaqsAndCertifiedCars() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationMediator.navigateToCertifiedCarsPage(from);
        CertificationProductPageActivity page = Robolectric.buildActivity(CertificationProductPageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        // The page reads top down as the other product pages: its header, the button, "How a car gets certified"
        // (a heading as the certified cars' title) over its steps, each 16dp in, the benefits, the cars, then the questions
        // under their heading, 16dp in and whole with their arrows.
        TextView how = page.findViewById(R.id.tvCertifiedTheHowSubHeading), questions = page.findViewById(R.id.faqRecyclertitle);
        ViewGroup steps = page.findViewById(R.id.avCertifiedTheHowTextItems);
        assertReadsTopDown(page.findViewById(R.id.certification_header), page.findViewById(R.id.btnViewCertifiedCars), how, steps,
                page.findViewById(R.id.widget_benefits), page.findViewById(R.id.melvazo_certified_ads_layout), questions);
        for (int i = 0; i < steps.getChildCount(); i++) assertSixteenDpIn(steps.getChildAt(i).findViewById(R.id.tvTickText));
        assertReadAlike(page.findViewById(R.id.melvazo_certified_ads_layout).findViewById(R.id.tvTitle), how, questions);
        assertQuestionsReadUnder(questions, page.findViewById(R.id.notifyScrollViewCertification));
        ViewGroup faqs = page.findViewById(R.id.customAdapterViewFAQs);
        assertTrue(faqs.getChildCount() > 0);
        assertWholeOnScreen(scrolledTo(page.findViewById(R.id.notifyScrollViewCertification), faqs.getChildAt(0).findViewById(R.id.heading_layout)));
        View certified = page.findViewById(R.id.melvazo_certified_ads_layout);
        assertEquals(View.VISIBLE, certified.getVisibility());
        assertEquals(2, ((RecyclerView) certified.findViewById(R.id.rvItems)).getAdapter().getItemCount());
        // The header reads its title above its description, "Why buy a certified car" heads the benefits, and
        // each benefit reads its heading above its description; the headings bold on one line, 16dp in, the list's as the page's.
        TextView title = page.findViewById(R.id.certification_header).findViewById(R.id.tv_product_title);
        assertAbove(title, page.findViewById(R.id.certification_header).findViewById(R.id.tv_product_description));
        TextView benefits = page.findViewById(R.id.tvProductBenefits);
        View benefit = ((ViewGroup) page.findViewById(R.id.avProductBenefits)).getChildAt(0);
        assertAbove(benefits, benefit);
        assertAbove(benefit.findViewById(R.id.tvItemBenefitHeading), benefit.findViewById(R.id.tvItemBenefitDescription));
        assertReadAlike(how, benefits);
        for (TextView heading : new TextView[] {title, benefit.findViewById(R.id.tvItemBenefitHeading)}) {
            assertSixteenDpIn(heading);
            assertTrue(heading.getTypeface().isBold() && heading.getLineCount() == 1);
        }
        // "View MelvaZo certified cars" lists the certified cars, not the inspected one (the Yaris).
        Button view = page.findViewById(R.id.btnViewCertifiedCars);
        assertWholeOnScreen(scrolledTo(page.findViewById(R.id.notifyScrollViewCertification), view));
        view.performClick();
        CarSearchActivity list = Screens.open(CarSearchActivity.class, Screens.next(page));
        assertEquals(List.of("Toyota Corolla Altis 1.6 2019", "Honda City 1.3 i-VTEC 2017"), titles(list));
    }
}
