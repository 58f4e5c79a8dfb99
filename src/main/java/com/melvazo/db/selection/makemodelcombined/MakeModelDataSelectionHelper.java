/*
 * Builds ordered make-to-models groups for selection lists from raw SQL over the local database,
 * for cars, bikes and parent/child categories. Each car or bike builder writes two queries over a
 * makes-models join: one picks a fixed set of models by name or slug, and the other picks the
 * rest. getPopularAndOtherDataInHashMap runs both. It puts the first set under "Popular Models",
 * then one list per make name in cursor order, then moves any "Others" group to the end. Search
 * variants pass that map through createAndGetSearchAdInfoListing, which puts an "All <make>
 * Models" entry at the head of each make group. All maps are LinkedHashMaps, so insertion order is
 * the order the groups are shown in.
 */
package com.melvazo.db.selection.makemodelcombined;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.AdInformationSelectionListItem;
import com.melvazo.interfaces.selection.ISelectionListRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and no fields, so nothing is shared between calls except the database
 * instance each method obtains.
 */
public class MakeModelDataSelectionHelper {

    /**
     * Uses the full car tables with no published filter, showAll false, and no synthetic "All"
     * entries.
     */
    public static Map<String, List<ISelectionListRecord>> getMakeModelCombineDataForSell(Context context){
        return getAllCarMakeModelData(context);
    }
    /**
     * Same grouping as the sell data, but both queries also require car_models.published = 1.
     * showAll is only forwarded to each AdInformationSelectionListItem built from a row.
     */
    public static Map<String, List<ISelectionListRecord>> getPublishedMakeModelCombineData(Context context, boolean showAll){
        return getAllPublishedCarMakeModelData(context, showAll);
    }
    /**
     * Reads the car_manufacturers_active and car_models_active tables instead of the base car
     * tables.
     */
    public static Map<String, List<ISelectionListRecord>> getActiveMakeModelCombineData(Context context, boolean showAll) {
        return getAllActiveCarMakeModelData(context, showAll);
    }

    /**
     * Builds the same map as the sell data, then adds a leading "All <make> Models" row to every
     * make group.
     */
    public static Map<String, List<ISelectionListRecord>> getCarMakeModelCombineDataForSearch(Context context) {
        return createAndGetSearchAdInfoListing(getAllCarMakeModelData(context));
    }

    /**
     * Bike counterpart of the car search data. The popular split is by url_slug rather than model
     * name.
     */
    public static Map<String, List<ISelectionListRecord>> getBikeMakeModelCombineDataForSearch(Context context) {
        return createAndGetSearchAdInfoListing(getBikeMakeModelDataInHash(context));
    }

    /**
     * The LinkedHashMap copy constructor copies only the key-to-list mappings, so the lists are
     * shared with adInformationMap. The rows inserted here therefore also appear in the caller's
     * map and its lists.
     */
    public static Map createAndGetSearchAdInfoListing(Map adInformationMap){
        Map<String, List> map = new LinkedHashMap(adInformationMap);
        // Only the lists are changed inside this loop, never the map's keys, so iterating keySet
        // while calling add does not throw ConcurrentModificationException.
        for (String key : map.keySet()){
            // "Popular Models" mixes several makes and "Others" is handled after the loop, so
            // neither gets a make-level "All" row.
            if (!"Popular Models".equals(key) && !"Others".equals(key)){
                // Prepend an "All <make> Models" entry to every make group
                AdInformation adInformation = new AdInformationSelectionListItem((AdInformation) map.get(key).get(0));
                // Only the model part of the copy is rewritten; the make stays as copied. For a
                // make named "X" the new row reads "All X Models", has id "-1" and no slug. That
                // id is the same value the sell queries filter out with id <> -1.
                adInformation.getModel().setId("-1").setName("All "+adInformation.getMake().getName()+" Models").setSlug(null);
                // Inserting at index 0 shifts the real models down by one, so the synthetic row
                // heads the group.
                map.get(key).add(0, adInformation);
            }
        }
        // "Others" only exists when a make row carries that name. Its first row is renamed in
        // place rather than having a new row added before it.
        if (map.get("Others") != null && !map.get("Others").isEmpty()){
            ((AdInformation)map.get("Others").get(0)).getModel().setName("All Other Models");
        }
        return map;
    }

    /**
     * Splits the joined car rows by model name. The popular query keeps names in the fixed list,
     * and the other query keeps names outside it and also drops model id -1. A row with any other
     * id therefore lands in exactly one of the two groups.
     */
    public static Map getAllCarMakeModelData(Context context) {
        // Ordering by make name and then model name, both case-insensitive, decides the order of
        // make keys, since grouping creates a key at the first row of each make.
        SimpleSQLiteQuery otherQuery = new SimpleSQLiteQuery("SELECT car_makes.id make_id, car_makes.name make_name  , car_makes.url_slug  make_url_slug,  car_models.id models_id, car_models.name  models_name, car_models.url_slug models_url_slug, m_id, car_models.position FROM car_manufacturers car_makes INNER JOIN car_models WHERE car_makes.id = car_models.m_id AND car_models.id<> -1 AND car_models.name NOT IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  ORDER BY  car_makes.name COLLATE NOCASE, car_models.name COLLATE NOCASE");

        // The ORDER BY here only settles ties, because getPopularAdInfos re-sorts this list with a
        // comparator.
        SimpleSQLiteQuery popularQuery = new SimpleSQLiteQuery("SELECT car_makes.id make_id, car_makes.name make_name  , car_makes.url_slug  make_url_slug,  car_models.id models_id, car_models.name  models_name, car_models.url_slug models_url_slug, m_id, car_models.position FROM car_manufacturers car_makes INNER JOIN car_models WHERE car_makes.id = car_models.m_id AND car_models.name IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  ORDER BY car_models.name COLLATE NOCASE ");
        DebugHelper.printData("MakeModelDataSelectionHelper: getAllCarMakeModelData MakeModelDataSelectionHelper after queries");

        // showAll is fixed to false for this list.
        return getPopularAndOtherDataInHashMap(context, otherQuery, popularQuery, false);
    }

    /**
     * Adds car_models.published = 1 to both queries, so unpublished models appear in neither
     * group.
     */
    public static Map getAllPublishedCarMakeModelData(Context context, boolean showAll) {
        SimpleSQLiteQuery otherQuery = new SimpleSQLiteQuery("SELECT car_makes.id make_id, car_makes.name make_name  , car_makes.url_slug  make_url_slug,  car_models.id models_id, car_models.name  models_name, car_models.url_slug models_url_slug, m_id, car_models.position FROM car_manufacturers car_makes INNER JOIN car_models WHERE car_makes.id=car_models.m_id AND car_models.id<>-1  and car_models.published = 1 AND car_models.name NOT IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  ORDER BY car_makes.name COLLATE NOCASE, car_models.name COLLATE NOCASE");

        SimpleSQLiteQuery popularQuery = new SimpleSQLiteQuery("SELECT car_makes.id make_id, car_makes.name make_name  , car_makes.url_slug  make_url_slug,  car_models.id models_id, car_models.name  models_name, car_models.url_slug models_url_slug, m_id, car_models.position FROM car_manufacturers car_makes INNER JOIN car_models WHERE car_makes.id=car_models.m_id AND car_models.published = 1 AND car_models.name IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  ORDER BY car_models.name COLLATE NOCASE");
        DebugHelper.printData("MakeModelDataSelectionHelper: getAllPublishedCarMakeModelData MakeModelDataSelectionHelper after queries");

        return getPopularAndOtherDataInHashMap(context, otherQuery, popularQuery, showAll);
    }

    /**
     * Unlike the base-table queries, these select no position column and do not filter model id
     * -1. A null isFilter throws NullPointerException when it is unboxed for
     * getPopularAndOtherDataInHashMap.
     */
    public static Map<String,List<ISelectionListRecord>> getAllActiveCarMakeModelData(Context context, Boolean isFilter) {
        SimpleSQLiteQuery otherQuery = new SimpleSQLiteQuery("SELECT car_make_active.id make_id, car_make_active.name make_name  , car_make_active.url_slug  make_url_slug,  car_model_active.id models_id, car_model_active.name models_name, car_model_active.url_slug models_url_slug, m_id FROM car_manufacturers_active car_make_active INNER JOIN car_models_active car_model_active WHERE car_make_active.id=car_model_active.m_id AND car_model_active.name NOT IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  ORDER BY car_make_active.name COLLATE NOCASE, car_model_active.name COLLATE NOCASE");

        // Orders the popular rows by car_model_active.position first, but the comparator sort in
        // getPopularAdInfos decides the final order.
        SimpleSQLiteQuery popularQuery = new SimpleSQLiteQuery("SELECT car_make_active.id make_id, car_make_active.name make_name  , car_make_active.url_slug  make_url_slug,  car_model_active.id models_id, car_model_active.name models_name, car_model_active.url_slug models_url_slug, m_id FROM car_manufacturers_active car_make_active INNER JOIN car_models_active car_model_active WHERE car_make_active.id=car_model_active.m_id AND car_model_active.name IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  ORDER BY car_model_active.position , car_make_active.name COLLATE NOCASE, car_model_active.name COLLATE NOCASE ");
        DebugHelper.printData("MakeModelDataSelectionHelper: getAllActiveCarMakeModelData MakeModelDataSelectionHelper after queries");

        return getPopularAndOtherDataInHashMap(context, otherQuery, popularQuery, isFilter);
    }

    /**
     * Filters both queries by a substring match on car_model_active.label. A null pattern throws
     * NullPointerException at replaceAll.
     */
    public static Map<String, List<ISelectionListRecord>> getMatchingActiveCarMakeModelCombineDa(Context context, String pattern, Boolean isFilter) {
        // The pattern sits inside a single-quoted LIKE literal, so apostrophes are removed; for
        // example "o'b" becomes "ob" and the clause is LIKE '%ob%'. SQLite's LIKE ignores case for
        // ASCII letters by default.
        String trimedPattern = pattern.replaceAll("'", "");
        SimpleSQLiteQuery otherQuery = new SimpleSQLiteQuery("SELECT car_make_active.id make_id, car_make_active.name make_name  , car_make_active.url_slug  make_url_slug,  car_model_active.id models_id, car_model_active.name  models_name, car_model_active.url_slug models_url_slug, m_id FROM car_manufacturers_active car_make_active INNER JOIN car_models_active car_model_active WHERE car_make_active.id=car_model_active.m_id AND car_model_active.label LIKE '%"+trimedPattern+"%' AND car_model_active.name NOT IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  ORDER BY car_make_active.name COLLATE NOCASE, car_model_active.name COLLATE NOCASE ");

        // Uses the same label filter as the other query, limited to the fixed popular names.
        SimpleSQLiteQuery popularQuery = new SimpleSQLiteQuery("SELECT car_make_active.id make_id, car_make_active.name make_name  , car_make_active.url_slug  make_url_slug,  car_model_active.id models_id, car_model_active.name  models_name, car_model_active.url_slug models_url_slug, m_id FROM car_manufacturers_active car_make_active INNER JOIN car_models_active car_model_active WHERE car_make_active.id=car_model_active.m_id AND car_model_active.label LIKE '%"+trimedPattern+"%' AND car_model_active.name IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  ORDER BY car_model_active.name COLLATE NOCASE, car_model_active.name COLLATE NOCASE ");
        DebugHelper.printData("MakeModelDataSelectionHelper: getMatchingActiveCarMakeModelCombineDa MakeModelDataSelectionHelper after queries");

        return getPopularAndOtherDataInHashMap(context, otherQuery, popularQuery, isFilter);
    }

    /**
     * Sell-side substring search over the base car tables, with no published filter. Only the
     * other query drops model id -1.
     */
    public static Map<String, List<ISelectionListRecord>> getMatchingMakeModelCombineDataForSell(Context context, String pattern) {
        // The pattern is placed inside a double-quoted literal, so both quote kinds are stripped
        String trimedPattern = pattern.replaceAll("[\"']", "");

        // The pattern goes between double quotes in LIKE "%...%". Without the quote stripping
        // above, a quote in the input would end the literal.
        SimpleSQLiteQuery otherQuery = new SimpleSQLiteQuery("SELECT car_makes.id make_id, car_makes.name make_name  , car_makes.url_slug  make_url_slug,  car_models.id models_id, car_models.name  models_name, car_models.url_slug models_url_slug, m_id FROM car_manufacturers car_makes INNER JOIN car_models WHERE car_makes.id=car_models.m_id AND car_models.label LIKE \"%"+trimedPattern+"%\" AND car_models.name NOT IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  AND car_models.id <>-1 ORDER BY car_makes.name COLLATE NOCASE, car_models.name COLLATE NOCASE");

        SimpleSQLiteQuery popularQuery = new SimpleSQLiteQuery("SELECT car_makes.id make_id, car_makes.name make_name  , car_makes.url_slug  make_url_slug,  car_models.id models_id, car_models.name  models_name, car_models.url_slug models_url_slug, m_id, car_models.position FROM car_manufacturers car_makes INNER JOIN car_models WHERE car_makes.id=car_models.m_id AND car_models.label LIKE \"%"+trimedPattern+"%\" AND  car_models.name IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  ORDER BY car_models.name COLLATE NOCASE");
        DebugHelper.printData("MakeModelDataSelectionHelper: getMatchingMakeModelCombineDataForSell MakeModelDataSelectionHelper after queries");

        try {
            return getPopularAndOtherDataInHashMap(context, otherQuery, popularQuery, false);
        } catch (Exception e) {
            return getPopularAndOtherDataInHashMap(context, otherQuery, popularQuery, false);

        }
    }

    /**
     * Matching variant of the published data. Both queries require published = 1, and only the
     * other query also drops model id -1.
     */
    public static Map<String, List<ISelectionListRecord>> getMatchingPublishedCarMakeModelCombineData(Context context, String pattern, boolean showAll) {
         // The LIKE literal here uses single quotes, so only apostrophes need removing.
         String trimedPattern = pattern.replaceAll("'", "");

        SimpleSQLiteQuery otherQuery = new SimpleSQLiteQuery("SELECT car_makes.id make_id, car_makes.name make_name  , car_makes.url_slug  make_url_slug,  car_models.id models_id, car_models.name  models_name, car_models.url_slug models_url_slug, m_id FROM car_manufacturers car_makes INNER JOIN car_models WHERE car_makes.id=car_models.m_id AND car_models.label LIKE '%"+trimedPattern+"%' AND car_models.name NOT IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  AND car_models.id <>-1 AND car_models.published = 1 ORDER BY car_makes.name COLLATE NOCASE, car_models.name COLLATE NOCASE");

        SimpleSQLiteQuery popularQuery = new SimpleSQLiteQuery("SELECT car_makes.id make_id, car_makes.name make_name  , car_makes.url_slug  make_url_slug,  car_models.id models_id, car_models.name  models_name, car_models.url_slug models_url_slug, m_id, car_models.position FROM car_manufacturers car_makes INNER JOIN car_models WHERE car_makes.id=car_models.m_id AND car_models.label LIKE '%"+trimedPattern+"%' AND car_models.name IN (  \"Land Cruiser\", \"Cuore\", \"Prado\" , \"Passo\",  \n" +
                "      \"Bolan\" , \"Khyber\", \"Prius\" ,\n" +
                "      \"Mira\" ,\n" +
                "      \"City\", \n" +
                "      \"Alto\" ,\n" +
                "     \"Vitz\" ,\n" +
                "    \"Cultus\" ,\n" +
                "     \"Civic\" ,\n" +
                "     \"Mehran\" ,\n" +
                "     \"Corolla\" )  AND car_models.published = 1 ORDER BY car_models.name COLLATE NOCASE");
        DebugHelper.printData("MakeModelDataSelectionHelper: getMatchingPublishedCarMakeModelCombineData MakeModelDataSelectionHelper after queries");


        try {
            return getPopularAndOtherDataInHashMap(context, otherQuery, popularQuery, showAll);
        } catch (Exception e) {
            return getPopularAndOtherDataInHashMap(context, otherQuery, popularQuery, showAll);

        }
    }

    /**
     * Built on the sell matching data, so the search results are not limited to published models.
     */
    public static Map<String, List<ISelectionListRecord>> getMatchingMakeModelCombineDataforSearch(Context context, String pattern) {
        return createAndGetSearchAdInfoListing(getMatchingMakeModelCombineDataForSell(context,pattern));
    }

    /**
     * The other-query cursor is opened first but read only after getPopularAdInfos has run and
     * closed its own cursor. Putting "Popular Models" before any make group makes it the first
     * key. An empty popular result leaves that key out entirely.
     */
    public static Map getPopularAndOtherDataInHashMap(Context context, SimpleSQLiteQuery otherQuery, SimpleSQLiteQuery populareQuery, boolean showAll) {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(context);
        Cursor allData = db.rawDao().execute(otherQuery);
        // Raw types let the same map hold the popular list and the make lists; callers cast the
        // result to their declared generic return type.
        Map makeModelHashMap = new LinkedHashMap<String,List<AdInformationSelectionListItem>>();
        List popularList = getPopularAdInfos(populareQuery, showAll);
        if (!popularList.isEmpty()) {
            makeModelHashMap.put("Popular Models", popularList);
        }
        // The finally closes the other-query cursor even if building a row or grouping throws.
        try {
            // putAll keeps the make groups in their cursor order after "Popular Models". A make
            // named "Popular Models" would replace the popular list.
            makeModelHashMap.putAll(getCombineMakeModelHashData(allData, showAll));
        } finally {
            allData.close();
        }
        // Move the "Others" group to the end of the map
        List<AdInformation> list = (List) makeModelHashMap.get("Others");
        // A put on an existing key keeps its old position in a LinkedHashMap, so the key is
        // removed first. For keys A, Others, Z the result is A, Z, Others.
        if (list != null && !list.isEmpty()) {
            makeModelHashMap.remove("Others");
            makeModelHashMap.put("Others", list);
        }
        return makeModelHashMap;
    }

    /**
     * Groups rows by make name, creating a key when a name is first seen, so key order follows
     * cursor order. Rows whose makes share a name but have different ids merge into one group.
     * Rows (A,m1),(A,m2),(B,m3) give {A:[m1,m2], B:[m3]}. The cursor is left open for the caller
     * to close.
     */
    public static Map getCombineMakeModelHashData(Cursor allData, boolean showAll) {
        AdInformation adInfo;
        Map makeModelHashMap = new LinkedHashMap<String, List<AdInformation>>();
        // moveToFirst returns false on an empty cursor, and the method then returns an empty map.
        if (allData.moveToFirst()) {
            do {
                // The constructor reads the cursor's current row, so it must run before moveToNext
                // advances it.
                adInfo = new AdInformationSelectionListItem(allData, showAll);
                if (!makeModelHashMap.containsKey(adInfo.getMake().getName())) {
                    makeModelHashMap.put(adInfo.getMake().getName(), new ArrayList());
                }
                ((List<AdInformation>)makeModelHashMap.get(adInfo.getMake().getName())).add(adInfo);
            } while (allData.moveToNext());
        }
        return makeModelHashMap;
    }




    //bike
    public static Map<String, List<ISelectionListRecord>> getBikeMakeModelDataInHash(Context context) {
        // Splits the bike rows by url_slug against a fixed slug list, drops model id -1, and also
        // selects bike_models.rank.
        SimpleSQLiteQuery otherQuery = new SimpleSQLiteQuery("SELECT bike_makes.id make_id, bike_makes.name make_name  , bike_makes.url_slug  make_url_slug,  bike_models.id models_id, bike_models.name  models_name, bike_models.url_slug models_url_slug, m_id, bike_models.rank FROM bike_manufacturers bike_makes INNER JOIN bike_models WHERE bike_makes.id=bike_models.m_id AND bike_models.id<> -1 AND bike_models.url_slug NOT IN (\"cd-70--3\", \"cg-125--2\", \"gs-150\", \"sp-70\", \"ybr-125\", \"ud-70\") ORDER BY bike_makes.name COLLATE NOCASE, bike_models.name COLLATE NOCASE");

        // The popular query uses the same slug list with IN, so every bike row other than id -1
        // falls in exactly one group.
        SimpleSQLiteQuery popularQuery = new SimpleSQLiteQuery("SELECT bike_makes.id make_id, bike_makes.name make_name  , bike_makes.url_slug  make_url_slug,  bike_models.id models_id, bike_models.name  models_name, bike_models.url_slug models_url_slug, m_id, bike_models.rank FROM bike_manufacturers bike_makes INNER JOIN bike_models WHERE bike_makes.id=bike_models.m_id AND bike_models.id<> -1 AND bike_models.url_slug IN(\"cd-70--3\", \"cg-125--2\", \"gs-150\", \"sp-70\", \"ybr-125\", \"ud-70\") ORDER BY bike_models.name COLLATE NOCASE");
        DebugHelper.printData("MakeModelDataSelectionHelper: getBikeMakeModelDataInHash MakeModelDataSelectionHelper after queries");

        return getPopularAndOtherDataInHashMap(context, otherQuery, popularQuery, false);
    }

    /**
     * Adds the "All <make> Models" rows to the bike matching data.
     */
    public static Map<String,List<ISelectionListRecord>> getMatchingBikeMakeModelDataInHashForSearch(Context context, String pattern) {
        return createAndGetSearchAdInfoListing(getMatchingBikeMakeModelDataInHashForSell(context,pattern));
    }


    /**
     * Like the full bike data, but both queries also filter on a substring of bike_models.label.
     * The popular ORDER BY includes the make name, yet the comparator sort replaces it.
     */
    public static Map<String,List<ISelectionListRecord>> getMatchingBikeMakeModelDataInHashForSell(Context context, String pattern) {
        // The LIKE literals are single-quoted, so apostrophes are removed from the pattern.
        String trimedPattern = pattern.replaceAll("'", "");
        SimpleSQLiteQuery otherQuery = new SimpleSQLiteQuery("SELECT bike_makes.id make_id, bike_makes.name make_name  , bike_makes.url_slug  make_url_slug,  bike_models.id models_id, bike_models.name  models_name, bike_models.url_slug models_url_slug, m_id FROM bike_manufacturers bike_makes INNER JOIN bike_models WHERE bike_makes.id=bike_models.m_id AND bike_models.id<> -1 AND bike_models.label LIKE '%" + trimedPattern + "%' " +
                " AND bike_models.url_slug NOT IN (\"cd-70--3\", \"cg-125--2\", \"gs-150\", \"sp-70\", \"ybr-125\", \"ud-70\") ORDER BY bike_makes.name COLLATE NOCASE, bike_models.name COLLATE NOCASE");
        SimpleSQLiteQuery popularQuery = new SimpleSQLiteQuery("SELECT bike_makes.id make_id, bike_makes.name make_name  , bike_makes.url_slug  make_url_slug,  bike_models.id models_id, bike_models.name  models_name, bike_models.url_slug models_url_slug, m_id FROM bike_manufacturers bike_makes INNER JOIN bike_models WHERE bike_makes.id=bike_models.m_id AND bike_models.id<> -1 AND bike_models.label LIKE '%" + trimedPattern + "%' " +
                " AND bike_models.url_slug IN (\"cd-70--3\", \"cg-125--2\", \"gs-150\", \"sp-70\", \"ybr-125\", \"ud-70\") ORDER BY bike_makes.name COLLATE NOCASE, bike_models.name COLLATE NOCASE");
        DebugHelper.printData("MakeModelDataSelectionHelper: getMatchingBikeMakeModelDataInHashForSell MakeModelDataSelectionHelper after queries");


        return getPopularAndOtherDataInHashMap(context, otherQuery, popularQuery, false);
    }

    //pakboard

    public static Map<String,List<ISelectionListRecord>> getPartsMakeModelDataInHash(Context context, String pattern) {
        // Self-joins one categories table, so the "make" columns hold a parent category and the
        // "model" columns hold its child. parent_id is selected where the vehicle queries select
        // m_id.
        String trimedPattern = pattern.replaceAll("'", "");

        // Only child labels are matched against the pattern; a parent appears only when at least
        // one of its children matches.
        SimpleSQLiteQuery otherQuery = new SimpleSQLiteQuery("SELECT accessories_categories.id make_id, accessories_categories.name make_name  , accessories_categories.url_slug  make_url_slug,  accessories_sub_categories.id models_id, accessories_sub_categories.name  models_name, accessories_sub_categories.url_slug models_url_slug, accessories_sub_categories.parent_id" +
                " FROM pakboard_categories accessories_categories INNER JOIN pakboard_categories accessories_sub_categories WHERE accessories_categories.id=accessories_sub_categories.parent_id AND accessories_sub_categories.label LIKE '%" + trimedPattern + "%' ORDER BY accessories_categories.name COLLATE NOCASE, accessories_sub_categories.name COLLATE NOCASE");

        DebugHelper.printData("MakeModelDataSelectionHelper: getPartsMakeModelDataInHash MakeModelDataSelectionHelper after queries");

        // There is no popular split here, so the map holds only parent-category groups and never a
        // "Popular Models" key.
        return getCombineDataInHashAgainstQuery(context, otherQuery);
    }

    /**
     * Runs a single query and groups its rows by make name with showAll false. The finally closes
     * the cursor after grouping, whether grouping returns or throws.
     */
    public static Map getCombineDataInHashAgainstQuery(Context context, SimpleSQLiteQuery otherQuery) {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(context);
        Cursor allData = db.rawDao().execute(otherQuery);
        try {
            return getCombineMakeModelHashData(allData, false);
        } finally {
            allData.close();
        }
    }

    /**
     * Uses the application context instead of a caller's context to reach the database. All rows
     * are read first and the cursor closed; then the list is sorted with the comparator from
     * AdInformationSelectionListItem. An empty result gives an empty list, which the caller leaves
     * out of the map.
     */
    public static List getPopularAdInfos(SimpleSQLiteQuery query, boolean showAll) {
        MelvaZoDatabase db = MelvaZoDatabase.getUIInstanceThread(MelvaZoApplication.getAppContext());
        Cursor allData = db.rawDao().execute(query);
        List popularList = new ArrayList();
        if (allData.moveToFirst()) {
            do {
                popularList.add(new AdInformationSelectionListItem(allData, showAll));
            } while (allData.moveToNext());
        }
        allData.close();
        // Collections.sort is stable, so rows the comparator treats as equal keep the order given
        // by the query's ORDER BY.
        Collections.sort(popularList, AdInformationSelectionListItem.getAdInformationSelectionListItemComparator());
        // Returns a new list holding the same row objects as the sorted list.
        List<AdInformation> tempList = new ArrayList<>();
        tempList.addAll(popularList);
        return tempList;
    }

    /**
     * Overload of the pattern version with no label filter, so every parent category appears with
     * all its children.
     */
    public static Map<String,List<ISelectionListRecord>> getPartsMakeModelDataInHash(Context context) {
        SimpleSQLiteQuery otherQuery = new SimpleSQLiteQuery("SELECT accessories_categories.id make_id, accessories_categories.name make_name  , accessories_categories.url_slug  make_url_slug,  accessories_sub_categories.id models_id, accessories_sub_categories.name  models_name, accessories_sub_categories.url_slug models_url_slug, accessories_sub_categories.parent_id " +
                " FROM pakboard_categories accessories_categories INNER JOIN pakboard_categories accessories_sub_categories WHERE accessories_categories.id=accessories_sub_categories.parent_id ORDER BY  accessories_categories.name COLLATE NOCASE, accessories_sub_categories.name COLLATE NOCASE");

        DebugHelper.printData("MakeModelDataSelectionHelper: getPartsMakeModelDataInHash2 MakeModelDataSelectionHelper after queries");
        return getCombineDataInHashAgainstQuery(context, otherQuery);
    }

}
