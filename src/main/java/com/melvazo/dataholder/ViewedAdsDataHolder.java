/*
 * Holds the list of viewed ads with the same paging counters and edit operations as the search
 * holder, but in its own static fields. Its counts are therefore independent of those in
 * SearchAdsDataHolderBase. Every instance shares the one static viewedAds list. Edits fire
 * SEARCH_RESULTS_CHANGED under SEARCH_AD_RESULTS, the same category and event the search holder
 * uses, so listeners to that event are told of changes to either list.
 */
package com.melvazo.dataholder;

import android.os.Bundle;

import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.interfaces.IAdDataHolder;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ViewedAdsDataHolder implements IAdDataHolder {


    /**
     * A raw list, typed as AdResult only through getAdsList.
     */
    public static List viewedAds = new ArrayList();
    public static int totalCount = 0;
    public static int resultCount = 0;
    public static int pageNum = 0;
    public static int totalPages = 0;
    public static boolean requestInProgress = false;


    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        ViewedAdsDataHolder.totalCount = totalCount;
    }

    public int getResultCount() {
        return resultCount;
    }

    /**
     * For example, 10 received of 30 reported gives true. Once resultCount reaches totalCount, it
     * gives false.
     */
    public boolean totalDataIsNotReceived() {
        return getResultCount() < getTotalCount();
    }

    public void setResultCount(int resultCount) {
        ViewedAdsDataHolder.resultCount = resultCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        ViewedAdsDataHolder.pageNum = pageNum;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        ViewedAdsDataHolder.totalPages = totalPages;
    }

    public boolean isRequestInProgress() {
        return requestInProgress;
    }

    public void setRequestInProgress(boolean requestInProgress) {
        ViewedAdsDataHolder.requestInProgress = requestInProgress;
    }

    public List<AdResult> getResults() {
        return getAdsList();
    }

    public AdResult getAdDetail(int position) {
        // The position must lie between 0 and size minus 1, or IndexOutOfBoundsException is
        // thrown.
        return getAdsList().get(position);
    }

    public void add(AdResult adResult) {
        getAdsList().add(adResult);
        broadCastChagnes();

    }

    /**
     * Inserting at the current size appends. A larger or negative index throws, and no event
     * follows.
     */
    public void add(int index, AdResult adResult) {
        getAdsList().add(index, adResult);
        broadCastChagnes();
    }

    public void addWithBroadCastChanges(AdResult adResult) {
        getAdsList().add(adResult);
        broadCastChagnes();
    }

    /**
     * Appends silently; a caller adding many items can send one event afterwards through
     * broadCastChagnes.
     */
    public void addWithoutBroadCastChanges(AdResult adResult) {
        getAdsList().add(adResult);
    }

    public void broadCastChanges(Bundle bundle) {
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.SEARCH_AD_RESULTS, ChangeEvents.SEARCH_RESULTS_CHANGED, bundle);
    }

    public void broadCastChagnes() {
        broadCastChanges(null);
    }

    /**
     * Out-of-range indexes are logged and ignored with no broadcast, whereas set lets the
     * exception reach the caller.
     */
    public void replace(int index, AdResult adResult) {
        try {
            getAdsList().set(index, adResult);
            broadCastChagnes();
        } catch (IndexOutOfBoundsException e) {
            DebugHelper.printException(e);
        }

    }

    public List<AdResult> getAdsList() {
        return viewedAds;
    }

    public void addPublicUserAdsResult(Collection<? extends AdResult> results) {
        getAdsList().addAll(results);
        broadCastChagnes();
    }

    public void remove(int index) {
        // Because the argument is an int, this removes by position, not by object.
        getAdsList().remove(index);
        broadCastChagnes();
    }

    public void set(int index, AdResult adResult) {
        getAdsList().set(index, adResult);
        broadCastChagnes();
    }

    public void addResults(Collection<? extends AdResult> results) {
        getAdsList().addAll(results);
        broadCastChagnes();
    }

    @Override
    public void clearResult() {
        getAdsList().clear();
        broadCastChagnes();
    }

    @Override
    public void replaceResults(Collection<? extends AdResult> results) {
        // Clears and refills without any event, so listeners are not told until something else
        // broadcasts.
        getAdsList().clear();
        getAdsList().addAll(results);
    }
}
