/*
 * Shows a blog post in a web view, loading the link from the fragment's arguments with
 * mobile_blog=true added to the query. Links tapped in the page are checked by deep-link type:
 * blog-detail links stay in the web view, online with the same parameter added or offline with the
 * retry screen shown. Any other link is handed to the screen-selection flow and the hosting
 * activity is closed. Bottom-navigation taps open the home activity at the chosen section. The
 * share menu item sends the post title and link.
 */
package com.melvazo.fragments.blog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvazo.R;
import com.melvazo.analytics.AnalyticsTrackingHelperKt;
import com.melvazo.core.analytics.ScreenNames;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.fragments.base.PWFragmentDetailParent;
import com.melvazo.helper.DeepLinkNavigationController;
import com.melvazo.helper.ShareHelperKt;
import com.melvazo.home.activities.HomeScreenActivity;
import com.melvazo.home.modules.bottomnavigation.BottomNavigationViewModule;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.ui.ObservableWebView;
import com.melvazo.utils.NetworkUtils;

import java.util.Set;

public class BlogDetailFragment extends PWFragmentDetailParent {
    public View layoutView;
    public ObservableWebView webView;
    public ProgressBar progressBar;
    public String appendedUrl, myUrl, title;

    /**
     * Starts true and changes only inside shouldOverrideUrlLoading; the first load through loadUrl
     * leaves it as it is. firstPageReqFailed returns it to the retry module.
     */
    public boolean networkRequestFailed = true;

    public BlogPostDataDTO blogPostDataDTO;

    public BottomNavigationViewModule bottomNavigationViewModule;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Uses the context stored by super.onCreateView, so the super call must come first. The
        // steps that follow rely on their order: myUrl is extracted before loadUrl reads it, and
        // the views are found before the web view is configured.
        layoutView = LayoutInflater.from(getmContext()).inflate(R.layout.layout_blog_detail_with_url, null);
        extractData();
        iniUiComponents();
        setWebViewSettings();
        getDataFromServer();
        registerAnalyticsEvent();
        return layoutView;
    }

    /**
     * The linking block is handled here directly; every other id goes to the parent's retry-screen
     * handling.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.rl_linking_block) {
            super.onClick(view);
        } else if (view.getId() == R.id.rl_linking_block)
            NavigationMediator.proceedToBuyCar(getmContext());
    }

    /**
     * Arguments, when present, must hold a BlogPostDataDTO under SERIALIZED_OBJECT, or reading its
     * link fails. With no arguments, myUrl and title stay null.
     */
    public final void extractData() {
        if (getArguments() != null) {
            blogPostDataDTO = (BlogPostDataDTO) getArguments().getSerializable("SERIALIZED_OBJECT");
            myUrl = blogPostDataDTO.getLink();
            title = blogPostDataDTO.getTitle();
        }
    }

    public final void iniUiComponents() {
        // Creates the retry module from this layout, which showRetryIfNecassory needs later.
        initNetWorkRetryComp(layoutView);
        webView = (ObservableWebView) layoutView.findViewById(R.id.wv_blog_url);
        progressBar = (ProgressBar) layoutView.findViewById(R.id.pb_load_url);
        bottomNavigationViewModule = new BottomNavigationViewModule();
        bottomNavigationViewModule.init(layoutView, getOnNavigationItemSelectedListener(), getChildFragmentManager(), ScreenNames.BlogDetail.toString());
    }
    
    public final BottomNavigationView.OnNavigationItemSelectedListener getOnNavigationItemSelectedListener() {
        // An item with no matching case leaves the key null. Returning false tells the
        // BottomNavigationView not to mark the tapped item as selected.
        BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = item -> {
            String homeScreenKey = null;
            switch (item.getItemId()) {
                case R.id.menu_item_home:
                    homeScreenKey = "USED_CARS_HOME_SCREEN";
                    break;
                case R.id.menu_item_chat:
                    homeScreenKey = "CHAT_HOME_SCREEN";
                    break;
                case R.id.menu_item_my_ads:
                    homeScreenKey = "MY_ADS_HOME_SCREEN";
                    break;
                case R.id.menu_item_more:
                    homeScreenKey = "MORE_SECTION_HOME_SCREEN";
                    break;
            }
            Intent intent = new Intent(getContext(), HomeScreenActivity.class);
            intent.putExtra("HOME_SCREEN_KEY", homeScreenKey);
            intent.putExtra("OPENED_AS_ROOT_SCREEN", false);
            startActivity(intent);
            return false;
        };
        return navigationItemSelectedListener;
    }

    public final void registerAnalyticsEvent() {
    }

    public final void setWebViewSettings() {
        progressBar.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on for the blog pages.
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean isMobileBlogUrlReplaced = false;
                if (url != null) {
                    int linkType=new DeepLinkNavigationController().getDeepLinkAgainstUrl(url);
                    // 290 is the deep-link group of blog pages that stay inside this web view
                    if (DeepLinkNavigationController.BLOG_DETAIL_CONSTATNT == linkType) {
                        String newUrl = url;
                        if (NetworkUtils.isNetworkAvailable()) {
                            networkRequestFailed = false;
                            newUrl = getUrlWithRequiredParams(url);
                            // Only a changed URL needs a reload; a URL already carrying the
                            // parameter comes back unchanged.
                            isMobileBlogUrlReplaced = newUrl.equalsIgnoreCase(url) ? false : true;
                        } else {
                            networkRequestFailed = true;
                            showRetryIfNecassory(getResources().getString(R.string.internet_connection_error));
                        }
                        if (isMobileBlogUrlReplaced) webView.loadUrl(newUrl);
                        DebugHelper.printData("oldUrl" + url);
                        DebugHelper.printData("newUrl" + newUrl);
                    } else {
                        // Non-blog links open in another screen, and this activity is then
                        // finished.
                        NavigationMediator.navigateToScreenSelectionActivity(getmContext(), url, false);
                        if (getActivity() != null && !getActivity().isFinishing())
                            getActivity().finish();
                        isMobileBlogUrlReplaced = true;
                    }
                }
                return isMobileBlogUrlReplaced;
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // The progress bar is shown only in setWebViewSettings, so it stays hidden for
                // later pages once the first page becomes visible.
                progressBar.setVisibility(View.GONE);
            }


        });
    }

    public final String getUrlWithRequiredParams(String url) {
        String newUrl;
        newUrl = getUrlWithParam(url, "mobile_blog", "true");
        return newUrl;
    }

    public String getUrlWithParam(String url, String paramName, String paramValue) {
        String newUrl = url;
        Uri uri = Uri.parse(url);
        String paramExtracted = uri.getQueryParameter(paramName);
        if (ValueVerificationHelper.isValueMissing(paramExtracted)) {
            Set<String> queryParams = uri.getQueryParameterNames();
            String appendSymbol = (!queryParams.isEmpty()) ? "&" : "?";
            newUrl = url + appendSymbol + paramName + "=" + paramValue;
        }
        return newUrl;
    }

    public final void loadUrl() {
        appendedUrl = getUrlWithRequiredParams(myUrl);
        // Skips loading when the built URL counts as missing.
        if (!ValueVerificationHelper.isValueMissing(appendedUrl))
            webView.loadUrl(appendedUrl);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflates the shared menu; only the share item is acted on below.
        inflater.inflate(R.menu.menu_price_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share_ad:
                share();
                break;
        }
        // Falls through to super even after sharing.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public boolean firstPageReqFailed() {
        return networkRequestFailed;
    }

    @Override
    public void getDataFromServer() {
        loadUrl();
    }

    /**
     * Returns an empty string when the title is missing, so share never gets null.
     */
    public final String getTitleToShare(){
        if(!ValueVerificationHelper.isValueMissing(title)) return title;
        else return "";
    }

    /**
     * Returns the original link without the added mobile_blog parameter, or an empty string when
     * it is missing.
     */
    public final String getUrlToShare(){
        if(!ValueVerificationHelper.isValueMissing(myUrl)) return myUrl;
        else return "";
    }

    public final void share() {
        String title = getTitleToShare();
        String url = getUrlToShare();
        // The share event is tracked before the share itself is started, with an empty middle
        // argument passed to share.
        AnalyticsTrackingHelperKt.trackEventForSharingAd("blog",
                ScreenNames.BlogDetail.toString(), null);
        ShareHelperKt.share(title, "", url);
    }
}
