/*
 * Lists keys as enum constants rather than strings, so each key is referenced by its enum
 * constant, as in RCValues.financeFAQs.
 */
package com.melvazo.core.keys;

/**
 * Each constant's name() returns its identifier exactly as written, with mixed case and
 * underscores, so renaming a constant changes that string. Reordering constants changes ordinal()
 * and the iteration order of values().
 */
public enum RCValues {
    auctionSheetVerificationFAQs,
    financeFAQs,
    insuranceFAQs,
    melvazoCertifiedCarsFAQs,
    carMelaFAQs,
    melvaZoCarInspectionFAQs,
    sellItForMeFAQs,
    sellItForMeVideoID,
    melvaZoCarInspectionPushNotification,
    carAuctionWidget,
    priceAuctionSheet,
    priceInspectionBasic,
    priceInspectionStandard,
    priceInspectionPremium,
    priceInspectionBasicNew,
    priceInspectionStandardNew,
    priceInspectionPremiumNew,
    areGuidesEnabled,
    locationGuideSIFM,
    guide1ValueSIFM,
    guide2ValueSIFM,
    auctionOffersPitchChangPercentage,
    maxLeadsAllowedForNonLoggedInUser,
    captchaStrategyObject,
    sellItForMeInitialPaymentLabel,
    adPostDisclaimerLabel,
    sellItForMeCommissionPercentge,
    enableLocalPushNotifications,
    enable_ad_draft_push,
    enable_inspection_push,
    isCameraGuideSliderEnabled,
    adPostingLoginPopUp,
    /**
     * This constant and SIFMEligibilityCriteria start with a capital letter, which becomes part of
     * their name() strings.
     */
    SifmHelplineNumber,
    android_app_update,
    sellerInspectionStartingPrice,
    registerAdInSellItForMe,
    sifmOnboardingPriceWithComission,
    paymentCounterText,
    paymentMethodSecureText,
    sifmInspectionPriceText,
    sifmBasicInfotext,
    sifmCarInfotext,
    sifmBookSlot,
    sifmCheckout,
    SIFMEligibilityCriteria,
    SIFMLearnMoreContent,
    SIFMRequiredDocumentsContent,
    inspectionBasicInfotext,
    inspectionBookSlot,
    inspectionBookSlotInformation,
    inspectionPriceText,
    showDiscountCodeOnInspection,
    inspectionCheckout,
    paymentPendingChoseAnotherPaymentText,
    paymentPendingText,
    support_melvazo_post_ad_pitch,
    support_melvazo_bottom_sheet_copy,
    sold_price_round_off_value,
    sold_price_pills,
    sold_price_heading,
    sold_price_text,
    sold_price_note,
    sold_price_cta_text,
    enable_support_melvazo,
    sold_price,
    slot_na,
    tip_the_team_text,
    thanks_for_supporting,
    sifmBannerListing,
    enable_discount_on_payment,
    ab_test_auction_lead_button,
    inspection_packages,
    android_dark_theme_enabled,
    marketing_widget,
    return_policy,
    ab_test_car_inspection,
    new_feature_design_ab_Test,
    sifm_packages,
    priceSIFMBasic,
    priceSIFMStandard,
    priceSIFMPremium,
    sellITForMe,
    ab_seller_number_inspection,
    ab_test_sifm_prepitching_variant_a_normal_cta_text,
    ab_test_sifm_prepitching_variant_b_sifm_cta_text,
    /**
     * Identifiers with different casing, such as sellITForMe and sellItForMeVideoID, are separate
     * constants with distinct name() strings.
     */
    jsonModificationTime,
    upsell_feature_cta_text,
    feature_auto_store_ranking_algo,
    mbpw_max_offer,
    autostore_search_dynamic_tags,
    safetyPrecautionCoolDownDays,
    /**
     * The last constant has no trailing semicolon, which Java allows because the enum declares no
     * fields or methods.
     */
    other_version_abtest

}
