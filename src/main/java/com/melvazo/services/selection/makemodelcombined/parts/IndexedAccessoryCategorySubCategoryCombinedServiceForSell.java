/*
 * Sell variant of the combined category/sub-category service. It differs from the filter variant
 * only in its log category and screen name.
 */
package com.melvazo.services.selection.makemodelcombined.parts;

import android.content.Context;

public class IndexedAccessoryCategorySubCategoryCombinedServiceForSell extends IndexedAccessoryCategorySubCategoryCombinedServiceBase
{
	public IndexedAccessoryCategorySubCategoryCombinedServiceForSell(Context promisedContext) {
		super(promisedContext);
	}

	@Override public String getLogCategory() {
		return "Sell";
	}

	@Override public String getScreenName() {
		// The literal "blank_string_key" is the same value returned by the other sell services in
		// this document.
		return "blank_string_key";
	}
}
