/*
 * Static helpers shared by ad search, listing, chat and sell screens. Filter choices are built as
 * MultiSelectedDTO items that pair a SelectedFilterInfo with a drawable: either a round color
 * swatch made by getDrawableFromColor or an icon loaded by getDrawableFromResource. Body-type
 * titles come from static slug maps that are rebuilt from string resources on every lookup. Ad
 * rows, chat headers and price views are filled by dispatching on the ad's klass string to car,
 * bike or accessory renderers. Edit support writes ad fields and picture URLs into Session and
 * hands sell form DTOs to EditAdDbHelper, while the remaining methods classify ads and choose
 * certification badges, offer hints and contact button label suffixes. The static fields
 * resoucresMap, carBodyTypemap and bikeBodyTypeMap are overwritten by each builder call, so they
 * hold only the latest result.
 */
package com.melvazo.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.Session;
import com.melvazo.core.data.PwItem;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringArrayUtils;
import com.melvazo.dataholder.AdsSeenDataHolder;
import com.melvazo.db.EditAdDbHelper;
import com.melvazo.dto.AccessoryAdListing;
import com.melvazo.dto.AdResult;
import com.melvazo.dto.BikeAdListing;
import com.melvazo.dto.CarAdListing;
import com.melvazo.dto.MyAdsSearchResult;
import com.melvazo.dto.Picture;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.dto.UsedBikeSearchRecord;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.UsedVehicleSearchRecord;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.libs.CaseIncensitiveHashMap;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormBikeDTO;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.sell.dto.SellFormPartsDTO;
import com.melvazo.userconversation.viewholders.ChatHeaderViewHolder;
import com.melvazo.viewholder.SearchResultsViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Ad-type branches in this class compare the klass or type string against the literals UsedCar,
 * UsedBike and AdListing with equals, so those spellings must match exactly. Any other value falls
 * to the default of each method: null, false or no change.
 */
public final class SearchActivitiesUtil {

    /**
     * Serves as name, title and slug of the last color option, which shows a resource icon instead
     * of a swatch.
     */
    public static final String UNLISTED = "Unlisted";
    /**
     * Corner radius passed to GradientDrawable.setCornerRadius for color swatches; that method
     * takes the value in pixels.
     */
    public static final int RADIUS = 10;
    /**
     * Color constants come in pairs. One holds a hex code for Color.parseColor, and the other
     * holds the text used as the option's name, title and slug. Most pairs put the hex code under
     * the bare name and the text under the 1-suffixed name.
     */
    public static final String RED = "#cd1615";
    public static final String RED1 = "Red";
    public static final String YELLOW = "#ffcd1f";
    public static final String YELLOW1 = "Yellow";
    public static final String PURPLE = "#57105c";
    public static final String PURPLE1 = "Purple";



    public static final String BRONZE = "#965a13";
    public static final String BRONZE1 = "Bronze";

    public static final String TURQUOISE = "#22eee3";
    public static final String TURQUOISE1 = "Turquoise";

    public static final String ORANGE = "#fe4f09";
    public static final String ORANGE1 = "Orange";

    public static final String PINK = "#da55ad";
    public static final String PINK1 = "Pink";

    public static final String INDIGO = "#3a125e";
    public static final String INDIGO1 = "Indigo";

    public static final String MAGNETA = "#65183a";
    public static final String MAGNETA1 = "Magneta";


    /**
     * This pair and the BROWN, BEIGE and GOLD pairs break the usual pattern. BURGUNDYY, BEIGGE and
     * GOLDEN hold hex codes, while BURGUNDY, BEIGE and GOLD hold the text. BROWN is the hex code
     * and BROWN1 the text. BLACK has only text, because Color.BLACK supplies its value.
     */
    public static final String BURGUNDYY = "#6c1c1f";
    public static final String BURGUNDY = "Burgundy";


    public static final String BROWN1 = "Brown";
    public static final String BROWN = "#966938";

    /**
     * Shared list reassigned by getColorsList, getCarBodyTypeList and getBikeBodyTypeList. Each
     * call builds and returns a fresh ArrayList, so a list already handed out is not changed by
     * the next call, but the field keeps only the latest one.
     */
    public static List resoucresMap;
    public static final String BEIGE = "Beige";
    public static final String BEIGGE = "#f5f5dc";

    public static final String SILVER = "#c0c0c0";
    public static final String SILVER1 = "Silver";

    public static final String WHITE1 = "White";
    public static final String WHITE = "#ffffff";

    public static final String BLACK = "Black";
    public static final String BLUE = "#000053";
    public static final String BLUE1 = "Blue";
    public static final String GREEN = "#0b780b";
    public static final String GREEN1 = "Green";
    public static final String GREY = "#888888";

    public static final String GREY1 = "Grey";
    public static final String GOLD = "Gold";

    public static final String GOLDEN = "#e9c766";
    public static final String MAROON = "#890000";
    public static final String MAROON1 = "Maroon";

    /**
     * Slugs are the keys of carBodyTypemap and bikeBodyTypeMap and also become each option's slug,
     * so lookups through getCarBodyType and getBikeBodyType take these strings.
     */
    public static final String OFF_ROAD_VEHICLES_SLUG = "off-road-vehicles";
    public static final String MINI_VEHICLES_SLUG = "mini-vehicles";

    public static final String ATV_SLUG = "atv";


    public static final String HATCHBACK_SLUG = "hatchback";
    public static final String SEDAN_SLUG = "sedan";
    public static final String TRAIL_SLUG = "trail";
    public static final String TOURER_SLUG = "tourer";
    public static final String SCOOTER_SLUG = "scooter";
    public static final String CRUISER_SLUG = "cruiser";
    public static final String STANDARD_SLUG = "standard";
    /**
     * Bike off-road slug, distinct from the car slug off-road-vehicles. Both entries take their
     * title from the same off_road string resource.
     */
    public static final String OFF_ROAD_BIKE_SLUG = "off-road";
    public static final String SPORTSBIKE_SLUG = "sportsbike";
    public static final String OTHERS_SLUG = "others";
    public static final String SUV_SLUG = "suv";

    public static final String CROSSOVER_SLUG = "crossover";
    public static final String MPV_SLUG = "mpv";
    public static final String COMPACT_HATCHBACK_SLUG = "compact-hatchback";
    public static final String COMPACT_SEDAN_SLUG = "compact-sedan";
    public static final String COMPACT_SUV_SLUG =  "compact-suv";
    public static final String HIGH_ROOF_SLUG = "high-roof";
    public static final String STATION_WAGON_SLUG = "station-wagon";
    public static final String VAN_SLUG = "van";
    public static final String SINGLE_CABIN_SLUG = "single-cabin";
    public static final String DOUBLE_CABIN_SLUG = "double-cabin";
    public static final String MICRO_VAN_SLUG = "micro-van";
    public static final String PICKUP_SLUG = "pickup";
    public static final String TRUCK_SLUG = "truck";
    public static final String MINI_VAN_SLUG = "mini-van";
    public static final String SUBCOMPACT_HATCH_SLUG = "subcompact-hatch";
    public static final String WAGON_SLUG = "wagon";
    public static final String CONVERTIBLE_SLUG = "convertible";
    public static final String COUPE_SLUG = "coupe";

    public static final String CROSSOVER_LABEL = "Crossover";
    public static final String MINI_VAN_LABEL = "Mini Van";
    public static final String DOUBLE_CABIN_LABEL = "Double Cabin";
    public static final String STATION_WAGON_LABEL = "Station Wagon";
    public static final String COMPACT_SEDAN_LABEL = "Compact Sedan";
    public static final String COMPACT_SUV_LABEL =  "Compact SUV";
    public static final String COMPACT_HATCHBACK_LABEL = "Compact Hatchback";
    public static final String HIGH_ROOF_LABEL = "High Roof";
    public static final String PICKUP_LABEL = "Pickup";
    public static final String SINGLE_CABIN_LABEL = "Single Cabin";
    public static final String TRUCK_LABEL = "Truck";
    public static final String SUBCOMPACT_HATCH_LABEL = "Subcompact Hatchback";
    /**
     * The leading space lets the text follow a number directly. getLacsPostFix returns it, and
     * setCarSearchResultPriceLable shows it in the separate label view next to a converted price.
     */
    public static final String LACS = " lacs";

    /**
     * Each map is replaced with a new instance on every lookup through getCarBodyType or
     * getBikeBodyType. Its titles therefore come from the context passed to the latest build.
     */
    public static CaseIncensitiveHashMap carBodyTypemap;
    public static CaseIncensitiveHashMap bikeBodyTypeMap;



    /**
     * The private constructor means no instance can be created from outside; every member is
     * static.
     */
    private SearchActivitiesUtil() {
    }

    /**
     * Writes the Session keys the edit flow reads for this ad: slug, class string, phone, an
     * editing flag set to true, and the ad and listing ids. The ids go through String.valueOf, so
     * they are stored as text, not numbers.
     */
    public static void setEditAdCommonKeys(AdResult adObject) {
        Session.put("url_slug", adObject.getUrlSlug());
        Session.put("EDITING_AD_TYPE", adObject.getKlass());
        Session.put("SELL_PHONE1", adObject.getPhone());
        Session.put("editing_ad", true);
        Session.put("editing_ad_id", String.valueOf(adObject.getAdId()));
        Session.put("editing_ad_listing_id", String.valueOf(adObject.getAdListingId()));
    }

    /**
     * Argument order is name, title, slug; every filter option in this class is built through this
     * one call.
     */
    public static SelectedFilterInfo getAdInfoObj(String name, String title,String slug) {
        return new SelectedFilterInfo(name, title,slug);
    }

    /**
     * Builds the color filter choices in display order: 20 swatches followed by Unlisted, each
     * unselected. Name, title and slug all use the same English label. Black passes Color.BLACK
     * directly because no hex constant exists for it.
     */
    public static List<MultiSelectedDTO> getColorsList(Context context) {
        resoucresMap = new ArrayList<MultiSelectedDTO>();
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(WHITE1, WHITE1,WHITE1),
                getDrawableFromColor(context, Color.parseColor(WHITE)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(SILVER1, SILVER1,SILVER1),
                getDrawableFromColor(context, Color.parseColor(SILVER)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(BLACK, BLACK,BLACK),
                getDrawableFromColor(context, Color.BLACK), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(GREY1, GREY1,GREY1),
                getDrawableFromColor(context, Color.parseColor(GREY)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(BLUE1, BLUE1,BLUE1),
                getDrawableFromColor(context, Color.parseColor(BLUE)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(GREEN1, GREEN1,GREEN1),
                getDrawableFromColor(context, Color.parseColor(GREEN)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(RED1, RED1,RED1),
                getDrawableFromColor(context, Color.parseColor(RED)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(GOLD, GOLD,GOLD),
                getDrawableFromColor(context, Color.parseColor(GOLDEN)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(MAROON1, MAROON1,MAROON1),
                getDrawableFromColor(context, Color.parseColor(MAROON)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(BEIGE, BEIGE,BEIGE),
                getDrawableFromColor(context, Color.parseColor(BEIGGE)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(PINK1, PINK1,PINK1),
                getDrawableFromColor(context, Color.parseColor(PINK)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(BROWN1, BROWN1,BROWN1),
                getDrawableFromColor(context, Color.parseColor(BROWN)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(BURGUNDY, BURGUNDY,BURGUNDY),
                getDrawableFromColor(context, Color.parseColor(BURGUNDYY)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(YELLOW1, YELLOW1,YELLOW1),
                getDrawableFromColor(context, Color.parseColor(YELLOW)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(BRONZE1, BRONZE1,BRONZE1),
                getDrawableFromColor(context, Color.parseColor(BRONZE)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(PURPLE1, PURPLE1,PURPLE1),
                getDrawableFromColor(context, Color.parseColor(PURPLE)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(TURQUOISE1, TURQUOISE1,TURQUOISE1),
                getDrawableFromColor(context, Color.parseColor(TURQUOISE)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(ORANGE1, ORANGE1,ORANGE1),
                getDrawableFromColor(context, Color.parseColor(ORANGE)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(INDIGO1, INDIGO1,INDIGO1),
                getDrawableFromColor(context, Color.parseColor(INDIGO)), false));
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(MAGNETA1, MAGNETA1,MAGNETA1),
                getDrawableFromColor(context, Color.parseColor(MAGNETA)), false));

        // The Unlisted choice has no color value, so it uses the ic_other resource icon.
        resoucresMap.add(new MultiSelectedDTO(getAdInfoObj(UNLISTED, UNLISTED,UNLISTED),
                getDrawableFromResource(context,R.drawable.ic_other), false));

        return resoucresMap;
    }

    /**
     * Rebuilds carBodyTypemap through createHashMap before each lookup, so titles follow the
     * current context's resources. The parameter named titles is the slug key. getCarBodyTypeList
     * calls this once per option, which rebuilds the map 23 times per list.
     */
    public static SelectedFilterInfo getCarBodyType(Context context, String titles) {
        createHashMap(context);
        return carBodyTypemap.get(titles);
    }

    /**
     * Maps each car slug to a SelectedFilterInfo. Its name is a fixed English label, its title a
     * localized string resource, and its slug the key itself. The map must be built before
     * carBodyTypemap is read, which getCarBodyType ensures.
     */
    public static void createHashMap(Context context) {
        carBodyTypemap = new CaseIncensitiveHashMap();
        carBodyTypemap.put(HATCHBACK_SLUG, SearchActivitiesUtil.getAdInfoObj("Hatchback",context.getString(R.string.hatchback),HATCHBACK_SLUG));
        carBodyTypemap.put(SEDAN_SLUG, SearchActivitiesUtil.getAdInfoObj("Sedan",context.getString(R.string.sedan),SEDAN_SLUG));
        carBodyTypemap.put(SUV_SLUG, SearchActivitiesUtil.getAdInfoObj("SUV",context.getString(R.string.suv),SUV_SLUG));
        carBodyTypemap.put(WAGON_SLUG, SearchActivitiesUtil.getAdInfoObj("Wagon",context.getString(R.string.wagon),WAGON_SLUG));
        carBodyTypemap.put(CONVERTIBLE_SLUG, SearchActivitiesUtil.getAdInfoObj("Convertible",context.getString(R.string.convertible),CONVERTIBLE_SLUG));
        carBodyTypemap.put(COUPE_SLUG, SearchActivitiesUtil.getAdInfoObj("Coupe",context.getString(R.string.coupe),COUPE_SLUG));
        carBodyTypemap.put(VAN_SLUG, SearchActivitiesUtil.getAdInfoObj("Van",context.getString(R.string.van),VAN_SLUG));
        carBodyTypemap.put(MICRO_VAN_SLUG, SearchActivitiesUtil.getAdInfoObj("micro-van",context.getString(R.string.micro_van),MICRO_VAN_SLUG));
        carBodyTypemap.put(MPV_SLUG, SearchActivitiesUtil.getAdInfoObj("MPV",context.getString(R.string.mpv),MPV_SLUG));
        carBodyTypemap.put(OFF_ROAD_VEHICLES_SLUG, SearchActivitiesUtil.getAdInfoObj("Off-Road Vehicles",context.getString(R.string.off_road),OFF_ROAD_VEHICLES_SLUG));
        carBodyTypemap.put(MINI_VEHICLES_SLUG, SearchActivitiesUtil.getAdInfoObj("Mini Vehicles",context.getString(R.string.mini_vehicles),MINI_VEHICLES_SLUG));

        carBodyTypemap.put(CROSSOVER_SLUG, SearchActivitiesUtil.getAdInfoObj("Crossover",context.getString(R.string.crossover_vehicles),CROSSOVER_SLUG));
        carBodyTypemap.put(MINI_VAN_SLUG, SearchActivitiesUtil.getAdInfoObj("Mini Van",context.getString(R.string.mini_van_vehicles),MINI_VAN_SLUG));

        carBodyTypemap.put(DOUBLE_CABIN_SLUG, SearchActivitiesUtil.getAdInfoObj("Double Cabin",context.getString(R.string.double_cabin_vehicles),DOUBLE_CABIN_SLUG));
        carBodyTypemap.put(COMPACT_SEDAN_SLUG, SearchActivitiesUtil.getAdInfoObj("Compact Sedan",context.getString(R.string.compact_sedan_vehicles),COMPACT_SEDAN_SLUG));
        carBodyTypemap.put(PICKUP_SLUG, SearchActivitiesUtil.getAdInfoObj("Pickup",context.getString(R.string.pickup_vehicles),PICKUP_SLUG));
        carBodyTypemap.put(STATION_WAGON_SLUG, SearchActivitiesUtil.getAdInfoObj("Station Wagon",context.getString(R.string.station_wagon_vehicles),STATION_WAGON_SLUG));

        carBodyTypemap.put(COMPACT_SUV_SLUG, SearchActivitiesUtil.getAdInfoObj("Compact SUV",context.getString(R.string.compact_suv_vehicles),COMPACT_SUV_SLUG));
        carBodyTypemap.put(HIGH_ROOF_SLUG, SearchActivitiesUtil.getAdInfoObj("High Roof",context.getString(R.string.high_roof_vehicles),HIGH_ROOF_SLUG));
        carBodyTypemap.put(SINGLE_CABIN_SLUG, SearchActivitiesUtil.getAdInfoObj("Single Cabin",context.getString(R.string.single_cabin_vehicles),SINGLE_CABIN_SLUG));
        carBodyTypemap.put(TRUCK_SLUG, SearchActivitiesUtil.getAdInfoObj("Truck",context.getString(R.string.truck_vehicles),TRUCK_SLUG));


        carBodyTypemap.put(SUBCOMPACT_HATCH_SLUG, SearchActivitiesUtil.getAdInfoObj("Subcompact Hatchback",context.getString(R.string.subcompact_hatch_vehicles),SUBCOMPACT_HATCH_SLUG));
        carBodyTypemap.put(COMPACT_HATCHBACK_SLUG, SearchActivitiesUtil.getAdInfoObj("Compact Hatchback",context.getString(R.string.compact_hatchback_vehicles),COMPACT_HATCHBACK_SLUG));

    }

    /**
     * The order of the adds fixes the on-screen order. Several entries share icons: compact sedan
     * uses the sedan icon, compact SUV the SUV icon, both hatchback variants the hatchback icon,
     * and wagon and station wagon the station wagon icon.
     */
    public static List<MultiSelectedDTO> getCarBodyTypeList(Context context) {
        resoucresMap = new ArrayList<MultiSelectedDTO>();
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, CONVERTIBLE_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_convertible), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, COUPE_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_coupe), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, HATCHBACK_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_hatchback), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, MICRO_VAN_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_micro_van), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, SUV_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_suv), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, MPV_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_mpv), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, OFF_ROAD_VEHICLES_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_off_roadvehicle), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, SEDAN_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_sedan), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, WAGON_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_station_wagon), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, VAN_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_van), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, MINI_VEHICLES_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_minivehicles), false));


        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, CROSSOVER_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_crossover), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, MINI_VAN_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_mini_van), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, DOUBLE_CABIN_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_double_cabin), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, COMPACT_SEDAN_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_sedan), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, PICKUP_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_pickup), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, STATION_WAGON_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_station_wagon), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, COMPACT_SUV_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_suv), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, HIGH_ROOF_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_high_roof), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, SINGLE_CABIN_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_single_cabin), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, TRUCK_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_truck), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, SUBCOMPACT_HATCH_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_hatchback), false));
        resoucresMap.add(new MultiSelectedDTO(SearchActivitiesUtil.getCarBodyType(context, COMPACT_HATCHBACK_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_hatchback), false));


        return resoucresMap;
    }

    /**
     * Bike equivalent with nine options, each titled from bikeBodyTypeMap, which getBikeBodyType
     * rebuilds on every call.
     */
    public static List<MultiSelectedDTO> getBikeBodyTypeList(Context context) {
        resoucresMap = new ArrayList<>();
        resoucresMap.add(new MultiSelectedDTO(getBikeBodyType(context, ATV_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_atv), false));
        resoucresMap.add(new MultiSelectedDTO(getBikeBodyType(context, CRUISER_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_cruiser), false));
        resoucresMap.add(new MultiSelectedDTO(getBikeBodyType(context, OFF_ROAD_BIKE_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_offroad), false));
        resoucresMap.add(new MultiSelectedDTO(getBikeBodyType(context, OTHERS_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_other), false));
        resoucresMap.add(new MultiSelectedDTO(getBikeBodyType(context, SCOOTER_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_scooter), false));
        resoucresMap.add(new MultiSelectedDTO(getBikeBodyType(context, SPORTSBIKE_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_sports), false));
        resoucresMap.add(new MultiSelectedDTO(getBikeBodyType(context, STANDARD_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_standard), false));
        resoucresMap.add(new MultiSelectedDTO(getBikeBodyType(context, TOURER_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_tourer), false));
        resoucresMap.add(new MultiSelectedDTO(getBikeBodyType(context, TRAIL_SLUG),
                getDrawableFromResource(context, R.drawable.ic_bodytype_trail), false));

        return resoucresMap;
    }

    /**
     * Rebuilds bikeBodyTypeMap through createBikeBodyTypeList before each lookup, so the list
     * builder rebuilds it nine times.
     */
    public static SelectedFilterInfo getBikeBodyType(Context context, String titles) {
        createBikeBodyTypeList(context);
        return bikeBodyTypeMap.get(titles);
    }

    /**
     * Names here are lower-case slugs, except ATV, which is upper case; titles come from string
     * resources.
     */
    public static void createBikeBodyTypeList(Context context) {
        bikeBodyTypeMap = new CaseIncensitiveHashMap();
        bikeBodyTypeMap.put(STANDARD_SLUG, SearchActivitiesUtil.getAdInfoObj("standard",context.getString(R.string.standard),STANDARD_SLUG));
        bikeBodyTypeMap.put(TRAIL_SLUG, SearchActivitiesUtil.getAdInfoObj("trail",context.getString(R.string.trail),TRAIL_SLUG));
        bikeBodyTypeMap.put(TOURER_SLUG, SearchActivitiesUtil.getAdInfoObj("tourer",context.getString(R.string.tourer),TOURER_SLUG));
        bikeBodyTypeMap.put(SPORTSBIKE_SLUG, SearchActivitiesUtil.getAdInfoObj("sportsbike",context.getString(R.string.sportsbike),SPORTSBIKE_SLUG));
        bikeBodyTypeMap.put(SCOOTER_SLUG, SearchActivitiesUtil.getAdInfoObj("scooter",context.getString(R.string.scooter),SCOOTER_SLUG));
        bikeBodyTypeMap.put(CRUISER_SLUG, SearchActivitiesUtil.getAdInfoObj("cruiser",context.getString(R.string.cruiser),CRUISER_SLUG));
        bikeBodyTypeMap.put(OTHERS_SLUG, SearchActivitiesUtil.getAdInfoObj("others",context.getString(R.string.others),OTHERS_SLUG));
        bikeBodyTypeMap.put(OFF_ROAD_BIKE_SLUG, SearchActivitiesUtil.getAdInfoObj("off-road",context.getString(R.string.off_road),OFF_ROAD_BIKE_SLUG));
        bikeBodyTypeMap.put(ATV_SLUG, SearchActivitiesUtil.getAdInfoObj("ATV",context.getString(R.string.atv),ATV_SLUG));
    }

    /**
     * AppCompatResources also resolves vector drawables on older platform versions, unlike a plain
     * resources lookup.
     */
    public static Drawable getDrawableFromResource(Context context, int resource) {
        return AppCompatResources.getDrawable(context, resource);
    }

    /**
     * Returns null for color 0, which is the fully transparent ColorInt. Colors parsed from
     * six-digit hex codes such as #ffffff carry an opaque alpha byte and are never 0. Color.BLACK
     * is 0xFF000000, so every swatch in getColorsList gets a shape.
     */
    public static Drawable getDrawableFromColor(Context context, int color) {
        if (color == 0) {
            return null;
        }
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(RADIUS);
        // The one-pixel grey outline gives light swatches such as White and Beige a visible edge.
        shape.setStroke(1, Color.GRAY);
        shape.setShape(GradientDrawable.OVAL);
        // getDimension returns pixels as a float, and the cast drops the fraction. The same value
        // is used for width and height, so the oval is a circle.
        int dien = (int) context.getResources().getDimension(R.dimen.fifty_dp_height);
        shape.setSize(dien, dien);

        return shape;
    }

    /**
     * All three extractors read the same SELECTED_ITEM extra and cast it. The caller must know
     * which type the launching screen stored there; a different type throws ClassCastException.
     */
    public static SelectedGenerationInfo extractSelectedGenerationInfo(Intent data) {
        return (SelectedGenerationInfo) data.getSerializableExtra("SELECTED_ITEM");
    }

    public static SelectedFilterInfo extractSelectedFilterInfo(Intent data) {
        return (SelectedFilterInfo) data.getSerializableExtra("SELECTED_ITEM");
    }

    /**
     * Logs the intent through DebugHelper before extracting; the extraction itself matches the
     * other two extractors.
     */
    public static AdInformation extractAdInformationForSearch(Intent data) {
        DebugHelper.printData("This is extractAdInformationForSearch");
        DebugHelper.printObjectAsJson(data);
        DebugHelper.printData("adad");
        return (AdInformation) data.getSerializableExtra("SELECTED_ITEM");
    }

    /**
     * Fills 20 numbered Session slot pairs for the edit screen. edit_ad_pic_key_no_N holds a
     * picture URL, and edit_ad_pic_key_id_noN (with no underscore before N) holds the picture id
     * as text.
     */
    public static void preSetImagesKeyForAdPost(Context con, AdResult adObj) {
        int pictureCounter = 1;
        for (int i = 1; i <= 20; i++, i++) {
            Session.put("edit_ad_pic_key_no_" + i, "blank_string_key");
            Session.put("edit_ad_pic_key_id_no" + i, "blank_string_key");

        }

        // Pictures are written from slot 1 onward in list order, overwriting whatever the loop
        // above left. With three pictures, slots 1 to 3 receive them.
        for (Picture pic : adObj.getPictures()) {
            Session.put("edit_ad_pic_key_no_" + pictureCounter, getPicture(con, pic));
            Session.put("edit_ad_pic_key_id_no" + pictureCounter, pic.getId() + "");
            pictureCounter = pictureCounter + 1;
        }

        // Sets the remaining slots up to 20 to blank_string_key; with three pictures this covers
        // slots 4 to 20. With more than 20 pictures, the loop above writes past slot 20 and this
        // loop does not run.
        for (int i = pictureCounter; i <= 20; i++) {
            Session.put("edit_ad_pic_key_no_" + i, "blank_string_key");
            Session.put("edit_ad_pic_key_id_no" + i, "blank_string_key");
        }

        // The featured flag is stored as a boolean beside the picture slots.
        Session.put("FEATURE_THIS_AD", adObj.isFeatured());
    }

    /**
     * Picks the URL by connection: when NetworkUtils.isConnectedMobile returns false, the original
     * image URL is returned; otherwise the medium one.
     */
    public static String getPicture(Context ctx, Picture pic) {

        if (!NetworkUtils.isConnectedMobile(ctx)) {
            return pic.getOriginal();
        }
        return pic.getMedium();
    }

    /**
     * A statusCode of 0 hides the first view and shows the second; any other value, including
     * negatives, does the reverse. GONE also removes the view from layout, unlike INVISIBLE.
     */
    public static void showOrHideContent(View shown, View hidden, int statusCode) {

        if (statusCode == 0) {
            shown.setVisibility(View.GONE);
            hidden.setVisibility(View.VISIBLE);
        } else {
            shown.setVisibility(View.VISIBLE);
            hidden.setVisibility(View.GONE);
        }
    }


    /**
     * Valid colors come from the exterior color list, and contains uses equals, so the match is
     * case-sensitive. A listed color sets bodyColor and clears the unlisted field. Any other
     * value, including null, goes only to the unlisted field and leaves bodyColor as it was.
     */
    public static void setBodyColorKeys(String bodyColor, SellFormCarDTO sellDTO) {
        String[] validColors = StringArrayUtils.CarAttributeDialogArrays.getExteriorColorList();
        if (Arrays.asList(validColors).contains(bodyColor)) {
            sellDTO.setBodyColor(bodyColor);
            sellDTO.setUnListedBodyColor("");
        } else {
            sellDTO.setUnListedBodyColor(bodyColor);
        }
    }

    /**
     * Accessory rows reuse the vehicle row views: the year view shows the category, and the
     * mileage and engine views both show the subcategory. hideFirstAttrbInDetail then hides the
     * engine view and its dot, so the subcategory appears once.
     */
    public static void renderAccessoryAdUnit(AdResult adObj, SearchResultsViewHolder holder) {
        UsedAccessorySearchResult accessoryObj = (UsedAccessorySearchResult) adObj;
        holder.getTxtViewTitle().setText(accessoryObj.getTitle());
        holder.getTxtViewCity().setText(accessoryObj.getCityName());
        holder.getTvYear().setText(accessoryObj.getCategory());
        holder.getTxtViewMileage().setText(accessoryObj.getSubcategory());
        holder.getTxtViewEngineType().setText(accessoryObj.getSubcategory());
        hideFirstAttrbInDetail(holder);
    }

    /**
     * Chat headers show only the title; the cast throws if adObj is not an accessory result.
     */
    public static void renderAccessoryAdUnit(AdResult adObj, ChatHeaderViewHolder holder) {
        UsedAccessorySearchResult accessoryObj = (UsedAccessorySearchResult) adObj;
        holder.getTxtViewTitle().setText(accessoryObj.getTitle());
    }

    /**
     * Hides the engine-type text and the dot in front of it, leaving the other attribute views as
     * they are.
     */
    public static void hideFirstAttrbInDetail(SearchResultsViewHolder holder) {
        holder.getTxtViewEngineType().setVisibility(View.GONE);
        holder.getImgFirstDot().setVisibility(View.GONE);
    }

    public static void renderBikeAdUnit(AdResult adObj, ChatHeaderViewHolder holder) {
        UsedBikeSearchRecord bikeObj = (UsedBikeSearchRecord) adObj;
        holder.getTxtViewTitle().setText(bikeObj.getTitle());
    }

    /**
     * The year is read through a cast to UsedVehicleSearchRecord, so the ad must be both that type
     * and a bike record. All attribute views stay visible.
     */
    public static void renderBikeAdUnit(AdResult adObj, SearchResultsViewHolder holder) {
        UsedBikeSearchRecord bikeObj = (UsedBikeSearchRecord) adObj;
        holder.getTxtViewTitle().setText(bikeObj.getTitle());
        holder.getTvYear().setText(((UsedVehicleSearchRecord) adObj).getModelYear());
        holder.getTxtViewCity().setText(bikeObj.getCityName());
        holder.getTxtViewMileage().setText(bikeObj.getMileage());
        holder.getTxtViewEngineType().setText(bikeObj.getEngineType());
    }

    /**
     * Mirrors the bike renderer field for field, with the same double cast for the model year.
     */
    public static void renderCarAdUnit(AdResult adObj, SearchResultsViewHolder holder) {
        UsedCarSearchRecord carObj = (UsedCarSearchRecord) adObj;
        holder.getTxtViewTitle().setText(carObj.getTitle());
        holder.getTvYear().setText(((UsedVehicleSearchRecord) adObj).getModelYear());
        holder.getTxtViewCity().setText(carObj.getCityName());
        holder.getTxtViewMileage().setText(carObj.getMileage());
        holder.getTxtViewEngineType().setText(carObj.getEngineType());
    }

    /**
     * Chat header variant; it sets only the title after the cast.
     */
    public static void renderCarAdUnit(AdResult adObj, ChatHeaderViewHolder holder) {
        UsedCarSearchRecord carObj = (UsedCarSearchRecord) adObj;
        holder.getTxtViewTitle().setText(carObj.getTitle());

    }

    /**
     * Bike and accessory prices skip lacs conversion. The value goes through
     * DetailActivitiesUtils.getPriceLabel, and the separate unit label is always hidden.
     */
    public static void setBikeAndAccessorySearchResultPriceLable(TextView priceValue, TextView priceLabel, String price) {

        priceValue.setText(DetailActivitiesUtils.getPriceLabel(price));
        priceLabel.setVisibility(View.GONE);
    }

    /**
     * Strips every character except digits and dots to decide whether the price is numeric. For
     * PKR 25 lacs this leaves 25, so conversion runs. A price with no digits or dots is shown as
     * it is, with the label hidden.
     */
    public static void setCarSearchResultPriceLable(TextView priceValue, TextView priceLabel, String price) {
        if (!price.replaceAll("[^\\d.]", "").isEmpty()) {
            String finalValue = DetailActivitiesUtils.convertToLacs(price);
            // If the converted value will not parse, the price is shown as it is and the lacs
            // label is hidden.
            try {
                float parsedValue = Float.valueOf(finalValue);
                priceValue.setText(StringArrayUtils.getFormattedNumber(parsedValue));
            } catch (NumberFormatException e) {
                DebugHelper.printException(e);
                priceValue.setText(price);
                priceLabel.setVisibility(View.GONE);
                return;
            }
            // The label is shown only after a successful parse, so it never appears next to an
            // unconverted value.
            priceLabel.setVisibility(View.VISIBLE);
            priceLabel.setText(getLacsPostFix());

        } else {
            priceValue.setText(price);
            priceLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps a my-ads result in the record type for its klass. Any other klass returns null, so
     * callers must handle null, and a null klass throws on equals.
     */
    public static AdResult convertMyAdToParticularAd(MyAdsSearchResult seedObj) {

        if (seedObj.getKlass().equals("UsedCar")) {
            return new UsedCarSearchRecord(seedObj);
        }
        if (seedObj.getKlass().equals("UsedBike")) {
            return new UsedBikeSearchRecord(seedObj);
        }
        if (seedObj.getKlass().equals("AdListing")) {
            return new UsedAccessorySearchResult(seedObj);
        }
        return null;
    }


    /**
     * Same dispatch, keyed on getType instead of getKlass.
     */
    public static AdResult convertMyAdToParticularAd(AdResultThinVersionDTO seedObj) {

        if (seedObj.getType().equals("UsedCar")) {
            return new UsedCarSearchRecord(seedObj);
        }
        if (seedObj.getType().equals("UsedBike")) {
            return new UsedBikeSearchRecord(seedObj);
        }
        if (seedObj.getType().equals("AdListing")) {
            return new UsedAccessorySearchResult(seedObj);
        }
        return null;
    }


    /**
     * Maps a klass string to its detail listing class. Unknown strings return null. A null
     * argument throws NullPointerException, because a switch on a String calls hashCode.
     */
    public static Class<? extends PwItem> getDetailObjectClass(String detailClassType) {
        switch (detailClassType) {
            case "UsedCar":
                return CarAdListing.class;
            case "UsedBike":
                return BikeAdListing.class;
            case "AdListing":
                return AccessoryAdListing.class;
            default:
                break;
        }
        return null;
    }

    /**
     * Editing is handed to the ad object through editAdWithNavigation, whatever its klass.
     */
    public static void editAd(Context context, AdResult adObj, String adClass) {
        switch (adObj.getKlass()) {
            case "UsedCar":
            case "UsedBike":
            case "AdListing":
            default:
                break;

        }
        adObj.editAdWithNavigation(context);
    }


    /**
     * Dispatches a search row to the renderer for its klass. An unknown klass leaves the row
     * untouched, and a null klass throws on equals.
     */
    public static void renderMyAdsSearchResultUnit(AdResult adObj, SearchResultsViewHolder holder) {
        String objClass = adObj.getKlass();
        if (objClass.equals("UsedCar")) {
            renderCarAdUnit(adObj, holder);
            return;
        }

        if (objClass.equals("UsedBike")) {
            renderBikeAdUnit(adObj, holder);
            return;
        }
        if (objClass.equals("AdListing")) {
            renderAccessoryAdUnit(adObj, holder);
        }
    }

    /**
     * Same dispatch for chat headers, whose renderers set only the title.
     */
    public static void renderConversationAdUnit(AdResult adObj, ChatHeaderViewHolder holder) {
        String objClass = adObj.getKlass();
        if (objClass.equals("UsedCar")) {
            renderCarAdUnit(adObj, holder);
            return;
        }

        if (objClass.equals("UsedBike")) {
            renderBikeAdUnit(adObj, holder);
            return;
        }
        if (objClass.equals("AdListing")) {
            renderAccessoryAdUnit(adObj, holder);
        }

    }


    /**
     * The bike and parts variants build EditAdDbHelper with the application context, while the car
     * variant uses the caller's context. Each cast to the matching sell form DTO throws if the
     * wrong form type is passed.
     */
    public static void setRelatedIdsForEditBike(SellFormBaseDTO sellDetails, UsedBikeSearchRecord bikePojo) {
        SellFormBikeDTO bikeDto = (SellFormBikeDTO) sellDetails;
        EditAdDbHelper editAdDbHelper = new EditAdDbHelper(MelvaZoApplication.getAppContext());
        editAdDbHelper.setBikeKeys(bikeDto, bikePojo);
    }


    /**
     * Only the car variant returns the helper's result, so callers can react when setCarKeys
     * returns false.
     */
    public static boolean setRelatedIdsForEditCar(Context context, SellFormBaseDTO sellDetails, UsedCarSearchRecord result) {
        SellFormCarDTO carDto = (SellFormCarDTO) sellDetails;
        EditAdDbHelper editAdDbHelper = new EditAdDbHelper(context);
        return editAdDbHelper.setCarKeys(carDto, result);
    }

    public static void setRelatedIdsForEditParts(SellFormBaseDTO sellDetails, UsedAccessorySearchResult accessoryPojo) {
        SellFormPartsDTO partsFormDTO = (SellFormPartsDTO) sellDetails;
        EditAdDbHelper editAdDbHelper = new EditAdDbHelper(MelvaZoApplication.getAppContext());
        editAdDbHelper.setAccessoryKeys(partsFormDTO, accessoryPojo);

    }

    /**
     * Cars get lacs formatting, while bikes and accessories share the plain label path. An unknown
     * class leaves both views unchanged.
     */
    public static void setMyAdsSearchResultPrice(TextView priceValue, TextView priceLabel, String objClass, String price) {
        if (objClass.equals("UsedCar")) {
            setCarSearchResultPriceLable(priceValue, priceLabel, price);
            return;
        }
        if (objClass.equals("UsedBike")) {
            setBikeAndAccessorySearchResultPriceLable(priceValue, priceLabel, price);
            return;
        }
        if (objClass.equals("AdListing")) {
            setBikeAndAccessorySearchResultPriceLable(priceValue, priceLabel, price);
        }
    }

    /**
     * Uses the same digit test as setCarSearchResultPriceLable. Rs 1,200 leaves 1200 and returns
     * true; Call us leaves nothing and returns false. A null price throws.
     */
    public static boolean isPriceInDigits(String price) {
        return  !price.replaceAll("[^\\d.]", "").isEmpty();
    }

    /**
     * Removes PKR, then the localized lacs text, then trims, so spaces left by both removals go.
     * If the lacs resource reads lacs, PKR 45.5 lacs becomes 45.5. Returns null when
     * ValueVerificationHelper.isValueMissing reports the input missing.
     */
    public static String getNewCarSectionPriceInLacs(Context context, String strPrice) {
        if (!ValueVerificationHelper.isValueMissing(strPrice)) {
            strPrice = strPrice.replaceAll("PKR", "");
            strPrice = strPrice.replace(getLacsText(context), "");
            strPrice = strPrice.trim();
            return strPrice;
        }
        return null;
    }

    /**
     * Localized lacs text from resources, as opposed to the fixed LACS constant returned by
     * getLacsPostFix.
     */
    public static String getLacsText(Context context) {
        return context.getString(R.string.lacs);
    }

    /**
     * Adds the currency prefix and a separating space; the number itself is not formatted.
     */
    public static String setPKRAtStart(String billedPriceStr) {
        return "PKR " + billedPriceStr;
    }

    /**
     * Wraps the price in parentheses after a Non Filer PKR prefix, with no formatting of the
     * number.
     */
    public static String setPriceNonFiler(String nonFilerPrice) {
        return "(Non Filer: PKR " + nonFilerPrice + ")";
    }

    /**
     * Saves the seen-ads list held by AdsSeenDataHolder to the ads_status_draft file through
     * LocalPersistence.
     */
    public static void writeAdsStatusToFile(Context context) {
        LocalPersistence.writeObjectToFile(context, AdsSeenDataHolder.getAdsSeenList(), "ads_status_draft");
    }

    /**
     * Hands the load to a new ExtractAdsSeenDrafts instance, started with execute.
     */
    public static void readAdsStatusFromFile() {
        new ExtractAdsSeenDrafts().execute();
    }


    /**
     * Returns a drawable id for the certification badge, or 0 for none. On a car detail screen, a
     * missing certified slug returns 0 at once, and an inspected car gets the inspected badge
     * before the slug is checked. Otherwise, melvazo-certified picks the detail or list badge, and
     * suzuki-certified or any other slug gives 0. A null isDetail throws when it is unboxed.
     */
    public static int getResIdForCertification(AdResult result, Boolean isDetail) {

        int resId = 0;

        //For car and inspection
        if (result instanceof UsedCarSearchRecord && isDetail) {

            UsedCarSearchRecord usedCar = (UsedCarSearchRecord) result;
            if (ValueVerificationHelper.isValueMissing(result.getCertifiedSlug())) {
                return resId;
            } else if (usedCar.isInspectedCar()) {
                resId = R.drawable.inspected_b_text;
                return resId;
            }
        }

        //For all other ads
        if (ValueVerificationHelper.isValueMissing(result.getCertifiedSlug())) {
            return resId;
        }
        // A certified car in a list row, with isDetail false, skips the block above and gets
        // ic_certified_logo_svg even when it is inspected.
        switch (result.getCertifiedSlug()) {
            case "suzuki-certified":
                break;
            case "melvazo-certified":
                if (isDetail) {
                    resId = R.drawable.certified_b_text;
                } else {
                    resId = R.drawable.ic_certified_logo_svg;
                }
                break;
            default:
                break;
        }


        return resId;
    }


    /**
     * Text counterpart of getResIdForCertification, with the same order of checks. Certified ads
     * get certified_text only on detail screens, so list rows always get 0 here.
     */
    public static int getResIdForCertificationText(AdResult result, Boolean isDetail) {

        int resId = 0;

        //For car and inspection
        if (result instanceof UsedCarSearchRecord && isDetail) {

            UsedCarSearchRecord usedCar = (UsedCarSearchRecord) result;
            if (ValueVerificationHelper.isValueMissing(result.getCertifiedSlug())) {
                return resId;
            } else if (usedCar.isInspectedCar()) {
                resId = R.drawable.inspected_text;
                return resId;
            }
        }

        //For all other ads
        if (ValueVerificationHelper.isValueMissing(result.getCertifiedSlug())) {
            return resId;
        }

        switch (result.getCertifiedSlug()) {
            case "melvazo-certified":
                if (isDetail) {
                    resId = R.drawable.certified_text;
                }
                break;
            default:
                break;
        }


        return resId;
    }

    /**
     * Returns the auction suffix only for car ads whose auction sheet is verified; otherwise it
     * returns an empty string.
     */
    public static String getAuctionSheetLabelForLeadButtons(AdResult result) {
        String res = "";
        if (isCarAd(result)) {
            UsedCarSearchRecord carSearchRecord = (UsedCarSearchRecord) result;
            if (carSearchRecord.isAuctionSheetVerified()) {
                res = "-Auction-Verified";
            }
        }
        return res;
    }

    /**
     * result must be non-null here and in the video check, because both call it directly, unlike
     * isCarAd.
     */
    public static String getCertifiedLabelForLeadButtons(AdResult result) {
        String res = "";
        if (result.isCertifiedAd()) {
            res = "-Certified";
        }
        return res;
    }

    public static String getVideoLabelForLeadButtons(AdResult result) {
        String res = "";
        if (result.containsVideoLink()) {
            res = "-Video";
        }
        return res;
    }

    /**
     * Constant-first equals means a null klass returns false instead of throwing, and a null
     * result also returns false.
     */
    public static boolean isCarAd(AdResult result) {
        return result != null && "UsedCar".equals(result.getKlass());
    }

    /**
     * Null-safe in the same way as isCarAd.
     */
    public static boolean isAccessoriesAd(AdResult result) {
        return result != null && "AdListing".equals(result.getKlass());
    }

    /**
     * True only for car ads with auction info, and only when
     * GlobalConstants.BuildFlavors.isDealerApp returns true for CLASSIFIED_PRODUCTION.
     */
    public static boolean showingOfferAd(AdResult result) {
        if (isCarAd(result) && GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
            UsedCarSearchRecord carSearchRecord = (UsedCarSearchRecord) result;
            return carSearchRecord.getAuctionInfo() != null;
        }

        return false;
    }

    /**
     * Returns a string resource id, or null when showingOfferAd is false. With a starting price of
     * 1500000, a highest offer of 1500000 or 0 gives starting_offer, while 1600000 gives
     * highest_offer. A null highest offer price also gives highest_offer. getHighestOffer and
     * getStartingPrice must both return objects.
     */
    public static Integer decideOfferAdPriceHint(AdResult result) {
        Integer drawableId = null;
        if (showingOfferAd(result)) {
            UsedCarSearchRecord carSearchRecord = (UsedCarSearchRecord) result;
            Long highestOfferPrice = carSearchRecord.getAuctionInfo().getHighestOffer().getPrice();
            Long startingPrice = carSearchRecord.getAuctionInfo().getStartingPrice().getPrice();
            // highestOfferPrice == 0L unboxes the Long, so the null check must come first; equals
            // then compares the values of the two Longs.
            if (highestOfferPrice != null && (highestOfferPrice == 0L || highestOfferPrice.equals(startingPrice))) {
                drawableId = R.string.starting_offer;
            } else {
                drawableId = R.string.highest_offer;
            }
        }
        return drawableId;
    }


    /**
     * Joins the suffixes in the fixed order certified, auction, video. A certified car with a
     * verified sheet and a video gives -Certified-Auction-Verified-Video; an ad with none of these
     * gives an empty string.
     */
    public static String getAttrsForContactButtonLabel(AdResult result) {
        return getCertifiedLabelForLeadButtons(result) + getAuctionSheetLabelForLeadButtons(result) + getVideoLabelForLeadButtons(result);
    }

    /**
     * Builds a Picture for a video: the medium and thumbnail fields both get BuildURLConfig's
     * thumbnail URL, and the original field gets its original URL. getPicture can then choose
     * between them like any other picture.
     */
    public static Picture getPicturesObjectForYoutubeThumbnail(String youtubeId) {

        Picture pictures = new Picture();
        pictures.setMedium(BuildURLConfig.getYoutubeThumbnailUrl(youtubeId));
        pictures.setThumbnail(BuildURLConfig.getYoutubeThumbnailUrl(youtubeId));
        pictures.setOriginal(BuildURLConfig.getYoutubeOriginalUrl(youtubeId));
        return pictures;
    }

    /**
     * Same test as isAccessoriesAd, but it calls equals on the klass, so a null result or null
     * klass throws instead of returning false.
     */
    public static boolean isPartsAd(AdResult result) {
        return result.getKlass().equals("AdListing");
    }

    /**
     * Maps a klass to the file name that holds viewed-ad data for that type. An unknown klass
     * returns null, and a null klass throws from the String switch.
     */
    public static String getFileNameForAdsViewer(String adKlass) {

        String fileName = null;
        switch (adKlass) {
            case "UsedCar":
                fileName = "CAR_DETAIL_VIEWS_HASH";
                break;
            case "UsedBike":
                fileName = "BIKE_DETAIL_VIEWS_HASH";
                break;
            case "AdListing":
                fileName = "ACCESSORY_DETAIL_VIEWS_HASH";
                break;
            default:
                return null;
        }
        return fileName;
    }

    /**
     * Not the negation of showingPWCertifiedAd: both return false for null, bikes and accessories,
     * and only car ads split between them.
     */
    public static boolean notShowingPWCertifiedAd(AdResult result) {
        return result != null && isCarAd(result) && !((UsedCarSearchRecord) result).isMelvaZoCertified();
    }

    public static boolean showingPWCertifiedAd(AdResult result) {
        return result != null && isCarAd(result) && ((UsedCarSearchRecord) result).isMelvaZoCertified();
    }

    /**
     * True only for car ads whose record reports an inspection.
     */
    public static boolean showingMelvaZoInspectiondAd(AdResult result) {
        return result != null && isCarAd(result) && ((UsedCarSearchRecord) result).isInspectedCar();
    }

    public static boolean isBikeAd(AdResult result) {
        return result != null && "UsedBike".equals(result.getKlass());
    }

    /**
     * Null-safe, because both checks test for null first.
     */
    public static boolean isCarOrBikeAd(AdResult result) {
        return isCarAd(result) || isBikeAd(result);
    }

    /**
     * Builds a new two-entry list on each call, with ids and slugs as given. The lookups below
     * compare slugs only.
     */
    public static List<SelectedFilterInfo> getProvincesList(){
        List<SelectedFilterInfo> provincesList = new ArrayList<>();
        provincesList.add(new SelectedFilterInfo("1","Punjab","punjab"));
        provincesList.add(new SelectedFilterInfo("3","Sindh","sindh"));


        return provincesList;
    }

    /**
     * Linear search by exact slug. Returns null when nothing matches, including for a null slug,
     * since equals(null) is false.
     */
    public static SelectedFilterInfo getProvinceObject(String slug){
        List<SelectedFilterInfo> provincesList = getProvincesList();
        for (SelectedFilterInfo province : provincesList){
            if(province.getSlug().equals(slug)){
                return province;
            }
        }
        return null;
    }

    /**
     * Same search, returning a boxed Boolean that is never null.
     */
    public static Boolean isProvince(String slug){
        List<SelectedFilterInfo> provincesList = getProvincesList();
        for (SelectedFilterInfo province : provincesList){
            if(province.getSlug().equals(slug)){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the fixed LACS text with its leading space, not the localized resource from
     * getLacsText.
     */
    public static String getLacsPostFix(){
        return LACS;
    }


}
