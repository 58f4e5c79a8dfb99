/*
 * Holds ad unit identifiers as string constants grouped by app section, plus four integer-keyed
 * maps that choose among the numbered search banners for used cars, used bikes, blogs and
 * accessories. Each map's keys run from 0 up to its size minus one. Key 0 holds the section's
 * highest-numbered banner, and keys 1 upward hold banners 1 upward, so in the used-car map key 0
 * gives SEARCHBANNER5 and key 3 gives SEARCHBANNER3. The maps are public vars holding mutable
 * HashMaps, so any code can replace or edit them, and every reader sees the change.
 */
package com.melvazo.utils

object AdUnitIdsBackup  {

    /////// Homepage Ids ////////////
    const val MELVAZO_MOBILEAPP_HOMEPAGE_BANNER_320X100: String ="YOUR_AD_UNIT_ID_HOMEPAGE_BANNER_320X100"


    ///////Used Cars Ids //////////
    const val MELVAZO_MOBILEAPP_USEDCARS_SEARCHLISTINGS_TOPBANNER_320X100: String ="YOUR_AD_UNIT_ID_USEDCARS_SEARCHLISTINGS_TOPBANNER_320X100"
    /**
     * Used-car banners 1 to 4 sit in HASH_MAP_USED_CAR under the key equal to their own number.
     */
    const val MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER1: String ="YOUR_AD_UNIT_ID_USEDCARS_SEARCHBANNER1"
    const val MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER2: String ="YOUR_AD_UNIT_ID_USEDCARS_SEARCHBANNER2"
    const val MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER3: String ="YOUR_AD_UNIT_ID_USEDCARS_SEARCHBANNER3"
    const val MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER4: String ="YOUR_AD_UNIT_ID_USEDCARS_SEARCHBANNER4"
    /**
     * In HASH_MAP_USED_CAR this banner is stored under key 0, not 5, and the map has no key 5, so
     * get(5) returns null.
     */
    const val MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER5: String ="YOUR_AD_UNIT_ID_USEDCARS_SEARCHBANNER5"
    /**
     * The detail banner is in none of the maps, so code can reach it only by name.
     */
    const val MELVAZO_MOBILEAPP_USEDCARS_DETAILBANNER1: String ="YOUR_AD_UNIT_ID_USEDCARS_DETAILBANNER1"



    ///// Used Bikes IDs ///////////
    const val MELVAZO_MOBILEAPP_BIKES_HOMEPAGE_320X100: String ="YOUR_AD_UNIT_ID_BIKES_HOMEPAGE_320X100"
    const val MELVAZO_MOBILEAPP_BIKES_TOPBANNER_320X100: String ="YOUR_AD_UNIT_ID_BIKES_TOPBANNER_320X100"

    const val MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER1_320X100: String ="YOUR_AD_UNIT_ID_BIKES_SEARCHBANNER1_320X100"
    const val MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER2_320X100: String ="YOUR_AD_UNIT_ID_BIKES_SEARCHBANNER2_320X100"
    const val MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER3_320X100: String ="YOUR_AD_UNIT_ID_BIKES_SEARCHBANNER3_320X100"
    /**
     * Bikes have four search banners, so HASH_MAP_USED_BIKES has keys 0 to 3, and this fourth
     * banner is the one under key 0.
     */
    const val MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER4_320X100: String ="YOUR_AD_UNIT_ID_BIKES_SEARCHBANNER4_320X100"


    ////// New Cars IDs  /////////////////
    const val MELVAZO_MOBILEAPP_NEWCARS_HOMEPAGE_320X100: String ="YOUR_AD_UNIT_ID_NEWCARS_HOMEPAGE_320X100"
    const val MELVAZO_MOBILEAPP_NEWCARS_ADDETAILPAGE_300X250: String ="YOUR_AD_UNIT_ID_NEWCARS_ADDETAILPAGE_300X250"


    //////// New Bikes Ids ///////////
    const val MELVAZO_MOBILEAPP_NEW_BIKE_PRICE_LISTING_MREC_BANNER_300X250: String ="YOUR_AD_UNIT_ID_NEW_BIKE_PRICE_LISTING_MREC_BANNER_300X250"
    const val MELVAZO_MOBILEAPP_NEW_BIKES_LISTING_TOPBANNER_320X100: String ="YOUR_AD_UNIT_ID_NEW_BIKES_LISTING_TOPBANNER_320X100"



    ///////Used Accessories Ids //////////
    const val MELVAZO_MOBILEAPP_USED_ACESSORIES_SEARCHLISTINGS_TOPBANNER_320X100: String =""
    const val MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER1_320X100: String ="YOUR_AD_UNIT_ID_ACCESSORIES_SEARCHBANNER1_320X100"
    const val MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER2_320X100: String ="YOUR_AD_UNIT_ID_ACCESSORIES_SEARCHBANNER2_320X100"
    const val MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER3_320X100: String ="YOUR_AD_UNIT_ID_ACCESSORIES_SEARCHBANNER3_320X100"
    const val MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER4_320X100: String ="YOUR_AD_UNIT_ID_ACCESSORIES_SEARCHBANNER4_320X100"
    /**
     * The fifth accessories banner is key 0 of HASH_MAP_USED_ACCESSORIES, which gives that map
     * five entries, keys 0 to 4, the same layout as the used-car map.
     */
    const val MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER5_320X100: String ="YOUR_AD_UNIT_ID_ACCESSORIES_SEARCHBANNER5_320X100"
    /**
     * Like the used-car detail banner, this one is in no map.
     */
    const val MELVAZO_MOBILEAPP_ACCESSORIES_DETAILBANNER1: String ="YOUR_AD_UNIT_ID_ACCESSORIES_DETAILBANNER1"

    ///////Used Bikes Ids //////////
    const val MELVAZO_MOBILEAPP_USEDBIKES_ADDETAILPAGE_320X250: String ="YOUR_AD_UNIT_ID_USEDBIKES_ADDETAILPAGE_320X250"


    ///////Auto Shop Ids //////////
    const val MELVAZO_MOBILEAPP_AUTOSHOP_HOMEPAGE_320X100: String ="YOUR_AD_UNIT_ID_AUTOSHOP_HOMEPAGE_320X100"


    ///////Blogs Ids //////////
    const val MELVAZO_MOBILEAPP_BLOG_TOPBANNER_320X100: String ="YOUR_AD_UNIT_ID_BLOG_TOPBANNER_320X100"
    const val MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER1_320X100: String ="YOUR_AD_UNIT_ID_BLOG_SEARCHBANNER1_320X100"
    const val MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER2_320X100: String ="YOUR_AD_UNIT_ID_BLOG_SEARCHBANNER2_320X100"
    const val MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER3_320X100: String ="YOUR_AD_UNIT_ID_BLOG_SEARCHBANNER3_320X100"
    /**
     * Blog banner 4 is under key 0 of HASH_MAP_BLOG, matching the four-entry layout of the
     * used-bikes map, so a blog index of 4 finds nothing.
     */
    const val MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER4_320X100: String ="YOUR_AD_UNIT_ID_BLOG_SEARCHBANNER4_320X100"

    ///////Auto Finance Ids //////////
    const val MELVAZO_MOBILEAPP_FINANCE_TOPBANNER_320X100: String ="YOUR_AD_UNIT_ID_FINANCE_TOPBANNER_320X100"


	  // Used Cars Hash map Ids
    @JvmStatic
    var HASH_MAP_USED_CAR = hashMapOf<Int, String>(
        Pair(
            0,
            MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER5
        ),
        Pair(
            1,
            MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER1
        ),
        Pair(
            2,
            MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER2
        ),
        Pair(
            3,
            MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER3
        ),
        Pair(
            4,
            MELVAZO_MOBILEAPP_USEDCARS_SEARCHBANNER4
        ),
    )

    // Used Bikes Hash map Ids
    @JvmStatic
    var HASH_MAP_USED_BIKES = hashMapOf<Int, String>(
        Pair(0, MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER4_320X100),
        Pair(1, MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER1_320X100),
        Pair(2, MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER2_320X100),
        Pair(3, MELVAZO_MOBILEAPP_BIKES_SEARCHBANNER3_320X100),
    )

    // Used Blogs Hash map Ids
    @JvmStatic
    var HASH_MAP_BLOG = hashMapOf<Int, String>(
        Pair(0, MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER4_320X100),
        Pair(1, MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER1_320X100),
        Pair(2, MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER2_320X100),
        Pair(3, MELVAZO_MOBILEAPP_BLOG_SEARCHBANNER3_320X100),
    )

    // Used Accessories Hash map Ids
    @JvmStatic
    var HASH_MAP_USED_ACCESSORIES = hashMapOf<Int, String>(
        Pair(0, MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER5_320X100),
        Pair(1, MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER1_320X100),
        Pair(2, MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER2_320X100),
        Pair(3, MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER3_320X100),
        Pair(4, MELVAZO_MOBILEAPP_ACCESSORIES_SEARCHBANNER4_320X100),
    )

}
