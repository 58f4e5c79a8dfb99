/*
 * Drives the blog list and detail screens under Robolectric against the inherited stub API server.
 * Each screen is built from the intent that a navigation helper or tap handler actually started,
 * so it receives the same extras the app sends. settle() runs after each build or action so that
 * pending requests finish before the view models and views are checked. One test points the
 * base-URL system property at a stopped server to force a failed load, then restores it. The
 * detail tests check the URL given to the WebView and how its client routes a tapped outside link.
 */
package com.melvazo.blog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.melvazo.composeActivities.blog.BlogDetailWithUrlActivity;
import com.melvazo.composeActivities.blog.BlogListActivity;
import com.melvazo.composeActivities.blog.BlogListRetryAction;
import com.melvazo.composeActivities.blog.BlogListScreenPartsKt;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.stubs.apiserver.ApiServer;
import com.melvazo.testing.AppTestCase;
import com.melvazo.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Blogs: the blog list loads its posts from stubs/api-server and a tapped post opens in the detail screen. */
@RunWith(AppTestRunner.class)
public class BlogTest extends AppTestCase {

    @Test
    public void blogListShowsTheServersPostsAndATapOpensThePost() throws Exception {
        // As the home screen's "more" item and the side menu open it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper only starts an activity from the plain host; the real list is then built from
        // the captured intent rather than from a hand-made one.
        NavigationMediator.navigateToBlogListingScreen(home);
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        BlogListActivity list = Robolectric.buildActivity(BlogListActivity.class, listIntent).setup().get();
        // Without this settle the list request would still be in flight, and getBlogPosts would be
        // empty.
        settle();

        List<String> titles = new ArrayList<>();
        // Titles are gathered first so that a failed size check prints the whole list as its
        // message.
        for (BlogPostDataDTO post : list.getViewModel().getBlogPosts()) titles.add(post.getTitle());
        // Seed posts, newest first.
        assertTrue(titles.toString(), titles.size() >= 2);
        // Index 0 has to be the seed's newest post; a list in server order but oldest first would
        // fail here.
        assertEquals("Toyota revises Corolla prices for the new quarter", titles.get(0));
        assertEquals(false, list.getViewModel().getShowLoader().getValue());

        // The row's tap handler with the first post's link.
        BlogPostDataDTO first = list.getViewModel().getBlogPosts().get(0);
        // The tap handler is called directly with the activity, not through a composed row, so the
        // started intent is read from the application's shadow below.
        BlogListScreenPartsKt.blogListItemClick(list, first.getLink());
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(BlogDetailWithUrlActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The seed links are built on the running server's base URL, so the expected extra is
        // baseUrl plus the post path.
        assertEquals(server.baseUrl() + "/blog/toyota-revises-corolla-prices/", detailIntent.getStringExtra("url"));

        BlogDetailWithUrlActivity detail = Robolectric.buildActivity(BlogDetailWithUrlActivity.class, detailIntent).setup().get();
        settle();
        // The detail screen appends the mobile flag to the link it was given: a link L becomes
        // L?mobile_blog=true, and both getBlogUrl and the WebView's last loaded URL must equal
        // that.
        String expected = first.getLink() + "?mobile_blog=true";
        assertEquals(expected, detail.getBlogUrl());
        // The WebView is located by walking the decor view, because the detail screen is not
        // looked up by id here.
        WebView web = find(detail.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);
        assertEquals(expected, shadowOf(web).getLastLoadedUrl());
        // What the web view shows there: the post's page from the server.
        String page = get(shadowOf(web).getLastLoadedUrl());
        assertTrue(page, page.contains("<h1>Toyota revises Corolla prices for the new quarter</h1>")
                && page.contains("New prices take effect from the first of the month across all variants."));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoadsThePosts() throws Exception {
        // The first load has to fail, so the property is set before the activity is built; the
        // finally block restores it so later tests reach the live server.
        System.setProperty("melvazo.base_url", stoppedServerUrl());
        try {
            BlogListActivity list = Robolectric.buildActivity(BlogListActivity.class, new Intent(app, BlogListActivity.class)).setup().get();
            settle();
            assertTrue(list.getViewModel().getShowError().getValue());
            assertTrue(list.getViewModel().getBlogPosts().isEmpty());

            // The error view's retry button, with the server back.
            System.setProperty("melvazo.base_url", server.baseUrl());
            // The retry has to read the base URL again, because the property was switched back
            // only after the failed load.
            new BlogListRetryAction(list, list).invoke();
            settle();
            assertFalse(list.getViewModel().getShowError().getValue());
            assertEquals("Toyota revises Corolla prices for the new quarter", list.getViewModel().getBlogPosts().get(0).getTitle());
        } finally {
            System.setProperty("melvazo.base_url", server.baseUrl());
        }
    }

    @Test
    public void pagingStopsAtTheLastPageTheServerReports() throws Exception {
        BlogListActivity list = Robolectric.buildActivity(BlogListActivity.class, new Intent(app, BlogListActivity.class)).setup().get();
        settle();
        int loaded = list.getViewModel().getBlogPosts().size();
        // The seed's six posts fit on the one page the server reports.
        assertEquals(6, loaded);
        // Reaching the end of the list asks for the next page, which does not exist.
        list.getViewModel().getBlogListing(list);
        settle();
        assertEquals(loaded, list.getViewModel().getBlogPosts().size());
    }

    @Test
    public void aDetailWithoutALinkShowsNoPage() throws Exception {
        // This intent carries no "url" extra, so the screen has no link to load.
        BlogDetailWithUrlActivity detail = Robolectric.buildActivity(BlogDetailWithUrlActivity.class, NavigationMediator.getBlogDetailIntent(app)).setup().get();
        settle();
        assertNull(detail.getBlogUrl());
        assertNull(find(detail.getWindow().getDecorView(), WebView.class));
        // With no link, the share URL is an empty string rather than null.
        assertEquals("", detail.getUrlToShare());
    }

    /** A link in the post to another site, tapped, opens that link outside the app, not the post. */
    @Test
    public void aTappedLinkToAnotherSiteOpensThatLink() throws Exception {
        Intent intent = NavigationMediator.getBlogDetailIntent(app).putExtra("url", server.baseUrl() + "/blog/toyota-revises-corolla-prices/");
        BlogDetailWithUrlActivity detail = Robolectric.buildActivity(BlogDetailWithUrlActivity.class, intent).setup().get();
        settle();
        WebView web = find(detail.getWindow().getDecorView(), WebView.class);
        Uri link = Uri.parse("https://www.youtube.com/watch?v=corolla");
        // A main-frame GET that has a user gesture and is not a redirect looks to the client like
        // a tap on a top-level link.
        WebResourceRequest tap = new WebResourceRequest() {
            public Uri getUrl() { return link; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        // A true return means the WebView does not load the link itself; the detail activity then
        // starts an intent whose data is the link.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap));
        assertEquals(link, shadowOf(detail).getNextStartedActivity().getData());
    }

    /** The base URL of a local server that has been stopped, so requests to it fail. */
    private static String stoppedServerUrl() throws IOException {
        ApiServer stopped = ApiServer.start(0);
        // The URL is read while the server is still running, and only then is the server stopped.
        String url = stopped.baseUrl();
        stopped.stop();
        return url;
    }

    /**
     * Searches depth first, in pre-order, and the root itself counts, so the first match in tree
     * order wins; it returns null when no view of that type exists.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
