/*
 * Prefills sell-form DTOs from an existing ad so the ad can be edited. The set*Keys entry points
 * copy make, model, version or category from the ad's extra info when present; otherwise they
 * resolve them by name through PWDBHelper cursor queries. The prefill helpers resolve seller city,
 * city area and registration city the same way. The cursor readers take only the first row and
 * default every field to an empty string when there is none. getRegCity and the get*Data readers
 * also mirror the values into Session under sell_* keys, so calling them changes shared session
 * state.
 */
package com.melvazo.db;

import android.content.Context;
import android.database.Cursor;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melvazo.core.Session;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.dto.UsedAccessorySearchResult;
import com.melvazo.dto.UsedBikeSearchRecord;
import com.melvazo.dto.UsedCarSearchRecord;
import com.melvazo.dto.UsedVehicleSearchRecord;
import com.melvazo.dto.selection.SelectedFilterInfo;
import com.melvazo.dto.selection.SelectedGenerationInfo;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormBikeDTO;
import com.melvazo.sell.dto.SellFormCarDTO;
import com.melvazo.sell.dto.SellFormPartsDTO;
import com.melvazo.sell.dto.SellFormVehicleDTO;

public class EditAdDbHelper {

    public PWDBHelper dbHelper;

    public EditAdDbHelper(Context mContext) {
        dbHelper = new PWDBHelper(mContext);
    }

    /**
     * Returns true when make and model came from extra info, or when the make name resolved to a
     * row with an id; in both cases seller location and registration city are prefilled too. If
     * the make lookup fails, nothing else is set and false is returned.
     */
    public boolean setCarKeys(SellFormCarDTO sellFormCarDTO, UsedCarSearchRecord usedCarSearchRecord) {
        boolean result = false;
        // Extra info is used only if it carries both make and model; the version stays optional.
        if (usedCarSearchRecord.getExtraInfo() != null && usedCarSearchRecord.getExtraInfo().getMake() != null && usedCarSearchRecord.getExtraInfo().getModel() != null) {
            sellFormCarDTO.setMake(usedCarSearchRecord.getExtraInfo().getMake());
            sellFormCarDTO.setModel(usedCarSearchRecord.getExtraInfo().getModel());

            if (usedCarSearchRecord.getExtraInfo().getVersion() != null) {
                sellFormCarDTO.setVersion(usedCarSearchRecord.getExtraInfo().getVersion());
            }

            prefillAdCommonKeys(sellFormCarDTO, usedCarSearchRecord);
            prefillRegCityKeys(sellFormCarDTO, usedCarSearchRecord);

            return true;
        } else {
            Cursor cursorCarMake = dbHelper.getCarMakeData(usedCarSearchRecord.getMake());

            // getMakeData never returns null, so a missing make shows up as an empty id, which the
            // next check tests with isValueMissing.
            sellFormCarDTO.setMake(getMakeData(cursorCarMake));
            cursorCarMake.close();

            if (sellFormCarDTO.getMake() != null && !ValueVerificationHelper.isValueMissing(sellFormCarDTO.getMake().getId())) {
                Cursor cursorCarModel = dbHelper.getCarModelData(usedCarSearchRecord.getModel(), sellFormCarDTO.getMake().getId());
                sellFormCarDTO.setModel(getModelData(cursorCarModel));
                cursorCarModel.close();

                // getModelData also never returns null, so getModel() is non-null here even when
                // no model matched; its id is then an empty string.
                Cursor cursorCarVersion = dbHelper.getCarVersionData(usedCarSearchRecord.getVersion(), sellFormCarDTO.getModel().getId());

                // The version cursor is null-checked before it is read and closed; when it is
                // null, the version is left unset.
                if (cursorCarVersion != null) {
                    sellFormCarDTO.setVersion(getVersionData(cursorCarVersion));
                    cursorCarVersion.close();
                }

                prefillAdCommonKeys(sellFormCarDTO, usedCarSearchRecord);
                prefillRegCityKeys(sellFormCarDTO, usedCarSearchRecord);
                result = true;
            }
        }
        return result;
    }

    /**
     * Prefills location and registration city first. It then records the ad id, make, model and
     * listing id as Crashlytics custom keys before any make/model lookup, so these values are
     * attached to crash reports raised by the code that follows.
     */
    public void setBikeKeys(SellFormBikeDTO sellFormBikeDTO, UsedBikeSearchRecord usedBikeSearchRecord) {
        prefillAdCommonKeysBike(sellFormBikeDTO, usedBikeSearchRecord);
        prefillRegCityKeys(sellFormBikeDTO, usedBikeSearchRecord);
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.setCustomKey("adID", sellFormBikeDTO.getAdId());
        firebaseCrashlytics.setCustomKey("make", usedBikeSearchRecord.getMake());
        firebaseCrashlytics.setCustomKey("model", usedBikeSearchRecord.getModel());
        firebaseCrashlytics.setCustomKey("adListingID", sellFormBikeDTO.getAdListingId());
        // Unlike setCarKeys, nothing reports success; a failed lookup only leaves make or model
        // unset.
        if (usedBikeSearchRecord.getExtraInfo() != null && usedBikeSearchRecord.getExtraInfo().getMake() != null && usedBikeSearchRecord.getExtraInfo().getModel() != null) {
            sellFormBikeDTO.setMake(usedBikeSearchRecord.getExtraInfo().getMake());
            sellFormBikeDTO.setModel(usedBikeSearchRecord.getExtraInfo().getModel());
        } else {
            Cursor cursorBikeMake = dbHelper.getBikeMakeData(usedBikeSearchRecord.getMake());
            SelectedFilterInfo selectedFilterInfo = getMakeData(cursorBikeMake);
            cursorBikeMake.close();
            // An empty id means no make row matched, since getMakeData defaults to empty strings;
            // in that case the model lookup is skipped.
            if (!selectedFilterInfo.getId().trim().isEmpty()) {
                sellFormBikeDTO.setMake(selectedFilterInfo);
                Cursor cursorBikeModel = dbHelper.getBikeModelData(usedBikeSearchRecord.getModel(), sellFormBikeDTO.getMake().getId());
                SelectedFilterInfo selectedFilterInfo1 = getModelData(cursorBikeModel);
                cursorBikeModel.close();
                // The model is set only when the model name matched a row under the resolved make
                // id.
                if (!selectedFilterInfo1.getId().trim().isEmpty()) {
                    sellFormBikeDTO.setModel(selectedFilterInfo1);
                }
            }
        }
    }

    /**
     * Category and sub-category come only from extra info, with no database fallback. Each is
     * copied separately, so one can be set while the other stays as it was.
     */
    public void setAccessoryKeys(SellFormPartsDTO sellFormPartsDTO, UsedAccessorySearchResult usedAccessorySearchResult) {
        prefillAdCommonKeysParts(sellFormPartsDTO, usedAccessorySearchResult);

        if (usedAccessorySearchResult.getExtraInfo() != null) {
            if (usedAccessorySearchResult.getExtraInfo().getCategory() != null) {
                sellFormPartsDTO.setPartsCategory(usedAccessorySearchResult.getExtraInfo().getCategory());
            }
            if (usedAccessorySearchResult.getExtraInfo().getSubCategory() != null) {
                sellFormPartsDTO.setPartsSubCategory(usedAccessorySearchResult.getExtraInfo().getSubCategory());
            }
        }
    }

    /**
     * Passes the id to getCityData, the same query prefillCityKeys calls with a city name.
     * getRegCity reads the first row and also writes the sell_user_reg_city_* Session keys.
     */
    public SelectedFilterInfo getRegCityKeys(String cityID) {
        Cursor cursor = dbHelper.getCityData(cityID);

        SelectedFilterInfo regCity = getRegCity(cursor);
        cursor.close();
        return regCity;
    }

    //Helpers
    public final void prefillAdCommonKeysBike(SellFormBikeDTO sellFormBaseDTO, UsedBikeSearchRecord usedBikeSearchRecord) {
        sellFormBaseDTO.setSellerLocation(prefillCityKeys(usedBikeSearchRecord.getCityName()));

        // The area lookup needs the city id resolved just above, so the location must be set
        // first. prefillCityKeys always returns an object, so getSellerLocation() is non-null
        // here.
        sellFormBaseDTO.setSellerLocationArea(prefillCityAreaKeys(usedBikeSearchRecord.getCityArea(),
                sellFormBaseDTO.getSellerLocation().getId()));
    }

    public final void prefillAdCommonKeysParts(SellFormPartsDTO sellFormBaseDTO, UsedAccessorySearchResult usedAccessorySearchResult) {
        sellFormBaseDTO.setSellerLocation(prefillCityKeys(usedAccessorySearchResult.getCityName()));

        // Same order as the bike variant: city first, then the area looked up by that city's id.
        sellFormBaseDTO.setSellerLocationArea(prefillCityAreaKeys(usedAccessorySearchResult.getCityArea(),
                sellFormBaseDTO.getSellerLocation().getId()));
    }

    public final void prefillAdCommonKeys(SellFormBaseDTO sellFormBaseDTO, UsedCarSearchRecord usedCarSearchRecord) {
        sellFormBaseDTO.setSellerLocation(prefillCityKeys(usedCarSearchRecord.getCityName()));

        // Same order as the bike variant: city first, then the area looked up by that city's id.
        sellFormBaseDTO.setSellerLocationArea(prefillCityAreaKeys(usedCarSearchRecord.getCityArea(),
                sellFormBaseDTO.getSellerLocation().getId()));
    }

    /**
     * The registration city is filled only when the ad has no registration province; otherwise the
     * form's registration city is left untouched.
     */
    public final void prefillRegCityKeys(SellFormVehicleDTO sellFormVehicleDTO, UsedVehicleSearchRecord usedVehicleSearchRecord) {
        if (ValueVerificationHelper.isValueMissing(usedVehicleSearchRecord.getRegistrationProvince())) {
            sellFormVehicleDTO.setRegistrationCity(getRegCityKeys(usedVehicleSearchRecord.getRegistrationCity()));
        }
    }

    /**
     * The cursor must expose id, name and url_slug columns. The caller keeps ownership of it and
     * closes it.
     */
    public final SelectedFilterInfo getRegCity(Cursor cursor) {
        String cast_id = "";
        String cast_name = "";
        String cast_slug = "";
        if (cursor.moveToFirst()) {
            cast_name = cursor.getString(cursor.getColumnIndex(DBColumns.NAME));
            cast_id = cursor.getString(cursor.getColumnIndex(DBColumns.ID));
            cast_slug = cursor.getString(cursor.getColumnIndex(DBColumns.URL_SLUG));

            Session.put("sell_user_reg_city_id_key", cast_id);
            Session.put("sell_user_reg_city_name_key", cast_name);
            Session.put("sell_user_reg_city_slug_key", cast_slug);
        }

        return new SelectedFilterInfo(cast_id, cast_name, cast_slug);
    }

    /**
     * Builds a SelectedGenerationInfo through its chained setters. With an empty cursor all three
     * fields are empty strings and Session is not touched.
     */
    public final SelectedGenerationInfo getVersionData(Cursor cursor) {
        String cast_id = "";
        String cast_name = "";
        String cast_slug = "";
        if (cursor.moveToFirst()) {
            cast_name = cursor.getString(cursor.getColumnIndex(DBColumns.NAME));
            cast_id = cursor.getString(cursor.getColumnIndex(DBColumns.ID));
            cast_slug = cursor.getString(cursor.getColumnIndex(DBColumns.URL_SLUG));

            Session.put("sell_make_version_id", cast_id);
            Session.put("sell_vehicle_make_version_name", cast_name);
            Session.put("sell_vehicle_make_version_slug", cast_slug);
        }

        SelectedGenerationInfo selectedGenerationInfo = new SelectedGenerationInfo();
        selectedGenerationInfo.setId(cast_id).setName(cast_name).setSlug(cast_slug);
        return selectedGenerationInfo;
    }

    public final SelectedFilterInfo getModelData(Cursor cursor) {
        String cast_id = "";
        String cast_name = "";
        String cast_slug = "";
        if (cursor.moveToFirst()) {
            cast_id = cursor.getString(cursor.getColumnIndex(DBColumns.ID));
            cast_name = cursor.getString(cursor.getColumnIndex(DBColumns.NAME));
            cast_slug = cursor.getString(cursor.getColumnIndex(DBColumns.URL_SLUG));

            Session.put("sell_make_model_id", cast_id);
            Session.put("sell_vehicle_make_model_name", cast_name);
            Session.put("sell_vehicle_make_model_slug", cast_slug);
        }

        return new SelectedFilterInfo(cast_id, cast_name, cast_slug);
    }

    /**
     * A matched row also resets the stored model and version id and slug to the blank_string_key
     * marker, so values tied to an earlier make are not carried over.
     */
    public final SelectedFilterInfo getMakeData(Cursor cursor) {
        String cast_id = "";
        String cast_name = "";
        String cast_slug = "";
        if (cursor.moveToFirst()) {
            cast_id = cursor.getString(cursor.getColumnIndex(DBColumns.ID));
            cast_name = cursor.getString(cursor.getColumnIndex(DBColumns.NAME));
            cast_slug = cursor.getString(cursor.getColumnIndex(DBColumns.URL_SLUG));

            Session.put("sell_vehicle_make_id", cast_id);
            Session.put("sell_vehicle_make_name", cast_name);
            Session.put("sell_vehicle_make_slug", cast_slug);

            Session.put("sell_make_model_id", "blank_string_key");
            Session.put("sell_vehicle_make_model_slug", "blank_string_key");

            Session.put("sell_make_version_id", "blank_string_key");
            Session.put("sell_vehicle_make_version_slug", "blank_string_key");
        }

        return new SelectedFilterInfo(cast_id, cast_name, cast_slug);
    }

    /**
     * Opens and closes its own cursor, unlike the readers above, and writes nothing to Session. An
     * unknown name yields an object with empty strings rather than null.
     */
    public final SelectedFilterInfo prefillCityKeys(String cityName) {
        Cursor cursor = dbHelper.getCityData(cityName);
        String cast_id = "";
        String cast_name = "";
        String cast_slug = "";
        if (cursor.moveToFirst()) {
            cast_name = cursor.getString(cursor.getColumnIndex(DBColumns.NAME));
            cast_id = cursor.getString(cursor.getColumnIndex(DBColumns.ID));
            cast_slug = cursor.getString(cursor.getColumnIndex(DBColumns.URL_SLUG));
        }
        cursor.close();

        return new SelectedFilterInfo(cast_id, cast_name, cast_slug);
    }

    public final SelectedFilterInfo prefillCityAreaKeys(String cityAreaName, String cityID) {
        // Returns null when either the area name or the city id is missing per isValueMissing, so
        // callers can receive a null seller area.
        if (!ValueVerificationHelper.isValueMissing(cityAreaName) && !ValueVerificationHelper.isValueMissing(cityID)) {
            Cursor cursorArea = dbHelper.getCityAreaData(cityAreaName, cityID);
            String cast_id = "";
            String cast_name = "";
            String cast_slug = "";
            if (cursorArea.moveToFirst()) {
                cast_name = cursorArea.getString(cursorArea.getColumnIndex(DBColumns.NAME));
                cast_id = cursorArea.getString(cursorArea.getColumnIndex(DBColumns.ID));
                cast_slug = cursorArea.getString(cursorArea.getColumnIndex(DBColumns.URL_SLUG));
            }
            cursorArea.close();

            return new SelectedFilterInfo(cast_id, cast_name, cast_slug);
        }
        return null;
    }
}
