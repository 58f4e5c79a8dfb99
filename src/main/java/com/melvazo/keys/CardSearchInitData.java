/*
 * Holds fixed data for price-band search cards in three groups: under ten lacs, ten to twenty lacs
 * and imported. Each nested class supplies one aspect per group (search path, localized title,
 * starting price, ad-count label or drawable) through static getters that each return a new
 * six-entry list. Callers line the lists up by index, so position i in every list of a group
 * describes the same car, and reordering one list without the others mismatches the cards. Each
 * getter also stores its list in a public static field, replacing whatever an earlier call left
 * there.
 */
package com.melvazo.keys;

import android.content.Context;

import com.melvazo.R;

import java.util.ArrayList;
import java.util.List;

public class CardSearchInitData {

    /**
     * Each path is a chain of filter segments; the segment starting with pr_ holds the lower and
     * upper price, so pr_150000_1000000 runs from 150000 to 1000000.
     */
    public static class Url {

        /**
         * The lower bound here, 150000, is the figure PriceValue shows as 1.5 at the same index:
         * 150000 / 100000 = 1.5.
         */
        public static final String URL_UNDER_TEN_1 =
                "/used-cars/search/-/mk_suzuki/md_mehran/pr_150000_1000000/";
        public static final String URL_UNDER_TEN_2 =
                "/used-cars/search/-/mk_suzuki/md_cultus/pr_350000_1000000/";
        public static final String URL_UNDER_TEN_3 =
                "/used-cars/search/-/mk_suzuki/md_alto/pr_300000_1000000/assembly_Local/";
        public static final String URL_UNDER_TEN_4 =
                "/used-cars/search/-/mk_daihatsu/md_cuore/pr_300000_1000000/";
        public static final String URL_UNDER_TEN_5 =
                "/used-cars/search/-/mk_daihatsu/md_mira/pr_600000_1000000/";
        public static final String URL_UNDER_TEN_6 =
                "/used-cars/search/-/mk_toyota/md_passo/pr_700000_1000000/";
        /**
         * Unlike entries 1 to 6, this path has no model segment, only a price segment with Less in
         * place of the lower figure, and getUnderTenLacsUrl does not add it to its list.
         */
        public static final String URL_UNDER_TEN_7 =
                "/used-cars/search/-/pr_Less_1000000/";

        public static final String URL_TEN_TO_TWENTY_1 =
                "/used-cars/search/-/mk_toyota/md_corolla/pr_1000000_2000000/";
        public static final String URL_TEN_TO_TWENTY_2 =
                "/used-cars/search/-/mk_honda/md_civic/pr_1000000_2000000/";
        public static final String URL_TEN_TO_TWENTY_3 =
                "/used-cars/search/-/mk_honda/md_city/pr_1000000_2000000/";
        public static final String URL_TEN_TO_TWENTY_4 =
                "/used-cars/search/-/mk_toyota/md_vitz/pr_1000000_2000000/";
        public static final String URL_TEN_TO_TWENTY_5 =
                "/used-cars/search/-/mk_toyota/md_prius/pr_1300000_2000000/";
        public static final String URL_TEN_TO_TWENTY_6 =
                "/used-cars/search/-/mk_suzuki/md_swift/pr_1000000_2000000/";
        public static final String URL_TEN_TO_TWENTY_7 =
                "/used-cars/search/-/pr_1000000_2000000/";

        /**
         * Imported paths put More in place of the upper price and add assembly_Imported; their
         * lower bounds match the imported PriceValue entries, so 650000 becomes 6.5.
         */
        public static final String URL_IMPORTED_1 =
                "/used-cars/search/-/mk_toyota/md_vitz/pr_650000_More/assembly_Imported/";
        public static final String URL_IMPORTED_2 =
                "/used-cars/search/-/mk_daihatsu/md_mira/pr_600000_More/assembly_Imported/";
        public static final String URL_IMPORTED_3 =
                "/used-cars/search/-/mk_toyota/md_prius/pr_1300000_More/assembly_Imported/";
        public static final String URL_IMPORTED_4 =
                "/used-cars/search/-/mk_suzuki/md_alto/pr_650000_More/assembly_Imported/";
        public static final String URL_IMPORTED_5 =
                "/used-cars/search/-/mk_honda/md_vezel/pr_2700000_More/assembly_Imported/";
        public static final String URL_IMPORTED_6 =
                "/used-cars/search/-/mk_toyota/md_passo/pr_700000_More/assembly_Imported/";

        /**
         * Carries only the assembly filter, with no model or price segment, and is not among the
         * six entries getImportedUrl returns.
         */
        public static final String URL_IMPORTED_7 =
                "/used-cars/search/-/assembly_Imported/";


        /**
         * Each holds the list most recently built by its matching getter and stays null until that
         * getter first runs.
         */
        public static List<String> importedUrl;
        public static List<String> underTenLacsUrl;
        public static List<String> tenToTwentyLacsUrl;

        /**
         * Builds a fresh list on every call, so a caller can change what it receives without
         * affecting later results, but the static field is rebound each time and an older
         * reference no longer matches it.
         */
        public static List<String> getImportedUrl() {
            importedUrl = new ArrayList<>();
            importedUrl.add(URL_IMPORTED_1);
            importedUrl.add(URL_IMPORTED_2);
            importedUrl.add(URL_IMPORTED_3);
            importedUrl.add(URL_IMPORTED_4);
            importedUrl.add(URL_IMPORTED_5);
            importedUrl.add(URL_IMPORTED_6);
            return importedUrl;
        }

        /**
         * This order fixes card positions for the under-ten group: indexes 0 to 5 must match
         * Titles, PriceValue, AdsCount and PicturesId for the same group.
         */
        public static List<String> getUnderTenLacsUrl() {
            underTenLacsUrl = new ArrayList<>();
            underTenLacsUrl.add(URL_UNDER_TEN_1);
            underTenLacsUrl.add(URL_UNDER_TEN_2);
            underTenLacsUrl.add(URL_UNDER_TEN_3);
            underTenLacsUrl.add(URL_UNDER_TEN_4);
            underTenLacsUrl.add(URL_UNDER_TEN_5);
            underTenLacsUrl.add(URL_UNDER_TEN_6);
            return underTenLacsUrl;
        }

        /**
         * These paths share the 1000000 to 2000000 range except index 4, whose lower bound of
         * 1300000 appears as 13 in getTenTOTwentyLacsPriceValue.
         */
        public static List<String> getTenToTwentyLacsUrl() {
            tenToTwentyLacsUrl = new ArrayList<>();
            tenToTwentyLacsUrl.add(URL_TEN_TO_TWENTY_1);
            tenToTwentyLacsUrl.add(URL_TEN_TO_TWENTY_2);
            tenToTwentyLacsUrl.add(URL_TEN_TO_TWENTY_3);
            tenToTwentyLacsUrl.add(URL_TEN_TO_TWENTY_4);
            tenToTwentyLacsUrl.add(URL_TEN_TO_TWENTY_5);
            tenToTwentyLacsUrl.add(URL_TEN_TO_TWENTY_6);
            return tenToTwentyLacsUrl;
        }


    }


    /**
     * Titles are resolved through the given Context at call time, so each call reflects that
     * Context's current resources, and a null Context fails on the first getString.
     */
    public static class Titles {

        public static List<String> importedTitles;
        public static List<String> underTenLacsTitles;
        public static List<String> tenToTwentyLacsTitles;


        /**
         * Index order matches getImportedUrl and getImportedPictures; the same string resources
         * also appear in other groups, so one model can show up in several lists.
         */
        public static List<String> getImportedTitles(Context context) {
            importedTitles = new ArrayList<>();
            importedTitles.add(context.getString(R.string.toyota_virz_locale));
            importedTitles.add(context.getString(R.string.daihatsu_mira_locale));
            importedTitles.add(context.getString(R.string.toyota_prius_locale));
            importedTitles.add(context.getString(R.string.suzuki_alto_locale));
            importedTitles.add(context.getString(R.string.honda_vezel_locale));
            importedTitles.add(context.getString(R.string.toyota_passo_locale));
            return importedTitles;
        }

        /**
         * Index 2 shares its string resource with imported index 3, while the URLs at those
         * positions differ in the assembly segment and the price range.
         */
        public static List<String> getUnderTenLacsTitles(Context context) {
            underTenLacsTitles = new ArrayList<>();
            underTenLacsTitles.add(context.getString(R.string.suzuki_mehran_locale));
            underTenLacsTitles.add(context.getString(R.string.suzuki_cultus_locale));
            underTenLacsTitles.add(context.getString(R.string.suzuki_alto_locale));
            underTenLacsTitles.add(context.getString(R.string.daihatsu_cuore_locale));
            underTenLacsTitles.add(context.getString(R.string.daihatsu_mira_locale));
            underTenLacsTitles.add(context.getString(R.string.toyota_passo_locale));
            return underTenLacsTitles;
        }


        /**
         * Same index order as getTenToTwentyLacsUrl, with index 3 reusing the title resource of
         * imported index 0.
         */
        public static List<String> getTenToTwentyLacsTitles(Context context) {
            tenToTwentyLacsTitles = new ArrayList<>();
            tenToTwentyLacsTitles.add(context.getString(R.string.toyota_corolla_locale));
            tenToTwentyLacsTitles.add(context.getString(R.string.honda_civic_locale));
            tenToTwentyLacsTitles.add(context.getString(R.string.honda_city_locale));
            tenToTwentyLacsTitles.add(context.getString(R.string.toyota_virz_locale));
            tenToTwentyLacsTitles.add(context.getString(R.string.toyota_prius_locale));
            tenToTwentyLacsTitles.add(context.getString(R.string.suzuki_swift_locale));
            return tenToTwentyLacsTitles;
        }


    }

    /**
     * Values are text, not numbers, and each one equals the lower price bound of the URL at the
     * same index divided by 100000.
     */
    public static class PriceValue {

        /**
         * Constants are named after their digits, not their position, and lists reuse them; TEN,
         * for example, fills five of the six ten-to-twenty slots.
         */
        public static final String SIX = "6";
        public static final String THREE = "3";
        public static final String ONE_POINT_FIVE = "1.5";
        public static final String THREE_POINT_FIVE = "3.5";
        public static final String SIX_POINT_FIVE = "6.5";
        public static final String THIRTEEN = "13";
        public static final String TWENTY_SEVEN = "27";
        public static final String SEVEN = "7";
        public static final String TEN = "10";
        public static List<String> importedPriceValue;
        public static List<String> underTenLacsPriceValue;
        public static List<String> tenTOTwentyLacsPriceValue;


        /**
         * Traced: 650000, 600000, 1300000, 650000, 2700000 and 700000 from URL_IMPORTED_1 to
         * URL_IMPORTED_6, each divided by 100000, give 6.5, 6, 13, 6.5, 27 and 7.
         */
        public static List<String> getImportedPriceValue() {
            importedPriceValue = new ArrayList<>();
            importedPriceValue.add(SIX_POINT_FIVE);
            importedPriceValue.add(SIX);
            importedPriceValue.add(THIRTEEN);
            importedPriceValue.add(SIX_POINT_FIVE);
            importedPriceValue.add(TWENTY_SEVEN);
            importedPriceValue.add(SEVEN);
            return importedPriceValue;
        }

        /**
         * Indexes 2 and 3 both hold THREE because URL_UNDER_TEN_3 and URL_UNDER_TEN_4 both start
         * at 300000.
         */
        public static List<String> getUnderTenLacsPriceValue() {
            underTenLacsPriceValue = new ArrayList<>();
            underTenLacsPriceValue.add(ONE_POINT_FIVE);
            underTenLacsPriceValue.add(THREE_POINT_FIVE);
            underTenLacsPriceValue.add(THREE);
            underTenLacsPriceValue.add(THREE);
            underTenLacsPriceValue.add(SIX);
            underTenLacsPriceValue.add(SEVEN);
            return underTenLacsPriceValue;
        }

        /**
         * Index 4 holds THIRTEEN for the path starting at 1300000; the other five paths start at
         * 1000000 and hold TEN.
         */
        public static List<String> getTenTOTwentyLacsPriceValue() {
            tenTOTwentyLacsPriceValue = new ArrayList<>();
            tenTOTwentyLacsPriceValue.add(TEN);
            tenTOTwentyLacsPriceValue.add(TEN);
            tenTOTwentyLacsPriceValue.add(TEN);
            tenTOTwentyLacsPriceValue.add(TEN);
            tenTOTwentyLacsPriceValue.add(THIRTEEN);
            tenTOTwentyLacsPriceValue.add(TEN);
            return tenTOTwentyLacsPriceValue;
        }

    }


    /**
     * Ad-count labels are preformatted text with thousands separators and a plus sign; nothing
     * here counts ads, so the figures stay fixed.
     */
    public static class AdsCount {

        /**
         * Each label ends with a space, so text concatenated after it stays separated from the
         * number.
         */
        public static final String NINE_HUNDRED = "900+ ";
        public static final String EIGHT_HUNDRED = "800+ ";
        public static final String SEVEN_HUNDRED = "700+ ";
        public static final String FIVE_HUNDRED = "500+ ";
        public static final String FOUR_HUNDRED = "400+ ";
        public static final String THREE_HUNDRED = "300+ ";
        public static final String TWO_HUNDRED = "200+ ";
        public static final String TWO_HUNDRED_FIFTY = "250+ ";
        public static final String THREE_THOUSANDS = "3,000+ ";
        public static final String TWENTY_FIVE_HUNDRED = "2,500+ ";
        public static final String TWO_THOUSAND = "2,000+ ";
        public static final String ONE_THOUSAND = "1,000+ ";
        public static final String FIFTEEN_HUNDRED = "1,500+ ";
        public static List<String> underTenLacsAdsCount;
        public static List<String> tenToTwentyLacsAdsCount;
        public static List<String> importedAdsCount;


        /**
         * Under-ten counts run from 3,000+ down to 200+ in index order, one for each of the
         * group's six URLs.
         */
        public static List<String> getUnderTenLacsAdsCount() {
            underTenLacsAdsCount = new ArrayList<>();
            underTenLacsAdsCount.add(THREE_THOUSANDS);
            underTenLacsAdsCount.add(TWENTY_FIVE_HUNDRED);
            underTenLacsAdsCount.add(FIFTEEN_HUNDRED);
            underTenLacsAdsCount.add(EIGHT_HUNDRED);
            underTenLacsAdsCount.add(FIVE_HUNDRED);
            underTenLacsAdsCount.add(TWO_HUNDRED);
            return underTenLacsAdsCount;
        }

        /**
         * These counts are not sorted; 1,500+ at index 3 follows 900+ because the order follows
         * the URL list, not the count.
         */
        public static List<String> getTenToTwentyLacsAdsCount() {
            tenToTwentyLacsAdsCount = new ArrayList<>();
            tenToTwentyLacsAdsCount.add(THREE_THOUSANDS);
            tenToTwentyLacsAdsCount.add(ONE_THOUSAND);
            tenToTwentyLacsAdsCount.add(NINE_HUNDRED);
            tenToTwentyLacsAdsCount.add(FIFTEEN_HUNDRED);
            tenToTwentyLacsAdsCount.add(FOUR_HUNDRED);
            tenToTwentyLacsAdsCount.add(THREE_HUNDRED);
            return tenToTwentyLacsAdsCount;
        }

        /**
         * ONE_THOUSAND appears at both index 1 and index 2; position, not value, ties each label
         * to its card.
         */
        public static List<String> getImportedAdsCount() {
            importedAdsCount = new ArrayList<>();
            importedAdsCount.add(TWO_THOUSAND);
            importedAdsCount.add(ONE_THOUSAND);
            importedAdsCount.add(ONE_THOUSAND);
            importedAdsCount.add(FIVE_HUNDRED);
            importedAdsCount.add(TWO_HUNDRED_FIFTY);
            importedAdsCount.add(SEVEN_HUNDRED);
            return importedAdsCount;
        }

    }


    /**
     * The ids are boxed from the int R.drawable constants, which are fixed at build time, so these
     * getters need no Context.
     */
    public static class PicturesId {

        public static List<Integer> underTenLacsPictures;
        public static List<Integer> tenToTwentyLacsPictures;
        public static List<Integer> importedPictures;


        /**
         * Index order matches getUnderTenLacsUrl and getUnderTenLacsTitles; index 4 uses the mira1
         * drawable.
         */
        public static List<Integer> getUnderTenLacsPictures() {
            underTenLacsPictures = new ArrayList<>();
            underTenLacsPictures.add(R.drawable.ic_suzuki_mehran);
            underTenLacsPictures.add(R.drawable.ic_suzuki_cultus);
            underTenLacsPictures.add(R.drawable.ic_suzuki_alto);
            underTenLacsPictures.add(R.drawable.ic_daihatsu_cuore);
            underTenLacsPictures.add(R.drawable.ic_daihatsu_mira1);
            underTenLacsPictures.add(R.drawable.ic_toyota_passo);
            return underTenLacsPictures;
        }

        /**
         * Same six-position order as the group's URLs and titles.
         */
        public static List<Integer> getTenToTwentyLacsPictures() {
            tenToTwentyLacsPictures = new ArrayList<>();
            tenToTwentyLacsPictures.add(R.drawable.ic_toyocta_corolla);
            tenToTwentyLacsPictures.add(R.drawable.ic_honda_civic);
            tenToTwentyLacsPictures.add(R.drawable.ic_honda_city);
            tenToTwentyLacsPictures.add(R.drawable.ic_toyota_vitz);
            tenToTwentyLacsPictures.add(R.drawable.ic_toyota_prius);
            tenToTwentyLacsPictures.add(R.drawable.ic_suzuki_swift);
            return tenToTwentyLacsPictures;
        }

        /**
         * Imported pictures use their own ic_imported drawables rather than the ones in the other
         * two groups, even where the title resource is shared.
         */
        public static List<Integer> getImportedPictures() {
            importedPictures = new ArrayList<>();
            importedPictures.add(R.drawable.ic_imported_toyota_vitz);
            importedPictures.add(R.drawable.ic_imported_daihatsu_mira);
            importedPictures.add(R.drawable.ic_imported_toyota_prius);
            importedPictures.add(R.drawable.ic_imported_suzuki_alto);
            importedPictures.add(R.drawable.ic_imported_honda_vezel);
            importedPictures.add(R.drawable.ic_imported_toyota_passo);
            return importedPictures;
        }

    }


}
