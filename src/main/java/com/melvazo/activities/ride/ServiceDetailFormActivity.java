/*
 * Collects one service-log entry for a ride and posts it to the server. The ride comes from the
 * launching intent. The service types are picked on ServiceTypeListingAcitivity, which receives
 * the category map and hands back its selections. Both dates come from a date picker whose single
 * listener is steered by two flags set on each field tap. Saving runs validateForm, which yields
 * either an error string or a filled PosTServiceLogDTO, and a success response closes the screen
 * and broadcasts a service-log update event.
 */
package com.melvazo.activities.ride;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.core.keys.ActivityRequestKeys.NetworkRequestKey;
import com.melvazo.db.PWDBHelper;
import com.melvazo.dialogs.CustomDialogBox;
import com.melvazo.dto.CoolRideDTO;
import com.melvazo.dto.DefaultResponse;
import com.melvazo.dto.PosTServiceLogDTO;
import com.melvazo.dto.PostRideLog;
import com.melvazo.dto.ResponseDTO;
import com.melvazo.dto.ServiceTypeSubCategory;
import com.melvazo.listeners.PwRequestListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.utils.BuildURLConfig;
import com.melvazo.utils.GAScreenConstants;
import com.melvazo.utils.NetworkUtils;
import com.melvazo.utils.UserAuthentication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceDetailFormActivity extends ActivityBaseWithTopBar
    implements View.OnClickListener, PwRequestListener {

  /**
   * Category map loaded from the database in initResources; it keeps each subcategory's selected
   * flag between visits to the type listing and is the object sent to it.
   */
  public Map mCategoryMap = new LinkedHashMap();

  /**
   * Ride read from the launching intent; its id goes into the request URL and into both DTOs.
   */
  public CoolRideDTO mCoolRide;

  public EditText mEtServiceDate, mEtCost, mEtDueDate;

  public EditText mEtTypes, mEtCurrentMileage, mEtServiceNotes;

  /**
   * Ids of the subcategories ticked in the last accepted listing result, rebuilt from scratch in
   * updateSubcategories and turned into strings in validateForm.
   */
  public List subcategorySelectionIdList;

  /**
   * Analytics flow value captured when the screen is created, used as the base in
   * getScreenNameForAnalytics and put back by resumeState.
   */
  public String tempFlow;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Reads the ride before the layout is set; when the extra is missing it shows a toast and
    // calls finish.
    handleBundle();
    setContentView(R.layout.layout_service_detail_form);
    initResources();
    setListeners();
    tempFlow = GAScreenConstants.getTempFlow();
  }

  @Override
  public void onDestroy() {
    dismissProgressDialog();
    super.onDestroy();
  }

  public final void handleBundle() {
    Bundle bundle;
    if (getIntent().hasExtra("SERIALIZED_OBJECT")) {
      bundle = getIntent().getExtras();
      mCoolRide = (CoolRideDTO) bundle.getSerializable("SERIALIZED_OBJECT");
    } else {
      CustomDialogBox.showToast(
          getContext(), getString(R.string.error_required_bundle_data_not_found), Toast.LENGTH_LONG);
      finish();
    }
  }

  public final void initResources() {
    // Loaded before any listing visit; updateSubcategories later writes selections into it by key
    // and list position.
    mCategoryMap = new PWDBHelper(getContext()).getServiceTypesCategoryData();

    // Both dates start at today with the month stored 1-based, so the picker opens on today and
    // validateServiceDates has values even before a date is chosen.
    currentServiceDay = nextServiceDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    currentServiceMonth = nextServiceMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    currentServiceYear = nextServiceYear = Calendar.getInstance().get(Calendar.YEAR);

    subcategorySelectionIdList = new ArrayList<>();

    mEtServiceDate = findViewById(R.id.et_serviceDate_serviceDetail);
    mEtTypes = findViewById(R.id.et_types_serviceDetail);
    mEtCost = findViewById(R.id.et_cost_serviceDetail);
    mEtCurrentMileage = findViewById(R.id.et_currentMileage_serviceDetail);
    mEtServiceNotes = findViewById(R.id.et_service_notes_values_serviceDetail);
    mEtDueDate = findViewById(R.id.et_due_date_value_serviceDetail);
  }

  public final void setListeners() {
    mEtServiceDate.setOnClickListener(this);
    mEtTypes.setOnClickListener(this);
    mEtDueDate.setOnClickListener(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_service_detail, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_save) {
      saveOptionItemClicked();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public final void saveOptionItemClicked() {
    Object dto = validateForm();
    // validateForm returns either an error message as a String or the finished DTO, so the
    // returned type decides whether to show a toast or submit.
    if (dto instanceof String) {
      CustomDialogBox.showToast(getContext(), (String) dto, Toast.LENGTH_LONG);
    } else if (dto instanceof PosTServiceLogDTO) {
      submitServiceDetailToServer((PosTServiceLogDTO) dto);
    }
  }

  /**
   * Compares the stored picker values, not the field text, and returns true only when the due date
   * is strictly later, so a due date on the same day as the service date fails.
   */
  public final boolean validateServiceDates() {
    // Stored months are 1 based, Calendar expects 0 based
    Calendar currServiceDate = Calendar.getInstance();
    currServiceDate.clear();
    currServiceDate.set(currentServiceYear, currentServiceMonth - 1, currentServiceDay);

    Calendar nextServiceDate = Calendar.getInstance();
    nextServiceDate.clear();
    nextServiceDate.set(nextServiceYear, nextServiceMonth - 1, nextServiceDay);

    return nextServiceDate.after(currServiceDate);
  }

  /**
   * Checks run in order and the first failure wins: service date present, then due date later than
   * service date only when due-date text exists, then at least one type; with an empty due-date
   * field the date comparison is skipped.
   */
  public final Object validateForm() {
    if (mEtServiceDate.getText().toString().length() == 0) {
      return "Service date is required";
    } else if (mEtDueDate.getText().toString().length() > 0 && !validateServiceDates()) {
      return "due date must be later than service date";
    } else if (mEtTypes.getText().toString().length() == 0) {
      return "Service type is required";
    }

    PosTServiceLogDTO posTServiceLogDTO = new PosTServiceLogDTO();
    PostRideLog postRideLog = new PostRideLog();

    posTServiceLogDTO.setId("" + mCoolRide.getRideId());

    postRideLog.setServiceDate(mEtServiceDate.getText().toString());
    List<String> serviceTypeIds = new ArrayList<>();
    // Each id is turned into a string with "" + so any element type ends up as its string form.
    for (int i = 0; i < subcategorySelectionIdList.size(); i++) {
      serviceTypeIds.add("" + subcategorySelectionIdList.get(i));
    }

    postRideLog.setServiceTypeIds(serviceTypeIds);
    // The same cost text is used for both the log's cost and the DTO's formatted price; an empty
    // field is sent as an empty string.
    String costStr = "" + mEtCost.getText().toString();
    postRideLog.setCost(costStr);
    postRideLog.setCurrentMileage(mEtCurrentMileage.getText().toString());
    postRideLog.setNote(mEtServiceNotes.getText().toString());
    postRideLog.setDueDate(mEtDueDate.getText().toString());
    postRideLog.setRideId("" + mCoolRide.getRideId());
    posTServiceLogDTO.setPostRideLog(postRideLog);

    posTServiceLogDTO.setPriceFormatted(costStr);
    return posTServiceLogDTO;
  }

  /**
   * The progress dialog is shown only after the login check passes. When the user is not logged
   * in, no request is made and no dialog is shown.
   */
  public final void submitServiceDetailToServer(PosTServiceLogDTO serviceDetailDTO) {
    if (NetworkUtils.isNetworkAvailable()) {
      if (UserAuthentication.isUserLoggedIn()) {
        getProgressDialog().show();
        // The request key tagged here is what onSuccess and onFailure compare to pick out this
        // request's response; the server reply is parsed as DefaultResponse.
        fillPostRequestObject(
            NetworkRequestKey.SERVICE_DETAIL_FORM_ACTIVITY,
            BuildURLConfig.getUrlToAddServiceLog("" + mCoolRide.getRideId()),
            ServiceDetailFormActivity.this,
            serviceDetailDTO);
        getiNetworkRequest().performPostRequest(DefaultResponse.class, getPostRequestObject());
      }
    } else {
      // When offline, this dialog replaces the request and the progress dialog is never shown.
      CustomDialogBox.showDialogWithoutTitle(
          getContext(), getString(R.string.internet_connection_error));
    }
  }

  @Override
  public void onFailure(ResponseDTO responseDTO) {
    // Responses carrying other request keys are ignored, leaving the progress dialog as it is.
    if (responseDTO.getRequestCode() == NetworkRequestKey.SERVICE_DETAIL_FORM_ACTIVITY) {
      dismissProgressDialog();
      CustomDialogBox.showToast(getContext(), responseDTO.getMessage(), Toast.LENGTH_LONG);
    }
  }

  @Override
  public void onSuccess(ResponseDTO responseDTO) {
    if (responseDTO.getRequestCode() == NetworkRequestKey.SERVICE_DETAIL_FORM_ACTIVITY) {
      onServiceDetailFormRequestSuccess(responseDTO);
    }
  }

  public final void onServiceDetailFormRequestSuccess(ResponseDTO responseDTO) {
    // The dialog is dismissed and the screen closed on every success; the toast and broadcast need
    // a parsed body, so a null response object closes the screen without a message.
    DefaultResponse defaultResponse = (DefaultResponse) responseDTO.getResponseObject();
    dismissProgressDialog();
    if (defaultResponse != null) {
      CustomDialogBox.showToast(getContext(), defaultResponse.getSuccess(), Toast.LENGTH_LONG);
      sendRideServiceLogUpdateBroadcast(defaultResponse.getSuccess());
    }
    finish();
  }

  public final void typesClicked() {
    navigateToServiceTypeListingActivity();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.et_serviceDate_serviceDetail:
        // Both flags are set on every tap so the shared dateChangeListener writes to the field
        // last tapped, even if an earlier picker was cancelled and left its flag set.
        isDueDateDialog = false;
        isCurrentDateDialog = true;
        // The stored 1-based month is passed to the picker helper 0-based, as the picker counts it.
        showDatePickerDialog(currentServiceYear, currentServiceMonth - 1, currentServiceDay);
        break;
      case R.id.et_types_serviceDetail:
        typesClicked();
        break;
      case R.id.et_due_date_value_serviceDetail:
        isCurrentDateDialog = false;
        isDueDateDialog = true;
        showDatePickerDialog(nextServiceYear, nextServiceMonth - 1, nextServiceDay);
        break;
    }
  }

  public final void showDatePickerDialog(int year, int month, int mDay) {
    DatePickerDialog datePickerDialog =
        CustomDialogBox.getDatePickerDialog(getContext(), dateChangeListener, year, month, mDay);
    datePickerDialog.show();
  }

  public int nextServiceDay, nextServiceMonth, nextServiceYear;

  public int currentServiceDay, currentServiceMonth, currentServiceYear;

  public boolean isCurrentDateDialog, isDueDateDialog;

  /**
   * One listener serves both pickers; the flags choose the target, and each setter clears its own
   * flag, so a later callback with both flags false changes nothing.
   */
  public DatePickerDialog.OnDateSetListener dateChangeListener =
      new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
          if (isCurrentDateDialog) {
            setCurrentDate(year, monthOfYear, dayOfMonth);
          } else if (isDueDateDialog) {
            setNextServiceDate(year, monthOfYear, dayOfMonth);
          }
        }
      };

  public final void setCurrentDate(int year, int monthOfYear, int dayOfMonth) {
    isCurrentDateDialog = false;
    currentServiceYear = year;
    // Picker months are 0-based; e.g. picker month 2 is stored as 3 and shown as 3 in the field.
    currentServiceMonth = monthOfYear + 1;
    currentServiceDay = dayOfMonth;
    updateDate(mEtServiceDate, currentServiceYear, currentServiceMonth, currentServiceDay);
  }

  public final void setNextServiceDate(int year, int monthOfYear, int dayOfMonth) {
    isDueDateDialog = false;
    nextServiceYear = year;
    nextServiceMonth = monthOfYear + 1;
    nextServiceDay = dayOfMonth;
    updateDate(mEtDueDate, nextServiceYear, nextServiceMonth, nextServiceDay);
  }

  /**
   * Writes day-month-year without zero padding and with a trailing space; e.g. day 7 and month 3
   * give text starting "7-3-", then the year and a space. This text, not the int fields, is what
   * gets posted.
   */
  public final void updateDate(EditText dateField, int year, int month, int dayOfMonth) {
    dateField.setText(
        new StringBuilder()
            .append(dayOfMonth)
            .append("-")
            .append(month)
            .append("-")
            .append(year)
            .append(" "));
  }

  /**
   * Sends the current category map, earlier selections included, so the listing can reopen with
   * them; the launcher callback routes the result through onOperationsPerformedResult with the
   * fixed code 105 so it reaches updateSubcategories.
   */
  public final void navigateToServiceTypeListingActivity() {
    Intent intent = new Intent(this, ServiceTypeListingAcitivity.class);
    intent.putExtra("SERIALIZED_OBJECT", (HashMap) mCategoryMap);
    launchActivityForResultWithLauncher(
        intent,
        result ->
            onOperationsPerformedResult(
                105, result.getResultCode(), result.getData()));
  }

  @Override
  public void onOperationsPerformedResult(
      int requestCode, int resultCode, @Nullable Intent resultData) {
    super.onOperationsPerformedResult(requestCode, resultCode, resultData);
    // 105 is the code passed by the callback in navigateToServiceTypeListingActivity.
    if (requestCode == 105) {
      updateSubcategories(resultCode, resultData);
    }
  }

  /**
   * Rebuilds the selected id list and the comma-joined label from the returned map. The selection
   * state of each type is also copied into mCategoryMap so the next listing opens with the same
   * ticks.
   */
  public final void updateSubcategories(int resultCode, @Nullable Intent resultData) {
    // Null unless the listing finished with RESULT_OK and set a SELECTION_RESULT extra, so a
    // cancelled listing leaves the ids and the label unchanged.
    Bundle resultBundle = getActivityResultData(resultCode, resultData, "SELECTION_RESULT");
    if (resultBundle != null) {
      subcategorySelectionIdList.clear();
      Map resultMap = (Map) resultBundle.getSerializable("SELECTION_RESULT");

      Iterator iterator = resultMap.keySet().iterator();

      String listCategory = "";
      // Walks the result keys and, within each, matches subcategories to mCategoryMap's list at
      // the same key and position, which depends on both maps coming from the same database query
      // in the same order.
      for (int templateMapLoop = 0; templateMapLoop < resultMap.keySet().size(); templateMapLoop++) {
        String key = (String) iterator.next();
        List<ServiceTypeSubCategory> templateSubcategoryList = (List<ServiceTypeSubCategory>) resultMap.get(key);
        for (int subcategoryListLoop = 0;
            subcategoryListLoop < templateSubcategoryList.size();
            subcategoryListLoop++) {
          ((List<ServiceTypeSubCategory>) mCategoryMap.get(key))
              .get(subcategoryListLoop)
              .setSelected(templateSubcategoryList.get(subcategoryListLoop).isSelected());
          if (templateSubcategoryList.get(subcategoryListLoop).isSelected()) {
            // Each name is prefixed with ", "; e.g. Oil then Brakes build ", Oil, Brakes".
            listCategory =
                listCategory + ", " + templateSubcategoryList.get(subcategoryListLoop).getName();
            subcategorySelectionIdList.add(templateSubcategoryList.get(subcategoryListLoop).getId());
          }
        }
      }
      // Removing the first comma turns ", Oil, Brakes" into " Oil, Brakes", keeping a leading
      // space; with nothing selected the field becomes empty and validateForm then reports the
      // missing type.
      String display = listCategory.replaceFirst(",", "");
      mEtTypes.setText(display);
    }
  }

  /**
   * Returns the whole extras bundle, not the value under expectedKey; the key is only checked for
   * presence.
   */
  @Nullable
  public final Bundle getActivityResultData(
      int resultCode, @Nullable Intent resultData, String expectedKey) {
    if (resultCode == Activity.RESULT_OK && resultData != null && resultData.hasExtra(expectedKey)) {
      return resultData.getExtras();
    }
    return null;
  }

  @Override
  public String getScreenNameForAnalytics() {
    // Appends this screen's suffix to the flow captured at creation and stores it globally;
    // resumeState puts back the value without the suffix.
    GAScreenConstants.setTempFlow(tempFlow + "/AddServiceLog");
    return GAScreenConstants.getTempFlow();
  }

  @Override
  public void resumeState() {
    GAScreenConstants.setTempFlow(tempFlow);
  }

  public final void dismissProgressDialog() {
    // Guarded so it can run from onDestroy and from the response callbacks whether or not the
    // dialog is showing.
    if (getProgressDialog().isShowing()) {
      getProgressDialog().dismiss();
    }
  }

  /**
   * Carries the server's success text under "DETAILS" to listeners of the ride-updated category.
   */
  public final void sendRideServiceLogUpdateBroadcast(String message) {
    Bundle bundle = new Bundle();
    bundle.putString("DETAILS", message);
    EventsListeners.getInstance()
        .broadCastEvent(
            ListenerCategory.COOL_RIDE_OBJECT_UPDATED,
            ChangeEvents.SERVICE_LOG_UPDATED,
            bundle);
  }
}
