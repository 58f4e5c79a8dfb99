/*
 * Mutable holder for an ad result; response stays null until assigned.
 */
package com.melvazo.composeComponents.autostoreAdDetail

import com.melvazo.dto.AdResult

class AutoStoreDetailUiStates(
    var response : AdResult? = null
)
