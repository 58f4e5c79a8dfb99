/*
 * Shows a payment page in a WebView by POSTing form parameters from the launching intent to a URL.
 * Once the flow lands on one of two https shop hosts outside the payment paths, it opens the
 * payment status screen. onCreate reads the extras before the base onCreate, looks up the views
 * after it, and then configures and loads the WebView, which needs both. A progress bar follows
 * page loading and is hidden each time a page finishes. The redirect closes this activity with
 * RESULT_OK.
 */
package com.melvazo.checkout.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.melvazo.R;
import com.melvazo.activities.base.BaseActivityWithToolbar;
import com.melvazo.checkout.dto.CartDTO;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.methods.NavigationMediator;

public class WebviewCheckoutActivity extends BaseActivityWithToolbar {
    public WebView webview;
    public ProgressBar webpageProgress;
    public String actionUrl, queryParams, redirectionScreen, paymentId;
    public CartDTO cartDTO = null;

    @Override
    public String getScreenNameForAnalytics() {
        return getString(R.string.proceed_payment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Extras are read before the base onCreate and the views are looked up after it;
        // handleProceedOperations runs last because it uses both.
        extractExtras();
        super.onCreate(savedInstanceState);
        initUI();
        handleProceedOperations();

    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.proceed_payment);
    }

    public final void extractExtras() {
        // With no intent or no extras, every field stays null, cartDTO included.
        if (getIntent() != null && getIntent().getExtras() != null) {
            actionUrl = getIntent().getStringExtra("actionUrl");
            queryParams = getIntent().getStringExtra("queryParams");
            // A missing redirection_screen extra becomes an empty string; the other string extras
            // stay null when absent.
            if (getIntent().getExtras().containsKey("redirection_screen")) {
                redirectionScreen = getIntent().getStringExtra("redirection_screen");
            } else {
                redirectionScreen = "";
            }
            paymentId = getIntent().getStringExtra("PAYMENT_ID");

            DebugHelper.printData("action url : " + actionUrl);
            DebugHelper.printData("querry params : " + queryParams);
            DebugHelper.printData("REdirection screen : " + redirectionScreen);
            // cartDTO stays null unless the extra is present, and is passed on to the status
            // screen as is.
            if (getIntent().hasExtra("cartDTO")) {
                cartDTO = (CartDTO) getIntent().getSerializableExtra("cartDTO");
            }
        }
    }

    public final void initUI() {
        webview = findViewById(R.id.webview_checkout);
        webpageProgress = findViewById(R.id.webpage_progress);
    }

    public final void handleProceedOperations() {
        webpageProgress.setProgress(0);
        // queryParams must be non-null here; its bytes in the platform default charset become the
        // POST body.
        byte[] query = queryParams.getBytes();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setMinimumFontSize(1);
        webview.getSettings().setMinimumLogicalFontSize(1);
        // Scale 1 combined with overview mode and a wide viewport zooms the page out to fit the
        // screen width.
        webview.setInitialScale(1);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(true);
        webview.postUrl(actionUrl, query);
        DebugHelper.printData("queryParams decoded from bytes: " + new String(query));
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webpageProgress.setProgress(newProgress);

            }
        });

        webview.setWebViewClient(new WebViewClient() {
            // locked belongs to this one client instance and makes handleRedirection run at most
            // once, even if several qualifying pages finish.
            public boolean locked = false;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every URL itself, so redirects stay inside
                // this page.
                DebugHelper.printData("shouldOverrideUrlLoading  url: " + url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Back on the site outside the payment pages: redirect to the status screen only once
                if (isShopPage(url)) {
                    if (!url.contains("easypay_handshake?") && !url.contains("payments")) {
                        DebugHelper.printData("Inside if condition of shouldOverrideUrlLoading");
                        if (!locked) {
                            locked = true;
                            DebugHelper.printData("Final Success of payment");
                            handleRedirection();
                        }
                    }
                }
                // Hidden on every finish and shown again by onPageStarted for the next load.
                webpageProgress.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                webpageProgress.setVisibility(View.VISIBLE);
            }

        });

    }

    /**
     * True only for https URLs whose host is one of the two shop hosts, compared
     * case-insensitively; http URLs, other hosts and URLs with no host give false.
     */
    private static boolean isShopPage(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null
                && (host.equalsIgnoreCase("www.shop-main.example") || host.equalsIgnoreCase("www.shop-alt.example"));
    }

    /**
     * The s_id and method extras are read only at redirect time, with method falling back to
     * "none"; extras exist here because queryParams came from them.
     */
    public final void handleRedirection() {
        String s_id=getIntent().getStringExtra("s_id");
        NavigationMediator.navigateToPaymentStatusScreen(getContext(),redirectionScreen,paymentId,s_id,getIntent().getExtras().getString("method","none"),cartDTO);
        // Reports RESULT_OK to the caller and closes, so going back does not return to the payment
        // page.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void resumeState() {

    }

    @Override
    public int getContentViewResId() {
        return R.layout.webview_checkout;
    }
}
