/*
 * Intermediate base for bike model pickers that read from the search-side database source built
 * from the selected make. Subclasses only add a screen name and log category.
 */
package com.melvazo.services.selection.model.bike;

import android.content.Context;

import com.melvazo.db.selection.model.bike.BikeModelDbDataSourceForSearch;
import com.melvazo.dto.selection.SelectedFilterInfo;

public abstract class BikeModelDataServiceForSearch extends BikeModelDataServiceBase
{
	public BikeModelDataServiceForSearch(Context context, SelectedFilterInfo makeInfo) {
		super(context, makeInfo);
		setDataSource(new BikeModelDbDataSourceForSearch(context, makeInfo));
	}
}
