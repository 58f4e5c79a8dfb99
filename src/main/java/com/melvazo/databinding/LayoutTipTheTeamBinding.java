/*
 * Gives typed access to the views of the layout_tip_the_team layout, so callers read fields
 * instead of repeating id lookups. inflate builds the view tree from the layout resource and
 * passes it to bind. bind finds each required id under the root and builds the nested binding for
 * the included sold-price input; only when every lookup succeeds does it call the constructor. Any
 * absent id makes bind throw before an instance exists, so an object returned by bind has every
 * field set.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melvazo.R;

public final class LayoutTipTheTeamBinding implements ViewBinding {
  /**
   * The inflated root itself, also returned by getRoot; bind casts it to LinearLayout only after
   * all child lookups have passed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout adEngagement;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final ImageView calendarImg;

  @NonNull
  public final TextView calls;

  @NonNull
  public final ImageView callsImg;

  @NonNull
  public final TextView callsValue;

  @NonNull
  public final TextView daysValue;

  @NonNull
  public final TextView howYourAdPerformed;

  @NonNull
  public final LottieAnimationView icCallSeller;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final TextView pillsText;

  @NonNull
  public final TextView reach;

  @NonNull
  public final ImageView reachImg;

  @NonNull
  public final TextView reachValue;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to R.id.serviceChargesCard; the next field is bound to a different id,
   * R.id.service_charges_card, and the trailing 1 keeps the two field names distinct.
   */
  @NonNull
  public final CardView serviceChargesCard;

  @NonNull
  public final ConstraintLayout serviceChargesCard1;

  /**
   * A nested binding rather than a plain view: the included layout's own children are reached
   * through this object, and its root view is what bind found under R.id.soldPriceInput.
   */
  @NonNull
  public final LayoutInputModuleVariantBBinding soldPriceInput;

  @NonNull
  public final TextView tvServiceCharges;

  /**
   * Only stores references and does no lookup or null check of its own, so the non-null guarantee
   * holds only for instances created through bind.
   */
  public LayoutTipTheTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adEngagement, @NonNull TextView calendar,
      @NonNull ImageView calendarImg, @NonNull TextView calls, @NonNull ImageView callsImg,
      @NonNull TextView callsValue, @NonNull TextView daysValue,
      @NonNull TextView howYourAdPerformed, @NonNull LottieAnimationView icCallSeller,
      @NonNull ImageView icInfo, @NonNull TextView pillsText, @NonNull TextView reach,
      @NonNull ImageView reachImg, @NonNull TextView reachValue, @NonNull RecyclerView recyclerView,
      @NonNull CardView serviceChargesCard,
      @NonNull ConstraintLayout serviceChargesCard1,
      @NonNull LayoutInputModuleVariantBBinding soldPriceInput,
      @NonNull TextView tvServiceCharges) {
    this.rootView = rootView;
    this.adEngagement = adEngagement;
    this.calendar = calendar;
    this.calendarImg = calendarImg;
    this.calls = calls;
    this.callsImg = callsImg;
    this.callsValue = callsValue;
    this.daysValue = daysValue;
    this.howYourAdPerformed = howYourAdPerformed;
    this.icCallSeller = icCallSeller;
    this.icInfo = icInfo;
    this.pillsText = pillsText;
    this.reach = reach;
    this.reachImg = reachImg;
    this.reachValue = reachValue;
    this.recyclerView = recyclerView;
    this.serviceChargesCard = serviceChargesCard;
    this.serviceChargesCard1 = serviceChargesCard1;
    this.soldPriceInput = soldPriceInput;
    this.tvServiceCharges = tvServiceCharges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipTheTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipTheTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here;
    // attaching happens on the next line instead. If attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_tip_the_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to an instance goes through bind, so a missing id fails the same way whether the
    // tree came from inflate or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static LayoutTipTheTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set just before each lookup, so when a lookup returns null and the break leaves the
    // block, id still holds that view's id. The code after the block runs only on that failure
    // path, because success returns from inside.
    missingId: {
      id = R.id.ad_engagement;
      // Searches the descendants of rootView for the id and returns the view typed as the local
      // variable, or null when it is absent.
      LinearLayout adEngagement = ViewBindings.findChildViewById(rootView, id);
      if (adEngagement == null) {
        break missingId;
      }

      id = R.id.calendar;
      TextView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarImg;
      ImageView calendarImg = ViewBindings.findChildViewById(rootView, id);
      if (calendarImg == null) {
        break missingId;
      }

      id = R.id.calls;
      TextView calls = ViewBindings.findChildViewById(rootView, id);
      if (calls == null) {
        break missingId;
      }

      id = R.id.callsImg;
      ImageView callsImg = ViewBindings.findChildViewById(rootView, id);
      if (callsImg == null) {
        break missingId;
      }

      id = R.id.callsValue;
      TextView callsValue = ViewBindings.findChildViewById(rootView, id);
      if (callsValue == null) {
        break missingId;
      }

      id = R.id.daysValue;
      TextView daysValue = ViewBindings.findChildViewById(rootView, id);
      if (daysValue == null) {
        break missingId;
      }

      id = R.id.how_your_ad_performed;
      TextView howYourAdPerformed = ViewBindings.findChildViewById(rootView, id);
      if (howYourAdPerformed == null) {
        break missingId;
      }

      id = R.id.ic_call_seller;
      LottieAnimationView icCallSeller = ViewBindings.findChildViewById(rootView, id);
      if (icCallSeller == null) {
        break missingId;
      }

      id = R.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.pills_text;
      TextView pillsText = ViewBindings.findChildViewById(rootView, id);
      if (pillsText == null) {
        break missingId;
      }

      id = R.id.reach;
      TextView reach = ViewBindings.findChildViewById(rootView, id);
      if (reach == null) {
        break missingId;
      }

      id = R.id.reachImg;
      ImageView reachImg = ViewBindings.findChildViewById(rootView, id);
      if (reachImg == null) {
        break missingId;
      }

      id = R.id.reachValue;
      TextView reachValue = ViewBindings.findChildViewById(rootView, id);
      if (reachValue == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.serviceChargesCard;
      CardView serviceChargesCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesCard == null) {
        break missingId;
      }

      id = R.id.service_charges_card;
      ConstraintLayout serviceChargesCard1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesCard1 == null) {
        break missingId;
      }

      id = R.id.soldPriceInput;
      View soldPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (soldPriceInput == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before tv_service_charges
      // is checked, so a later failure still throws after this object has been made.
      LayoutInputModuleVariantBBinding binding_soldPriceInput = LayoutInputModuleVariantBBinding.bind(soldPriceInput);

      id = R.id.tv_service_charges;
      TextView tvServiceCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharges == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root of the wrong type raises
      // ClassCastException only when every child id was found.
      return new LayoutTipTheTeamBinding((LinearLayout) rootView, adEngagement, calendar,
          calendarImg, calls, callsImg, callsValue, daysValue, howYourAdPerformed, icCallSeller,
          icInfo, pillsText, reach, reachImg, reachValue, recyclerView, serviceChargesCard,
          serviceChargesCard1, binding_soldPriceInput, tvServiceCharges);
    }
    // Converts the numeric id into its full resource name, so the message names the view rather
    // than giving an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
