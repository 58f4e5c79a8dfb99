/*
 * Result of a finance widget query that both Jackson and Gson can read, because each top-level
 * field names the same key in both annotations. Three unannotated selection fields hold values set
 * after parsing through setters. isValidLimits guards the nested limits block by the same rule the
 * detail DTO uses.
 */
package com.melvazo.dto.carfinance.listing;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class CarFinanceWidgetResultDTO extends PwItem {
    @JsonProperty("car_loan_id")
    @SerializedName("car_loan_id")
    public int carLoanId;

    @JsonProperty("url")
    @SerializedName("url")
    public String url;

    @JsonProperty("monthly_installment")
    @SerializedName("monthly_installment")
    public int monthlyInstallment;

    @JsonProperty("bank_loan_amount")
    @SerializedName("bank_loan_amount")
    public int bankLoanAmount;

    @JsonProperty("down_payment_amount")
    @SerializedName("down_payment_amount")
    public int downPaymentAmount;

    @JsonProperty("payment_breakdown")
    @SerializedName("payment_breakdown")
    public PaymentBreakdown paymentBreakdown;

    @JsonProperty("featured_banks")
    @SerializedName("featured_banks")
    public List<FeaturedBanks> featuredBanks;

    @JsonProperty("limits")
    @SerializedName("limits")
    public Limits limits;

    private int selectedDownpayment;
    /**
     * Kept as text and starting empty, so an unset tenure reads as "" rather than 0; the bank slug
     * below also starts empty.
     */
    private String selectedTenure = "";
    private String selectedBankSlug = "";

    /**
     * Private, so no code outside this class can use new; Jackson and Gson can still create
     * instances reflectively through this no-argument constructor.
     */
    private CarFinanceWidgetResultDTO() {
    }

    /**
     * Stores the int as its decimal string, so 36 becomes "36", which the getter returns
     * unchanged.
     */
    public void setSelectedTenure(int tenure) {
        selectedTenure = tenure + "";
    }

    public String getSelectedTenure() {
        return selectedTenure;
    }

    public int getSelectedDownpayment() {
        return selectedDownpayment;
    }

    public void setSelectedDownpayment(int selectedDownpayment) {
        this.selectedDownpayment = selectedDownpayment;
    }

    public static class Limits implements Serializable {
        @JsonProperty("tenure_min")
        @SerializedName("tenure_min")
        public int tenureMin;

        @JsonProperty("tenure_max")
        @SerializedName("tenure_max")
        public int tenureMax;

        @JsonProperty("downpayment_min")
        @SerializedName("downpayment_min")
        public int downpaymentMin;

        @JsonProperty("downpayment_max")
        @SerializedName("downpayment_max")
        public int downpaymentMax;
    }


    /**
     * The nested classes carry only Jackson annotations; their JSON keys equal the field names,
     * which Gson uses when no SerializedName is given.
     */
    public static class PaymentBreakdown implements Serializable {
        @JsonProperty("principal")
        public double principal;
        @JsonProperty("interest")
        public double interest;
    }

    public static class FeaturedBanks implements Serializable {
        @JsonProperty("logo")
        public String logo;
        @JsonProperty("slug")
        public String slug;
        @JsonProperty("name")
        public String name;

        @JsonProperty("url")
        public String url;

        /**
         * Has no annotation and starts false.
         */
        public boolean isSelected = false;

    }

    /**
     * Downpayment 20 to 60 passes with a span of 40; 20 to 63 fails with a span of 43 and a
     * remainder of 3.
     */
    public boolean isValidLimits() {
        return limits != null
                && (limits.downpaymentMin <= limits.downpaymentMax)
                && (limits.tenureMin <= limits.tenureMax) &&
                isDownpayentStepValid();
    }

    private boolean isDownpayentStepValid() {
        return (limits.downpaymentMax - limits.downpaymentMin) % 5 == 0;
    }


    public String getSelectedBankSlug() {
        return selectedBankSlug;
    }

    public void setSelectedBankSlug(String selectedBankSlug) {
        this.selectedBankSlug = selectedBankSlug;
    }

}
