/*
 * Mutable holder for a finance widget result wrapped in Resource, null until set.
 */
package com.melvazo.composeComponents.newcars.uiState

import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO
import com.melvazo.utils.Resource

class FinanceDetailUiStates(var response: Resource<CarFinanceWidgetResultDTO>? = null)
