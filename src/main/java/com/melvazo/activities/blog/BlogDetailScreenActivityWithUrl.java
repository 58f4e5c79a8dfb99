/*
 * Swipeable blog detail pager that runs in one of two modes. If the intent carries a serialized
 * post, the pager shows only that post and never asks for more data. Otherwise the pages come from
 * the shared BlogDataHolder results, and running past the end broadcasts
 * GET_MORE_BLOG_SEARCH_DATA, which BlogListingActivity answers by fetching its next page. On
 * finish, a deep-link launch opens the blog listing; any other launch writes the selected position
 * into the result intent.
 */
package com.melvazo.activities.blog;

import android.os.Bundle;

import com.melvazo.activities.base.SwipeableDetailScreen;
import com.melvazo.adapters.blog.SwipeableBlogDetailPageAdapter;
import com.melvazo.adapters.search.SwipeableDetailPageAdapter;
import com.melvazo.builder.SwipeableBlogDetailPageAdapterBuilder;
import com.melvazo.dataholder.BlogDataHolder;
import com.melvazo.core.data.PwItem;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.utils.DebugHelper;

import java.util.ArrayList;
import java.util.List;

public class BlogDetailScreenActivityWithUrl extends SwipeableDetailScreen {

    /**
     * Non-null only when the screen was opened for one specific post; this selects the single-post
     * mode.
     */
    public BlogPostDataDTO blogPostDataToNonSwipeableBlogDetail;

    @Override
    public void resumeState() {

    }

    @Override
    public void requestForMoreResults() {

        // The listing screen receives this event and loads its next page only when it is not
        // already loading and the network is available.
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.GET_MORE_BLOG_SEARCH_RESULTS, ChangeEvents.GET_MORE_BLOG_SEARCH_DATA);

    }


    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);

        DebugHelper.printData("blog page no : " + getSelectedPosition());
    }

    @Override
    public SwipeableDetailPageAdapter createAndGetAdapter() {

        SwipeableBlogDetailPageAdapterBuilder builder = getBlogDetailPagerAdapter();

        return new SwipeableBlogDetailPageAdapter(getSupportFragmentManager(), builder);
    }

    public SwipeableBlogDetailPageAdapterBuilder getBlogDetailPagerAdapter() {

        return new SwipeableBlogDetailPageAdapterBuilder(getDetailPageBuilder());
    }

    @Override
    public List<? extends PwItem> getSearchResults() {

        // With no single post, it returns the holder's full result list, so page positions line up
        // with the listing.
        if (blogPostDataToNonSwipeableBlogDetail == null) {

            return BlogDataHolder.getResults();
        } else {

            List<BlogPostDataDTO> list = new ArrayList<>();

            list.add(blogPostDataToNonSwipeableBlogDetail);

            return list;
        }
    }


    @Override
    public boolean seemsLikeMoreDataIsRequired() {
        // A single-post pager has nothing more to load, so the pager asks for more results only in
        // listing mode.
        return blogPostDataToNonSwipeableBlogDetail == null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so that the single-post field is already set before any
        // base-class setup runs.
        extractData();
        super.onCreate(savedInstanceState);

    }

    public final void extractData() {

        // Yields null when the extra is absent, which selects listing mode; a stored object of
        // another type would fail this cast.
        blogPostDataToNonSwipeableBlogDetail = (BlogPostDataDTO) (getIntent().getSerializableExtra("SERIALIZED_OBJECT"));


    }

    @Override
    public void finish() {

        // A deep link has no listing behind it to return to, so it pushes the listing screen
        // instead of returning a position.
        if (screenOpenedAsDeepLink()) {
            NavigationMediator.navigateToBlogListingScreenViaPush(getContext());
        } else {
            putPositionInResultIntent();
        }


        super.finish();
    }

    @Override
    public String getDetailPageFirstOpenKey() {
        return "OPENED_BLOG_DETAIL_PAGE_FIRST_TIME";
    }

    @Override
    public String getScreenView() {
        return "BlogListing/Detail";
    }
}
