/*
 * Picks, for each ad slot in the app, the ad unit path it should load. Every slot returns the
 * shared test banner unless the build flavor is the production one, in which case it returns its
 * own fixed path. IS_TEST_ADS is computed first, and the object then sets up its properties from
 * top to bottom, so no value changes after first access. Single slots are plain properties. The
 * four listing slots of each section are also gathered into maps keyed 0 to 3, so callers can look
 * a slot up by position.
 */
package com.melvazo.utils

import com.melvazo.BuildConfig

object AdUnitIds {

    /** Test ad units unless this is the CLASSIFIED_PRODUCTION build */
    val IS_TEST_ADS: Boolean =
        !BuildConfig.FLAVOR.equals("CLASSIFIED_PRODUCTION", true)

    // Test banner fallback
    const val TEST_BANNER_AD_UNIT =
        "/6499/example/banner"

    // ------------------------------------------------------------------
    // USED CAR – HOMEPAGE
    // ------------------------------------------------------------------

    /** Homepage Used Cars – Top (375x160) */
    @JvmField
    val MELVAZO_HOMEPAGE_USEDCAR_TOP_BANNER =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_Homepage_Cars_Superboard_375x160"

    /** Homepage Used Cars – Center (320x50) */
    @JvmField
    val MELVAZO_HOMEPAGE_USEDCAR_CENTER_BANNER =
        if (IS_TEST_ADS)
            /**
             * The flavor check ignores case. A flavor named "classified_production" still counts
             * as production and yields this leaderboard path, while any other flavor name yields
             * the test unit.
             */
            TEST_BANNER_AD_UNIT
        else
            "/1012037/MelvaZo_MobileApp_Leaderboard_320x50"

    /** Homepage Used Cars – Bottom / BTF (320x100) */
    @JvmField
    val MELVAZO_HOMEPAGE_USEDCAR_BOTTOM_BANNER =
        if (IS_TEST_ADS)
            /**
             * The choice between test and production is fixed once the object is set up. Changing
             * the flavor needs a different build, not a runtime switch.
             */
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_homepage_Cars_BTF_320x100"

    // ------------------------------------------------------------------
    // USED CAR – DETAIL PAGE
    // ------------------------------------------------------------------

    @JvmField
    val MELVAZO_MOBILEAPP_USEDCARS_DETAIL_320_50_BANNER =
        if (IS_TEST_ADS)
            /**
             * This is the top slot of the car detail screen. Like its neighbours, it holds a
             * String chosen once and never reassigned, since it is a val.
             */
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_UsedCar_AdDetail_TopBanner_320x50"

    /** Used Cars Detail – MREC (300x250) */
    @JvmField
    val MELVAZO_MOBILEAPP_USEDCARS_DETAIL_MREC =
        if (IS_TEST_ADS)
            /**
             * In test builds this 300x250 slot gets the same path as the 320x50 and 320x100 slots.
             * Only the production branch carries a per-size path.
             */
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_UsedCar_AdDetail_MainRectangleBanner_300x250"

    // ------------------------------------------------------------------
    // NEW CARS
    // ------------------------------------------------------------------

    @JvmField
    val MELVAZO_HOMEPAGE_NEW_CAR_LANDING_PAGE_BANNER =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_homepage_NewCar_320x100"

    @JvmField
    val MELVAZO_MOBILEAPP_NEWCARS_ADDETAILPAGE_300X250 =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_NewCar_Detailspage_MiddleBanner_320x50"

    /**
     * The new-car detail top slot follows the same test-or-production rule. Both new-car detail
     * properties fall back to the one test path.
     */
    @JvmField
    val MELVAZO_MOBILEAPP_NEWCARS_ADDETAILPAGE_320X50 =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_NewCar_Detailspage_TopBanner_320x50"

    // ------------------------------------------------------------------
    // USED BIKES – HOMEPAGE
    // ------------------------------------------------------------------

    /** Used Bikes Homepage – TOP (320x100) */
    @JvmField
    val MELVAZO_HOMEPAGE_USEDBIKE_TOP_BANNER =
        if (IS_TEST_ADS)
            /**
             * Bike homepage slots follow the same rule. When IS_TEST_ADS is true, the top and
             * center slots both return TEST_BANNER_AD_UNIT.
             */
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_homepage_Bikes_BTF_320x100"

    /** Used Bikes Homepage – CENTER (320x100) */
    @JvmField
    val MELVAZO_HOMEPAGE_USEDBIKE_CENTER_BANNER =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_homepage_Bike_320x100"

    // ------------------------------------------------------------------
    // USED BIKES – DETAIL PAGE
    // ------------------------------------------------------------------

    /** Used Bikes – Detail Page TOP (320x50) */
    @JvmField
    val MELVAZO_MOBILEAPP_USEDBIKES_DETAIL_320_50_BANNER =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_UsedBike_AdDetail_TopBanner_320x50"

    /** Used Bikes – Detail Page MREC / BTF (300x250) */
    @JvmField
    val MELVAZO_MOBILEAPP_USEDBIKES_DETAIL_MREC =
        if (IS_TEST_ADS)
            /**
             * The bike detail MREC returns its own production path. In test builds it shares the
             * one test path with all other slots.
             */
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_UsedBikes_Ad_Detailpage_BTF_300x250"

    /** New Bikes – Listing Page TOP (320x50) */
    @JvmField
    val MELVAZO_MOBILEAPP_NEW_BIKES_LISTING_TOPBANNER_320X50 =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_Newbike_Listing_TopBanner_320x50"

    /** New Bikes – Detail Page BANNER (320x50) */
    @JvmField
    val MELVAZO_MOBILEAPP_NEW_BIKES_DETAIL_PAGE_BANNER_320X50 =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_NewBike_Detailspage_TopBanner_320x50"

    /** Auto Parts Homepage – BTF (320x100) */
    @JvmField
    val MELVAZO_HOMEPAGE_AUTOPARTS_BANNER =
        if (IS_TEST_ADS)
            /**
             * The auto parts homepage slot uses the same switch. Its production path is a literal
             * string, so renaming the unit means editing this string.
             */
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_homepage_Autoshop_BTF_320x100"

    /** Accessories – Detail TOP (320x50) */
    @JvmField
    val MELVAZO_MOBILEAPP_ACCESSORIES_DETAIL_320_50_BANNER =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_NewAccessories_AdDetail_TopBanner_320x50"

    /** Accessories – Detail MREC (300x250) */
    @JvmField
    val MELVAZO_MOBILEAPP_ACCESSORIES_DETAIL_MREC =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_NewAccessories_AdDetail_MainRectangleBanner_300x250"

    /** Blog Landing – TOP (320x50) */
    @JvmField
    val MELVAZO_MOBILEAPP_BLOG_TOPBANNER_320X50 =
        if (IS_TEST_ADS)
            /**
             * The blog landing top slot is separate from the four blog listing slots further down,
             * which are reached through HASH_MAP_BLOG.
             */
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_Blog_Landingpage_TopBanner_320x50"

    /** Finance Product – TOP (320x50) */
    @JvmField
    val MELVAZO_MOBILEAPP_FINANCE_PRODUCT_PAGE_BANNER_320_50 =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_Carfinance_TopBanner_320x50"

    /** Insurance Product – TOP (320x50) */
    @JvmField
    val MELVAZO_MOBILEAPP_INSURANCE_PRODUCT_PAGE_BANNER_320_50 =
        if (IS_TEST_ADS)
            TEST_BANNER_AD_UNIT
        else
            "/1012037/Melvazo_MobileApp_CarInsurance_TopBanner_320x50"


    // Used cars
    val MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER1 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_UsedCar_Listing_1stCenterBanner_320x100"
    val MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER2 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_UsedCar_Listing_2ndCenterBanner_320x100"
    val MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER3 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_UsedCar_Listing_3rdCenterBanner_320x100"
    val MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER4 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_UsedCar_Listing_4thCenterBanner_320x100"

    // Used Bikes
    val MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER1_320X100 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_Usedbike_Listing_1stCenterBanner_320x100"
    /**
     * The bike strings are declared first to fourth here, but HASH_MAP_USED_BIKES assigns them to
     * its keys in a different order.
     */
    val MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER2_320X100 =  if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_Usedbike_Listing_2ndCenterBanner_320x100"
    val MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER3_320X100 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else  "/1012037/Melvazo_MobileApp_Usedbike_Listing_3rdCenterBanner_320x100"
    val MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER4_320X100 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else  "/1012037/Melvazo_MobileApp_Usedbike_Listing_4thCenterBanner_320x100"

    // Accessories
    val MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER1_320X100 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_NewAccessories_Listing_1stCenterBanner_320x100"
    /**
     * The accessories listing slots mirror the used car ones. HASH_MAP_USED_ACCESSORIES keys them
     * in the same straight order.
     */
    val MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER2_320X100 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_NewAccessories_Listing_2ndCenterBanner_320x100"
    val MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER3_320X100 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_NewAccessories_Listing_3rdCenterBanner_320x100"
    val MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER4_320X100 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else  "/1012037/Melvazo_MobileApp_NewAccessories_Listing_4thCenterBanner_320x100"

    // Blog Landing Page
    val MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER1_320X100 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_Blog_LandingPage_1stCenterBanner_320x100"
    /**
     * The blog listing slots feed HASH_MAP_BLOG, which uses the same rotated key order as the bike
     * map.
     */
    val MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER2_320X100 =  if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else "/1012037/Melvazo_MobileApp_Blog_LandingPage_2ndCenterBanner_320x100"
    val MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER3_320X100 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else  "/1012037/Melvazo_MobileApp_Blog_LandingPage_3rdCenterBanner_320x100"
    val MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER4_320X100 = if (IS_TEST_ADS) TEST_BANNER_AD_UNIT else  "/1012037/Melvazo_MobileApp_Blog_LandingPage_4thCenterBanner_320x100"

    @JvmStatic
    var HASH_MAP_USED_CAR = hashMapOf(
        0 to MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER1,
        1 to MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER2,
        2 to MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER3,
        3 to MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER4
    )
    /**
     * The keys are rotated here: 0 maps to the fourth banner, and 1 to 3 map to the first to
     * third. For example, index 1 returns BIKES_SEARCHBANNER1. In a test build all four values are
     * the same path, so the order only matters in production.
     */
    @JvmStatic
    var HASH_MAP_USED_BIKES = hashMapOf(
        0 to MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER4_320X100,
        1 to MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER1_320X100,
        2 to MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER2_320X100,
        3 to MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER3_320X100
    )

    /**
     * The blog map uses the same rotation as the bikes map: key 0 returns the fourth blog banner,
     * and keys 1 to 3 return the first to third.
     */
    @JvmStatic
    var HASH_MAP_BLOG = hashMapOf(
        0 to MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER4_320X100,
        1 to MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER1_320X100,
        2 to MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER2_320X100,
        3 to MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER3_320X100
    )

    /**
     * Accessories use the straight order, like used cars: key 0 returns the first banner and key 3
     * the fourth. Each map is built from the listing properties declared above it, so it must stay
     * below them to read their values.
     */
    @JvmStatic
    var HASH_MAP_USED_ACCESSORIES = hashMapOf(
        0 to MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER1_320X100,
        1 to MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER2_320X100,
        2 to MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER3_320X100,
        3 to MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER4_320X100
    )

}
