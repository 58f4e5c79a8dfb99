/*
 * Holds the state of an ad search filter: cities, price and year ranges, keyword, sort order, ad
 * property flags, buy-now and discount entries, and dynamic tags. It turns that state into URL
 * slug fragments and display labels. Subclasses supply the ad-information list and its mutators,
 * the all-ads label and the full URL slug, and the base methods read that list only through those
 * abstract accessors. prefillFilters fills the state from a parsed URL breakdown. getRangeSlug
 * writes ranges as "min_max", the same form breakRangeFilter splits on "_". equals and hashCode
 * compare cities, ad information, price range and ad properties, and equals also compares the
 * keyword.
 */
package com.melvazo.dto.filters;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import com.google.gson.Gson;
import com.melvazo.R;
import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.filters.breakdown.FilterBreakDown;
import com.melvazo.dto.filters.breakdown.SelectedFilterInfoWithUrSlugParam;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.dto.search.CityInformation;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.libs.CaseIncensitiveHashMap;
import com.melvazo.utils.Util;
import com.melvazo.utils.prefill_filters.FiltersPrefillHelperKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serializable, so every non-transient field, including the lists and ranges, is part of the
 * serialized form.
 */
public abstract class FilterBase implements Serializable {

    /**
     * Slug prefixes for URL segments; PR_UNDERSCORE is the prefix getRangeSlug puts before the
     * price range.
     */
    public static final String CA_UNDERSCORE = "ca_";
    public static final String PR_UNDERSCORE = "pr_";
    public static final String YR_UNDERSCORE = "yr_";
    public static final String FEATURED = "featured";
    public static final String PICTURE = "picture";
    public static final String CT_UNDERSCORE = "ct_";
    public static final String SELLER = "seller";
    public static final String SEPARATOR = ", ";
    /**
     * Multiplier used by hashCode to fold each compared field into the running result.
     */
    protected static final int HASH_CODE_FACTOR = 31;
    protected static final int DEFAULT_HASH_VAL = 0;
    protected static final String UNDERSORE = "_";
    /**
     * Positions of the lower and upper bound after breakRangeFilter splits a "min_max" value on
     * the underscore.
     */
    private static final int FROM_RANGE_INDEX = 0;
    private static final int UPTO_RANGE_INDEX = 1;
    /**
     * Flag value a URL parameter must hold for a boolean filter to count as on; "picture_1" and
     * "featured_1" are built from it in prefillFilters.
     */
    private static final String VALUE_PRESENT = "1";
    private static final String DISCOUNTED_ADS_SLUG_PART = "sale";
    private static final String DISCOUNTED_ADS_SLUG = DISCOUNTED_ADS_SLUG_PART + UNDERSORE + VALUE_PRESENT;
    private static final String CT = "ct";
    private static final String CA = "ca";
    private static final String YR = "yr";
    private static final String PR = "pr";
    private static final String BUYNOW1 = "buynow";
    private static final String BUYNOW = BUYNOW1 + UNDERSORE + VALUE_PRESENT;
    /**
     * Stays null until saveDateForRecentSearch stamps the current time.
     */
    private Date dateCreated = null;
    /**
     * Lazily created by getCitiesList, so reads through the getter never see null even after
     * setCitiesList(null).
     */
    private List<CityInformation> citiesList;
    private RangeSelection yearRange;
    private RangeSelection priceRange;
    private String keyword;
    private String sortBy;
    private List<SelectedFilterInfo> adPropertiesList;
    /**
     * Holds only the part before "?"; setPrettyUrl moves the query part into paramsPart.
     */
    private String prettyUrl;
    /**
     * Like prettyUrl, keeps only the text before "?". prefillFilters clears it before reading a
     * breakdown.
     */
    private String tempURLSlug;
    private boolean comingFromPush;

    public String getTempURLSlug() {
        return this.tempURLSlug;
    }

    //@formatter:off
    abstract public void addSelectedAdInfo(ISelectionRecord slugVar);
    abstract public void removeAdInfo(ISelectionRecord value);
    abstract public void clearSelectedAdInfoList();
    /**
     * Read by labels, slug building, equals, hashCode and getSelectedFiltersCount.
     * getAdInfoUrlSlugPart, getAdInformationLabel and getSelectedFiltersCount iterate it or call
     * isEmpty without a null check, so implementations must return a list.
     */
    abstract public List<ISelectionRecord> getAdInformationForSearchList();
    abstract public void setAdInformationForSearchList(List<ISelectionRecord> tmp);
    abstract public int getSearchKeywordHint();

    abstract public String getCategoryForEvent();
    abstract public String getUrlSlug();
    //@formatter:on

    private String paramsPart;
    /**
     * Holds the buy-now and discounted-ads entries. Its slugs are appended to the basic URL slug
     * after the ad properties.
     */
    private List<SelectedFilterInfo> buyNowFiltersList;
    /**
     * Filled from the breakdown's tag slugs through a case-insensitive map, without duplicates.
     */
    private List<SelectedFilterInfo> dynamicTagsList;

    /**
     * Initialize city list
     *
     * @return citiesList
     */
    public List<CityInformation> getCitiesList() {
        // Creates the list on first access so callers can add to the returned list directly.
        if (citiesList == null)
            citiesList = new ArrayList();
        return citiesList;
    }

    public String getSortBy() {
        return sortBy;
    }

    /**
     * Returns this, so it can be chained with the other fluent setters such as setPrettyUrl.
     */
    public FilterBase setSortBy(String sortBy) {
        this.sortBy = sortBy;
        return this;
    }

    public FilterBase() {
        super();
        initFilterBase();
    }

    /**
     * setTempURLSlug runs before the lists are created. It only touches tempURLSlug and
     * paramsPart, so the order is harmless.
     */
    public FilterBase(String prettyUrl) {
        super();
        this.setTempURLSlug(prettyUrl);
        initFilterBase();
    }

    /**
     * Every constructor calls this, so adPropertiesList, buyNowFiltersList and dynamicTagsList
     * start empty rather than null, and sortBy starts as "".
     */
    private void initFilterBase() {
        adPropertiesList = new ArrayList<>();
        this.sortBy = "";
        buyNowFiltersList = new ArrayList<>();
        dynamicTagsList = new ArrayList<>();
    }

    public void saveDateForRecentSearch() {
        dateCreated = new Date();
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    /**
     * Remove Selected City
     *
     * @param iSelectionRecordVar
     */
    public void removeCity(ISelectionRecord iSelectionRecordVar) {
        // Removal goes by the record's equals, so the instance passed in need not be the one
        // stored.
        if (!getCitiesList().isEmpty())
            this.getCitiesList().remove(iSelectionRecordVar);
    }

    /**
     * Add Selected City
     *
     * @param selectedCityInfoVar
     */
    public void addSelectedCityInfo(CityInformation selectedCityInfoVar) {
        // A city whose area has an empty id has the area dropped before the duplicate check, so it
        // is stored as a plain city. Any exception thrown while reading the area, such as a null
        // id, is ignored and the city is added as given.
        try {
            if (selectedCityInfoVar != null && selectedCityInfoVar.getCityArea() != null && selectedCityInfoVar.getCityArea().getId().isEmpty())
                selectedCityInfoVar.setCityArea(null);
        } catch (Exception ex) {
        }

        // Duplicates are rejected by CityInformation.equals, so adding the same city twice keeps a
        // single entry.
        if (!getCitiesList().contains(selectedCityInfoVar))
            getCitiesList().add(selectedCityInfoVar);
    }

    /**
     * Prefill Car Attributes from SelectionDataHelper
     */
    public void prefillAdAttrsValues(Context primitiveDataVar, List<String> valuesList, String fieldSlugVar) {
        // Adds the property registered under fieldSlugVar only when the first value is "1" and it
        // is not already present. For example, values ["1"] with slug "featured_1" add the
        // featured entry once. The list is appended to, never cleared.
        if (valuesList != null && !valuesList.isEmpty() && valuesList.get(0).equals(VALUE_PRESENT) && !adPropertiesList.contains(FilterSelectionDataHelper.getAdPropertiesMap(primitiveDataVar).get(fieldSlugVar)))
            adPropertiesList.add(FilterSelectionDataHelper.getAdPropertiesMap(primitiveDataVar).get(fieldSlugVar));
    }

    public List<SelectedFilterInfo> getPrefillSellerValues(Context primitiveDataVar, List<String> valuesList) {
        List<SelectedFilterInfo> sellerValues = new ArrayList<>();
        if (valuesList != null) {
            for (String eachSlug : valuesList) {
                // Looks up each slug under the key "seller_" plus the slug, so "dealer" is looked
                // up as "seller_dealer". Slugs with no mapping are skipped silently.
                SelectedFilterInfo sting = FilterSelectionDataHelper.getSellerTypMap(primitiveDataVar).get(SELLER + UNDERSORE + eachSlug);
                if (sting != null) {
                    sellerValues.add(sting);
                }
            }
        }
        return sellerValues;
    }

    public List<SelectedFilterInfo> prefillSelectedListAgainstSlugs(List<String> valuesList) {
        List<SelectedFilterInfo> sellerValues = new ArrayList<>();
        if (valuesList != null) {
            for (String eachSlug : valuesList) {
                // Each slug is converted by StringUtils.getWordCase, and the converted text is
                // passed as all three constructor arguments.
                eachSlug = StringUtils.getWordCase(eachSlug);
                sellerValues.add(new SelectedFilterInfo(eachSlug, eachSlug, eachSlug));
            }
        }
        return sellerValues;
    }

    /**
     * Returns null for a null or empty list; otherwise only the first element is parsed and any
     * further elements are ignored.
     */
    public RangeSelection getRangeFilter(List<String> val) {
        RangeSelection rangeSelection = null;
        if (val != null && !val.isEmpty()) {
            String value = val.get(0);
            return breakRangeFilter(value);
        }
        return rangeSelection;
    }

    public RangeSelection breakRangeFilter(String val) {
        RangeSelection rangeSelection = new RangeSelection();

        if (val == null) {
            return rangeSelection;
        }
        // For example, "less_500000" gives the open lower bound and "500000". "100000_500000"
        // gives two plain bounds. Parts after the second are ignored.
        String[] rangeValues = val.split(UNDERSORE);

        // A value with no underscore yields a RangeSelection on which neither bound has been set.
        if (rangeValues == null || rangeValues.length < 2)
            return rangeSelection;

        String minVal = rangeValues[FROM_RANGE_INDEX];
        String maxVal = rangeValues[UPTO_RANGE_INDEX];
        // The keywords "less" for the minimum and "more" for the maximum are matched
        // case-insensitively. They become the shared empty-range entries, which
        // isRangeFilterSelected treats as open ends.
        rangeSelection.setMinValue(rangeIsOpen(minVal, "less") ? getEmptyMinRangeFilter() : new SelectedFilterInfo(minVal, minVal, minVal));
        rangeSelection.setMaxValue(rangeIsOpen(maxVal, "more") ? getEmptyMaxRangeFilter() : new SelectedFilterInfo(maxVal, maxVal, maxVal));

        return rangeSelection;
    }

    public RangeSelection getYearRange() {
        return yearRange;
    }

    /**
     * Get Max Year
     *
     * @return
     */
    public String getMaxYear() {
        // Returns "" when no year range exists; otherwise getLabel returns the bound's name, or ""
        // for an unset bound.
        if (yearRange != null)
            return getLabel(yearRange.getMaxValue());
        return "";
    }

    public String getMinYear() {
        if (yearRange != null)
            return getLabel(yearRange.getMinValue());
        return "";
    }

    public void setYearRange(RangeSelection yearRange) {
        this.yearRange = yearRange;
    }


    /**
     * Case-insensitive match of a bound against the open-end keyword passed in ("less" or "more").
     */
    private boolean rangeIsOpen(String value, String constanValue) {
        return constanValue.equalsIgnoreCase(value);
    }

    public String getValWithCommaPostfixOrEmpty(String val) {
        // Appends ", " only when the value is present, so "Lahore" becomes "Lahore, " and a
        // missing value gives "".
        return !ValueVerificationHelper.isValueMissing(val) ? val + SEPARATOR : "";
    }

    public String getValWithCommaPrefixOrEmpty(String val) {
        return !ValueVerificationHelper.isValueMissing(val) ? SEPARATOR + val : "";
    }

    public RangeSelection getPriceRange() {
        return priceRange;
    }

    public String getPriceMax() {
        if (priceRange != null)
            return getLabel(priceRange.getMaxValue());
        return "";
    }

    public String getPriceMin() {
        if (priceRange != null)
            return getLabel(priceRange.getMinValue());
        return "";
    }

    public void setPriceRange(RangeSelection priceRange) {
        this.priceRange = priceRange;
    }

    public List<SelectedFilterInfo> getAdPropertiesList() {
        if (adPropertiesList == null) {
            adPropertiesList = new ArrayList<>();
        }
        return adPropertiesList;
    }

    public String getSelectedFiltersLabel(List<SelectedFilterInfo> selectedCarAttributeList) {
        String label = "";
        if (selectedCarAttributeList != null && !selectedCarAttributeList.isEmpty()) {
            for (SelectedFilterInfo eachSelectedCarAttribute :
                    selectedCarAttributeList) {
                // Every label, including the last, is followed by ", ", so ["A","B"] gives "A, B,
                // ".
                label = label + eachSelectedCarAttribute.getLabel() + SEPARATOR;
            }
        }
        return label;
    }

    public boolean showingFeaturedAds(Context primitiveDataVar) {
        if (getAdPropertiesList() != null && !getAdPropertiesList().isEmpty()) {
            // Compares by SelectedFilterInfo.equals against the featured entry supplied by
            // FilterSelectionDataHelper for this context.
            return getAdPropertiesList().contains(FilterSelectionDataHelper.getFeatureSelectedFilterInfo(primitiveDataVar));
        }
        return false;
    }

    public void setAdPropertiesList(List<SelectedFilterInfo> adPropertiesList) {
        this.adPropertiesList = adPropertiesList;
    }

    public String getSerializedCity() {
        if (!getCitiesList().isEmpty()) {
            // Only the first city is serialized to JSON with Gson; an empty list returns null.
            return new Gson().toJson(getCitiesList().get(0));
        }
        return null;
    }

    public String getLocationLabel() {
        List<String> names = new ArrayList<>();
        for (CityInformation eachCity : getCitiesList()) {
            names.add(eachCity.getLabel());
        }
        // Joins city labels with a bare comma and no space, unlike the ", " SEPARATOR used
        // elsewhere.
        return TextUtils.join(",", names);
    }

    public String getLabel(SelectedFilterInfo selectedFilterInfo) {
        return selectedFilterInfo != null ? selectedFilterInfo.getName() : "";
    }

    /**
     * Order of the slug: city and area segments, the price range, ad properties, buy-now entries,
     * then ad information. Year range and dynamic tags are not included in it.
     */
    public String getBasicFilterUrlSlugPart() {
        return getBasicFilterUrlSlugPartWithoutAdInfo() + getAdInfoUrlSlugPart();
    }

    private String getPriceAndLocationSlugPart() {
        String urlSlug = "";
        for (CityInformation info :
                getCitiesList()) {
            urlSlug += info.getCityAndCityAreaSlug();
        }
        // Adds "pr_min_max/" only when the price range counts as selected, so a fully open range
        // adds nothing.
        urlSlug += getRangeSlug(priceRange, PR_UNDERSCORE);
        return urlSlug;
    }

    /**
     * Get Relevant Discounted Ads
     *
     * @param primitiveDataVar
     * @param attrSlug
     */
    private void prefillDiscountedProducts(Context primitiveDataVar, List<String> attrSlug) {
        // Adds the discounted-ads entry once, when the first "sale" value is "1" (compared
        // case-insensitively).
        if (attrSlug != null && attrSlug.size() >= 1 &&
                attrSlug.get(0).equalsIgnoreCase(VALUE_PRESENT) &&
                !buyNowFiltersList.contains(FilterSelectionDataHelper.
                        getDiscountedAdsObject(primitiveDataVar))) {
            buyNowFiltersList.add(FilterSelectionDataHelper.
                    getDiscountedAdsObject(primitiveDataVar));
        }
    }


    /**
     * Get Relevant Buy Now
     *
     * @param primitiveDataVar
     * @param attrSlug
     */
    private void initIfBuyNow(Context primitiveDataVar, List<String> attrSlug) {
        // Same rule as prefillDiscountedProducts but for the buy-now entry; both entries share
        // buyNowFiltersList.
        if (attrSlug != null && attrSlug.size() >= 1 &&
                attrSlug.get(0).equalsIgnoreCase(VALUE_PRESENT) &&
                !buyNowFiltersList.contains(FilterSelectionDataHelper.
                        getBuyNowObject(primitiveDataVar))) {
            buyNowFiltersList.add(FilterSelectionDataHelper.
                    getBuyNowObject(primitiveDataVar));
        }
    }

    /**
     * Add Dynamic Tags
     * @param selectionDataHelper
     * @param dynamicTagsBreakDownList
     */
    private void prefillDynamicTags(Context selectionDataHelper, List<SelectedFilterInfoWithUrSlugParam> dynamicTagsBreakDownList) {

        if (dynamicTagsBreakDownList != null && !dynamicTagsBreakDownList.isEmpty()) {
            CaseIncensitiveHashMap<SelectedFilterInfo> dynamicTagsMap = FilterSelectionDataHelper.getDynamicTagsMap(selectionDataHelper);
            for (SelectedFilterInfoWithUrSlugParam tag :
                    dynamicTagsBreakDownList) {
                // Lookup ignores case of the slug. Unknown tags and ones already in
                // dynamicTagsList are skipped.
                SelectedFilterInfo selectedFilterInfo = dynamicTagsMap.get(tag.getSlug());
                if (selectedFilterInfo != null && !dynamicTagsList.contains(selectedFilterInfo))
                    dynamicTagsList.add(selectedFilterInfo);
            }
        }
    }

    /**
     * Get seperator if both exist
     *
     * @param val1
     * @param val2
     * @return
     */
    public String getSeparatorIfBothExist(String val1, String val2) {
        // For example, ("red", "Civic") gives ", " and ("", "Civic") gives "", which lets callers
        // join a keyword and labels without a dangling separator.
        return !ValueVerificationHelper.isValueMissing(val1)
                && !ValueVerificationHelper.isValueMissing(val2) ? SEPARATOR : "";
    }

    /**
     * Get Selection Value slug with prefix and postfix '/'
     *
     * @param selectedFilterInfoVar
     * @param prefix
     * @return
     */
    public String getSelectionValueSlug(SelectedFilterInfo selectedFilterInfoVar, String prefix) {
        // A present slug becomes prefix + slug + "/"; a null entry or missing slug gives "".
        return selectedFilterInfoVar != null && !ValueVerificationHelper.isValueMissing(selectedFilterInfoVar.getSlug()) ? prefix + selectedFilterInfoVar.getSlug() + "/" : "";
    }

    public String getRangeSlug(RangeSelection rangeSelectionVal, String prefix) {
        // Requires both bounds to be non-null, which isRangeFilterSelected checks first. For
        // example, min "less" and max "500000" with prefix "pr_" give "pr_less_500000/".
        return isRangeFilterSelected(rangeSelectionVal) ? prefix + rangeSelectionVal.getMinValue().getSlug() + UNDERSORE + rangeSelectionVal.getMaxValue().getSlug() + "/" : "";
    }

    /**
     * Get AdInfromation Part of url slug
     *
     * @return
     */
    public String getAdInfoUrlSlugPart() {
        String slugVar = "";
        for (ISelectionRecord eachCarInfo :
                getAdInformationForSearchList()) {
            // Every record must be an AdInformation, or the cast throws ClassCastException. The
            // fragments are concatenated in list order.
            slugVar += ((AdInformation) eachCarInfo).getAdInfoPartForSearchUrlSlug();
        }
        return slugVar;
    }


    public String getBasicFilterUrlSlugPartWithoutAdInfo() {
        String slugVar = "";
        slugVar += getPriceAndLocationSlugPart();
        slugVar += getAdPropertiesSlugPart();
        slugVar += getSelectedAttrs(buyNowFiltersList);
        return slugVar;
    }

    private String getAdPropertiesSlugPart() {
        return getSelectedAttrs(adPropertiesList);
    }

    /**
     * Returns "" unless isRangeFilterSelected holds. Open ends ("less" or "Any" for the minimum,
     * "more" or "Any" for the maximum) show as "Any", and both sides pass through
     * StringUtils.getFormattedPriceInLacs.
     */
    public String getRangeLabel(RangeSelection rangeVar) {
        if (isRangeFilterSelected(rangeVar)) {
            String minValueName = rangeVar.getMinValue().getName();
            String minValueSlug = rangeVar.getMinValue().getSlug();
            String maxValueName = rangeVar.getMaxValue().getName();
            String maxValueSlug = rangeVar.getMaxValue().getSlug();
            String minVal = ("less".equalsIgnoreCase(minValueSlug) || "Any".equalsIgnoreCase(minValueSlug)) ? "Any" : minValueName;
            String maxVal = ("more".equalsIgnoreCase(maxValueSlug) || "Any".equalsIgnoreCase(maxValueSlug)) ? "Any" : maxValueName;

            return StringUtils.getFormattedPriceInLacs(minVal)
                    + " - " + StringUtils.getFormattedPriceInLacs(maxVal);
        }
        return "";
    }

    public String getAccessoriesRangeLabel(RangeSelection rangeVar) {
        if (isRangeFilterSelected(rangeVar)) {
            String minValueName = rangeVar.getMinValue().getName();
            String minValueSlug = rangeVar.getMinValue().getSlug();
            String maxValueName = rangeVar.getMaxValue().getName();
            String maxValueSlug = rangeVar.getMaxValue().getSlug();
            String minVal = ("less".equalsIgnoreCase(minValueSlug) || "Any".equalsIgnoreCase(minValueSlug)) ? "Any" : minValueName;
            // An open maximum becomes "2 Lac+", which cannot parse as a number, so priceTo keeps
            // its default of 200000. An open minimum "Any" likewise leaves priceFrom at 0.
            String maxVal = ("more".equalsIgnoreCase(maxValueSlug) || "Any".equalsIgnoreCase(maxValueSlug)) ? "2 Lac+" : maxValueName;
            Double priceFrom = 0d;
            // Parse failures are swallowed on purpose so the defaults of 0 and 200000 stand in for
            // open or non-numeric bounds.
            try {
                priceFrom = Double.valueOf(minVal);
            } catch (Exception e) {
            }
            Double priceTo = 200000d;
            try {
                priceTo = Double.valueOf(maxVal);
            } catch (Exception e) {
            }
            // Both bounds are converted to words with the application context rather than a
            // caller-supplied one.
            return Util.convertNumToWordForLacOnly(MelvaZoApplication.getAppContext(), priceFrom) + " - " + Util.convertNumToWordForLacOnly(MelvaZoApplication.getAppContext(), priceTo);
        }
        return "";
    }

    /*
    * Returns selected car attrs with '/' as separator
    * */
    public String getSelectedAttrs(List<SelectedFilterInfo> attrs) {
        String slugVar = "";
        if (attrs != null) {
            for (SelectedFilterInfo eachCarAttrObject :
                    attrs) {
                // Entries with a missing slug are skipped. ["picture_1","featured_1"] gives
                // "picture_1/featured_1/", and a null list gives "".
                slugVar += !ValueVerificationHelper.isValueMissing(eachCarAttrObject.getSlug()) ? eachCarAttrObject.getSlug() + "/" : "";
            }
        }
        return slugVar;
    }

    /**
     * Get Filter Detail
     *
     * @return
     */
    public RecentSearchLabels getFilterDetail() {
        String adInformationLabel = getAdInformationLabel();
        // The second row is the city label, ", ", then the price label. When no price is selected
        // the price label starts with a space before the any-price string.
        String secondRow = getCityLabelForRecentSearchUI() + ", " + getPriceLabelForRecentSearch();
        return new RecentSearchLabels().setFirstRow(adInformationLabel)
                .setSecondRow(secondRow).setKeyword(getKeyWord());
    }

    /**
     * Get Price Filter Detail
     *
     * @return
     */
    public String getPriceLabelForRecentSearch() {
        String anyPrice = " " + MelvaZoApplication.getAppContext().getString(R.string.any_price);
        // A price range counts only when isRangeFilterSelected holds, so "less" to "more" shows
        // the any-price text.
        return isRangeFilterSelected(getPriceRange()) ? getRangeLabel(getPriceRange()) : anyPrice;
    }

    /**
     * Get Accessories Price Filter Detail
     *
     * @return
     */
    public String getPriceLabelAccessoriesForRecentSearch() {
        String anyPrice = " " + MelvaZoApplication.getAppContext().getString(R.string.any_price);
        // Same choice as getPriceLabelForRecentSearch but formats the range with the accessories
        // wording and its 0 and 200000 defaults.
        return isRangeFilterSelected(getPriceRange()) ? getAccessoriesRangeLabel(getPriceRange()) : anyPrice;
    }

    /**
     * Get Label for Range Filter
     *
     * @param val
     * @param prefix
     * @return
     */
    public String getLabelForAnyRange(String val, String prefix) {
        return valueNotSelected(val) ? prefix : val;
    }

    private boolean valueNotSelected(String val) {
        // True when the value is missing, or when it contains both "Any " and the digit "0". For
        // example, "Any 0" maps to the prefix and "2015" is kept.
        return val.contains("Any ") && val.contains("0") || ValueVerificationHelper.isValueMissing(val);
    }

    private String getCityLabelForRecentSearchUI() {
        return getCitiesList().isEmpty() ? Util.getStringFromAppResources(MelvaZoApplication.getAppContext(), R.string.all_cities) : getLocationLabel();
    }

    /*
    * Returns Ad info label in RecentSearch
    * */
    public String getAdInformationLabelForRecentSearch() {
        String label;
        String keyword = getKeyWord();
        String adInfoLabels = "";

        if (getAdInformationForSearchList() != null && !getAdInformationForSearchList().isEmpty()) {
            // Only the first record's label is used here; the count of the others is shown
            // separately by getRecentSearchRow1Counter.
            adInfoLabels = getListAttrsWithCommaPostFix(getAdInformationForSearchList().subList(0, 1));
        }

        label = keyword + getSeparatorIfBothExist(keyword, adInfoLabels) + adInfoLabels;
        // Falls back to the subclass's all-ads label when neither a keyword nor any ad information
        // is present.
        return ValueVerificationHelper.isValueMissing(label) ? getLabelForAllAds() : label;
    }

    public String getAdInformationLabel() {
        String label;
        String keyword = getKeyWord();
        // All records are labelled. For example, keyword "red" with labels "Civic" and "City"
        // gives "red, Civic, City".
        String adInfoLabels = getListAttrsWithCommaPostFix(getAdInformationForSearchList());

        label = keyword + getSeparatorIfBothExist(keyword, adInfoLabels) + adInfoLabels;
        return ValueVerificationHelper.isValueMissing(label) ? getLabelForAllAds() : label;
    }

    private String getListAttrsWithCommaWithPrefilledFreeHandSearchLabel(List<ISelectionRecord> adInformationForSearchList) {
        String filteredList = "";
        for (ISelectionRecord eachADInformation :
                adInformationForSearchList) {
            if (eachADInformation instanceof CarAdInformation) {
                CarAdInformation carAdInformation = (CarAdInformation) eachADInformation;
                // A car record with a free-hand search title contributes that title with HTML tags
                // removed instead of its label.
                if (carAdInformation.containsFreeHandSearchTitle()) {
                    filteredList = filteredList + ", " + carAdInformation.getFreeHandSearchTitleWithoutHtmlTags();
                    continue;
                }
            }
            filteredList = filteredList + ", " + eachADInformation.getLabel();
        }
        // Drops the leading ", " added before the first item, so the result has separators only
        // between items.
        return filteredList.replaceFirst(", ", "");
    }

    public String getAdInformationLabelWithPrefilledFreeHandSearchLabel() {
        String label;
        String keyword = getKeyWord();
        String adInfoLabels = getListAttrsWithCommaWithPrefilledFreeHandSearchLabel(getAdInformationForSearchList());
        label = keyword + getSeparatorIfBothExist(keyword, adInfoLabels) + adInfoLabels;
        return ValueVerificationHelper.isValueMissing(label) ? getLabelForAllAds() : label;
    }

    /**
     * Get List Of information with comma
     *
     * @param infoObjectList
     * @return
     */
    private String getListAttrsWithCommaPostFix(List<ISelectionRecord> infoObjectList) {
        String adsLabel = "";
        for (ISelectionRecord eachADInformation :
                infoObjectList) {
            adsLabel += (SEPARATOR + eachADInformation.getLabel());
        }
        // Each item is prefixed with ", " and the first prefix is removed, so ["A","B"] gives "A,
        // B" and an empty list gives "".
        return adsLabel.replaceFirst(SEPARATOR, "");
    }

    /*
    * Returns label to show in case of all ads
    * */
    abstract public String getLabelForAllAds();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means instances of two different subclasses are never equal, even
        // with the same fields.
        if (o == null || getClass() != o.getClass()) return false;

        FilterBase that = (FilterBase) o;

        // getCitiesList never returns null, so a null list on either side is compared as an empty
        // list.
        if (getCitiesList() != null ? !getCitiesList().equals(that.getCitiesList()) : that.getCitiesList() != null)
            return false;
        if (getAdInformationForSearchList() != null ? !getAdInformationForSearchList().equals(that.getAdInformationForSearchList()) : that.getAdInformationForSearchList() != null)
            return false;
        if (priceRange != null ? !priceRange.equals(that.priceRange) : that.priceRange != null)
            return false;
        if (adPropertiesList != null ? !adPropertiesList.equals(that.adPropertiesList) : that.adPropertiesList != null)
            return false;

        // Compared through getKeyWord, so a null keyword and an empty one are treated as equal.
        if (getKeyWord() != null ? !getKeyWord().equals(that.getKeyWord()) : that.getKeyWord() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals except the keyword. Filters that differ only by keyword
        // therefore share a hash, which still keeps equal objects hashing alike.
        int result = getCitiesList() != null ? getCitiesList().hashCode() : 0;

        result = HASH_CODE_FACTOR * result + (getAdInformationForSearchList() != null ? getAdInformationForSearchList().hashCode() : 0);
        result = HASH_CODE_FACTOR * result + (priceRange != null ? priceRange.hashCode() : 0);
        result = HASH_CODE_FACTOR * result + (adPropertiesList != null ? adPropertiesList.hashCode() : 0);
        return result;
    }



    /**
     * A new object is created on each call. It carries the "less" slug that breakRangeFilter,
     * isRangeFilterSelected and the label methods recognise as an open lower bound.
     */
    public static SelectedFilterInfo getEmptyMinRangeFilter() {
        return new SelectedFilterInfo("less", "0", "less");
    }

    /**
     * The counterpart for an open upper bound, carrying the "more" slug.
     */
    public static SelectedFilterInfo getEmptyMaxRangeFilter() {
        return new SelectedFilterInfo("more", "Any", "more");
    }

    public String getKeyWord() {
        // Normalises a missing keyword to "", so label methods can concatenate it safely.
        return ValueVerificationHelper.isValueMissing(keyword) ? "" : keyword;
    }


    /**
     * Set Keyword in Filter
     *
     * @param val
     */
    public void setKeyword(String val) {
        this.keyword = val;
    }

    /**
     * Get keyword part for slug
     *
     * @return
     */
    public String getKeyWordSlug() {
        if (!ValueVerificationHelper.isValueMissing(keyword)) {
            // Spaces become "+" for the URL, so "honda civic" becomes "honda+civic". A missing
            // keyword is returned unchanged.
            return keyword.replaceAll(" ", "+");
        }
        return keyword;
    }

    public String getPrettyUrl() {
        return prettyUrl;
    }

    public FilterBase setPrettyUrl(String prettyUrl) {
        this.prettyUrl = prettyUrl;
        // Splits at "?": "cars/lahore?q=x" stores "cars/lahore" here and "q=x" in paramsPart. Text
        // after a second "?" is discarded.
        if (!ValueVerificationHelper.isValueMissing(prettyUrl) && this.prettyUrl.contains("?")) {
            String[] slugParts = this.prettyUrl.split("\\?");
            this.prettyUrl = slugParts[0];
            paramsPart = slugParts[1];
        }
        return this;
    }

    public boolean isComingFromPush() {
        return comingFromPush;
    }

    public FilterBase setComingFromPush(boolean comingFromPush) {
        this.comingFromPush = comingFromPush;
        return this;
    }

    public void setBuyNowFilters(List<SelectedFilterInfo> buyNowDiscountsFiltersList) {
        if (buyNowDiscountsFiltersList == null || buyNowDiscountsFiltersList.isEmpty()) {
            // A null or empty argument is replaced by a fresh list so that initIfBuyNow and
            // prefillDiscountedProducts can still add to it. A non-empty list is stored by
            // reference.
            this.buyNowFiltersList = new ArrayList();
        } else {
            this.buyNowFiltersList = buyNowDiscountsFiltersList;
        }
    }

    public List<SelectedFilterInfo> getBuyNowFiltersList() {
        return buyNowFiltersList;
    }

    public List<SelectedFilterInfo> getDynamicTagsList() {
        if (dynamicTagsList == null) {
            dynamicTagsList = new ArrayList<>();
        }
        return dynamicTagsList;
    }

    public void setDynamicTagsList(List<SelectedFilterInfo> dynamicTagsListVar) {
        if (dynamicTagsListVar == null || dynamicTagsListVar.isEmpty()) {
            this.dynamicTagsList = new ArrayList();
        } else {
            this.dynamicTagsList = dynamicTagsListVar;
        }
    }

    public boolean isBuyNow(Context primitiveData) {
        // Checks membership of the buy-now entry by equals. Discounted-ads entries in the same
        // list do not count.
        return (buyNowFiltersList != null && !buyNowFiltersList.isEmpty() && buyNowFiltersList.contains(FilterSelectionDataHelper.getBuyNowObject(primitiveData)));
    }


    public void setAdInfoList(AdInformation adInformation) {
        // Replaces the whole search context: ad information is cleared, the year range and keyword
        // are reset, and then only the given record is added.
        clearSelectedAdInfoList();
        yearRange = null;
        this.setKeyword("");
        addSelectedAdInfo(adInformation);
    }

    public void setCitiesList(List<CityInformation> citiesList) {
        this.citiesList = citiesList;
    }

    public void printDetail() {
    }

    /**
     * Subclasses overriding this must call it, because it sets locations, keyword, ranges and the
     * shared flag lists before any subclass-specific prefill.
     */
    @CallSuper
    public void prefillFilters(Context primitiveData, FilterBreakDown filterBreakDown, String url) {
        // Clears the temporary slug before prefilling. Passing null skips the split branch, so
        // paramsPart is left as it was.
        setTempURLSlug(null);
        citiesList = FiltersPrefillHelperKt.getLocationsList(filterBreakDown);
        // The keyword comes from the URL's "q" query parameter, so it becomes null when the URL
        // has none; getKeyWord later reads that as "".
        prefillKeyWord(url);

        setYearRange(FiltersPrefillHelperKt.getRangeObject(filterBreakDown.getYr()));
        priceRange = FiltersPrefillHelperKt.getRangeObject(filterBreakDown.getPr());
        // Picture and featured flags are looked up under "picture_1" and "featured_1" and are
        // appended only when their first value is "1".
        prefillAdAttrsValues(primitiveData, filterBreakDown.getPicture(), PICTURE + UNDERSORE + VALUE_PRESENT);
        prefillAdAttrsValues(primitiveData, filterBreakDown.getFeatured(), FEATURED + UNDERSORE + VALUE_PRESENT);
        initIfBuyNow(primitiveData, filterBreakDown.getBuynow());
        prefillDiscountedProducts(primitiveData, filterBreakDown.getSale());
        prefillDynamicTags(primitiveData, filterBreakDown.getTg());

    }

    public void setTempURLSlug(String tempURLSlug) {
        this.tempURLSlug = tempURLSlug;
        // Same split as setPrettyUrl: the part before the first "?" is kept here and the part
        // after it goes into paramsPart.
        if (!(tempURLSlug == null || (ValueVerificationHelper.isValueMissing(tempURLSlug)))
                && this.tempURLSlug.contains("?")) {
            String[] slugParts = this.tempURLSlug.split("\\?");
            this.tempURLSlug = slugParts[0];
            paramsPart = slugParts[1];
        }
    }

    private void prefillKeyWord(String url) {
        this.keyword = Uri.parse(url).getQueryParameter("q");
    }

    /**
     * A range counts as selected when both ends are set, unless both ends are open: the minimum
     * slug is "less" or "Any"
     * and the maximum slug is "more" or "Any". For example, "less" to "2000000" is selected, while
     * "less" to "more" is not.
     */
    public boolean isRangeFilterSelected(RangeSelection rangeSelection) {
        if (rangeSelection != null && (rangeSelection.getMaxValue() != null && rangeSelection.getMinValue() != null)) {
            String minValueSlug = rangeSelection.getMinValue().getSlug();
            String maxValueSlug = rangeSelection.getMaxValue().getSlug();

            return !(("less".equalsIgnoreCase(minValueSlug) || "Any".equalsIgnoreCase(minValueSlug))
                    && ("more".equalsIgnoreCase(maxValueSlug) || "Any".equalsIgnoreCase(maxValueSlug)));
        }
        return false;
    }

    /**
     * Return number of filters selected
     *
     * @return
     */
    @CallSuper
    public int getSelectedFiltersCount() {
        // Each filter group counts once however many entries it has. For example, three cities
        // plus a selected price range give 2, and a fully open year range adds nothing.
        return (getCitiesList().isEmpty() ? 0 : 1)
                + (!getAdInformationForSearchList().isEmpty() ? 1 : 0)
                + (isRangeFilterSelected(getPriceRange()) ? 1 : 0)
                + (!getAdPropertiesList().isEmpty() ? 1 : 0)
                + (isRangeFilterSelected(getYearRange()) ? 1 : 0)
                + (ValueVerificationHelper.isValueMissing(getKeyWord()) ? 0 : 1);
    }

    public String getParamsPart() {
        // Returns "" rather than null when no query part has been captured.
        return ValueVerificationHelper.isValueMissing(paramsPart) ? "" : paramsPart;
    }

    private String getRecentSearchRow1Text() {
        return getAdInformationLabelForRecentSearch();
    }

    private String getRecentSearchRow1Counter() {
        // Shows how many records exist beyond the first one in row one; three records give " +2",
        // and zero or one give "".
        return (getAdInformationForSearchList() != null && !getAdInformationForSearchList().isEmpty()) && (getAdInformationForSearchList().size() > 1) ? " +" + (getAdInformationForSearchList().size() - 1) : "";
    }

    public String getCityLabelForRecentSearch(Context context) {
        return getCitiesList().isEmpty() ? Util.getStringFromAppResources(context, R.string.all_cities_recent) : getCitiesList().get(0).getLabel();
    }

    public String getCityCountForRecentSearch() {
        // Zero or one city gives "", and four cities give " +3", matching the first city label
        // from getCityLabelForRecentSearch.
        return (getCitiesList().isEmpty() || getCitiesList().size() == 1) ? "" : " +" + (getCitiesList().size() - 1);
    }

    public Spanned getStyledRecentSearchRow1Text(Context context) {
        // The row-one format string is filled with the first record's text and the counter, then
        // parsed as HTML into styled text.
        return Util.fromHtml(String.format(context.getString(R.string.recent_search_row_1),
                getRecentSearchRow1Text(), getRecentSearchRow1Counter()));
    }

    public String getRecentSearchRow1AndTwoText() {
        // Converting the styled rows to String drops their styling, leaving only the concatenated
        // plain text of rows one and two.
        return getStyledRecentSearchRow1Text(MelvaZoApplication.getAppContext()).toString()
                + Util.getStyledRecentSearchRow2Text(MelvaZoApplication.getAppContext(), this).toString();
    }
}
