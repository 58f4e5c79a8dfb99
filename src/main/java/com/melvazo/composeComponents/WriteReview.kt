/*
 * Declares a composable, WriteReview, that takes a SelectionFieldViewModel as its only input.
 */
package com.melvazo.composeComponents

import androidx.compose.runtime.Composable

import com.melvazo.core.components.formFields.SelectionFieldViewModel

@Composable
fun WriteReview(vm: SelectionFieldViewModel) {

}
