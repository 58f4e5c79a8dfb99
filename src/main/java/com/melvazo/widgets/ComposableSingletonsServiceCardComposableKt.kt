/*
 * Wraps the card content lambda from ComposableSingletonsServiceCardComposableKt1 as a composable
 * lambda instance and casts it to a function taking the column scope, a Composer and an Int.
 */
package com.melvazo.widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsServiceCardComposableKt {
    // Card content wrapped as a keyed composable lambda instance
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        211949473,
        false,
        ComposableSingletonsServiceCardComposableKt1.lambda_1
    ) as Function3<ColumnScope, Composer, Int, Unit>
}
