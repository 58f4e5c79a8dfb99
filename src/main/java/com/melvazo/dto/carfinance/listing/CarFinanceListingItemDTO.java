/*
 * One row of a finance listing read by Jackson, with unknown keys ignored. The deposit and fee
 * amounts arrive as strings and their getters turn them into display text, while the monthly
 * installment is returned as received.
 */
package com.melvazo.dto.carfinance.listing;

import com.melvazo.core.data.PwItemBase;
import com.melvazo.core.utilities.StringUtils;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CarFinanceListingItemDTO extends PwItemBase {
    @JsonProperty("title")
    private String title;
    @JsonProperty("logo")
    private String logo;
    /**
     * Bound to the car_loan_id key whatever the field's own spelling; the getter and setter keep
     * that spelling.
     */
    @JsonProperty("car_loan_id")
    private int carLoadnId;

    @JsonProperty("url")
    private String url;

    @JsonProperty("bank_slug")
    private String bankSlug;

    @JsonProperty("initial_deposit")
    private String initialDeposit;
    @JsonProperty("monthly_installment")
    private String monthlyInstallment;
    @JsonProperty("processing_fee")
    private String processingFee;
    @JsonProperty("is_featured")
    private boolean isFeatured;

    public int getCarLoadnId() {
        return carLoadnId;
    }

    public CarFinanceListingItemDTO setCarLoadnId(int carLoadnId) {
        this.carLoadnId = carLoadnId;
        return this;
    }

    /**
     * Builds its text on each call: the raw string goes through StringUtils.getFormattedNumber and
     * the result gets the literal prefix "PKR ". There is no setter, so the raw value comes only
     * from JSON.
     */
    public String getProcessingFee() {
        return ("PKR " + StringUtils.getFormattedNumber(processingFee));
    }

    public String getUrl() {
        return url;
    }

    public String getBankSlug() {
        return bankSlug;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Same formatting as getProcessingFee, applied to the initial deposit.
     */
    public String getInitialDeposit() {
        return ("PKR " + StringUtils.getFormattedNumber(initialDeposit));
    }

    public String getMonthlyInstallment() {
        return monthlyInstallment;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
