/*
 * Keeps blog search state in static fields: a main result list, a separate non-swipeable list, the
 * total and received counts, and a request-in-progress flag. Each method that changes either list
 * then broadcasts BLOG_RESULTS_CHANGED under BLOG_SEARCH_RESULTS with no data, so listeners
 * re-read the lists. The count and flag setters only store values and send no event.
 */
package com.melvazo.dataholder;

import android.os.Bundle;

import com.melvazo.dto.blogs.BlogPostDataDTO;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlogDataHolder {
    public static boolean requestInProgress;
    public static int totalCount;
    public static int resultCount;
    /**
     * Shared by every caller; the getters hand out this same list, so edits made on it directly
     * are not broadcast.
     */
    public static List<BlogPostDataDTO> blogsResult = new ArrayList<>();
    public static List<BlogPostDataDTO> nonSwipeableResult = new ArrayList<>();

    public static int getTotalCount() {
        return totalCount;
    }

    public static void setTotalCount(int totalCount) {
        BlogDataHolder.totalCount = totalCount;
    }

    public static int getResultCount() {
        return resultCount;
    }

    public static void setResultCount(int resultCount) {
        BlogDataHolder.resultCount = resultCount;
    }

    public static boolean isRequestInProgress() {
        return requestInProgress;
    }

    public static void setRequestInProgress(boolean requestInProgress) {
        BlogDataHolder.requestInProgress = requestInProgress;
    }

    public static List<BlogPostDataDTO> getResults() {
        return blogsResult;
    }

    public static List<BlogPostDataDTO> getNonSwipeableResults() {
        return nonSwipeableResult;
    }

    public static void add(BlogPostDataDTO blogPostDTO) {
        blogsResult.add(blogPostDTO);
        broadCastChagnes();
    }

    public static void addNonSwipeableResults(BlogPostDataDTO blogPostDTO) {
        nonSwipeableResult.add(blogPostDTO);
        broadCastChagnes();
    }

    /**
     * Inserts at position and shifts later items; position must be 0 to size, or ArrayList throws
     * IndexOutOfBoundsException before any broadcast.
     */
    public static void add(int position, BlogPostDataDTO blogPostDTO) {
        blogsResult.add(position, blogPostDTO);
        broadCastChagnes();
    }

    public static void set(int position, BlogPostDataDTO blogPostDTO) {
        blogsResult.set(position, blogPostDTO);
        broadCastChagnes();
    }

    public static void broadCastChanges(Bundle data) {
        EventsListeners.getInstance().broadCastEvent(
                ListenerCategory.BLOG_SEARCH_RESULTS,
                ChangeEvents.BLOG_RESULTS_CHANGED,
                data
        );
    }

    /**
     * Broadcasts with a null Bundle, the form every mutator in this class uses.
     */
    public static void broadCastChagnes() {
        broadCastChanges(null);
    }

    public static void replace(int index, BlogPostDataDTO blogPostDTO) {
        blogsResult.set(index, blogPostDTO);
        broadCastChagnes();
    }

    /**
     * Removes by index, not by object, since position is an int.
     */
    public static void remove(int position) {
        blogsResult.remove(position);
        broadCastChagnes();
    }

    public static void addAll(Collection<BlogPostDataDTO> blogPostDTOS) {
        blogsResult.addAll(blogPostDTOS);
        broadCastChagnes();
    }

    /**
     * Empties both lists but sends only one event.
     */
    public static void clear() {
        blogsResult.clear();
        nonSwipeableResult.clear();
        broadCastChagnes();
    }
    public static void clearNonSwipeable() {
        nonSwipeableResult.clear();
        broadCastChagnes();
    }
}
