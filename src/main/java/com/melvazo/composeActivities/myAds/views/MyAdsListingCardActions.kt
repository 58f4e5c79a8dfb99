/*
 * Chooses and lays out the action buttons on one listing card on the user's ads screen. Which
 * buttons appear depends on the ad's state and its type, read from `adData`, and on nullable flags
 * read from `adResult`. Every enabled button passes `adResult` to one of the constructor
 * callbacks, so the caller handles the actual edit, remove, share, feature, verify, activate and
 * more-actions work. The buttons are emitted straight into the caller's `FlowRow`, where weighted
 * buttons split the width and the three-dots button keeps a fixed width.
 */
package com.melvazo.composeActivities.myAds.views

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvazo.R
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.components.buttons.PrimaryButtonIcon
import com.melvazo.core.components.buttons.SecondaryButtonIcon
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedAccessorySearchResult
import com.melvazo.dto.productpages.AdResultThinVersionDTO
import com.melvazo.enums.ActivationType

/**
 * Holds two views of the same listing: `adData` is used only for state and type checks
 * (`isAdActive`, `isAdPending`, `isAdRemoved`, `shouldPitchUpsell`, `isFeaturedRequest`, and the
 * `UsedAccessorySearchResult` type test), while `adResult` supplies the flags and is the only
 * value handed to the callbacks.
 */
class MyAdsListingCardActions(
    private val adData: AdResult,
    private val adResult: AdResultThinVersionDTO,
    private val onEditClick: (AdResultThinVersionDTO) -> Unit,
    private val onRemoveClick: (AdResultThinVersionDTO) -> Unit,
    private val onShareClick: (AdResultThinVersionDTO) -> Unit,
    private val onFeatureClick: (AdResultThinVersionDTO) -> Unit,
    private val onMoreActionsBottomSheetClick: (AdResultThinVersionDTO) -> Unit,
    private val onNumberVerifyClick: (AdResultThinVersionDTO) -> Unit,
    private val onActivateClick: (AdResultThinVersionDTO) -> Unit,
) {

    /**
     * Declared as an extension on `FlowRowScope`, so it can only be called from inside a
     * `FlowRow`, which is what makes `Modifier.weight` available; the opt-in is needed because
     * that scope belongs to Compose's experimental layout API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun FlowRowScope.Content() {
        // Branches are tested top to bottom and the first true one wins, so an ad reporting both
        // active and pending gets the active buttons. There is no else branch: if none of the
        // three state checks is true, the card shows no actions at all.
        when {
            // Active ads split by concrete type. Used accessory ads get plain edit, remove and
            // share buttons, while every other type gets a feature or status button plus a
            // three-dots button.
            adData.isAdActive() -> {
                // This is a type check on `adData`, not on `adResult`, so a thin DTO's flags play
                // no part in picking the accessory layout.
                when (adData) {
                    is UsedAccessorySearchResult -> {
                        // If ad is active and remote content is used accessory ad
                        SecondaryButtonIcon(
                            modifier = Modifier.weight(1f),
                            buttonText = stringResource(id = R.string.lbl_edit),
                            isEnabled = true,
                            icon = R.drawable.ic_edit_svg,
                            onClickListener = { onEditClick(adResult) }
                        )

                        // Removal is offered directly on active accessory ads. Other active ads
                        // have no inline remove button and only reach further actions through
                        // `onMoreActionsBottomSheetClick`.
                        SecondaryButtonIcon(
                            modifier = Modifier.weight(1f),
                            buttonText = stringResource(id = R.string.lbl_remove),
                            isEnabled = true,
                            icon = R.drawable.ic_delete_svg,
                            onClickListener = { onRemoveClick(adResult) }
                        )

                        // With `weight(1f)` on all three buttons, each takes an equal third of the
                        // row's width.
                        SecondaryButtonIcon(
                            modifier = Modifier.weight(1f),
                            buttonText = stringResource(id = R.string.share),
                            isEnabled = true,
                            icon = R.drawable.ic_share_detail_svg,
                            onClickListener = { onShareClick(adResult) }
                        )
                    }
                    else -> {
                        // If ad is active and remote content is other than used accessory ad
                        if (adResult.sellItForMeAd == true) {
                            // A disabled status label with a no-op click. No three-dots button is
                            // added in this case, so a sell-it-for-me ad has no actions on the
                            // card.
                            PrimaryButton(
                                modifier = Modifier.weight(1f),
                                buttonText = stringResource(id = R.string.sell_it_for_me_enlisted),
                                isEnabled = false,
                                onClickListener = {}
                            )
                        }
                        else {
                            // Uses `== true` and `== false` on nullable flags, so null never
                            // counts as a match. For example, with hasFeatureRequested=true and
                            // isFeatured=null this stays false, and the card falls through to the
                            // later checks.
                            val isFeatureRequestSent =
                                adResult.hasFeatureRequested == true &&
                                        adResult.isFeatured == false
                            // Copied into a local so the same value is used both for the blank
                            // check and for the label text below.
                            val featuredTill = adResult.featuredTill
                            // Only counts as featured when there is a non-blank end date to show.
                            // For example, isFeatured=true with featuredTill="" fails this check
                            // and falls through to the feature or upgrade button.
                            val isFeatured =
                                adResult.isFeatured == true &&
                                        !featuredTill.isNullOrBlank()
                            // Basic ads are offered an upgrade instead of a feature prompt
                            val showFeatureButton =
                                adResult.activationType != ActivationType.BASIC.value

                            // The order sets the priority: a pending request first, then current
                            // featured status, then the feature offer, and finally the upgrade
                            // offer.
                            when {
                                // Disabled, so a second feature request cannot be sent from the
                                // card while one is waiting.
                                isFeatureRequestSent -> PrimaryButtonIcon(
                                    modifier = Modifier.weight(1f),
                                    buttonText = stringResource(id = R.string.feature_request_sent),
                                    isEnabled = false,
                                    icon = R.drawable.ic_tick_svg,
                                    onClickListener = {}
                                )
                                // The `!!` cannot throw here, because `isFeatured` is true only
                                // when `featuredTill` is non-blank. The date is passed as the
                                // format argument of the `featured_till` string.
                                isFeatured -> PrimaryButtonIcon(
                                    modifier = Modifier.weight(1f),
                                    buttonText = stringResource(id = R.string.featured_till, featuredTill!!),
                                    isEnabled = false,
                                    icon = R.drawable.ic_feature_star_svg,
                                    onClickListener = {}
                                )
                                // Non-BASIC activation types get the feature prompt. The upgrade
                                // button in the else branch also calls `onFeatureClick`, so the
                                // callback has to tell the two cases apart from `adResult` itself.
                                showFeatureButton -> PrimaryButtonIcon(
                                    modifier = Modifier.weight(1f),
                                    buttonText = stringResource(id = R.string.btn_feature_my_ad_text),
                                    isEnabled = true,
                                    icon = R.drawable.ic_feature_star_svg,
                                    onClickListener = { onFeatureClick(adResult) }
                                )
                                else -> PrimaryButtonIcon(
                                    modifier = Modifier.weight(1f),
                                    buttonText = stringResource(id = R.string.upgrade_this_ad),
                                    isEnabled = true,
                                    icon = R.drawable.ic_arrow_up,
                                    onClickListener = { onFeatureClick(adResult) }
                                )
                            }

                            // Given a fixed 50dp width plus 8dp start padding instead of a weight,
                            // so the primary button beside it takes all the remaining row width.
                            SecondaryButtonIcon(
                                modifier = Modifier.padding(start = 8.dp).width(50.dp),
                                buttonText = "",
                                isEnabled = true,
                                icon = R.drawable.ic_3_dots,
                                onClickListener = { onMoreActionsBottomSheetClick(adResult) }
                            )
                        }
                    }
                }
            }
            // Pending ads are checked in this order: sell-it-for-me, unverified mobile number,
            // needs review, exceeded limit, simple edit/remove, and otherwise feature status.
            adData.isAdPending() -> {
                // Each condition compares a nullable value with an exact Boolean, so null flags
                // skip a branch instead of matching it.
                when {
                    // If ad is pending and remote content is Sell it for me ad
                    adResult.sellItForMeAd == true -> {
                        // Same disabled label as for active ads, with no other action shown.
                        PrimaryButton(
                            modifier = Modifier.weight(1f),
                            buttonText = stringResource(id = R.string.sell_it_for_me_enlisted),
                            isEnabled = false,
                            onClickListener = {}
                        )
                    }

                    // If ad is pending and user's number is not verified
                    adResult.user?.isMobileVerified == false -> {
                        // Matches only an explicit false. A null `user` or a null
                        // `isMobileVerified` makes this expression null, so the card moves on to
                        // the review and limit checks.
                        PrimaryButtonIcon(
                            modifier = Modifier.weight(1f),
                            buttonText = stringResource(id = R.string.verify_mobile_number),
                            isEnabled = true,
                            icon = R.drawable.phone_iphone,
                            onClickListener = { onNumberVerifyClick(adResult) }
                        )
                        // Gives the unverified case access to the remaining actions through the
                        // bottom sheet.
                        SecondaryButtonIcon(
                            modifier = Modifier.padding(start = 8.dp).width(50.dp),
                            buttonText = "",
                            isEnabled = true,
                            icon = R.drawable.ic_3_dots,
                            onClickListener = { onMoreActionsBottomSheetClick(adResult) }
                        )
                    }

                    else -> {
                        // If remote content of pending ad has the need review flag true
                        when {
                            // Review takes priority over the limit check, so an ad with both flags
                            // shows edit and remove rather than activate.
                            adResult.needReview == true -> {
                                // Gives no three-dots button here, so edit and remove are the only
                                // actions while review is needed.
                                SecondaryButtonIcon(
                                    modifier = Modifier.weight(1f),
                                    buttonText = stringResource(id = R.string.lbl_edit),
                                    isEnabled = true,
                                    icon = R.drawable.ic_edit_svg,
                                    onClickListener = { onEditClick(adResult) }
                                )

                                // Shares the row equally with the edit button through the matching
                                // `weight(1f)`.
                                SecondaryButtonIcon(
                                    modifier = Modifier.weight(1f),
                                    buttonText = stringResource(id = R.string.lbl_remove),
                                    isEnabled = true,
                                    icon = R.drawable.ic_delete_svg,
                                    onClickListener = { onRemoveClick(adResult) }
                                )
                            }
                            // If remote content of pending ad has the exceeded limit flag true
                            adResult.exceededLimit == true -> {
                                // Reuses the feature star icon but calls `onActivateClick`, not
                                // `onFeatureClick`.
                                PrimaryButtonIcon(
                                    modifier = Modifier.weight(1f),
                                    buttonText = stringResource(id = R.string.btn_activate_my_ad_text),
                                    isEnabled = true,
                                    icon = R.drawable.ic_feature_star_svg,
                                    onClickListener = { onActivateClick(adResult) }
                                )
                                // Gives the over-limit case access to the remaining actions
                                // through the bottom sheet.
                                SecondaryButtonIcon(
                                    modifier = Modifier.padding(start = 8.dp).width(50.dp),
                                    buttonText = "",
                                    isEnabled = true,
                                    icon = R.drawable.ic_3_dots,
                                    onClickListener = { onMoreActionsBottomSheetClick(adResult) }
                                )
                            }
                            // If pending ad is neither pitched for upsell nor has a featured request
                            (adData is UsedAccessorySearchResult || !adData.shouldPitchUpsell()) && !adData.isFeaturedRequest() -> {
                                // Reached only when `exceededLimit` is not true and
                                // `isMobileVerified` is not false. Both must still be explicit
                                // here, so exceededLimit=null or a null user falls through to the
                                // three-dots-only button.
                                if (adResult.exceededLimit == false && adResult.user?.isMobileVerified == true) {
                                    // Neither button in this pair calls
                                    // `onMoreActionsBottomSheetClick`, so no three-dots button
                                    // appears alongside them.
                                    SecondaryButtonIcon(
                                        modifier = Modifier.weight(1f),
                                        buttonText = stringResource(id = R.string.lbl_edit),
                                        isEnabled = true,
                                        icon = R.drawable.ic_edit_svg,
                                        onClickListener = { onEditClick(adResult) }
                                    )
                                    // Splits the row evenly with the edit button.
                                    SecondaryButtonIcon(
                                        modifier = Modifier.weight(1f),
                                        buttonText = stringResource(id = R.string.lbl_remove),
                                        isEnabled = true,
                                        icon = R.drawable.ic_delete_svg,
                                        onClickListener = { onRemoveClick(adResult) }
                                    )
                                } else {
                                    // Without a weighted sibling, this is the only button in the
                                    // row and keeps its fixed 50dp width.
                                    SecondaryButtonIcon(
                                        modifier = Modifier.padding(start = 8.dp).width(50.dp),
                                        buttonText = "",
                                        isEnabled = true,
                                        icon = R.drawable.ic_3_dots,
                                        onClickListener = { onMoreActionsBottomSheetClick(adResult) }
                                    )
                                }
                            }
                            else -> {
                                // Same null-aware rule as in the active branch. A null
                                // `isFeatured` does not count as a sent request.
                                val isFeatureRequestSent =
                                    adResult.hasFeatureRequested == true &&
                                            adResult.isFeatured == false
                                // Copied into a local so the blank check and the label read the
                                // same value.
                                val featuredTill = adResult.featuredTill
                                // Requires a non-blank end date, so the featured label never shows
                                // an empty date.
                                val isFeatured =
                                    adResult.isFeatured == true &&
                                            !featuredTill.isNullOrBlank()

                                // Unlike the active branch, there is no activation-type check
                                // here. A pending ad that reaches this point always gets the
                                // feature prompt, never the upgrade one.
                                when {
                                    // Disabled while the request is waiting.
                                    isFeatureRequestSent -> PrimaryButtonIcon(
                                        modifier = Modifier.weight(1f),
                                        buttonText = stringResource(id = R.string.feature_request_sent),
                                        isEnabled = false,
                                        icon = R.drawable.ic_tick_svg,
                                        onClickListener = {}
                                    )
                                    // The `!!` holds because `isFeatured` already required
                                    // `featuredTill` to be non-blank.
                                    isFeatured -> PrimaryButtonIcon(
                                        modifier = Modifier.weight(1f),
                                        buttonText = stringResource(id = R.string.featured_till, featuredTill!!),
                                        isEnabled = false,
                                        icon = R.drawable.ic_feature_star_svg,
                                        onClickListener = {}
                                    )
                                    else -> PrimaryButtonIcon(
                                        modifier = Modifier.weight(1f),
                                        buttonText = stringResource(id = R.string.btn_feature_my_ad_text),
                                        isEnabled = true,
                                        icon = R.drawable.ic_feature_star_svg,
                                        onClickListener = { onFeatureClick(adResult) }
                                    )
                                }
                                // Always added after the status button, giving access to the
                                // remaining actions for pending ads in this path.
                                SecondaryButtonIcon(
                                    modifier = Modifier.padding(start = 8.dp).width(50.dp),
                                    buttonText = "",
                                    isEnabled = true,
                                    icon = R.drawable.ic_3_dots,
                                    onClickListener = { onMoreActionsBottomSheetClick(adResult) }
                                )
                            }
                        }
                    }
                }
            }
            // Removed ads only get actions through the two flags below. If neither matches, the
            // inner `when` has no else and the card stays empty.
            adData.isAdRemoved() -> {
                // Sell-it-for-me is checked first, so such an ad shows only the disabled label,
                // even when `canReactivate` is true.
                when {
                    // If remote content of removed ad has Sell it for me flag true
                    adResult.sellItForMeAd == true -> PrimaryButton(
                        modifier = Modifier.weight(1f),
                        buttonText = stringResource(id = R.string.sell_it_for_me_enlisted),
                        isEnabled = false,
                        onClickListener = {}
                    )
                    // If remote content of removed ad has the can reactivate flag true
                    adResult.canReactivate == true -> {
                        // Editing is offered together with republishing, and the two split the row
                        // equally.
                        SecondaryButtonIcon(
                            modifier = Modifier.weight(1f),
                            buttonText = stringResource(id = R.string.lbl_edit),
                            isEnabled = true,
                            icon = R.drawable.ic_edit_svg,
                            onClickListener = { onEditClick(adResult) }
                        )
                        // Republishing goes through the same `onActivateClick` callback used for
                        // pending ads over the limit.
                        PrimaryButtonIcon(
                            modifier = Modifier.weight(1f),
                            buttonText = stringResource(id = R.string.lbl_republish_ad_wordcase),
                            isEnabled = true,
                            icon = R.drawable.ic_re_activate_svg,
                            onClickListener = { onActivateClick(adResult) }
                        )
                    }
                }

            }
        }
    }
}
