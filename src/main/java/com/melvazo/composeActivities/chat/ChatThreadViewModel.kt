package com.melvazo.composeActivities.chat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.melvazo.R
import com.melvazo.activities.users.anonymous.SignInOptionsActivity
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.core.utilities.NetworkUtils
import com.melvazo.dto.AdResult
import com.melvazo.dto.ConversationReplyDTO
import com.melvazo.dto.DefaultResponse
import com.melvazo.dto.SellerInfoDTO
import com.melvazo.dto.UserConversationThreadDTO
import com.melvazo.enums.AdType
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.utils.BuildURLConfig
import com.melvazo.utils.Coroutines
import com.melvazo.utils.Resource
import com.melvazo.utils.UserAuthentication
import com.melvazo.viewModels.autostoreAdDetailViewModel.ToastEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart

/**
 * State and requests of one chat thread (ChatThreadActivity): loading the thread by conversation
 * id (opened from the inbox) or by ad listing (opened from an ad), sending replies or the first
 * message, paging older messages, block/unblock, delete and the seller's phone number.
 */
@HiltViewModel
class ChatThreadViewModel @Inject constructor(val chatRepo: ChatRepo) : ViewModel() {

    val gson = Gson()

    private lateinit var appContext: Context
    val context: Context get() = appContext

    val showLoader = mutableStateOf(false)
    val showNoInternet = mutableStateOf(false)
    val showBottomSheet = mutableStateOf(false)
    val showOfferBottomSheet = mutableStateOf(false)
    val showOffer = mutableStateOf(false)
    val showPopUpOption = mutableStateOf(false)
    val loadPreviousChat = mutableStateOf(false)
    val isConversationBlocked = mutableStateOf(false)
    val isConversationReported = mutableStateOf(false)
    val chatSuspended = mutableStateOf(false)
    var chatSuspendedReason: String = ""

    val conversationID = mutableStateOf(0L)
    val conversationTitle = mutableStateOf<String?>(null)
    val adResult = mutableStateOf<AdResult?>(null)
    val msgToSend = mutableStateOf("")
    val msgThread = mutableStateListOf<ConversationReplyDTO>()

    var type: String? = null
    var cameFromDetailPage = false
    var adID = 0
    var adOwnerName: String? = null
    var adListingId: String? = null
    var conversationBlockedBy: String? = null
    var mUrlSlug: String? = null

    var errorOnLastRequest = false
    var chatObject: UserConversationThreadDTO? = null
    var replyToChatUrl: String = ""

    private var page = 1
    private var messageBeingSent = ""
    private var totalCount = 0

    val _dialogEvent = MutableStateFlow<String?>(null)
    val dialogEvent: StateFlow<String?> = _dialogEvent

    private val _toastEvent = MutableStateFlow<ToastEvent?>(null)
    val toastEvent: StateFlow<ToastEvent?> = _toastEvent

    /** Screens the activity opens for a result (sign-in before calling the seller). */
    val launchActivityEvent = MutableLiveData<Intent>()

    private var finishCallback: () -> Unit = ActivityFunctionCallback
    private var activityFunction: () -> Unit = ActivityFunctionCallback

    /** A chat notification for this user reloads the thread from the intent's data. */
    val customReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activityFunction()
        }
    }

    fun setContext(context: Context) {
        appContext = context
    }

    fun setFinishCallback(callback: () -> Unit) {
        finishCallback = callback
    }

    fun setActivityFunction(function: () -> Unit) {
        activityFunction = function
    }

    fun finishActivity() {
        finishCallback()
    }

    fun resetDialogEvent() {
        _dialogEvent.value = null
    }

    fun resetToastEvent() {
        _toastEvent.value = null
    }

    /** A conversation id in Session (set by the inbox or a push) means the thread already exists. */
    fun userCameFromInbox(): Boolean = conversationID.value != 0L

    fun showingRide(): Boolean = type == "Ride"

    /** Ride slugs carry none of the car, bike or accessory keywords. */
    fun isRide(adType: AdType?): Boolean = adType == null

    /** Loads the newest page of an existing conversation. */
    fun performRequest() {
        page = 1
        requestThreadPage()
    }

    /** Loads the next older page of the conversation. */
    fun getPreviousMsgs() {
        page++
        requestThreadPage()
    }

    private fun requestThreadPage() {
        Coroutines.default(this) {
            chatRepo.getChatHistory(BuildURLConfig.getChatHistoryUrl(conversationID.value, page))
                .onStart { emit(Resource.Loading()) }
                .collect(PerformRequestCollector(this))
        }
    }

    /** Opened from an ad: looks up this user's conversation about the ad listing, if any. */
    fun getConversationHistory() {
        page = 1
        Coroutines.default(this) {
            val url = BuildURLConfig.getConversationHistory(adListingId, page, type)
            chatRepo.getChatHistory(url)
                .onStart { emit(Resource.Loading()) }
                .collect(RequestConversationHistoryCollector(this))
        }
    }

    fun onSuccessUserChatRequest() {
        applyThread()
    }

    fun onSuccessRequestChatHistory() {
        val conversationId = chatObject?.conversation?.conversationID
        if (!ValueVerificationHelper.isValueMissing(conversationId)) {
            conversationID.value = conversationId!!.toLongOrNull() ?: 0L
        }
        applyThread()
        // With no messages yet, an ad's thread starts with the make-an-offer prompt.
        showOffer.value = msgThread.isEmpty() && !showingRide()
    }

    private fun applyThread() {
        val dto = chatObject ?: return
        if (!ValueVerificationHelper.isValueMissing(dto.error)) {
            _dialogEvent.value = dto.error
            return
        }
        val conversation = dto.conversation ?: return
        errorOnLastRequest = false
        if (!ValueVerificationHelper.isValueMissing(conversation.title)) {
            conversationTitle.value = conversation.title
        }
        if (!ValueVerificationHelper.isValueMissing(conversation.urlSlug)) {
            mUrlSlug = conversation.urlSlug
        }
        isConversationBlocked.value = conversation.isIsblocked
        if (conversation.isIsblocked) conversationBlockedBy = conversation.blockedBy
        isConversationReported.value = conversation.isReported
        chatSuspended.value = conversation.chatSuspended == true
        chatSuspendedReason = conversation.chatSuspendedReason ?: ""
        showPopUpOption.value = true
        replyToChatUrl = BuildURLConfig.getReplyMessageURL(conversationID.value.toString())

        // The newest page replaces the thread; an older page goes on top of it.
        val replies = conversation.replies ?: emptyList()
        if (page == 1) {
            msgThread.clear()
            msgThread.addAll(replies)
        } else {
            msgThread.addAll(0, replies)
        }
        totalCount = conversation.totalCount
        loadPreviousChat.value = msgThread.size < totalCount
    }

    /**
     * The first message of a new conversation goes to the ad's contact url; later ones are
     * replies to the conversation.
     */
    fun sendMessage(message: String) {
        if (message.isBlank()) return
        messageBeingSent = message
        if (conversationID.value == 0L) {
            Coroutines.default(this) {
                val replyDTO = ChatReplyDTO()
                replyDTO.message = message
                chatRepo.sendMsgNewConversation(
                    BuildURLConfig.getContactSellerUrl(adListingId),
                    NetworkUtils.getPostingObject(replyDTO)
                )
                    .onStart { emit(Resource.Loading()) }
                    .collect(PrepareRequestToSendMessageCollector(this))
            }
        } else {
            replyToChatUrl = BuildURLConfig.getReplyMessageURL(conversationID.value.toString())
            Coroutines.default(this) {
                SendReplyToConversationBlock(message, this)()
            }
        }
    }

    /** The new conversation now exists on the server: load it to get its id and messages. */
    fun onSuccessRequestToSendMessage() {
        msgToSend.value = ""
        getConversationHistory()
    }

    /** The reply is shown at once as the user's own message. */
    fun performReplyToChatSuccessOperations() {
        val reply = ConversationReplyDTO()
        reply.message = messageBeingSent
        reply.isMyMessage = true
        reply.isLocal = true
        msgThread.add(reply)
        msgToSend.value = ""
    }

    fun blockOrUnblockConversation() {
        val id = conversationID.value.toString()
        val url = if (isConversationBlocked.value) BuildURLConfig.getUnBlockConversationUrl(id)
        else BuildURLConfig.getBlockConversationUrl(id)
        Coroutines.default(this) {
            chatRepo.blockOrUnblockConversation(url)
                .onStart { emit(Resource.Loading()) }
                .collect(BlockOrUnblockConversationCollector(this))
        }
    }

    /** Flips the blocked state and tells the inbox, which updates its row. */
    fun onSuccessBlockOrUnBlockConversation(response: DefaultResponse?) {
        if (response != null && !ValueVerificationHelper.isValueMissing(response.error)) {
            _dialogEvent.value = response.error
            return
        }
        val blocked = !isConversationBlocked.value
        isConversationBlocked.value = blocked
        if (blocked) conversationBlockedBy = "You"
        val data = Bundle()
        data.putBoolean("is_conversation_blocked", blocked)
        data.putString("conversation_id", conversationID.value.toString())
        EventsListeners.getInstance()
            .broadCastEvent(ListenerCategory.CONVERSATION, ChangeEvents.IS_CONVERSATION_BLOCKED, data)
    }

    fun deleteChat() {
        Coroutines.default(this) {
            chatRepo.deleteChat(BuildURLConfig.getDeleteChatUrl(conversationID.value.toString()))
                .onStart { emit(Resource.Loading()) }
                .collect(DeleteChatCollector(this))
        }
    }

    /** Calling the seller needs a signed-in user; sign-in comes back through launchActivityEvent. */
    fun onCallClickActions() {
        if (UserAuthentication.isUserLoggedIn()) {
            sendRequestToGetSellerInfo()
        } else {
            launchActivityEvent.value = Intent(context, SignInOptionsActivity::class.java)
        }
    }

    fun sendRequestToGetSellerInfo() {
        if (ValueVerificationHelper.isValueMissing(mUrlSlug)) return
        Coroutines.default(this) {
            chatRepo.getSellerInfo(BuildURLConfig.getUrlToFetchContactSellerInfo(mUrlSlug))
                .onStart { emit(Resource.Loading()) }
                .collect(SellerInfoFlowCollector(this))
        }
    }

    /** Opens the dialer with the seller's number, or shows the server's reason. */
    fun sellerInfoSuccessActions(sellerInfo: SellerInfoDTO?) {
        when {
            sellerInfo == null -> _dialogEvent.value = context.getString(R.string.something_went_wrong)
            !ValueVerificationHelper.isValueMissing(sellerInfo.error) -> _dialogEvent.value = sellerInfo.error
            ValueVerificationHelper.isValueMissing(sellerInfo.phone) ->
                _dialogEvent.value = context.getString(R.string.other_error)
            else -> {
                val dial = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sellerInfo.phone))
                dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(dial)
            }
        }
    }
}
