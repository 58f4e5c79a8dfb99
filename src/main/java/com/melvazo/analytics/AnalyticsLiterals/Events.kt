/*
 * Holds the fixed set of analytics event names as enum constants, each carrying the exact string
 * sent as the event name. Callers pass a constant, and its overridden toString yields that string,
 * so string templates and concatenation use the wire name rather than the constant name. The
 * strings mix snake_case, PascalCase and camelCase and are not derived from the constant names, so
 * each entry's string literal is the only source of the name recorded.
 */
package com.melvazo.analytics.AnalyticsLiterals

/**
 * Because value is a var on an enum singleton, assigning it anywhere changes the name every later
 * caller sends for that constant, for the whole process; valueOf and name still use the Kotlin
 * constant name, not this value.
 */
enum class Events(var value: String) {
    ViewItem("view_item"),
    Call("call"),
    SMS("sms"),
    Chat("chat"),
    WhatsApp("whatsapp"),
    Save("save"),
    /**
     * These two send PascalCase names and are separate events from the snake_case
     * InspectionRequestStarted and InspectionRequestSubmitted further down, so each pair is
     * recorded under its own name.
     */
    CarInspectionRequestStarted("CarInspectionRequestStarted"),
    CarInspectionRequestSubmited("CarInspectionRequestSubmited"),
    /**
     * The two request events send the short sifm_ prefix, while the other SellItForMe constants
     * below send their PascalCase constant name, so events for this one flow arrive under two
     * naming styles.
     */
    SellItForMeRequestStarted("sifm_request_started"),
    RemoveAd("RemoveAd"),
    SellItForMeRequestSubmited("sifm_request_submitted"),
    PlayVideo("PlayVideo"),
    LearnMore("LearnMore"),
    ViewItemList("view_item_list"),
    SearchRefine("SearchRefine"),
    BrowseBy("BrowseBy"),
    AddToCart("add_to_cart"),
    BeginCheckout("begin_checkout"),
    EcommercePurchase("ecommerce_purchase"),
    CreateAlert("CreateAlert"),
    ReceiveAlert("ReceiveAlert"),
    Sell("sell"),
    AdSubmitStart("AdSubmitStart"),
    SellItForMePrePitching("SellItForMePrePitching"),
    SellFormPreVerification("SellFormPreVerification"),
    AdSubmitDone("AdSubmitDone"),
    UpSellSkip("UpSellSkip"),
    UpSellComplete("UpSellComplete"),
    SellItForMeComplete("SellItForMeComplete"),
    SellItForMeSkip("SellItForMeSkip"),
    SellItForMeToUpsell("SellItForMeToUpsell"),
    AuctionSheetOrderStart("auction_sheet_order_started"),
    AuctionSheetSelected("auction_sheet_selected"),
    AuctionSheetOrderComplete("auction_sheet_order_completed"),
    Comparison("Comparison"),
    ReadReview("ReadReview"),
    WriteReview("WriteReview"),
    ViewNewVehicleDetail("ViewNewVehicleDetail"),
    /**
     * The sent string differs from the constant name here, so turning a received name back into a
     * constant means searching entries by value, since valueOf("ViewNewCarDetail") finds no
     * constant.
     */
    ViewNewCarListing("ViewNewCarDetail"),
    ManageAd("ManageAd"),
    AddRide("AddRide"),
    RateRide("RateRide"),
    Login("login"),
    LoginFailed("login_failed"),
    SignUp("sign_up"),
    Share("share"),
    ScheduleInspection("ScheduleInspection"),
    CarInspectionPushTriggered("CarInspectionPushTriggered"),
    Search("search"),
    Filter("filter"),
    FilterApplied("filter_applied"),
    Schedule("Schedule"),
    Action("Action"),
    ContactPWSupport("ContactPWSupport"),
    OpenProductItem("OpenProductItem"),
    SoldPriceRemoveAd("SoldPriceRemoveAd"),
    /**
     * These three send camelCase strings, unlike the snake_case names of the other inspection
     * events.
     */
    InspectionCheckoutOpened("inspectionCheckoutOpened"),
    InspectionPaymentSuccessful("inspectionPaymentSuccesful"),
    InspectionPaymentPending("inspectionPaymentPending"),
    MissingLocalData("missingLocalData"),
    /**
     * Constant names are lowercase and equal to their values, so call sites read
     * Events.push_enabled.
     */
    push_enabled("push_enabled"),
    push_not_enabled("push_not_enabled"),
    Sort("sort"),
    BuyNow("buy_now"),
    ContactViewsLimitReached("contact_views_limit_reached"),
    ChatLimitReached("chat_limit_reached"),
    RemoveFromCart("remove_from_cart"),
    LoginPitched("login_pitched"),
    ResendOTP("resend_otp"),
    OTPAdded("otp_added"),
    AddShippingInfo("add_shipping_info"),
    PaymentMethodSelected("payment_method_selected"),
    Purchase("purchase"),
    PurchaseFailed("purchase_failed"),
    SellFormOpened("sell_form_opened"),
    SellFormSubmitted("sell_form_submitted"),
    InspectionRequestStarted("inspection_request_started"),
    InspectionRequestSubmitted("inspection_request_submitted"),
    InspectionSlotSelected("inspection_slot_selected"),
    ViewInspectionReport("view_inspection_report"),
    ViewAuctionSheet("view_auction_sheet"),
    InsuranceRequestStarted("insurance_request_started"),
    InsuranceRequestSubmitted("insurance_request_submitted"),
    FinanceRequestStarted("finance_request_started"),
    FinanceRequestSubmitted("finance_request_submitted"),
    ReportAd("report_ad"),
    LoginMethodSelected("login_method_selected"),
    PhoneNumberAdded("phone_number_added"),
    ContactSeller("contact_seller"),
    ViewCart("view_cart"),
    AddPaymentInfo("add_payment_info"),
    /**
     * The constant name and the sent string differ, so the string "financing_animated_widget" is
     * what shows up in reports.
     */
    financeAnimateWidget("financing_animated_widget"),
    SafetyTipsViewed("safety_tips_viewed"),
    SafetyTipsStart("safety_tips_started"),
    FinanceWidget("finance_widget"),
    InsuranceWidget("insurance_widget"),
    FinancePlanDetail("finance_plan_detail"),
    InsurancePlanDetail("insurance_plan_detail"),
    /**
     * Both listing constants send "more_plans" names rather than anything built from the word
     * listings.
     */
    Financelistings("finance_more_plans"),
    Insurancelistings("insurance_more_plans"),
    InspectionRequestUpdated("inspection_request_updated"),
    UnlistedColorSelected("unlisted_color_on_sell_form"),
    VariantSelectedOnSellForm("variant_selected_on_sell_form"),
    VariantSkippedOnSellForm("variant_skipped_on_sell_form"),
    ViewManagedByMelvaZoListing("view_managed_by_melvazo_listing"),
    ViewInspectionReportScore("view_inspection_report_score"),
    ViewAuctionReportScore("view_uctionSheetScore"),
    PurchaseSIFM("purchase_sifm"),
    PurchaseInspection("purchase_inspection"),
    /**
     * "inspection_slot_selected" is a prefix of this value "inspection_slot_selected_na", so only
     * an exact comparison tells the two events apart; matching on prefix would count both.
     */
    InspectionNoSlotSelected("inspection_slot_selected_na"),
    OpenSellItForMePage("open_sell_it_for_me_product_page"),
    OpenInspectionPage("open_car_inspection_product_page"),
    OpenAuctionPage("open_auction_sheet_product_page"),
    OpenFinancePage("open_car_finance_product_page"),
    OpenInsurancePage("open_car_insurance_product_page"),
    OpenAutoStorePage("open_auto_store_product_page"),
    ViewSifmPageMidListing("viewSifmPageMidListing"),
    VoluntaryContributionInfoShown("voluntary_contribution_info_shown"),
    VoluntaryContributionPitched("voluntary_contribution_pitched"),
    VoluntaryContributionSubmitted("voluntary_contribution_submitted"),
    CarRegistrationRequestStarted("car_registration_request_started"),
    CarRegistrationBasicInfoSubmitted("car_registration_basic_info_submitted"),
    CarRegistrationRequestSubmitted("car_registration_request_submitted"),
    /**
     * The OwnershipTransfer constants all send car_transfer_ names, and OpenOwnershipTransfer
     * below sends car_ownership_transfer.
     */
    OwnershipTransferRequestStarted("car_transfer_request_started"),
    OwnershipTransferBasicInfoSubmitted("car_transfer_basic_info_submitted"),
    OwnershipTransferRequestSubmitted("car_transfer_request_submitted"),
    OpenOwnershipTransfer("open_car_ownership_transfer_product_page"),
    OpenCarRegistration("open_car_registration_product_page"),
    SoldPriceSubmitted("sold_price_submitted"),
    SoldPricePitched("sold_price_pitched"),
    PartnerWorkshopRequestStarted("partner_workshop_request_started"),
    PartnerWorkshopBasicInfoSubmitted("partner_workshop_basic_info_submitted"),
    PartnerWorkshopBasicInfoUpdated("partner_workshop_basic_info_updated"),
    OpenPartnerWorkshop("open_partner_workshop_product_page"),
    PushOpened("push_opened"),
    ViewFitment("view_fitments"),
    FitmentSelected("fitment_selected"),
    ViewGarage("view_garage"),
    ViewRideGarage("view_ride_garage"),
    AddRideStarted("add_ride_started"),
    AddRideVehicleType("add_ride_vehicle_type"),
    AddRideInfoSubmitted("add_ride_info_submitted"),
    RideDeleteStarted("ride_delete_started"),
    RideDeleteCompleted("ride_delete_completed"),
    ShowOffRideStarted("show_off_ride_started"),
    ShowOffRideSubmitted("show_off_ride_submitted"),
    RideServiceDetailsStarted("ride_service_details_started"),
    RideServiceDetailsSaved("ride_service_details_saved"),
    ShowOffRideServiceLog("show_off_ride_service_log"),
    ShowOffRideShared("show_off_ride_shared"),
    ShowOffRideEditStarted("show_off_ride_edit_started"),
    AuctionSheetContactInfoAdded("auction_sheet_contact_info_added"),
    AutoStoreOrderCompleted("autostore_order_completed"),
    /**
     * These landing values omit the "Opened" in their constant names, for example
     * UsedCarLandingOpened sends "used_car_landing".
     */
    UsedCarLandingOpened("used_car_landing"),
    NewCarLandingOpened("new_car_landing"),
    BikeLandingOpened("bike_landing"),
    /**
     * The semicolon ends the constant list and is required because the enum declares a member
     * after it.
     */
    AutoStoreLandingOpened("autostore_landing");

    /**
     * Returning value lets a constant be passed wherever a String is built, for example "$event"
     * gives "view_item" for ViewItem.
     */
    override fun toString(): String {
        return value
    }

}
