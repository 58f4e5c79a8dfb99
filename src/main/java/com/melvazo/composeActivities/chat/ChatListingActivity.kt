/*
 * A Hilt fragment that shows the user's chat list in Compose, with its state held in
 * ChatListingViewModel. When the view is created it registers for conversation broadcasts and
 * returns a ComposeView that hosts ChatScreen, and onDestroy unregisters it. onStart decides
 * whether to do the first load or to reload from page one. Blocking broadcasts change the matching
 * entries of vm.chatList in place. ChatScreen picks between the bottom sheet, error, loader,
 * no-internet, empty and list views from the view model's flags, and asks for the next page once
 * the last row is composed.
 */
package com.melvazo.composeActivities.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.melvazo.R
import com.melvazo.composeComponents.ProgressDialog
import com.melvazo.composeComponents.chat.ChatItem
import com.melvazo.composeComponents.chat.DeleteChatBottomSheet
import com.melvazo.composeComponents.chat.EmptyResultsView
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.listeners.observer.ChangeEvents
import com.melvazo.listeners.observer.EventObserver
import com.melvazo.listeners.observer.EventsListeners
import com.melvazo.listeners.observer.ListenerCategory
import com.melvazo.methods.NavigationMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * With a class argument, Hilt generates Hilt_ChatListingActivity as a subclass of Fragment, so
 * this class is a fragment even though it is named as an activity.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ChatListingActivity : Hilt_ChatListingActivity(),
    EventObserver {
    /**
     * viewModels() scopes the view model to this fragment, so its list and flags, including
     * firstRequestOnStart, outlive the view and configuration changes.
     */
    val vm: ChatListingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The matching unregister happens in onDestroy, not onDestroyView, so broadcasts can still
        // change vm.chatList while no view exists.
        EventsListeners.getInstance().registerListeners(this, ListenerCategory.CONVERSATION)
        return ComposeView(requireContext()).apply {
            setContent {
                // Only MODE_NIGHT_YES selects the dark theme; any other default night mode, such
                // as following the system, gives the light theme.
                AppTheme(darkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                    ChatScreen()
                }
            }
        }

    }

    override fun onStart() {
        super.onStart()

        // The first start does the initial load. Every later start, for example on returning from
        // an opened chat, resets to the first page so that changes made elsewhere show up.
        if (vm.firstRequestOnStart) {
            vm.loadUserChatList()
            vm.firstRequestOnStart = false
        } else {
            vm.resetAndGetFirstPage()
        }
    }

    override fun onResume() {
        super.onResume()
    }


  /**
   * Only IS_CONVERSATION_BLOCKED events in the CONVERSATION category that carry a bundle are acted
   * on; every other event is ignored.
   */
  override fun onReceivebroadCastEvent(category: ListenerCategory, event: ChangeEvents, data: Bundle?) {
        if (category == ListenerCategory.CONVERSATION && event == ChangeEvents.IS_CONVERSATION_BLOCKED) {
            if (data != null) {
                updateBlockOrUnblockStatus(data)
            }
        }
    }

    fun updateBlockOrUnblockStatus(data: Bundle) {
        DebugHelper.printData("updateBlockOrUnblockStatus() called")

        // Extract data from the bundle
        val isBlocked = data.getBoolean("is_conversation_blocked")
        // getString returns null when the key is missing; a null id then matches only entries
        // whose conversationID is also null.
        val conversationId = data.getString("conversation_id")

        // Check if the chat list is not empty
        if (vm.chatList.size != 0) {
            // Entries are changed in place rather than replaced, and every entry with a matching
            // id is updated, not just the first.
            for (`object` in vm.chatList) {
                // Check if the conversation ID matches
                if (`object`.conversationID == conversationId) {
                    // Update block status and blocker if the current user blocked
                    `object`.isIsblocked = isBlocked
                    // When unblocking, only the flag changes: an entry that was blocked by "You"
                    // keeps blockedBy = "You" after an event with is_conversation_blocked = false.
                    if (isBlocked)
                        `object`.blockedBy = "You"
                    DebugHelper.printData(`object`.toString())

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventsListeners.getInstance().unRegisterListener(this, ListenerCategory.CONVERSATION)
    }


    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun ChatScreen() {
        // Remembering the list state keeps the scroll position across recompositions, including
        // when new pages are appended.
        val lazyState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        // The back arrow is shown only when the isDealerApp check passes, and pressing it finishes
        // the host activity rather than popping this fragment.
        Scaffold(topBar = {
            CustomTopBar(
                title = stringResource(R.string.lbl_chats),
                backEnabled = GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION"),
                backAction = { activity?.finish() },
                null,
                {})
        }, backgroundColor = AppTheme.colors.backgroundPrimary) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.backgroundPrimary)
            ) {

                //bottom sheet
                if (vm.showBottomSheet.value) {
                    // The sheet receives the showBottomSheet state itself so that it can hide
                    // itself. On confirm it deletes vm.convoId, which a row's long action sets
                    // just before opening the sheet; if the id is null, nothing is deleted.
                    DeleteChatBottomSheet(scope = coroutineScope, state = vm.showBottomSheet) {
                        vm.convoId?.let {
                            vm.deleteChat(it)
                        }
                    }
                }

                //general error
                if (vm.showError.value) {
                    // This error sits outside the loader branch, so it can be shown together with
                    // the loader or the list.
                    ErrorView(
                        message = stringResource(R.string.something_went_wrong),
                        icon = R.drawable.ic_error_outline,
                        showButton = true,
                        buttonText = stringResource(R.string.retry_text)
                    )
                    {
                        vm.loadUserChatList()
                    }
                }
                // Precedence among the views below is loader, then no internet, then empty
                // results, then the list.
                if (vm.showLoader.value) {
                    ProgressDialog()
                }
                else {
                    if (vm.showNoInternet.value) {
                        ErrorView(
                            message = stringResource(R.string.internet_connection_error),
                            icon = R.drawable.ic_error_outline,
                            showButton = true,
                            buttonText = stringResource(R.string.retry_text)
                        )
                        {
                            vm.loadUserChatList()
                        }
                    }
                    else {
                        //Check if the results are empty
                        if (vm.chatList.size == 0) {
                            EmptyResultsView(
                                icon = R.drawable.ic_empty_inbox,
                                h1 = stringResource(R.string.no_messages_alert),
                                h2 = stringResource(R.string.empty_inbox),
                                buttonText = stringResource(R.string.start_exploring)
                            )
                            {
                                // The empty-inbox button leads to the used cars listing and passes
                                // Chat as the source value.
                                NavigationMediator.navigateToUsedCars(
                                    context,
                                    "",
                                    EventParamValues.Chat.toString()
                                )
                            }
                        }
                        else {
                            //List items
                            LazyColumn(
                                state = lazyState
                            ) {
                                // The index given to performItemClickOperation is the row's
                                // position in vm.chatList when it was composed.
                                itemsIndexed(items = vm.chatList) { index, item ->
                                    ChatItem(
                                        item,
                                        onClick = { context?.let { it1 ->
                                            vm.performItemClickOperation(
                                                index,
                                                it1
                                            )
                                        } },
                                        function = {
                                            vm.convoId = item.conversationID
                                            vm.showBottomSheet.value = true

                                        })
                                    Divider(color = AppTheme.colors.borderDisabled)

                                    // Trigger pagination if this is the last item
                                    LaunchedEffect(key1 = index == vm.chatList.size - 1 && !vm.errorOnLastRequest) {
                                        // This check is needed because every row runs the effect
                                        // once when first composed, even when its key is false.
                                        if (index == vm.chatList.size - 1) {
                                            vm.shouldPerformNextRequest()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
