/*
 * Mutable holder for a new-car model detail response, null until set.
 */
package com.melvazo.composeComponents.newcars.uiState

import com.melvazo.dto.newcar.NewCarModelDetailDTO

class CarModelDetailUiStates(var response: NewCarModelDetailDTO? = null)
