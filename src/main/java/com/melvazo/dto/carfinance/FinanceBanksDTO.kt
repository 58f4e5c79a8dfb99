/*
 * Wraps a list of Banks as a PwItem; the list stays null until set.
 */
package com.melvazo.dto.carfinance

import com.melvazo.core.data.PwItem

data class FinanceBanksDTO(var banksList: List<Banks>? = null) : PwItem()
