/*
 * Builds the option lists that a search filter screen shows, each option being a
 * SelectedFilterInfo made from three strings. Most option groups come in pairs: a *Map method puts
 * one option per key, and a *SelectionData method reads fixed keys back out of that map in display
 * order, so the list and any later lookup by key share the same objects and labels. Labels come
 * from the Context's string resources, so each call needs a non-null Context and creates fresh
 * objects. Other lists are built from string-array resources or from remote config JSON parsed
 * with Gson. All methods are static, and the class holds no state beyond its string constants.
 */
package com.melvazo.helper;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvazo.R;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.keys.RCValues;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.enums.AlertStringDuration;
import com.melvazo.libs.CaseIncensitiveHashMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for accessing filter selection data
 */
public class FilterSelectionDataHelper {

    /**
     * Keys for the seller, leasing, buy-now, certification and ad-property filters; the *Map
     * methods below use them as map keys and usually also pass them as the first and third
     * constructor arguments.
     */
    public static final String SELLER_1 = "seller_1";
    public static final String LEASED_0 = "leased_0";
    public static final String BUYNOW_1 = "buynow_1";
    /**
     * LEASED_0 and LEASED_1 are the two transaction-type keys: getTransactionTypeMap labels
     * LEASED_0 with the cash text and LEASED_1 with the leased text.
     */
    public static final String LEASED_1 = "leased_1";
    public static final String SELLER_2 = "seller_2";
    public static final String MELVAZO_INSPECTED_SLUG = "cert_melvazo-inspected";
    public static final String MELVAZO_CERTIFIED_CARS = "cert_melvazo-certified";
    public static final String AUCTION_SHEET_VERIFIED_SLUG = "af_1";
    public static final String SOLD_BY_MELVAZO_SLUG = "direct_1";
    public static final String SUZUKI_CERTIFIED_CARS = "cert_suzuki-certified";

    /**
     * Holds the same text as BUYNOW_1, so a map filled under one constant returns the same entry
     * when read with the other.
     */
    public static final String BUY_NOW_SLUG = "buynow_1";
    public static final String DISCOUNTED_ACCESSORY_SLUG = "sale_1";
    public static final String AUCTION_AD_SLUG = "auctioned_1";

    public static final String PICTURE_1 = "picture_1";
    public static final String FEATURED_1 = "featured_1";
    public static final String TRANSIT_1 = "transit_1";
    public static final String VIDEO_1 = "video_1";

    /**
     * Model category keys; getModelCategoryList passes each one as both the first and the third
     * argument, so getModelCategoryMap can key entries by them. ELECTRIC is the same text as the
     * engine-type key used in getCarEngineTypeOptionsMap.
     */
    public static final String FAMILY_CARS = "family-cars";
    public static final String BIG = "big";
    public static final String SMALL = "small";
    public static final String OLD = "old";
    public static final String LOW_PRICED = "low-priced";
    public static final String LOW_MILEAGE = "low-mileage";
    public static final String JEEP = "jeep";
    public static final String LUXURY = "luxury";
    public static final String CHEAP = "cheap";
    public static final String CARRY_DABA = "carry-daba";
    public static final String SPORTS = "sports";
    public static final String MODIFIED = "modified";
    public static final String DUPLICATE_BOOK = "duplicate-book";
    public static final String EXOTIC = "exotic";
    public static final String DUPLICATE_FILE = "duplicate-file";
    public static final String CUSTOM_AUCTION = "custom-auction";
    public static final String DUPLICATE_NUMBER_PLATE = "duplicate-number-plate";
    public static final String AMNESTY_SCHEME = "amnesty-scheme";
    public static final String ARMY_AUCTION_JEEP = "army-auction-jeep";
    public static final String ELECTRIC = "electric";
    public static final String POLICE_AUCTION = "police-auction";
    public static final String SUPERDARI = "superdari";

    public static SelectedFilterInfo getSellerTypDataForDealers(Context mContext) {
        // Unlike the SELLER_2 entry in getSellerTypMap, whose first argument is the localized
        // dealers label, this object puts SELLER_2 in the first argument, so the two dealer
        // objects differ in that field.
        return new SelectedFilterInfo(SELLER_2, mContext.getString(R.string.dealers_text), SELLER_2);
    }

    /**
     * Bikes and parts get only the first two ad-property options. They are read from the same map
     * as the car list, so the labels match.
     */
    public static List<SelectedFilterInfo> getAdPropertiesSelectionDataForBikeAndParts(Context mContext) {
        List<SelectedFilterInfo> selectedFilters = new ArrayList<>();

        CaseIncensitiveHashMap adPropertiesMap = getAdPropertiesMap(mContext);

        // Keys are read in display order: picture first, then featured.
        selectedFilters.add(adPropertiesMap.get(PICTURE_1));
        selectedFilters.add(adPropertiesMap.get(FEATURED_1));
        return selectedFilters;
    }

    /**
     * The car list adds transit and video after picture and featured, giving four options in this
     * order.
     */
    public static List<SelectedFilterInfo> getAdPropertiesSelectionDataForCars(Context mContext) {
        List<SelectedFilterInfo> selectedFilters = new ArrayList<>();

        CaseIncensitiveHashMap adPropertiesMap = getAdPropertiesMap(mContext);

        selectedFilters.add(adPropertiesMap.get(PICTURE_1));
        selectedFilters.add(adPropertiesMap.get(FEATURED_1));
        selectedFilters.add(adPropertiesMap.get(TRANSIT_1));
        selectedFilters.add(adPropertiesMap.get(VIDEO_1));
        return selectedFilters;
    }

    /**
     * Builds all four ad-property options on each call. The picture label is read here, while the
     * other three come from their own builders, which can also be called on their own.
     */
    public static CaseIncensitiveHashMap getAdPropertiesMap(Context mContext) {
        String pictureAdsOnly = mContext.getString(R.string.picture_ads_only_text);
        CaseIncensitiveHashMap adPropertiesMap = new CaseIncensitiveHashMap();

        adPropertiesMap.put(PICTURE_1, new SelectedFilterInfo(PICTURE_1, pictureAdsOnly, PICTURE_1));
        adPropertiesMap.put(FEATURED_1, getFeatureSelectedFilterInfo(mContext));
        adPropertiesMap.put(TRANSIT_1, getTransitSelectedFilterInfo(mContext));
        adPropertiesMap.put(VIDEO_1, getVideoAdsFilterInfo(mContext));

        return adPropertiesMap;
    }

    public static SelectedFilterInfo getFeatureSelectedFilterInfo(Context mContext) {
        String featuredAdsText = mContext.getString(R.string.featured_ads_only);
        return new SelectedFilterInfo(FEATURED_1, featuredAdsText, FEATURED_1);
    }

    public static SelectedFilterInfo getTransitSelectedFilterInfo(Context mContext) {
        return new SelectedFilterInfo(TRANSIT_1,
                mContext.getString(R.string.transit_ads_only),
                TRANSIT_1);
    }

    public static SelectedFilterInfo getVideoAdsFilterInfo(Context mContext) {
        String videoAdsOnly = mContext.getString(R.string.video_ads_only);
        return new SelectedFilterInfo(VIDEO_1, videoAdsOnly, VIDEO_1);
    }

    /**
     * Options appear with individuals first, then dealers. The keys must match those put in
     * getSellerTypMap.
     */
    public static List<SelectedFilterInfo> getSellerTypeSelectionData(Context mContext) {
        List<SelectedFilterInfo> filterSellerTypeData = new ArrayList<>();

        CaseIncensitiveHashMap sellerTypMap = getSellerTypMap(mContext);
        filterSellerTypeData.add(sellerTypMap.get(SELLER_1));
        filterSellerTypeData.add(sellerTypMap.get(SELLER_2));
        return filterSellerTypeData;
    }

    /**
     * Here the first argument is the localized label, not the key; only the third argument carries
     * LEASED_0 or LEASED_1.
     */
    public static CaseIncensitiveHashMap getTransactionTypeMap(Context mContext) {
        String cash = mContext.getString(R.string.cash_text);
        String leased = mContext.getString(R.string.leased_text);

        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();
        // LEASED_0 is the cash option, so a transaction filter value of LEASED_0 displays the cash
        // text.
        finalMap.put(LEASED_0, new SelectedFilterInfo(cash, cash, LEASED_0));
        finalMap.put(LEASED_1, new SelectedFilterInfo(leased, leased, LEASED_1));
        return finalMap;
    }

    /**
     * Despite the local variable names, this list holds the two transaction-type options: cash
     * (LEASED_0) first, then leased (LEASED_1).
     */
    public static List<SelectedFilterInfo> getTransactionTypeSelectionData(Context mContext) {
        List<SelectedFilterInfo> filterSellerTypeData = new ArrayList<>();

        CaseIncensitiveHashMap sellerTypMap = getTransactionTypeMap(mContext);
        filterSellerTypeData.add(sellerTypMap.get(LEASED_0));
        filterSellerTypeData.add(sellerTypMap.get(LEASED_1));
        return filterSellerTypeData;
    }

    /**
     * As in getTransactionTypeMap, the first argument is the localized label and the third is the
     * SELLER_1 or SELLER_2 key.
     */
    public static CaseIncensitiveHashMap getSellerTypMap(Context mContext) {
        String individualsText = mContext.getString(R.string.individuals_text);
        String dealers = mContext.getString(R.string.dealers_text);

        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();
        finalMap.put(SELLER_1, new SelectedFilterInfo(individualsText, individualsText, SELLER_1));
        finalMap.put(SELLER_2, new SelectedFilterInfo(dealers, dealers, SELLER_2));
        return finalMap;
    }

    /**
     * Order is the buy-now option, then discounted products; both keys must exist in getBuyNowMap.
     */
    public static List<SelectedFilterInfo> getBuyNowSelectionData(Context mContext) {
        List<SelectedFilterInfo> buyNowFilterData = new ArrayList<>();

        CaseIncensitiveHashMap buyNowMap = getBuyNowMap(mContext);
        buyNowFilterData.add(buyNowMap.get(BUYNOW_1));
        buyNowFilterData.add(buyNowMap.get(DISCOUNTED_ACCESSORY_SLUG));

        return buyNowFilterData;
    }

    public static CaseIncensitiveHashMap getBuyNowMap(Context mContext) {
        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();
        finalMap.put(BUYNOW_1, getBuyNowObject(mContext));
        finalMap.put(DISCOUNTED_ACCESSORY_SLUG, getDiscountedAdsObject(mContext));
        return finalMap;
    }


    /**
     * The label comes from the discounted-products resource; the key and third argument are the
     * sale slug.
     */
    public static SelectedFilterInfo getDiscountedAdsObject(Context mContext) {
        String cash = mContext.getString(R.string.discounted_products);
        return new SelectedFilterInfo(DISCOUNTED_ACCESSORY_SLUG, cash, DISCOUNTED_ACCESSORY_SLUG);
    }

    /**
     * The BUYNOW_1 option is labelled with the sold-by text resource, not a buy-now text.
     */
    public static SelectedFilterInfo getBuyNowObject(Context mContext) {
        String buyNow = mContext.getString(R.string.sold_by_melvazo);
        return new SelectedFilterInfo(BUYNOW_1, buyNow, BUYNOW_1);
    }

    /**
     * Four certification options are always listed. The auction option is added as a fifth only
     * when the dealer-app flavor check is true. SUZUKI_CERTIFIED_CARS is put in
     * getCertifiedTypeMap but never read here, so it is reachable only through direct map lookups.
     */
    public static List<SelectedFilterInfo> getCertificationTypeSelectionData(Context mContext) {
        List<SelectedFilterInfo> certifiedData = new ArrayList<>();

        CaseIncensitiveHashMap certifiedTypeMap = getCertifiedTypeMap(mContext);
        certifiedData.add(certifiedTypeMap.get(MELVAZO_CERTIFIED_CARS));
        certifiedData.add(certifiedTypeMap.get(AUCTION_SHEET_VERIFIED_SLUG));
        certifiedData.add(certifiedTypeMap.get(MELVAZO_INSPECTED_SLUG));
        certifiedData.add(certifiedTypeMap.get(SOLD_BY_MELVAZO_SLUG));
        // This must use the same flavor check as getCertifiedTypeMap, because the auction entry is
        // put in the map only under that check. For example, when the check is false the list has
        // 4 entries; when it is true it has 5.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            certifiedData.add(certifiedTypeMap.get(AUCTION_AD_SLUG));
        }

        return certifiedData;
    }

    /**
     * Six fuel types, in this order. Each literal must match a key put in
     * getCarEngineTypeOptionsMap.
     */
    public static List<SelectedFilterInfo> getCarEngineTypeSelectionData(Context mContext) {
        List<SelectedFilterInfo> optionsData = new ArrayList<>();

        CaseIncensitiveHashMap optionsMap = getCarEngineTypeOptionsMap(mContext);
        optionsData.add(optionsMap.get("petrol"));
        optionsData.add(optionsMap.get("diesel"));
        optionsData.add(optionsMap.get("cng"));
        optionsData.add(optionsMap.get("hybrid"));
        optionsData.add(optionsMap.get("lpg"));
        optionsData.add(optionsMap.get("electric"));

        return optionsData;
    }

    /**
     * Bikes get three engine types. The electric option comes from the same builder the car map
     * uses, so both show the same label.
     */
    public static List<SelectedFilterInfo> getBikeEngineTypeSelectionData(Context mContext) {
        List<SelectedFilterInfo> optionsData = new ArrayList<>();

        CaseIncensitiveHashMap optionsMap = getBikeEngineTypeOptionsMap(mContext);
        optionsData.add(optionsMap.get("2-stroke"));
        optionsData.add(optionsMap.get("4-stroke"));
        optionsData.add(optionsMap.get("electric"));

        return optionsData;
    }

    /**
     * Keys are string literals shared with getBikeEngineTypeSelectionData; a change to one side
     * must be made on the other too.
     */
    public static CaseIncensitiveHashMap getBikeEngineTypeOptionsMap(Context mContext) {
        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();
        finalMap.put("2-stroke", get2StrokeEngineTypeObject(mContext));
        finalMap.put("4-stroke", get4StrikeEngineTypeObject(mContext));
        finalMap.put("electric", getElectricEngineTypeObject(mContext));

        return finalMap;
    }

    /**
     * Passes the key as both first and third argument, with the localized label in between.
     */
    public static SelectedFilterInfo get2StrokeEngineTypeObject(Context mContext) {
        String lbl = mContext.getString(R.string.lbl_2_stroke);
        return new SelectedFilterInfo("2-stroke", lbl, "2-stroke");

    }

    /**
     * Despite its name, this builds the 4-stroke option.
     */
    public static SelectedFilterInfo get4StrikeEngineTypeObject(Context mContext) {
        String lbl = mContext.getString(R.string.lbl_4_stroke);
        return new SelectedFilterInfo("4-stroke", lbl, "4-stroke");

    }

    /**
     * Each key equals the first and third argument of the object built for it, so a lookup by that
     * value returns the matching option.
     */
    public static CaseIncensitiveHashMap getCarEngineTypeOptionsMap(Context mContext) {
        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();
        finalMap.put("petrol", getPetrolEngineTypeObject(mContext));
        finalMap.put("diesel", getDieselEngineTypeObject(mContext));
        finalMap.put("cng", getCngEngineTypeObject(mContext));
        finalMap.put("hybrid", getHybridEngineTypeObject(mContext));
        finalMap.put("lpg", getLpgEngineTypeObject(mContext));
        finalMap.put("electric", getElectricEngineTypeObject(mContext));

        return finalMap;
    }

    public static SelectedFilterInfo getLpgEngineTypeObject(Context mContext) {
        String lbl = mContext.getString(R.string.lbl_lpg);
        return new SelectedFilterInfo("lpg", lbl, "lpg");
    }

    /**
     * Shared by the car and bike engine maps.
     */
    public static SelectedFilterInfo getElectricEngineTypeObject(Context mContext) {
        String lbl = mContext.getString(R.string.lbl_electric);
        return new SelectedFilterInfo("electric", lbl, "electric");
    }

    public static SelectedFilterInfo getHybridEngineTypeObject(Context mContext) {
        String lbl = mContext.getString(R.string.lbl_hybrid);
        return new SelectedFilterInfo("hybrid", lbl, "hybrid");
    }

    public static SelectedFilterInfo getCngEngineTypeObject(Context mContext) {
        String lbl = mContext.getString(R.string.lbl_cng);
        return new SelectedFilterInfo("cng", lbl, "cng");
    }

    public static SelectedFilterInfo getDieselEngineTypeObject(Context mContext) {
        String lbl = mContext.getString(R.string.lbl_diesel);
        return new SelectedFilterInfo("diesel", lbl, "diesel");
    }

    public static SelectedFilterInfo getPetrolEngineTypeObject(Context mContext) {
        String lbl = mContext.getString(R.string.lbl_petrol);
        return new SelectedFilterInfo("petrol", lbl, "petrol");
    }

    /**
     * These keys are capitalized, unlike the lowercase keys of the other option groups. The same
     * capitalized text is passed as the first and third argument.
     */
    public static List<SelectedFilterInfo> getAssemblyTypeSelectionData(Context mContext) {
        List<SelectedFilterInfo> assemblyData = new ArrayList<>();

        CaseIncensitiveHashMap assemblyTypeMap = getAssemblyTypeOptionsMap(mContext);
        assemblyData.add(assemblyTypeMap.get("Imported"));
        assemblyData.add(assemblyTypeMap.get("Local"));

        return assemblyData;
    }

    /**
     * Imported first, then Local. getAssemblyTypeSelectionData reads these same two keys.
     */
    public static CaseIncensitiveHashMap getAssemblyTypeOptionsMap(Context mContext) {
        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();
        finalMap.put("Imported", getAssemblyImportedObject(mContext));
        finalMap.put("Local", getAssemblyLocalObject(mContext));

        return finalMap;
    }

    public static SelectedFilterInfo getAssemblyImportedObject(Context mContext) {
        String lbl = mContext.getString(R.string.lbl_imported);
        return new SelectedFilterInfo("Imported", lbl, "Imported");
    }

    public static SelectedFilterInfo getAssemblyLocalObject(Context mContext) {
        String lbl = mContext.getString(R.string.lbl_local);
        return new SelectedFilterInfo("Local", lbl, "Local");
    }

    /**
     * Order is automatic, then manual; keys must match those put in getTransmissionTypeMap.
     */
    public static List<SelectedFilterInfo> getTransmissionTypeSelectionData(Context mContext) {
        List<SelectedFilterInfo> optionsData = new ArrayList<>();

        CaseIncensitiveHashMap optionsMap = getTransmissionTypeMap(mContext);
        optionsData.add(optionsMap.get("automatic"));
        optionsData.add(optionsMap.get("manual"));

        return optionsData;
    }

    public static CaseIncensitiveHashMap getTransmissionTypeMap(Context mContext) {
        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();
        finalMap.put("automatic", getTransmissionAutomaticObject(mContext));
        finalMap.put("manual", getTransmissionManualObject(mContext));

        return finalMap;
    }

    /**
     * Builds the two alert-interval options directly, with no map: daily first, then weekly.
     */
    public static List<SelectedFilterInfo> getIntervalTypeSelectionData(Context mContext) {
        List<SelectedFilterInfo> intervalOptions = new ArrayList<>();

        SelectedFilterInfo dailyIntervalObject = getDailyIntervalObject(mContext);
        SelectedFilterInfo weeklyIntervalObject = getWeeklyIntervalObject(mContext);

        intervalOptions.add(dailyIntervalObject);
        intervalOptions.add(weeklyIntervalObject);

        return intervalOptions;
    }

    public static SelectedFilterInfo getWeeklyIntervalObject(Context mContext) {
        String weeklyText = mContext.getString(R.string.lbl_weekly);
        // The key and third argument come from the enum constant's toString(), so they follow
        // whatever text AlertStringDuration gives for WEEKLY.
        return new SelectedFilterInfo(AlertStringDuration.WEEKLY.toString(), weeklyText, AlertStringDuration.WEEKLY.toString());
    }

    public static SelectedFilterInfo getDailyIntervalObject(Context mContext) {
        String dailyText = mContext.getString(R.string.lbl_daily);
        return new SelectedFilterInfo(AlertStringDuration.DAILY.toString(), dailyText, AlertStringDuration.DAILY.toString());
    }

    /**
     * Holds five certification options, plus the auction option under the dealer-app flavor check.
     * The list builder reads only some of these keys.
     */
    public static CaseIncensitiveHashMap getCertifiedTypeMap(Context mContext) {
        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();
        finalMap.put(MELVAZO_CERTIFIED_CARS, getMelvaZoCertificationObject(mContext));
        finalMap.put(SUZUKI_CERTIFIED_CARS, getSuzukiCertificationObject(mContext));
        finalMap.put(AUCTION_SHEET_VERIFIED_SLUG, getAuctionSheetVerifiedObject(mContext));
        finalMap.put(MELVAZO_INSPECTED_SLUG, getMelvaZoInspectedObjected(mContext));
        finalMap.put(SOLD_BY_MELVAZO_SLUG, getSoldByMelvaZoObjected(mContext));

        // Guarded by the same check as in getCertificationTypeSelectionData, so the map holds the
        // auction entry exactly when the list asks for it.
        if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            finalMap.put(AUCTION_AD_SLUG, getOffersStockListingObjected(mContext));
        }

        return finalMap;
    }

    public static SelectedFilterInfo getMelvaZoInspectedObjected(Context mContext) {
        String text = mContext.getString(R.string.melvazo_inspected);
        // Unlike the other certification builders, this passes the localized label as the first
        // argument; only the third carries MELVAZO_INSPECTED_SLUG.
        return new SelectedFilterInfo(text, text, MELVAZO_INSPECTED_SLUG);
    }

    public static SelectedFilterInfo getSoldByMelvaZoObjected(Context mContext) {
        String text = mContext.getString(R.string.lbl_managed_by_melvazo_ads);
        return new SelectedFilterInfo(SOLD_BY_MELVAZO_SLUG, text, SOLD_BY_MELVAZO_SLUG);
    }

    public static SelectedFilterInfo getOffersStockListingObjected(Context mContext) {
        String text = mContext.getString(R.string.offers_stock_listing);
        // The AUCTION_AD_SLUG option is labelled with the offers-stock-listing text.
        return new SelectedFilterInfo(AUCTION_AD_SLUG, text, AUCTION_AD_SLUG);
    }

    public static SelectedFilterInfo getSuzukiCertificationObject(Context mContext) {
        // The local variable name aside, the label is read from the suzuki_certified resource.
        String melvaZoCertified = mContext.getString(R.string.suzuki_certified);
        return new SelectedFilterInfo(SUZUKI_CERTIFIED_CARS, melvaZoCertified, SUZUKI_CERTIFIED_CARS);
    }

    public static SelectedFilterInfo getTransmissionAutomaticObject(Context mContext) {
        String auto = mContext.getString(R.string.lbl_automatic);
        return new SelectedFilterInfo("automatic", auto, "automatic");
    }

    public static SelectedFilterInfo getTransmissionManualObject(Context mContext) {
        String manual = mContext.getString(R.string.lbl_manual);
        return new SelectedFilterInfo("manual", manual, "manual");
    }

    public static SelectedFilterInfo getMelvaZoCertificationObject(Context mContext) {
        String melvaZoCertified = mContext.getString(R.string.melvazo_certified);
        return new SelectedFilterInfo(MELVAZO_CERTIFIED_CARS, melvaZoCertified, MELVAZO_CERTIFIED_CARS);
    }

    public static SelectedFilterInfo getAuctionSheetVerifiedObject(Context mContext) {
        String text = mContext.getString(R.string.auction_sheet_verified);
        return new SelectedFilterInfo(AUCTION_SHEET_VERIFIED_SLUG, text, AUCTION_SHEET_VERIFIED_SLUG);
    }

    /**
     * Four door-count options in ascending order: 2, 3, 4, 5.
     */
    public static List<SelectedFilterInfo> getDoorNoSelectionData(Context mContext) {
        List<SelectedFilterInfo> doorNoOptions = new ArrayList<>();

        CaseIncensitiveHashMap doorNoSelectionMap = getDoorNoSelectionMap(mContext);

        doorNoOptions.add(doorNoSelectionMap.get("2doors"));
        doorNoOptions.add(doorNoSelectionMap.get("3doors"));
        doorNoOptions.add(doorNoSelectionMap.get("4doors"));
        doorNoOptions.add(doorNoSelectionMap.get("5doors"));

        return doorNoOptions;
    }

    /**
     * Map keys end in "doors", while the third argument of each object is the bare digit.
     */
    public static CaseIncensitiveHashMap getDoorNoSelectionMap(Context mContext) {
        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();
        finalMap.put("2doors", get2DoorsObject(mContext));
        finalMap.put("3doors", get3DoorsObject(mContext));
        finalMap.put("4doors", get4DoorsObject(mContext));
        finalMap.put("5doors", get5DoorsObject(mContext));

        return finalMap;
    }

    public static SelectedFilterInfo get2DoorsObject(Context mContext) {
        String text = mContext.getString(R.string.twoNoOfDoor);
        // For example, the 2-door option has key "2doors", the localized label, and "2" as its
        // third argument.
        return new SelectedFilterInfo("2doors", text, "2");
    }

    public static SelectedFilterInfo get3DoorsObject(Context mContext) {
        String text = mContext.getString(R.string.threeNoOfDoor);
        return new SelectedFilterInfo("3doors", text, "3");
    }

    public static SelectedFilterInfo get4DoorsObject(Context mContext) {
        String text = mContext.getString(R.string.fourNoOfDoor);
        return new SelectedFilterInfo("4doors", text, "4");
    }

    public static SelectedFilterInfo get5DoorsObject(Context mContext) {
        String text = mContext.getString(R.string.fiveNoOfDoor);
        return new SelectedFilterInfo("5doors", text, "5");
    }

    /**
     * Offers 2, 4, 5, 7 and 8 seats; there are no 3- or 6-seat options.
     */
    public static List<SelectedFilterInfo> getSeatingCapacitySelectionData(Context mContext) {
        List<SelectedFilterInfo> seatingCapacityOptions = new ArrayList<>();

        CaseIncensitiveHashMap seatingCapacitySelectionMap = getSeatingCapacitySelectionMap(mContext);

        seatingCapacityOptions.add(seatingCapacitySelectionMap.get("2seater"));
        seatingCapacityOptions.add(seatingCapacitySelectionMap.get("4seater"));
        seatingCapacityOptions.add(seatingCapacitySelectionMap.get("5seater"));
        seatingCapacityOptions.add(seatingCapacitySelectionMap.get("7seater"));
        seatingCapacityOptions.add(seatingCapacitySelectionMap.get("8seater"));

        return seatingCapacityOptions;
    }

    /**
     * As with doors, map keys end in "seater" and each object's third argument is just the digit.
     */
    public static CaseIncensitiveHashMap getSeatingCapacitySelectionMap(Context mContext) {
        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();
        finalMap.put("2seater", get2SeaterObject(mContext));
        finalMap.put("4seater", get4SeaterObject(mContext));
        finalMap.put("5seater", get5SeaterObject(mContext));
        finalMap.put("7seater", get7SeaterObject(mContext));
        finalMap.put("8seater", get8SeaterObject(mContext));

        return finalMap;
    }

    public static SelectedFilterInfo get2SeaterObject(Context mContext) {
        String text = mContext.getString(R.string.twoSeater);
        return new SelectedFilterInfo("2seater", text, "2");
    }

    public static SelectedFilterInfo get4SeaterObject(Context mContext) {
        String text = mContext.getString(R.string.fourSeater);
        return new SelectedFilterInfo("4seater", text, "4");
    }

    public static SelectedFilterInfo get5SeaterObject(Context mContext) {
        String text = mContext.getString(R.string.fiveSeater);
        return new SelectedFilterInfo("5seater", text, "5");
    }

    public static SelectedFilterInfo get7SeaterObject(Context mContext) {
        String text = mContext.getString(R.string.sevenSeater);
        return new SelectedFilterInfo("7seater", text, "7");
    }

    public static SelectedFilterInfo get8SeaterObject(Context mContext) {
        String text = mContext.getString(R.string.eightSeater);
        return new SelectedFilterInfo("8seater", text, "8");
    }

    /**
     * Whether the slug should be left empty: only when requested and the value is "Any".
     */
    public static boolean settingSlugForFieldAny(boolean isMarketPlace, String value) {
        // Is false whenever isMarketPlace is false. Otherwise the value is trimmed and compared
        // ignoring case, so " ANY " and "any" both count. Calling trim() on a null value throws a
        // NullPointerException.
        return isMarketPlace && "Any".equalsIgnoreCase(value.trim());
    }

    public static List<SelectedFilterInfo> getRangeValues(Context mContext, int resId) {
        // resId must name a string-array resource; each array entry becomes one option, in the
        // array's order.
        String[] values = mContext.getResources().getStringArray(resId);
        List<SelectedFilterInfo> availableFilterOptions = new ArrayList<>();
        for (String value : values) {
            // slug keeps only the digits of the displayed value
            String numericValue = value.replaceAll("[^\\d]", "");
            // The first two arguments keep the full displayed text. For example, "50,000 km" gives
            // "50000" as the third argument. A decimal point is dropped as well, so "1.5" gives
            // "15", and an entry with no digits gets an empty third argument.
            availableFilterOptions.add(new SelectedFilterInfo(value, value, numericValue));
        }
        return availableFilterOptions;
    }



    /**
     * Keeps each array entry unchanged in all three arguments; no "Any" blanking.
     */
    public static List<SelectedFilterInfo> getFilterSelectionData(Context mContext, int resourcesId) {
        return getFilterSelectionData(mContext, resourcesId, false);
    }

    /**
     * Like getFilterSelectionDataWithEmptySlug, but the first argument becomes a running number
     * that starts at idStartingPoint.
     */
    public static List<SelectedFilterInfo> getFilterSelectionDataWithEmptySlugAndIncrementalId(Context mContext, int resourcesId, int idStartingPoint) {
        return getFilterSelectionData(mContext, resourcesId, true, idStartingPoint);
    }

    /**
     * Blanks the third argument for any entry that reads "Any", ignoring case and surrounding
     * spaces.
     */
    public static List<SelectedFilterInfo> getFilterSelectionDataWithEmptySlug(Context mContext, int resourcesId) {
        return getFilterSelectionData(mContext, resourcesId, true);
    }

    /**
     * Returns a raw List whose elements are SelectedFilterInfo. Each array entry is the first and
     * second argument, and the third is the entry too, unless settingSlugForFieldAny blanks it.
     */
    public static List getFilterSelectionData(Context mContext, int resourcesId, boolean isMarketPlace) {

        String[] values = mContext.getResources().getStringArray(resourcesId);

        List<SelectedFilterInfo> availableFilterOptions = new ArrayList<>();

        for (String value : values) {
            // For example, with isMarketPlace true, the array ["Any", "Toyota"] yields third
            // arguments "" and "Toyota"; with false, it yields "Any" and "Toyota".
            availableFilterOptions.add(new SelectedFilterInfo(value, value, (settingSlugForFieldAny(isMarketPlace, value)) ? "" : value));
        }

        return availableFilterOptions;
    }

    /**
     * Same as the three-argument overload, except the first argument is a counter rather than the
     * entry text.
     */
    public static List getFilterSelectionData(Context mContext, int resourcesId, boolean isMarketPlace, int idStartingPoint) {

        String[] values = mContext.getResources().getStringArray(resourcesId);

        List<SelectedFilterInfo> availableFilterOptions = new ArrayList<>();

        for (String value : values) {
            // idStartingPoint is a local copy, so the caller's value does not change. For example,
            // a start of 10 over three entries gives ids "10", "11" and "12".
            availableFilterOptions.add(new SelectedFilterInfo(String.valueOf(idStartingPoint++), value, (settingSlugForFieldAny(isMarketPlace, value)) ? "" : value));
        }

        return availableFilterOptions;
    }

    public static SelectedFilterInfo getImportedCarObject() {
        // settingSlugForFieldAny is false for "Imported", so all three arguments are the literal
        // "Imported". This label is not localized, unlike getAssemblyImportedObject.
        return new SelectedFilterInfo("Imported", "Imported", settingSlugForFieldAny(true, "Imported") ? "" : "Imported");
    }

    public static List<SelectedFilterInfo> getProfileTypeValues(Context mContext) {
        List<SelectedFilterInfo> availableFilterOptions = new ArrayList<>();

        // Fixed ids "1" and "2" pair with the third arguments "seller" and "buyer", and the labels
        // are localized.
        availableFilterOptions.add(new SelectedFilterInfo("1", mContext.getString(R.string.seller), "seller"));
        availableFilterOptions.add(new SelectedFilterInfo("2", mContext.getString(R.string.buyer), "buyer"));
        return availableFilterOptions;
    }


    /**
     * Builds 22 model categories in a fixed display order. Each is keyed by its constant, which
     * getModelCategoryMap relies on for lookups.
     */
    public static List<SelectedFilterInfo> getModelCategoryList(Context mContext) {
        List<SelectedFilterInfo> models = new ArrayList<>();

        models.add(new SelectedFilterInfo(FAMILY_CARS, mContext.getString(R.string.category_family_cars), FAMILY_CARS));
        models.add(new SelectedFilterInfo(BIG, mContext.getString(R.string.category_big), BIG));
        models.add(new SelectedFilterInfo(SMALL, mContext.getString(R.string.category_small), SMALL));
        models.add(new SelectedFilterInfo(OLD, mContext.getString(R.string.category_old), OLD));
        models.add(new SelectedFilterInfo(LOW_PRICED, mContext.getString(R.string.category_low_priced), LOW_PRICED));
        models.add(new SelectedFilterInfo(LOW_MILEAGE, mContext.getString(R.string.category_low_mileage), LOW_MILEAGE));
        models.add(new SelectedFilterInfo(JEEP, mContext.getString(R.string.category_jeep), JEEP));
        models.add(new SelectedFilterInfo(LUXURY, mContext.getString(R.string.category_luxury), LUXURY));
        models.add(new SelectedFilterInfo(CHEAP, mContext.getString(R.string.category_cheap), CHEAP));
        models.add(new SelectedFilterInfo(CARRY_DABA, mContext.getString(R.string.category_carry_daba), CARRY_DABA));
        models.add(new SelectedFilterInfo(SPORTS, mContext.getString(R.string.category_sports), SPORTS));
        models.add(new SelectedFilterInfo(MODIFIED, mContext.getString(R.string.category_modified), MODIFIED));
        models.add(new SelectedFilterInfo(DUPLICATE_BOOK, mContext.getString(R.string.category_duplicate_book), DUPLICATE_BOOK));
        models.add(new SelectedFilterInfo(EXOTIC, mContext.getString(R.string.category_exotic), EXOTIC));
        models.add(new SelectedFilterInfo(DUPLICATE_FILE, mContext.getString(R.string.category_duplicate_file), DUPLICATE_FILE));
        models.add(new SelectedFilterInfo(CUSTOM_AUCTION, mContext.getString(R.string.category_custom_auction), CUSTOM_AUCTION));
        models.add(new SelectedFilterInfo(DUPLICATE_NUMBER_PLATE, mContext.getString(R.string.category_duplicate_number_plate), DUPLICATE_NUMBER_PLATE));
        models.add(new SelectedFilterInfo(AMNESTY_SCHEME, mContext.getString(R.string.category_amnesty_scheme), AMNESTY_SCHEME));
        models.add(new SelectedFilterInfo(ARMY_AUCTION_JEEP, mContext.getString(R.string.category_army_auction_jeep), ARMY_AUCTION_JEEP));
        models.add(new SelectedFilterInfo(ELECTRIC, mContext.getString(R.string.category_electric), ELECTRIC));
        models.add(new SelectedFilterInfo(POLICE_AUCTION, mContext.getString(R.string.category_police_auction), POLICE_AUCTION));
        models.add(new SelectedFilterInfo(SUPERDARI, mContext.getString(R.string.category_superdari), SUPERDARI));

        return models;
    }

    /**
     * Returns options in the order of selectedValues. Any value with no matching category is
     * skipped, and a value given twice appears twice. A null selectedValues list throws when the
     * loop starts.
     */
    public static List<SelectedFilterInfo> getSelectedModelCategoryListObjects(Context mContext, List<String> selectedValues) {
        CaseIncensitiveHashMap modelMap = getModelCategoryMap(mContext);

        List<SelectedFilterInfo> data = new ArrayList<>();

        if (modelMap != null && !modelMap.isEmpty()) {
            for (String slug : selectedValues) {
                // The lookup goes through the map built from getModelCategoryList, so a slug
                // matches only if it equals one of the category constants under the map's key
                // rules.
                SelectedFilterInfo foundObject = modelMap.get(slug);
                if (foundObject != null) {
                    data.add(foundObject);
                }
            }
        }

        return data;
    }

    /**
     * Rebuilds the full category list on every call and keys each entry by its getSlug() value.
     */
    public static CaseIncensitiveHashMap getModelCategoryMap(Context mContext) {

        List<SelectedFilterInfo> rawData = getModelCategoryList(mContext);

        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();

        for (SelectedFilterInfo selectedFilterInfo : rawData) {
            finalMap.put(selectedFilterInfo.getSlug(), selectedFilterInfo);
        }
        return finalMap;
    }

    /**
     * Reads the dynamic tag list from remote config as JSON. It never returns null: a missing
     * value leaves the list empty, a null Gson result is replaced with an empty list, and any
     * exception during parsing or fill-in also gives an empty list.
     */
    public static List<SelectedFilterInfo> getDynamicTagsSelectionData(Context mContext) {
        List<SelectedFilterInfo> selectedFilterInfoList = new ArrayList<>();

        try {
            // The remote config key comes from the RCValues constant's toString().
            final String dynamicTagsData = RemoteConfigHelper.getString(RCValues.autostore_search_dynamic_tags.toString());
            if (!ValueVerificationHelper.isValueMissing(dynamicTagsData)) {
                // remote config uses "url_slug" while SelectedFilterInfo expects "slug"
                String correctedJson = dynamicTagsData.replace("url_slug", "slug");
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // SelectedFilterInfo elements instead of generic maps.
                selectedFilterInfoList = new Gson().fromJson(correctedJson, new TypeToken<List<SelectedFilterInfo>>() {
                }.getType());
                // Gson can return null, for example when the JSON text is the literal null.
                if (selectedFilterInfoList == null){
                    selectedFilterInfoList = new ArrayList<>();
                } else {
                    for (SelectedFilterInfo selectedFilterInfo : selectedFilterInfoList) {
                        // An entry with no id or name falls back to its slug. For example,
                        // {"url_slug":"x"} becomes an entry whose id, name and slug are all "x".
                        if (ValueVerificationHelper.isValueMissing(selectedFilterInfo.getId())) {
                            selectedFilterInfo.setId(selectedFilterInfo.getSlug());
                        }
                        if (ValueVerificationHelper.isValueMissing(selectedFilterInfo.getName())) {
                            selectedFilterInfo.setName(selectedFilterInfo.getSlug());
                        }
                    }
                }
            }
        }catch (Exception e){
            // A malformed JSON string, or a null element in the array that fails in the loop, ends
            // up here. The whole list is then discarded rather than returning a partial result.
            DebugHelper.printException(e);
            selectedFilterInfoList = new ArrayList<>();
        }

        return selectedFilterInfoList;
    }

    /**
     * Fetches and parses the remote config again on every call. Entries are keyed by slug, so a
     * lookup by a tag's slug returns its SelectedFilterInfo.
     */
    public static CaseIncensitiveHashMap getDynamicTagsMap(Context mContext) {

        List<SelectedFilterInfo> rawData = getDynamicTagsSelectionData(mContext);

        CaseIncensitiveHashMap finalMap = new CaseIncensitiveHashMap();

        for (SelectedFilterInfo selectedFilterInfo : rawData) {
            finalMap.put(selectedFilterInfo.getSlug(), selectedFilterInfo);
        }
        return finalMap;
    }
}
