package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvazo.R;
import com.melvazo.activities.CarInsuranceRequestSummaryScreen;
import com.melvazo.activities.car.CarSearchActivity;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.composeActivities.landingSearch.SearchScreenActivity;
import com.melvazo.composeActivities.landingSearch.SearchTypes;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.detailpage.variants.a.viewholder.SellerActionsDetailPageViewHolderVariantA;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.insaurance.activities.CarInsurancePackageDetailActivity;
import com.melvazo.listings.sellerProfileListing.SellerProfileActivity;
import com.melvazo.listings.sellerProfileListing.SellerProfileViewModel;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.stubs.apiserver.ApiServer;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.ComposeTaps;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A car ad picked from a list home loaded opens CarDetailActivity with the intent the
 * app's navigator builds (url slug only), which fetches the ad from stubs/api-server and renders it.
 */
@RunWith(AppTestRunner.class)
public class CarDetailTest extends AppTestCase {

    @Test
    public void aFeaturedCarFromHomeOpensItsDetailsFromTheServer() throws Exception {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        settle();
        AdResultThinVersionDTO picked = null;
        for (AdResultThinVersionDTO ad : home.viewModel.getUiLandingState().getValue().getFeaturedAds().getCars()) {
            if ("Toyota Corolla Altis 1.6 2019".equals(ad.getTitle())) picked = ad;
        }
        assertNotNull(picked);
        // The app reads a certified car's score on a scale of 100, as the home's certified cars hold it.
        UsedCarSearchRecord certified = home.viewModel.getUiLandingState().getValue().getCertifiedCars().get(0);
        assertEquals("Toyota Corolla Altis 1.6 2019", certified.getTitle());
        assertEquals("85/100", certified.getCertificationRating());

        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, picked.getUrlSlug(), "HomeFeaturedAdsWidget");
        assertEquals(CarDetailActivity.class.getName(), intent.getComponent().getClassName());

        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();

        assertFalse(detail.isFinishing());
        AdResult shown = detail.getCurrentAdDetail();
        assertTrue(String.valueOf(shown), shown instanceof UsedCarSearchRecord);
        assertEquals("Toyota Corolla Altis 1.6 2019", shown.getTitle());
        assertEquals(5001, shown.getAdId());
        assertEquals("4850000", shown.getPrice());
        assertEquals("2019", ((UsedCarSearchRecord) shown).getModelYear());
        assertEquals(3, shown.getPictures().length);
        assertNotNull(detail.getRecyclerView().getAdapter());
        assertTrue(detail.getRecyclerView().getAdapter().getItemCount() > 0);
    }

    /**
     * Scrolled down to the partners row, a car ad's page shows the partners stubs/api-server answers
     * for the ad: the page asks for them as the user's scroll brings their row into view.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void thePartnersRowShowsTheServersPartners() throws Exception {
        CarDetailActivity detail = open("/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001");
        detail.getAppBarLayout().setExpanded(false, false);
        for (int i = 0; i < 60; i++) detail.getRecyclerView().scrollBy(0, 300);
        settle();
        TextView partner = (TextView) scrolledTo(detail, R.id.dynamic_product_text);
        assertEquals("Crescent Takaful", partner.getText().toString());
        assertEquals(2, ((RecyclerView) detail.getRecyclerView().findViewById(R.id.rv_dynamic_feature)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theSellerLinkAndTheOwnersActionsAreReachedOnAPhone() throws Exception {
        TextView sellerLink = (TextView) scrolledTo(open("/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001"), R.id.tvViewSellerProfile);
        assertEquals(app.getString(R.string.lbl_view_seller_profile), sellerLink.getText().toString());
        signIn();
        TextView edit = (TextView) scrolledTo(open("/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001"), R.id.btnDetailPageEditAction);
        assertEquals(app.getString(R.string.lbl_edit), edit.getText().toString());
    }

    /**
     * The page's header: the page opens on the ad's pictures under the toolbar's back button, with share
     * and save under them and no retry; the list starts with the ad's title under its logos (no screen-high block).
     * Scrolled, the toolbar keeps back and shows the ad's title with share and save; its back leaves the page.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void thePageOpensOnThePicturesUnderItsToolbarAndTheTitle() throws Exception {
        CarDetailActivity detail = open("/used-cars/toyota-yaris-ativ-x-cvt-2021-for-sale-in-islamabad-5005");
        String title = detail.getCurrentAdDetail().getTitle();
        View back = detail.findViewById(R.id.btnBackListingCollapsed);
        for (int id : new int[] {R.id.pager_container_ad_detail, R.id.btnBackListingCollapsed, R.id.btn_share_ad,
                R.id.iv_save_ad_icon, R.id.txt_view_ad_title_detailpage, R.id.iv_auction_sheet}) {
            assertWholeOnScreen(detail.findViewById(id));
        }
        assertFalse(detail.findViewById(R.id.btn_request_again_search).isShown());
        assertFalse(detail.findViewById(R.id.tv_titleText_actionbar_menu).isShown());
        assertEquals(title, ((TextView) detail.findViewById(R.id.txt_view_ad_title_detailpage)).getText().toString());
        View logo = detail.findViewById(R.id.iv_auction_sheet);
        assertTrue(detail.findViewById(R.id.fb_certification_block).getHeight() < 2 * logo.getHeight());

        detail.getAppBarLayout().setExpanded(false, false);
        settle();
        TextView barTitle = detail.findViewById(R.id.tv_titleText_actionbar_menu);
        assertWholeOnScreen(barTitle);
        assertEquals(title, barTitle.getText().toString());
        Menu menu = ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_share_ad).isVisible() && menu.findItem(R.id.action_save_ad).isVisible());
        assertWholeOnScreen(back);
        back.performClick();
        assertTrue(detail.isFinishing());
    }

    /** The seller link opens the seller's profile (their username's slug), which lists their ads. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theSellerLinkOpensTheSellersProfileWithTheirAds() throws Exception {
        CarDetailActivity detail = open("/used-cars/honda-civic-oriel-1-8-2020-for-sale-in-karachi-5002");
        // The seller's member-since date follows its label.
        TextView since = (TextView) scrolledTo(detail, R.id.tv_member_since);
        assertEquals(app.getString(R.string.member_since_text), since.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.txt_view_lbl_owner_member_since)).getText().toString().trim().length() > 0);
        scrolledTo(detail, R.id.tvViewSellerProfile).performClick();
        Intent next = Screens.next(detail);
        assertEquals("/used-cars/search/-/user_ayesha.k", next.getStringExtra("url_slug"));
        SellerProfileActivity profile = Screens.open(SellerProfileActivity.class, next);
        List<AdResult> ads = new ViewModelProvider(profile).get(SellerProfileViewModel.class).getResults();
        assertFalse(ads.isEmpty());
        assertTrue(ComposeTaps.shownTexts(profile.getWindow().getDecorView()).contains(ads.get(0).getTitle()));
    }

    /**
     * The owner's inspected car (no report fetched yet) reads the inspection block's heading over its worded
     * fetch switch, whole on the screen; the owner's report switch is labelled.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theOwnersInspectedCarReadsItsInspectionBlock() throws Exception {
        signIn();
        CarDetailActivity detail = open("/used-cars/toyota-yaris-ativ-x-cvt-2021-for-sale-in-islamabad-5005");
        View block = scrolledTo(detail, R.id.car_sure_summary);
        TextView heading = block.findViewById(R.id.tv_inspection_heading);
        TextView fetch = block.findViewById(R.id.btn_fetch_melvazo_inspection_report);
        assertEquals(app.getString(R.string.lbl_melvazo_car_inspection), heading.getText().toString());
        assertEquals(app.getString(R.string.lbl_fetch_inspection_report), fetch.getText().toString());
        assertReadsTopDown(heading, fetch);
        Rect shown = new Rect();
        assertTrue(fetch.getGlobalVisibleRect(shown) && shown.width() == fetch.getWidth() && shown.right < block.getRootView().getWidth());
        assertEquals(app.getString(R.string.lbl_show_inspection_report_on_your_ad),
                ((TextView) block.findViewById(R.id.inspection_toggle_label)).getText().toString());
    }

    /** The owner fetching their car's inspection report reads the car information of the ad the fetch brought back. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theInspectionReportFetchShowsTheRefetchedCarInformation() throws Exception {
        signIn();
        CarDetailActivity detail = open("/used-cars/toyota-yaris-ativ-x-cvt-2021-for-sale-in-islamabad-5005");
        assertEquals("Red", attributes(detail).get(app.getString(R.string.lbl_exterior_color_locale)));
        // Meanwhile the server holds the car as repainted.
        serveSeedWith("\"exteriorColor\": \"Red\"", "\"exteriorColor\": \"Blue\"");
        scrolledTo(detail, R.id.btn_fetch_melvazo_inspection_report).performClick();
        settle();
        detail.getRecyclerView().scrollToPosition(0); // back up to the car information
        assertEquals("Blue", attributes(detail).get(app.getString(R.string.lbl_exterior_color_locale)));
    }

    /** The owner scrolls the page of a car whose auction sheet was verified past its auction sheet block. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void anAuctionSheetVerifiedCarsPageScrollsPastItsAuctionSheet() throws Exception {
        signIn();
        CarDetailActivity detail = open("/used-cars/toyota-yaris-ativ-x-cvt-2021-for-sale-in-islamabad-5005");
        assertTrue(scrolledTo(detail, R.id.switch_show_or_hide).getWidth() > 0);
        assertEquals(app.getString(R.string.auction_sheet_verified), ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
        assertEquals("5", ((TextView) detail.findViewById(R.id.tv_value_auction_grade)).getText().toString());
        TextView sheet = (TextView) scrolledTo(detail, R.id.tv_view_auction_sheet);
        assertEquals(app.getString(R.string.lbl_view_full_report), sheet.getText().toString());
    }

    /** The specs read on one row, each value beside its icon; each information row its label beside its value. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theCarInformationShowsTheAdsAttributes() throws Exception {
        CarDetailActivity detail = open("/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001");
        scrolledTo(detail, R.id.ll_icon_text);
        int[][] specs = {{R.id.iv_mileage_ad_detail, R.id.tv_mileage_ad_detail}, {R.id.iv_petrol_ad_detail, R.id.tv_petrol_ad_detail},
                {R.id.iv_tranmission_ad_detail, R.id.tv_tranmission_ad_detail}, {R.id.iv_year_ad_detail, R.id.tv_year_ad_detail}};
        String[] values = {"62000", "Petrol", "Automatic", "2019"};
        for (int i = 0; i < specs.length; i++) {
            View icon = detail.findViewById(specs[i][0]);
            TextView value = detail.findViewById(specs[i][1]);
            assertEquals(values[i], value.getText().toString());
            assertWholeOnScreen(value);
            assertBeside(icon, value);
            if (i > 0) assertBeside(detail.findViewById(specs[i - 1][1]), icon);
        }
        Map<String, String> rows = attributes(detail);
        assertEquals("Lahore", rows.get(app.getString(R.string.lbl_registration_city_locale)));
        assertEquals("White", rows.get(app.getString(R.string.lbl_exterior_color_locale)));
        assertEquals("Local", rows.get(app.getString(R.string.lbl_assembly_locale)));
        assertEquals("Sedan", rows.get(app.getString(R.string.lbl_body_type_locale)));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void anAttributeTheAdLacksReadsNotAvailable() throws Exception {
        // The store holds the Lahore-registered cars without their registration city.
        serveSeedWith("\"registrationCity\": \"Lahore\", ", "");

        Map<String, String> rows = attributes(open("/used-cars/toyota-corolla-altis-1-6-2019-for-sale-in-lahore-5001"));
        assertEquals("N/A", rows.get(app.getString(R.string.lbl_registration_city_locale)));
        assertEquals("White", rows.get(app.getString(R.string.lbl_exterior_color_locale)));
    }

    /** A signed-in owner who opens their own ad from the search results gets the owner's page, as from My Ads. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theOwnerOpeningTheirAdFromTheResultsGetsTheOwnersPage() throws Exception {
        signIn();
        TextView edit = (TextView) scrolledTo(fromResults(app, "city", "Honda City 1.3 i-VTEC 2017"), R.id.btnDetailPageEditAction);
        assertEquals(app.getString(R.string.lbl_edit), edit.getText().toString());
    }

    /**
     * The owner's removed ad, which My Ads can republish, offers a labelled "Republish ad" on its page, not "can no longer be
     * reactivated". Tapped, the server makes the ad active again (shown to all) and the page takes the answer.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theOwnersRemovedAdOffersToRepublishIt() throws Exception {
        signIn();
        String slug = "/used-cars/suzuki-cultus-vxl-2019-for-sale-in-karachi-5007";
        CarDetailActivity detail = open(slug);
        TextView republish = (TextView) scrolledTo(detail, R.id.btnDetailPageReActivateAction);
        assertWholeOnScreen(republish);
        assertEquals(app.getString(R.string.lbl_republish_ad_wordcase), republish.getText().toString());
        View card = detail.findViewById(R.id.reactivateCard);
        assertTrue(card == null || !card.isShown());

        republish.performClick();
        settle();
        assertTrue(get(server.baseUrl() + slug + ".json").contains("\"status\":3"));
        assertEquals(3, detail.getCurrentAdDetail().getStatus());
    }

    /**
     * A car page's auction grade row opens the car's insurance sheet with the quote and value the page holds.
     * The sheet holds the page's car; a value typed is quoted anew; Apply now opens the lead form with the
     * sheet's car, year, value and company, whose lead the server stores.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theAuctionGradeRowOpensTheCarsInsuranceSheetWhoseApplySendsALead() throws Exception {
        server.stop();
        Path dir = Files.createTempDirectory("api-server");
        server = ApiServer.start(0, dir);
        System.setProperty("melvazo.base_url", server.baseUrl());
        CarDetailActivity detail = open("/used-cars/toyota-yaris-ativ-x-cvt-2021-for-sale-in-islamabad-5005");
        scrolledTo(detail, R.id.ll_auction_grade).performClick();
        settle();
        View sheet = detail.getCarInsuranceBottomSheet().getDialog().findViewById(R.id.design_bottom_sheet);
        TextView title = sheet.findViewById(R.id.tvTitle);
        TextView rate = sheet.findViewById(R.id.tv_car_insurance_package_listing_item_rate);
        TextView total = sheet.findViewById(R.id.tv_total);
        View apply = sheet.findViewById(R.id.btn_apply_for_car_insurance);
        assertEquals("Crescent Takaful", title.getText().toString());
        assertEquals("2.25%", rate.getText().toString());
        assertEquals(app.getString(R.string.insurance_final_amount, "92,250"), total.getText().toString());
        assertEquals("4100000", detail.getCarInsuranceBottomSheet().getEstimatedPrice().replace(",", ""));
        assertEquals(app.getString(R.string.apply_now_small), ((TextView) apply).getText().toString());
        assertReadsTopDown(title, sheet.findViewById(R.id.input_module_estimated_market_value), rate, total, apply);
        TextView car = sheet.findViewById(R.id.selection_module_select_car).findViewById(R.id.et_selection_text);
        assertEquals("2021 Toyota Yaris ATIV X CVT", car.getText().toString());

        TextView value = sheet.findViewById(R.id.input_module_estimated_market_value).findViewById(R.id.et_input_text);
        value.setText("5000000");
        settle();
        assertTrue(total.isShown());
        assertEquals(app.getString(R.string.insurance_final_amount, "112,500"), total.getText().toString());

        apply.performClick();
        CarInsurancePackageDetailActivity form = Screens.open(CarInsurancePackageDetailActivity.class, Screens.next(detail));
        form.getDisplayNameModule().setText("Ayesha Khan");
        form.getPhoneNumModule().setText("03001234567");
        form.getCnicModule().setText("4210112345678");
        form.onOperationsPerformedResult(210, Activity.RESULT_OK, new Intent().putExtra("RESULT_CODE", Activity.RESULT_OK)
                .putExtra("SELECTED_ITEM", new SelectedFilterInfo("408", "Islamabad", "islamabad")));
        form.getBtnSubmitCarInsuranceRequest().performClick();
        settle();
        assertEquals(CarInsuranceRequestSummaryScreen.class.getName(), Screens.next(form).getComponent().getClassName());
        JsonArray leads = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject().getAsJsonArray("insuranceLeads");
        JsonObject lead = leads.get(leads.size() - 1).getAsJsonObject();
        assertEquals(List.of("12", "1201", "2021", "5000000", "301"), List.of(lead.get("model_id").getAsString(), lead.get("version_id").getAsString(),
                lead.get("year").getAsString(), lead.get("car_value").getAsString(), lead.get("insurance_company_id").getAsString()));
    }

    /** A visitor's car page shows its insurance widget from the cheapest plan, whose tap lists the plans. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aVisitorsCarPageShowsItsInsurancePlans() throws Exception {
        CarDetailActivity detail = open("/used-cars/toyota-yaris-ativ-x-cvt-2021-for-sale-in-islamabad-5005");
        View card = scrolledTo(detail, R.id.service_card);
        assertTrue(ComposeTaps.shownTexts(card).toString(), ComposeTaps.shownTexts(card).contains(app.getString(R.string.lbl_insurance_starts_at, "82,000")));
        ComposeTaps.tapText(card, app.getString(R.string.lbl_view_plan_details));
        settle();
        RecyclerView plans = ComposeTaps.topWindow(detail).findViewById(R.id.featured_bank_list);
        assertEquals(3, plans.getAdapter().getItemCount());
    }

    /** A car page opened from the results shows the seller's comments above the note, not "null". */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aCarFromTheResultsShowsItsSellersComments() throws Exception {
        CarDetailActivity detail = fromResults(app, "civic", "Honda Civic Oriel 1.8 2020");
        TextView caption = (TextView) scrolledTo(detail, R.id.tvSellerComments);
        TextView comments = detail.getRecyclerView().findViewById(R.id.expandable_text);
        assertEquals("Black Civic Oriel, genuine paint, serviced at the dealership.\n\n" + app.getString(R.string.mention_melvazo_text),
                comments.getText().toString());
        // Under their caption, in from the screen's edge.
        assertEquals(app.getString(R.string.lbl_seller_comments_detailpage), caption.getText().toString());
        assertReadsTopDown(caption, comments);
        int[] at = new int[2];
        comments.getLocationInWindow(at);
        assertTrue(at[0] > 0);
    }

    /** Scrolled down, a car ad's page shows its similar ads from the server, the same make's first. */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aCarsPageShowsItsSimilarAds() throws Exception {
        CarDetailActivity detail = open("/used-cars/honda-civic-oriel-1-8-2020-for-sale-in-karachi-5002");
        for (int i = 0; i < 5 && detail.getSimilarAdsResults() == null; i++) settle();
        detail.getAppBarLayout().setExpanded(false, false);
        for (int i = 0; i < 60; i++) detail.getRecyclerView().scrollBy(0, 300);
        settle();
        TextView first = (TextView) scrolledTo(detail, R.id.tv_similar_ad_title);
        assertWholeOnScreen(first);
        assertEquals("Honda City 1.3 i-VTEC 2017", first.getText().toString());
        TextView heading = detail.findViewById(R.id.similarAdsHeading);
        assertWholeOnScreen(heading);
        assertEquals(app.getString(R.string.similar_ads), heading.getText().toString());
    }

    /**
     * A car page opened from the results reads the ad's details and shows the header's share button.
     * Its seller block reads its heading beside a worded View seller profile, then 16dp in the avatar beside
     * the seller's name and member-since line, with no blank band; the dealer's address and timings (and the verified
     * mark, worded) sit in the blocks the page hides for this private seller.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aCarFromTheResultsReadsItsDetailsAndShowsShare() throws Exception {
        CarDetailActivity detail = fromResults(app, "sportage", "KIA Sportage AWD 2022");
        assertWholeOnScreen(detail.findViewById(R.id.btn_share_ad));
        Map<String, String> rows = attributes(detail);
        assertEquals("Lahore", rows.get(app.getString(R.string.lbl_registration_city_locale)));
        assertEquals("White", rows.get(app.getString(R.string.lbl_exterior_color_locale)));
        assertEquals("Local", rows.get(app.getString(R.string.lbl_assembly_locale)));
        assertEquals("SUV", rows.get(app.getString(R.string.lbl_body_type_locale)));
        assertEquals("2025-07-05", rows.get(app.getString(R.string.lbl_last_updated_locale)));

        TextView heading = (TextView) scrolledTo(detail, R.id.tvSellerDetails);
        TextView link = detail.findViewById(R.id.tvViewSellerProfile);
        TextView name = detail.findViewById(R.id.txt_view_car_owner_name);
        View avatar = detail.findViewById(R.id.img_ad_owner_pic_detail_page_container);
        assertEquals(List.of(app.getString(R.string.lbl_seller_info_detailpage), app.getString(R.string.lbl_view_seller_profile), "Ayesha Khan"),
                List.of(heading.getText().toString(), link.getText().toString(), name.getText().toString()));
        assertBeside(heading, link);
        assertBeside(avatar, name);
        assertBeside(avatar, detail.findViewById(R.id.txt_view_lbl_owner_member_since));
        assertReadsTopDown(link, avatar, detail.findViewById(R.id.report_this_ad));
        int[] at = new int[2];
        int[] under = new int[2];
        link.getLocationInWindow(at);
        avatar.getLocationInWindow(under);
        float dp = app.getResources().getDisplayMetrics().density;
        assertTrue(under[0] == Math.round(16 * dp) && under[1] - at[1] - link.getHeight() <= 16 * dp);
        View dealer = detail.findViewById(R.id.ll_dealer_adress_and_timing);
        View address = detail.findViewById(R.id.addressContainer);
        View timings = detail.findViewById(R.id.timingsContainer);
        assertEquals(List.of(address, timings, dealer, dealer), List.of(detail.findViewById(R.id.tv_dealership_adress).getParent(),
                detail.findViewById(R.id.tv_dealership_timings).getParent(), address.getParent(), timings.getParent()));
        View verified = detail.findViewById(R.id.iv_verified_user);
        assertFalse(verified.isShown());
        assertEquals(app.getString(R.string.verified), verified.getContentDescription());
    }

    /**
     * The dealer's car (seed ad 5901 of dealer 1003, Rafiq Motors), removed and republished by its owner, opened
     * from the results by a visitor: its seller block reads the dealership's name, address and timings with the verified
     * mark in place of the member-since line; View seller profile opens the dealership's profile with its ads.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aDealersCarReadsItsDealershipAndOpensTheDealersProfile() throws Exception {
        String ad = "/used-cars/toyota-corolla-altis-1-6-2022-for-sale-in-lahore-5901";
        String dealer = "?access_token=local-user-token-1003";
        assertEquals(200, post(ad + "/close.json" + dealer, "{\"ad_listing\": {\"closed_status\": \"I am not selling\"}}"));
        assertTrue(get(server.baseUrl() + ad + "/refresh.json" + dealer).contains("\"success\""));
        CarDetailActivity detail = fromResults(app, "corolla altis", "Toyota Corolla Altis 1.6 2022");

        TextView name = (TextView) scrolledTo(detail, R.id.txt_view_car_owner_name);
        TextView address = detail.findViewById(R.id.tv_dealership_adress);
        TextView timings = detail.findViewById(R.id.tv_dealership_timings);
        assertEquals(List.of("Rafiq Motors", "12 Main Boulevard, Gulberg", "10am - 8pm"),
                List.of(name.getText().toString(), address.getText().toString(), timings.getText().toString()));
        assertReadsTopDown(name, address, timings);
        assertTrue(timings.getGlobalVisibleRect(new Rect()) && detail.findViewById(R.id.iv_verified_user).isShown());
        assertFalse(detail.findViewById(R.id.ll_member_since_block).isShown());

        detail.findViewById(R.id.tvViewSellerProfile).performClick();
        Intent next = Screens.next(detail);
        assertEquals("/used-cars/search/-/ds_rafiq-motors", next.getStringExtra("url_slug"));
        SellerProfileActivity profile = Screens.open(SellerProfileActivity.class, next);
        List<AdResult> ads = new ViewModelProvider(profile).get(SellerProfileViewModel.class).getResults();
        assertEquals(List.of("Toyota Corolla Altis 1.6 2022"), ads.stream().map(AdResult::getTitle).collect(Collectors.toList()));
        assertTrue(ComposeTaps.shownTexts(profile.getWindow().getDecorView()).containsAll(List.of("Rafiq Motors", "12 Main Boulevard, Gulberg", "10am - 8pm")));
        // Opened by its link, the page asks the server for the ad: the same dealership.
        assertEquals("Rafiq Motors", ((TextView) scrolledTo(open(ad), R.id.txt_view_car_owner_name)).getText().toString());
    }

    /** The used cars searched for the words, and the tap on the ad's row in the results: the page it opens. */
    public static CarDetailActivity fromResults(Application app, String words, String title) throws InterruptedException {
        CarSearchActivity list = Screens.open(CarSearchActivity.class, searched(app, SearchTypes.UsedCar, words));
        RecyclerView rows = list.findViewById(R.id.carSearchListViewCustom);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof AdResult && title.equals(((AdResult) item).getTitle())) rows.getLayoutManager().findViewByPosition(i).performClick();
        }
        return Screens.open(CarDetailActivity.class, Screens.next(list));
    }

    /** The landing search as home opens it, the words typed and searched: the results screen it opens. */
    static Intent searched(Application app, SearchTypes type, String words) throws InterruptedException {
        SearchScreenActivity search = Screens.open(SearchScreenActivity.class, new Intent(app, SearchScreenActivity.class).putExtra("TYPE", type));
        search.getVm().onSearchQueryChange(words, search);
        search.getVm().onSearch(search);
        return shadowOf(app).getNextStartedActivity();
    }

    private CarDetailActivity open(String slug) throws InterruptedException {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, slug, "MyAds");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        return detail;
    }

    /** The page scrolled as a user does (its header away, then down its list) until the view is drawn on the screen. */
    public static View scrolledTo(CarDetailActivity page, int id) throws InterruptedException {
        page.getAppBarLayout().setExpanded(false, false);
        settle();
        RecyclerView list = page.getRecyclerView();
        for (int i = 0; i < 60 && list.findViewById(id) == null; i++) list.scrollBy(0, 300);
        View view = list.findViewById(id);
        assertNotNull(view);
        Rect where = new Rect();
        view.getDrawingRect(where);
        list.offsetDescendantRectToMyCoords(view, where);
        list.scrollBy(0, where.top); // up to the top of the list, as far as it goes
        settle();
        assertTrue(view.getHeight() > 0);
        assertTrue(view.getGlobalVisibleRect(new Rect()));
        return view;
    }

    /** The car information rows the page drew, label to value. */
    public static Map<String, String> attributes(CarDetailActivity page) throws InterruptedException {
        ViewGroup rows = (ViewGroup) scrolledTo(page, R.id.gridViewAdDetailAttrbs);
        Map<String, String> shown = new HashMap<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.tv_ad_detail_attrb_heading_ad_detail_screen);
            TextView value = rows.getChildAt(i).findViewById(R.id.tv_ad_detail_attrb_value_ad_detail_screen);
            assertBeside(label, value);
            assertTrue(label.getCurrentTextColor() != value.getCurrentTextColor());
            shown.put(label.getText().toString(), value.getText().toString());
        }
        return shown;
    }

    /** The second view is drawn with a size right of the first, on the same line. */
    private static void assertBeside(View left, View right) {
        int[] l = new int[2];
        int[] r = new int[2];
        left.getLocationInWindow(l);
        right.getLocationInWindow(r);
        assertTrue(left + " / " + right, left.getHeight() > 0 && right.getWidth() > 0 && l[0] + left.getWidth() <= r[0]
                && r[1] < l[1] + left.getHeight() && l[1] < r[1] + right.getHeight());
    }

    @Test
    public void anAdTheServerDoesNotHaveLeavesNothingShown() throws Exception {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, "/used-cars/no-such-car-for-sale-in-lahore-9999", "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        // Only the placeholder built from the slug stands: no title came back and nothing was rendered.
        assertEquals(null, detail.getCurrentAdDetail().getTitle());
        assertEquals(null, detail.getRecyclerView().getAdapter());
    }
}
