/*
 * Gives typed access to the views of the payment-status layout through final fields, filled once
 * and never reassigned. An inflate overload inflates the layout resource and passes its root to
 * bind, or a caller binds an already inflated root directly. bind looks up nineteen descendants by
 * id in a fixed order and reuses the root itself as the main container. It returns a complete
 * instance only when every lookup succeeds; otherwise it throws, naming the first absent id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

public final class ActivityPaymentStatusBinding implements ViewBinding {

    
    /**
     * Same object as mainContainer; bind casts the root to ConstraintLayout for both, so a root of
     * another type cannot be bound.
     */
    public final ConstraintLayout rootView;

    
    @NonNull
    public final LinearLayout aboveContainer;

    
    @NonNull
    public final TextView accountDetail;

    
    @NonNull
    public final LottieAnimationView animationView;

    
    @NonNull
    public final CardView autostoreBanner;

    
    @NonNull
    public final LinearLayout belowContainer;

    
    @NonNull
    public final MaterialButton btnAlreadyPaid;

    
    @NonNull
    public final MaterialButton btnChooseAnotherPaymentMethod;

    
    @NonNull
    public final ImageView icInfo;

    
    @NonNull
    public final ImageView imageView14;

    
    @NonNull
    public final ImageView imageView20;

    
    @NonNull
    public final TextView lblAutostoreRedirect;

    
    @NonNull
    public final TextView lblScreenTitle;

    
    /**
     * Not looked up as a child: bind assigns the root view itself, so this field can never be
     * reported missing.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    
    /**
     * Found by R.id.paymentStatusCard, which is a different resource from the payment_status_card
     * id behind paymentStatusCard1. The two fields refer to different views of different types.
     */
    @NonNull
    public final CardView paymentStatusCard;

    
    /**
     * The trailing 1 separates this RelativeLayout, found by R.id.payment_status_card, from the
     * CardView field paymentStatusCard.
     */
    @NonNull
    public final RelativeLayout paymentStatusCard1;

    
    @NonNull
    public final TextView paymentStatusMessage;

    
    @NonNull
    public final ScrollView scrollView;

    
    @NonNull
    public final TextView textview13;

    
    @NonNull
    public final TextView textview14;

    
    @NonNull
    public final TextView tvPaymentStatusDetail;

    
    /**
     * Only assigns references and checks nothing; bind is the path that ensures each argument is
     * non-null before calling it.
     */
    public ActivityPaymentStatusBinding(ConstraintLayout rootView, LinearLayout aboveContainer, TextView accountDetail, LottieAnimationView animationView, CardView autostoreBanner, LinearLayout belowContainer, MaterialButton btnAlreadyPaid, MaterialButton btnChooseAnotherPaymentMethod, ImageView icInfo, ImageView imageView14, ImageView imageView20, TextView lblAutostoreRedirect, TextView lblScreenTitle, ConstraintLayout mainContainer, CardView paymentStatusCard, RelativeLayout paymentStatusCard1, TextView paymentStatusMessage, ScrollView scrollView, TextView textview13, TextView textview14, TextView tvPaymentStatusDetail) {
        this.rootView = rootView;
        this.aboveContainer = aboveContainer;
        this.accountDetail = accountDetail;
        this.animationView = animationView;
        this.autostoreBanner = autostoreBanner;
        this.belowContainer = belowContainer;
        this.btnAlreadyPaid = btnAlreadyPaid;
        this.btnChooseAnotherPaymentMethod = btnChooseAnotherPaymentMethod;
        this.icInfo = icInfo;
        this.imageView14 = imageView14;
        this.imageView20 = imageView20;
        this.lblAutostoreRedirect = lblAutostoreRedirect;
        this.lblScreenTitle = lblScreenTitle;
        this.mainContainer = mainContainer;
        this.paymentStatusCard = paymentStatusCard;
        this.paymentStatusCard1 = paymentStatusCard1;
        this.paymentStatusMessage = paymentStatusMessage;
        this.scrollView = scrollView;
        this.textview13 = textview13;
        this.textview14 = textview14;
        this.tvPaymentStatusDetail = tvPaymentStatusDetail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    
    @NonNull
    public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout parameters are derived from a container and the root is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as the layout's own root, so bind
        // searches the right tree. The parent, when given, only shapes layout parameters, and the
        // explicit addView below does the attaching. A true attachToParent with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_payment_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static ActivityPaymentStatusBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break leaves id holding the lookup that failed, and control skips the return to reach
        // the error path. For example, if above_container and account_detail are found but
        // animation_view is not, id equals R.id.animation_view and the message names that
        // resource.
        missingId: {
            id = R.id.above_container;
            LinearLayout aboveContainer = ViewBindings.findChildViewById(rootView, id);
            if (aboveContainer == null) {
                break missingId;
            }

            id = R.id.account_detail;
            TextView accountDetail = ViewBindings.findChildViewById(rootView, id);
            if (accountDetail == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.autostore_banner;
            CardView autostoreBanner = ViewBindings.findChildViewById(rootView, id);
            if (autostoreBanner == null) {
                break missingId;
            }

            id = R.id.below_container;
            LinearLayout belowContainer = ViewBindings.findChildViewById(rootView, id);
            if (belowContainer == null) {
                break missingId;
            }

            id = R.id.btn_already_paid;
            MaterialButton btnAlreadyPaid = ViewBindings.findChildViewById(rootView, id);
            if (btnAlreadyPaid == null) {
                break missingId;
            }

            id = R.id.btn_choose_another_payment_method;
            MaterialButton btnChooseAnotherPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseAnotherPaymentMethod == null) {
                break missingId;
            }

            id = R.id.ic_info;
            ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
            if (icInfo == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView20;
            ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
            if (imageView20 == null) {
                break missingId;
            }

            id = R.id.lbl_autostore_redirect;
            TextView lblAutostoreRedirect = ViewBindings.findChildViewById(rootView, id);
            if (lblAutostoreRedirect == null) {
                break missingId;
            }

            id = R.id.lbl_screen_title;
            TextView lblScreenTitle = ViewBindings.findChildViewById(rootView, id);
            if (lblScreenTitle == null) {
                break missingId;
            }

            // The cast comes after the first twelve lookups, so a missing earlier child is
            // reported by the NullPointerException below before a wrong root type can raise a
            // ClassCastException here.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            // Lookups search only below rootView, so an id that appears only on the root would
            // count as missing.
            id = R.id.paymentStatusCard;
            CardView paymentStatusCard = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusCard == null) {
                break missingId;
            }

            id = R.id.payment_status_card;
            RelativeLayout paymentStatusCard1 = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusCard1 == null) {
                break missingId;
            }

            id = R.id.payment_status_message;
            TextView paymentStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusMessage == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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

            id = R.id.tv_payment_status_detail;
            TextView tvPaymentStatusDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatusDetail == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups returned non-null, so every @NonNull field
            // of the new instance holds a real view. The root is passed twice: as rootView and
            // again as mainContainer.
            return new ActivityPaymentStatusBinding((ConstraintLayout) rootView, aboveContainer,
                    accountDetail, animationView, autostoreBanner, belowContainer, btnAlreadyPaid,
                    btnChooseAnotherPaymentMethod, icInfo, imageView14, imageView20, lblAutostoreRedirect,
                    lblScreenTitle, mainContainer, paymentStatusCard, paymentStatusCard1,
                    paymentStatusMessage, scrollView, textview13, textview14, tvPaymentStatusDetail);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name for the
        // message. A missing view always ends in this NullPointerException; bind never returns
        // null or a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
