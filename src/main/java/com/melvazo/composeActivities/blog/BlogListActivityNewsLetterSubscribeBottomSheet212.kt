/*
 * Subscribe-button handler that runs onSubscribeClick only when textFieldVM reports valid input;
 * otherwise the tap is ignored.
 */
package com.melvazo.composeActivities.blog

import com.melvazo.core.components.formFields.TextFieldViewModel

class BlogListActivityNewsLetterSubscribeBottomSheet212(private val textFieldVM: TextFieldViewModel, private val onSubscribeClick: () -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        if (textFieldVM.isValid()) {
            onSubscribeClick.invoke()
        }
    }
}
