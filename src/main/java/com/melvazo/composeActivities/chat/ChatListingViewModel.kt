/*
 * Drives a paginated inbox list. loadUserChatList checks connectivity, shouldPerformNextRequest
 * picks the page, and getUserChatList fetches it through ChatRepo on a background coroutine. On
 * the main coroutine, getUserChatList then parses the JSON with Gson and appends the conversations
 * to chatList. The Compose flags showLoader, showError and showNoInternet report request state,
 * while page, resultCount, totalCount and errorOnLastRequest decide whether to fetch the next
 * page, retry the same one or stop. Tapping a row writes the conversation's id and block state
 * into Session before navigating, and a successful delete reloads the list from page 1.
 */
package com.melvazo.composeActivities.chat

import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.melvazo.core.Session
import com.melvazo.dto.ConversationObjectDTO
import com.melvazo.dto.ConversationsListDTO
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChatListingViewModel @Inject constructor(val chatRepo: ChatRepo) : ViewModel() {

    var showLoader = mutableStateOf(true)
    var showError = mutableStateOf(false)
    var showNoInternet = mutableStateOf(false)
    var showBottomSheet = mutableStateOf(false)

    var conversationObject = mutableStateOf(ConversationsListDTO())
    var chatList = mutableStateListOf<ConversationObjectDTO>()

    /**
     * Starts at 0; shouldPerformNextRequest increments it to 1 before the first fetch.
     */
    var page = 0
    var resultCount = 0
    /**
     * Starts at 1 so that isTotalDataReceived is false (0 >= 1 fails) and the first request goes
     * out before the server's real total is known.
     */
    var totalCount = 1
    var totalPages = 0

    /**
     * When true, the next shouldPerformNextRequest keeps the current page number, so the same page
     * is requested again.
     */
    var errorOnLastRequest = false
    private var unReadCount = 0

    var convoId: String? = null

    var firstRequestOnStart = true

    private var gson = Gson()

    fun loadUserChatList() {

        if (!NetworkUtils.isNetworkAvailable()) {
            showNoInternet.value = true
            showLoader.value = false
            return
        }
        showNoInternet.value = false
        showError.value = false

        shouldPerformNextRequest()

    }

    fun resetConvoId() {
        convoId = null
    }

    /**
     * Sets page to 1 directly and calls getUserChatList instead of shouldPerformNextRequest, so
     * the page is not incremented again. chatList is cleared first so reloaded rows are not
     * appended to stale ones.
     */
    fun resetAndGetFirstPage() {
        page = 1
        resultCount = 0
        totalCount = 1
        totalPages = 0
        chatList.clear()
        getUserChatList()
    }


    fun shouldPerformNextRequest() {
        if (!errorOnLastRequest) {
            page = page.inc()
            getUserChatList()
        } else {
            getUserChatList()
        }
    }

    /**
     * Example: with totalCount 25 and 10 results per page, resultCount goes 10, 20, 30; after the
     * third page 30 >= 25, and later calls fetch nothing.
     */
    fun isTotalDataReceived(): Boolean {
        return resultCount >= totalCount
    }

    fun getUserChatList() {
        Coroutines.default_(this) {

            // Once everything has arrived, the call returns without fetching or touching the
            // loader.
            if (!isTotalDataReceived()) {

                showLoader.value = true

                val url: String = BuildURLConfig.getUserInboxConversationUrl(page)

                chatRepo.getUserChatList(url).collect {

                    Coroutines.main {

                        when (it) {

                            is Resource.Error -> {
                                showLoader.value = false
                                showError.value = true
                                errorOnLastRequest = true
                            }

                            is Resource.Loading -> {
                                showLoader.value = true
                            }

                            is Resource.Success -> {
                                showLoader.value = false


                                // The !! makes a null parse result throw instead of being stored.
                                val dto = gson.fromJson(it.data, ConversationsListDTO::class.java)!!
                                conversationObject.value = dto

                                // An empty or missing page is handled like a failure.
                                // errorOnLastRequest makes the next call retry this page, and the
                                // counters stay as they were.
                                if (dto.conversations.isNullOrEmpty()) {
                                    errorOnLastRequest = true
                                    return@main
                                }

                                // resultCount accumulates across pages, while totalCount is
                                // replaced by the latest total the server sent.
                                resultCount += dto.resultCount
                                totalCount = dto.totalCount

                                if (!dto.conversations.isNullOrEmpty()) {
                                    for (item in dto.conversations!!) {
                                        chatList.add(item)
                                    }
                                }

                                errorOnLastRequest = false

                            }
                        }
                    }
                }
            }
        }
    }

    fun deleteChat(convoId: String) {

        Coroutines.default_(this) {
            val url = BuildURLConfig.getDeleteChatUrl(convoId)

            chatRepo.deleteChat(url).collect {
                Coroutines.main {
                    when (it) {
                        is Resource.Error -> {
                            showLoader.value = false
                            showError.value = true
                        }
                        is Resource.Loading -> {
                            showLoader.value = true
                        }
                        is Resource.Success -> {
                            showLoader.value = false
                            // After a successful delete, the list is rebuilt from page 1 with
                            // fresh counters, so the removed conversation is no longer listed.
                            resetConvoId()
                            resetAndGetFirstPage()
                        }
                    }
                }
            }
        }
    }

    /**
     * position must be a valid index into chatList. Opening an unread item clears its flag and
     * lowers DEALER_UNREAD_MESSAGES_COUNT in Session by one; because the flag is cleared, the same
     * item does not lower the count twice.
     */
    fun putDataInSession(position: Int) {

        val item = chatList[position]

        val conversationId: String = item.conversationID.toString()
        val isConversationBlocked: Boolean = item.isIsblocked
        val conversationBlockedBy: String? = item.blockedBy

        if (item.isUnread) {
            chatList[position].isUnread = false
            Session.put(
                "DEALER_UNREAD_MESSAGES_COUNT",
                Session.getInt("DEALER_UNREAD_MESSAGES_COUNT") - 1
            )
            unReadCount--
        }
        putConversationIdInSession(conversationId)
        putIsConversationBlockedInSession(isConversationBlocked)
        // blockedBy is read with !!, so a blocked item must carry a non-null blockedBy.
        if (isConversationBlocked) {
            putConversationBlockedByInSession(conversationBlockedBy!!)
        }

    }

    fun putConversationIdInSession(conversationId: String) {
        Session.put("conversation_id", conversationId)
    }

    fun putIsConversationBlockedInSession(isConversationBlock: Boolean) {
        Session.put("is_conversation_blocked", isConversationBlock)
    }

    fun putConversationBlockedByInSession(conversationBlockedBy: String) {
        Session.put("conversation_blocked_by", conversationBlockedBy)
    }

    fun navigateToConversationThread(context: Context) {
        NavigationMediator.navigateToConversationThread(context)
    }

    /**
     * Writes the conversation's Session entries first, then navigates to the thread.
     */
    fun performItemClickOperation(position: Int, context: Context) {
        putDataInSession(position)
        navigateToConversationThread(context)
    }


}
