/*
 * Sends one chat reply by posting a ChatReplyDTO that holds the text to the view model's reply
 * URL.
 */
package com.melvazo.composeActivities.chat

import com.melvazo.core.utilities.NetworkUtils

internal class SendReplyToConversationBlock(private val messageToBeSent: String,
                                            private val viewModel: ChatThreadViewModel) {

    suspend operator fun invoke() {
        val replyDTO = ChatReplyDTO()
        replyDTO.message = messageToBeSent

        // collect suspends until the repository flow ends, and SendReplyToConversationCollector
        // handles each emission.
        viewModel.chatRepo.sendMsg(viewModel.replyToChatUrl,
                NetworkUtils.getPostingObject(replyDTO)).collect(SendReplyToConversationCollector(viewModel))
    }
}
