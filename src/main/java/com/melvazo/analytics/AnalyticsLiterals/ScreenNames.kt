/*
 * Lists the screen names reported to analytics, each constant carrying the string sent. Its
 * toString returns that string, so templates use the screen string.
 */
package com.melvazo.analytics.AnalyticsLiterals

enum class ScreenNames(var value: String) {
    /**
     * WebviewCheckout sends "WebviewCheckoutActivity", so this screen string does not match its
     * constant name.
     */
    AdDetail("AdDetail"), WebviewCheckout("WebviewCheckoutActivity"),
    PaymentStatusScreen("PaymentStatusScreen"),
    Home("Home"),
    UpsellPage("UpsellPage"),
    MyAdsListing("MyAdsListing"),
    BlogDetail("BlogDetail"),
    BlogListing("BlogListing"),
    CoolRides("CoolRides"),
    SearchListing("SearchListing"),
    MyGarage("MyGarage"),
    NewCarLanding("NewCarLanding"),
    NewCarModel("NewCarModel"),
    NewCarVersion("NewCarVersion"),
    ComparisonLanding("ComparisonLanding"),
    ComparisonDetail("ComparisonDetail"),
    /**
     * This value contains a hyphen, unlike the others, and valueOf on it finds no constant.
     */
    PriceCalculatorResultsSimilarAds("PriceCalculatorResults-SimilarAds"),
    UserConversationThread("UserConversationThread"),
    CarPriceList("CarPriceList"),
    CarReviewLanding("CarReviewLanding"),
    CarReviewDetail("CarReviewDetail"),
    Sell("Sell"),
    SellItForMe("SellItForMe"),
    ChooseCarModel("ChooseCarModel"),
    ChooseBikeModel("ChooseBikeModel"),
    NavigationDrawer("NavigationDrawer"),
    DealerDashboard("DealerDashboard"),
    ThankYouScreen("ThankYouScreen");

    /**
     * Yields the screen string, for example "AdDetail" for AdDetail.
     */
    override fun toString(): String {
        return value
    }
}
