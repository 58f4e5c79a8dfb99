/*
 * Lets the user pick an upsell package for an ad listing and sends the chosen package on to
 * checkout. Feature packages and business bundles come in through the intent. onCreate first calls
 * extractExtras to fill both lists, then preselects a product, then sets the Compose screen. The
 * screen reads and writes three shared Compose states: selectedProduct, selectedProductID and
 * showingBundles. Checkout runs from the button through onClickAction to submitSelectedPackage,
 * which logs two analytics events and then calls navigateToCheckout.
 */
package com.melvazo.composeActivities.upsell

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melvazo.R
import com.melvazo.activities.base.ComposeBaseActivity
import com.melvazo.analytics.trackAddToCartEvent
import com.melvazo.analytics.trackEvent
import com.melvazo.composeComponents.general.CustomTopBar
import com.melvazo.composeComponents.upsell.UpsellProductCard
import com.melvazo.core.analytics.EventParamKeys
import com.melvazo.core.analytics.EventParamValues
import com.melvazo.core.analytics.Events
import com.melvazo.core.components.buttons.PrimaryButton
import com.melvazo.core.theme.AppTheme
import com.melvazo.core.typography.Para
import com.melvazo.core.typography.RegularText
import com.melvazo.dto.AdResult
import com.melvazo.enums.AdType
import com.melvazo.libs.EnumToStringValueHashMap
import com.melvazo.methods.NavigationMediator
import com.melvazo.sell.dto.UpsellProduct
import java.util.ArrayList

class UpsellProductListActivity : ComposeBaseActivity()
{

    var adResult: AdResult? = null
    /**
     * The package that checkout will use, or null when none is chosen; because it is Compose
     * state, composables that read it recompose when it changes.
     */
    val selectedProduct: MutableState<UpsellProduct?> = mutableStateOf(null)
    /**
     * Mirrors selectedProduct's id so that cards can highlight the chosen one; every write sets
     * both together, and -1 means no selection or a product whose id is null.
     */
    val selectedProductID: MutableIntState = mutableIntStateOf(-1)
    val featureProducts: ArrayList<UpsellProduct> = arrayListOf()
    /**
     * Both lists are filled once in extractExtras. They are plain lists, not state, so later
     * changes to them would not trigger recomposition.
     */
    val businessProducts: ArrayList<UpsellProduct> = arrayListOf()
    /**
     * False shows featureProducts, true shows businessProducts; the top bar title, the header text
     * and the toggle label all follow it.
     */
    val showingBundles: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Used for the analytics category in getEventParamValue and passed on to checkout.
     */
    var urlSlug: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        extractExtras()

        // Feature products take priority for the preselection. For example, with no feature
        // products and business [A with id 7], A and 7 are selected. If extractExtras finished
        // early, both lists are empty and nothing is preselected.
        if (featureProducts.isNotEmpty()) {
            selectedProduct.value = featureProducts[0]
            selectedProductID.intValue = featureProducts[0].id ?: -1
        } else if (businessProducts.isNotEmpty()) {
            selectedProduct.value = businessProducts[0]
            selectedProductID.intValue = businessProducts[0].id ?: -1
        }

        setContent {
            AppTheme(darkTheme = darkTheme.value) {
                // Submission only runs when a product is selected; the checkout button also checks
                // this before calling.
                UpsellProductListScreen(onClickAction = {
                    selectedProduct.value?.let {
                        submitSelectedPackage()
                    }
                })
            }
        }
    }

    @Composable
    fun UpsellProductListScreen(onClickAction:() -> Unit) {
        // Serves the back navigation, the string lookups and the toast below.
        val context = LocalContext.current

        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                CustomTopBar(
                    title = if (!showingBundles.value) stringResource(R.string.lbl_select_ad_packages) else stringResource(R.string.lbl_bundles),
                    backEnabled = true,
                    backAction = {
                        if (fromDeepLink) {
                            // When fromDeepLink is set, this opens the home screen with the back
                            // stack cleared instead of only finishing.
                            NavigationMediator.navigateToAppropriateHomeScreenActivityWithClear(
                                context,
                            )
                        } else {
                            finish()
                        }
                    },
                    actionItemClick = {
                    })
            },
            bottomBar = {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The toggle and the checkout button are only composed when businessProducts
                    // is non-empty, so with feature products alone the bottom bar stays empty.
                    if (businessProducts.isNotEmpty()) {
                        // The label names the other list. Tapping it switches lists and selects
                        // the first item of the newly shown list, so the highlight always starts
                        // on a visible card.
                        Para(
                            text = if (showingBundles.value) stringResource(R.string.get_featured_packages) else stringResource(R.string.get_featured_bundles),
                            color = AppTheme.colors.mainLight,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    if (!showingBundles.value) {
                                        // get(0) cannot go out of range here, because this block
                                        // only composes when businessProducts is non-empty.
                                        selectedProductID.intValue = businessProducts.get(0).id ?: -1
                                        selectedProduct.value = businessProducts.get(0)
                                        showingBundles.value = true
                                    } else {
                                        // The feature list may be empty; in that case the
                                        // selection becomes null with id -1, and checkout then
                                        // shows the toast.
                                        selectedProductID.intValue = featureProducts.getOrNull(0)?.id ?: -1
                                        selectedProduct.value = featureProducts.getOrNull(0)
                                        showingBundles.value = false
                                    }
                                }
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                .fillMaxWidth()
                        )
                        PrimaryButton(
                            buttonText = stringResource(R.string.checkout),
                            onClickListener = {
                                selectedProduct.value?.let {
                                    // A null selection falls through the elvis operator and shows
                                    // a short toast instead of submitting.
                                    onClickAction()
                                } ?: Toast.makeText(
                                    context,
                                    context.getString(R.string.please_select_package),
                                    Toast.LENGTH_SHORT
                                ).show()
                            },
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp),
                            isEnabled = true
                        )
                    }
                }
            },
            backgroundColor = AppTheme.colors.backgroundPrimary,
            content = {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The header item always comes first, and its text changes with the mode.
                    item {
                        if (!showingBundles.value) {
                            RegularText(
                                text = stringResource(R.string.select_feature_duration),
                                modifier = Modifier
                                    .padding(start = 16.dp, end = 16.dp, top = 22.dp)
                            )
                        } else {
                            RegularText(
                                text = stringResource(R.string.please_select_bundle),
                                modifier = Modifier
                                    .padding(start = 16.dp, end = 16.dp, top = 22.dp)
                            )
                        }
                    }
                    // In bundle mode, a card tap selects the product itself, and a bundle tap
                    // selects product.bundleWith. If bundleWith is null, the selection becomes
                    // null with id -1.
                    if (showingBundles.value) {
                        if (businessProducts.isNotEmpty()) {
                            items(businessProducts) { product ->
                                UpsellProductCard(
                                    bundle = product,
                                    selectedBundleID = selectedProductID.intValue,
                                    modifier = Modifier
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                                    onClickAction = {
                                        selectedProduct.value = product
                                        selectedProductID.intValue = product.id ?: -1
                                    },
                                    onBundleClickAction = {
                                        selectedProduct.value = product.bundleWith
                                        selectedProductID.intValue = product.bundleWith?.id ?: -1
                                    }
                                )
                            }
                        }
                    } else {
                        if (featureProducts.isNotEmpty()) {
                            items(featureProducts) { product ->
                                // Prefix the name with the "feature for" label unless it already contains it
                                product.name?.let { name ->
                                    if (!name.contains(context.getString(R.string.feature_for), ignoreCase = true)) {
                                        product.name = stringResource(R.string.feature_for) + " " + product.name
                                    }
                                }
                                UpsellProductCard(
                                    bundle = product,
                                    selectedBundleID = selectedProductID.intValue,
                                    modifier = Modifier
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                                    onClickAction = {
                                        selectedProduct.value = product
                                        selectedProductID.intValue = product.id ?: -1
                                    },
                                    onBundleClickAction = {
                                        if (selectedProduct.value == product.bundleWith) {
                                            selectedProduct.value = product
                                            selectedProductID.intValue = product.id ?: -1
                                        } else {
                                            selectedProduct.value = product.bundleWith
                                            selectedProductID.intValue = product.bundleWith?.id ?: -1
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Maps the ad type parsed from urlSlug to an analytics category; any other or unknown type
     * gives None.
     */
    fun getEventParamValue(): EventParamValues {
        return when (AdType.getAdTypeFromUrlSlug(urlSlug)) {
            AdType.CAR -> EventParamValues.Car
            AdType.BIKE -> EventParamValues.Bike
            AdType.ACCESSORY -> EventParamValues.Accessory
            else -> EventParamValues.None
        }
    }

    /**
     * Logs the upsell-complete event with the category, the source and the given package name.
     */
    fun trackEventForCompletingUpsell(packageName: String) {
        val paramsMap = EnumToStringValueHashMap().apply {
            put(EventParamKeys.Category, getEventParamValue())
            put(EventParamKeys.Source, source)
            put(EventParamKeys.Package, packageName)
        }
        trackEvent(Events.UpSellComplete.toString(), paramsMap)
    }

    /**
     * Needs a selected product with a non-null name and a non-null source, because the !!
     * operators throw otherwise. Both analytics events are sent before navigation. The sub
     * category is always Used and the product type is always Feature, whichever list the product
     * came from.
     */
    fun submitSelectedPackage() {
        val productToCheckout = selectedProduct.value
        trackEventForCompletingUpsell(productToCheckout?.name!!)
        trackAddToCartEvent(
            context = this,
            category = getEventParamValue().toString(),
            subCategory = EventParamValues.Used.toString(),
            source = source!!,
            productType = EventParamValues.Feature.toString(),
            product = productToCheckout!!.name
        )

        navigateToCheckout(
            productId = productToCheckout.id,
            productName = productToCheckout.name,
            price = productToCheckout.price
        )
    }

    /**
     * adResult must be set by extractExtras, or the !! throws. A null price is sent as 0, while
     * productId and productName pass through as they are.
     */
    fun navigateToCheckout(productId: Int?, productName: String?, price: Int?) {
        NavigationMediator.navigateToCheckoutFromUpsell(
            this,
            productId,
            adResult?.adListingId!!,
            productName,
            price ?: 0,
            urlSlug,
            source
        )
    }

    /**
     * Requires at least one product extra, plus AD_DETAIL and url_slug. If any of these is
     * missing, the activity is finished and the method returns before reading anything, which
     * leaves both lists empty and adResult null.
     */
    override fun extractExtras() {
        super.extractExtras()

        if (!(intent?.extras?.containsKey("PRODUCTS") == true || intent?.extras?.containsKey(
                "BUSINESS_PRODUCTS"
            ) == true)
        ) {
            finish()
            return
        }

        if (intent?.extras?.containsKey("AD_DETAIL") != true) {
            finish()
            return
        }

        if (intent?.extras?.containsKey("url_slug") != true) {
            finish()
            return
        }

        if (intent?.extras?.containsKey("PRODUCTS") == true)
            // These are unchecked casts of the serializable extras to ArrayList<UpsellProduct>;
            // addAll appends to the lists declared above.
            featureProducts.addAll(intent!!.getSerializableExtra("PRODUCTS") as ArrayList<UpsellProduct>)

        if (intent?.extras?.containsKey("BUSINESS_PRODUCTS") == true)
            businessProducts.addAll(intent!!.getSerializableExtra("BUSINESS_PRODUCTS") as ArrayList<UpsellProduct>)

        adResult = intent!!.extras!!.getSerializable("AD_DETAIL") as AdResult?
        urlSlug = intent!!.extras!!.getString("url_slug")
        // The source is read under the string form of EventParamKeys.Source and may be null if
        // that extra is absent.
        source = intent!!.extras!!.getString(EventParamKeys.Source.toString())
    }
}
