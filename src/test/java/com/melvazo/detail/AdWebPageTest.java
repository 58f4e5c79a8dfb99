/*
 * Calls the navigation helpers with the application context, takes the started intent from the
 * application's shadow, and builds the target screen from that intent, so the screen sees the
 * extras the app really sends.
 */
package com.melvazo.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.melvazo.R;
import com.melvazo.activities.base.CustomizedWebViewActivity;
import com.melvazo.composeActivities.autostoreAdDetail.ReturnAndRefundPolicyActivity;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The web pages an ad links to open in CustomizedWebViewActivity (JavaScript on,
 * the linked address loaded) and the parts ads' return policy opens ReturnAndRefundPolicyActivity.
 */
@RunWith(AppTestRunner.class)
public class AdWebPageTest extends AppTestCase {

    @Test
    public void aLinkedPageOpensInTheAppsWebView() throws Exception {
        // A loopback address on port 1: Robolectric's WebView fetches nothing, so only the URL
        // string is compared.
        String url = "http://127.0.0.1:1/main/terms";
        NavigationMediator.navigateToCustomizedWebViewActivity(app, url);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CustomizedWebViewActivity.class.getName(), next.getComponent().getClassName());

        CustomizedWebViewActivity page = Robolectric.buildActivity(CustomizedWebViewActivity.class, next).setup().get();
        settle();
        WebView webView = page.findViewById(R.id.webview_carsure_report_url_carsure_report);
        // The linked pages need JavaScript, so the screen has to enable it before loading.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void theReturnPolicyLinkOpensItsScreen() throws Exception {
        NavigationMediator.navigateToReturnPolicyDetail(app);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ReturnAndRefundPolicyActivity.class.getName(), next.getComponent().getClassName());

        ReturnAndRefundPolicyActivity policy = Robolectric.buildActivity(ReturnAndRefundPolicyActivity.class, next).setup().get();
        // This lets the remote-config read finish, so the loader state checked next is final.
        settle();
        // The policy is read from remote config (not set here): loading ends either way.
        assertFalse(policy.getShowLoader().getValue());
    }
}
