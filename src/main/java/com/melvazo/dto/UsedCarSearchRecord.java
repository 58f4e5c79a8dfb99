/*
 * Holds one used-car listing as read from JSON, where each field carries both a Gson and a Jackson
 * name, and turns it into what the detail screens, the edit flow and event logging need. Four
 * constructors fill it: an empty one for deserialization, two that only run the vehicle base-class
 * copy, one that maps a thin ad result, and a full copy constructor. The detail maps are rebuilt
 * from the fields on every call: getAttrbsHashVariantA gives ordered spec rows and getFeaturesHash
 * gives sorted equipment entries, both keyed by labels from the passed Context. Editing runs
 * setEditAdObjectAttrs, which fills the shared sell-form fields and then the car-specific
 * SellFormCarDTO, before editAdWithNavigation opens the editor. Some getters also write back:
 * engine capacity, certification and inspection ratings store their cleaned or fallback value in
 * the field, and the import getters re-derive month and year from importDate.
 */
package com.melvazo.dto;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;
import com.melvazo.R;
import com.melvazo.core.analytics.EventParamValues;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.core.utilities.StringUtils;
import com.melvazo.dto.productpages.AdResultThinVersionDTO;
import com.melvazo.dto.search.AuctionInfo;
import com.melvazo.dto.search.CarSure;
import com.melvazo.dto.search.OfferDto;
import com.melvazo.methods.NavigationMediator;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.userconversation.viewholders.ChatHeaderViewHolder;
import com.melvazo.utils.AdUnitIds;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.SearchActivitiesUtil;
import com.melvazo.utils.UserAuthentication;
import com.melvazo.utils.Util;
import com.melvazo.viewholder.SearchResultsViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Jackson skips unknown JSON keys instead of failing the parse, so payloads may carry keys that
 * have no field here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UsedCarSearchRecord extends UsedVehicleSearchRecord {

	/**
	 * Fixed serialization id; if it changes, instances serialized with the old id can no longer be
	 * read back as this class.
	 */
	private static final long serialVersionUID = 448241851999188143L;
	/**
	 * Returned by getKlass to identify this record type.
	 */
	private static final String KLASS = "UsedCar";

	@SerializedName("version")
	@JsonProperty("version")
	private String version;

	@SerializedName("engine_capacity")
	@JsonProperty("engine_capacity")
	private String engineCapacity;

	@SerializedName("battery_capacity")
	@JsonProperty("battery_capacity")
	private String batteryCapacity;

	@SerializedName("transmission")
	@JsonProperty("transmission")
	private String transmission;

	@SerializedName("exterior_color")
	@JsonProperty("exterior_color")
	private String exteriorColor;

	@SerializedName("assembly")
	@JsonProperty("assembly")
	private String assembly;

	@SerializedName("auction_sheet_color")
	@JsonProperty("auction_sheet_color")
	private String auctionSheetColor;

	/**
	 * Each boolean equipment flag from here on is false when its key is absent from the JSON. Each
	 * has an is-getter and a has-alias, and the copy constructor, the feature map and the
	 * sell-form key map all read the flags through these.
	 */
	@SerializedName("abs")
	@JsonProperty("abs")
	private boolean abs;

	@SerializedName("power_steering")
	@JsonProperty("power_steering")
	private boolean powerSteering;

	@SerializedName("air_bags")
	@JsonProperty("air_bags")
	private boolean airBags;

	@SerializedName("auction_sheet_date")
	@JsonProperty("auction_sheet_date")
	private String auctionSheetDate;

	@SerializedName("auction_sheet_mileage")
	@JsonProperty("auction_sheet_mileage")
	private String auctionSheetMileage;

	@SerializedName("power_locks")
	@JsonProperty("power_locks")
	private boolean powerLocks;

	@SerializedName("auction_grade")
	@JsonProperty("auction_grade")
	private String auctionGrade;

	@SerializedName("immobilizer_key")
	@JsonProperty("immobilizer_key")
	private boolean immobilizerKey;

	@SerializedName("navigation_system")
	@JsonProperty("navigation_system")
	private boolean navigationSystem;

	@SerializedName("power_windows")
	@JsonProperty("power_windows")
	private boolean powerWindows;

	@SerializedName("cassette_player")
	@JsonProperty("cassette_player")
	private boolean cassettePlayer;

	@SerializedName("cruise_control")
	@JsonProperty("cruise_control")
	private boolean cruiseControl;

	@SerializedName("cd_player")
	@JsonProperty("cd_player")
	private boolean cdPlayer;

	@SerializedName("sun_roof")
	@JsonProperty("sun_roof")
	private boolean sunRoof;

	@SerializedName("cool_box")
	@JsonProperty("cool_box")
	private boolean coolBox;

	@SerializedName("dvd_player")
	@JsonProperty("dvd_player")
	private boolean dvdPlayer;

	@SerializedName("air_conditioning")
	@JsonProperty("air_conditioning")
	private boolean airConditioning;

	@SerializedName("am_fm_radio")
	@JsonProperty("am_fm_radio")
	private boolean amFmRadio;

	@SerializedName("power_mirrors")
	@JsonProperty("power_mirrors")
	private boolean powerMirrors;

	@SerializedName("keyless_entry")
	@JsonProperty("keyless_entry")
	private boolean keylessEntry;

	@SerializedName("alloy_rims")
	@JsonProperty("alloy_rims")
	private boolean alloyRims;
	
	/**
	 * Shown as a spec row only when present, and copied into the sell form when editing.
	 */
	@SerializedName("chassis_no")
	@JsonProperty("chassis_no")
	private String chassisNo;

	/**
	 * Inspection details; when present it supplies fallback ratings and the inspection-date row.
	 */
	@SerializedName("carsure")
	@JsonProperty("carsure")
	private CarSure carsure;
	
	/**
	 * Stored without a scale; getCertificationRating appends "/100".
	 */
	@SerializedName("certification_rating")
	@JsonProperty("certification_rating")
	private String certificationRating;

	/**
	 * Raw rating with no scale. getInspectionRating adds "/10" or "/100" depending on which source
	 * supplied the value, while getInspectionRatingRaw returns the field as it is.
	 */
	@SerializedName("inspection_rating")
	@JsonProperty("inspection_rating")
	private String inspectionRating;

	/**
	 * Parsed by updateValueIfNotSet as an English full month name, a comma and a four-digit year,
	 * which it splits into importMonth and importYear.
	 */
	@SerializedName("import_date")
	@JsonProperty("import_date")
	private String importDate;
	
	@SerializedName("auction_sheet_slug")
	@JsonProperty("auction_sheet_slug")
	private String auctionSheetSlug;
	
	@SerializedName("is_inspection_report_hidden")
	@JsonProperty("is_inspection_report_hidden")
	private boolean isInspectionReportHidden;

	@SerializedName("auction_sheet_verified")
	@JsonProperty("auction_sheet_verified")
	private boolean auctionSheetVerified;
	
	@SerializedName("is_melvazo_certified")
	@JsonProperty("is_melvazo_certified")
	private boolean isMelvaZoCertified;
	
	/**
	 * Has no serialized-name annotation; it is set through setPWCertificationRequestIsInProgress
	 * or the copy constructor. On its own it makes inspectionReportIsAvailable return true.
	 */
	private boolean pwCertificationRequestIsInProgress;

	@SerializedName("leased")
	@JsonProperty("leased")
	private boolean leased;

	/**
	 * Whole numbers. setEditAdObjectAttrs passes this and remainingMonths to the sell form as
	 * decimal strings, so 0 becomes "0".
	 */
	@SerializedName("monthly_installment")
	@JsonProperty("monthly_installment")
	private int monthlyInstallment;

	@SerializedName("remaining_months")
	@JsonProperty("remaining_months")
	private int remainingMonths;

	/**
	 * Derived from importDate by updateValueIfNotSet rather than read from JSON; both stay null
	 * until a parse succeeds.
	 */
	private String importMonth;
	private String importYear;

	@SerializedName("sell_it_for_me_eligible")
	@JsonProperty("sell_it_for_me_eligible")
	private boolean sellItForMeEligible;

	@SerializedName("sell_it_for_me_ad")
	@JsonProperty("sell_it_for_me_ad")
	private boolean sellItForMeAd;

	/**
	 * offerIsGreaterThanCurrent and isAuctionTimeFinished dereference this without a null check,
	 * so it must be set before either is called.
	 */
	@SerializedName("auction")
	@JsonProperty("auction")
	private AuctionInfo auctionInfo;

	@SerializedName("auction_won")
	@JsonProperty("auction_won")
	private boolean auctionWon;

	@SerializedName("offer_won_price")
	@JsonProperty("offer_won_price")
	private String offerWonPrice;

	@SerializedName("is_auction_sheet_hidden")
	@JsonProperty("is_auction_sheet_hidden")
	private boolean isAuctionSheetHidden;

	/**
	 * Hold the last maps built by getFeaturesHash and getAttrbsHashVariantA. Each call replaces
	 * them, so callers should use the returned map.
	 */
	private Map<String, VehicleFeatures> featuresHash;
	private Map<String, AutomotiveDetails> attrbsHashVariantA;

	@SerializedName("show_support_pw_post_ad_pitch")
	@JsonProperty("show_support_pw_post_ad_pitch")
	private boolean showSupportPWPostAdPitch;

	/**
	 * No-argument constructor for deserialization; every field starts at its declared default.
	 */
	public UsedCarSearchRecord() {
	}

	/**
	 * Only the base-class copy runs, so every car-specific field keeps its default.
	 */
	public UsedCarSearchRecord(UsedVehicleSearchRecord record) {
		super(record);
	}

	/**
	 * Only the base-class copy runs; none of the car-specific fields are filled here.
	 */
	public UsedCarSearchRecord(AdResult record) {
		super(record);
	}

	/**
	 * Maps a thin search result into a full record in three steps: the superclass fills the base
	 * fields, then the car specs, certification and auction data are set, and last the seller
	 * dashboard counters and the hideControls flag. certificationRating takes the thin DTO's
	 * certification score as it is, without a scale.
	 */
	public UsedCarSearchRecord(AdResultThinVersionDTO adResult) {
		super(adResult);
		this.certificationRating = adResult.getCertificationScore();
		this.inspectionRating = adResult.getInspectionRating();
		this.setAuctionSheetVerified(adResult.getAuctionSheetVerified());
		this.setAuctionSheetSlug(adResult.getAuctionSheetUrl());
		this.setCertifiedSlug(adResult.getCertifiedSlug());
		this.setChassisNo(adResult.getChassisNo());
		this.setAuctionGrade(adResult.getAuctionGrade());
		this.setTransmission(adResult.getTransmission());
		this.setAssembly(adResult.getAssembly());
		this.setExteriorColor(adResult.getExteriorColor());
		this.setEngineCapacity(adResult.getEngineCapacity());
		this.setSellItForMeAd(adResult.getSellItForMeAd());

		// Auction state is taken straight from the thin result; later auction checks rely on
		// auctionInfo being non-null.
		this.auctionInfo = adResult.getAuction();
		this.auctionWon = adResult.getAuctionWon();
		this.offerWonPrice = adResult.getOfferWonPrice();
		this.offers = adResult.getOffers();

		this.inquiries = adResult.getInquiries();
		this.visits_completed = adResult.getVisits_completed();
		this.visits_scheduled = adResult.getVisits_scheduled();
		this.max_offer = adResult.getMax_offer();
		this.hideControls = adResult.getHideControls();
	}

	/**
	 * Copies another car record field by field after the superclass copy. carsure and auctionInfo
	 * come from getters that return the source's fields, so both records share those instances
	 * rather than holding clones. Any field not assigned below keeps its declared default in the
	 * copy.
	 */
	public UsedCarSearchRecord(UsedCarSearchRecord value) {
		super(value);
		this.setVersion(value.getVersion());
		// getEngineCapacity may rewrite the source's stored value with only its digits before the
		// copy takes it.
		this.setEngineCapacity(value.getEngineCapacity());
		// getBatteryCapacity returns "N/A" when the source has no capacity, so the copy then
		// stores the literal "N/A".
		this.setBatteryCapacity(value.getBatteryCapacity());
		this.setTransmission(value.getTransmission());
		this.setExteriorColor(value.getExteriorColor());
		this.setAssembly(value.getAssembly());
		this.setAirBags(value.hasAirBags());
		this.setAirConditioning(value.hasAirConditioning());
		this.setPowerWindows(value.hasPowerWindows());
		this.setPowerSteering(value.hasPowerSteering());
		this.setPowerLocks(value.hasPowerLocks());
		this.setKeylessEntry(value.hasKeylessEntry());
		this.setPowerMirrors(value.hasPowerMirrors());
		this.setCruiseControl(value.hasCruiseControl());
		this.setAbs(value.hasAbs());
		this.setNavigationSystem(value.hasNavigationSystem());
		this.setAmFmRadio(value.hasAmFmRadio());
		this.setCassettePlayer(value.hasCassettePlayer());
		this.setCdPlayer(value.hasCdPlayer());
		this.setSunRoof(value.hasSunRoof());
		this.setAlloyRims(value.hasAlloyRims());
		this.setImmobilizerKey(value.hasImmobilizerKey());
		this.setCoolBox(value.hasCoolBox());
		this.setDvdPlayer(value.hasDvdPlayer());
		this.setCarsure(value.getCarsure());
		this.setCertifiedSlug(value.getCertifiedSlug());
		this.auctionGrade = value.getAuctionGrade();
		this.importDate = value.importDate;
		this.chassisNo = value.chassisNo;
		this.auctionSheetVerified = value.auctionSheetVerified;
		this.auctionSheetSlug = value.auctionSheetSlug;
		this.certificationRating = value.certificationRating;
		this.inspectionRating = value.inspectionRating;

		// The lease values are read from the source's fields directly, with no getter between.
		this.leased = value.leased;
		this.monthlyInstallment = value.monthlyInstallment;
		this.remainingMonths = value.remainingMonths;

		this.setSellItForMeAd(value.isSellItForMeAd());
		this.setSellItForMeEligible(value.isSellItForMeEligible());

		this.auctionInfo = value.getAuctionInfo();
		this.auctionWon = value.auctionWon;
		this.offerWonPrice = value.offerWonPrice;
		this.isAuctionSheetHidden = value.isAuctionSheetHidden;
		this.isInspectionReportHidden = value.isInspectionReportHidden;
		this.isMelvaZoCertified = value.isMelvaZoCertified;
		this.pwCertificationRequestIsInProgress = value.pwCertificationRequestIsInProgress;
	}

	/**
	 * Defaults to 0 when the capitalized JSON key is absent.
	 */
	@SerializedName("Offers_count")
	@JsonProperty("Offers_count")
	private int Offers_count = 0;

	public int getOffers_count() {
		return Offers_count;
	}

	public void setOffers_count(int offers_count) {
		this.Offers_count = offers_count;
	}

	/**
	 * Has no JSON annotation; it is filled by the thin-result constructor or by setOffers.
	 */
	private List<OfferDto> offers;

	public List<OfferDto> getOffers() {
		return offers;
	}

	public void setOffers(List<OfferDto> offers) {
		this.offers = offers;
	}

	/**
	 * This and the visit and max-offer counters below are seller dashboard figures. The
	 * thin-result constructor fills them, and they default to 0.
	 */
	private int inquiries = 0;

	public int getInquiries() {
		return inquiries;
	}

	public void setInquiries(int inquiries) {
		this.inquiries = inquiries;
	}

	/**
	 * Boxed Boolean that defaults to false; the thin-result constructor replaces it with the
	 * source's value.
	 */
	@SerializedName("hide_controls")
	@JsonProperty("hide_controls")
	private Boolean hideControls = false;

	public Boolean getHideControls() {
		return hideControls;
	}

	private int visits_completed = 0;

	public int getVisits_completed() {
		return visits_completed;
	}

	public void setVisits_completed(int visits_completed) {
		this.visits_completed = visits_completed;
	}

	private int visits_scheduled = 0;

	public int getVisits_scheduled() {
		return visits_scheduled;
	}

	public void setVisits_scheduled(int visits_scheduled) {
		this.visits_scheduled = visits_scheduled;
	}

	private int max_offer = 0;

	public int getMax_offer() {
		return max_offer;
	}

	public void setMax_offer(int max_offer) {
		this.max_offer = max_offer;
	}

	public void setAuctionWon(boolean auctionWon) {
		this.auctionWon = auctionWon;
	}

	public void setAuctionInfo(AuctionInfo auctionInfo) {
		this.auctionInfo = auctionInfo;
	}

	public String getOfferWonPrice() {
		return offerWonPrice;
	}

	public void setOfferWonPrice(String offerWonPrice) {
		this.offerWonPrice = offerWonPrice;
	}

	public CarSure getCarsure() {
		return carsure;
	}

	public UsedCarSearchRecord setCarsure(CarSure carsure) {
		this.carsure = carsure;
		return this;
	}

	public String getAuctionSheetColor() {
		return auctionSheetColor;
	}

	/**
	 * Builds the detail-page spec rows in display order, keyed by localized label, with each value
	 * wrapped by getAutomotiveDetailObject. Location, colour, assembly, engine capacity, body
	 * type, last-updated and ad-id rows are always added. The battery, chassis, import-date,
	 * auction-grade and inspection-date rows are added only when their conditions hold. If two
	 * labels are equal, the later row replaces the earlier one.
	 */
	@Override
	public Map<String, AutomotiveDetails> getAttrbsHashVariantA(
			Context context) {
		// LinkedHashMap keeps insertion order, so the order of the puts below is the order in
		// which rows appear.
		attrbsHashVariantA = new LinkedHashMap<String, AutomotiveDetails>();

		/* 1.Location */
		String location = getRegisteredIn();
		AutomotiveDetails automotiveDetails1 = getAutomotiveDetailObject(
				location, R.drawable.ic_tick_green);

		attrbsHashVariantA.put(
				context.getString(R.string.lbl_registration_city_locale),
				automotiveDetails1);

		/* 2.Exterior Color */
		String extColor = getExteriorColor();
		AutomotiveDetails automotiveDetails2 = getAutomotiveDetailObject(
				extColor, R.drawable.ic_tick_green);

		attrbsHashVariantA.put(
				context.getString(R.string.lbl_exterior_color_locale),
				automotiveDetails2);

		/* 3.Assembly */
		String assembly = getAssembly();
		AutomotiveDetails automotiveDetails3 = getAutomotiveDetailObject(
				assembly, R.drawable.ic_tick_green);

		attrbsHashVariantA.put(
				context.getString(R.string.lbl_assembly_locale),
				automotiveDetails3);

		/* 4.Engine Capacity */
		String engCapacity = getEngineCapacity();
		AutomotiveDetails automotiveDetails4 = getAutomotiveDetailObject(
				engCapacity, R.drawable.ic_tick_green);

		attrbsHashVariantA.put(
				context.getString(R.string.lbl_engine_capacity_locale),
				automotiveDetails4);

		/* Battery capacity, only for electric cars */
		if(!ValueVerificationHelper.isValueMissing(getEngineType())) {
			// Reached only when an engine type is present. Lowercasing both sides makes the match
			// ignore case, so "ELECTRIC" also adds the battery row, which goes right after engine
			// capacity.
			if (getEngineType().toLowerCase().equals("Electric".toLowerCase())) {
				AutomotiveDetails automotiveDetails9 = getAutomotiveDetailObject(
						getBatteryCapacity(), R.drawable.ic_tick_green);
				attrbsHashVariantA.put(context.getString(R.string.lbl_battery_capacity), automotiveDetails9);
			}
		}

		/* 5.Body Type */
		String bodyType = getBodyType();
		AutomotiveDetails automotiveDetails5 = getAutomotiveDetailObject(
				bodyType, R.drawable.ic_tick_green);

		attrbsHashVariantA.put(
				context.getString(R.string.lbl_body_type_locale),
				automotiveDetails5);

		/* 6.Chassis Number */
		
		if (!ValueVerificationHelper.isValueMissing(chassisNo)) {
			// When the chassis number is missing, no key is added at all rather than an empty row.
			AutomotiveDetails automotiveDetails6 = getAutomotiveDetailObject(
					chassisNo, R.drawable.ic_tick_green);
			attrbsHashVariantA.put(context.getString(R.string.chassis_number),
					automotiveDetails6);
		}
		

		/* 7.Imported Date */
		if (!ValueVerificationHelper.isValueMissing(importDate)) {
			// The import date is shown as stored, not in the month and year split used for the
			// sell form.
			AutomotiveDetails automotiveDetails7 = getAutomotiveDetailObject(
					importDate, R.drawable.ic_tick_green);
			attrbsHashVariantA.put(context.getString(R.string.import_date),
					automotiveDetails7);
		}

		/* 8.Auction grade */
		if (isAuctionSheetVerified()
				&& !ValueVerificationHelper.isValueMissing(auctionGrade)) {

			// Shown only when the auction sheet is verified and a grade exists; an unverified
			// sheet hides the grade even when one is set.
			AutomotiveDetails automotiveDetails8 = getAutomotiveDetailObject(
					getAuctionGrade(), R.drawable.ic_tick_green);
			attrbsHashVariantA.put(context.getString(R.string.auction_grade),
					automotiveDetails8);
		}

		/* 9.Last Updated */
		AutomotiveDetails automotiveDetails10 = getAutomotiveDetailObject(
				getLastUpdated(), R.drawable.ic_tick_green);
		// Last-updated and ad-id rows are added unconditionally, so they always close the list
		// apart from the optional inspection date.
		attrbsHashVariantA.put(
				context.getString(R.string.lbl_last_updated_locale),
				automotiveDetails10);

		/* 10.ADS ID */
		AutomotiveDetails automotiveDetails11 = getAutomotiveDetailObject(
				String.valueOf(getAdId()), R.drawable.ic_tick_green);

		// String.valueOf turns the numeric ad id into text for the string-valued row.
		attrbsHashVariantA.put(
				context.getString(R.string.lbl_ad_id_locale),
				automotiveDetails11);

		/* 11.Carsure Details */
		DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
		// The inspection-date row can be reached two ways. When the logged-in user owns the ad, it
		// is shown whenever carsure exists, even if the report is hidden. For anyone else it needs
		// carsure, an available report and a report that is not hidden.
		if (UserAuthentication.isUserLoggedIn()
				&& UserAuthentication.getLoggedInUserId() == getAdOwnerDetail()
						.getUserId() && getCarsure() != null) {
			String date = getCarsure().getInspectionDate();
			// Converts a dash-separated month-day-year date into day, abbreviated month and year.
			// The month name follows the default locale because outputFormat is built without one.
			// If parsing fails, the exception is logged and the raw date is shown unchanged.
			try {
				DateFormat inputFormat = new SimpleDateFormat("MM-dd-yyyy");
				Date date1 = inputFormat.parse(date);
				String outputText = outputFormat.format(date1);
				date = outputText;
			} catch (Exception e) {
				DebugHelper.printException(e);
			}
			AutomotiveDetails automotiveDetails12 = getAutomotiveDetailObject(
					date, R.drawable.ic_tick_green);
			attrbsHashVariantA.put(
					context.getString(R.string.lbl_date_of_inspection),
					automotiveDetails12);
		} else if (getCarsure() != null && inspectionReportIsAvailable() && !isInspectionReportHidden()) {
			// Same conversion and fallback as the owner branch; only the condition for reaching it
			// differs.
			String date = getCarsure().getInspectionDate();
			try {
				DateFormat inputFormat = new SimpleDateFormat("MM-dd-yyyy");
				Date date1 = inputFormat.parse(date);
				String outputText = outputFormat.format(date1);
				date = outputText;
			} catch (Exception e) {
				DebugHelper.printException(e);
			}
			AutomotiveDetails automotiveDetails12 = getAutomotiveDetailObject(
					date, R.drawable.ic_tick_green);
			attrbsHashVariantA.put(
					context.getString(R.string.lbl_date_of_inspection),
					automotiveDetails12);
		}

		return attrbsHashVariantA;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Logs the raw value on every call, then returns "N/A" for a missing capacity, so callers
	 * never get an empty value from here.
	 */
	public String getBatteryCapacity() {
		DebugHelper.printData("This is Battery Capacity " + batteryCapacity);
		return !ValueVerificationHelper.isValueMissing(batteryCapacity) ? batteryCapacity : "N/A";
	}

	/**
	 * Returns the stored text unchanged when StringUtils accepts it as a number. Otherwise it
	 * removes every non-digit character and writes the result back into the field, so later calls
	 * see the cleaned value. For example, a value such as "1300 cc" that fails the check becomes
	 * "1300". A missing value is returned as it is.
	 */
	public String getEngineCapacity() {
		if (StringUtils.isValidNumber(engineCapacity)) {
			return engineCapacity;
		}

		if (!ValueVerificationHelper.isValueMissing(engineCapacity)) {
			engineCapacity = engineCapacity.replaceAll("[^\\d]", "");
		}
		return engineCapacity;
	}

	public void setEngineCapacity(String engineCapacity) {
		this.engineCapacity = engineCapacity;
	}

	public void setBatteryCapacity(String batteryCapacity) {
		this.batteryCapacity = batteryCapacity;
	}

	public String getTransmission() {
		return transmission;
	}

	public void setTransmission(String transmission) {
		this.transmission = transmission;
	}

	public String getExteriorColor() {
		return exteriorColor;
	}

	public void setExteriorColor(String exteriorColor) {
		this.exteriorColor = exteriorColor;
	}

	public String getAssembly() {
		return assembly;
	}

	public void setAssembly(String assembly) {
		this.assembly = assembly;
	}

	/**
	 * Each has-method delegates to its matching is-getter.
	 */
	public boolean hasAirBags() {
		return isAirBags();
	}

	public void setAirBags(boolean airBags) {
		this.airBags = airBags;
	}

	public boolean hasAirConditioning() {
		return isAirConditioning();
	}

	public void setAirConditioning(boolean airConditioning) {
		this.airConditioning = airConditioning;
	}

	public boolean hasPowerWindows() {
		return isPowerWindows();
	}

	public void setPowerWindows(boolean powerWindows) {
		this.powerWindows = powerWindows;
	}

	public boolean hasPowerSteering() {
		return isPowerSteering();
	}

	public void setPowerSteering(boolean powerSteering) {
		this.powerSteering = powerSteering;
	}

	public boolean hasPowerLocks() {
		return isPowerLocks();
	}

	public void setPowerLocks(boolean powerLocks) {
		this.powerLocks = powerLocks;
	}

	public boolean hasKeylessEntry() {
		return isKeylessEntry();
	}

	public void setKeylessEntry(boolean keylessEntry) {
		this.keylessEntry = keylessEntry;
	}

	public boolean hasPowerMirrors() {
		return isPowerMirrors();
	}

	public void setPowerMirrors(boolean powerMirrors) {
		this.powerMirrors = powerMirrors;
	}

	public boolean hasCruiseControl() {
		return isCruiseControl();
	}

	public void setCruiseControl(boolean cruiseControl) {
		this.cruiseControl = cruiseControl;
	}

	public boolean hasAbs() {
		return isAbs();
	}

	public void setAbs(boolean abs) {
		this.abs = abs;
	}

	public boolean hasNavigationSystem() {
		return isNavigationSystem();
	}

	public void setNavigationSystem(boolean navigationSystem) {
		this.navigationSystem = navigationSystem;
	}

	public boolean hasAmFmRadio() {
		return isAmFmRadio();
	}

	public void setAmFmRadio(boolean amFmRadio) {
		this.amFmRadio = amFmRadio;
	}

	public boolean hasCassettePlayer() {
		return isCassettePlayer();
	}

	public void setCassettePlayer(boolean cassettePlayer) {
		this.cassettePlayer = cassettePlayer;
	}

	public boolean hasCdPlayer() {
		return isCdPlayer();
	}

	public void setCdPlayer(boolean cdPlayer) {
		this.cdPlayer = cdPlayer;
	}

	public boolean hasSunRoof() {
		return isSunRoof();
	}

	public void setSunRoof(boolean sunRoof) {
		this.sunRoof = sunRoof;
	}

	public boolean hasAlloyRims() {
		return isAlloyRims();
	}

	public void setAlloyRims(boolean alloyRims) {
		this.alloyRims = alloyRims;
	}

	/**
	 * Both renderAdUnit overloads pass the ad to the car-specific renderer for the given holder
	 * type; no state of this record is read.
	 */
	@Override
	public void renderAdUnit(AdResult adResult,
			SearchResultsViewHolder viewHolder) {
		SearchActivitiesUtil.renderCarAdUnit(adResult, viewHolder);
	}

	@Override
	public void renderAdUnit(AdResult adResult, ChatHeaderViewHolder viewHolder) {
		SearchActivitiesUtil.renderCarAdUnit(adResult, viewHolder);
	}

	/**
	 * Delegates label formatting to the car-specific helper with the two views and the negotiable
	 * flag.
	 */
	@Override
	public void setPriceText(TextView price, TextView comment,
			String priceValue, String price_negotiable) {
		SearchActivitiesUtil.setCarSearchResultPriceLable(price, comment,
				price_negotiable);
	}

	public boolean hasCoolBox() {
		return isCoolBox();
	}

	public void setCoolBox(boolean coolBox) {
		this.coolBox = coolBox;
	}

	public boolean hasDvdPlayer() {
		return isDvdPlayer();
	}

	public void setDvdPlayer(boolean dvdPlayer) {
		this.dvdPlayer = dvdPlayer;
	}

	public boolean hasImmobilizerKey() {
		return isImmobilizerKey();
	}

	public void setImmobilizerKey(boolean immobilizerKey) {
		this.immobilizerKey = immobilizerKey;
	}

	/**
	 * Re-derives month and year from importDate before returning, so a changed importDate shows up
	 * here; the month comes back as two digits.
	 */
	public String getImportMonth() {
		updateValueIfNotSet();
		return importMonth;
	}

	public boolean isLeased() {
		return leased;
	}

	public void setLeased(boolean leased) {
		this.leased = leased;
	}

	/**
	 * Parses importDate with an English full-month-name pattern followed by a comma and the year,
	 * then formats the month as two digits and the year as four. It runs whenever importDate is
	 * present, whether or not the derived values are already set. When importDate is missing or
	 * fails to parse, nothing changes and earlier values or nulls remain.
	 */
	private void updateValueIfNotSet() {
		if (!ValueVerificationHelper.isValueMissing(importDate)) {
			// Fixing the English locale makes month names parse the same on devices set to other
			// languages.
			DateFormat inputFormat = new SimpleDateFormat("MMMM, yyyy",
					Locale.ENGLISH);
			Date formattedDate;
			try {
				formattedDate = inputFormat.parse(importDate);
				// android.text.format.DateFormat.format returns a CharSequence, which is cast here
				// to String.
				importMonth = (String) android.text.format.DateFormat.format(
						"MM", formattedDate);
				importYear = (String) android.text.format.DateFormat.format(
						"yyyy", formattedDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

	}

	public String getImportYear() {
		updateValueIfNotSet();
		return importYear;
	}

	/**
	 * Prepares the sell form used to edit this ad. The superclass fills the shared fields first,
	 * then the car-specific values are copied in, and last the related ids are resolved from this
	 * record.
	 */
	@Override
	public void setEditAdObjectAttrs(Context context) {
		super.setEditAdObjectAttrs(context);
		// getEngineCapacity may strip the stored value to digits as a side effect before it is
		// copied.
		getCarSellDTO().setEngineCapacity(getEngineCapacity());
		getCarSellDTO().setTransmission(getTransmission());
		// Exterior colour goes through a helper that sets colour keys on the DTO rather than
		// through a plain setter.
		SearchActivitiesUtil.setBodyColorKeys(getExteriorColor(),
				getCarSellDTO());
		getCarSellDTO().setAssembly(getAssembly());
		getCarSellDTO().setChassisNo(getChassisNo());
		getCarSellDTO().setAuctionGrade(getAuctionGrade());

		// Both getters re-parse importDate, so these always reflect the current import date.
		getCarSellDTO().setImportMonth(getImportMonth());
		getCarSellDTO().setImportYear(getImportYear());

		// set features and attributes
		getCarSellDTO().setFeaturesHash(getAdditionalInfoKeysForAdPost());

		// A missing battery capacity reaches the sell form as "N/A", because the getter
		// substitutes it.
		getCarSellDTO().setLeased(isLeased());
		getCarSellDTO().setBatteryCapacity(getBatteryCapacity());
		// Installment counts become decimal strings, so a zero is sent as "0" rather than left
		// empty.
		getCarSellDTO().setMonthlyInstallments(String.valueOf(monthlyInstallment));
		getCarSellDTO().setPendingInstallments(String.valueOf(remainingMonths));

		// set ID's in sellform id hash
		SearchActivitiesUtil.setRelatedIdsForEditCar(context,
				getSellFormBaseDTO(), this);

	}

	/**
	 * Always fills the sell form first. It navigates and returns true only when the DTO has both a
	 * make and a model; otherwise the filled DTO stays in place and it returns false.
	 */
	@Override
	public boolean editAdWithNavigation(Context context) {
		setEditAdObjectAttrs(context);
		if (getCarSellDTO().getMake() != null
				&& getCarSellDTO().getModel() != null) {
			NavigationMediator.navigateToSellCarEditing(context,
					getSellFormBaseDTO());
			return true;
		}
		return false;
	}

	/**
	 * Casts the base sell-form DTO, throwing ClassCastException if it is not a SellFormCarDTO, the
	 * type that getNewInstanceOfSellFormDTO creates here.
	 */
	private SellFormCarDTO getCarSellDTO() {
		return (SellFormCarDTO) getSellFormBaseDTO();
	}

	/**
	 * Maps every equipment flag, true or false, to the integer Util.getIntValForChecked gives for
	 * it, keyed by the sell form's feature strings. The keys are plain strings, so any change must
	 * also be made wherever they are looked up.
	 */
	public Map<String, Integer> getAdditionalInfoKeysForAdPost() {

		Map<String, Integer> map = new HashMap<String, Integer>();

		map.put("SELL_AIR_BAGS",
				Util.getIntValForChecked(hasAirBags()));
		map.put("SELL_AIR_CONDITIONINING",
				Util.getIntValForChecked(hasAirConditioning()));
		map.put("SELL_POWER_STEERING",
				Util.getIntValForChecked(hasPowerSteering()));
		map.put("SELL_POWER_LOCKS",
				Util.getIntValForChecked(hasPowerLocks()));
		map.put("SELL_KEYLESS_ENTRY",
				Util.getIntValForChecked(hasKeylessEntry()));
		map.put("SELL_POWER_MIRROR",
				Util.getIntValForChecked(hasPowerMirrors()));
		map.put("SELL_POWER_WINDOWS",
				Util.getIntValForChecked(hasPowerWindows()));
		map.put("SELL_ABS", Util.getIntValForChecked(hasAbs()));
		map.put("SELL_NAVIGATION_SYSTEM",
				Util.getIntValForChecked(hasNavigationSystem()));
		map.put("SELL_CRUISE_CONTROL",
				Util.getIntValForChecked(hasCruiseControl()));
		map.put("SELL_FM_AM_RADIO",
				Util.getIntValForChecked(hasAmFmRadio()));
		map.put("SELL_SUN_ROOF",
				Util.getIntValForChecked(hasSunRoof()));
		map.put("SELL_CASSETE_PLAYER",
				Util.getIntValForChecked(hasCassettePlayer()));
		map.put("SELL_ALLOW_RIMS",
				Util.getIntValForChecked(hasAlloyRims()));
		map.put("SELL_CD_PLAYER",
				Util.getIntValForChecked(hasCdPlayer()));
		map.put("SELL_DVD_PLAYER",
				Util.getIntValForChecked(hasDvdPlayer()));
		map.put("SELL_COOL_BOX",
				Util.getIntValForChecked(hasCoolBox()));
		map.put("SELL_IMMBBILIZER_KEY",
				Util.getIntValForChecked(hasImmobilizerKey()));

		return map;
	}

	/**
	 * Builds the detail-page equipment list, keyed by localized label with an icon per feature.
	 * Only present features are added, so each VehicleFeatures holds true.
	 */
	@Override
	public Map<String, VehicleFeatures> getFeaturesHash(Context context) {

		// A TreeMap orders entries by natural String order of the labels, so display order follows
		// the translated text, not the order of these checks.
		featuresHash = new TreeMap<String, VehicleFeatures>();

		if (hasAirBags()) {
			featuresHash.put(
					context.getString(R.string.lbl_air_bags_locale),
					getVehicleFeatureObject(hasAirBags(), R.drawable.airbags));
		}

		if (hasAirConditioning()) {
			featuresHash.put(context
					.getString(R.string.lbl_air_conditioning_locale),
					getVehicleFeatureObject(hasAirConditioning(), R.drawable.ac));
		}

		if (hasPowerSteering()) {
			featuresHash.put(
					context.getString(R.string.lbl_power_steering_locale),
					getVehicleFeatureObject(hasPowerSteering(),
							R.drawable.power_steering));
		}

		if (hasPowerLocks()) {
			featuresHash.put(
					context.getString(R.string.lbl_power_locks_locale),
					getVehicleFeatureObject(hasPowerLocks(),
							R.drawable.power_locks));
		}

		if (hasPowerWindows()) {
			featuresHash.put(
					context.getString(R.string.lbl_power_windows_locale),
					getVehicleFeatureObject(hasPowerWindows(),
							R.drawable.power_window));
		}

		if (hasKeylessEntry()) {
			featuresHash.put(
					context.getString(R.string.lbl_keyless_entry_locale),
					getVehicleFeatureObject(hasKeylessEntry(),
							R.drawable.keyless_entry));
		}

		if (hasPowerMirrors()) {
			featuresHash.put(
					context.getString(R.string.lbl_power_mirrors_locale),
					getVehicleFeatureObject(hasPowerMirrors(),
							R.drawable.power_mirror));
		}

		if (hasCruiseControl()) {
			featuresHash.put(
					context.getString(R.string.lbl_cruise_control_locale),
					getVehicleFeatureObject(hasCruiseControl(),
							R.drawable.cruise_control));
		}

		if (hasAbs()) {
			featuresHash.put(context.getString(R.string.lbl_abs_locale),
					getVehicleFeatureObject(hasAbs(), R.drawable.abs));
		}

		if (hasNavigationSystem()) {
			featuresHash
					.put(context.getString(R.string.lbl_navigation_system_locale),
							getVehicleFeatureObject(hasNavigationSystem(),
									R.drawable.navigation));
		}

		if (hasAmFmRadio()) {
			featuresHash.put(context.getString(R.string.lbl_am_fm_radio_locale),
					getVehicleFeatureObject(hasAmFmRadio(), R.drawable.fm));
		}

		if (hasCassettePlayer()) {
			featuresHash.put(
					context.getString(R.string.lbl_cassette_player_locale),
					getVehicleFeatureObject(hasCassettePlayer(),
							R.drawable.cassette));
		}

		if (hasCdPlayer()) {
			featuresHash.put(
					context.getString(R.string.lbl_cd_player_locale),
					getVehicleFeatureObject(hasCdPlayer(),
							R.drawable.cd_player));
		}

		if (hasSunRoof()) {
			featuresHash.put(
					context.getString(R.string.lbl_sun_roof_locale),
					getVehicleFeatureObject(hasSunRoof(), R.drawable.sunroof));
		}

		if (hasAlloyRims()) {
			featuresHash
					.put(context.getString(R.string.lbl_allow_rims_locale),
							getVehicleFeatureObject(hasAlloyRims(),
									R.drawable.alloy_rims));
		}

		if (hasImmobilizerKey()) {
			featuresHash.put(
					context.getString(R.string.lbl_immobilizer_key_locale),
					getVehicleFeatureObject(hasImmobilizerKey(),
							R.drawable.immobilizer));
		}

		if (hasCoolBox()) {
			featuresHash.put(
					context.getString(R.string.lbl_cool_box_locale),
					getVehicleFeatureObject(hasCoolBox(), R.drawable.cool_box));
		}

		if (hasDvdPlayer()) {
			featuresHash.put(
					context.getString(R.string.lbl_dvd_player_locale),
					getVehicleFeatureObject(hasDvdPlayer(),
							R.drawable.dvd_player));
		}

		return featuresHash;
	}

	/**
	 * Supplies the car-specific sell form that getCarSellDTO later casts to.
	 */
	@Override
	public SellFormCarDTO getNewInstanceOfSellFormDTO() {
		return new SellFormCarDTO();
	}

	public VehicleFeatures getVehicleFeatureObject(boolean flag,
			int drawableResorceId) {
		return new VehicleFeatures(flag, drawableResorceId);
	}

	public boolean isAirBags() {
		return airBags;
	}

	public boolean isAirConditioning() {
		return airConditioning;
	}

	public boolean isPowerWindows() {
		return powerWindows;
	}

	public boolean isPowerSteering() {
		return powerSteering;
	}

	public boolean isPowerLocks() {
		return powerLocks;
	}

	public boolean isKeylessEntry() {
		return keylessEntry;
	}

	public boolean isPowerMirrors() {
		return powerMirrors;
	}

	public boolean isCruiseControl() {
		return cruiseControl;
	}

	public boolean isAbs() {
		return abs;
	}

	public boolean isNavigationSystem() {
		return navigationSystem;
	}

	public boolean isAmFmRadio() {
		return amFmRadio;
	}

	public boolean isCassettePlayer() {
		return cassettePlayer;
	}

	public boolean isCdPlayer() {
		return cdPlayer;
	}

	public boolean isSunRoof() {
		return sunRoof;
	}

	public boolean isAlloyRims() {
		return alloyRims;
	}

	public boolean isImmobilizerKey() {
		return immobilizerKey;
	}

	public boolean isCoolBox() {
		return coolBox;
	}

	public boolean isDvdPlayer() {
		return dvdPlayer;
	}

	@Override
	public String getKlass() {
		return KLASS;
	}

	/**
	 * The two detail-page ad unit ids are fixed for used cars and do not depend on the record's
	 * data.
	 */
	@Override
	public String getDetailPageMRecAdUnitId() {
		return AdUnitIds.MELVAZO_MOBILEAPP_USEDCARS_DETAIL_MREC;
	}

	@Override
	public String getDetailPageStandardBannerAdUnitId() {
		return AdUnitIds.MELVAZO_MOBILEAPP_USEDCARS_DETAIL_320_50_BANNER;
	}

	/**
	 * Looks up the listing banner unit in the used-car table, using the page count as the map key.
	 */
	@Override
	public String getSearchListingLargeBannerAdUnitId(int NO_OF_PAGES) {
		return AdUnitIds.getHASH_MAP_USED_CAR().get(NO_OF_PAGES);
	}

	public String getAuctionSheetDate() {
		return auctionSheetDate;
	}

	public String getAuctionSheetMileage() {
		return auctionSheetMileage;
	}

	/**
	 * Builds the similar-ads address for cars from this ad's id turned into text.
	 */
	@Override
	public String getSimilarAdsUrl() {
		return BuildURLConfig.getSimilarAdsURLForCar(String.valueOf(getAdId()));
	}

	public void setAuctionGrade(String mAuctionGrade) {
		this.auctionGrade = mAuctionGrade;
	}

	public String getChassisNo() {
		return chassisNo;
	}

	public String getImportDate() {
		return importDate;
	}

	public String getAuctionSheetSlug() {
		return auctionSheetSlug;
	}

	/**
	 * Re-derives import month and year at once; a missing or unparseable date leaves them as they
	 * were.
	 */
	public void setImportDate(String mImportDate) {
		this.importDate = mImportDate;
		updateValueIfNotSet();
	}

	public boolean isMelvaZoCertified() {
		return isMelvaZoCertified;
	}

	public String getAuctionGrade() {
		return auctionGrade;
	}

	/**
	 * If no rating is stored and carsure exists, the total rating is truncated to an int and
	 * cached in the field. A present rating is returned with "/100": a total of 87.6 is stored as
	 * "87" and returned as "87/100". With neither source, the missing value is returned without a
	 * suffix.
	 */
	public String getCertificationRating() {
		if (ValueVerificationHelper.isValueMissing(certificationRating) && carsure != null) {
			certificationRating = String.valueOf((int) carsure.getTotalRating());
		}

		return !ValueVerificationHelper.isValueMissing(certificationRating) ? certificationRating + "/100" : certificationRating;
	}
	
	/**
	 * Tries its sources in order and returns the first present one with its scale. The stored
	 * rating or carsure's inspection rating is given out of 10, then carsure's truncated total
	 * rating out of 100, then the certification rating out of 100. Whichever carsure value is used
	 * is written into inspectionRating, so later calls and getInspectionRatingRaw read that cached
	 * value. If nothing is found, the missing value is returned as is.
	 */
	public String getInspectionRating() {
		if (!ValueVerificationHelper.isValueMissing(inspectionRating)) {
			return inspectionRating + "/10";
		}

		if (ValueVerificationHelper.isValueMissing(inspectionRating) && carsure != null) {
			inspectionRating = String.valueOf(carsure.getInspectionRating());
		}

		if (!ValueVerificationHelper.isValueMissing(inspectionRating)) {
			return inspectionRating + "/10";
		}

		if (ValueVerificationHelper.isValueMissing(inspectionRating) && carsure != null) {
			inspectionRating = String.valueOf((int) carsure.getTotalRating());
		}

		if (!ValueVerificationHelper.isValueMissing(inspectionRating)) {
			return inspectionRating + "/100";
		}

		if (!ValueVerificationHelper.isValueMissing(certificationRating)) {
			return certificationRating + "/100";
		}

		return inspectionRating;
	}

	/**
	 * Returns the field without a scale or any carsure fallback.
	 */
	public String getInspectionRatingRaw() {
		return inspectionRating;
	}

	/**
	 * Formats the stored rating as a value over 10, with the value bold and small. A trailing ".0"
	 * is dropped, so "8.0" becomes "8/10" while "7.5" stays "7.5/10". If trimming throws, the
	 * untrimmed field is formatted instead. No carsure fallback is applied here.
	 */
	public SpannableStringBuilder getInspectionRatingForBeta() {
		try {
			// The local copy shadows the field, so trimming never changes the stored rating.
			String inspectionRating = this.inspectionRating;
			inspectionRating = inspectionRating.endsWith(".0") ? inspectionRating.substring(0, inspectionRating.length() - 2) : inspectionRating;
			 return returnSpannable(inspectionRating + "/" + "10");
		} catch (Exception e) {
			return returnSpannable(inspectionRating + "/" + "10");
		}
	}

	/**
	 * Splits the text on "/" and styles only the part before it, bold at 10 density-independent
	 * pixels, then appends "/" and the part after. For "8/10" the styled span covers the single
	 * character "8". The text needs a "/" with something after it, or index 1 of the split is out
	 * of range.
	 */
	private SpannableStringBuilder returnSpannable(String text){
		SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
		spanBuilder.append(text.split("/")[0]);
		spanBuilder.setSpan(new AbsoluteSizeSpan(10, true), 0, text.split("/")[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, text.split("/")[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanBuilder.append("/").append(text.split("/")[1]);
		return spanBuilder;
	}

	public boolean isAuctionSheetVerified() {
		return auctionSheetVerified;
	}
	
	public void setPWCertificationRequestIsInProgress(
			boolean pwCertificationRequestIsInProgress) {
		this.pwCertificationRequestIsInProgress = pwCertificationRequestIsInProgress;
	}

	public boolean isPwCertificationRequestIsInProgress() {
		return pwCertificationRequestIsInProgress;
	}
	
	/**
	 * Ignores case, and because the literal is the receiver, a null slug simply gives false.
	 */
	public boolean isInspectedCar() {
		return "melvazo-inspected".equalsIgnoreCase(getCertifiedSlug());
	}

	public void setAuctionSheetVerified(boolean auctionSheetVerified) {
		this.auctionSheetVerified = auctionSheetVerified;
	}

	public void setAuctionSheetSlug(String auctionSheetSlug) {
		this.auctionSheetSlug = auctionSheetSlug;
	}

	public void setChassisNo(String chassisNo) {
		this.chassisNo = chassisNo;
	}

	public int getMonthlyInstallment() {
		return monthlyInstallment;
	}

	public void setMonthlyInstallment(int monthlyInstallment) {
		this.monthlyInstallment = monthlyInstallment;
	}

	public int getRemainingMonths() {
		return remainingMonths;
	}

	public void setRemainingMonths(int remainingMonths) {
		this.remainingMonths = remainingMonths;
	}

	/**
	 * Constant labels this ad type uses for event logging.
	 */
	@Override
	public String getAdTypeTextForEventLogCategory() {
		return "Car";
	}

	@Override
	public String getEventLogCategory() {
		return "UsedCars";
	}
	
	/**
	 * Maps the certified slug to an event parameter name, defaulting to None for a null or
	 * unrecognized slug. Matching is case-sensitive, unlike isInspectedCar.
	 */
	public String getCertificationTypeForEventTracking () {
		String certificationType = EventParamValues.None.toString();
		// The null check is needed because switching on a null String throws NullPointerException.
		if(getCertifiedSlug() != null) {
			switch (getCertifiedSlug()){
				case "melvazo-certified":
					certificationType = EventParamValues.MelvaZoCertified.toString();
					break;
				case "suzuki-certified":
					certificationType = EventParamValues.SuzukiCertified.toString();
					break;
				case "melvazo-inspected":
					certificationType = EventParamValues.MelvaZoInspected.toString();
					break;
			}
		}
		return certificationType;
	}

	/**
	 * Sell-it-for-me flags: an ad marked as one hides seller actions through showSellerActions.
	 */
	public boolean isSellItForMeEligible() {
		return sellItForMeEligible;
	}

	public void setSellItForMeEligible(boolean sellItForMeEligible) {
		this.sellItForMeEligible = sellItForMeEligible;
	}

	public boolean isSellItForMeAd() {
		return sellItForMeAd;
	}

	public void setSellItForMeAd(boolean sellItForMeAd) {
		this.sellItForMeAd = sellItForMeAd;
	}

	public AuctionInfo getAuctionInfo() {
		return auctionInfo;
	}

	/**
	 * Parses the offer as a long, so non-numeric text throws NumberFormatException; auctionInfo
	 * and its highest offer must exist. The comparison is strict: an offer equal to the current
	 * highest returns false.
	 */
	public boolean offerIsGreaterThanCurrent(String offer) {
		return Long.valueOf(offer) > auctionInfo.getHighestOffer().getPrice();
	}

	public boolean isAuctionWon() {
		return auctionWon;
	}

	/**
	 * Treats an end time of zero or below as finished; the stored value is compared as given, with
	 * no clock read here.
	 */
	public boolean isAuctionTimeFinished() {
		return auctionInfo.getEndTime() <= 0;
	}

	/**
	 * True only for an imported car whose auction sheet is not yet verified and whose ad does not
	 * belong to the logged-in user.
	 */
	public boolean shouldShowAuctionSheetLink() {
		return !isAuctionSheetVerified() && isCarImported() && !isLoggedInUserAd();
	}

	/**
	 * The presence check comes first, so a missing assembly gives false; the comparison ignores
	 * case, so "IMPORTED" counts.
	 */
	public boolean isCarImported() {
		return !ValueVerificationHelper.isValueMissing(getAssembly()) && "Imported".toLowerCase().equals(getAssembly().toLowerCase());
	}

	/**
	 * Requires all of the following: a model year above 2007 (2008 passes, 2007 does not), a price
	 * without "Call", an ad not owned by the viewer, no auction display, no caller veto, the
	 * dealer-app build check returning false, and an ad not already eligible for finance. parseInt
	 * is evaluated first, so a model year that is not an integer throws NumberFormatException.
	 */
	public boolean shouldShowCarFinanceLink(boolean preventFinanceLink) {
		return Integer.parseInt(getModelYear()) > 2007 && !getPrice().contains("Call") && !isLoggedInUserAd() && !isShowingAuctionAd() && !preventFinanceLink &&
				!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION") && !isEligibleForFinance();
	}

	/**
	 * Lowercases the city name before looking it up in the allowed list, so the city name must be
	 * non-null.
	 */
	private boolean isCityDataValidForInspectionRequest() {
		return GlobalConstants.validCityListForCarSureRequest().contains(getCityName().toLowerCase());
	}

	/**
	 * The buyer request block needs an uncertified ad in an allowed city, with no auction display,
	 * not owned by the viewer, and the dealer-app build check returning false.
	 */
	public boolean shouldShowCarSureRequestBlockForBuyer() {
		return !isCertifiedAd() && isCityDataValidForInspectionRequest() && !isShowingAuctionAd() && !isLoggedInUserAd() &&
				!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION");
	}

	/**
	 * Uses the same conditions as shouldShowCarSureRequestBlockForBuyer.
	 */
	public boolean shouldShowCarSureRequestBlockInPWServices() {
		return !isCertifiedAd() && isCityDataValidForInspectionRequest() && !isShowingAuctionAd() && !isLoggedInUserAd() &&
				!GlobalConstants.BuildFlavors.isDealerApp("CLASSIFIED_PRODUCTION");
	}

	/**
	 * Sell-it-for-me ads return false, so seller actions are hidden for them.
	 */
	@Override
	public boolean showSellerActions() {
		return !isSellItForMeAd();
	}

	public boolean isAuctionSheetHidden() {
		return isAuctionSheetHidden;
	}

	public boolean isInspectionReportHidden() {
		return isInspectionReportHidden;
	}

	public boolean isShowSupportPWPostAdPitch() {
		return showSupportPWPostAdPitch;
	}

	/**
	 * Operator precedence groups this as a certified ad with carsure, or a certification request
	 * in progress, or an inspected car. Either of the last two is enough even when carsure is
	 * null.
	 */
	public boolean inspectionReportIsAvailable() {
		return isCertifiedAd() && getCarsure() != null || isPwCertificationRequestIsInProgress() || isInspectedCar();
	}

	/**
	 * Static accessor for the serialization id declared at the top of the class.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
