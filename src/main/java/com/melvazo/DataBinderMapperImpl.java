/*
 * Maps layout resource ids and tag strings to binding classes for eleven layouts. A static lookup
 * turns each R.layout id into a local id from 1 to 11. getDataBinder switches on that local id,
 * checks the root view's tag against one expected string and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to an R.layout id, and convertBrIdToString
 * names property ids. collectDependencies returns the base adapters and core module mappers, which
 * cover layouts this one does not.
 */
package com.melvazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvazo.databinding.ActivityRemoveAdCarSoldAtPriceBindingImpl;
import com.melvazo.databinding.CarInsuranceRequestSummaryScreenBindingImpl;
import com.melvazo.databinding.LayoutBlogListingAuctionSheetBindingImpl;
import com.melvazo.databinding.LayoutBlogListingItemDarkVariantBindingImpl;
import com.melvazo.databinding.LayoutBlogListingItemLightVariantBindingImpl;
import com.melvazo.databinding.LayoutPartnerWorkshopRequestSummaryBindingImpl;
import com.melvazo.databinding.LayoutPaymentMethodSelectionScreenBindingImpl;
import com.melvazo.databinding.LayoutRequestSummaryActivityBindingImpl;
import com.melvazo.databinding.ProgressFlowBaseLayoutBindingImpl;
import com.melvazo.databinding.ProgressPartnerWorkshopFlowBaseLayoutBindingImpl;
import com.melvazo.databinding.RvRowNextStepsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYREMOVEADCARSOLDATPRICE = 1;

  private static final int LAYOUT_CARINSURANCEREQUESTSUMMARYSCREEN = 2;

  private static final int LAYOUT_LAYOUTBLOGLISTINGAUCTIONSHEET = 3;

  private static final int LAYOUT_LAYOUTPARTNERWORKSHOPREQUESTSUMMARY = 4;

  private static final int LAYOUT_LAYOUTPAYMENTMETHODSELECTIONSCREEN = 5;

  private static final int LAYOUT_LAYOUTREQUESTSUMMARYACTIVITY = 6;

  private static final int LAYOUT_PROGRESSFLOWBASELAYOUT = 7;

  private static final int LAYOUT_PROGRESSPARTNERWORKSHOPFLOWBASELAYOUT = 8;

  private static final int LAYOUT_RVROWNEXTSTEPS = 9;

  private static final int LAYOUT_LAYOUTBLOGLISTINGITEMDARKVARIANT = 10;

  private static final int LAYOUT_LAYOUTBLOGLISTINGITEMLIGHTVARIANT = 11;

  /**
   * Keys are R.layout ids, values are the local ids above; sized for the eleven layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each R.layout id maps to its own local id; a layout left out here makes getDataBinder return
    // null for it even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_ad_car_sold_at_price, LAYOUT_ACTIVITYREMOVEADCARSOLDATPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_insurance_request_summary_screen, LAYOUT_CARINSURANCEREQUESTSUMMARYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blog_listing_auction_sheet, LAYOUT_LAYOUTBLOGLISTINGAUCTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partner_workshop_request_summary, LAYOUT_LAYOUTPARTNERWORKSHOPREQUESTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_method_selection_screen, LAYOUT_LAYOUTPAYMENTMETHODSELECTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_summary_activity, LAYOUT_LAYOUTREQUESTSUMMARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_flow_base_layout, LAYOUT_PROGRESSFLOWBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_partner_workshop_flow_base_layout, LAYOUT_PROGRESSPARTNERWORKSHOPFLOWBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_row_next_steps, LAYOUT_RVROWNEXTSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blog_listing_item_dark_variant, LAYOUT_LAYOUTBLOGLISTINGITEMDARKVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blog_listing_item_light_variant, LAYOUT_LAYOUTBLOGLISTINGITEMLIGHTVARIANT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids, for example one from the core module, come back as 0 and skip straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag says which layout inflated the view; without one no binding can be chosen, so
      // a missing tag fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREMOVEADCARSOLDATPRICE: {
          // Each case accepts exactly one tag, formed as layout/ plus the layout name plus _0;
          // these strings must match the keys in InnerLayoutIdLookup.
          if ("layout/activity_remove_ad_car_sold_at_price_0".equals(tag)) {
            return new ActivityRemoveAdCarSoldAtPriceBindingImpl(component, view);
          }
          // A known layout id with a different tag means the view and the layout disagree, so this
          // throws instead of returning a binding of the wrong shape.
          throw new IllegalArgumentException("The tag for activity_remove_ad_car_sold_at_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CARINSURANCEREQUESTSUMMARYSCREEN: {
          if ("layout/car_insurance_request_summary_screen_0".equals(tag)) {
            return new CarInsuranceRequestSummaryScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_insurance_request_summary_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOGLISTINGAUCTIONSHEET: {
          if ("layout/layout_blog_listing_auction_sheet_0".equals(tag)) {
            return new LayoutBlogListingAuctionSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blog_listing_auction_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTNERWORKSHOPREQUESTSUMMARY: {
          if ("layout/layout_partner_workshop_request_summary_0".equals(tag)) {
            return new LayoutPartnerWorkshopRequestSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_partner_workshop_request_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTMETHODSELECTIONSCREEN: {
          if ("layout/layout_payment_method_selection_screen_0".equals(tag)) {
            return new LayoutPaymentMethodSelectionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_method_selection_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREQUESTSUMMARYACTIVITY: {
          if ("layout/layout_request_summary_activity_0".equals(tag)) {
            return new LayoutRequestSummaryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_request_summary_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSFLOWBASELAYOUT: {
          if ("layout/progress_flow_base_layout_0".equals(tag)) {
            return new ProgressFlowBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_flow_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSPARTNERWORKSHOPFLOWBASELAYOUT: {
          if ("layout/progress_partner_workshop_flow_base_layout_0".equals(tag)) {
            return new ProgressPartnerWorkshopFlowBaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_partner_workshop_flow_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROWNEXTSTEPS: {
          // Example: R.layout.rv_row_next_steps looks up local id 9, and this case accepts only
          // the tag layout/rv_row_next_steps_0 before building RvRowNextStepsBindingImpl.
          if ("layout/rv_row_next_steps_0".equals(tag)) {
            return new RvRowNextStepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_row_next_steps is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOGLISTINGITEMDARKVARIANT: {
          if ("layout/layout_blog_listing_item_dark_variant_0".equals(tag)) {
            return new LayoutBlogListingItemDarkVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blog_listing_item_dark_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOGLISTINGITEMLIGHTVARIANT: {
          if ("layout/layout_blog_listing_item_light_variant_0".equals(tag)) {
            return new LayoutBlogListingItemLightVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blog_listing_item_light_variant is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not recognise the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This method builds no binding: after the tag check, every id, known or not, yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss returns null from the map, which becomes 0 here; unboxing it directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 (BR._all) is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Two mappers are returned, the library's base adapters first and then the core module's, each
    // as a fresh instance on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melvazo.core.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Capacity 1 holds the single entry below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(BR._all, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 11 rounds up to a 16-slot table with a resize threshold of 12 at load
     * factor 0.75, so the eleven entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Keys are the same tag strings that getDataBinder checks, and values are R.layout ids, so
      // getLayoutId followed by INTERNAL_LAYOUT_ID_LOOKUP leads from a tag to its local id.
      sKeys.put("layout/activity_remove_ad_car_sold_at_price_0", R.layout.activity_remove_ad_car_sold_at_price);
      sKeys.put("layout/car_insurance_request_summary_screen_0", R.layout.car_insurance_request_summary_screen);
      sKeys.put("layout/layout_blog_listing_auction_sheet_0", R.layout.layout_blog_listing_auction_sheet);
      sKeys.put("layout/layout_partner_workshop_request_summary_0", R.layout.layout_partner_workshop_request_summary);
      sKeys.put("layout/layout_payment_method_selection_screen_0", R.layout.layout_payment_method_selection_screen);
      sKeys.put("layout/layout_request_summary_activity_0", R.layout.layout_request_summary_activity);
      sKeys.put("layout/progress_flow_base_layout_0", R.layout.progress_flow_base_layout);
      sKeys.put("layout/progress_partner_workshop_flow_base_layout_0", R.layout.progress_partner_workshop_flow_base_layout);
      sKeys.put("layout/rv_row_next_steps_0", R.layout.rv_row_next_steps);
      sKeys.put("layout/layout_blog_listing_item_dark_variant_0", R.layout.layout_blog_listing_item_dark_variant);
      sKeys.put("layout/layout_blog_listing_item_light_variant_0", R.layout.layout_blog_listing_item_light_variant);
    }

    private InnerLayoutIdLookup() {}
  }
}
