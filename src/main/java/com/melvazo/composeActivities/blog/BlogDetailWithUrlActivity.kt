/*
 * Shows a blog post inside a WebView, taking the post address from the launching intent and
 * tagging it with a mobile_blog=true query flag. onCreate reads the extras first, so blogUrl is
 * set before the composable screen reads it. The screen loads that address only when it is on the
 * configured base URL; any other address is handed to an outside app and the activity closes.
 * Links clicked inside the page follow the same split, and a failed main-frame load flips the
 * shared showError state, which swaps the WebView for an error view. When a page finishes, a
 * script reads the post category for analytics, and the top bar's share action sends out the
 * tagged address.
 */
package com.melvazo.composeActivities.blog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.analytics.trackBlogOpenedEvent
import com.melvazo.analytics.trackEventForSharingAd
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.analytics.ScreenNames
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.theme.AppTheme
import com.melvazo.helper.share
import com.melvazo.utils.Config

class BlogDetailWithUrlActivity : ComposeBaseActivity() {
    /**
     * Compose state, so when the WebViewClient callback sets this to true, the screen recomposes
     * and the AndroidView is replaced by the ErrorView.
     */
    val showError = mutableStateOf(false)
    /**
     * Holds the address with the flag already appended, so both the loaded page and the shared
     * link carry mobile_blog=true.
     */
    var blogUrl: String? = null
    override fun extractExtras() {
        super.extractExtras()
        intent?.extras?.let {

            if (it.containsKey("url")) {
                // The flag is appended with "&" when the URL already has a query string and with
                // "?" otherwise; a null value leaves blogUrl null.
                blogUrl = intent.getStringExtra("url")?.let { raw ->
                    raw + if (raw.contains("?")) "&mobile_blog=true" else "?mobile_blog=true"
                }
            }

        }
    }

    /**
     * Calls extractExtras before setContent because blogScreen receives blogUrl once, at the first
     * composition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        extractExtras()
        setContent {
            AppTheme(darkTheme = darkTheme.value) {
                blogScreen(blogUrl)
            }
        }

    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter", "SetJavaScriptEnabled")
    @Composable
    fun blogScreen(url: String?) {
        // remember keeps the reference across recompositions; the factory below assigns it after
        // it builds the WebView.
        var webView: WebView? by remember { mutableStateOf(null) }
        val context = LocalContext.current
        val background = AppTheme.colors.backgroundPrimary

        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    title = stringResource(id = R.string.detail),
                    backEnabled = true,
                    backAction = { finish() },
                    actionItemClick = { share() },
                    actionItemIcon = R.drawable.foreward,
                )

            },
            backgroundColor = background,
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.backgroundPrimary),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A missing extra and an empty string both end here, so no WebView is created
                    // and the error view's click does nothing.
                    if (url.isNullOrEmpty()) {
                        ErrorView(
                            message = stringResource(
                                id = R.string.other_error
                            ), icon = R.drawable.ic_information
                        ) {

                        }
                    } else {

                        // Once showError is true, this branch replaces the WebView for as long as
                        // the value stays true.
                        if (showError.value) {
                            ErrorView(
                                message = stringResource(
                                    id = R.string.other_error
                                ),
                                icon = R.drawable.ic_information,
                                showButton = false,
                                buttonText = stringResource(
                                    id = R.string.retry_text
                                )
                            ) {

                            }
                        } else {
                            AndroidView(
                                factory = { ctx ->
                                    WebView(ctx).apply {
                                        // MATCH_PARENT lets the WebView fill the full-size Box it
                                        // sits in.
                                        layoutParams = ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        )
                                        // JavaScript must be on for evaluateJavascript in
                                        // onPageFinished to return the category, as well as for
                                        // the page's own scripts.
                                        settings.javaScriptEnabled = true
                                        settings.domStorageEnabled = true
                                        // Every link the user follows inside the page passes
                                        // through shouldOverrideUrlLoading below before the
                                        // WebView loads it.
                                        webViewClient = object : WebViewClient() {
                                            override fun shouldOverrideUrlLoading(
                                                view: WebView?,
                                                request: WebResourceRequest?
                                            ): Boolean {
                                                // Each path returns true, so the WebView never loads
                                                // a request by itself: links on the base URL are
                                                // reloaded here, and any other link is passed to an
                                                // outside app.
                                                try {
                                                    if (request?.url != null && isBaseUrl(request.url.toString())
                                                    ) {
                                                        var newURL = request.url.toString()
                                                        // The flag check ignores case, so a link that
                                                        // already has mobile_blog in any case is loaded as
                                                        // it is and does not get a second flag.
                                                        if (!newURL.contains(
                                                                "mobile_blog",
                                                                true
                                                            )
                                                        ) {

                                                            // For a base-URL link such as /post, this gives
                                                            // /post?mobile_blog=true; for /post?id=5, it gives
                                                            // /post?id=5&mobile_blog=true.
                                                            newURL += if (newURL.contains("?")) {
                                                                "&mobile_blog=true"
                                                            } else {
                                                                "?mobile_blog=true"
                                                            }
                                                        }
                                                        view?.loadUrl(newURL)

                                                        return true
                                                    }

                                                    // Links off the base URL, including other schemes,
                                                    // open through an ACTION_VIEW intent started from
                                                    // the WebView's own context.
                                                    val intent = Intent(
                                                        Intent.ACTION_VIEW,
                                                        request?.url
                                                    )
                                                    view?.context?.startActivity(intent)
                                                    return true
                                                } catch (_: Exception) {
                                                    // If anything above throws, the same outside-app
                                                    // intent is built again, with the request's URL.
                                                    val intent = Intent(
                                                        Intent.ACTION_VIEW,
                                                        request?.url
                                                    )
                                                    view?.context?.startActivity(intent)
                                                    return true
                                                }

                                            }

                                            override fun onReceivedError(
                                                view: WebView?,
                                                request: WebResourceRequest?,
                                                error: WebResourceError?
                                            ) {
                                                // The superclass call runs first; after that, only
                                                // the check below can change what is shown.
                                                super.onReceivedError(view, request, error)

                                                // -2 is WebViewClient.ERROR_HOST_LOOKUP, so only a
                                                // failed host lookup of the main frame swaps the page for the error
                                                // view; other load errors leave the WebView showing.
                                                if (error?.errorCode == -2 && request?.isForMainFrame == true) {
                                                    showError.value = true
                                                }
                                            }

                                            override fun onPageStarted(
                                                view: WebView?,
                                                url: String?,
                                                favicon: Bitmap?
                                            ) {
                                                super.onPageStarted(view, url, favicon)
                                            }

                                            // Fires on each finished page load, including the
                                            // base-URL links reloaded by shouldOverrideUrlLoading,
                                            // so each loaded post can send its own analytics
                                            // event.
                                            override fun onPageFinished(
                                                view: WebView?,
                                                url: String?
                                            ) {
                                                super.onPageFinished(view, url)
                                                try {
                                                    // Reads the blog category from the page for analytics
                                                    view?.evaluateJavascript(
                                                        """
(function waitForElement() {
    let element = document.querySelector('.pw-cat a');
    if (element) {
        return element.innerText.trim();
    } else {
        setTimeout(waitForElement, 1000);
    }
})();
                                        """.trimIndent()
                                                    ) { given0 ->

                                                        var category = given0.replace("\"", "");
                                                        // evaluateJavascript hands back a JSON-encoded
                                                        // string, so the quotes are removed first; when the
                                                        // script has no value yet, the text is "null", and
                                                        // that result, in any case, sends no event.
                                                        if(!category.contains("null",true)){
                                                            trackBlogOpenedEvent(
                                                                context,
                                                                url,
                                                                if (url != null) {
                                                                    // The language label comes from a plain substring
                                                                    // test: an address with the letters "ur" anywhere is
                                                                    // labelled Urdu, and all other addresses, and a null
                                                                    // one, are labelled English.
                                                                    if (url.contains("ur")) {
                                                                        "Urdu"
                                                                    } else {
                                                                        "English"
                                                                    }
                                                                } else {
                                                                    "English"
                                                                },
                                                                category
                                                            )
                                                        }
                                                    }
                                                } catch (_: Exception) {

                                                }


                                            }
                                        }
                                        // Passes the new WebView out to the remembered state
                                        // before the factory returns it to AndroidView.
                                        webView = this
                                    }

                                },
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(AppTheme.colors.backgroundPrimary),
                                update = { webView ->
                                    if (isBaseUrl(url)) {
                                        // update runs again on every recomposition of this
                                        // AndroidView, so the tag records the URL already loaded
                                        // and the base URL is loaded only once per WebView.
                                        if (webView.tag != url) {
                                            webView.tag = url
                                            webView.loadUrl(url)
                                        }
                                    } else if (!isFinishing) {
                                        // The launch is wrapped so that a failure, such as having
                                        // no app to handle the address, is ignored and the
                                        // activity still finishes.
                                        try {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(url)
                                                )
                                            )
                                        } catch (_: Exception) {
                                        }
                                        finish()
                                    }
                                }
                            )
                        }


                    }
                }
            }
        )
    }

    /**
     * Decides both whether the start URL loads in place and whether a clicked link stays in the
     * WebView; a null or empty value, or a missing base URL from Config, counts as not on the base
     * URL.
     */
    private fun isBaseUrl(value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        val baseUrl = Config.getBaseURL() ?: return false
        // The prefix test alone would accept an address whose host runs on past the base host into
        // more labels; the parsed scheme and host comparisons below, which ignore case, reject
        // that case.
        if (!value.startsWith(baseUrl)) return false
        val base = Uri.parse(baseUrl)
        val target = Uri.parse(value)
        // Requiring a non-null host rejects values that Uri.parse cannot read a host from, even
        // when they start with the base string.
        return target.host != null &&
                target.scheme.equals(base.scheme, true) &&
                target.host.equals(base.host, true)
    }

    /**
     * Returns the stored address, flag included, or an empty string when ValueVerificationHelper
     * reports it missing.
     */
    fun getUrlToShare(): String {
        return if (ValueVerificationHelper.isValueMissing(
                blogUrl
            ).not()
        ) {
            // blogUrl is a mutable property, so Kotlin cannot smart-cast it after the check, and
            // the elvis still gives a non-null String.
            blogUrl ?: ""
        } else ""
    }

    /**
     * Wired to the top bar's action icon: it logs the share for analytics first, then shares.
     */
    fun share() {
        trackEventForSharingAd(
            "blog",
            ScreenNames.BlogDetail.toString(),
            null
        )
        // The three-argument call resolves to the imported helper share, not to this no-argument
        // method, so it does not recurse.
        share("", "", getUrlToShare())
    }

}
