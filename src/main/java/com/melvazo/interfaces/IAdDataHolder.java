/*
 * Contract for a holder of an AdResult list plus paging state: a result count, a total count and a
 * request-in-progress flag. Bulk add and replace, and positional add, remove and replace, edit the
 * list. Broadcast methods publish changes, one of them with a Bundle, while
 * addWithoutBroadCastChanges appends without broadcasting.
 */
package com.melvazo.interfaces;

import android.os.Bundle;

import com.melvazo.dto.AdResult;

import java.util.Collection;
import java.util.List;

public interface IAdDataHolder {
	public void setResultCount(int resultCount);
	
	public void setRequestInProgress(boolean requestInProgress);
	
	public void setTotalCount(int totalCount);

	public void addResults(Collection<? extends AdResult> results);

	public void replaceResults(Collection<? extends AdResult> results);

	public List<AdResult> getResults();

	public int getResultCount();

	public int getTotalCount();

	public boolean isRequestInProgress();

	public void broadCastChagnes();

	public void add(int position, AdResult result);

    public void remove(int position);
	
	public void replace(int position, AdResult result);

	public void clearResult();

	void broadCastChanges(Bundle bundle);

    void addWithoutBroadCastChanges(AdResult result);
}
