/*
 * Mutable holder for a new-car version detail response, null until set.
 */
package com.melvazo.composeComponents.newcars.uiState

import com.melvazo.dto.NewCarVersionDetailDTO

class CarVersionDetailUiStates(var response: NewCarVersionDetailDTO? = null)
