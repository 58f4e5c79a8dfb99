/*
 * Supplies the swipeable detail pager for blog posts: each page is a blog detail fragment from the
 * factory, given the hosting activity's intent extras plus the post at that position under
 * "SERIALIZED_OBJECT". The constructor subscribes the adapter to the BLOG_SEARCH_RESULTS category.
 * Broadcasts in that category with a BLOG_RESULTS_CHANGED event are passed to the inherited
 * results-changed handler. unRegisterEventListeners removes the subscription made in the
 * constructor.
 */
package com.melvazo.adapters.blog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvazo.adapters.search.SwipeableDetailPageAdapter;
import com.melvazo.builder.SwipeableBlogDetailPageAdapterBuilder;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.factories.DetailPageFragmentFactory;
import com.melvazo.fragments.base.PWFragmentDetailParent;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;

public class SwipeableBlogDetailPageAdapter extends SwipeableDetailPageAdapter {

    public SwipeableBlogDetailPageAdapter(FragmentManager fragmentManager, SwipeableBlogDetailPageAdapterBuilder builder) {
        super(fragmentManager, builder);

        EventsListeners.getInstance().registerListeners(this, ListenerCategory.BLOG_SEARCH_RESULTS);
    }

    @Override
    public Fragment getItem(int position) {

        DebugHelper.printData("getItem position : "+position);

        PWFragmentDetailParent fragment = null;

        // The builder's results list is cast to BlogPostDataDTO, so it has to hold blog posts; the
        // pager's position indexes that list directly.
        BlogPostDataDTO blogPostDataDTO = (BlogPostDataDTO)getBuilder().getResultsList().get(position);
        fragment = getFragmentItem();

        // The builder's context has to be an Activity for this cast; its launching intent supplies
        // the base extras, so each page also sees whatever the activity was started with.
        Intent intent =((Activity)(getBuilder().getContext())).getIntent();
        Bundle bundle = null;
        // With no extras a fresh bundle is used, so the post is attached under the same key in
        // both cases.
        if (intent.getExtras() == null) {
            bundle = new Bundle();
        } else {
            bundle = intent.getExtras();
        }
        bundle.putSerializable("SERIALIZED_OBJECT", blogPostDataDTO);
        fragment.setArguments(bundle);

        return (Fragment) fragment;
    }

    public PWFragmentDetailParent getFragmentItem() {

        return DetailPageFragmentFactory.getBlogDetailPageFragment();
    }

    @Override
    public void onReceivebroadCastEvent(ListenerCategory category, ChangeEvents event, Bundle bundle) {
        // Events from other categories are ignored.
        if (category == ListenerCategory.BLOG_SEARCH_RESULTS) {
            onEventReceivedActions(event, bundle);
        }
    }

    public final void onEventReceivedActions(ChangeEvents event, Bundle bundle) {
        switch (event) {
            case BLOG_RESULTS_CHANGED:
                searchResultsChangedOps(bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void unRegisterEventListeners() {
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.BLOG_SEARCH_RESULTS);
    }
}
