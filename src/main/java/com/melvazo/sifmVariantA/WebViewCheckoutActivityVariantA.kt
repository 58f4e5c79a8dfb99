/*
 * Shows a payment checkout page in a WebView. When the page comes back to one of two site hosts
 * outside the handshake and payment pages, it sends the user on to a status or summary screen
 * chosen by flow. onCreate first copies the intent extras into fields, then binds the views, then
 * sends the query string as a POST body to the action URL. The WebViewClient's onPageFinished
 * spots the return and calls handleRedirection at most once per client. handleRedirection picks
 * its targets from the flow flags and data holders stored earlier, and each branch that fires
 * finishes this activity.
 */
package com.melvazo.sifmVariantA

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.melvazo.R
import com.melvazo.activities.auctionSheetVariantA.AuctionSheetSummaryActivity
import com.melvazo.activities.base.BaseActivityWithToolbar
import com.melvazo.contribution.PaymentStatusActivity
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dto.AdResult
import com.melvazo.inspectionVariantA.InspectionDataHolder
import com.melvazo.inspectionVariantA.InspectionPaymentStatusScreenVariantA
import com.melvazo.sell.activities.UpsellSummaryScreen

/**
 * The fields below are filled by extractExtras and read later by handleRedirection, which passes
 * most of them on to the next screen.
 */
class WebViewCheckoutActivityVariantA : BaseActivityWithToolbar() {

    lateinit var webview: WebView
    lateinit var webpageProgress: ProgressBar
    var actionUrl: String? = null
    var queryParams: String? = null
    var sourceLabel = ""
    var screens: Array<String>? = null
    var dataHolderSIFM: SIFMDataHolder? = null
    var redirectionScreen: String? = null
    var adResult: AdResult? = null
    var voluntaryContribution: String = ""
    var packagePrice: String = ""
    var dataHolderInspection: InspectionDataHolder? = null
    var dataHolderAuction: AuctionSheetDataHolder? = null
    var fromAuctionFlow = false
    var fromInspectionFlow = false
    var fromSIFMFlow = false
    var fromCarMela = false
    var fromUpsellFlow: Boolean = false
    var paymentId: String? = null
    var urlSlug: String? = null
    var actualProductName: String? = null

    override fun getContentViewResId(): Int = R.layout.webview_checkout

    override fun getScreenTitle(): String {
        return getString(R.string.proceed_payment)
    }

    override fun getScreenNameForAnalytics(): String {
        return getString(R.string.proceed_payment)
    }

    override fun resumeState() {

    }

    /**
     * handleProceedOperations uses the views bound by initUI, so these two calls must stay in this
     * order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Always extract extras before calling super.onCreate
        extractExtras()

        super.onCreate(savedInstanceState)
        initUI()
        handleProceedOperations()
    }

    /**
     * The whole body is skipped when there is no intent or no extras, and every field keeps its
     * default. handleProceedOperations then dereferences actionUrl and queryParams with !!, so
     * both extras are required in practice.
     */
    fun extractExtras() {
        if (intent != null && intent.extras != null) {
            actionUrl = intent.getStringExtra("actionUrl")
            queryParams = intent.getStringExtra("queryParams")
            // When the key is absent this becomes an empty string, not null.
            redirectionScreen = if (intent.extras!!
                    .containsKey("redirection_screen")
            ) intent.getStringExtra("redirection_screen") else ""
            // The !! makes the Source extra required whenever any extras exist: if it is missing,
            // a NullPointerException is thrown here.
            sourceLabel = intent.getStringExtra(EventParamKeys.Source.toString())!!
            if (intent.extras!!
                    .containsKey("SIFM_DATA")
            ) dataHolderSIFM =
                intent.getSerializableExtra("SIFM_DATA") as SIFMDataHolder
            screens =
                intent.getStringArrayExtra(EventParamKeys.ScreensLists.toString())

            if (intent.extras!!
                    .containsKey("INSPECTION_DATA")
            ) dataHolderInspection =
                intent.getSerializableExtra("INSPECTION_DATA") as InspectionDataHolder

            if (intent.extras!!
                    .containsKey("AUCTION_SHEET_DATA")
            ) dataHolderAuction =
                intent.getSerializableExtra("AUCTION_SHEET_DATA") as AuctionSheetDataHolder

            if (intent.extras!!
                    .containsKey("IS_FROM_CAR_MELA")
            ) fromCarMela = intent.getBooleanExtra("IS_FROM_CAR_MELA", false)


            // The same redirection_screen key gates both reads. voluntaryContribution holds that
            // value as text, so a null value becomes "null". For example,
            // "voluntary_contribution_page" later sends the user to PaymentStatusActivity.
            if (intent.extras!!
                    .containsKey("redirection_screen")
            ) {
                adResult =
                    intent.extras?.getSerializable("AD_DETAIL") as AdResult?
                voluntaryContribution =
                    intent.extras!!.getString("redirection_screen")
                        .toString()
            }

            // toString turns a null value stored under the key into the text "null". An absent key
            // leaves the empty default.
            if (intent.extras!!
                    .containsKey("package_price")
            ) packagePrice =
                intent.extras!!.getString("package_price").toString()

            // Absent flags read as false. handleRedirection checks each flag on its own, so more
            // than one may be true.
            fromAuctionFlow = intent.getBooleanExtra("FROM_AUCTION_SHEET", false)
            fromInspectionFlow = intent.getBooleanExtra("FROM_INSPECTION", false)
            fromSIFMFlow = intent.getBooleanExtra("FROM_SIFM_FLOW", false)

            paymentId = intent.getStringExtra("PAYMENT_ID")

            DebugHelper.printData("action url : " + actionUrl)
            DebugHelper.printData("querry params : " + queryParams)
            DebugHelper.printData("REdirection screen : " + redirectionScreen)

            fromUpsellFlow = intent.getBooleanExtra("FROM_UPSELL", false)

            // urlSlug and actualProductName stay null when their keys are absent. The upsell
            // branch then leaves them out of its intent.
            if (intent.extras!!
                    .containsKey("url_slug")
            ) urlSlug = intent.getStringExtra("url_slug")

            if (intent.extras!!
                    .containsKey("DETAILS")
            ) actualProductName =
                intent.getStringExtra("DETAILS")

        }
    }

    fun initUI() {
        webview = findViewById(R.id.webview_checkout)
        webpageProgress = findViewById(R.id.webpage_progress)
    }


    /**
     * Sets up the WebView, POSTs the query string, and installs the clients that track progress
     * and detect the return to the site.
     */
    fun handleProceedOperations() {
        webpageProgress.progress = 0

        // toByteArray uses UTF-8 by default. postUrl sends these bytes as-is as the request body,
        // so queryParams must already be in the form the server expects.
        val queryParamsBytes = queryParams!!.toByteArray()

        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true

        with(webview.settings) { javaScriptCanOpenWindowsAutomatically = true }
        with(webview.settings) { databaseEnabled = true }

        with(webview.settings) { setMinimumFontSize(1) }
        with(webview.settings) { setMinimumLogicalFontSize(1) }

        // With useWideViewPort and loadWithOverviewMode also set, the page is laid out at its own
        // viewport width and zoomed out to fit the screen.
        with(webview) { setInitialScale(1) }
        with(webview.settings) { useWideViewPort = true }
        with(webview.settings) { loadWithOverviewMode = true }

        with(webview.settings) { allowFileAccess = true }
        with(webview.settings) { allowContentAccess = true }

        webview.postUrl(actionUrl!!, queryParamsBytes)
        DebugHelper.printData("queryParams decoded from bytes: " + String(queryParamsBytes))

        // newProgress runs from 0 to 100, which matches the bar's range.
        webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                webpageProgress.progress = newProgress
            }
        }
        webview.webViewClient = object : WebViewClient() {
            // onPageFinished can fire several times for matching URLs through redirects or
            // reloads. This flag makes sure handleRedirection runs only once.
            private var locked = false
            // Returning false lets the WebView load every URL itself. Redirects therefore stay
            // inside it and reach onPageFinished.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                DebugHelper.printData("shouldOverrideUrlLoading  url: $url")
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Returning to the site after checkout (not the handshake or payment pages) means payment finished
                if (isSiteUrl(url)
                    && !url.contains("easypay_handshake?")
                    && !url.contains("payments")
                ) {
                    DebugHelper.printData("Inside if condition of shouldOverrideUrlLoading")
                    if (!locked) {
                        locked = true
                        DebugHelper.printData("Final Success of payment")
                        handleRedirection()
                    }
                }
                webpageProgress.visibility = View.GONE
            }

            // Requires the https scheme and an exact, case-insensitive host match. site-a.example
            // without the www prefix returns false, and so does a URL with no host.
            private fun isSiteUrl(url: String): Boolean {
                val uri = Uri.parse(url)
                val host = uri.host ?: return false
                return "https".equals(uri.scheme, ignoreCase = true)
                        && (host.equals("www.site-a.example", ignoreCase = true)
                        || host.equals("www.site-b.example", ignoreCase = true))
            }
        }

    }

    /**
     * Each branch is a separate if, not an else-if. When several conditions hold, several screens
     * are started in this order. When none holds, nothing happens and the checkout page stays
     * open.
     */
    fun handleRedirection() {
        // The SIFM and inspection branches need both their flag and a data holder. The auction
        // branch checks only its flag and may pass a null holder.
        if (fromSIFMFlow && dataHolderSIFM != null) {
            val intent: Intent =
                Intent(this@WebViewCheckoutActivityVariantA, SIFMPaymentStatusScreenVariantA::class.java)
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.putExtra("SIFM_DATA", dataHolderSIFM)
            // CLEAR_TOP removes any activities above an existing instance of the target in the
            // task. finish then takes this checkout screen off the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        if (fromInspectionFlow && dataHolderInspection != null) {
            val intent: Intent = Intent(
                this@WebViewCheckoutActivityVariantA,
                InspectionPaymentStatusScreenVariantA::class.java
            )
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.putExtra("INSPECTION_DATA", dataHolderInspection)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        // This is an exact string match on the redirection_screen value read in extractExtras.
        if (voluntaryContribution == "voluntary_contribution_page") {
            val intent: Intent =
                Intent(
                    this@WebViewCheckoutActivityVariantA,
                    PaymentStatusActivity::class.java
                )
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(
                "redirection_screen",
                "voluntary_contribution_page"
            )
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.putExtra("AD_DETAIL", adResult)
            intent.putExtra("package_price", packagePrice)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
        if (fromAuctionFlow) {
            val intent: Intent =
                Intent(
                    this@WebViewCheckoutActivityVariantA,
                    AuctionSheetSummaryActivity::class.java
                )
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.putExtra("AUCTION_SHEET_DATA", dataHolderAuction)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

        if (fromUpsellFlow) {
            val intent = Intent(this, UpsellSummaryScreen::class.java)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            // These optional extras are added only when present, so the summary screen sees a
            // missing key rather than a null value.
            if (urlSlug != null) {
                intent.putExtra("url_slug", urlSlug)
            }
            if (actualProductName != null)
                intent.putExtra("DETAILS", actualProductName)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

        // Car Mela reuses the SIFM status screen without SIFM_DATA. It marks the case with DETAILS
        // set to "Car Mela" and IS_FROM_CAR_MELA set to true.
        if (fromCarMela) {
            val intent =
                Intent(this@WebViewCheckoutActivityVariantA, SIFMPaymentStatusScreenVariantA::class.java)
            intent.putExtra(EventParamKeys.ScreensLists.toString(), screens)
            intent.putExtra("paymentId", paymentId)
            intent.putExtra(EventParamKeys.Source.toString(), sourceLabel)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("DETAILS", "Car Mela")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("IS_FROM_CAR_MELA", true)
            startActivity(intent)
            finish()
        }
    }
}
