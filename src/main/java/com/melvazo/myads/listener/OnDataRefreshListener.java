/*
 * Callbacks for a full refresh, a refresh at one position, and tab text from search data.
 */
package com.melvazo.myads.listener;

import com.melvazo.dto.SearchMyAdsResult;

public interface OnDataRefreshListener {
    public void onDataRefreshed();
    public void updateTabText(SearchMyAdsResult data);
    public void onDataRefreshed(int position);
}
