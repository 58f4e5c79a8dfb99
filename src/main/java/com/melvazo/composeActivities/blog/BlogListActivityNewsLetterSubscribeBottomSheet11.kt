/*
 * No-argument callback that simply forwards to the given onDismissClick function.
 */
package com.melvazo.composeActivities.blog

class BlogListActivityNewsLetterSubscribeBottomSheet11(private val onDismissClick: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onDismissClick.invoke()
    }
}
