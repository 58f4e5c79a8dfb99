/*
 * Lists the fixed parameter values sent with analytics events, such as ad types, sources, screens,
 * widgets, actions and login methods. Each constant holds its exact string and toString returns
 * it, so code that passes a constant, as the parts card does with AdDetail.toString(), sends that
 * text. Many values follow a screen-widget-action pattern joined by hyphens, while others are
 * plain words or snake_case.
 */
package com.melvazo.analytics.AnalyticsLiterals

enum class EventParamValues(var value: String) {
    //Event Param Values
    Free("Free"),
    Featured("Featured"),
    MelvaZoCertified("MelvaZoCertified"),
    MelvaZoInspected("MelvaZoInspected"),
    SuzukiCertified("SuzukiCertified"),
    /**
     * None is sent in lower case as none, unlike its capitalized neighbours, so the constant name
     * cannot be used to guess the text.
     */
    None("none"),
    Attached("Attached"),
    NotAttached("NotAttached"),
    Yes("yes"),
    No("no"),
    Used("Used"),
    New("New"),
    /**
     * Car, Bike and Accessory carry the same strings as the Categories enum, so either enum
     * produces identical text.
     */
    Car("Car"),
    Bike("Bike"),
    Accessory("Accessory"),
    FromPushNotification("FromPushNotification"),
    FromListing("FromListing"),
    LoginPopUp("LoginPopUp"),
    /**
     * Widget sources read as screen, widget kind and widget name, with ViewAll appended when the
     * event comes from the view-all link, e.g. Home-HorizontalAdsWidget-FeaturedAds-ViewAll.
     */
    HomeFeaturedAdsWidget("Home-HorizontalAdsWidget-FeaturedAds"),
    HomeFeaturedAdsWidgetViewAll("Home-HorizontalAdsWidget-FeaturedAds-ViewAll"),
    HomeVideosWidgetViewAll("Home-VideosWidget-ViewAll"),
    SideMenu("SideMenu"),
    HomeManagedByMelvaZoAdsWidget("Home-HorizontalAdsWidget-ManagedByMelvaZo"),
    HomeManagedByMelvaZoWidgetViewAll("Home-HorizontalAdsWidget-ManagedByMelvaZo-ViewAll"),
    NewCarRelatedAdsWidgetViewAll("NewCarModel-HorizontalAdsWidget-RelatedAds-ViewAll"),
    SearchListingManagedByMelvaZoWidgetViewAll("SearchListing-HorizontalAdsWidget-ManagedByMelvaZo-ViewAll"),
    SearchListingManagedByMelvaZoAdsWidget("SearchListing-HorizontalAdsWidget-ManagedByMelvaZo"),
    HomeCertifiedWidgetViewAll("Home-CertifiedAdsAdsWidget-ViewAll"),
    HomeCertifiedWidget("Home-CertifiedAdsAdsWidget"),
    HomeMelvaZoTopProductsWidget("Home-MelvaZoAutoShop-TopProductsWidget"),
    HomeMelvaZoHotDealsWidget("Home-MelvaZoAutoShop-HotDealsWidget"),
    HomeMelvaZoAutoShopWidget("Home-MelvaZoAutoShop-AutoShopWidget"),
    HomeMelvaZoUnder499Widget("Home-MelvaZoAutoShop-ItemsUnder499Widget"),
    HomeMelvaZoNewArrivalsWidget("Home-MelvaZoAutoShop-NewArrivalsWidget"),
    HomeMelvaZoAutoShopAdsWidgetViewAll("Home-MelvaZoAutoShopAdsWidget-ViewAll"),
    /**
     * This value uses a snake_case form unrelated to the Home- prefix of its neighbours.
     */
    HomeMelvaZoAutoShopCarLanding("autostore_carousel_landing_page"),
    HomeMelvaZoUnder499WidgetViewAll("Home-MelvaZoAutoShopUnder499Widget-ViewAll"),
    HomeMelvaZoAutoShopTopBrand("Home-MelvaZoAutoShop-TopBrands"),
    SearchListing("SearchListing"),
    SearchListingSearchBarTextSearch("SearchListing-SearchBar-TextSearch"),
    SearchListingSearchBarSuggestion("SearchListing-SearchBar-Suggestion"),
    MyAds("MyAds"),
    SavedAds("SavedAds"),
    RecentActivity("RecentActivity"),
    CertifiedCarsProductPage("CertifiedCarsProductPage"),
    SellItForMeProductPage("SellItForMeProductPage"),

    InspectionProductPage("InspectionProductPage"),
    InspectionProductPageViewAll("InspectionProductPage-ViewAll"),
    CertifiedCarsProductPageViewCertifiedCarsBtnTop("CertifiedCarsProductPage-ViewCertifiedCarsBtnTop"),
    CertifiedCarsProductPageViewCertifiedCarsBtnBottomSticky("CertifiedCarsProductPage-ViewCertifiedCarsBtnBottomSticky"),
    CertifiedCarsProductPageViewAll("CertifiedCarsProductPage-ViewAll"),
    MelvaZoOfferListingsViewAll("MelvaZoOfferListings-ViewAll"),
    AuctionSheetProductPage("AuctionSheetProductPage"),
    PriceCalculatorFormPage("PriceCalculatorFormPage"),
    AuctionSheet("AuctionSheet"),
    VerifiedAuctionSheetCarsViewAll("AuctionSheetVerificationProductPage-VerifiedAuctionSheetCars-ViewAll"),
    ViewOfferStock("ViewOfferStock"),
    Push("Push"),
    CarInspectionPush("CarInspectionPush"),
    DeepLink("DeepLink"),
    /**
     * AdDetail is the source the parts card passes when its link navigates to the request screen.
     */
    AdDetail("AdDetail"),
    Gallery("Gallery"),
    AdDetailSimilarAds("AdDetail-SimilarAds"),
    AdDetailFrequentlyBoughtTogether("AdDetail-FrequenlyBoughtTogether"),
    DealerDashboardMelvaZoOfferListing("DealerDashboard-MelvaZoOfferListing"),
    AdDetailClosedAdBrowseMoreBtn("AdDetail-ClosedAd-BrowseMoreBtn"),
    AdDetailSellerProfileMoreAds("AdDetail-SellerProfile-MoreAds"),
    PriceCalculatorResultsSimilarAds("PriceCalculatorResults-SimilarAds"),
    UserConversationThread("UserConversationThread"),
    Sell("Sell"),
    Edit("Edit"),
    Remove("Remove"),
    Boost("Boost"),
    ReActivate("ReActivate"),
    Activate("Activate"),
    Feature("Feature"),
    Facebook("Facebook"),
    Google("Google"),
    PhoneNumber("PhoneNumber"),
    /**
     * Email is lower case while Facebook, Google and PhoneNumber keep their capitals, so
     * login-method reports see these four strings exactly as written.
     */
    Email("email"),
    HomeSellWidget("Home-SellWidget"),
    HomeSellFab("Home-Fab"),
    SearchListingFab("SearchListing-Fab"),
    SeachListingSellWidget("SearchListing-SellWidget"),
    MyAdsListingSellWidget("MyAdsListing-SellWidget"),
    PopularCarsWidget("PopularCarsWidget"),
    RecentCarsWidget("RecentCarsWidget"),
    UpcomingCarsWidget("UpcomingCarsWidget"),
    OtherGenerationsWidget("OtherGenerationsWidget"),
    NewLaunchedCarsWidget("NewLaunchedCarsWidget"),
    CarsByMakeWidget("CarsByMakeWidget"),
    SearchResult("SearchResult"),
    ChooseBikeModel("ChooseBikeModel"),
    CarModelDetail("CarModelDetail"),
    Home("Home"),
    HomeSearchBarPopularMakeModel("Home-SearchBar-PopularMakeModel"),
    HomeSearchBarTextSearch("Home-SearchBar-TextSearch"),
    HomeSearchBarSuggestion("Home-SearchBar-Suggestion"),
    HomeBrowseByWidget("Home-BrowseByWidget"),
    HomeBuyNowCard("Home-BuyNowCard"),
    AlertsListing("AlertsListing"),
    /**
     * The value adds EmptyCart, so the text names a cart state that the constant name leaves out.
     */
    OrderSummaryStartShopping("OrderSummary-EmptyCart-StartShopping"),
    LandingSearchBtn("Landing-SearchBtn"),
    FiltersSearchBtn("Filters-SearchBtn"),
    NewCarLanding("NewCarLanding"),

    StickyScheduleInspectionButton("StickyScheduleInspectionButton"),
    /**
     * The three inspection tiers send values prefixed with New, e.g. BasicInspection becomes
     * NewBasicInspection.
     */
    BasicInspection("NewBasicInspection"),
    StandardInspection("NewStandardInspection"),
    PremiumInspection("NewPremiumInspection"),
    AboveTheFoldScheduleInspectionButton("AboveTheFoldScheduleInspectionButton"),
    Landing("Landing"),
    Refine("Refine"),
    Start("Start"),
    Done("Done"),
    AutoStore("autostore"),
    CarPriceClaculatorResults("CarPriceClaculatorResults"),
    Value("value"),
    SellItForMeRegisterYourCarHome("SellItForMe-RegisterYourCar-Home"),
    /**
     * Unlike the Home variant, this value ends in -MyAds-Detail.
     */
    SellItForMeRegisterYourCarMyAds("SellItForMe-RegisterYourCar-MyAds-Detail"),
    ContactMelvaZoSupportInspectionProduct("ContactMelvaZoSupport-InspectionProduct"),
    ContactMelvaZoSupportSellItForMeProduct("ContactMelvaZoSupport-SellItForMe-Product"),
    ContactMelvaZoSupportSellItForMeMyAdDetail("ContactMelvaZoSupport-SellItForMe-MyAdDetail"),
    SellItForMeRegisterYourCarPreSellPitching("SellItForMe-RegisterYourCar-PreSellPitching"),
    MySavedAdsActivity("MySavedAdsActivity"),
    ScreenSelectController("ScreenSelectController"),

    /**
     * From here the values switch to lower-case snake_case product and contact-channel names, e.g.
     * UsedCar sends used_car and WhatsApp sends whatsapp.
     */
    UsedCar("used_car"),
    UsedBike("used_bike"),
    AutoParts("autoparts"),
    AdvanceSearch("advance_search"),
    Listing("listing"),
    Call("call"),
    SMS("sms"),
    Chat("chat"),
    WhatsApp("whatsapp"),
    NewCar("new_car"),
    NewBike("new_bike"),
    /**
     * Kotlin accepts the trailing comma before the semicolon, so a new constant can be added after
     * NewBike without touching this line.
     */
    ;
    /**
     * Returning value rather than name lets callers send the listed string instead of the constant
     * name, e.g. HomeSellFab gives Home-Fab.
     */
    override fun toString(): String {
        return value
    }
}
