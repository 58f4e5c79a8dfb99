/*
 * Jackson-mapped profile of a user, read from JSON with unknown keys skipped, that also derives
 * display values from the raw fields. The userType value sets the role. 1 means a normal user and
 * any other value a dealer. The picture and name helpers use that role to choose between avatar
 * and dealer logo, or between display name and dealer name. First and last name are recomputed
 * from displayName on every read instead of being returned as stored.
 */
package com.melvazo.dto.productpages;

import com.melvazo.core.data.PwItem;
import com.melvazo.dto.mobileNumbers;
import com.melvazo.utils.BuildURLConfig;

import java.util.Arrays;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Several Java names differ from their JSON keys: "id" fills userId, "facebookUid" facebookId,
 * "auctionBidder" canBid, "dealerAddress" dealershipAddress, "dealerTimings" dealershipTimings and
 * "mobileNumbers" mobileNumberList.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfileDetailThinVersionDTO extends PwItem {

    /**
     * Only this userType counts as a normal user; 0 from a missing "userType" key, or any other
     * number, is treated as a dealer.
     */
    private static final int NORMAL_USER_TYPE = 1;
    @JsonProperty("email")
    private String email;

    @JsonProperty("id")
    private int userId;

    @JsonProperty("mobileUuid")
    private String mobileUUID;

    @JsonProperty("dealerName")
    private String dealerName;

    @JsonProperty("dealerAddress")
    private String dealershipAddress;

    @JsonProperty("dealerTimings")
    private String dealershipTimings;

    @JsonProperty("userType")
    private int userType;

    @JsonProperty("city")
    private String city;

    @JsonProperty("memberSince")
    private String memberSince;

    @JsonProperty("displayName")
    private String displayName;

    @JsonProperty("lastName")
    private String lastName;

    @JsonProperty("firstName")
    private String firstName;

    @JsonProperty("country")
    private String country;

    @JsonProperty("gender")
    private String gender;

    @JsonProperty("birthday")
    private String birthday;

    @JsonProperty("mobileVerified")
    private boolean mobileVerified;

    @JsonProperty("facebookVerified")
    private boolean facebookVerified;

    @JsonProperty("emailVerified")
    private boolean emailVerified;

    @JsonProperty("facebookUid")
    private String facebookId;

    @JsonProperty("dealerAgent")
    private boolean dealerAgent;

    @JsonProperty("auctionBidder")
    private boolean canBid;

    @JsonProperty("dealerLogo")
    private String dealerLogo;

    @JsonProperty("userActivated")
    private boolean userActivated;

    @JsonProperty("username")
    private String username;

    @JsonProperty("mobileNumbers")
    private mobileNumbers[] mobileNumberList;

    /**
     * No JSON name is attached here; the value stays 0 until setAdId is called.
     */
    private int adId;

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public boolean isUserActivated() {
        return userActivated;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public boolean isFacebookVerified() {
        return facebookVerified;
    }

    public void setFacebookVerified(boolean facebookVerified) {
        this.facebookVerified = facebookVerified;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returns the held array itself, so changes made by the caller show up in this object.
     */
    public mobileNumbers[] getMobileNumbers() {
        return mobileNumberList;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    /**
     * A null argument is ignored and keeps the current list. Otherwise a shallow copy is stored,
     * so later changes to the caller's array don't reach this object, but the mobileNumbers
     * elements are shared.
     */
    public void setMobileNumbers(mobileNumbers[] numbers) {
        if (numbers != null) {
            this.mobileNumberList = new mobileNumbers[numbers.length];
            this.mobileNumberList = Arrays.copyOf(numbers, numbers.length);
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Recomputes the first name from displayName and overwrites the field, so a value from the
     * "firstName" key or setFirstName is replaced on each call. The name is split on runs of
     * whitespace: "Ana Maria Lopez" gives "Ana", a single word "Ana" gives "Ana", and a null or
     * empty display name gives "".
     */
    public String getFirstName() {
        if (getDisplayName() == null || getDisplayName().isEmpty())
            setFirstName("");
        else {
            String[] split = getDisplayName().split("\\s+");
            if (split.length > 1)
                setFirstName(split[0]);
            else
                setFirstName(getDisplayName());
        }
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Uses the same split as getFirstName and joins everything after the first word back with
     * single spaces, so "Ana  Maria Lopez" gives "Maria Lopez". A one-word or empty display name
     * gives "", and the result replaces the stored lastName.
     */
    public String getLastName() {
        if (getDisplayName() == null || getDisplayName().isEmpty())
            setLastName("");
        else {
            String[] split = getDisplayName().split("\\s+");
            if (split.length > 1)
                setLastName(String.join(" ", Arrays.copyOfRange(split, 1, split.length)));
            else
                setLastName("");
        }
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getUserId() {
        return userId;
    }


    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getDealershipAddress() {
        return dealershipAddress;
    }

    public void setDealershipAddress(String dealershipAddress) {
        this.dealershipAddress = dealershipAddress;
    }

    public String getDealershipTimings() {
        return dealershipTimings;
    }

    public void setDealershipTimings(String dealershipTimings) {
        this.dealershipTimings = dealershipTimings;
    }

    public String getMobileUUID() {
        return mobileUUID;
    }

    public void setMobileUUID(String mobileUUID) {
        this.mobileUUID = mobileUUID;
    }

    public String getDealerLogo() {
        return dealerLogo;
    }

    public void setDealerLogo(String dealerLogo) {
        this.dealerLogo = dealerLogo;
    }

    public String getDealerName() {
        return dealerName;
    }

    /**
     * The URL comes from BuildURLConfig for the current userId; a userId of 0 from a missing "id"
     * key is passed through as is.
     */
    public String getAvatar() {
        return BuildURLConfig.getUserProfilePictureUrl(getUserId());
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public boolean isNormalUser() {
        return this.userType == NORMAL_USER_TYPE;
    }

    public boolean isDealerUser() {
        return !this.isNormalUser();
    }

    /**
     * Normal users show their avatar URL and dealers their dealerLogo, which is null when the JSON
     * had no "dealerLogo".
     */
    public String getAdOwnerPicture() {
        return this.isNormalUser() ? this.getAvatar() : this.getDealerLogo();
    }

    /**
     * Uses the same role test as getAdOwnerPicture: display name for normal users, dealer name
     * otherwise; either may be null.
     */
    public CharSequence getDealerNameOrDisplayName() {
        return this.isNormalUser() ? this.getDisplayName() : this.getDealerName();
    }

    public boolean canBid() {
        return this.canBid;
    }

    /**
     * True only for a non-null, non-empty UUID; the null check comes first so isEmpty is never
     * called on null.
     */
    public boolean mobileUUIDAvailable() {
        return null != mobileUUID && !mobileUUID.isEmpty();
    }

    public boolean isCurrentUserDealerAgent() {
        return dealerAgent;
    }

    /**
     * True when the dealer agent flag is set even if userType is 1, and for every userType other
     * than 1 whatever the flag says.
     */
    public boolean isDealerOrDealerAgent() {
        return isCurrentUserDealerAgent() || !isNormalUser();
    }
}
