/*
 * Callback that receives the SearchRelatedResults entry that was clicked.
 */
package com.melvazo.listeners;

import com.melvazo.dto.SearchRelatedResults;

public interface RelatedSearchClickListener {
    void onClickOnRelatedSearch(SearchRelatedResults searchRelatedResults);
}
