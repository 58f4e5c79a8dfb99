/*
 * Serializable carrier of what the car-finance widget needs about one car: make, model and version
 * ids, price as text and as an int, a title, the new/used flag, and the user's tenure, down
 * payment, loan id and bank choice. Three createCarFinanceWidgetDTO factories fill it from a
 * used-car search record, a new-car model detail or a new-car version detail; the user's picks are
 * set later through setters. String fields start as "", so a getter for a value never filled
 * returns an empty string, not null.
 */
package com.melvazo.dto.carfinance;

import android.text.TextUtils;

import com.melvazo.dto.NewCarVersionDetailDTO;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.carfinance.listing.CarFinanceWidgetResultDTO;
import com.melvazo.dto.newcar.NewCarModelDetailDTO;

import java.io.Serializable;

public class CarFinanceWidgetDTO implements Serializable{

    /**
     * Only the new-car factories set this; for used cars it stays null unless
     * setFinanceWidgetInputData is called.
     */
    private CarFinanceWidgetResultDTO financeWidgetInputData;
    /**
     * Stays 0 when the price text is missing or is not an integer; see setActualPrice.
     */
    private int actualPrice = 0;
    private String model_id = "";
    private String make_id = "";
    private String version_id = "";

    /**
     * Picks between the new-car and used-car URL shapes in CarFinanceWidgetCalculatorEntity.
     */
    private boolean isNewCar = false;

    private String usedCarAdId = "";
    private String newCarVersionId = "";
    private String modelYear = "";
    private String modelPrice = "";

    private String selectedTenure = "";
    private String selectedDownpayment = "";
    private int carLoanId;
    private String selectedBankSlug = "";
    /**
     * Holds the used-car title, the model name or the version name, depending on which factory
     * filled it.
     */
    private String usedCarTitle = "";

    public static CarFinanceWidgetDTO createCarFinanceWidgetDTO(UsedCarSearchRecord usedCarSearchRecord){
        CarFinanceWidgetDTO carFinanceWidgetDTO = new CarFinanceWidgetDTO();
        carFinanceWidgetDTO.isNewCar = false;
        // Any exception ends filling at that step; fields not yet reached keep their defaults, and
        // the partly filled object is still returned.
        try{
            // Adding "" turns the numeric ad id into text, e.g. 1234 becomes "1234".
            carFinanceWidgetDTO.usedCarAdId = usedCarSearchRecord.getAdId()+"";
            carFinanceWidgetDTO.modelYear = usedCarSearchRecord.getModelYear();
            carFinanceWidgetDTO.modelPrice = usedCarSearchRecord.getPrice();
            carFinanceWidgetDTO.usedCarTitle = usedCarSearchRecord.getTitle();
            // Each id is copied only when extraInfo and that part exist; otherwise it stays "".
            if(usedCarSearchRecord.getExtraInfo() != null
                    && usedCarSearchRecord.getExtraInfo().getMake() != null)
                carFinanceWidgetDTO.make_id = usedCarSearchRecord.getExtraInfo().getMake().getId();

            if(usedCarSearchRecord.getExtraInfo() != null
                    && usedCarSearchRecord.getExtraInfo().getModel() != null)
                carFinanceWidgetDTO.model_id = usedCarSearchRecord.getExtraInfo().getModel().getId();

            if(usedCarSearchRecord.getExtraInfo() != null &&
                    usedCarSearchRecord.getExtraInfo().getVersion() != null)
                carFinanceWidgetDTO.version_id = usedCarSearchRecord.getExtraInfo().getVersion().getId();

            // The same price text feeds modelPrice and, once parsed, actualPrice.
            carFinanceWidgetDTO.setActualPrice(usedCarSearchRecord.getPrice());
        } catch (Exception e){

        }
        return carFinanceWidgetDTO;
    }

    public static CarFinanceWidgetDTO createCarFinanceWidgetDTO(NewCarModelDetailDTO newCarModelDetailDTO){
        CarFinanceWidgetDTO carFinanceWidgetDTO = new CarFinanceWidgetDTO();
        carFinanceWidgetDTO.isNewCar = true;
        try{
            // Uses the first active version; an empty or null list throws here, so every field
            // below keeps its default.
            carFinanceWidgetDTO.newCarVersionId = newCarModelDetailDTO.getActiveVersions().get(0).getId()+"";
            carFinanceWidgetDTO.modelPrice = newCarModelDetailDTO.getPrice();
            carFinanceWidgetDTO.usedCarTitle = newCarModelDetailDTO.getModelName();

            carFinanceWidgetDTO.make_id = newCarModelDetailDTO.getMakeId()+"";
            carFinanceWidgetDTO.model_id = newCarModelDetailDTO.getModelId()+"";
            carFinanceWidgetDTO.version_id = newCarModelDetailDTO.getActiveVersions().get(0).getId()+"";
            // Unlike the used-car path, actualPrice is parsed from getSchemaPrice, not from the
            // displayed price.
            carFinanceWidgetDTO.financeWidgetInputData = newCarModelDetailDTO.getCarFinanceWidgetDetail();
            carFinanceWidgetDTO.setActualPrice(newCarModelDetailDTO.getSchemaPrice());
        } catch (Exception e){

        }
        return carFinanceWidgetDTO;
    }

    public static CarFinanceWidgetDTO createCarFinanceWidgetDTO(NewCarVersionDetailDTO newCarVersionDetailDTO){
        CarFinanceWidgetDTO carFinanceWidgetDTO = new CarFinanceWidgetDTO();
        carFinanceWidgetDTO.isNewCar = true;
        try{
            // The version id serves as both newCarVersionId and version_id.
            carFinanceWidgetDTO.newCarVersionId = newCarVersionDetailDTO.getVersionId()+"";
            carFinanceWidgetDTO.modelPrice = newCarVersionDetailDTO.getPrice();
            carFinanceWidgetDTO.usedCarTitle = newCarVersionDetailDTO.getVersionName();

            carFinanceWidgetDTO.make_id = newCarVersionDetailDTO.getMakeId()+"";
            carFinanceWidgetDTO.model_id = newCarVersionDetailDTO.getModelId()+"";
            carFinanceWidgetDTO.version_id = newCarVersionDetailDTO.getVersionId()+"";
            carFinanceWidgetDTO.financeWidgetInputData = newCarVersionDetailDTO.getCarFinanceWidgetDetail();
            carFinanceWidgetDTO.setActualPrice(newCarVersionDetailDTO.getSchemaPrice());
        } catch (Exception e){

        }
        return carFinanceWidgetDTO;
    }

    public String getModelYear() {
        return modelYear;
    }

    public boolean isNewCar() {
        return isNewCar;
    }

    public String getModelPrice() {
        return modelPrice;
    }

    public String getSelectedDownpayment() {
        return selectedDownpayment;
    }

    public String getSelectedTenure() {
        return selectedTenure;
    }

    /**
     * Stored as text, e.g. 20 becomes "20", because addParam joins strings.
     */
    public void setSelectedDownpayment(int selectedDownpayment) {
        this.selectedDownpayment = selectedDownpayment+"";
    }

    public void setSelectedTenure(int selectedTenure) {
        this.selectedTenure = selectedTenure+"";
    }

    public void setCarLoanId(int carLoanId) {
        this.carLoanId = carLoanId;
    }

    public int getCarLoanId() {
        return carLoanId;
    }

    public String getSelectedBankSlug() {
        return selectedBankSlug;
    }

    public void setSelectedBankSlug(String selectedBankSlug) {
        this.selectedBankSlug = selectedBankSlug;
    }

    public String getUsedCarAdId() {
        return usedCarAdId;
    }

    public String getUsedCarTitle() {
        return usedCarTitle;
    }

    public String getModel_id(){
        return model_id;
    }

    public String getMake_id() {
        return make_id;
    }

    public String getVersion_id() {
        return version_id;
    }

    public CarFinanceWidgetResultDTO getFinanceWidgetInputData() {
        return financeWidgetInputData;
    }

    public void setFinanceWidgetInputData(CarFinanceWidgetResultDTO financeWidgetInputData) {
        this.financeWidgetInputData = financeWidgetInputData;
    }

    public String getNewCarVersionId() {
        return newCarVersionId;
    }

    public int getActualPrice() {
        return actualPrice;
    }

    /**
     * Parses only non-empty text: "1500000" sets 1500000, while "15 lac" or a number past
     * Integer.MAX_VALUE throws inside and is ignored, so the previous value, 0 at first, stays.
     */
    public void setActualPrice(String actualPrice) {
        try{
            if(!TextUtils.isEmpty(actualPrice))
                this.actualPrice = Integer.parseInt(actualPrice);
        }catch(Exception e){
        }
    }
}
