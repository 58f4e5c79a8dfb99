/*
 * Fixed set of analytics screen names. Each constant carries the string that is reported, and
 * toString() returns that string so a constant can be used wherever text is expected. Every value
 * matches its constant's name.
 */
package com.melvazo.core.analytics

/**
 * Screen names reported with analytics events; toString() returns the reported string (value).
 */
enum class ScreenNames(var value: String) {
    AdDetail("AdDetail"),
    PaymentStatusScreen("PaymentStatusScreen"),
    Home("Home"),
    UpsellPage("UpsellPage"),
    MyAdsListing("MyAdsListing"),
    BlogDetail("BlogDetail"),
    SearchListing("SearchListing"),
    NewCarLanding("NewCarLanding"),
    NewCarModel("NewCarModel"),
    NewCarVersion("NewCarVersion"),
    ComparisonLanding("ComparisonLanding"),
    ComparisonDetail("ComparisonDetail"),
    CarPriceList("CarPriceList"),
    CarReviewLanding("CarReviewLanding"),
    SellItForMe("SellItForMe"),
    ChooseBikeModel("ChooseBikeModel"),
    NavigationDrawer("NavigationDrawer"),
    DealerDashboard("DealerDashboard"),
    ThankYouScreen("ThankYouScreen"),
    CarMelaAdsList("CarMelaAdsList");

    /**
     * Because toString() returns value, string templates and concatenation produce the reported
     * name. Since value is a var, assigning it at runtime also changes what toString() returns.
     */
    override fun toString(): String {
        return value
    }
}
