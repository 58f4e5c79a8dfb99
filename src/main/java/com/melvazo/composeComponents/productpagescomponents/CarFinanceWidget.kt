/*
 * Declares a composable whose body emits no UI.
 */
package com.melvazo.composeComponents.productpagescomponents

import androidx.compose.runtime.Composable

@Composable
fun CarFinanceWidget(){
}
