package com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets

import androidx.compose.runtime.Composable

/**
 * Conteúdo vazio da folha de dicas de segurança.
 */
internal val safetyTipsEmptyContent: @Composable () -> Unit =
    {
        // Sem conteúdo
    }
