/*
 * Holds the car-specific search filter selections on top of UsedVehicleFilterBase: transmissions,
 * engine capacity range, assembly, transaction, body colours, certifications, model category,
 * doors, seating and the chosen car ad records. prefillFilters fills these from a FilterBreakDown
 * and the raw prefill keyword. getUrlSlug turns them into a search URL path, getFilterDetail into
 * recent-search label rows, and getSelectedFiltersCount into a badge count. Both constructors
 * create every list empty, so the label and counting code can call isEmpty without null checks,
 * while setters replace a list wholesale.
 */
package com.melvazo.dto.filters;

import android.content.Context;

import com.melvazo.R;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.dto.filters.breakdown.FilterBreakDown;
import com.melvazo.dto.search.AdInformation;
import com.melvazo.dto.search.CarAdInformation;
import com.melvazo.dto.selection.RangeSelection;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.helper.FilterSelectionDataHelper;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.libs.CaseIncensitiveHashMap;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.prefill_filters.FiltersPrefillHelperKt;

import java.util.ArrayList;
import java.util.List;

public class CarFilters extends UsedVehicleFilterBase {

    /**
     * Bare filter keys; the underscore variants below are the prefixes passed to getListAttrsSlug
     * when getUrlSlug builds each list's URL part.
     */
    public static final String TR = "tr";
    public static final String EC = "ec";
    public static final String ASSEMBLY = "assembly";
    public static final String CL = "cl";
    /**
     * The transaction filter is keyed by "leased", and its prefix TRANSACTION_UNDERSCORE is also
     * used to build prefill map keys.
     */
    public static final String TRANSACTION_TYPE = "leased";

    public static final String CL_UNDERSCORE = "cl_";
    public static final String TR_UNDERSCORE = "tr_";
    public static final String EC_UNDERSCORE = "ec_";
    public static final String ASSEMBLY_UNDERSCORE = "assembly_";
    public static final String TRANSACTION_UNDERSCORE = "leased_";
    public static final String CTG_UNDERSCORE = "ctg_";
    public static final String DR_UNDERSCORE = "dr_";
    public static final String ST_UNDERSCORE = "st_";

    /**
     * Transaction and certification selections are written to the slug by getSelectedAttrs with no
     * prefix, unlike the prefixed lists here.
     */
    private List<SelectedFilterInfo> transmissionsList;
    private List<SelectedFilterInfo> transactionList;
    private RangeSelection engineCapacity;
    private List<SelectedFilterInfo> assemblyList;
    private List<SelectedFilterInfo> bodyColorsList;
    private List<SelectedFilterInfo> certificationTypeList;
    /**
     * Kept as CarAdInformation so getUrlSlug can read the version group; the ISelectionRecord
     * methods below cast into and widen out of this type.
     */
    private List<CarAdInformation> adInformationForSearchList;
    private List<SelectedFilterInfo> modelCategoryList;
    private List<SelectedFilterInfo> noOfDoorList;
    private List<SelectedFilterInfo> seatingCapacityList;


    /**
     * The base constructor runs first with the prefill URL, then the car lists are created.
     */
    public CarFilters(String prefillUrl) {
        super(prefillUrl);
        initCarFilters();
    }

    @Override
    public SelectedFilterInfo getBodyTypeListAgainstSlug(Context context, String slug) {
        return SearchActivitiesUtil.getCarBodyType(context, slug);
    }

    public CarFilters() {
        initCarFilters();
    }

    /**
     * Each token is a plain substring test on the raw keyword, so it matches anywhere in it; a
     * matching option is added only if an equal one is not already listed, so repeated calls never
     * duplicate entries. A missing keyword leaves the list unchanged.
     */
    private void setValueForCertificationReports(Context context, String preFillValues) {
        if (!ValueVerificationHelper.isValueMissing(preFillValues)) {
            if (preFillValues.contains("cert_melvazo-certified")) {
                if (!this.certificationTypeList.contains(FilterSelectionDataHelper.getMelvaZoCertificationObject(context))) {
                    this.certificationTypeList.add(FilterSelectionDataHelper.getMelvaZoCertificationObject(context));
                }
            }

            if (preFillValues.contains("af_1")) {
                if (!this.certificationTypeList.contains(FilterSelectionDataHelper.getAuctionSheetVerifiedObject(context))) {
                    this.certificationTypeList.add(FilterSelectionDataHelper.getAuctionSheetVerifiedObject(context));
                }
            }

            if (preFillValues.contains("cert_melvazo-inspected")) {
                if (!this.certificationTypeList.contains(FilterSelectionDataHelper.getMelvaZoInspectedObjected(context))) {
                    this.certificationTypeList.add(FilterSelectionDataHelper.getMelvaZoInspectedObjected(context));
                }
            }

            if (preFillValues.contains("direct_1")) {
                if (!this.certificationTypeList.contains(FilterSelectionDataHelper.getSoldByMelvaZoObjected(context))) {
                    this.certificationTypeList.add(FilterSelectionDataHelper.getSoldByMelvaZoObjected(context));
                }
            }

            if (preFillValues.contains("auctioned_1")) {
                // The auctioned option is added only when isDealerApp returns true for this
                // flavour name; otherwise the token is ignored.
                if (GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION")) {
                    if (!this.certificationTypeList.contains(FilterSelectionDataHelper.getOffersStockListingObjected(context))) {
                        this.certificationTypeList.add(FilterSelectionDataHelper.getOffersStockListingObjected(context));
                    }
                }
            }
        }
    }

    /**
     * Returns false for a null or empty list without building the auction-sheet option object.
     */
    public boolean isAuctionSheetFilterSelected(Context context) {
        if (getCertificationTypeList() != null && getCertificationTypeList().size() > 0) {
            return getCertificationTypeList().contains(FilterSelectionDataHelper.getAuctionSheetVerifiedObject(context));
        }

        return false;
    }

    public boolean isImportedFilterSelected() {
        if (getAssemblyList() != null && getAssemblyList().size() > 0) {
            return getAssemblyList().contains(FilterSelectionDataHelper.getImportedCarObject());
        }

        return false;
    }

    /**
     * The guard and the lookup both use the base ad-properties list.
     */
    public boolean showingVideodAds(Context context) {
        if (getAdPropertiesList() != null && !getAdPropertiesList().isEmpty())
            return getAdPropertiesList().contains(FilterSelectionDataHelper.getVideoAdsFilterInfo(context));

        return false;
    }

    /**
     * engineCapacity is left null here; a null range means no engine capacity selection, and the
     * min/max label getters then return "".
     */
    private void initCarFilters() {
        adInformationForSearchList = new ArrayList<>();
        bodyColorsList = new ArrayList<>();
        assemblyList = new ArrayList<>();
        transmissionsList = new ArrayList<>();
        transactionList = new ArrayList<>();
        certificationTypeList = new ArrayList<>();
        modelCategoryList = new ArrayList<>();
        noOfDoorList = new ArrayList<>();
        seatingCapacityList = new ArrayList<>();
    }

    @Override
    public List<ISelectionRecord> getAdInformationForSearchList() {
        // Returns a fresh copy widened to ISelectionRecord, so changes to the returned list do not
        // reach the stored list; use addSelectedAdInfo or removeAdInfo for that.
        List<ISelectionRecord> list = new ArrayList<>();
        list.addAll(adInformationForSearchList);
        return list;
    }


    @Override
    public void removeAdInfo(ISelectionRecord recordToRemove) {
        adInformationForSearchList.remove(recordToRemove);
    }


    @Override
    public void addSelectedAdInfo(ISelectionRecord selectedAdInformation) {
        // The cast means only CarAdInformation records may be added; any other ISelectionRecord
        // throws ClassCastException.
        this.adInformationForSearchList.add((CarAdInformation) selectedAdInformation);
    }

    @Override
    public void clearSelectedAdInfoList() {
        adInformationForSearchList.clear();
    }

    @Override
    public void setAdInformationForSearchList(List<ISelectionRecord> adInformationForSearchList) {
        // The stored list is cleared and refilled rather than replaced, so the field keeps its
        // CarAdInformation element type; each record is cast as above.
        this.adInformationForSearchList.clear();
        for (ISelectionRecord record : adInformationForSearchList)
            this.adInformationForSearchList.add((CarAdInformation) record);
    }

    /**
     * Like the ad information getter, this returns a copy, so edits must go through
     * setBodyColorsList or removeBodyColor.
     */
    public List<ISelectionRecord> getBodyColorsList() {
        List<ISelectionRecord> list = new ArrayList<>();
        list.addAll(bodyColorsList);
        return list;
    }

    public void setBodyColorsList(List<SelectedFilterInfo> bodyColorsList) {
        this.bodyColorsList = bodyColorsList;
    }

    public RangeSelection getEngineCapacity() {
        return engineCapacity;
    }

    /**
     * getLabel from the base class formats the bound; with no range selected the result is an
     * empty string.
     */
    public String getEngineCapacityMin() {
        if (getEngineCapacity() != null)
            return getLabel(getEngineCapacity().getMinValue());
        return "";
    }

    public String getEngineCapacityMax() {
        if (getEngineCapacity() != null)
            return getLabel(getEngineCapacity().getMaxValue());

        return "";
    }

    public void setEngineCapacity(RangeSelection engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public List<SelectedFilterInfo> getTransmissionsList() {
        return transmissionsList;
    }

    public String getTransmissionsLabel() {
        return getSelectedFiltersLabel(transmissionsList);
    }

    public void setTransmissionsList(List<SelectedFilterInfo> transmissionsList) {
        this.transmissionsList = transmissionsList;
    }

    public List<SelectedFilterInfo> getNoOfDoorList() {
        return noOfDoorList;
    }

    public String getNoOfDoorLabel() {
        return getSelectedFiltersLabel(noOfDoorList);
    }

    public void setNoOfDoorList(List<SelectedFilterInfo> noOfDoorList) {
        this.noOfDoorList = noOfDoorList;
    }

    public List<SelectedFilterInfo> getSeatingCapacityList() {
        return seatingCapacityList;
    }

    public String getSeatingCapacityLabel() {
        return getSelectedFiltersLabel(seatingCapacityList);
    }

    public void setSeatingCapacityList(List<SelectedFilterInfo> seatingCapacityList) {
        this.seatingCapacityList = seatingCapacityList;
    }

    public List<SelectedFilterInfo> getAssemblyList() {
        return assemblyList;
    }

    public void setAssemblyList(List<SelectedFilterInfo> assemblyList) {
        this.assemblyList = assemblyList;
    }

    @Override
    public RecentSearchLabels getFilterDetail() {
        // Starts from the base rows and appends car details. Transmissions go on the second row
        // unless their joined text contains "Any". Body colours go on the third row after removing
        // the first ", " so the colour text starts without a separator; the separator helper is
        // then placed between the existing row and the colours.
        RecentSearchLabels recentSearchLabels = super.getFilterDetail();
        String curLabel = recentSearchLabels.getSecondRow();
        String transmissions = getListAttrsWithCommaPreFix(transmissionsList);
        recentSearchLabels.setSecondRow("" + curLabel + ((transmissions.contains("Any")) ? "" : transmissions));
        curLabel = recentSearchLabels.getThirdRow();
        String bodyColors = getListAttrsWithCommaPreFix(bodyColorsList).replaceFirst(", ", "");

        curLabel = curLabel + getSeparatorIfBothExist(curLabel, bodyColors) + bodyColors;

        recentSearchLabels.setThirdRow(curLabel);
        return recentSearchLabels;
    }

    public String getTransmissionLabelForRecentSearch() {
        // Only a single selected transmission is shown: every ", " is stripped from its joined
        // text and one ", " is put in front, e.g. a sole "Manual" gives ", Manual"; zero or
        // several give "".
        if (transmissionsList != null && !transmissionsList.isEmpty() && transmissionsList.size() == 1)
            return ", " + getListAttrsWithCommaPreFix(transmissionsList).replaceAll(", ", "");

        return "";
    }

    private List<SelectedFilterInfo> getTransmissionPrefillValues(Context context, List<String> slugs) {
        return getPrefillValues(slugs, FilterSelectionDataHelper.getTransmissionTypeMap(context), "");
    }

    private List<SelectedFilterInfo> getAssemblyPrefillValues(Context context, List<String> slugs) {
        return getPrefillValues(slugs, FilterSelectionDataHelper.getAssemblyTypeOptionsMap(context), "");
    }

    private List<SelectedFilterInfo> getEngineTypePrefillValues(Context context, List<String> slugs) {
        return getPrefillValues(slugs, FilterSelectionDataHelper.getCarEngineTypeOptionsMap(context), "");
    }

    /**
     * Looks up each slug as prefix plus slug in the given map and keeps only hits, in slug order;
     * unknown slugs are dropped and a null slug list gives an empty list. For example slug "1"
     * with TRANSACTION_UNDERSCORE is looked up as "leased_1".
     */
    private List<SelectedFilterInfo> getPrefillValues(List<String> slugs, CaseIncensitiveHashMap engineMap, String textPrefix) {
        // Normalising a null prefix matters because Java string concatenation would otherwise
        // build keys such as "null1".
        if (ValueVerificationHelper.isValueMissing(textPrefix))
            textPrefix = "";

        List<SelectedFilterInfo> list = new ArrayList<>();
        if (slugs != null) {
            for (String slug : slugs) {
                SelectedFilterInfo selectedFilterInfo =
                        engineMap.get(textPrefix + slug);
                if (selectedFilterInfo != null)
                    list.add(selectedFilterInfo);
            }
        }
        return list;
    }

    private List<SelectedFilterInfo> getTransctionPrefillValues(Context context, List<String> slugs) {
        return getPrefillValues(slugs, FilterSelectionDataHelper.getTransactionTypeMap(context), TRANSACTION_UNDERSCORE);
    }

    @Override
    public String getUrlSlug() {
        // A temporary slug, when present, is returned as is. Otherwise the path is built by
        // appending the basic part, the base class slug and then each car filter in a fixed order,
        // which sets the order of the URL segments.
        if (ValueVerificationHelper.isValueMissing(getTempURLSlug())) {
            String slug = "/used-cars/search/-/" + getBasicFilterUrlSlugPart();
            slug += super.getUrlSlug();
            slug += getSelectedAttrs(certificationTypeList);
            slug += getListAttrsSlug(transmissionsList, TR_UNDERSCORE);
            slug += getRangeSlug(engineCapacity, EC_UNDERSCORE);
            slug += getListAttrsSlug(assemblyList, ASSEMBLY_UNDERSCORE);
            slug += getSelectedAttrs(transactionList);
            slug += getListAttrsSlug(bodyColorsList, CL_UNDERSCORE);
            slug += getListAttrsSlug(modelCategoryList, CTG_UNDERSCORE);
            slug += getListAttrsSlug(noOfDoorList, DR_UNDERSCORE);
            slug += getListAttrsSlug(seatingCapacityList, ST_UNDERSCORE);

            // Adds the version group of the first ad record only if no "vg_" segment is already in
            // the slug, so it is never written twice; later ad records are not used here.
            if (!slug.contains("vg_")) {
                if (adInformationForSearchList != null && !adInformationForSearchList.isEmpty()) {
                    CarAdInformation adInfo = adInformationForSearchList.get(0);

                    if (adInfo.getVersionGroup() != null) {
                        String value = adInfo.getVersionGroup().getSlug();
                        slug += "vg_" + value;
                    }
                }
            }
            // When the auctioned token is present, the "/seller_2" segment is removed, e.g.
            // ".../auctioned_1/seller_2/..." keeps only the auctioned part.
            if (slug.contains("auctioned_1"))
                slug = slug.replace("/seller_2", "");
            return slug;
        } else
            return getTempURLSlug();

    }

    public List<SelectedFilterInfo> getCertificationTypeList() {
        return certificationTypeList;
    }

    public String getCertificationsLabel() {
        return getSelectedFiltersLabel(certificationTypeList);
    }

    @Override
    public boolean equals(Object o) {
        // Compares certifications, transmissions, transactions, engine range, assembly, doors,
        // seating and body colours after the base comparison; the model category and ad record
        // lists are not compared.
        if (this == o) return true;
        if (!(o instanceof CarFilters)) return false;
        if (!super.equals(o)) return false;

        CarFilters that = (CarFilters) o;

        if (getCertificationTypeList() != null ? !getCertificationTypeList().equals(that.getCertificationTypeList()) : that.getCertificationTypeList() != null)
            return false;
        if (getTransmissionsList() != null ? !getTransmissionsList().equals(that.getTransmissionsList()) : that.getTransmissionsList() != null)
            return false;
        if (getTransactionList() != null ? !getTransactionList().equals(that.getTransactionList()) : that.getTransactionList() != null) return false;
        if (getEngineCapacity() != null ? !getEngineCapacity().equals(that.getEngineCapacity()) : that.getEngineCapacity() != null) return false;
        if (getAssemblyList() != null ? !getAssemblyList().equals(that.getAssemblyList()) : that.getAssemblyList() != null) return false;
        if (getNoOfDoorList() != null ? !getNoOfDoorList().equals(that.getNoOfDoorList()) : that.getNoOfDoorList() != null) return false;
        if (getSeatingCapacityList() != null ? !getSeatingCapacityList().equals(that.getSeatingCapacityList()) : that.getSeatingCapacityList() != null)
            return false;
        // getBodyColorsList returns fresh copies, so this compares colour contents, not list
        // identity.
        return getBodyColorsList() != null ? getBodyColorsList().equals(that.getBodyColorsList()) : that.getBodyColorsList() == null;

    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields equals compares (certifications are left out), so objects
        // that are equal still hash alike.
        int result = super.hashCode();
        result = 31 * result + (getTransmissionsList() != null ? getTransmissionsList().hashCode() : 0);
        result = 31 * result + (getEngineCapacity() != null ? getEngineCapacity().hashCode() : 0);
        result = 31 * result + (getAssemblyList() != null ? getAssemblyList().hashCode() : 0);
        result = 31 * result + (getTransactionList() != null ? getTransactionList().hashCode() : 0);
        result = 31 * result + (getBodyColorsList() != null ? getBodyColorsList().hashCode() : 0);
        result = 31 * result + (getNoOfDoorList() != null ? getNoOfDoorList().hashCode() : 0);
        result = 31 * result + (getSeatingCapacityList() != null ? getSeatingCapacityList().hashCode() : 0);
        return result;
    }

    /**
     * Removes from the stored list directly, unlike getBodyColorsList which only hands out a copy.
     */
    public void removeBodyColor(ISelectionRecord bodyColor) {
        this.bodyColorsList.remove(bodyColor);
    }

    public void setCertificationTypeList(List<SelectedFilterInfo> certificationTypeList) {
        this.certificationTypeList = certificationTypeList;
    }

    @Override
    public void setAdInfoList(AdInformation adInfoList) {
        // The base class handles the record first; a year range from the record then overrides the
        // year selection, and absent one the base result stays. The argument must be a
        // CarAdInformation.
        super.setAdInfoList(adInfoList);

        CarAdInformation adInformation = (CarAdInformation) adInfoList;
        if (adInformation.getYearRangeFromAlgolia() != null)
            setYearRange(adInformation.getYearRangeFromAlgolia());
    }

    public void clearFreeHandSearchTitles() {

        // Clears the title on each stored record in place; the list itself is unchanged.
        for (CarAdInformation adInformation : adInformationForSearchList) {
            adInformation.clearFreeHandSearchTitle();
        }
    }

    public List<SelectedFilterInfo> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<SelectedFilterInfo> transactionList) {
        this.transactionList = transactionList;
    }

    /**
     * Returns false for a null or empty list; otherwise checks for the sold-by option.
     */
    public boolean showingManagedByMelvaZoLiting(Context context) {
        if (getCertificationTypeList() != null && getCertificationTypeList().size() > 0) {
            return getCertificationTypeList().contains(FilterSelectionDataHelper.getSoldByMelvaZoObjected(context));
        }

        return false;
    }

    @Override
    public void prefillFilters(Context context, FilterBreakDown filterBreakDown, String prefillKeyword) {
        // The base class prefills shared filters first, then each car field is replaced from the
        // breakdown. Certifications are the exception: they come from the raw keyword and are
        // added to the existing list rather than replacing it.
        super.prefillFilters(context, filterBreakDown, prefillKeyword);

        setAdInformationForSearchList(FiltersPrefillHelperKt.getAdInfoList(filterBreakDown, true));
        setEngineCapacity(FiltersPrefillHelperKt.getRangeObject(filterBreakDown.getEc()));
        setTransmissionsList(getTransmissionPrefillValues(context, filterBreakDown.getTr()));
        setAssemblyList(getAssemblyPrefillValues(context, filterBreakDown.getAssembly()));
        setValueForCertificationReports(context, prefillKeyword);
        setTransactionList(getTransctionPrefillValues(context, filterBreakDown.getLeased()));
        setEngineTypeList(getEngineTypePrefillValues(context, filterBreakDown.getEg()));
        setBodyColorsList(prefillSelectedListAgainstSlugs(filterBreakDown.getCl()));
        // The transit and video values are matched against these tokens by the base helper.
        prefillAdAttrsValues(context, filterBreakDown.getTransit(), "transit_1");
        prefillAdAttrsValues(context, filterBreakDown.getVideo(), "video_1");
        setModelCategoryList(FiltersPrefillHelperKt.getModelCategoryList(context, filterBreakDown));
        setNoOfDoorList(FiltersPrefillHelperKt.getDoorsList(filterBreakDown));
        setSeatingCapacityList(FiltersPrefillHelperKt.getSeatingList(filterBreakDown));
    }

    @Override
    public int getSelectedFiltersCount() {
        // Each non-empty group adds one, not one per item; e.g. two transmissions plus one colour
        // add 2 to the base count.
        int count = super.getSelectedFiltersCount();

        count += isRangeFilterSelected(getEngineCapacity()) ? 1 : 0;
        count += getTransmissionsList().isEmpty() ? 0 : 1;
        count += getAssemblyList().isEmpty() ? 0 : 1;
        count += getTransactionList().isEmpty() ? 0 : 1;
        count += getEngineTypeList().isEmpty() ? 0 : 1;
        count += getBodyColorsList().isEmpty() ? 0 : 1;
        count += getCertificationTypeList().isEmpty() ? 0 : 1;
        count += getModelCategoryList().isEmpty() ? 0 : 1;
        count += getSeatingCapacityList().isEmpty() ? 0 : 1;
        count += getNoOfDoorList().isEmpty() ? 0 : 1;

        return count;
    }

    @Override
    public String getCategoryForEvent() {
        return "CarSearch";
    }

    public List<SelectedFilterInfo> getModelCategoryList() {
        // Recreated lazily because setModelCategoryList may store null, and callers such as
        // getSelectedFiltersCount call isEmpty on the result.
        if (modelCategoryList == null)
            modelCategoryList = new ArrayList<>();
        return modelCategoryList;
    }

    public void setModelCategoryList(List<SelectedFilterInfo> modelCategoryList) {
        this.modelCategoryList = modelCategoryList;
    }

    public String getBodyColorLabelForRecentSearch() {
        // Shows only the first colour with a leading ", "; getBodyColorCountForRecentSearch
        // supplies the count of the rest.
        if (getBodyColorsList().isEmpty())
            return "";

        return ", " + getBodyColorsList().get(0).getLabel();
    }

    public String getBodyColorCountForRecentSearch() {
        // Counts the colours beyond the first: three colours give " +2", while zero or one give
        // "".
        if (getBodyColorsList().isEmpty() || getBodyColorsList().size() == 1)
            return "";

        return " +" + (getBodyColorsList().size() - 1);
    }

    @Override
    public String getLabelForAllAds() {
        return "All Cars";
    }

    @Override
    public int getSearchKeywordHint() {
        // String resource used as the search box hint for car searches.
        return R.string.honda_city_in_lahore;
    }


}
