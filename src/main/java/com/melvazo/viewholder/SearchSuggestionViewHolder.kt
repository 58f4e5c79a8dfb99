/*
 * Shows a row of search suggestions by rendering a compose widget into the holder's view, which
 * must be a ComposeView, or hides the row when there is nothing to show.
 */
package com.melvazo.viewholder

import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import com.melvazo.composeComponents.general.SearchSuggestionWidget
import com.melvazo.core.analytics.Categories
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.AlgoliaSuggestionBase

class SearchSuggestionViewHolder( val view: View ) : RecyclerView.ViewHolder( view ) {
	fun updateUI(suggestionList: List<AlgoliaSuggestionBase>?, category: Categories?) {
		if (suggestionList.isNullOrEmpty()) view.visibility = View.GONE
		else {
			(view as ComposeView).setContent {
				// Dark theme is used only when the default night mode is explicitly
				// MODE_NIGHT_YES, not when it follows the system.
				AppTheme(
					AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
				) {
					SearchSuggestionWidget(
						suggestionList,
						category
					)
				}
			}
			(view as ComposeView).visibility = View.VISIBLE
		}
	}
}
