/*
 * Keeps ride search state in static fields: a main result list, a separate non-swipeable list, the
 * total and received counts, and a request-in-progress flag. Each method that changes either list
 * then broadcasts RIDE_RESULTS_CHANGED under RIDE_SEARCH_RESULTS with no data, so listeners
 * re-read the lists through the getters. The count and flag setters only store values and send no
 * event.
 */
package com.melvazo.dataholder;

import android.os.Bundle;

import com.melvazo.dto.CoolRideDTO;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RideSearchDataHolder {

    public static int           totalCount;
    public static int           resultCount;
    /**
     * Both lists are created once in the static block below, and this class only clears them
     * afterwards, so references from the getters keep pointing at the live lists.
     */
    public static List<CoolRideDTO> searchResult;
    public static List<CoolRideDTO> nonSwipeableResult;
    public static boolean       requestInProgress;

    static {
        searchResult = new ArrayList<>();
        nonSwipeableResult = new ArrayList<>();
    }


    public static int getTotalCount() {
        return totalCount;
    }

    public static void setTotalCount(int totalCount) {
        RideSearchDataHolder.totalCount = totalCount;
    }

    public static int getResultCount() {
        return resultCount;
    }

    public static void setResultCount(int resultCount) {
        RideSearchDataHolder.resultCount = resultCount;
    }

    public static boolean isRequestInProgress() {
        return requestInProgress;
    }

    public static void setRequestInProgress(boolean requestInProgress) {
        RideSearchDataHolder.requestInProgress = requestInProgress;
    }

    public static List<CoolRideDTO> getResults() {
        return searchResult;
    }

    public static List<CoolRideDTO> getNonSwipeableResults() {
        return nonSwipeableResult;
    }

    public static void add(CoolRideDTO coolRideDTO) {
        RideSearchDataHolder.getResults().add(coolRideDTO);
        broadCastChagnes();
    }

    public static void addNonSwipeableResults(CoolRideDTO coolRideDTO) {
        RideSearchDataHolder.getNonSwipeableResults().add(coolRideDTO);
        broadCastChagnes();
    }

    /**
     * Inserts at position and shifts later items; position must be 0 to size, or ArrayList throws
     * IndexOutOfBoundsException before any broadcast.
     */
    public static void add(int position, CoolRideDTO coolRideDTO) {
        RideSearchDataHolder.getResults().add(position, coolRideDTO);
        broadCastChagnes();
    }

    /**
     * Same effect as replace: overwrites the item at position and broadcasts; an out-of-range
     * position throws before the event.
     */
    public static void set(int position, CoolRideDTO coolRideDTO) {
        RideSearchDataHolder.getResults().set(position, coolRideDTO);
        broadCastChagnes();
    }

    public static void broadCastChanges(Bundle data) {
        EventsListeners.getInstance().broadCastEvent(
                ListenerCategory.RIDE_SEARCH_RESULTS,
                ChangeEvents.RIDE_RESULTS_CHANGED,
                data
        );
    }

    /**
     * Broadcasts with a null Bundle, the form every mutator in this class uses.
     */
    public static void broadCastChagnes() {
        broadCastChanges(null);
    }

    public static void replace(int index, CoolRideDTO coolRideDTO) {
        RideSearchDataHolder.getResults().set(index, coolRideDTO);
        broadCastChagnes();
    }

    public static void remove(int position) {
        RideSearchDataHolder.getResults().remove(position);
        broadCastChagnes();
    }

    /**
     * Appends in the collection's iteration order with a single event for the whole batch.
     */
    public static void addAll(Collection<CoolRideDTO> coolRideDTOs) {
        RideSearchDataHolder.getResults().addAll(coolRideDTOs);
        broadCastChagnes();
    }

    /**
     * Empties both lists but sends only one event.
     */
    public static void clear() {
        RideSearchDataHolder.getResults().clear();
        RideSearchDataHolder.getNonSwipeableResults().clear();
        broadCastChagnes();
    }
    public static void clearNonSwipeable() {
        RideSearchDataHolder.getNonSwipeableResults().clear();
        broadCastChagnes();
    }
}
