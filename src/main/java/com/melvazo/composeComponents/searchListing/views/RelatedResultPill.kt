package com.melvazo.composeComponents.searchListing.views

import androidx.compose.runtime.Composable

import com.melvazo.core.components.formFields.BoldPillText
import com.melvazo.dto.SearchRelatedResults

internal class RelatedResultPill(
	private val results: SearchRelatedResults
) {

	@Composable
	operator fun invoke() {
		// Shows the related result title and count as a bold pill (unselected, as its RoundPWPill).
		BoldPillText(results.title, results.resultsCount, isSelected = false)
	}
}
