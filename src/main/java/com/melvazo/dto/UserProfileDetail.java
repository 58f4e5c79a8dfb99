/*
 * Models a user's profile as the profile, sign-in and ad replies send it, mapped to the same
 * snake_case keys for Gson and Jackson. Besides the plain fields it derives values: the first and
 * last names fall back to splitting the display name, the avatar falls back to a URL built from
 * the user id, and the user type decides normal versus dealer and which picture stands for an ad
 * owner. A second constructor fills the profile from the short form that ad listings carry.
 */
package com.melvazo.dto;

import com.google.gson.annotations.SerializedName;
import com.melvazo.core.data.PwItem;
import com.melvazo.dto.productpages.UserProfileDetailThinVersionDTO;
import com.melvazo.utils.BuildURLConfig;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A user's profile as the profile, sign-in and ad APIs return it (the ad owner of an ad). Stored as JSON in the session under PROFILE_INFO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfileDetail extends PwItem {

    /**
     * Also feeds the fallback URL in getAvatar, so a profile left with id 0 gets a picture URL
     * built from 0.
     */
    @SerializedName("id")
    @JsonProperty("id")
    private int userId;

    @SerializedName("username")
    @JsonProperty("username")
    private String username;

    @SerializedName("email")
    @JsonProperty("email")
    private String email;

    @SerializedName("display_name")
    @JsonProperty("display_name")
    private String displayName;

    /**
     * Optional; when null or empty, getFirstName derives the value from displayName instead.
     */
    @SerializedName("first_name")
    @JsonProperty("first_name")
    private String firstName;

    /**
     * Optional; when null or empty, getLastName derives the value from displayName instead.
     */
    @SerializedName("last_name")
    @JsonProperty("last_name")
    private String lastName;

    @SerializedName("city")
    @JsonProperty("city")
    private String city;

    @SerializedName("country")
    @JsonProperty("country")
    private String country;

    @SerializedName("gender")
    @JsonProperty("gender")
    private String gender;

    @SerializedName("birthday")
    @JsonProperty("birthday")
    private String birthday;

    @SerializedName("member_since")
    @JsonProperty("member_since")
    private String memberSince;

    /**
     * Compared with NORMAL_USER_TYPE: 1 means a normal user, and any other value, including the
     * default 0 from a missing key, counts as a dealer.
     */
    @SerializedName("user_type")
    @JsonProperty("user_type")
    private int userType;

    @SerializedName("uuid")
    @JsonProperty("uuid")
    private String uuid;

    @SerializedName("mobile_uuid")
    @JsonProperty("mobile_uuid")
    private String mobileUUID;

    /**
     * Array of the class named mobileNumbers; it stays null when the key is absent.
     */
    @SerializedName("mobile_numbers")
    @JsonProperty("mobile_numbers")
    private mobileNumbers[] mobileNumbers;

    @SerializedName("mobile_verified")
    @JsonProperty("mobile_verified")
    private boolean mobileVerified;

    @SerializedName("email_verified")
    @JsonProperty("email_verified")
    private boolean emailVerified;

    @SerializedName("facebook_verified")
    @JsonProperty("facebook_verified")
    private boolean facebookVerified;

    /**
     * Returned by isCurrentUserDealerAgent and ORed into isDealerOrDealerAgent.
     */
    @SerializedName("dealer_agent")
    @JsonProperty("dealer_agent")
    private boolean dealerAgent;

    /**
     * Read from the "auction_bidder" key and returned by canBid().
     */
    @SerializedName("auction_bidder")
    @JsonProperty("auction_bidder")
    private boolean canBid;

    @SerializedName("dealer_name")
    @JsonProperty("dealer_name")
    private String dealerName;

    @SerializedName("dealer_slug")
    @JsonProperty("dealer_slug")
    private String dealerSlug;

    /**
     * Returned as the ad owner picture for any user whose type is not 1.
     */
    @SerializedName("dealer_logo")
    @JsonProperty("dealer_logo")
    private String dealerLogo;

    @SerializedName("dealer_address")
    @JsonProperty("dealer_address")
    private String dealershipAddress;

    @SerializedName("dealer_timings")
    @JsonProperty("dealer_timings")
    private String dealershipTimings;

    @SerializedName("seller_rating")
    @JsonProperty("seller_rating")
    private float sellerRating;

    /**
     * Raw value only; getAvatar substitutes a built URL when this is null or empty.
     */
    @SerializedName("avatar")
    @JsonProperty("avatar")
    private String avatar;

    @SerializedName("push_settings")
    @JsonProperty("push_settings")
    private PushNotificationSettingsDTO pushSettings;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * This field has no plain getter; getFirstName returns it only when it is non-empty.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    /**
     * Read back through getUUID further down.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMobileUUID() {
        return mobileUUID;
    }

    public void setMobileUUID(String mobileUUID) {
        this.mobileUUID = mobileUUID;
    }

    public mobileNumbers[] getMobileNumbers() {
        return mobileNumbers;
    }

    public void setMobileNumbers(mobileNumbers[] mobileNumbers) {
        this.mobileNumbers = mobileNumbers;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isFacebookVerified() {
        return facebookVerified;
    }

    public void setFacebookVerified(boolean facebookVerified) {
        this.facebookVerified = facebookVerified;
    }

    public void setDealerAgent(boolean dealerAgent) {
        this.dealerAgent = dealerAgent;
    }

    public boolean isCurrentUserDealerAgent() {
        return dealerAgent;
    }

    public void setCanBid(boolean canBid) {
        this.canBid = canBid;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealerSlug() {
        return dealerSlug;
    }

    public void setDealerSlug(String dealerSlug) {
        this.dealerSlug = dealerSlug;
    }

    public String getDealerLogo() {
        return dealerLogo;
    }

    public void setDealerLogo(String dealerLogo) {
        this.dealerLogo = dealerLogo;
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

    public float getSellerRating() {
        return sellerRating;
    }

    public void setSellerRating(float sellerRating) {
        this.sellerRating = sellerRating;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public PushNotificationSettingsDTO getPushSettings() {
        return pushSettings;
    }

    public void setPushSettings(PushNotificationSettingsDTO pushSettings) {
        this.pushSettings = pushSettings;
    }

    /**
     * The only user_type value treated as a normal user.
     */
    private static final int NORMAL_USER_TYPE = 1;

    /**
     * Gives Gson and Jackson an object to fill, since the class also declares a constructor with a
     * parameter.
     */
    public UserProfileDetail() {
    }

    /**
     * The full profile built from the short one that ad listings carry.
     */
    public UserProfileDetail(UserProfileDetailThinVersionDTO user) {
        // A null input leaves every field at its default: userId 0, userType 0 (so the profile
        // counts as a dealer), null strings and false flags.
        if (user == null) {
            return;
        }
        // Copies each field the short form offers. firstName, lastName, uuid, avatar, dealerSlug,
        // sellerRating and pushSettings are not copied, so they keep their defaults and the name
        // and avatar getters fall back to derived values.
        this.userId = user.getUserId();
        this.username = user.getUsername();
        this.email = user.getEmail();
        this.displayName = user.getDisplayName();
        this.city = user.getCity();
        this.country = user.getCountry();
        this.gender = user.getGender();
        this.birthday = user.getBirthday();
        this.memberSince = user.getMemberSince();
        this.userType = user.getUserType();
        this.mobileUUID = user.getMobileUUID();
        this.mobileNumbers = user.getMobileNumbers();
        this.mobileVerified = user.isMobileVerified();
        this.emailVerified = user.isEmailVerified();
        this.facebookVerified = user.isFacebookVerified();
        this.dealerAgent = user.isCurrentUserDealerAgent();
        this.canBid = user.canBid();
        this.dealerName = user.getDealerName();
        this.dealerLogo = user.getDealerLogo();
        this.dealershipAddress = user.getDealershipAddress();
        this.dealershipTimings = user.getDealershipTimings();
    }

    public String getUUID() {
        return uuid;
    }

    /**
     * The first word of the display name, unless the server sent a first name.
     */
    public String getFirstName() {
        // A non-empty firstName from the server wins, even one that is only whitespace.
        if (firstName != null && !firstName.isEmpty()) {
            return firstName;
        }
        // A null or blank display name gives an empty string, never null.
        if (displayName == null || displayName.trim().isEmpty()) {
            return "";
        }
        // Splits on runs of whitespace after trimming, e.g. "  Ali  Raza Khan" gives "Ali".
        return displayName.trim().split("\\s+")[0];
    }

    /**
     * The display name after its first word, unless the server sent a last name.
     */
    public String getLastName() {
        if (lastName != null && !lastName.isEmpty()) {
            return lastName;
        }
        // Unlike getFirstName, only null is checked here; a blank display name trims to "", splits
        // into one element and still yields "".
        if (displayName == null) {
            return "";
        }
        // Limit 2 keeps everything after the first word in one piece, e.g. "Ali Raza  Khan" gives
        // "Raza  Khan" with its inner spacing kept, while a one-word name gives "".
        String[] split = displayName.trim().split("\\s+", 2);
        return split.length > 1 ? split[1] : "";
    }

    public boolean canBid() {
        return canBid;
    }

    /**
     * The profile picture URL; built from the user id when the server sent none.
     */
    public String getAvatar() {
        // Falls back when avatar is null or empty; e.g. with avatar null and userId 42 it returns
        // the URL BuildURLConfig builds for 42.
        return (avatar != null && !avatar.isEmpty()) ? avatar : BuildURLConfig.getUserProfilePictureUrl(userId);
    }

    public boolean isNormalUser() {
        return userType == NORMAL_USER_TYPE;
    }

    public boolean isDealerUser() {
        // Any user type other than 1 counts as a dealer, including 0 from a missing key.
        return !isNormalUser();
    }

    public boolean isDealerOrDealerAgent() {
        // True for dealer-type users and also for normal users flagged as dealer agents.
        return dealerAgent || isDealerUser();
    }

    /**
     * Normal users show their avatar, dealers their logo.
     */
    public String getAdOwnerPicture() {
        // For a dealer this returns dealerLogo as stored, which may be null; the avatar fallback
        // applies only to normal users.
        return isNormalUser() ? getAvatar() : getDealerLogo();
    }
}
