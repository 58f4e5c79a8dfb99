/*
 * Shows an ad's pictures in a Compose screen, either as a thumbnail grid or as a full-screen
 * gallery, with buttons for contacting the seller. onCreate first calls extractExtras, which
 * copies the intent's picture array, ad object and contact-button flag into GalleryViewModel.
 * setContent then builds the UI from the view model's state. The view model's showThumbnailView
 * flag picks the view, and choosing a thumbnail calls showGalleryView. Safety-tips and
 * phone-number sheets are drawn over the content while their view-model flags are true, and each
 * contact button is locked for one second after a tap.
 */
package com.melvazo.composeActivities.galleryView

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity as BaseApplicationActivity
import com.melvazo.composeActivities.galleryView.views.GalleryView
import com.melvazo.composeActivities.galleryView.views.PhoneNumberBottomSheet
import com.melvazo.composeActivities.galleryView.views.ThumbnailView
import com.melvazo.composeComponents.bottomsheets.adDetailBottomSheets.SafetyTipsBottomSheet
import com.melvazo.core.components.general.ErrorView
import com.melvazo.core.components.general.NoInternetScreen
import com.melvazo.core.theme.AppTheme
import com.melvazo.dto.AdResult
import com.melvazo.dto.Picture
import com.melvazo.methods.NavigationMediator
import com.melvazo.utils.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * The annotation's argument names the base class, so the Hilt-generated Hilt_GalleryViewActivity
 * extends ComposeBaseActivity and this class inherits darkTheme and extractExtras from it.
 */
@AndroidEntryPoint(BaseApplicationActivity::class)
class GalleryViewActivity : Hilt_GalleryViewActivity() {

    /**
     * Activity-scoped view model, created lazily on first access. It outlives configuration
     * changes, but extractExtras still pushes the intent data into it again on every onCreate.
     */
    val vm by viewModels<GalleryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the first composition already sees the pictures and ad from
        // the intent.
        extractExtras()

        setContent {
            AppTheme(
                darkTheme = darkTheme.value
            ) {

                // One switch per contact action, all starting true (enabled). They live only in
                // this composition, so recreating the activity resets them to true.
                val callButtonSwitch = remember { mutableStateOf(true) }
                val chatButtonSwitch = remember { mutableStateOf(true) }
                val smsButtonSwitch = remember { mutableStateOf(true) }
                val whatsappButtonSwitch = remember { mutableStateOf(true) }

                val context = LocalContext.current

                BackHandler(enabled = false) {
                    vm.handleBackPress(context)
                }

                Scaffold(
                    modifier = Modifier.navigationBarsPadding(),
                    topBar = {},
                    bottomBar = {}
                ) {
                    if (vm.showSafetyTipsBottomSheet.value) {
                        // The sheet receives the state holder itself rather than its value. When
                        // the user continues, the view model carries out the action that was
                        // waiting on the safety tips.
                        SafetyTipsBottomSheet(rememberCoroutineScope(), vm.showSafetyTipsBottomSheet) {
                            vm.performActionAfterSafetyTips(context)
                        }
                    }

                    if (vm.showCallSellerBottomSheet.value) {
                        PhoneNumberBottomSheet(vm.phoneNumber,
                            {
                                // The sheet is dismissed before the call screen opens, so it is
                                // gone when the user comes back.
                                vm.dismissCallSellerBottomSheet()
                                NavigationMediator.navigateToCallScreen(context, vm.phoneNumber)
                            },
                            {
                                vm.dismissCallSellerBottomSheet()
                            }
                        )
                    }

                    // Without a network the whole content is replaced by NoInternetScreen, whose
                    // action closes the activity.
                    if (NetworkUtils.isNetworkAvailable()) {
                        if (vm.pictures.isEmpty()) {
                            // No pictures, for example when the PICTURES_LIST extra was missing,
                            // shows a no-results view whose action does nothing.
                            ErrorView(stringResource(R.string.no_results), R.drawable.no_results, false) {}
                        } else {
                            if (vm.showThumbnailView.value) {
                                // Callback order: thumbnail picked (opens the gallery at that
                                // picture), close, call, SMS, WhatsApp, chat, then the
                                // contact-button flag and the loader state.
                                ThumbnailView(vm.adObject, vm.thumbnailData, {
                                    vm.showGalleryView(it)
                                }, {
                                    finish()
                                }, {
                                    // Tap guard: the switch turns false before the action runs, so
                                    // repeated taps are ignored until the effect below turns it
                                    // back on. For example, a tap at 0 ms calls onCallClick, a tap
                                    // at 400 ms is dropped, and a tap after about 1000 ms goes
                                    // through again.
                                    if (callButtonSwitch.value) {
                                        callButtonSwitch.value = false
                                        vm.onCallClick(context)
                                    }
                                }, {
                                    if (smsButtonSwitch.value) {
                                        smsButtonSwitch.value = false
                                        vm.onSmsClick(context)
                                    }
                                }, {
                                    if (whatsappButtonSwitch.value) {
                                        whatsappButtonSwitch.value = false
                                        vm.onWhatsAppClick(context)
                                    }
                                }, {
                                    if (chatButtonSwitch.value) {
                                        chatButtonSwitch.value = false
                                        vm.onChatClick(context)
                                    }
                                }, vm.showContactButtons(), vm.showLoader.value)
                            } else {
                                // Opens at selectedImageIndex. Unlike the thumbnail view, its back
                                // callback goes to handleBackPress instead of finishing directly.
                                GalleryView(vm.adObject, vm.pictures, vm.selectedImageIndex.value, {
                                    finish()
                                }, {
                                    if (callButtonSwitch.value) {
                                        callButtonSwitch.value = false
                                        vm.onCallClick(context)
                                    }
                                }, {
                                    if (smsButtonSwitch.value) {
                                        smsButtonSwitch.value = false
                                        vm.onSmsClick(context)
                                    }
                                }, {
                                    if (whatsappButtonSwitch.value) {
                                        whatsappButtonSwitch.value = false
                                        vm.onWhatsAppClick(context)
                                    }
                                }, {
                                    if (chatButtonSwitch.value) {
                                        chatButtonSwitch.value = false
                                        vm.onChatClick(context)
                                    }
                                }, {
                                    // The view model decides what back does from the gallery, with
                                    // the context passed in.
                                    vm.handleBackPress(context)
                                }, vm.showContactButtons(), vm.showLoader.value)
                            }
                        }
                    } else {
                        NoInternetScreen {
                            finish()
                        }
                    }

                    // Re-enable each contact button one second after it was used
                    LaunchedEffect(callButtonSwitch.value) {
                        // The effect is keyed on the switch value, so setting the switch to false
                        // restarts it. It waits 1000 ms and then sets the switch to true, which
                        // restarts it once more. That run sees true and does nothing.
                        if (!callButtonSwitch.value) {
                            delay(1000)
                            callButtonSwitch.value = true
                        }
                    }

                    // Same one-second re-enable for the SMS button.
                    LaunchedEffect(smsButtonSwitch.value) {
                        if (!smsButtonSwitch.value) {
                            delay(1000)
                            smsButtonSwitch.value = true
                        }
                    }

                    // Same one-second re-enable for the WhatsApp button.
                    LaunchedEffect(whatsappButtonSwitch.value) {
                        if (!whatsappButtonSwitch.value) {
                            delay(1000)
                            whatsappButtonSwitch.value = true
                        }
                    }

                    // Same one-second re-enable for the chat button.
                    LaunchedEffect(chatButtonSwitch.value) {
                        if (!chatButtonSwitch.value) {
                            delay(1000)
                            chatButtonSwitch.value = true
                        }
                    }
                }
            }
        }
    }

    override fun extractExtras() {
        // The base class reads its own extras first. Each block below changes the view model only
        // when its key is present.
        super.extractExtras()

        if (intent?.extras?.containsKey("PICTURES_LIST") == true) {
            // The extra comes back as a Serializable and is cast to Array<Picture>.
            vm.setPictures(intent.getSerializableExtra("PICTURES_LIST") as Array<Picture>)
        }

        if (intent?.extras?.containsKey("ad_detail_object") == true) {
            vm.setAdResult(intent.getSerializableExtra("ad_detail_object") as AdResult)
        }

        // Contact buttons are shown unless the extra is explicitly false. A missing key or a
        // missing extras bundle both default to true.
        vm.setShouldShowContactButtons(intent?.extras?.getBoolean("SHOULD_SHOW_CONTACT_LAYOUT", true) ?: true)
    }
}
