/*
 * Lazy-list item that draws the vehicle quick filter card. It reads the heading, subtext and body
 * from the view model each time it composes. These go to ComposeServiceCard with a fixed drawable
 * and padding.
 */
package com.melvazo.composeComponents.searchListing.views

import android.content.Context

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.composeComponents.searchListing.viewModel.AccessorySearchViewModel
import com.melvazo.core.components.general.ComposeServiceCard

/** Fitment 'Vehicle Quick Filter' card */
internal class VehicleQuickFilterCard(
	private val vm: AccessorySearchViewModel,
	private val context: Context
) {

	@Composable
	operator fun LazyItemScope.invoke() {
		val h1 = vm.fitmentCardH1.value
		val h2 = vm.fitmentCardSubtext.value
		val body = vm.fitmentCardBody.value

		// Tapping the card calls the view model's vehicle quick filter callback with the context.
		// The card's animation is turned off.
		ComposeServiceCard(
			h1 = h1,
			subtext = h2,
			body = body,
			drawable = R.drawable.fitment_widget_drawable,
			clickListener = { vm.getVehicleQuickFilterCallBack(context) },
			animation = false,
			modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
		)
	}
}
