package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;

import com.melvazo.R;
import com.melvazo.activities.base.ReportAdActivity;
import com.melvazo.activities.detailPages.CarDetailActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.ThirdPartySdks;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 7, job 4: the ad a detail page loaded is reported through ReportAdActivity (opened by the
 * app's navigator as the seller box does); the form checks a reason is picked and "Other" has a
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

    /** As the seller box's "report" does, from the detail page. */
    private ReportAdActivity openReportForm(CarDetailActivity detail) {
        signIn();
        NavigationMediator.navigateToReportAdActivity(detail, detail.getCurrentAdDetail());
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ReportAdActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ReportAdActivity.class, next).setup().get();
    }
}
