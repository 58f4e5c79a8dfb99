package com.melvazo.activities.car;

import com.melvazo.activities.base.CustomizedWebViewActivity;

/**
 * Shows a sample inspection report: NavigationMediator.navigateToSampleCarSureReport opens it with
 * the report's address in the WEB_REPORT_URL extra, which the web-view screen it extends loads.
 */
public class SampleCarSureReportActivity extends CustomizedWebViewActivity {

    @Override
    public String getScreenNameForAnalytics() {
        return "sample_car_sure_report";
    }
}
