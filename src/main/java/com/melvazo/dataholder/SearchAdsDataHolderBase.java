/*
 * Keeps a paged list of ad results with paging counters, and notifies listeners after most edits.
 * Subclasses supply the list through getAdsList, and every read or edit goes through it, so the
 * subclass chooses the backing store. The counters and the request flag are static, so every
 * instance and subclass of this base shares one set. Mutators fire SEARCH_RESULTS_CHANGED under
 * SEARCH_AD_RESULTS with a null bundle. The exceptions are addWithoutBroadCastChanges and
 * replaceResults, which change the list silently.
 */
package com.melvazo.dataholder;

import android.os.Bundle;

import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.AdResult;
import com.melvazo.interfaces.IAdDataHolder;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;

import java.util.Collection;
import java.util.List;

public abstract class SearchAdsDataHolderBase implements IAdDataHolder {
    /**
     * These are static, so a setter called on any instance assigns the class field and every other
     * instance sees the new value.
     */
    public static int totalCount = 0;
    public static int resultCount = 0;
    public static int pageNum = 0;
    public static int totalPages = 0;
    public static boolean requestInProgress = false;

    public abstract List<AdResult> getAdsList();

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        SearchAdsDataHolderBase.totalCount = totalCount;
    }

    public int getResultCount() {
        return resultCount;
    }

    /**
     * True while fewer results have arrived than the reported total. For example, resultCount 20
     * and totalCount 45 gives true, and 45 of 45 gives false.
     */
    public boolean totalDataIsNotReceived(){
        return getResultCount()<getTotalCount();
    }

    public void setResultCount(int resultCount) {
        SearchAdsDataHolderBase.resultCount = resultCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        SearchAdsDataHolderBase.pageNum = pageNum;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        SearchAdsDataHolderBase.totalPages = totalPages;
    }

    public boolean isRequestInProgress() {
        return requestInProgress;
    }

    public void setRequestInProgress(boolean requestInProgress) {
        SearchAdsDataHolderBase.requestInProgress = requestInProgress;
    }

    public List<AdResult> getResults() {
        return getAdsList();
    }


    public AdResult getAdDetail(int position) {
        return getAdsList().get(position);
    }

    public void add(AdResult adResult) {
        getAdsList().add(adResult);
        broadCastChagnes();
    }



    /**
     * The index may range from 0 to the current size inclusive, and an index equal to the size
     * appends. Any other value throws before an event is sent.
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
     * Appends without an event, so a caller adding many items can send a single event afterwards
     * through broadCastChagnes.
     */
    public void addWithoutBroadCastChanges(AdResult adResult) {
        getAdsList().add(adResult);
    }

    /**
     * The bundle is passed to listeners as is; the no-argument variant below sends null.
     */
    public void broadCastChanges(Bundle bundle){
        EventsListeners
                .getInstance()
                .broadCastEvent(ListenerCategory.SEARCH_AD_RESULTS,
                        ChangeEvents.SEARCH_RESULTS_CHANGED,bundle);
    }

    public void broadCastChagnes(){
        broadCastChanges(null);
    }


    public void replace(int index, AdResult adResult) {
        // A bad index is logged and swallowed, and no event is sent. The set method below does the
        // same write but lets the exception escape.
        try {
            getAdsList().set(index,adResult);
            broadCastChagnes();
        }catch (IndexOutOfBoundsException e){
            DebugHelper.printException(e);
        }
    }

    public void addPublicUserAdsResult(Collection<? extends AdResult> results) {
        getAdsList().addAll(results);
        broadCastChagnes();
    }

    public void remove(int index) {
        getAdsList().remove(index);
        broadCastChagnes();
    }

    public void set(int index, AdResult adResult) {
        getAdsList().set(index,adResult);
        broadCastChagnes();
    }

    public void addResults(Collection<? extends AdResult> results) {
        getAdsList().addAll(results);
        broadCastChagnes();
    }

    public void clearResult() {
        getAdsList().clear();
        broadCastChagnes();
    }


    /**
     * No event is fired here, unlike clearResult and addResults, so listeners see the new contents
     * only after a later broadcast.
     */
    public void replaceResults(Collection<? extends AdResult> results) {
        getAdsList().clear();
        getAdsList().addAll(results);
    }
}
