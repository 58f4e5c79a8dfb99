/*
 * Filter (refine) variant of the combined category/sub-category service. Only the log category
 * "SearchRefine" and the screen name differ; data and sections come from the shared base.
 */
package com.melvazo.services.selection.makemodelcombined.parts;

import android.content.Context;

public class IndexedAccessoryCategorySubCategoryCombinedServiceForFilter extends IndexedAccessoryCategorySubCategoryCombinedServiceBase
{
	public IndexedAccessoryCategorySubCategoryCombinedServiceForFilter(Context context) {
		super(context);
	}

	@Override public String getLogCategory() {
		return "SearchRefine";
	}

	@Override public String getScreenName() {
		return "Buy/Accessory/Refine/CategorySubCategory";
	}
}
