/*
 * Function object that calls the wrapped callback each time it is invoked.
 */
package com.melvazo.core.components.buttons

class TertiaryButtonIconOnClick(private val onClickListener: () -> Unit) : () -> Unit{
    override fun invoke() {
        onClickListener()
    }
}
