/*
 * Builds the card lists for the three sections of a car search start screen and maps each section
 * position to its header text. Each list getter walks the titles from CardSearchInitData and reads
 * the ads count, price value, URL and picture id at the same index. It tags each card with its
 * vertical position (1, 2 or 3) and a render flag of true. It then appends one non-rendered card
 * that holds only a search URL for the whole section. The header lookup uses those same positions
 * 1 to 3 through a static map that is shared across calls.
 */
package com.melvazo.utils;

import android.content.Context;

import com.melvazo.dto.CardSearchInitScreenDTO;
import com.melvazo.keys.CardSearchInitData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardSearchInitScreenUtils {


    /**
     * These are mutable public statics, so changing one alters the flag stamped on every card
     * built afterwards.
     */
    public static boolean renderDataTrue = true;
    public static boolean renderDataFalse = false;
    /**
     * The map stays null until the first header lookup fills it with keys 1 to 3.
     */
    public static Map<Integer, String> hashMap;

    public static String getCategoryNameAccordingToVerticalPosition(int verticalPosition) {
        if (null == hashMap) {
            hashMap = new HashMap<>();
            hashMap.put(1, "CARS UNDER 10 LACS");
            hashMap.put(2, "CARS IN 10 - 20 LACS");
            hashMap.put(3, "IMPORTED CARS");
        }
        // A position outside 1 to 3 returns null; for example, 4 gives null.
        return hashMap.get(verticalPosition);
    }

    public static List<CardSearchInitScreenDTO> getUnderTenLacsCards(Context context) {
        List<CardSearchInitScreenDTO> list = new ArrayList<>();
        // The size of the titles list drives the loop. Every other CardSearchInitData list must
        // have at least as many entries, or get(i) throws IndexOutOfBoundsException. The titles
        // getter is called again on every iteration.
        for (int i = 0; i < CardSearchInitData.Titles.getUnderTenLacsTitles(context).size(); i++) {
            list.add(new CardSearchInitScreenDTO()
                    .setTitle(CardSearchInitData.Titles.getUnderTenLacsTitles(context).get(i))
                    .setAdsCount(CardSearchInitData.AdsCount.getUnderTenLacsAdsCount().get(i))
                    .setPriceValue(CardSearchInitData.PriceValue.getUnderTenLacsPriceValue().get(i))
                    .setUrl(CardSearchInitData.Url.getUnderTenLacsUrl().get(i))
                    .setRenderData(renderDataTrue)
                    .setVerticalPosition(1)
                    .setPictureId(CardSearchInitData.PicturesId.getUnderTenLacsPictures().get(i)));
        }
        // Trailing card without rendered data that links to the whole category search
        list.add(new CardSearchInitScreenDTO().setUrl("/used-cars/search/-/pr_Less_1000000/").setRenderData(renderDataFalse));
        return list;
    }

    public static List<CardSearchInitScreenDTO> getTenToTwentyLacsCards(Context context) {
        List<CardSearchInitScreenDTO> list = new ArrayList<>();
        // This is the same build as the under-10-lacs list, but with position 2. The result always
        // has one more card than there are titles; for example, 4 titles give 5 cards.
        for (int i = 0; i < CardSearchInitData.Titles.getTenToTwentyLacsTitles(context).size(); i++) {
            list.add(new CardSearchInitScreenDTO()
                    .setTitle(CardSearchInitData.Titles.getTenToTwentyLacsTitles(context).get(i))
                    .setAdsCount(CardSearchInitData.AdsCount.getTenToTwentyLacsAdsCount().get(i))
                    .setPriceValue(CardSearchInitData.PriceValue.getTenTOTwentyLacsPriceValue().get(i))
                    .setUrl(CardSearchInitData.Url.getTenToTwentyLacsUrl().get(i))
                    .setRenderData(renderDataTrue)
                    .setVerticalPosition(2)
                    .setPictureId(CardSearchInitData.PicturesId.getTenToTwentyLacsPictures().get(i)));
        }
        // The URL's price range of 1000000 to 2000000 matches the "10 - 20 LACS" header for
        // position 2.
        list.add(new CardSearchInitScreenDTO().setUrl("/used-cars/search/-/pr_1000000_2000000/").setRenderData(renderDataFalse));
        return list;
    }

    public static List<CardSearchInitScreenDTO> getImportedCards(Context context) {
        List<CardSearchInitScreenDTO> list = new ArrayList<>();
        // This is the same build with position 3, which matches the "IMPORTED CARS" header.
        for (int i = 0; i < CardSearchInitData.Titles.getImportedTitles(context).size(); i++) {
            list.add(new CardSearchInitScreenDTO()
                    .setTitle(CardSearchInitData.Titles.getImportedTitles(context).get(i))
                    .setAdsCount(CardSearchInitData.AdsCount.getImportedAdsCount().get(i))
                    .setPriceValue(CardSearchInitData.PriceValue.getImportedPriceValue().get(i))
                    .setUrl(CardSearchInitData.Url.getImportedUrl().get(i))
                    .setRenderData(renderDataTrue)
                    .setVerticalPosition(3)
                    .setPictureId(CardSearchInitData.PicturesId.getImportedPictures().get(i)));
        }
        // This trailing card filters by assembly type rather than by a price range.
        list.add(new CardSearchInitScreenDTO().setUrl("/used-cars/search/-/assembly_Imported/").setRenderData(renderDataFalse));

        return list;
    }

}
