package com.melvazo.composeComponents.bikeDetail

import android.content.Context
import androidx.compose.runtime.State
import com.melvazo.composeComponents.bikeDetail.uiState.UsedBikesDetailUiStates
import com.melvazo.composeComponents.bikeDetail.viewmodel.UsedBikesViewModel

/*
 * The callbacks UsedBikesDetail hands to its top bar, sheets and error views; each one is the
 * action class of that callback.
 */

/** Back from a deeplink goes to a cleared home screen, else to onBackPressed. */
internal fun backClick(fromDeeplink: Boolean, context: Context, onBackPressed: () -> Unit): () -> Unit =
    DeeplinkBackAction(fromDeeplink, context, onBackPressed)

/** Flips the liked flag, then runs onSaveAdsClick. */
internal fun saveClick(viewModel: UsedBikesViewModel, onSaveAdsClick: () -> Unit): () -> Unit =
    SaveAdsClickAction(viewModel, onSaveAdsClick)

/** Hides the safety tips sheet and restarts its cooldown. */
internal fun safetyTipsClick(viewModel: UsedBikesViewModel, context: Context): () -> Unit =
    SafetyDismissAction(viewModel, context)

internal fun reportSpamDismiss(viewModel: UsedBikesViewModel): () -> Unit =
    HideReportSpamSheetAction(viewModel)

internal fun reportSpamSubmit(
    viewModel: UsedBikesViewModel,
    context: Context,
    dataState: State<UsedBikesDetailUiStates>
): () -> Unit = ReportSpamSubmitAction(viewModel, context, dataState)

/** Closes the notification permission sheet and opens the notification settings. */
internal fun notificationPermissionDismiss(viewModel: UsedBikesViewModel): () -> Unit =
    AllowNotificationAction(viewModel)

/** Closes the call sheet and opens the dialer with the seller's number. */
internal fun phoneCall(
    viewModel: UsedBikesViewModel,
    context: Context,
    dataState: State<UsedBikesDetailUiStates>
): () -> Unit = CallSellerAction(viewModel, context, dataState)

internal fun phoneDismiss(viewModel: UsedBikesViewModel): () -> Unit =
    HideCallSellerSheetAction(viewModel)

/** Receives the chosen close reason: closes the ad and hides the sheet. */
internal fun removeAdDismiss(viewModel: UsedBikesViewModel): (String) -> Unit =
    CloseAdReasonHandler(viewModel)

internal fun errorRetry(id: String?, viewModel: UsedBikesViewModel): () -> Unit =
    RetryLoadUsedBikeAdDetailAction(id, viewModel)

internal fun somethingWentWrongClick(): () -> Unit = NoOpAction

internal fun noInternetRetry(id: String?, viewModel: UsedBikesViewModel): () -> Unit =
    LoadUsedBikeAdDetailAction(id, viewModel)
