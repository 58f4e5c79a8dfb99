package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.activities.base.ReportAdActivity;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.Screens;
import com.melvazo.testing.ThirdPartySdks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 7, job 4: the ad a detail page loaded is reported through ReportAdActivity (opened by the
 * seller box's "Report this ad" link); the form checks a reason is picked and "Other" has a
 * comment before anything is sent. (The posting tests wait in /work/notes/j7-drafts: the legacy
 * request's answer arrives off the main thread under Robolectric.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReportAdTest extends AppTestCase {

    private static final String SLUG = "/used-cars/honda-civic-oriel-1-8-2020-for-sale-in-karachi-5002";

    @Before
    public void initSdks() {
        ThirdPartySdks.init(app);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theFormNeedsAReasonAndACommentForOther() throws Exception {
        ReportAdActivity report = openReportForm(loadedAd());

        report.findViewById(R.id.doneBtn).performClick();
        assertEquals(app.getString(R.string.error_no_option), ShadowToast.getTextOfLatestToast());

        ((RadioButton) report.findViewById(R.id.rb_other_reportAd)).setChecked(true);
        report.findViewById(R.id.doneBtn).performClick();
        settle();
        assertEquals(app.getString(R.string.error_report_comments), ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    /** The ad as the detail page has it after stubs/api-server answered (signed out, so not the user's own). */
    private CarDetailActivity loadedAd() throws InterruptedException {
        Intent intent = NavigationMediator.getDetailActivityIntentWithUrlSlug(app, SLUG, "HomeFeaturedAdsWidget");
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("Honda Civic Oriel 1.8 2020", detail.getCurrentAdDetail().getTitle());
        return detail;
    }

    /** Issue 36.2: the seller box's labelled "Report this ad", drawn on a phone's screen, tapped. */
    private ReportAdActivity openReportForm(CarDetailActivity detail) throws InterruptedException {
        signIn();
        ViewGroup link = (ViewGroup) CarDetailTest.scrolledTo(detail, R.id.report_this_ad);
        assertEquals(app.getString(R.string.lbl_report_this_ad), ((TextView) link.getChildAt(0)).getText().toString());
        link.performClick();
        return Screens.open(ReportAdActivity.class, Screens.next(detail));
    }
}
