/*
 * Holds the used-vehicle part of a search filter (body types, mileage range, registration city,
 * engine types and seller types) on top of the state kept by FilterBase. Values arrive through the
 * setters or through prefillFilters, which turns the raw string lists of a FilterBreakDown into
 * selection objects, with body-type strings resolved by the subclass's getBodyTypeListAgainstSlug.
 * The same state is then rendered three ways: getUrlSlug builds a path of prefixed segments,
 * getFilterDetail fills the second and third rows of a recent-search label, and
 * getSelectedFiltersCount counts the active groups. equals and hashCode compare the same set of
 * fields, including the year range from the parent.
 */
package com.melvazo.dto.filters;

import android.content.Context;

import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.dto.filters.breakdown.FilterBreakDown;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.prefill_filters.FiltersPrefillHelperKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply only getBodyTypeListAgainstSlug; everything else here works on the fields
 * below.
 */
public abstract class UsedVehicleFilterBase extends FilterBase {

    /**
     * Prefixes written before each selection slug in getUrlSlug, so a body type with slug "s"
     * becomes the segment "bt_s/".
     */
    private static final String BT_UNDERSCORE = "bt_";
    private static final String EG_UNDERSCORE = "eg_";
    private static final String RG_UNDERSCORE = "rg_";
    private static final String ML_UNDERSCORE = "ml_";
    private static final String BT = "bt";
    private static final String EG = "eg";
    private static final String RG = "rg";
    public static final String ML = "ml";

    /**
     * Must stay non-null: getBodyTypeList copies it with addAll, removeBodyType calls remove on it
     * and getSelectedFiltersCount checks isEmpty. The constructors start it empty, but the setter
     * can replace it.
     */
    private List<SelectedFilterInfo> bodyTypeList;
    /**
     * Null until a mileage range is set or prefilled; getMaxMileage and getMinMileage then return
     * an empty string.
     */
    private RangeSelection miledRange;
    private SelectedFilterInfo regCity;
    private List<SelectedFilterInfo> engineTypeList;
    private List<SelectedFilterInfo> sellerTypeList;


    /**
     * Both constructors call initUsedVehicleFilterBase after super, so the three lists start empty
     * while regCity and miledRange stay null.
     */
    public UsedVehicleFilterBase(String valuesSeparatedByComma) {
        super(valuesSeparatedByComma);
        initUsedVehicleFilterBase();
    }

    public UsedVehicleFilterBase() {
        super();
        initUsedVehicleFilterBase();
    }

    /**
     * Appends to the current list and never clears it, so calling it twice keeps earlier entries.
     * A null list is a no-op. Entries that resolve to null are dropped, and duplicates are found
     * with contains, which relies on SelectedFilterInfo.equals. For example, ["a", "a"] adds only
     * one entry when both resolve to equal objects.
     */
    public void generateBodyTypeList(Context ctx, List<String> bodyTypes) {
        if (bodyTypes != null) {
            for (String bodyType: bodyTypes) {
                SelectedFilterInfo attrInfo = getBodyTypeListAgainstSlug(ctx, bodyType);

                //
                // in some cases the attrInfo returned here may be null, in such a case we exclude
                // it from the list.
                //
                if (attrInfo != null && !bodyTypeList.contains(attrInfo)) {
                    bodyTypeList.add(attrInfo);
                }
            }
        }
    }
    private void initUsedVehicleFilterBase() {
        bodyTypeList = new ArrayList<>();
        engineTypeList = new ArrayList<>();

        //Seller type information
        sellerTypeList = new ArrayList<>();
    }

    /**
     * Returns a new list holding the same element references, so adding to or removing from it
     * does not change the filter. Use removeBodyType or setBodyTypeList for that.
     */
    public List<ISelectionRecord> getBodyTypeList() {
        List<ISelectionRecord> retList = new ArrayList<>();
        retList.addAll(bodyTypeList);
        return retList;
    }
    public void setBodyTypeList(List<SelectedFilterInfo> bodyTypeList){
        this.bodyTypeList = bodyTypeList;
    }
    public RangeSelection getMileageRange() {
        return miledRange;
    }

    public String getMaxMileage() {
        return miledRange!=null? getLabel(miledRange.getMaxValue()):"";
    }

    public String getMinMileage() {
        return miledRange!=null? getLabel(miledRange.getMinValue()):"";
    }

    public void setMileageRange(RangeSelection miledRange) {
        this.miledRange = miledRange;
    }

    public SelectedFilterInfo getRegCity() {
        return regCity;
    }

    @Override
    public RecentSearchLabels getFilterDetail() {
        // Starts from the parent's labels and extends only the second and third rows. The year
        // label has its commas removed before getValWithCommaPrefixOrEmpty adds its own prefix.
        RecentSearchLabels result = super.getFilterDetail();

        //
        // Add the year range string with a prefix space
        //
        result.setSecondRow(result.getSecondRow() + getValWithCommaPrefixOrEmpty(getRangeLabel(getYearRange()).replaceAll(",","")));

        //
        // Merge the miledRange, and reg Cities information on the third line separated by comma and space
        // inside here we will merge or combine the miled Range and registration city information
        //
        String miledRange = getMileageRangeLabelForRecentSearch();
        // The third row is the mileage label, then getSeparatorIfBothExist, then the city label.
        // Either part may be an empty string.
        String regCity = getRegCityLabelForRecentSearch();

        //
        // get the attributes string for the third item in recent search
        //
        String thirdLineAttributesString = miledRange + getSeparatorIfBothExist(miledRange, regCity) + regCity;

        //
        // set the third item in recent search here.
        //
        result.setThirdRow(thirdLineAttributesString);

        return result;
    }

    /**
     * Returns a non-empty string only when isRangeFilterSelected accepts the range. If
     * getRangeLabel gives L, the result is ", L KM", already carrying its leading comma.
     */
    public String getMileageRangeLabelForRecentSearch() {
        String miledRangeString = "";
        if (isRangeFilterSelected(miledRange)) {
            miledRangeString = ", " + getRangeLabel(miledRange) + " KM";
        }

        return miledRangeString;
    }

    /**
     * Each name gets its own ", " prefix, so names A and B give ", A, B". A null or empty list
     * gives "".
     */
    public String getListAttrsWithCommaPreFix(List<SelectedFilterInfo> attrsList) {
        String retVal = "";
        if (attrsList != null) {
            for (SelectedFilterInfo selectedFilterInfo : attrsList) {
                retVal += (", " + selectedFilterInfo.getName());
            }
        }
        return retVal;
    }
    /**
     * A null city gives "". A missing name, or exactly "Unregistered", is returned unchanged. Any
     * other name X becomes "X Registered".
     */
    private String getRegCityLabelForRecentSearch() {

        String cityName = "";
        if (getRegCity() == null) {
            cityName =  "";
        } else {
            cityName = getRegCity().getName();
        }

        //
        // if the city name is empty then leave it empty, as we cannot add the word registered to it.
        //
        if (ValueVerificationHelper.isValueMissing(cityName)
                || "Unregistered".equals(cityName)) {
            return cityName;
        }

        return cityName + " Registered";
    }

    public void setRegCity(SelectedFilterInfo regCity) {
        this.regCity = regCity;
    }

    public List<SelectedFilterInfo> getEngineTypeList() {
        return engineTypeList;
    }

    public void setEngineTypeList(List<SelectedFilterInfo> engineTypeList) {
        this.engineTypeList = engineTypeList;
    }

    /**
     * Each entry adds prefix + slug + "/", and entries whose slug is missing are skipped. For
     * example, slugs p and q with prefix "eg_" give "eg_p/eg_q/", and a null list gives "".
     */
    public String getListAttrsSlug(List<SelectedFilterInfo> attrsList, String slug) {
        String attributes = "";
        if (attrsList != null) {
            for (SelectedFilterInfo selectedFilterInfo : attrsList) {
                if (!ValueVerificationHelper.isValueMissing(selectedFilterInfo.getSlug())) {
                    attributes += (slug + selectedFilterInfo.getSlug() +  "/");
                }
            }
        }
        return attributes;
    }

    @Override
    public String getUrlSlug() {
        String urlSlug = "";

        //Generate the slug for the year range.
        urlSlug += getRangeSlug(getYearRange(), "yr_");

        urlSlug += getRangeSlug(miledRange, ML_UNDERSCORE);

        urlSlug += getSelectionValueSlug(regCity, RG_UNDERSCORE);

        urlSlug += getListAttrsSlug(engineTypeList, EG_UNDERSCORE);

        urlSlug += getListAttrsSlug(bodyTypeList, BT_UNDERSCORE);

        //added seller types as part of url slug.
        urlSlug += getSellerTypeSlugPart();

        return urlSlug;
    }

    /**
     * May return null for a string it cannot resolve; generateBodyTypeList skips such results.
     */
    public abstract SelectedFilterInfo getBodyTypeListAgainstSlug(Context ctx, String name);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsedVehicleFilterBase)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        UsedVehicleFilterBase that = (UsedVehicleFilterBase) o;

        if (!(getYearRange() != null ? getYearRange().equals(that.getYearRange()) : that.getYearRange() == null)) {
            return false;
        }

        if (!(getMileageRange() != null ? getMileageRange().equals(that.getMileageRange()) : that.getMileageRange() == null)) {
            return false;
        }

        if (!(getRegCity() != null ? getRegCity().equals(that.getRegCity()) : that.getRegCity() == null)) {
            return false;
        }


        if (!(getEngineTypeList() != null ? getEngineTypeList().equals(that.getEngineTypeList()) : that.getEngineTypeList() == null)) {
            return false;
        }


        if (!(sellerTypeList != null ? sellerTypeList.equals(that.sellerTypeList) : that.sellerTypeList == null)) {
            return false;
        }

        // Compares fresh copies from getBodyTypeList. List equality is element by element, so the
        // copying does not affect the result.
        return (getBodyTypeList() != null ? getBodyTypeList().equals(that.getBodyTypeList()) : that.getBodyTypeList() == null);


    }

    @Override
    public int hashCode() {

        int result = super.hashCode();

        result = 31 * result + (getYearRange() != null ? getYearRange().hashCode() : 0);

        result = 31 * result + (getMileageRange() != null ? getMileageRange().hashCode() : 0);

        result = 31 * result + (getRegCity() != null ? getRegCity().hashCode() : 0);

        result = 31 * result + (getEngineTypeList() != null ? getEngineTypeList().hashCode() : 0);

        result = 31 * result + (getBodyTypeList() != null ? getBodyTypeList().hashCode() : 0);

        result = 31 * result + (sellerTypeList != null ? sellerTypeList.hashCode() : 0);

        return result;
    }


    /**
     * Restricts the seller type filter to dealer ads only.
     */
    public void showDealerAdsOnly(Context ctx) {
        List<SelectedFilterInfo> sellerTypeList = new ArrayList<>();
        sellerTypeList.add(FilterSelectionDataHelper.getSellerTypDataForDealers(ctx));
        setSellerTypeList(sellerTypeList);
    }

    /**
     * Uses equals to remove the first matching entry; a record that is not in the list leaves it
     * unchanged.
     */
    public void removeBodyType(ISelectionRecord selectionRecord) {
        bodyTypeList.remove(selectionRecord);
    }

    @Override
    public void prefillFilters(Context ctx, FilterBreakDown filtersApplied, String applicationKey) {
        // The parent prefill runs first. The seller list and the mileage range are then replaced,
        // while body types are appended to whatever the list already holds.
        super.prefillFilters(ctx, filtersApplied, applicationKey);
        sellerTypeList = getPrefillSellerValues(ctx, filtersApplied.getSeller());
        generateBodyTypeList(ctx, filtersApplied.getBt());
        miledRange = FiltersPrefillHelperKt.getRangeObject(filtersApplied.getMl());
        // Only the first rg entry is examined. getRg never returns null, so the null test always
        // passes. An empty list or "unregistered" in any letter case falls to the last branch.
        if (filtersApplied.getRg() != null && !filtersApplied.getRg().isEmpty() && !
                filtersApplied.getRg().get(0).equalsIgnoreCase("unregistered")) {
            // A province name, compared in lower case, yields a province object; any other name is
            // looked up as a registration city.
            if (SearchActivitiesUtil.isProvince(filtersApplied.getRg().get(0).toLowerCase())) {
                regCity = SearchActivitiesUtil.getProvinceObject(filtersApplied.getRg().get(0).toLowerCase());
            } else {
                regCity = FiltersPrefillHelperKt.getSelectedRegistrationCity(filtersApplied);
            }
        } else {
            regCity = FiltersPrefillHelperKt.getSelectedRegistrationCityRG(filtersApplied);
        }
    }

    public List<SelectedFilterInfo> getSellerTypeList() {
        return sellerTypeList;
    }

    public void setSellerTypeList(List<SelectedFilterInfo> sellerTypeList) {
        this.sellerTypeList = sellerTypeList;
    }

    //generates the slug part for the seller type list
    private String getSellerTypeSlugPart() {
        return getSelectedAttrs(sellerTypeList);
    }

    @Override
    public int getSelectedFiltersCount() {
        int count = super.getSelectedFiltersCount();

            if (!getSellerTypeList().isEmpty()) {
                if (!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    count += 1;
                }
            }

            if (!getBodyTypeList().isEmpty()) {
                count += 1;
            }

            if (isRangeFilterSelected(getMileageRange())) {
                count += 1;
            }

            if (getRegCity() != null) {
                count += 1;
            }

        return count;
    }
}
