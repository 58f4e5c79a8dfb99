/*
 * Supplies view-model creation extras, preferring a caller-given producer and otherwise the
 * activity's defaults.
 */
package com.melvazo.composeActivities.blog

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class BlogListExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Defaults are used only when no producer was given.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
