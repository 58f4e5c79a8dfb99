/*
 * Serves as the base for fragment pagers whose pages follow the results list held by a builder.
 * The page count is the list size, and the builder also drives the progress display and last-item
 * checks. Subclasses create the page fragments and handle event registration.
 */
package com.melvazo.adapters.search;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melvazo.builder.SwipeableDetailPageAdapterBuilder;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.listeners.observer.EventObserver;

public abstract class SwipeableDetailPageAdapter extends FragmentStatePagerAdapter implements EventObserver {

    public SwipeableDetailPageAdapterBuilder builder;

    public SwipeableDetailPageAdapter(FragmentManager fragmentManager, SwipeableDetailPageAdapterBuilder builder) {
        super(fragmentManager);
        setBuilder(builder);
    }

    @Override
    public int getCount() {
        return getBuilder().getResultsList().size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Every refresh hides the builder's progress dialog, which pairs with showProgressDialog.
        getBuilder().hideProgressDialog();
    }

    public boolean currentlyShowingLastPage(int position) {
        // With 5 results, only position 4 counts as the last page.
        return position == getBuilder().getResultsList().size() - 1;
    }


    public boolean userReachingToLastItem(int position) {
        return getBuilder().userReachingToLastItem(position);
    }

    public void showProgressDialog() {
        getBuilder().showProgressDialog();
    }

    public void searchResultsChangedOps(Bundle data) {
        // An error dialog shows only when data is present and no dialog is already up. Null data,
        // or data that arrives while a dialog is showing, refreshes the pages instead.
        if (data != null && !CustomDialogBox.alreadyShowingDialog()) {
            String errorMessage = data.getString("ERROR_MESSAGE");
            CustomDialogBox.showDialogWithoutTitle(getBuilder().getContext(), errorMessage);
        } else {
            notifyDataSetChanged();
        }
    }

    public SwipeableDetailPageAdapterBuilder getBuilder() {
        return builder;
    }

    public SwipeableDetailPageAdapter setBuilder(SwipeableDetailPageAdapterBuilder builder) {
        this.builder = builder;
        return this;
    }

    public abstract void unRegisterEventListeners();
}
