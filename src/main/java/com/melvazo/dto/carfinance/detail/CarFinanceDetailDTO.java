/*
 * Holds one bank's finance offer for a car, read from JSON by Jackson with unknown keys skipped,
 * plus two selection values that the JSON does not fill. Annotated fields take their values from
 * the snake_case keys named on them. Most setters return the same object so calls can be chained;
 * the selection setters and setBankLoanAmount return nothing. isValidLimits checks the nested
 * limit block before callers rely on its ranges.
 */
package com.melvazo.dto.carfinance.detail;

import com.melvazo.core.data.PwItem;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarFinanceDetailDTO extends PwItem {

    @JsonProperty("car_title")
    private String carTitle;
    @JsonProperty("price")
    private int price;
    @JsonProperty("title")
    private String title;
    @JsonProperty("logo")
    private String logo;
    @JsonProperty("bank_name")
    private String bankName;
    @JsonProperty("bank_url")
    private String bankUrl;


    @JsonProperty("monthly_payment")
    private int monthlyPayment;
    @JsonProperty("initial_deposit")
    private int initialDeposit;

    @JsonProperty("down_payment")
    private int downPayment;
    @JsonProperty("processing_fee")
    private int processingFee;
    @JsonProperty("insurance_first_year")
    private int insuranceFirstYear;
    @JsonProperty("total_initial_deposit")
    private int totalInitialDeposit;
    /**
     * The getter hands back this same list object, and the field stays null when the key is absent
     * from the JSON.
     */
    @JsonProperty("yearly_plan")
    private List<Integer> yearlyPlan;
    /**
     * Has a getter but no setter in this class, so it is filled only by deserialization and
     * otherwise stays null; isValidLimits treats null as invalid.
     */
    @JsonProperty("finance_limit")
    private FinanceLimit financeLimit;


    /**
     * The only float among the numeric fields, which are otherwise int, so only this value can
     * keep a fractional part.
     */
    @JsonProperty("bank_loan_amount")
    private float bankLoanAmount;

    /**
     * Neither selection field is bound to a JSON key by annotation; both start at 0 and change
     * only through their setters.
     */
    private int selectedDownPayment = 0; // selected downpayment
    private int selectedTenure = 0; // selected tenure

    public String getCarTitle() {
        return carTitle;
    }

    public CarFinanceDetailDTO setCarTitle(String carTitle) {
        this.carTitle = carTitle;
        return this;
    }

    public int getPrice() {
        return price;
    }

    public CarFinanceDetailDTO setPrice(int price) {
        this.price = price;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public CarFinanceDetailDTO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getLogo() {
        return logo;
    }

    public CarFinanceDetailDTO setLogo(String logo) {
        this.logo = logo;
        return this;
    }

    public String getBankName() {
        return bankName;
    }

    public CarFinanceDetailDTO setBankName(String bankName) {
        this.bankName = bankName;
        return this;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public CarFinanceDetailDTO setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
        return this;
    }

    public int getMonthlyPayment() {
        return monthlyPayment;
    }

    public CarFinanceDetailDTO setMonthlyPayment(int monthlyPayment) {
        this.monthlyPayment = monthlyPayment;
        return this;
    }

    public int getInitialDeposit() {
        return initialDeposit;
    }

    public CarFinanceDetailDTO setInitialDeposit(int initialDeposit) {
        this.initialDeposit = initialDeposit;
        return this;
    }

    public int getDownPayment() {
        return downPayment;
    }

    public CarFinanceDetailDTO setDownPayment(int downPayment) {
        this.downPayment = downPayment;
        return this;
    }

    public int getProcessingFee() {
        return processingFee;
    }

    public CarFinanceDetailDTO setProcessingFee(int processingFee) {
        this.processingFee = processingFee;
        return this;
    }

    public int getInsuranceFirstYear() {
        return insuranceFirstYear;
    }

    public CarFinanceDetailDTO setInsuranceFirstYear(int insuranceFirstYear) {
        this.insuranceFirstYear = insuranceFirstYear;
        return this;
    }

    public int getTotalInitialDeposit() {
        return totalInitialDeposit;
    }

    public CarFinanceDetailDTO setTotalInitialDeposit(int totalInitialDeposit) {
        this.totalInitialDeposit = totalInitialDeposit;
        return this;
    }

    public List<Integer> getYearlyPlan() {
        return yearlyPlan;
    }

    public CarFinanceDetailDTO setYearlyPlan(List<Integer> yearlyPlan) {
        this.yearlyPlan = yearlyPlan;
        return this;
    }

    public FinanceLimit getFinanceLimit() {
        return financeLimit;
    }

    public void setSelectedDownpayment(int selectedDownPayment) {
        this.selectedDownPayment = selectedDownPayment;
    }

    public int getSelectedDownpayment() {
        return selectedDownPayment;
    }

    public void setSelectedTenure(int selectedTenure) {
        this.selectedTenure = selectedTenure;
    }

    public int getSelectedTenure() {
        return selectedTenure;
    }

    public float getBankLoanAmount() {
        return bankLoanAmount;
    }

    public void setBankLoanAmount(float bankLoanAmount) {
        this.bankLoanAmount = bankLoanAmount;
    }


    /**
     * True only when the limit block is present, each min is no greater than its max, and the down
     * payment span is a multiple of 5. The && chain stops at the first false, so the step check
     * never runs on a null block or a reversed range. Example: min 10 and max 50 give span 40,
     * which is valid; max 52 gives span 42, remainder 2, which is invalid.
     */
    public boolean isValidLimits() {
        return financeLimit != null
                && (financeLimit.downpaymentMin <= financeLimit.downpaymentMax)
                && (financeLimit.tenureMin <= financeLimit.tenureMax) &&
                isDownpayentStepValid();
    }

    /**
     * Reads financeLimit without a null check, so it relies on isValidLimits having tested null
     * first; because min <= max was already checked, the span is never negative.
     */
    private boolean isDownpayentStepValid() {
        return (financeLimit.downpaymentMax - financeLimit.downpaymentMin) % 5 == 0;
    }
}
