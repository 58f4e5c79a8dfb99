/*
 * Serves contacted-ads results through IAdDataHolder, but stores the list, counts, page numbers
 * and request flag in static fields, so every instance reads and writes the same state. List
 * changes go through getAdsList and, except in addWithoutBroadCastChanges and replaceResults, end
 * with a SEARCH_RESULTS_CHANGED event under SEARCH_AD_RESULTS carrying a null Bundle. Callers set
 * the counters and request flag separately, and those setters send no event.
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

public class ContactedAdsDataHolder implements IAdDataHolder {
    public static int totalCount;
    public static int resultCount;
    public static int pageNum;
    public static int totalPages;
    public static boolean requestInProgress;

    public static List<AdResult> conatactedAds = new ArrayList<AdResult>();

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public void setTotalCount(int totalCount) {
        ContactedAdsDataHolder.totalCount = totalCount;
    }

    @Override
    public int getResultCount() {
        return resultCount;
    }

    /**
     * True while fewer results have arrived than the total, e.g. resultCount 20 and totalCount 45
     * gives true, while 45 and 45 gives false. It compares the stored counts, not the list size.
     */
    public boolean totalDataIsNotReceived(){
        return resultCount < totalCount;
    }

    @Override
    public void setResultCount(int resultCount) {
        ContactedAdsDataHolder.resultCount = resultCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        ContactedAdsDataHolder.pageNum = pageNum;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        ContactedAdsDataHolder.totalPages = totalPages;
    }

    @Override
    public boolean isRequestInProgress() {
        return requestInProgress;
    }

    @Override
    public void setRequestInProgress(boolean requestInProgress) {
        ContactedAdsDataHolder.requestInProgress = requestInProgress;
    }

    @Override
    public List<AdResult> getResults() {
        return getAdsList();
    }

    /**
     * Reads straight from the ArrayList, so a position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public AdResult getAdDetail(int position) {
        return getAdsList().get(position);
    }

    public void add(AdResult ad) {
        getAdsList().add(ad);
        broadCastChagnes();
    }

    @Override
    public void add(int position, AdResult ad) {
        getAdsList().add(position, ad);
        broadCastChagnes();
    }

    /**
     * Same effect as add(AdResult): appends, then broadcasts.
     */
    public void addWithBroadCastChanges(AdResult ad) {
        getAdsList().add(ad);
        broadCastChagnes();
    }

    /**
     * Appends without an event, so a caller can add many items and broadcast once at the end.
     */
    @Override
    public void addWithoutBroadCastChanges(AdResult ad) {
        getAdsList().add(ad);
    }

    @Override
    public void broadCastChanges(Bundle data) {
        EventsListeners.getInstance().broadCastEvent(
                ListenerCategory.SEARCH_AD_RESULTS,
                ChangeEvents.SEARCH_RESULTS_CHANGED,
                data
        );
    }

    @Override
    public void broadCastChagnes() {
        broadCastChanges(null);
    }

    /**
     * An index outside 0 to size-1 is caught and logged, so nothing is replaced and no event is
     * sent, and the exception does not reach the caller.
     */
    @Override
    public void replace(int index, AdResult ad) {
        try {
            getAdsList().set(index, ad);
            broadCastChagnes();
        }
        catch (IndexOutOfBoundsException e) {
            DebugHelper.printException(e);
        }
    }

    public void addPublicUserAdsResult(Collection<? extends AdResult> ads) {
        getAdsList().addAll(ads);
        broadCastChagnes();
    }


    @Override
    public void remove(int position) {
        getAdsList().remove(position);
        broadCastChagnes();
    }

    public void set(int position, AdResult ad) {
        getAdsList().set(position, ad);
        broadCastChagnes();
    }

    @Override
    public void addResults(Collection<? extends AdResult> ads) {
        getAdsList().addAll(ads);
        broadCastChagnes();
    }

    @Override
    public void clearResult() {
        getAdsList().clear();
        broadCastChagnes();
    }

    /**
     * Single access point to the static list; every list operation in this class goes through it.
     */
    public List<AdResult> getAdsList() {
        return conatactedAds;
    }

    /**
     * Clears and refills the same list without broadcasting, so listeners see the change only once
     * the caller broadcasts.
     */
    @Override
    public void replaceResults(Collection<? extends AdResult> ads) {
        getAdsList().clear();
        getAdsList().addAll(ads);
    }
}
