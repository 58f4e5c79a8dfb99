/*
 * Chooses which seller action buttons and status badges are shown for an ad, either on its detail
 * page or in a listing of the user's own ads. The constructor looks up every button and container,
 * then routes clicks on eleven buttons to one shared listener, which must tell them apart by view.
 * Callers use showButtonsForDetail or showButtonsForMyAdsListing. Each one first uses showButtons
 * to choose between the seller options row and the feature/view-more container, and then resets
 * and reveals the status badges. Visibility is only set, never remembered, so a recycled holder
 * keeps the previous ad's state on any view a call leaves untouched.
 */
package com.melvazo.detailpage.variants.a.viewholder

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.melvazo.R
import com.melvazo.core.helpers.ValueVerificationHelper
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.enums.ADStatus
import com.melvazo.utils.SearchActivitiesUtil

/**
 * The same onClickListener instance serves every wired button, so the handler has to tell clicks
 * apart by the view it receives.
 */
class SellerActionsDetailPageViewHolderVariantA(var view: View, var onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(view) {

    // ---------------- Fields ----------------
    lateinit var btnActivateThisAdDetailPage: MaterialButton
    lateinit var btnVerifyNumberDetailPage: MaterialButton
    lateinit var btnDetailPageRemoveAction: MaterialButton
    lateinit var btnDetailPageEditAction: MaterialButton
    lateinit var btnDetailPageShareAction: MaterialButton
    lateinit var btnDetailPageReActivateAction: MaterialButton
    lateinit var btnDetailPageBoostAdAction: MaterialButton
    lateinit var btnViewMore: MaterialButton
    lateinit var btnFeatureThisAd: MaterialButton
    lateinit var btnActivateThisAd: MaterialButton
    lateinit var btnVerifyNumber: MaterialButton
    /**
     * btnFeaturedTill and btnFeatureRequestSent are never passed to setListeners, so they only
     * display state.
     */
    lateinit var btnFeaturedTill: MaterialButton
    lateinit var btnFeatureRequestSent: MaterialButton
    lateinit var sellerOptionsView: LinearLayout
    lateinit var ll_feature_and_view_more_container: LinearLayout
    lateinit var bottom_separator_action_buttons: View

    // ---------------- Init ----------------
    init {
        // Seller action buttons
        btnActivateThisAdDetailPage = itemView.findViewById(R.id.btnActivateThisAdDetailPage)
        btnVerifyNumberDetailPage = itemView.findViewById(R.id.btnVerifyNumberDetailPage)
        btnDetailPageRemoveAction = itemView.findViewById(R.id.btnDetailPageRemoveAction)
        btnDetailPageEditAction = itemView.findViewById(R.id.btnDetailPageEditAction)
        btnDetailPageShareAction = itemView.findViewById(R.id.btnDetailPageShareAction)
        btnDetailPageReActivateAction =
            itemView.findViewById(R.id.btnDetailPageReActivateAction)
        btnDetailPageBoostAdAction = itemView.findViewById(R.id.btnDetailPageBoostAdAction)

        btnViewMore = itemView.findViewById(R.id.btnViewMore)
        btnFeatureThisAd = itemView.findViewById(R.id.btnFeatureThisAd)
        btnActivateThisAd = itemView.findViewById(R.id.btnActivateThisAd)
        btnVerifyNumber = itemView.findViewById(R.id.btnVerifyNumber)
        btnFeaturedTill = itemView.findViewById(R.id.btnFeaturedTill)
        btnFeatureRequestSent = itemView.findViewById(R.id.btnFeatureRequestSent)

        // Containers
        sellerOptionsView = itemView.findViewById(R.id.sellerOptionsView)
        ll_feature_and_view_more_container =
            itemView.findViewById(R.id.ll_feature_and_view_more_container)

        // Separator
        bottom_separator_action_buttons =
            itemView.findViewById(R.id.bottom_separator_action_buttons)

        // This runs last in init because it reads the lateinit buttons; calling it before the
        // lookups would throw on uninitialized properties.
        setListeners()
    }

    // ---------------- Listeners ----------------
    fun setListeners() {
        btnActivateThisAdDetailPage.setOnClickListener(onClickListener)
        btnVerifyNumberDetailPage.setOnClickListener(onClickListener)
        btnDetailPageRemoveAction.setOnClickListener(onClickListener)
        btnDetailPageEditAction.setOnClickListener(onClickListener)
        btnDetailPageShareAction.setOnClickListener(onClickListener)
        btnDetailPageReActivateAction.setOnClickListener(onClickListener)
        btnDetailPageBoostAdAction.setOnClickListener(onClickListener)

        btnViewMore.setOnClickListener(onClickListener)
        btnFeatureThisAd.setOnClickListener(onClickListener)
        btnActivateThisAd.setOnClickListener(onClickListener)
        btnVerifyNumber.setOnClickListener(onClickListener)
    }

    // ---------------- Button Visibility Logic ----------------
    fun setButtonsForAdStatus(adResult: AdResult) {
        // Only ACTIVE, CLOSED and DELETED have their own branches; any other converted status gets
        // the pending layout.
        when (ADStatus.convertIntToADStatus(adResult.status)) {
            ADStatus.ACTIVE -> showButtonsForActiveAd(adResult)
            ADStatus.CLOSED -> showButtonsForRemovedAd(adResult)
            // For deleted ads the five action buttons keep whatever visibility the previously
            // bound ad left.
            ADStatus.DELETED -> Unit
            else -> showButtonsForPendingAd()
        }
    }

    fun showButtonsForPendingAd() {
        btnDetailPageRemoveAction.visibility = View.VISIBLE
        btnDetailPageEditAction.visibility = View.VISIBLE
        btnDetailPageShareAction.visibility = View.GONE
        btnDetailPageReActivateAction.visibility = View.GONE
        btnDetailPageBoostAdAction.visibility = View.GONE
    }

    /**
     * With canReactivate true, edit and reactivate are shown; with it false, all five action
     * buttons are hidden.
     */
    fun showButtonsForRemovedAd(adResult: AdResult) {
        btnDetailPageEditAction.visibility = View.VISIBLE
        if (adResult.canReactivate) {
            btnDetailPageReActivateAction.visibility = View.VISIBLE
        } else {
            btnDetailPageReActivateAction.visibility = View.GONE
            btnDetailPageEditAction.visibility = View.GONE
        }
        btnDetailPageRemoveAction.visibility = View.GONE
        btnDetailPageShareAction.visibility = View.GONE
        btnDetailPageBoostAdAction.visibility = View.GONE
    }

    /**
     * Share is visible only in this layout, and boost is hidden in all three status layouts.
     */
    fun showButtonsForActiveAd(adResult: AdResult) {
        btnDetailPageRemoveAction.visibility = View.VISIBLE
        btnDetailPageEditAction.visibility = View.VISIBLE
        btnDetailPageShareAction.visibility = View.VISIBLE
        btnDetailPageReActivateAction.visibility = View.GONE
        btnDetailPageBoostAdAction.visibility = View.GONE
    }

    // ---------------- UI Visibility ----------------
    fun showButtons(adRecord: AdResult, showingAdDetail: Boolean) {
        // The isCarAd check guards the cast, so a non-car ad never reaches the UsedCarSearchRecord
        // cast and counts as not isSellItForMeAd.
        val isSIFMAd = if (SearchActivitiesUtil.isCarAd(adRecord)) {
            (adRecord as UsedCarSearchRecord).isSellItForMeAd
        } else {
            false
        }

        // Ads that are not the user's, and the user's own isSellItForMeAd car ads, hide both
        // button containers.
        if (adRecord.isLoggedInUserAd && !isSIFMAd) {
            showRelevantButtonsForUserAds(adRecord, showingAdDetail)
        } else {
            sellerOptionsView.visibility = View.GONE
            ll_feature_and_view_more_container.visibility = View.GONE
        }
    }

    fun showRelevantButtonsForUserAds(
        adRecord: AdResult,
        showingAdDetail: Boolean
    ) {
        // Worked case in a listing (showingAdDetail false): an active parts ad gives true, so the
        // seller options row shows; an active non-parts ad that is not removed gives false, so the
        // feature/view-more container shows instead.
        val shouldShowActionButtons =
            showingAdDetail ||
                    adRecord.isAdRemoved ||
                    (SearchActivitiesUtil.isPartsAd(adRecord) && adRecord.isAdActive) ||
                    (adRecord.isAdPending && adRecord.needReview())

        // shouldShowActionButtons already includes showingAdDetail, so this test is true exactly
        // when shouldShowActionButtons is false.
        if (!showingAdDetail && !shouldShowActionButtons) {
            sellerOptionsView.visibility = View.GONE
            ll_feature_and_view_more_container.visibility = View.VISIBLE
        } else {
            // The status layout is applied before the row is made visible, so the row appears with
            // the new ad's buttons already set.
            setButtonsForAdStatus(adRecord)
            sellerOptionsView.visibility = View.VISIBLE
            ll_feature_and_view_more_container.visibility = View.GONE
        }
    }

    // ---------------- Public Setup Methods ----------------
    fun showButtonsForDetail(adRecord: AdResult) {
        // showButtons runs first, and then the badge pass; the badge pass does not touch the
        // containers that showButtons set.
        showButtons(adRecord, true)
        updateDetailPageActionButtons(adRecord)
    }

    fun showButtonsForMyAdsListing(adRecord: AdResult) {
        showButtons(adRecord, false)
        updateMyAdsListingActionButtons(adRecord)
    }

    fun updateDetailPageActionButtons(currentAdDetail: AdResult) {
        // All badges are reset before the ownership check, so an ad that is not the user's leaves
        // none of them visible.
        bottom_separator_action_buttons.visibility = View.VISIBLE

        btnActivateThisAdDetailPage.visibility = View.GONE
        btnVerifyNumberDetailPage.visibility = View.GONE
        btnFeaturedTill.visibility = View.GONE
        btnFeatureRequestSent.visibility = View.GONE

        if (!currentAdDetail.isLoggedInUserAd) return

        // Only the first matching branch runs. An ad that needs review shows no badge even if it
        // exceeded the limit, and an unverified number hides the activate button.
        when {
            currentAdDetail.numberIsNotVerified() -> {
                btnVerifyNumberDetailPage.visibility = View.VISIBLE
            }

            currentAdDetail.needReview() -> {
            }

            currentAdDetail.isExceededLimit -> {
                btnActivateThisAdDetailPage.visibility = View.VISIBLE
            }
        }
    }

    fun updateMyAdsListingActionButtons(currentAdDetail: AdResult) {
        // Unlike the detail page, the listing always hides the separator and starts with
        // btnFeatureThisAd hidden.
        bottom_separator_action_buttons.visibility = View.GONE
        btnActivateThisAd.visibility = View.GONE
        btnVerifyNumber.visibility = View.GONE
        btnFeaturedTill.visibility = View.GONE
        btnFeatureRequestSent.visibility = View.GONE
        btnFeatureThisAd.visibility = View.GONE

        if (!currentAdDetail.isLoggedInUserAd) return

        when {
            currentAdDetail.numberIsNotVerified() -> {
                btnVerifyNumber.visibility = View.VISIBLE
            }

            currentAdDetail.needReview() -> {
            }

            currentAdDetail.isExceededLimit -> {
                btnActivateThisAd.visibility = View.VISIBLE
            }

            // A featured ad with a missing featuredTill skips this branch. The next test fails
            // because isFeatured is true, so a non-parts ad then shows btnFeatureThisAd.
            currentAdDetail.isFeatured &&
                    !ValueVerificationHelper.isValueMissing(currentAdDetail.featuredTill) -> {
                btnFeaturedTill.apply {
                    visibility = View.VISIBLE
                    // The featuredTill value is inserted into the featured_till string resource as
                    // its format argument.
                    text = context.getString(
                        R.string.featured_till,
                        currentAdDetail.featuredTill
                    )
                }
            }

            !currentAdDetail.isFeatured && currentAdDetail.isFeaturedRequest -> {
                btnFeatureRequestSent.visibility = View.VISIBLE
            }

            // This is the fallback: a parts ad that reaches this point shows no badge at all.
            !SearchActivitiesUtil.isPartsAd(currentAdDetail) -> {
                btnFeatureThisAd.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the containers and the separator are hidden; the buttons inside them keep their
     * visibility for the next show call.
     */
    fun hideActionButtons() {
        ll_feature_and_view_more_container.visibility = View.GONE
        sellerOptionsView.visibility = View.GONE
        bottom_separator_action_buttons.visibility = View.GONE
    }
}
