/*
 * Holds the car-specific part of a sell form: colours, transmission, engine capacity, assembly,
 * import date, installments and price estimates, on top of the vehicle form base it extends.
 * Feature data passes through a CarFeaturedDataHelper. loadValues pushes the base class's feature
 * hash into the helper, then replaces the feature map with the helper's output, then optionally
 * marks generation-specific features as available. Display labels join make, model and version, or
 * engine type, capacity and transmission, with a spaced middle-dot separator. Edit and post URLs
 * depend on a remote-config flag that is read on each call.
 */
package com.melvazo.sell.dto;

import android.content.Context;
import android.text.Html;

import com.melvazo.application.MelvaZoApplication;
import com.melvazo.core.analytics.RemoteConfigHelper;
import com.melvazo.core.helpers.FeatureFlags;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dataholder.CustomDimensionsHolder;
import com.melvazo.dto.EditCarAdDTO;
import com.melvazo.dto.GenerationSpecificCarDetailsDTO;
import com.melvazo.dto.post.PostCarAdResponse;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.helper.CarFeaturedDataHelper;
import com.melvazo.interfaces.selection.IDataService;
import com.melvazo.interfaces.selection.ISelectionRecord;
import com.melvazo.models.FeaturedData;
import com.melvazo.services.selection.enginetype.EngineTypeDataServiceCarSell;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.Config;
import com.melvazo.vehicle.Vehicle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SellFormCarDTO extends SellFormVehicleDTO {

    public static final String COMPLETE_YOUR = "Complete your ";
    public static final String AD_AND_REACH_THOUSANDS_OF_BUYERS = " ad and reach thousands of buyers";

    /**
     * HTML character entity that getMiddleDot renders through Html.fromHtml to get the separator
     * used in the details label.
     */
    public static final String MIDDLE_DOT = "&#xb7;";
    private String bodyColor, transmission, engineCapacity, unListedBodyColor, assembly, batteryCapacity, chassisNo, monthlyInstallments;
    private String pendingInstallments, transactionType;
    private boolean leased;
    private List<SelectedFilterInfo> bodyColorsList;
    private SelectedGenerationInfo version;
    /**
     * Price fields are plain ints, so unset prices read as 0.
     */
    private int initialPrice, estimatedPrice, estimatedPriceLowerBound, estimatedPriceUpperBound;

    private CarFeaturedDataHelper carFeatures;

    private GenerationSpecificCarDetailsDTO generationSpecificCarDetailsDTO;

    public String getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(String batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public void setBodyColorsList(List<SelectedFilterInfo> bodyColorsList) {
        this.bodyColorsList = bodyColorsList;
    }

    public int getInitialPrice() {
        return initialPrice;
    }

    public void setInitialPrice(int initialPrice) {
        this.initialPrice = initialPrice;
    }

    public int getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(int estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public int getEstimatedPriceLowerBound() {
        return estimatedPriceLowerBound;
    }

    public int getEstimatedPriceUpperBound() {
        return estimatedPriceUpperBound;
    }

    public void setEstimatedPriceLowerBound(int estimatedPriceLowerBound) {
        this.estimatedPriceLowerBound = estimatedPriceLowerBound;
    }

    public void setEstimatedPriceUpperBound(int estimatedPriceUpperBound) {
        this.estimatedPriceUpperBound = estimatedPriceUpperBound;
    }

    /**
     * The helper is created first so that feature calls have a target. The body colour list starts
     * empty rather than null because getBodyColorsList copies it with addAll, which needs a
     * non-null list.
     */
    public SellFormCarDTO() {
        initFeaturesDataHelper();
        setFeaturesHashMap(new HashMap<String, FeaturedData>());
        bodyColorsList = new ArrayList<>();

    }

    /**
     * Copies into a new list typed as ISelectionRecord, so callers get the wider element type and
     * cannot change the stored list through the result.
     */
    public List<ISelectionRecord> getBodyColorsList() {
        List<ISelectionRecord> list = new ArrayList<>();
        list.addAll(bodyColorsList);

        return list;
    }

    public String getUnListedBodyColor() {
        return unListedBodyColor;
    }

    public SellFormCarDTO setUnListedBodyColor(String unListedBodyColor) {
        this.unListedBodyColor = unListedBodyColor;
        return this;
    }

    @Override
    public void createFeatureObjects() {
        // Uses the application-wide context, so it can be called without a screen context.
        carFeatures.creatingFeaturedObjects(MelvaZoApplication.getAppContext());
    }

    @Override
    public void initFeaturesHashMap() {
        // Builds a fresh helper after the base reset, so feature state held by the old helper is
        // dropped along with the map.
        super.initFeaturesHashMap();
        initFeaturesDataHelper();
    }

    private void initFeaturesDataHelper() {
        carFeatures = new CarFeaturedDataHelper();
    }

    /**
     * Order matters: the current hash is pushed into the helper before the map is rebuilt from it.
     * Prefill runs last because setFeaturesHashMap would otherwise overwrite the availability
     * flags it sets.
     */
    @Override
    public void loadValues(boolean prefillSelectedGeneration){
        if(getFeaturesHash() != null){
            carFeatures.updateHash(getFeaturesHash());
        }
        setFeaturesHashMap(carFeatures.loadValuesInHash());
        if(prefillSelectedGeneration){
            prefillSelectedGenerationValues();
        }
    }

    /**
     * Each feature name in the generation's list must already be a key in the feature map, because
     * get would return null and setAvailable would then throw.
     */
    private void prefillSelectedGenerationValues() {
        if(generationSpecificCarDetailsDTO != null){
            for(String feature: generationSpecificCarDetailsDTO.getAvailableFeaturesList()){
                getFeaturesHashMap().get(feature).setAvailable(true);
            }
        }
    }

    public String getAssembly() {
        return assembly;
    }

    public void setAssembly(String assembly) {
        this.assembly = assembly;
    }

    public String getBodyColor() {
        return bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public String getTransmission() {
        // Returns "" instead of a missing value, so callers can concatenate the result directly.
        // The missing checks below test the raw field instead.
        return ValueVerificationHelper.isValueMissing(transmission) ? "" : transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    @Override
    public String getCategoryId() {
        return Vehicle.getCarCategoryId();
    }

    public SelectedGenerationInfo getVersion() {
        return version;
    }

    public SellFormCarDTO setVersion(SelectedGenerationInfo version) {
        this.version = version;
        return this;
    }

    @Override
    public IDataService getEngineTypeDataServiceForSell(Context context){
        return new EngineTypeDataServiceCarSell(context);
    }

    /**
     * Each part adds a trailing space before the next one is checked. For example, make "M" and
     * model "X" with no version give "M X " with a trailing space, which getYearAndCarInfoLabel
     * later trims. A null make gives "".
     */
    public String getCarTitle(){
        if(getMake() == null) {
            return "";
        }
        String makeName = getMake().getName() + " ";
        if(getModel() == null){
            return makeName;
        }

        String makeModelName = makeName + getModel().getName() + " ";
        if(getVersion() == null){
            return makeModelName;
        }else {
            return makeModelName + getVersion().getName();
        }
    }

    /**
     * True only when engine capacity, transmission and engine type are all present.
     */
    public boolean isCarDetailSelected() {
        return !engineCapacityMissing() && !transmissionMissing() && !engineTypeMissing();
    }

    public boolean transmissionMissing() {
        return ValueVerificationHelper.isValueMissing(transmission);
    }

    public boolean engineTypeMissing() {
        return getEngineType() == null;
    }

    public boolean engineCapacityMissing() {
        return ValueVerificationHelper.isValueMissing(getEngineCapacity());
    }

    /**
     * Clears only the naming fields. Engine details and features stay as they are.
     */
    public void clearCarNameData() {
        setModelYear(null);
        setMake(null);
        setModel(null);
        setVersion(null);
    }

    /**
     * The engine type and capacity parts each add a trailing separator, and transmission adds
     * none. If transmission is empty, the label ends in one separator, which is cut off. For
     * example, type "T", capacity "1000" and no transmission give "T", separator, "1000",
     * separator; the last separator is removed. With all three parts missing, the result is "".
     */
    public String getCarDetailsLabel() {
        String label = getEngineTypeLabelWithCarDetailSeparator() + getEngineCapacityLabel() + getTransmission();
        String middleDot = getMiddleDot();
        return label.endsWith(middleDot) ? label.substring(0, label.length() - middleDot.length()) : label;
    }

    private String getEngineCapacityLabel() {
        return ValueVerificationHelper.isValueMissing(getEngineCapacity())? "" :getEngineCapacity() + getMiddleDot();
    }

    private String getEngineTypeLabelWithCarDetailSeparator() {
        return !ValueVerificationHelper.isValueMissing(getEngineTypeLabel()) ? getEngineTypeLabel() + getMiddleDot() : "";
    }

    private String getMiddleDot() {
        // Builds a new string on every call, and endsWith compares by content, so the
        // trailing-separator check still matches.
        return " " + Html.fromHtml(MIDDLE_DOT) + " ";
    }

    @Override
    public String getEngineTypeLabel() {
        // The base label is used only to test whether a type is present. The value returned is the
        // engine type object's own label.
        return !ValueVerificationHelper.isValueMissing(super.getEngineTypeLabel()) ? getEngineType().getLabel() : "";
    }

    public GenerationSpecificCarDetailsDTO getGenerationSpecificCarDetailsDTO() {
        return generationSpecificCarDetailsDTO;
    }

    public SellFormCarDTO setGenerationSpecificCarDetailsDTO(GenerationSpecificCarDetailsDTO generationSpecificCarDetailsDTO) {
        this.generationSpecificCarDetailsDTO = generationSpecificCarDetailsDTO;
        return this;
    }

    /**
     * Compares only version, engine capacity, transmission, body colour, the feature helper, the
     * generation details, the unlisted colour and assembly. Base-class fields, prices,
     * installments and import data are not compared, and super.equals is not called.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SellFormCarDTO)) return false;

        SellFormCarDTO that = (SellFormCarDTO) o;

        if (getVersion() != null ? !getVersion().equals(that.getVersion()) : that.getVersion() != null)
            return false;
        if (getEngineCapacity() != null ? !getEngineCapacity().equals(that.getEngineCapacity()) : that.getEngineCapacity() != null)
            return false;
        // Goes through getTransmission, so values compare after the missing-to-"" mapping rather
        // than as raw fields.
        if (getTransmission() != null ? !getTransmission().equals(that.getTransmission()) : that.getTransmission() != null)
            return false;
        if (getBodyColor() != null ? !getBodyColor().equals(that.getBodyColor()) : that.getBodyColor() != null)
            return false;
        if (carFeatures != null ? !carFeatures.equals(that.carFeatures) : that.carFeatures != null)
            return false;
        if (getGenerationSpecificCarDetailsDTO() != null ? !getGenerationSpecificCarDetailsDTO().equals(that.getGenerationSpecificCarDetailsDTO()) : that.getGenerationSpecificCarDetailsDTO() != null)
            return false;
        if (getUnListedBodyColor() != null ? !getUnListedBodyColor().equals(that.getUnListedBodyColor()) : that.getUnListedBodyColor() != null)
            return false;
        return getAssembly() != null ? getAssembly().equals(that.getAssembly()) : that.getAssembly() == null;

    }

    @Override
    public int hashCode() {
        // Sums the hashes of exactly the fields that equals compares, so equal objects get equal
        // hashes. Sum overflow wraps, and the order of fields does not matter.
        int result = 0;
        result += getVersion() != null ? getVersion().hashCode() : 0;
        result += getEngineCapacity() != null ? getEngineCapacity().hashCode() : 0;
        result += getTransmission() != null ? getTransmission().hashCode() : 0;
        result += getBodyColor() != null ? getBodyColor().hashCode() : 0;
        result += carFeatures != null ? carFeatures.hashCode() : 0;
        result += getGenerationSpecificCarDetailsDTO() != null ? getGenerationSpecificCarDetailsDTO().hashCode() : 0;
        result += getUnListedBodyColor() != null ? getUnListedBodyColor().hashCode() : 0;
        result += getAssembly() != null ? getAssembly().hashCode() : 0;
        return result;
    }

    /**
     * Resets engine and feature details but keeps make, model, year and version. Transmission
     * becomes "" rather than null, and the feature hash becomes a new empty map.
     */
    public void clearPrefillData() {
        setEngineType(null);
        setEngineCapacity(null);
        setBatteryCapacity(null);
        setTransmission("");
        setFeaturesHash(new HashMap<String, Integer>());
        setGenerationSpecificCarDetailsDTO(null);
    }

    /**
     * Returns 0 when no version is selected.
     */
    public int getGenerationId() {
        if(getVersion() != null){
            return getVersion().getGenerationId();
        }
        return 0;
    }

    public String getMessageToCompleteDraftViaPush() {
        return COMPLETE_YOUR + getMakeModelLabel() + AD_AND_REACH_THOUSANDS_OF_BUYERS;
    }

    /**
     * The trim removes the leading space when the year label is empty, and the trailing space left
     * by getCarTitle.
     */
    public String getYearAndCarInfoLabel() {
        return (getModelYearLabel() + " " + getCarTitle()).trim();
    }

    public void setChassisNo(String chassisNo) {
        this.chassisNo = chassisNo;
    }

    public String getChassisNo() {
        return chassisNo;
    }

    /**
     * The import fields are declared further down and default to 0 until set.
     */
    public int getImportMonth() {
        return importMonth;
    }

    public int getImportYear() {
        return importYear;
    }

    public void setImportYear(int importYear) {
        this.importYear = importYear;
    }

    public void setImportMonth(int importMonth) {
        this.importMonth = importMonth;
    }

    /**
     * String input that fails the number check is ignored, so the previous year is kept.
     */
    public void setImportYear(String year) {
        if (StringUtils.isValidNumber(year)) {
            this.importYear = Integer.valueOf(year);
        }
    }

    /**
     * Invalid month strings leave the current month unchanged.
     */
    public void setImportMonth(String month) {
        if (StringUtils.isValidNumber(month)) {
            this.importMonth = Integer.valueOf(month);
        }
    }

    private int importYear, importMonth;

    private String auctionGrade;

    public void setAuctionGrade(String auctionGrade) {
        this.auctionGrade = auctionGrade;
    }

    public String getAuctionGrade() {
        return auctionGrade;
    }

    /**
     * No padding is applied. For example, month 3 gives "3/" followed by the year, and an unset
     * date gives "0/0".
     */
    public String getImportMonthAndYearLabel() {
        return getImportMonth() + "/" + getImportYear();
    }

    /**
     * Calling equalsIgnoreCase on the constant makes a null assembly give false instead of
     * throwing.
     */
    public boolean postingImportedAdForDealer() {
        return CustomDimensionsHolder.isUserDealer() && "imported".equalsIgnoreCase(getAssembly());
    }

    public String getMonthlyInstallments() {
        return getValueOrEmptyString(monthlyInstallments);
    }

    public void setMonthlyInstallments(String monthlyInstallments) {
        this.monthlyInstallments = monthlyInstallments;
    }

    public String getPendingInstallments() {
        return getValueOrEmptyString(pendingInstallments);
    }

    public void setPendingInstallments(String pendingInstallments) {
        this.pendingInstallments = pendingInstallments;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public boolean isLeased() {
        return leased;
    }

    public void setLeased(boolean leased) {
        this.leased = leased;
    }

    public String getUrlToEditAd() {
        // The flag is read again on every call, so a remote-config change shows up in the next URL
        // that is built.
        boolean buildURLWithWhatsAppService = RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString());
        // The edit path is put after the base URL and passed through Config.appendInURL. The post
        // URL below is returned as BuildURLConfig gives it, with neither step applied.
        return Config.appendInURL(Config.getBaseURL() + BuildURLConfig.getEditCarAdLiteral(getAdId(), buildURLWithWhatsAppService));
    }

    public String getUrlToPostAd() {
        boolean buildURLWithWhatsAppService = RemoteConfigHelper.getBoolean(FeatureFlags.feature_whatsapp_service.toString());
        return BuildURLConfig.getNewCarPostUrl(buildURLWithWhatsAppService);
    }

    public Object getPostObjectToEditAd() {
        // Wraps this whole form in the car edit payload.
        return new EditCarAdDTO(this);
    }

    @Override
    public Class<? extends Object> getPostAdResponseClass() {
        return PostCarAdResponse.class;
    }

    public String getFeatureSelectionScreenName() {
        return "Sell/Car/Fatures";
    }
}
