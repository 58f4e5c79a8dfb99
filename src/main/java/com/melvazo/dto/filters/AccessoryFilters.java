/*
 * Builds and holds the filter state for accessory and spare-part searches on top of FilterBase.
 * Selected categories, a fitment make and model, part brands and dynamic tags are kept here and
 * turned into a search URL path by getUrlSlug unless a temporary slug is set. prefillFilters fills
 * the same state back from a server FilterBreakDown. The category list is created once and cleared
 * in place, while the brand and saved-vehicle lists are created lazily and dropped to null on
 * clear.
 */
package com.melvazo.dto.filters;

import android.content.Context;
import android.text.TextUtils;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.filters.breakdown.AdInfo;
import com.melvazo.dto.filters.breakdown.FilterBreakDown;
import com.melvazo.dto.search.AccessoryAdInformationForSearch;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.utils.prefill_filters.FiltersPrefillHelperKt;

import java.util.ArrayList;
import java.util.List;

public class AccessoryFilters extends FilterBase {
    private static final String BRANDS_SLUG = "br";
    /**
     * Prefix put before each brand slug, so a brand slug abc becomes br_abc/ in the URL.
     */
    private static final String BRANDS_UNDERSCORE = "br_";

    public static final String DYNAMIC_TAG_SLUG = "tg";
    public static final String DYNAMIC_TAG_UNDERSCORE = "tg_";

    /**
     * Position in a split URL slug array that the category helpers read next; it only moves
     * forward and is never reset between calls.
     */
    private int categoryIndex;

    public static final int CATEGORY_SUBCATEGORY_PART_INDEX = 0;

    private static final int ACCESSORY_SLUG_PARTS = 2;
    private static final int URL_SLUG_PART_INDEX = 1;

    private List<AccessoryAdInformationForSearch> adInformationForSearchList;
    private List<SelectedFilterInfo> autoPartsBrandsList;
    private List<SelectedFilterInfo> mSavedVehicleList;
    private AdInformation selectedMakeModel;
    private String subCategory;
    private String category;


    public AccessoryFilters() {
        initAccessoryFilters();
    }

    public AccessoryFilters(String slug) {
        super(slug);
        initAccessoryFilters();
    }

    /**
     * Creates the list on first use so callers never get null; after clearAutoPartsBrandsList the
     * next call hands back a fresh empty list.
     */
    public List<SelectedFilterInfo> getAutoPartsBrandsList() {
        if (autoPartsBrandsList == null) {
            autoPartsBrandsList = new ArrayList<>();
        }
        return autoPartsBrandsList;
    }

    public AdInformation getSelectedMakeModel() {
        return selectedMakeModel;
    }

    /**
     * Drops the reference rather than clearing the list, so a list a caller already got from the
     * getter keeps its entries while this object starts empty.
     */
    public void clearAutoPartsBrandsList() {
        if (autoPartsBrandsList != null) {
            autoPartsBrandsList = null;
        }
    }

    public void clearSavedVehicleList() {
        if (mSavedVehicleList != null) {
            mSavedVehicleList = null;
        }
    }

    public List<SelectedFilterInfo> getSavedVehicleList() {
        if (mSavedVehicleList == null) {
            mSavedVehicleList = new ArrayList<>();
        }
        return mSavedVehicleList;
    }

    /**
     * Reads only the first selected category; an empty list, a null first entry or an empty label
     * all give an empty string.
     */
    public String getCategoryLabel() {
        if (adInformationForSearchList != null && !adInformationForSearchList.isEmpty()) {
            AdInformation adInformation = adInformationForSearchList.get(0);
            if (adInformation != null && !TextUtils.isEmpty(adInformation.getLabel())) {
                return adInformation.getLabel();
            }
        }
        return "";
    }

    public String getCategoryFilterLabel() {
        if (adInformationForSearchList != null && !adInformationForSearchList.isEmpty()) {
            AdInformation adInformation = adInformationForSearchList.get(0);
            if (adInformation != null && !TextUtils.isEmpty(adInformation.getCategoryLabel())) {
                return adInformation.getCategoryLabel();
            }
        }
        return "";
    }

    /**
     * Takes the model of the first selected entry and turns it into text with the inherited
     * getLabel; an empty list gives an empty string.
     */
    public String getSubCategoryLabel() {
        if (adInformationForSearchList != null && !adInformationForSearchList.isEmpty()) {
            AdInformation adInformation = adInformationForSearchList.get(0);
            return getLabel(adInformation.getModel());
        }
        return "";
    }

    /**
     * Reads the element at the current categoryIndex, so it must run after setCategoryLabel has
     * moved the index past the category. For the array "", "a", "b", setCategoryLabel sets
     * category a and index 2, then this sets subcategory b.
     */
    private void setSubCategoryLabel(String[] accessoriesUrlSlug) {
        if (accessoriesUrlSlug.length > getCategoryIndex()) setSubCategory(accessoriesUrlSlug[getCategoryIndex()]);
    }

    /**
     * A leading empty element, as from splitting a path that starts with a slash, is skipped by
     * advancing the index first. The array needs at least one element, since element 0 is read
     * before any length check.
     */
    private void setCategoryLabel(String[] accessoriesUrlSlug) {
        if ("".equals(accessoriesUrlSlug[0])) {
            setCategoryIndex(getCategoryIndex() + 1);
        }
        if (accessoriesUrlSlug.length > getCategoryIndex()) {
            setCategory(accessoriesUrlSlug[getCategoryIndex()]);
            setCategoryIndex(getCategoryIndex() + 1);
        }
    }

    private boolean containCategoryAndSubCategory(String[] accessoriesUrlSlug) {
        return accessoriesUrlSlug.length > 0;
    }

    private void initAccessoryFilters() {
        adInformationForSearchList = new ArrayList<>();
    }

    @Override
    public List<ISelectionRecord> getAdInformationForSearchList() {
        List<ISelectionRecord> selectionRecords = new ArrayList<>();
        selectionRecords.addAll(adInformationForSearchList);
        return selectionRecords;
    }

    /**
     * Clears first, then casts each record to AccessoryAdInformationForSearch; a record of another
     * type throws ClassCastException and leaves only the entries added before it.
     */
    @Override
    public void setAdInformationForSearchList(List<ISelectionRecord> adInformationForSearchList) {
        this.adInformationForSearchList.clear();
        for (ISelectionRecord selectionRecord : adInformationForSearchList) {
            this.adInformationForSearchList.add((AccessoryAdInformationForSearch) selectionRecord);
        }
    }

    /**
     * A non-missing temporary slug overrides everything. Otherwise the path is built in a fixed
     * order: ad info, basic filters, fitment make and model, year range with the yr_ prefix,
     * brands, then dynamic tags; brands abc and def give br_abc/br_def/.
     */
    @Override
    public String getUrlSlug() {
        if (!ValueVerificationHelper.isValueMissing(getTempURLSlug()))
            return getTempURLSlug();

        return "/accessories-spare-parts/search/-/" +
                getAdInfoUrlSlugPart() +
                getBasicFilterUrlSlugPartWithoutAdInfo() +
                getFitmentMakeModelSlug() +
                getRangeSlug(getYearRange(), "yr_") +
                getAutoPartsBrandsSlugPart() +
                getDynamicTagsSlugPart();
    }

    private String getAutoPartsBrandsSlugPart() {
        String selectedBrandSlugs = "";
        if (autoPartsBrandsList != null) {
            for (SelectedFilterInfo filterInfo : autoPartsBrandsList) {
                if (!ValueVerificationHelper.isValueMissing(filterInfo.getSlug()))
                    selectedBrandSlugs += BRANDS_UNDERSCORE + filterInfo.getSlug() + "/";
            }
        }
        return selectedBrandSlugs;
    }

    private String getDynamicTagsSlugPart() {
        String dynamicTagSlugPart = "";

        if (getDynamicTagsList() != null) {

            for (SelectedFilterInfo selectedFilterInfo : getDynamicTagsList()) {

                if (!ValueVerificationHelper.isValueMissing(selectedFilterInfo.getSlug()))
                    dynamicTagSlugPart += DYNAMIC_TAG_UNDERSCORE + selectedFilterInfo.getSlug() + "/";
            }
        }

        return dynamicTagSlugPart;
    }

    private String getFitmentMakeModelSlug() {
        return selectedMakeModel != null ? selectedMakeModel.getAdInfoPartForSearchUrlSlug() : "";
    }

    @Override
    public void removeAdInfo(ISelectionRecord adInformation) {
        adInformationForSearchList.remove(adInformation);
    }

    /**
     * CarAdInformation records are ignored without error; anything else is cast and appended, with
     * no check for duplicates.
     */
    @Override
    public void addSelectedAdInfo(ISelectionRecord adInformation) {
        if (!(adInformation instanceof CarAdInformation)) {
            adInformationForSearchList.add(((AccessoryAdInformationForSearch) adInformation));
        }
    }

    @Override
    public void clearSelectedAdInfoList() {
        adInformationForSearchList.clear();
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals an
     * AccessoryFilters, then leaves the rest of the comparison to FilterBase.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode() + (getKeyWord() != null ? getKeyWord().hashCode() : 0);
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public AccessoryFilters setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
        return this;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public AccessoryFilters setSubCategory(String subCategory) {
        this.subCategory = subCategory;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public AccessoryFilters setCategory(String category) {
        this.category = category;
        return this;
    }

    public void setSelectedMakeModel(AdInformation selectedMakeModel) {
        this.selectedMakeModel = selectedMakeModel;
    }

    public String getMakeModelLabel() {
        return selectedMakeModel != null ? selectedMakeModel.getLabel() : "";
    }

    /**
     * Base state is filled first, then the categories replace the current list, then the first ad
     * info entry becomes the fitment make and model, and last the brands are rebuilt. With no ad
     * info entries, selectedMakeModel keeps its earlier value.
     */
    @Override
    public void prefillFilters(Context context, FilterBreakDown breakDown, String searchKeyword) {
        super.prefillFilters(context, breakDown, searchKeyword);
        setAdInformationForSearchList((FiltersPrefillHelperKt.getCategorySubCategoryList(breakDown)));
        List<ISelectionRecord> adInformations = (FiltersPrefillHelperKt.getAdInfoList(breakDown, true));
        if (!adInformations.isEmpty()) {
            selectedMakeModel = (AdInformation) adInformations.get(0);
        }
        generateBrandsList(breakDown.getAdInfo());
    }


    /**
     * Always replaces the list with a new one, so a null input leaves an empty, non-null list;
     * entries without a brand are skipped.
     */
    private void generateBrandsList(List<AdInfo> adInfo) {
        autoPartsBrandsList = new ArrayList<>();
        if (adInfo != null) {
            for (AdInfo info : adInfo) {
                if (info.getBrand() != null) {
                    autoPartsBrandsList.add(info.getBrand().getSelectedFilterInfo());
                }
            }
        }
    }

    private void generateSelectedCarList(List<AdInfo> adInfo) {
        mSavedVehicleList = new ArrayList<>();
        if (adInfo != null) {
            for (AdInfo info : adInfo) {
                if (info.getMake() != null) {
                    mSavedVehicleList.add(info.getMake().getSelectedFilterInfo());
                }
            }
        }
    }

    /**
     * Starts from the base count, takes one off when a year range is selected, then adds one per
     * non-empty group: buy now, brands, dynamic tags, make and model. Base 3 with a year range,
     * two brands and a make and model gives 3 - 1 + 1 + 1 = 4.
     */
    @Override
    public int getSelectedFiltersCount() {
        int total = super.getSelectedFiltersCount();
        if (isRangeFilterSelected(getYearRange())) {
            total -= 1;
        }
        if (!getBuyNowFiltersList().isEmpty()) {
            total += 1;
        }
        if (!getAutoPartsBrandsList().isEmpty()) {
            total += 1;
        }
        if (!getDynamicTagsList().isEmpty()) {
            total += 1;
        }
        if (!ValueVerificationHelper.isValueMissing(getMakeModelLabel())) {
            total += 1;
        }
        return total;
    }

    @Override
    public String getCategoryForEvent() {
        return "AccessorySearch";
    }

    @Override
    public String getLabelForAllAds() {
        return "All Parts";
    }

    @Override
    public int getSearchKeywordHint() {
        return R.string.hint_keyword_accessories;
    }
}
