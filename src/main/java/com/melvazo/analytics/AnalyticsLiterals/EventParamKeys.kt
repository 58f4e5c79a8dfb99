/*
 * Lists the parameter keys attached to analytics events. Each constant carries the exact key
 * string, which toString returns, so passing a constant where text is expected yields the key
 * rather than the constant name.
 */
package com.melvazo.analytics.AnalyticsLiterals

enum class EventParamKeys(var value: String) {
    //Event Parameters
    Category("Category"),
    Package("Package"),
    SubCategory("SubCategory"),
    ScreenName("ScreenName"),
    ScreenType("ScreenType"),
    ScreenPosition("ScreenPosition"),
    Source("Source"),
    Interval("Interval"),
    State("State"),
    AdType("AdType"),
    Action("Action"),
    /**
     * Keys mix PascalCase and snake_case, and the string need not match the constant name, as
     * here, so read the value rather than the name.
     */
    CertificationType("certification_type"),
    AuctionSheet("auction_sheet"),
    BuyNow("BuyNow"),
    Saved("Saved"),
    Year("Year"),
    Make("Make"),
    Model("Model"),
    Version("Version"),
    Method("method"),
    VersionGroup("VersionGroup"),
    AccessoryCategory("AccessoryCategory"),
    AccessorySubCategory("AccessorySubCategory"),
    SearchTerm("search_term"),
    City("city"),
    YearMin("model_year_min"),
    YearMax("model_year_max"),
    Transmission("Transmission"),
    PriceMin("price_min"),
    PriceMax("price_max"),
    MileageMin("mileage_min"),
    MileageMax("mileage_max"),
    FeaturedListing("FeaturedListing"),
    AdListingId("AdListingId"),
    RedirectAfterPayment("RedirectAfterPayment"),
    Tab("Tab"),
    Label("Label"),
    Slug("slug"),
    ProductType("product_type"),
    Product("product"),
    BlogNavBarItemSelected("BlogNavBarItemSelected"),
    Video("Video"),
    SourceOfAction("source_of_action"),
    /**
     * ItemCategory1 maps to item_category with no digit, while the next three carry their number.
     */
    ItemCategory1("item_category"),
    ItemCategory2("item_category2"),
    ItemCategory3("item_category3"),
    ItemCategory4("item_category4"),
    ManagedByMelvaZo("managed_by_melvazo"),
    Coupon("coupon"),
    Currency("currency"),
    Amount("amount"),
    ModelYear("model_year"),
    Mileage("mileage"),
    Price("price"),
    AdFormat("ad_format"),
    Position("position"),
    ScreensLists("screens_list"),
    FinanceWidget("finance_widget"),
    InsuranceWidget("insurance_widget"),
    FinancePlanDetail("finance_plan_detail"),
    InsurancePlanDetail("insurance_plan_detail"),
    Financelistings("finance_listings"),
    Insurancelistings("insurance_listings"),
    SID("s_id"),
    ProductID("product_id"),
    SType("s_type"),
    URL("url"),
    PaymentStatus("payment_status"),
    Purchase("purchase")
    ;
    /**
     * Returning value instead of the default name is what makes string templates and concatenation
     * emit the key, e.g. YearMin gives model_year_min.
     */
    override fun toString(): String {
        return value
    }
}
