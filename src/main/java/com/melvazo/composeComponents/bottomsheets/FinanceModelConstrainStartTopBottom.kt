/*
 * Constraint block that anchors a composable to the parent's start and links its top and bottom to
 * the parent, which centres it vertically.
 */
package com.melvazo.composeComponents.bottomsheets

import androidx.constraintlayout.compose.ConstrainScope

private object FinanceModelConstrainStartTopBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
