/*
 * Hosts a single chat conversation. On create, it reads intent extras and stored session values
 * into a shared view model, then starts a load: a conversation request when the user came from the
 * inbox, or a history fetch otherwise. A broadcast receiver owned by the view model is registered
 * while the activity is resumed and unregistered when it pauses. The Compose screen reads the view
 * model's state to choose the top bar icons and which bottom bar to show. Its body shows either an
 * offer prompt or an optional ad card above the message list.
 */
package com.melvazo.composeActivities.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.composeComponents.chat.ChatInputField
import com.melvazo.composeComponents.chat.DeleteChatBottomSheet
import com.melvazo.composeComponents.chat.EmptyResultsView
import com.melvazo.composeComponents.chat.MakeAnOfferBottomSheet
import com.melvazo.composeComponents.chat.MessageItem
import com.melvazo.composeComponents.chat.AdCard
import com.melvazo.composeComponents.general.CustomTopBarChatThread
import com.melvazo.core.Session
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Dt
import com.melvazo.core.typography.RegularText
import com.melvazo.core.utilities.DebugHelper
import com.melvazo.dialogs.CustomDialogBox
import com.melvazo.dialogs.CustomDialogBox.showDialogWithoutTitle
import com.melvazo.dto.AdResult
import com.melvazo.enums.AdType
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.NetworkUtils
import com.melvazo.utils.UserAuthentication
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt-generated superclass performs injection for this activity, and the view model comes
 * from the viewModels delegate. That delegate scopes it to the activity, so it survives
 * configuration changes.
 */
@AndroidEntryPoint(ComposeBaseActivity::class)
class ChatThreadActivity : Hilt_ChatThreadActivity() {
    
    val vm by viewModels<ChatThreadViewModel>()

    /**
     * The context is handed to the view model before extractExtras runs, because extraction
     * already calls view model methods that start loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.setContext(baseContext)
        extractExtras()

        // Each emitted value is launched for a result, tied to this activity's lifecycle. Only a
        // RESULT_OK return refreshes the seller info; any other result code is ignored.
        vm.launchActivityEvent.observe(this) {
            launchActivityForResultWithLauncher(it) { result ->
                if (result.resultCode == RESULT_OK) {
                    vm.sendRequestToGetSellerInfo()
                }
            }
        }

        setContent {

            // The Unit key makes this run once when the composition starts. It gives the view
            // model a way to close the activity.
            LaunchedEffect(Unit) {
                vm.setFinishCallback {
                    finish()
                }
            }

            // Only MODE_NIGHT_YES gives the dark theme; follow-system and any other mode render
            // light.
            AppTheme(
                darkTheme = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
            ) {
                ChatThreadScreen()
            }
        }
    }

    @Composable
    fun ChatThread() {
        Column(modifier = Modifier
            .padding(top = 0.dp, bottom = 60.dp, start = 10.dp, end = 10.dp)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            vm.msgThread.forEach { chatItem ->
                MessageItem(chatItem)
            }
        }
    }

    @Preview
    @Composable
    fun LoadPreviousMsgs() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            val text = stringResource(R.string.load_previous_chat)

            Dt(
                text = text,
                modifier = Modifier
                    .clickable {
                        vm.getPreviousMsgs()
                    }
                    .clip(shape = RoundedCornerShape(20.dp))
                    .background(AppTheme.colors.transparent)
                    .padding(6.dp),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Registration happens on every resume and is paired with unregistering in onPause, so chat
     * notification broadcasts reach the receiver only while this screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction("com.CHAT_NOTIFICATION_RECIEVED")
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(vm.customReceiver, filter, RECEIVER_NOT_EXPORTED)
        } else {
            // From API 26 the not-exported flag is passed, so the receiver only gets broadcasts
            // from this app. Older versions use the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(vm.customReceiver, filter, RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(vm.customReceiver, filter)
            }
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this relies on onResume having registered it first.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(vm.customReceiver)
    }

    /**
     * Runs from onCreate and again from the no-internet retry button. Each run re-reads the intent
     * and restarts loading.
     */
    override fun extractExtras() {
        super.extractExtras()
        vm.type = intent.getStringExtra("TYPE")
        // A missing TYPE extra defaults the thread type to "AdListing".
        if (vm.type == null) {
            vm.type = "AdListing"
        }
        extractConversationBlockedAttributes()
        // Lets the view model re-run extraction later without holding a reference to the activity.
        vm.setActivityFunction {
            extractConversationBlockedAttributes()
        }
    }

    fun extractConversationBlockedAttributes() {
        vm.conversationID.value = extractConversationId()
        // The cast is to a nullable type, so a missing AD_DETAIL extra leaves adResult null and
        // the ad card hidden.
        vm.adResult.value = intent.getSerializableExtra("AD_DETAIL") as AdResult?

        if (intent.extras != null) {
            // A missing came_from_detail flag reads as false, and a missing "Ad id" reads as 0.
            vm.cameFromDetailPage =
                intent.extras?.getBoolean("came_from_detail") == true
            vm.adID = intent.getIntExtra("Ad id", 0)
        }


        // In the inbox path, the blocked state and who blocked the conversation come from Session,
        // not the intent. When offline, the error view is shown and the method returns before any
        // request is sent.
        if (vm.userCameFromInbox()) {
            vm.isConversationBlocked.value = Session.getBoolean("is_conversation_blocked")
            vm.conversationBlockedBy = Session.get("conversation_blocked_by")
            if (!NetworkUtils.isNetworkAvailable()) {
                vm.showNoInternet.value = true
                return
            } else {
                vm.showNoInternet.value = false
            }
            vm.performRequest()
        } else {
            // Without extras these read as the text "null", because toString on a null String?
            // yields "null". With extras but no ad_listing_id key, getInt returns 0, so
            // adListingId becomes "0".
            vm.conversationTitle.value = intent.extras?.getString("conversation_title").toString()
            vm.adOwnerName = intent.extras?.getString("ad_owner_name").toString()
            vm.conversationTitle.value = vm.adOwnerName
            vm.adListingId = intent.extras?.getInt("ad_listing_id").toString()
            // Same offline guard as the inbox path: the history request only runs when a network
            // is available.
            if (!NetworkUtils.isNetworkAvailable()) {
                vm.showNoInternet.value = true
                return
            } else {
                vm.showNoInternet.value = false
                vm.getConversationHistory()
            }
        }
    }

    @Composable
    fun ChatStatus(status: String) {
        val textPrimary = AppTheme.colors.textPrimary
        RegularText(
            text = status,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundSecondary)
                .padding(10.dp),
            color = textPrimary
        )
    }

    /**
     * Parses the stored conversation id. Text that isn't a number is logged and becomes 0, which
     * the menu icon and conversationStatus treat as no conversation.
     */
    fun extractConversationId(): Long {
        return try {
            val cid = Session.get("conversation_id").toLong()
            cid
        } catch (e: NumberFormatException) {
            DebugHelper.printException(e)
            0
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun ChatThreadScreen() {
        // Shared by both bottom sheets so they can animate their own show and hide.
        val coroutineScope = rememberCoroutineScope()

        // imePadding lifts the scaffold above the soft keyboard, so the input field stays visible
        // while typing.
        Scaffold(
            modifier = Modifier
                .imePadding()
                .navigationBarsPadding(),
            topBar = {
                CustomTopBarChatThread(
                    title = vm.conversationTitle.value.toString(),
                    backEnabled = true,
                    backAction = {
                        if (fromDeepLink) {
                            // A thread opened from a deep link has no screen beneath it, so back
                            // goes to the home screen instead of just finishing.
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(baseContext)
                        } else {
                            finish()
                        }
                    },
                    callIcon = !vm.showingRide(),
                    callIconAction = {
                        vm.onCallClickActions()
                    },
                    reportChatIcon = conversationStatus(),
                    reportChatAction = { vm.blockOrUnblockConversation() },
                    menuIcon = vm.showPopUpOption.value && vm.conversationID.value != 0L,
                    menuIconAction = {
                        vm.showBottomSheet.value = true
                    },
                )
            },

            bottomBar = {
                if (vm.isConversationBlocked.value) {
                    // Precedence is blocked first, then suspended, then the input field. A blocked
                    // conversation shows its label plus the blocker's name, even if it is also
                    // suspended.
                    ChatStatus(stringResource(id = R.string.lbl_conversation_blocked) + " ${vm.conversationBlockedBy}")
                } else {
                    if (vm.chatSuspended.value) {
                        ChatStatus(status = vm.chatSuspendedReason)
                    } else {
                        ChatInputField(vm.msgToSend) {
                            vm.sendMessage(vm.msgToSend.value)
                        }
                    }
                }
            },
            backgroundColor = AppTheme.colors.backgroundPrimary

        ) {
            // Each toast is shown once and then reset, so recomposition doesn't show it again.
            val toastEvent = vm.toastEvent.collectAsState(initial = null).value

            if (toastEvent != null) {
                CustomDialogBox.showToast(baseContext, toastEvent.message, toastEvent.duration)
                vm.resetToastEvent()
            }


            if (vm.showBottomSheet.value) {
                DeleteChatBottomSheet(coroutineScope, vm.showBottomSheet) {vm.deleteChat()}
            }

            if (vm.showNoInternet.value) {
                ErrorView(
                    stringResource(R.string.internet_connection_error),
                    R.drawable.ic_error_outline,
                    true,
                    stringResource(R.string.retry_text)
                ) {
                    // Retry re-runs the whole extraction, which checks the network again and
                    // restarts the matching request.
                    extractExtras()
                }
            }

            if (vm.showOfferBottomSheet.value) {
                // The chosen offer is sent as an ordinary message, and the offer prompt is hidden
                // so the thread replaces it.
                MakeAnOfferBottomSheet(coroutineScope, vm.showOfferBottomSheet) { offer ->
                    vm.sendMessage(offer)
                    vm.showOffer.value = false
                }
            }

            val dialogEvent = vm.dialogEvent.collectAsState(initial = null).value

            // As with toasts, the dialog event is cleared after showing so it appears only once.
            if (dialogEvent != null) {
                showDialogWithoutTitle(this, dialogEvent)
                vm.resetDialogEvent()
            }



            // While showOffer is set, the offer prompt takes the place of the ad card and the
            // message list. Its button opens the offer bottom sheet.
            if(vm.showOffer.value) {
                EmptyResultsView(
                    icon = R.drawable.ic_offer,
                    h1 = stringResource(id = R.string.make_your_offer),
                    h2 = stringResource(id = R.string.quote_your_offer),
                    buttonText = stringResource(id = R.string.make_your_offer),
                ) {
                    vm.showOfferBottomSheet.value = true
                }
            } else {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Ad details are not visible on ride conversation thread
                    // when user pick a ride and initiate a conversation from chat
                    if (vm.cameFromDetailPage && vm.adResult.value != null || vm.adResult.value != null && !vm.showingRide()) {


                        Column(
                            modifier = Modifier.padding(start = 6.dp, end = 6.dp, top = 6.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The non-null assertion relies on the adResult check in the condition
                            // above.
                            AdCard(vm.adResult.value!!) {
                                openAdDetail()
                            }

                        }
                    }

                    if (vm.loadPreviousChat.value) {
                        LoadPreviousMsgs()
                    }

                    ChatThread()
                }
            }
        }
    }

    /**
     * Returns null when the user is logged out, the conversation id is 0, or the conversation is
     * blocked, suspended or offline. Otherwise it returns the reported icon if the conversation
     * was already reported, and the report icon if not.
     */
    fun conversationStatus(): Int? {
         return if (UserAuthentication.isUserLoggedIn() && vm.conversationID.value != 0L && !vm.isConversationBlocked.value && !vm.chatSuspended.value && !vm.showNoInternet.value) {
             if (vm.isConversationReported.value) R.drawable.ic_action_reported else if (vm.isConversationBlocked.value) R.drawable.ic_action_block_user else R.drawable.ic_report
        } else {
             null
        }
    }


    /**
     * Does nothing when there is no URL slug. Otherwise, the ad type derived from the slug decides
     * between the ride detail screen and the ad detail screen.
     */
    fun openAdDetail(){
        vm.mUrlSlug?.let {
            val adType = AdType.getAdTypeFromUrlSlug(vm.mUrlSlug)
            if(vm.isRide(adType)) {
                navigateToRideDetail(vm.mUrlSlug!!)
            } else {
                navigateToAdDetail()
            }
        }
    }

    fun navigateToRideDetail(mUrlSlug: String) {
        NavigationMediator.navigateToRideDetail(baseContext, mUrlSlug)
    }

    /**
     * CLEAR_TOP reuses an existing detail activity in the task and closes any activities above it.
     * The intent also carries the conversation-thread source value from EventParamValues.
     */
    fun navigateToAdDetail(){
        val detailIntent: Intent = NavigationMediator.getDetailActivityWithAdObject(baseContext, vm.adResult.value, EventParamValues.UserConversationThread.toString())
        detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


        detailIntent.putExtra("NAVIGATE_TO", 89) //89 for chat
        startActivity(detailIntent)
    }


}
