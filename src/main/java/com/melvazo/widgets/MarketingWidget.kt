/*
 * Binds one ad's marketing area inside a RecyclerView item by composing Jetpack Compose service
 * cards into ComposeView containers found in itemView, and by deciding from the AdResult's flags
 * which containers are VISIBLE or GONE. updateUI runs the card init methods first and then
 * setVisibility. The featureComposed and inspectionComposed flags carry whether a card's content
 * was set from the init step into setVisibility. All five cards wrap ServiceCardComposable in the
 * same dark or light color setup and forward their click to the matching View.OnClickListener,
 * passing itemView as the view. The boost card is composed inside setVisibility rather than in an
 * init method.
 */
package com.melvazo.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.melvazo.R
import com.melvazo.core.components.general.ServiceCardComposable
import com.melvazo.core.keys.GlobalConstants
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.theme.darkColorsPW
import com.melvazo.core.theme.lightColorsPW
import com.melvazo.core.theme.localColors
import com.melvazo.dto.AdResult
import com.melvazo.dto.UsedCarSearchRecord
import com.melvazo.enums.ADStatus
import com.melvazo.enums.ActivationType
import com.melvazo.utils.SearchActivitiesUtil
import com.melvazo.utils.UserAuthentication
import com.melvazo.utils.Util
import java.util.Locale

/**
 * All five listeners are nullable, and the card code checks the relevant one before composing. The
 * constructor runs initUI, whose body is empty, so no card content is set until updateUI is
 * called.
 */
class MarketingWidget(
    var adDetail: AdResult,
    var context: Context,
    var view: View,
    var boostAdBtnClickListener: View.OnClickListener?,
    var featureAdBtnClickListener: View.OnClickListener?,
    var carInspectionAdBtnClickListener: View.OnClickListener?,
    var auctionSheetBtnClickListener: View.OnClickListener?,
    var sifmClickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(
    view
) {
    private val auctionSheetTitle: String = context.getString(R.string.attach_original_auction_sheet)
    private val auctionSheetDesc: String = context.getString(R.string.auction_sheet_desc)
    /**
     * Reset to false at the start of each initUIForFeature call and set true only after setContent
     * returns, so a rebound holder cannot keep a stale true from an earlier ad.
     */
    private var featureComposed = false
    /**
     * Works like featureComposed, but for initUiForInspection and the car inspection container.
     */
    private var inspectionComposed = false

    init {
        initUI()
    }

    fun initUIForFeature(view: View?) {
        // Precondition: itemView's layout contains container_feature_your_ad, because the GONE
        // branches below use the result without a null check.
        val featureContainer =itemView.findViewById<ComposeView>(R.id.container_feature_your_ad)
        featureComposed = false
        // The feature card is composed only if a listener exists and the activation type is not
        // BASIC. In every other case the container is hidden. setVisibility makes it VISIBLE
        // later only if the card was composed.
        if
                (featureAdBtnClickListener != null && adDetail.activation_type !== ActivationType.BASIC) {
            // If setContent throws OutOfMemoryError, the error is caught and the container hidden,
            // and featureComposed stays false, so setVisibility keeps this card GONE as well.
            try {
                featureContainer?.setContent {
                    // Only MODE_NIGHT_YES selects darkColorsPW. Follow-system or unspecified
                    // default modes count as light here, whatever the device theme is.
                    val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    val appColors =
                        if (isDarkMode) darkColorsPW() else lightColorsPW()
                    // The palette is provided outside AppTheme, so anything inside the card that
                    // reads localColors gets the colors matching isDarkMode.
                    CompositionLocalProvider(localColors provides appColors) {
                        AppTheme(isDarkMode) {
                            // The strings are read inside the composable lambda, so they are
                            // fetched from the holder's context when the card composes.
                            val title = context.getString(R.string.get_your_ad_featured)
                            val subtext = context.getString(R.string.lbl_feature_service_card_subtext)
                            val ctaText =
                                context.getString(R.string.feature_my_ad)

                            ServiceCardComposable(
                                title =title,
                                subText = subtext,
                                ctaLabel = ctaText,
                                drawableRes = R.drawable.ic_service_card_feature,
                                onClick = {
                                    featureAdBtnClickListener?.onClick(itemView)
                                },
                                shouldShowNewTag = false
                            )
                        }
                    }
                }
                // This line runs only if setContent returned without throwing.
                featureComposed = true
            }
            catch (error: OutOfMemoryError) {
                featureContainer.visibility = View.GONE;
            }

        } else {
            featureContainer.visibility = View.GONE;
        }
    }

    /**
     * No success flag is kept here, and setVisibility never touches container_sifm, so this method
     * alone decides that container's state. It is hidden when the listener is null or composing
     * fails, and otherwise it keeps whatever visibility it already had.
     */
    fun initUISIFM() {
        val sifmContainer = itemView.findViewById<ComposeView>(R.id.container_sifm)
        if (sifmClickListener!= null) {
            try {
                sifmContainer.setContent {
                    val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    val appColors =
                        if (isDarkMode) darkColorsPW() else lightColorsPW()
                    CompositionLocalProvider(localColors provides appColors) {
                        AppTheme(isDarkMode) {
                            val title = context.getString(R.string.sifm_card_text1)
                            val subtext = context.getString(R.string.sifm_card_text2)
                            val ctaText = context.getString(R.string.sifm_card_text3)

                            // This is the only one of the five cards that passes shouldShowNewTag
                            // = true.
                            ServiceCardComposable(
                                title = title,
                                subText = subtext,
                                ctaLabel = ctaText,
                                drawableRes = R.drawable.ic_service_card_sifm,
                                onClick = {
                                    sifmClickListener?.onClick(itemView)
                                },
                                shouldShowNewTag = true
                            )
                        }
                    }
                }
            }
            catch (error: OutOfMemoryError) {
                sifmContainer.visibility = View.GONE;
            }
        } else {
            sifmContainer.visibility = View.GONE;
        }
    }

    /**
     * isUserAd picks the CTA text: true gives the "get my car inspected" label and false gives
     * "get this car inspected". updateUI passes isLoggedInUserAd for UsedCarSearchRecord ads and
     * false for any other ad.
     */
    fun initUiForInspection(isUserAd:Boolean) {

        var ctaString = context.getString(R.string.lbl_inspection_get_this_car_inspected)
        if(isUserAd == true)
            ctaString = context.getString(R.string.lbl_inspection_get_my_car_inspected)

        val inspectionContainer = itemView.findViewById<ComposeView>(R.id.container_car_inspection)
        inspectionComposed = false

        if (carInspectionAdBtnClickListener != null) {
            try {
                // ctaString is computed before composition and captured by the lambda, unlike the
                // title and subtext, which are read during composition.
                inspectionContainer?.setContent {
                    val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    val appColors =
                        if (isDarkMode) darkColorsPW() else lightColorsPW()
                    CompositionLocalProvider(localColors provides appColors) {
                        AppTheme(isDarkMode) {
                            val title = context.getString(R.string.lbl_inspection_service_card_title)
                            val subtext = context.getString(R.string.lbl_inspection_service_card_subtext)

                            ServiceCardComposable(
                                title =title,
                                subText = subtext,
                                ctaLabel = ctaString,
                                drawableRes = R.drawable.ic_service_card_inspection,
                                onClick = {
                                    carInspectionAdBtnClickListener?.onClick(itemView)
                                },
                                shouldShowNewTag = false
                            )
                        }
                    }
                }
                // Read by setVisibility, which shows the inspection container only when this is
                // true and shouldShowInspectionWidget agrees.
                inspectionComposed = true
            } catch (error: OutOfMemoryError) {
                inspectionContainer.visibility= View.GONE;
            }
        } else {
            inspectionContainer.visibility= View.GONE;
        }

    }

    /**
     * Returns true if any of three cases holds. The first is the feature module rule. The second
     * is a logged-in user's car ad that is sell-it-for-me eligible, is not already a
     * sell-it-for-me ad and is not removed. The third is a logged-in user's imported car ad whose
     * auction sheet is not verified, the same test as shouldShowAttachAuctionSheet. Each cast to
     * UsedCarSearchRecord sits after isCarAd in a short-circuit && chain, so it is evaluated only
     * when isCarAd returned true.
     */
    fun shouldShowFeatureOrSifmOrAttachAuctionSheetMarketingScreen(): Boolean {
        if (shouldShowFeatureAdLinkingModule())
            return true
        else if (SearchActivitiesUtil.isCarAd(adDetail)
            && adDetail.isLoggedInUserAd
            && !(adDetail as UsedCarSearchRecord).isSellItForMeAd && !adDetail.isAdRemoved
            && (adDetail as UsedCarSearchRecord).isSellItForMeEligible
        )
            return true
        else if (SearchActivitiesUtil.isCarAd(adDetail)
            && adDetail.isLoggedInUserAd
            && (adDetail as UsedCarSearchRecord).isCarImported
            && !(adDetail as UsedCarSearchRecord).isAuctionSheetVerified
        )
            return true
        else
            return false
    }

    /**
     * Holds the same conditions as shouldShowFeatureAdBtn plus !isExceededLimit. For example, an
     * active, unfeatured user ad with isExceededLimit true passes shouldShowFeatureAdBtn but fails
     * here.
     */
    fun shouldShowFeatureAdLinkingModule(): Boolean {
        return if (adDetail.isAdActive && !adDetail.isFeatured && !adDetail.hasFeaturedRequest()
            && UserAuthentication.isUserLoggedIn() && !SearchActivitiesUtil.isPartsAd(adDetail)
            && adDetail.isLoggedInUserAd
            && !adDetail.isExceededLimit
        ) true else false
    }

    /**
     * setVisibility uses this together with featureComposed to show the feature card. Because it
     * omits the limit check, it can be true where shouldShowFeatureAdLinkingModule is false.
     */
    fun shouldShowFeatureAdBtn(): Boolean {
        return if (adDetail.isAdActive && !adDetail.isFeatured && !adDetail.hasFeaturedRequest()
            && UserAuthentication.isUserLoggedIn() && !SearchActivitiesUtil.isPartsAd(adDetail)
            && adDetail.isLoggedInUserAd
        ) true else false
    }

    fun shouldShowAttachAuctionSheet(): Boolean {
        return if (SearchActivitiesUtil.isCarAd(adDetail)
            && adDetail.isLoggedInUserAd
            && (adDetail as UsedCarSearchRecord).isCarImported
            && !(adDetail as UsedCarSearchRecord).isAuctionSheetVerified
        ) true else false
    }


    /**
     * Unlike the second case in shouldShowFeatureOrSifmOrAttachAuctionSheetMarketingScreen, this
     * does not test isLoggedInUserAd. In setVisibility it is reached only after that gate has
     * passed.
     */
    fun shouldShowSellItForMe(): Boolean {
        return if (SearchActivitiesUtil.isCarAd(adDetail)
            && !(adDetail as UsedCarSearchRecord).isSellItForMeAd && (adDetail as UsedCarSearchRecord).isSellItForMeEligible
            && !(adDetail as UsedCarSearchRecord).isAdRemoved
        ) true else false
    }

    /**
     * The integer status must convert to ACTIVE. An adTypeLabel equal to exactly "Accessory"
     * (case-sensitive) excludes the ad, while a null label passes. A BASIC activation type also
     * excludes it. The !== identity test behaves like equality for enum constants.
     */
    fun shouldShowBoostAd(): Boolean {
        return if (ADStatus.convertIntToADStatus(adDetail.status) == ADStatus.ACTIVE
            && !"Accessory".equals(adDetail.adTypeLabel)
            && adDetail.activation_type !== ActivationType.BASIC
        ) true else false
    }

    fun initUI() {

    }

    /**
     * No composed flag is kept for this card. setVisibility sets this container from
     * shouldShowAttachAuctionSheet inside the top-part gate.
     */
    fun initUiForAuctionSheet() {
        val auctionSheetContainer =
            itemView.findViewById<ComposeView>(R.id.container_auction_sheet)


        if (auctionSheetBtnClickListener != null) {
            try {
                auctionSheetContainer?.setContent {
                    val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                    val appColors =
                        if (isDarkMode) darkColorsPW() else lightColorsPW()
                    CompositionLocalProvider(localColors provides appColors) {
                        AppTheme(isDarkMode) {
                            val title = context.getString(R.string.lbl_auction_sheet_service_card_title)
                            val subtext = context.getString(R.string.lbl_auction_sheet_service_card_subtext)
                            val ctaText =
                                context.getString(R.string.lbl_auction_sheet_service_card_linktext)

                            // The click sets the update flag through
                            // Util.setFlagToUpdateMyAdsScreen(true) before calling the listener,
                            // so the flag is already set when the listener's action starts.
                            ServiceCardComposable(
                                title =title,
                                subText = subtext,
                                ctaLabel = ctaText,
                                drawableRes = R.drawable.ic_service_card_auction,
                                onClick={
                                    Util.setFlagToUpdateMyAdsScreen(true)
                                    auctionSheetBtnClickListener?.onClick(itemView)
                                },
                                shouldShowNewTag = false
                            )
                        }
                    }
                }
            } catch (error: OutOfMemoryError) {
                auctionSheetContainer.visibility= View.GONE;
            }
        } else {
            auctionSheetContainer.visibility= View.GONE;

        }
    }

    fun setListeners() {

    }

    /**
     * Has two independent parts. The top part, gated by
     * shouldShowFeatureOrSifmOrAttachAuctionSheetMarketingScreen, handles the sell-it-for-me
     * layout, the auction sheet and the feature card. The bottom part builds the boost card and
     * then applies the inspection rule. featureComposed and inspectionComposed must already be set
     * by their init methods, otherwise those containers end up GONE.
     */
    fun setVisibility() {
        val sell_if_for_me_layout =
            itemView.findViewById<LinearLayout>(R.id.sell_if_for_me_widget)
        val auctionSheetContainer =
            itemView.findViewById<ComposeView>(R.id.container_auction_sheet)
        val featureContainer= itemView.findViewById<ComposeView>(R.id.container_feature_your_ad)
        val boostContainer =
            itemView.findViewById<ComposeView>(R.id.container_boost_ad)

        //Top Part
        if (shouldShowFeatureOrSifmOrAttachAuctionSheetMarketingScreen()) {
            if (shouldShowSellItForMe()) {
                sell_if_for_me_layout.visibility = View.VISIBLE
            } else {
                sell_if_for_me_layout.visibility = View.GONE
            }

            if (shouldShowAttachAuctionSheet()) {
                auctionSheetContainer.visibility = View.VISIBLE
            } else {
                auctionSheetContainer.visibility = View.GONE
            }

            if (shouldShowFeatureAdBtn() && featureComposed) {
                featureContainer.visibility = View.VISIBLE
            } else {
                featureContainer.visibility = View.GONE
            }

        } else {
            // When the gate fails, all three top-part views are hidden regardless of their
            // individual rules.
            sell_if_for_me_layout.visibility = View.GONE
            auctionSheetContainer.visibility = View.GONE
            featureContainer.visibility = View.GONE
        }


        //Bottom Part


        if (shouldShowBoostAd()) {
            if (boostAdBtnClickListener != null) {
                boostContainer.visibility = View.VISIBLE

                try {
                    boostContainer.setContent {
                        val isDarkMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
                        val appColors =
                            if (isDarkMode) darkColorsPW() else lightColorsPW()
                        CompositionLocalProvider(localColors provides appColors) {
                            AppTheme(isDarkMode) {
                                val title =  context.getString(R.string.boost_your_ad_lbl)
                                val subtext = context.getString(R.string.move_your_ad_higher_in)
                                val ctaText =
                                    context.getString(R.string.take_me_to_top_boost_now)

                                ServiceCardComposable(
                                    title =title,
                                    subText = subtext,
                                    ctaLabel = ctaText,
                                    drawableRes = R.drawable.img_boost_new,
                                    onClick ={
                                       boostAdBtnClickListener?.onClick(itemView)
                                    },
                                    shouldShowNewTag = false
                                )
                            }
                        }
                    }
                }
                catch (error: OutOfMemoryError) {
                    boostContainer.visibility = View.GONE;
                }
            } else {
                boostContainer.visibility = View.GONE;
            }
        } else {
            // A non-ACTIVE status, an Accessory label or a BASIC activation hides the boost
            // container even when its listener exists.
            boostContainer.visibility = View.GONE;

        }

        // The inspection card is only composed in initUiForInspection, and only when its listener
        // is set. This check makes the container VISIBLE only if that content was set.
        if(shouldShowInspectionWidget() && inspectionComposed){
            itemView.findViewById<ComposeView>(R.id.container_car_inspection).visibility= View.VISIBLE
        }
        else{
            itemView.findViewById<ComposeView>(R.id.container_car_inspection).visibility= View.GONE
        }

    }

    /**
     * Returns true only for a UsedCarSearchRecord that has neither requested certification nor is
     * already certified, and whose city is in GlobalConstants.validCityListForCarSureRequest().
     * The list is matched exactly, so it must hold lowercase names; for example, "Springfield" is
     * looked up as "springfield".
     */
    fun shouldShowInspectionWidget():Boolean{
        val listOfValidCities = GlobalConstants.validCityListForCarSureRequest()
        if(adDetail is UsedCarSearchRecord){
            if(!(adDetail as UsedCarSearchRecord).isCertifiedRequested && !adDetail.isCertifiedAd){
                // Locale.ROOT keeps the lowercasing independent of the device locale, so a
                // locale-specific case rule such as the Turkish dotless i cannot change the key.
                val cityName = adDetail.cityName.lowercase(Locale.ROOT)
                if(listOfValidCities.contains(cityName))
                    return true
            }
        }
        return false
    }

    /**
     * Calls initUiForAuctionSheet, initUiForInspection, initUIForFeature and initUISIFM first,
     * then setVisibility. Each init call hides its container when its listener is null, but
     * setVisibility then sets the auction sheet container to VISIBLE or GONE from the ad state
     * alone, and shows the feature and inspection containers only if their content was composed.
     * The sell-it-for-me layout is hidden only by setVisibility, so
     * ending with it makes the ad-state rules win.
     */
    fun updateUI() {
        // setListeners has an empty body, so this call changes nothing.
        setListeners()
        initUiForAuctionSheet()
        // Any ad that is not a UsedCarSearchRecord gets false, which selects the "get this car
        // inspected" CTA.
        val boolean = if (adDetail is UsedCarSearchRecord) (adDetail as UsedCarSearchRecord).isLoggedInUserAd else false
        initUiForInspection(boolean)
        val featureContainer: View = itemView.findViewById(R.id.container_feature_your_ad)
        initUIForFeature(featureContainer)
        initUISIFM()
        setVisibility()
    }

}
