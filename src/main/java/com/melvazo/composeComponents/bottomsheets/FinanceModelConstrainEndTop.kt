/*
 * Constraint block that pins a composable to the parent's top-end corner by linking its end and
 * top edges to the parent.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.constraintlayout.compose.ConstrainScope

private object FinanceModelConstrainEndTop : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
