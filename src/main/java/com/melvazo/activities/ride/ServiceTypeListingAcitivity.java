/*
 * Shows every service type from the database, grouped by category, in a list whose groups stay
 * expanded, and lets the user tick subcategories. Selections passed in under SERIALIZED_OBJECT are
 * laid onto the freshly loaded map, and each child tap flips one flag. The Done action returns the
 * whole map under SELECTION_RESULT with RESULT_OK, while back navigation returns RESULT_CANCELED.
 * Groups and children are found by their position in the map's key order, so that order must match
 * the adapter's.
 */
package com.melvazo.activities.ride;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import com.melvazo.R;
import com.melvazo.activities.base.ActivityBaseWithTopBar;
import com.melvazo.adapters.ServiceTypeListAdapter;
import com.melvazo.db.PWDBHelper;
import com.melvazo.dto.ServiceTypeSubCategory;
import com.melvazo.utils.GAScreenConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServiceTypeListingAcitivity extends ActivityBaseWithTopBar
    implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupCollapseListener {

  /**
   * Map loaded from the database in initResources; it holds the selection flags toggled by taps
   * and is returned on Done.
   */
  public Map mCategoryMap = new LinkedHashMap();

  public ServiceTypeListAdapter mAdapter;

  public ExpandableListView lvServiceTypes;

  public String tempFlow;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_service_type_list_screen);
    // initResources must run before handleBundle because the incoming selections are written into
    // the map it loads.
    initResources();
    handleBundle();
    setListeners();
    expandAllServiceTypeGroups();
    tempFlow = GAScreenConstants.getTempFlow();
  }

  public final void handleBundle() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null && bundle.containsKey("SERIALIZED_OBJECT")) {
      Map selectedCategoriesMap = (Map) bundle.getSerializable("SERIALIZED_OBJECT");
      updateSelectionsInCategoryMap(selectedCategoriesMap);
    }
  }

  /**
   * Only sets flags to true and never clears them, matching entries by key and list position; a
   * key whose list is null is skipped.
   */
  public final void updateSelectionsInCategoryMap(Map selectedServicesMap) {
    Iterator iterator = selectedServicesMap.keySet().iterator();

    for (int templateMapLoop = 0;
        templateMapLoop < selectedServicesMap.keySet().size();
        templateMapLoop++) {
      String key = (String) iterator.next();
      List<ServiceTypeSubCategory> selectedTemplateSubcategoryList =
          (List<ServiceTypeSubCategory>) selectedServicesMap.get(key);
      if (selectedTemplateSubcategoryList != null) {
        for (int subcategoryListLoop = 0;
            subcategoryListLoop < selectedTemplateSubcategoryList.size();
            subcategoryListLoop++) {
          if (selectedTemplateSubcategoryList.get(subcategoryListLoop).isSelected()) {
            ((List<ServiceTypeSubCategory>) mCategoryMap.get(key))
                .get(subcategoryListLoop)
                .setSelected(true);
          }
        }
      }
    }
  }

  @Override
  public void onBackNavigationPerformed() {
    // Marks the result cancelled so the form keeps its previous selections.
    setResult(Activity.RESULT_CANCELED, null);
    super.onBackNavigationPerformed();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_service_type_category, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_done) {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      // The entire map is returned, not only the ticked items; the caller reads each flag.
      bundle.putSerializable("SELECTION_RESULT", (HashMap) mCategoryMap);
      intent.putExtras(bundle);
      setResult(Activity.RESULT_OK, intent);
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public final void initResources() {
    mCategoryMap = new PWDBHelper(getContext()).getServiceTypesCategoryData();

    lvServiceTypes = findViewById(R.id.lv_serviceTypes);
    mAdapter = new ServiceTypeListAdapter(getContext(), mCategoryMap);
    lvServiceTypes.setAdapter(mAdapter);
    mAdapter.notifyDataSetChanged();
  }

  public final void setListeners() {
    lvServiceTypes.setOnChildClickListener(this);
    lvServiceTypes.setOnGroupCollapseListener(this);
  }

  @Override
  public String getScreenNameForAnalytics() {
    GAScreenConstants.setTempFlow(tempFlow + "/Servicetypes");
    return GAScreenConstants.getTempFlow();
  }

  @Override
  public void resumeState() {
    GAScreenConstants.setTempFlow(tempFlow);
  }

  @Override
  public boolean onChildClick(
      ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
    boolean serviceTypeSelection =
        ((List<ServiceTypeSubCategory>)
                mCategoryMap.get(mCategoryMap.keySet().toArray()[groupPosition].toString()))
            .get(childPosition)
            .isSelected();
    ((List<ServiceTypeSubCategory>)
            mCategoryMap.get(mCategoryMap.keySet().toArray()[groupPosition].toString()))
        .get(childPosition)
        .setSelected(!serviceTypeSelection);
    // Refreshes the list to show the flipped tick; returning true marks the click as handled.
    mAdapter.notifyDataSetChanged();
    return true;
  }

  @Override
  public void onGroupCollapse(int groupPosition) {
    // Expands the group again at once, so a group can never stay collapsed.
    lvServiceTypes.expandGroup(groupPosition);
  }

  public final void expandAllServiceTypeGroups() {
    for (int categoryMapLoop = 0; categoryMapLoop < mCategoryMap.keySet().size(); categoryMapLoop++) {
      lvServiceTypes.expandGroup(categoryMapLoop);
    }
  }
}
