package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvazo.R;
import com.melvazo.activities.base.ReportAdActivity;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.stubs.apiserver.ApiServer;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;
import com.melvazo.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

/**
 * The ad a detail page loaded is reported through ReportAdActivity (opened by the
 * seller box's "Report this ad" link); the form checks a reason is picked and "Other" has a
 * comment before anything is sent, then sends the report to stubs/api-server.
 */
@RunWith(AppTestRunner.class)
public class ReportAdTest extends AppTestCase {

    private static final String SLUG = "/used-cars/honda-civic-oriel-1-8-2020-for-sale-in-karachi-5002";

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theFormNeedsAReasonAndACommentForOther() throws Exception {
        ReportAdActivity report = openReportForm(loadedAd());

        tap(report, R.id.doneBtn);
        assertEquals(app.getString(R.string.error_no_option), ShadowToast.getTextOfLatestToast());

        tap(report, R.id.rb_other_reportAd);
        settle();
        assertWholeOnScreen(report.findViewById(R.id.et_other_reportAd));
        tap(report, R.id.doneBtn);
        settle();
        assertEquals(app.getString(R.string.error_report_comments), ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    /**
     * Each reason on the form reads one of the titles the form matches; "Spam" tapped and the labelled
     * submit tapped, the server stores the report with the reason's type and comment, and the form closes.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aReasonTappedAndSubmittedReportsTheAd() throws Exception {
        server.stop();
        Path dir = Files.createTempDirectory("api-server");
        server = ApiServer.start(0, dir);
        System.setProperty("melvazo.base_url", server.baseUrl());
        ReportAdActivity report = openReportForm(loadedAd());

        List<String> titles = Arrays.asList(app.getResources().getStringArray(R.array.array_report_ad_title));
        for (int id : new int[] {R.id.rb_duplicate_reportAd, R.id.rb_spam_reportAd, R.id.rb_wrongContactInfo_reportAd, R.id.rb_fakeAd_reportAd,
                R.id.rb_soldAlready_reportAd, R.id.rb_wrongCategory_reportAd, R.id.rb_prohibitedContent_reportAd, R.id.rb_other_reportAd}) {
            RadioButton reason = report.findViewById(id);
            assertWholeOnScreen(reason);
            assertTrue(reason.getText().toString(), titles.contains(reason.getText().toString()));
        }
        assertEquals(app.getString(R.string.submit_report), ((TextView) report.findViewById(R.id.doneBtn)).getText().toString());

        tap(report, R.id.rb_spam_reportAd);
        tap(report, R.id.doneBtn);
        settle();
        JsonArray reports = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject().getAsJsonArray("adReports");
        JsonObject sent = reports.get(reports.size() - 1).getAsJsonObject();
        assertEquals(5002, sent.get("adId").getAsLong());
        assertEquals("spam", sent.get("abuseType").getAsString());
        assertEquals(app.getResources().getStringArray(R.array.array_report_ad_subtitle)[titles.indexOf(app.getString(R.string.report_reason_spam))],
                sent.get("comments").getAsString());
        assertEquals(app.getString(R.string.report_ad_on_success), ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    /** A tap on a view drawn whole on the form. */
    private static void tap(ReportAdActivity report, int id) {
        View view = report.findViewById(id);
        assertWholeOnScreen(view);
        view.performClick();
    }

    /** The ad as the detail page has it after stubs/api-server answered (signed out, so not the user's own). */
    private CarDetailActivity loadedAd() throws InterruptedException {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, SLUG, "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("Honda Civic Oriel 1.8 2020", detail.getCurrentAdDetail().getTitle());
        return detail;
    }

    /** The seller box's labelled "Report this ad", drawn on a phone's screen, tapped. */
    private ReportAdActivity openReportForm(CarDetailActivity detail) throws InterruptedException {
        signIn();
        ViewGroup link = (ViewGroup) CarDetailTest.scrolledTo(detail, R.id.report_this_ad);
        assertEquals(app.getString(R.string.lbl_report_this_ad), ((TextView) link.getChildAt(0)).getText().toString());
        link.performClick();
        return Screens.open(ReportAdActivity.class, Screens.next(detail));
    }
}
