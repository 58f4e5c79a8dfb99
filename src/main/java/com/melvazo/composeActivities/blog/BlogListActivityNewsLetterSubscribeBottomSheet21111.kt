/*
 * Same forwarding as the other dismiss wrapper: invoking it just runs onDismissClick.
 */
package com.melvazo.composeActivities.blog

class BlogListActivityNewsLetterSubscribeBottomSheet21111(private val onDismissClick: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onDismissClick.invoke()
    }
}
