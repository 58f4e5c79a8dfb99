/*
 * Holds typed references to the views of the payment status screen layout, so callers can reach
 * them without their own id lookups. Each inflate overload builds the layout from
 * R.layout.layout_payment_status_screen_beta and passes the root to bind. bind looks up each
 * required child by id in a fixed order, wraps the toolbar subtree in its own
 * LayoutToolBarBetaBinding, and hands the results to the constructor. If a required view is
 * absent, bind stops at the first one and throws a NullPointerException naming that id, so an
 * instance returned by bind has every field set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;
import com.melvazo.ui.PWRecyclerView;

/**
 * Implements ViewBinding only through getRoot; everything else is public final state. Holding an
 * instance therefore keeps every listed view reachable for as long as the instance is kept.
 */
public final class LayoutPaymentStatusScreenBetaBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. bind casts the view it receives to this type, so a layout whose
   * root is some other class fails there with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView deliveryValue;

  @NonNull
  public final ConstraintLayout estimatedDelivery;

  /**
   * The hotSelling fields and the topSelling fields form two parallel sets with the same five view
   * types in the same order: container LinearLayout, RecyclerView, content LinearLayout, title
   * TextView and view-more TextView.
   */
  @NonNull
  public final LinearLayout hotSellingItemSliderContainer;

  @NonNull
  public final RecyclerView hotSellingRecyclerview;

  @NonNull
  public final LinearLayout hotSellingSliderContent;

  @NonNull
  public final TextView hotSellingTvTitle;

  @NonNull
  public final TextView hotSellingViewMoreBtn;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView lblSifmRedirect;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final ConstraintLayout orderIdSection;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final RelativeLayout paymentCardBackground;

  @NonNull
  public final ImageView paymentStatucImage;

  @NonNull
  public final CardView paymentStatus;

  @NonNull
  public final TextView paymentStatusText;

  /**
   * Project-specific types such as this one and rvItemAutoStore are matched by id only. The
   * lookup's generic result is assigned to the declared type, so if that id sits on a view of a
   * different class, bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final ProgressHeaderWidget progressHeaderWidget;

  @NonNull
  public final PWRecyclerView rvItemAutoStore;

  @NonNull
  public final TextView salesTaxAmount;

  @NonNull
  public final ConstraintLayout salesTaxLayout;

  @NonNull
  public final TextView salesTaxText;

  @NonNull
  public final ConstraintLayout shippingCharges;

  @NonNull
  public final TextView shippingChargesAmount;

  @NonNull
  public final TextView shippingChargesText;

  @NonNull
  public final ImageView sifmWheel;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textview13;

  @NonNull
  public final TextView textview14;

  /**
   * A nested binding built from the view found under R.id.toolbar, so views inside the toolbar are
   * reached through this object's fields rather than directly on this class.
   */
  @NonNull
  public final LayoutToolBarBetaBinding toolbar;

  @NonNull
  public final LinearLayout topSellingItemSliderContainer;

  @NonNull
  public final RecyclerView topSellingRecyclerview;

  @NonNull
  public final LinearLayout topSellingSliderContent;

  @NonNull
  public final TextView topSellingTvTitle;

  @NonNull
  public final TextView topSellingViewMoreBtn;

  @NonNull
  public final ConstraintLayout totalPayment;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValue;

  /**
   * Stores the given references unchanged and checks none of them. The NonNull promise on the
   * fields holds only when callers pass real views, which bind does after all of its lookups
   * succeed.
   */
  public LayoutPaymentStatusScreenBetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryText, @NonNull TextView deliveryValue,
      @NonNull ConstraintLayout estimatedDelivery,
      @NonNull LinearLayout hotSellingItemSliderContainer,
      @NonNull RecyclerView hotSellingRecyclerview, @NonNull LinearLayout hotSellingSliderContent,
      @NonNull TextView hotSellingTvTitle, @NonNull TextView hotSellingViewMoreBtn,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15,
      @NonNull TextView lblSifmRedirect, @NonNull TextView orderIdLabel,
      @NonNull ConstraintLayout orderIdSection, @NonNull TextView orderIdText,
      @NonNull RelativeLayout paymentCardBackground, @NonNull ImageView paymentStatucImage,
      @NonNull CardView paymentStatus, @NonNull TextView paymentStatusText,
      @NonNull ProgressHeaderWidget progressHeaderWidget, @NonNull PWRecyclerView rvItemAutoStore,
      @NonNull TextView salesTaxAmount, @NonNull ConstraintLayout salesTaxLayout,
      @NonNull TextView salesTaxText, @NonNull ConstraintLayout shippingCharges,
      @NonNull TextView shippingChargesAmount, @NonNull TextView shippingChargesText,
      @NonNull ImageView sifmWheel, @NonNull CardView summaryCard, @NonNull TextView textView8,
      @NonNull TextView textview13, @NonNull TextView textview14,
      @NonNull LayoutToolBarBetaBinding toolbar,
      @NonNull LinearLayout topSellingItemSliderContainer,
      @NonNull RecyclerView topSellingRecyclerview,
      @NonNull LinearLayout topSellingSliderContent, @NonNull TextView topSellingTvTitle,
      @NonNull TextView topSellingViewMoreBtn, @NonNull ConstraintLayout totalPayment,
      @NonNull TextView totalText, @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.deliveryText = deliveryText;
    this.deliveryValue = deliveryValue;
    this.estimatedDelivery = estimatedDelivery;
    this.hotSellingItemSliderContainer = hotSellingItemSliderContainer;
    this.hotSellingRecyclerview = hotSellingRecyclerview;
    this.hotSellingSliderContent = hotSellingSliderContent;
    this.hotSellingTvTitle = hotSellingTvTitle;
    this.hotSellingViewMoreBtn = hotSellingViewMoreBtn;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.lblSifmRedirect = lblSifmRedirect;
    this.orderIdLabel = orderIdLabel;
    this.orderIdSection = orderIdSection;
    this.orderIdText = orderIdText;
    this.paymentCardBackground = paymentCardBackground;
    this.paymentStatucImage = paymentStatucImage;
    this.paymentStatus = paymentStatus;
    this.paymentStatusText = paymentStatusText;
    this.progressHeaderWidget = progressHeaderWidget;
    this.rvItemAutoStore = rvItemAutoStore;
    this.salesTaxAmount = salesTaxAmount;
    this.salesTaxLayout = salesTaxLayout;
    this.salesTaxText = salesTaxText;
    this.shippingCharges = shippingCharges;
    this.shippingChargesAmount = shippingChargesAmount;
    this.shippingChargesText = shippingChargesText;
    this.sifmWheel = sifmWheel;
    this.summaryCard = summaryCard;
    this.textView8 = textView8;
    this.textview13 = textview13;
    this.textview14 = textview14;
    this.toolbar = toolbar;
    this.topSellingItemSliderContainer = topSellingItemSliderContainer;
    this.topSellingRecyclerview = topSellingRecyclerview;
    this.topSellingSliderContent = topSellingSliderContent;
    this.topSellingTvTitle = topSellingTvTitle;
    this.topSellingViewMoreBtn = topSellingViewMoreBtn;
    this.totalPayment = totalPayment;
    this.totalText = totalText;
    this.totalValue = totalValue;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the view to pass to
   * setContentView or to return from a fragment's onCreateView, and every child field sits beneath
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
   * container and the caller is responsible for placing it.
   */
  @NonNull
  public static LayoutPaymentStatusScreenBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentStatusScreenBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from it.
    // attachToRoot stays false so that attaching happens in the explicit step below, and bind
    // always receives the layout's own root rather than the parent, which inflate would return if
    // attaching here.
    View root = inflater.inflate(R.layout.layout_payment_status_screen_beta, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is absent the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy came from this layout, including one inflated elsewhere.
   * Each lookup searches beneath rootView by id and returns null when nothing matches.
   */
  @NonNull
  public static LayoutPaymentStatusScreenBetaBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // missingId here is only a block label. The String of the same name after the block is a
    // separate local variable, which Java allows because labels and variables live in different
    // namespaces.
    missingId: {
      // Lookups follow a fixed order, so the exception names the first absent view in that order.
      // Example: if delivery_text is found but delivery_value is not, id still holds
      // R.id.delivery_value when the break runs, and that is the id reported even if later views
      // are also absent.
      id = R.id.delivery_text;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.delivery_value;
      TextView deliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValue == null) {
        break missingId;
      }

      id = R.id.estimated_delivery;
      ConstraintLayout estimatedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDelivery == null) {
        break missingId;
      }

      id = R.id.hot_selling_item_SliderContainer;
      LinearLayout hotSellingItemSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotSellingItemSliderContainer == null) {
        break missingId;
      }

      id = R.id.hot_selling_recyclerview;
      RecyclerView hotSellingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotSellingRecyclerview == null) {
        break missingId;
      }

      id = R.id.hot_selling_sliderContent;
      LinearLayout hotSellingSliderContent = ViewBindings.findChildViewById(rootView, id);
      if (hotSellingSliderContent == null) {
        break missingId;
      }

      id = R.id.hot_selling_tvTitle;
      TextView hotSellingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSellingTvTitle == null) {
        break missingId;
      }

      id = R.id.hot_selling_viewMoreBtn;
      TextView hotSellingViewMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotSellingViewMoreBtn == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.lbl_sifm_redirect;
      TextView lblSifmRedirect = ViewBindings.findChildViewById(rootView, id);
      if (lblSifmRedirect == null) {
        break missingId;
      }

      id = R.id.order_id_label;
      TextView orderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLabel == null) {
        break missingId;
      }

      id = R.id.order_id_section;
      ConstraintLayout orderIdSection = ViewBindings.findChildViewById(rootView, id);
      if (orderIdSection == null) {
        break missingId;
      }

      id = R.id.order_id_text;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.payment_card_background;
      RelativeLayout paymentCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardBackground == null) {
        break missingId;
      }

      id = R.id.payment_statuc_image;
      ImageView paymentStatucImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatucImage == null) {
        break missingId;
      }

      id = R.id.payment_status;
      CardView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.payment_status_text;
      TextView paymentStatusText = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusText == null) {
        break missingId;
      }

      id = R.id.progress_header_widget;
      ProgressHeaderWidget progressHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressHeaderWidget == null) {
        break missingId;
      }

      id = R.id.rv_item_auto_store;
      PWRecyclerView rvItemAutoStore = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAutoStore == null) {
        break missingId;
      }

      id = R.id.sales_tax_amount;
      TextView salesTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxAmount == null) {
        break missingId;
      }

      id = R.id.sales_tax_layout;
      ConstraintLayout salesTaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxLayout == null) {
        break missingId;
      }

      id = R.id.sales_tax_text;
      TextView salesTaxText = ViewBindings.findChildViewById(rootView, id);
      if (salesTaxText == null) {
        break missingId;
      }

      id = R.id.shipping_charges;
      ConstraintLayout shippingCharges = ViewBindings.findChildViewById(rootView, id);
      if (shippingCharges == null) {
        break missingId;
      }

      id = R.id.shipping_charges_amount;
      TextView shippingChargesAmount = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargesAmount == null) {
        break missingId;
      }

      id = R.id.shipping_charges_text;
      TextView shippingChargesText = ViewBindings.findChildViewById(rootView, id);
      if (shippingChargesText == null) {
        break missingId;
      }

      id = R.id.sifmWheel;
      ImageView sifmWheel = ViewBindings.findChildViewById(rootView, id);
      if (sifmWheel == null) {
        break missingId;
      }

      id = R.id.summary_card;
      CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textview13;
      TextView textview13 = ViewBindings.findChildViewById(rootView, id);
      if (textview13 == null) {
        break missingId;
      }

      id = R.id.textview14;
      TextView textview14 = ViewBindings.findChildViewById(rootView, id);
      if (textview14 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its presence is checked here; its
      // inner views are then resolved by LayoutToolBarBetaBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind is not caught here. It propagates out of this
      // method directly rather than through the missing-view message below, and the views after
      // the toolbar are never looked up in that case.
      LayoutToolBarBetaBinding binding_toolbar = LayoutToolBarBetaBinding.bind(toolbar);

      id = R.id.top_selling_itemSliderContainer;
      LinearLayout topSellingItemSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (topSellingItemSliderContainer == null) {
        break missingId;
      }

      id = R.id.top_selling_recyclerview;
      RecyclerView topSellingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (topSellingRecyclerview == null) {
        break missingId;
      }

      id = R.id.top_selling_sliderContent;
      LinearLayout topSellingSliderContent = ViewBindings.findChildViewById(rootView, id);
      if (topSellingSliderContent == null) {
        break missingId;
      }

      id = R.id.top_selling_tvTitle;
      TextView topSellingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSellingTvTitle == null) {
        break missingId;
      }

      id = R.id.top_selling_viewMoreBtn;
      TextView topSellingViewMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (topSellingViewMoreBtn == null) {
        break missingId;
      }

      id = R.id.total_payment;
      ConstraintLayout totalPayment = ViewBindings.findChildViewById(rootView, id);
      if (totalPayment == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the passed root to be a
      // ConstraintLayout; otherwise ClassCastException is thrown even though all the children were
      // found.
      return new LayoutPaymentStatusScreenBetaBinding((ConstraintLayout) rootView, deliveryText,
          deliveryValue, estimatedDelivery, hotSellingItemSliderContainer, hotSellingRecyclerview,
          hotSellingSliderContent, hotSellingTvTitle, hotSellingViewMoreBtn, imageView14,
          imageView15, lblSifmRedirect, orderIdLabel, orderIdSection, orderIdText,
          paymentCardBackground, paymentStatucImage, paymentStatus, paymentStatusText,
          progressHeaderWidget, rvItemAutoStore, salesTaxAmount, salesTaxLayout, salesTaxText,
          shippingCharges, shippingChargesAmount, shippingChargesText, sifmWheel, summaryCard,
          textView8, textview13, textview14, binding_toolbar, topSellingItemSliderContainer,
          topSellingRecyclerview, topSellingSliderContent, topSellingTvTitle, topSellingViewMoreBtn,
          totalPayment, totalText, totalValue);
    }
    // Reached only through a break, with id holding the first absent view. getResourceName returns
    // a name of the form package:type/entry, for example one ending in id/total_value when
    // R.id.total_value was the absent view. If these resources do not know the id, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails here, when bind or inflate is called, rather than
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
