/*
 * Carries a dealer's summary counts and dates as read from JSON by Jackson 1.x, with each field
 * bound to a snake_case key through @JsonProperty. Setters return the same instance so values can
 * be chained, for example new DealershipSummaryDTO().setTotalAds(5).setTotalActiveAds(3). Dates
 * and the package name stay plain strings, so any parsing or formatting is left to callers.
 */
package com.melvazo.dto.dealers;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unknown keys in the payload are skipped instead of failing the whole read, so extra server
 * fields do not break this mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DealershipSummaryDTO {
    /**
     * Primitive fields fall back to false or 0 when their key is absent, so a missing count can't
     * be told apart from a real zero.
     */
    @JsonProperty("is_self_using")
    private boolean selfUsing;
    @JsonProperty("inventory_count")
    private int inventoryCount;
    @JsonProperty("available_cars_count")
    private int availableCarsCount;
    @JsonProperty("subscription_package")
    private String subscriptionPackage;
    /**
     * Kept as the raw string from the payload; no date format is checked here.
     */
    @JsonProperty("subscription_package_expiry")
    private String subscriptionPackageExpiry;
    /**
     * Counts are ints with no range checks; whatever number the payload holds is stored as given.
     */
    @JsonProperty("total_ads")
    private int totalAds;
    @JsonProperty("total_active_ads")
    private int totalActiveAds;
    @JsonProperty("total_featured_ads")
    private int totalFeaturedAds;
    @JsonProperty("total_free_boosts_available")
    private int totalFreeBoostsAvailable;
    /**
     * The JSON key, not the Java field name, decides what is read and written, so renaming this
     * field leaves the wire format unchanged.
     */
    @JsonProperty("total_ads_sold_via_melvazo")
    private int totalAdsSoldViaMelvaZo;
    @JsonProperty("last_ad_uploaded_date")
    private String lastAdUpladedDate;
    @JsonProperty("last_ad_uploaded_by_dealer_date")
    private String lastAdUploadedByDealerDate;

    public boolean isSelfUsing() {
        return selfUsing;
    }

    /**
     * Returns this rather than void so calls can be chained; every setter in the class follows the
     * same pattern.
     */
    public DealershipSummaryDTO setSelfUsing(boolean selfUsing) {
        this.selfUsing = selfUsing;
        return this;
    }

    public int getInventoryCount() {
        return inventoryCount;
    }

    public DealershipSummaryDTO setInventoryCount(int inventoryCount) {
        this.inventoryCount = inventoryCount;
        return this;
    }

    public int getAvailableCarsCount() {
        return availableCarsCount;
    }

    public DealershipSummaryDTO setAvailableCarsCount(int availableCarsCount) {
        this.availableCarsCount = availableCarsCount;
        return this;
    }

    public String getSubscriptionPackage() {
        return subscriptionPackage;
    }

    public DealershipSummaryDTO setSubscriptionPackage(String subscriptionPackage) {
        this.subscriptionPackage = subscriptionPackage;
        return this;
    }

    public String getSubscriptionPackageExpiry() {
        return subscriptionPackageExpiry;
    }

    public DealershipSummaryDTO setSubscriptionPackageExpiry(String subscriptionPackageExpiry) {
        this.subscriptionPackageExpiry = subscriptionPackageExpiry;
        return this;
    }

    public int getTotalAds() {
        return totalAds;
    }

    public DealershipSummaryDTO setTotalAds(int totalAds) {
        this.totalAds = totalAds;
        return this;
    }

    public int getTotalActiveAds() {
        return totalActiveAds;
    }

    public DealershipSummaryDTO setTotalActiveAds(int totalActiveAds) {
        this.totalActiveAds = totalActiveAds;
        return this;
    }

    public int getTotalFeaturedAds() {
        return totalFeaturedAds;
    }

    public DealershipSummaryDTO setTotalFeaturedAds(int totalFeaturedAds) {
        this.totalFeaturedAds = totalFeaturedAds;
        return this;
    }

    public int getTotalFreeBoostsAvailable() {
        return totalFreeBoostsAvailable;
    }

    public DealershipSummaryDTO setTotalFreeBoostsAvailable(int totalFreeBoostsAvailable) {
        this.totalFreeBoostsAvailable = totalFreeBoostsAvailable;
        return this;
    }

    public int getTotalAdsSoldViaMelvaZo() {
        return totalAdsSoldViaMelvaZo;
    }

    public DealershipSummaryDTO setTotalAdsSoldViaMelvaZo(int totalAdsSoldViaMelvaZo) {
        this.totalAdsSoldViaMelvaZo = totalAdsSoldViaMelvaZo;
        return this;
    }

    public String getLastAdUpladedDate() {
        return lastAdUpladedDate;
    }

    public DealershipSummaryDTO setLastAdUpladedDate(String lastAdUpladedDate) {
        this.lastAdUpladedDate = lastAdUpladedDate;
        return this;
    }

    public String getLastAdUploadedByDealerDate() {
        return lastAdUploadedByDealerDate;
    }

    public DealershipSummaryDTO setLastAdUploadedByDealerDate(String lastAdUploadedByDealerDate) {
        this.lastAdUploadedByDealerDate = lastAdUploadedByDealerDate;
        return this;
    }
}
