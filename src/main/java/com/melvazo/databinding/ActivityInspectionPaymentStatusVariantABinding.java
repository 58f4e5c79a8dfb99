/*
 * Holds direct references to the views of the activity_inspection_payment_status_variant_a layout,
 * so callers reach them without repeated lookups. Control runs from either inflate overload into
 * bind, which looks up each required descendant by resource ID, stops with an exception at the
 * first one that is absent, and hands every reference to the constructor. The constructor only
 * stores them in final fields, so an instance is complete from creation and never changes which
 * views it holds. The root must be a ConstraintLayout: bind casts it and stores it twice, as
 * rootView and as mainContainer.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;
import com.melvazo.sifmVariantA.ProgressHeaderWidget;

public final class ActivityInspectionPaymentStatusVariantABinding implements ViewBinding {
    /**
     * Top of the bound hierarchy and the value getRoot returns; when built through bind it is the
     * very same object as mainContainer.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Like the other view fields, this is found by ID inside the root during bind and is never
     * reassigned afterwards.
     */
    @NonNull
    public final CardView autostoreBanner;

    @NonNull
    public final MaterialButton btnAlreadyPaid;

    @NonNull
    public final MaterialButton btnChooseAnotherPaymentMethod;

    @NonNull
    public final ImageView icInfo;

    @NonNull
    public final CardView insuranceBanner;

    @NonNull
    public final ImageView ivTeamWillContact;

    @NonNull
    public final ImageView ivTermsAndConditions;

    @NonNull
    public final TextView lblAddressBody;

    @NonNull
    public final TextView lblAddressInfoTitle;

    @NonNull
    public final TextView lblAutostoreRedirect;

    @NonNull
    public final TextView lblBuyerContactBody;

    @NonNull
    public final TextView lblBuyerNameBody;

    @NonNull
    public final TextView lblContactInfoTitle;

    @NonNull
    public final TextView lblInspectionDateBody;

    @NonNull
    public final TextView lblInspectionSlotBody;

    @NonNull
    public final TextView lblInsuranceRedirect;

    /**
     * Not found by ID: bind fills it by casting the root view itself. The fully qualified type is
     * the same class as the imported ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;

    /**
     * Bound from the ID paymentStatusCard as a CardView; it is a different element from
     * paymentStatusCard1, despite the similar names.
     */
    @NonNull
    public final CardView paymentStatusCard;

    /**
     * Bound from the separate ID payment_status_card and typed as a RelativeLayout; the trailing 1
     * only keeps the field name apart from paymentStatusCard.
     */
    @NonNull
    public final RelativeLayout paymentStatusCard1;

    /**
     * Custom view type from the app's own package; bind assigns the lookup result to this type, so
     * the layout element with that ID must be a ProgressHeaderWidget or a subclass.
     */
    @NonNull
    public final ProgressHeaderWidget progressHeaderWidget;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final TextView tvPaymentStatusDetail;

    @NonNull
    public final TextView tvTermsAndConditions;

    @NonNull
    public final ImageView imageView14, imageView15, imageView16, imageView17,
            imageView18, imageView20, imageView24;
    @NonNull
    public final ImageView ivTeamWillContact1, ivTeamWillContact2, ivTeamWillContact3;
    @NonNull
    public final TextView lblCarInformationBody, lblCarInformationTitle, lblExpertVisitTitle,
            lblTeamWillContact, textView8, textView9, textview10, textview11,
            textview13, textview14, textview17, textview18, tvTermsAndConditions1,
            tvTermsAndConditions2, tvTermsAndConditions3;

    /**
     * Parameters are positional and most share the TextView or ImageView type, so swapping two in
     * this list or in the call at the end of bind still compiles but silently binds a view to the
     * wrong field. Keep the parameter order, the assignments and bind's argument list in step when
     * adding or removing a view.
     */
    public ActivityInspectionPaymentStatusVariantABinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView autostoreBanner,
            @NonNull MaterialButton btnAlreadyPaid,
            @NonNull MaterialButton btnChooseAnotherPaymentMethod,
            @NonNull ImageView icInfo,
            @NonNull ImageView imageView14,
            @NonNull ImageView imageView15,
            @NonNull ImageView imageView16,
            @NonNull ImageView imageView17,
            @NonNull ImageView imageView18,
            @NonNull ImageView imageView20,
            @NonNull ImageView imageView24,
            @NonNull CardView insuranceBanner,
            @NonNull ImageView ivTeamWillContact,
            @NonNull ImageView ivTeamWillContact1,
            @NonNull ImageView ivTeamWillContact2,
            @NonNull ImageView ivTeamWillContact3,
            @NonNull ImageView ivTermsAndConditions,
            @NonNull TextView lblAddressBody,
            @NonNull TextView lblAddressInfoTitle,
            @NonNull TextView lblAutostoreRedirect,
            @NonNull TextView lblBuyerContactBody,
            @NonNull TextView lblBuyerNameBody,
            @NonNull TextView lblCarInformationBody,
            @NonNull TextView lblCarInformationTitle,
            @NonNull TextView lblContactInfoTitle,
            @NonNull TextView lblExpertVisitTitle,
            @NonNull TextView lblInspectionDateBody,
            @NonNull TextView lblInspectionSlotBody,
            @NonNull TextView lblInsuranceRedirect,
            @NonNull TextView lblTeamWillContact,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout mainContainer,
            @NonNull CardView paymentStatusCard,
            @NonNull RelativeLayout paymentStatusCard1,
            @NonNull ProgressHeaderWidget progressHeaderWidget,
            @NonNull CardView summaryCard,
            @NonNull TextView textView8,
            @NonNull TextView textView9,
            @NonNull TextView textview10,
            @NonNull TextView textview11,
            @NonNull TextView textview13,
            @NonNull TextView textview14,
            @NonNull TextView textview17,
            @NonNull TextView textview18,
            @NonNull TextView tvPaymentStatusDetail,
            @NonNull TextView tvTermsAndConditions,
            @NonNull TextView tvTermsAndConditions1,
            @NonNull TextView tvTermsAndConditions2,
            @NonNull TextView tvTermsAndConditions3) {
        // Plain stores with no checks or copies; a null passed here stays null in a field marked
        // @NonNull.
        this.rootView = rootView;
        this.autostoreBanner = autostoreBanner;
        this.btnAlreadyPaid = btnAlreadyPaid;
        this.btnChooseAnotherPaymentMethod = btnChooseAnotherPaymentMethod;
        this.icInfo = icInfo;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView20 = imageView20;
        this.imageView24 = imageView24;
        this.insuranceBanner = insuranceBanner;
        this.ivTeamWillContact = ivTeamWillContact;
        this.ivTeamWillContact1 = ivTeamWillContact1;
        this.ivTeamWillContact2 = ivTeamWillContact2;
        this.ivTeamWillContact3 = ivTeamWillContact3;
        this.ivTermsAndConditions = ivTermsAndConditions;
        this.lblAddressBody = lblAddressBody;
        this.lblAddressInfoTitle = lblAddressInfoTitle;
        this.lblAutostoreRedirect = lblAutostoreRedirect;
        this.lblBuyerContactBody = lblBuyerContactBody;
        this.lblBuyerNameBody = lblBuyerNameBody;
        this.lblCarInformationBody = lblCarInformationBody;
        this.lblCarInformationTitle = lblCarInformationTitle;
        this.lblContactInfoTitle = lblContactInfoTitle;
        this.lblExpertVisitTitle = lblExpertVisitTitle;
        this.lblInspectionDateBody = lblInspectionDateBody;
        this.lblInspectionSlotBody = lblInspectionSlotBody;
        this.lblInsuranceRedirect = lblInsuranceRedirect;
        this.lblTeamWillContact = lblTeamWillContact;
        this.mainContainer = mainContainer;
        this.paymentStatusCard = paymentStatusCard;
        this.paymentStatusCard1 = paymentStatusCard1;
        this.progressHeaderWidget = progressHeaderWidget;
        this.summaryCard = summaryCard;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textview10 = textview10;
        this.textview11 = textview11;
        this.textview13 = textview13;
        this.textview14 = textview14;
        this.textview17 = textview17;
        this.textview18 = textview18;
        this.tvPaymentStatusDetail = tvPaymentStatusDetail;
        this.tvTermsAndConditions = tvTermsAndConditions;
        this.tvTermsAndConditions1 = tvTermsAndConditions1;
        this.tvTermsAndConditions2 = tvTermsAndConditions2;
        this.tvTermsAndConditions3 = tvTermsAndConditions3;
    }

    /**
     * Narrows the return type from View to ConstraintLayout, which Java allows for an overriding
     * method, so callers get the concrete layout type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the layout_ attributes on the
     * root element of the XML have no parent to resolve against and are not applied.
     */
    @NonNull
    public static ActivityInspectionPaymentStatusVariantABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A parent may be given so the root gets layout parameters generated by that parent. When
     * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityInspectionPaymentStatusVariantABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards. With true,
        // LayoutInflater returns the parent rather than the inflated root, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_inspection_payment_status_variant_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after attachment gives the same result, because every lookup searches only
        // inside root.
        return bind(root);
    }

    /**
     * Accepts a view that is already inflated, for example one produced elsewhere from the same
     * layout. Every listed ID must exist below rootView and rootView itself must be a
     * ConstraintLayout; otherwise this throws instead of returning a partial binding.
     */
    @NonNull
    public static ActivityInspectionPaymentStatusVariantABinding bind(@NonNull View rootView) {
        // Scratch holder reassigned before many of the lookups below. When editing a block, keep
        // the ID given to the lookup and the one given to missingId identical, or a crash message
        // would name a view other than the one that was missing.
        int id;
        // autostore_banner
        id = R.id.autostore_banner;
        // findChildViewById searches the descendants of rootView and returns null when none
        // carries the ID. Assigning the generic result to a CardView local casts it, so an element
        // of the wrong type fails here with a ClassCastException rather than reaching the null
        // check.
        CardView autostoreBanner = ViewBindings.findChildViewById(rootView, id);
        if (autostoreBanner == null) {
            // missingId returns the exception instead of throwing it. The throw here tells the
            // compiler this branch ends, so past this block the local is known to be assigned and
            // non-null.
            throw missingId(rootView, R.id.autostore_banner);
        }

        // btn_already_paid
        MaterialButton btnAlreadyPaid = ViewBindings.findChildViewById(rootView, R.id.btn_already_paid);
        if (btnAlreadyPaid == null) {
            throw missingId(rootView, R.id.btn_already_paid);
        }

        // btn_choose_another_payment_method
        MaterialButton btnChooseAnotherPaymentMethod = ViewBindings.findChildViewById(rootView,
                R.id.btn_choose_another_payment_method);
        if (btnChooseAnotherPaymentMethod == null) {
            throw missingId(rootView, R.id.btn_choose_another_payment_method);
        }

        // ic_info
        ImageView icInfo = ViewBindings.findChildViewById(rootView, R.id.ic_info);
        if (icInfo == null) {
            throw missingId(rootView, R.id.ic_info);
        }

        // imageView14
        ImageView imageView14 = ViewBindings.findChildViewById(rootView, R.id.imageView14);
        // The numbered image views are separate required IDs; removing any of them from the layout
        // makes bind fail at this point, even if no caller uses the field.
        if (imageView14 == null) {
            throw missingId(rootView, R.id.imageView14);
        }

        // imageView15
        ImageView imageView15 = ViewBindings.findChildViewById(rootView, R.id.imageView15);
        if (imageView15 == null) {
            throw missingId(rootView, R.id.imageView15);
        }

        // imageView16
        ImageView imageView16 = ViewBindings.findChildViewById(rootView, R.id.imageView16);
        if (imageView16 == null) {
            throw missingId(rootView, R.id.imageView16);
        }

        // imageView17
        ImageView imageView17 = ViewBindings.findChildViewById(rootView, R.id.imageView17);
        if (imageView17 == null) {
            throw missingId(rootView, R.id.imageView17);
        }

        // imageView18
        ImageView imageView18 = ViewBindings.findChildViewById(rootView, R.id.imageView18);
        if (imageView18 == null) {
            throw missingId(rootView, R.id.imageView18);
        }

        // imageView20
        ImageView imageView20 = ViewBindings.findChildViewById(rootView, R.id.imageView20);
        if (imageView20 == null) {
            throw missingId(rootView, R.id.imageView20);
        }

        // imageView24
        ImageView imageView24 = ViewBindings.findChildViewById(rootView, R.id.imageView24);
        if (imageView24 == null) {
            throw missingId(rootView, R.id.imageView24);
        }

        // insurance_banner
        CardView insuranceBanner = ViewBindings.findChildViewById(rootView, R.id.insurance_banner);
        if (insuranceBanner == null) {
            throw missingId(rootView, R.id.insurance_banner);
        }

        // iv_team_will_contact
        ImageView ivTeamWillContact = ViewBindings.findChildViewById(rootView, R.id.iv_team_will_contact);
        if (ivTeamWillContact == null) {
            throw missingId(rootView, R.id.iv_team_will_contact);
        }

        // iv_team_will_contact1
        ImageView ivTeamWillContact1 = ViewBindings.findChildViewById(rootView, R.id.iv_team_will_contact1);
        // The numbered iv_team_will_contact IDs are distinct resources from iv_team_will_contact
        // above, and each is required on its own.
        if (ivTeamWillContact1 == null) {
            throw missingId(rootView, R.id.iv_team_will_contact1);
        }

        // iv_team_will_contact2
        ImageView ivTeamWillContact2 = ViewBindings.findChildViewById(rootView, R.id.iv_team_will_contact2);
        if (ivTeamWillContact2 == null) {
            throw missingId(rootView, R.id.iv_team_will_contact2);
        }

        // iv_team_will_contact3
        ImageView ivTeamWillContact3 = ViewBindings.findChildViewById(rootView, R.id.iv_team_will_contact3);
        if (ivTeamWillContact3 == null) {
            throw missingId(rootView, R.id.iv_team_will_contact3);
        }

        // iv_terms_and_conditions
        ImageView ivTermsAndConditions = ViewBindings.findChildViewById(rootView, R.id.iv_terms_and_conditions);
        if (ivTermsAndConditions == null) {
            throw missingId(rootView, R.id.iv_terms_and_conditions);
        }

        // lbl_address_body
        id = R.id.lbl_address_body;
        // From here on the ID goes through the id local first; the lookup result is the same as
        // passing the constant directly.
        TextView lblAddressBody = ViewBindings.findChildViewById(rootView, id);
        if (lblAddressBody == null) {
            throw missingId(rootView, R.id.lbl_address_body);
        }

        // lbl_address_info_title
        id = R.id.lbl_address_info_title;
        TextView lblAddressInfoTitle = ViewBindings.findChildViewById(rootView, id);
        if (lblAddressInfoTitle == null) {
            throw missingId(rootView, R.id.lbl_address_info_title);
        }

        // lbl_autostore_redirect
        id = R.id.lbl_autostore_redirect;
        TextView lblAutostoreRedirect = ViewBindings.findChildViewById(rootView, id);
        if (lblAutostoreRedirect == null) {
            throw missingId(rootView, R.id.lbl_autostore_redirect);
        }

        // lbl_buyer_contact_body
        id = R.id.lbl_buyer_contact_body;
        TextView lblBuyerContactBody = ViewBindings.findChildViewById(rootView, id);
        if (lblBuyerContactBody == null) {
            throw missingId(rootView, R.id.lbl_buyer_contact_body);
        }

        // lbl_buyer_name_body
        id = R.id.lbl_buyer_name_body;
        TextView lblBuyerNameBody = ViewBindings.findChildViewById(rootView, id);
        if (lblBuyerNameBody == null) {
            throw missingId(rootView, R.id.lbl_buyer_name_body);
        }

        // lbl_car_information_body
        id = R.id.lbl_car_information_body;
        TextView lblCarInformationBody = ViewBindings.findChildViewById(rootView, id);
        if (lblCarInformationBody == null) {
            throw missingId(rootView, R.id.lbl_car_information_body);
        }

        // lbl_car_information_title
        id = R.id.lbl_car_information_title;
        TextView lblCarInformationTitle = ViewBindings.findChildViewById(rootView, id);
        if (lblCarInformationTitle == null) {
            throw missingId(rootView, R.id.lbl_car_information_title);
        }

        // lbl_contact_info_title
        id = R.id.lbl_contact_info_title;
        TextView lblContactInfoTitle = ViewBindings.findChildViewById(rootView, id);
        if (lblContactInfoTitle == null) {
            throw missingId(rootView, R.id.lbl_contact_info_title);
        }

        // lbl_expert_visit_title
        id = R.id.lbl_expert_visit_title;
        TextView lblExpertVisitTitle = ViewBindings.findChildViewById(rootView, id);
        if (lblExpertVisitTitle == null) {
            throw missingId(rootView, R.id.lbl_expert_visit_title);
        }

        // lbl_inspection_date_body
        id = R.id.lbl_inspection_date_body;
        TextView lblInspectionDateBody = ViewBindings.findChildViewById(rootView, id);
        if (lblInspectionDateBody == null) {
            throw missingId(rootView, R.id.lbl_inspection_date_body);
        }

        // lbl_inspection_slot_body
        id = R.id.lbl_inspection_slot_body;
        TextView lblInspectionSlotBody = ViewBindings.findChildViewById(rootView, id);
        if (lblInspectionSlotBody == null) {
            throw missingId(rootView, R.id.lbl_inspection_slot_body);
        }

        // lbl_insurance_redirect
        id = R.id.lbl_insurance_redirect;
        TextView lblInsuranceRedirect = ViewBindings.findChildViewById(rootView, id);
        if (lblInsuranceRedirect == null) {
            throw missingId(rootView, R.id.lbl_insurance_redirect);
        }

        // lbl_team_will_contact
        id = R.id.lbl_team_will_contact;
        TextView lblTeamWillContact = ViewBindings.findChildViewById(rootView, id);
        if (lblTeamWillContact == null) {
            throw missingId(rootView, R.id.lbl_team_will_contact);
        }

        // No lookup and no null check: the root is the container. If the root is not a
        // ConstraintLayout this cast throws a ClassCastException. Because it comes after the
        // lookups above, a missing child ID is reported first.
        androidx.constraintlayout.widget.ConstraintLayout mainContainer = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

        // paymentStatusCard
        id = R.id.paymentStatusCard;
        // paymentStatusCard and payment_status_card differ only in case and underscores. They are
        // separate IDs with separate types, so the layout must define both.
        CardView paymentStatusCard = ViewBindings.findChildViewById(rootView, id);
        if (paymentStatusCard == null) {
            throw missingId(rootView, R.id.paymentStatusCard);
        }

        // payment_status_card (RelativeLayout)
        id = R.id.payment_status_card;
        // Assigned to a RelativeLayout local, so the element with ID payment_status_card must be a
        // RelativeLayout or a subclass of it.
        RelativeLayout paymentStatusCard1 = ViewBindings.findChildViewById(rootView, id);
        if (paymentStatusCard1 == null) {
            throw missingId(rootView, R.id.payment_status_card);
        }

        // progress_header_widget
        id = R.id.progress_header_widget;
        // A ProgressHeaderWidget local, so the element with this ID must be that custom class; a
        // plain View with the same ID would fail the cast here.
        ProgressHeaderWidget progressHeaderWidget = ViewBindings.findChildViewById(rootView, id);
        if (progressHeaderWidget == null) {
            throw missingId(rootView, R.id.progress_header_widget);
        }

        // summary_card
        id = R.id.summary_card;
        CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
        if (summaryCard == null) {
            throw missingId(rootView, R.id.summary_card);
        }

        // textView8
        id = R.id.textView8;
        // textView8 and textView9 use a capital V while textview10 onwards are lower case; the
        // R.id names must match the XML exactly, so the spelling cannot be normalised here alone.
        TextView textView8 = ViewBindings.findChildViewById(rootView, id);
        if (textView8 == null) {
            throw missingId(rootView, R.id.textView8);
        }

        // textView9
        id = R.id.textView9;
        TextView textView9 = ViewBindings.findChildViewById(rootView, id);
        if (textView9 == null) {
            throw missingId(rootView, R.id.textView9);
        }

        // textview10
        id = R.id.textview10;
        TextView textview10 = ViewBindings.findChildViewById(rootView, id);
        if (textview10 == null) {
            throw missingId(rootView, R.id.textview10);
        }

        // textview11
        id = R.id.textview11;
        TextView textview11 = ViewBindings.findChildViewById(rootView, id);
        if (textview11 == null) {
            throw missingId(rootView, R.id.textview11);
        }

        // textview13
        id = R.id.textview13;
        TextView textview13 = ViewBindings.findChildViewById(rootView, id);
        if (textview13 == null) {
            throw missingId(rootView, R.id.textview13);
        }

        // textview14
        id = R.id.textview14;
        TextView textview14 = ViewBindings.findChildViewById(rootView, id);
        if (textview14 == null) {
            throw missingId(rootView, R.id.textview14);
        }

        // textview17
        id = R.id.textview17;
        TextView textview17 = ViewBindings.findChildViewById(rootView, id);
        if (textview17 == null) {
            throw missingId(rootView, R.id.textview17);
        }

        // textview18
        id = R.id.textview18;
        TextView textview18 = ViewBindings.findChildViewById(rootView, id);
        if (textview18 == null) {
            throw missingId(rootView, R.id.textview18);
        }

        // tv_payment_status_detail
        id = R.id.tv_payment_status_detail;
        TextView tvPaymentStatusDetail = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentStatusDetail == null) {
            throw missingId(rootView, R.id.tv_payment_status_detail);
        }

        // tv_terms_and_conditions
        id = R.id.tv_terms_and_conditions;
        TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
        if (tvTermsAndConditions == null) {
            throw missingId(rootView, R.id.tv_terms_and_conditions);
        }

        // tv_terms_and_conditions1
        id = R.id.tv_terms_and_conditions1;
        TextView tvTermsAndConditions1 = ViewBindings.findChildViewById(rootView, id);
        if (tvTermsAndConditions1 == null) {
            throw missingId(rootView, R.id.tv_terms_and_conditions1);
        }

        // tv_terms_and_conditions2
        id = R.id.tv_terms_and_conditions2;
        TextView tvTermsAndConditions2 = ViewBindings.findChildViewById(rootView, id);
        if (tvTermsAndConditions2 == null) {
            throw missingId(rootView, R.id.tv_terms_and_conditions2);
        }

        // tv_terms_and_conditions3
        id = R.id.tv_terms_and_conditions3;
        // Last required lookup; once it passes, every local handed to the constructor is non-null.
        TextView tvTermsAndConditions3 = ViewBindings.findChildViewById(rootView, id);
        if (tvTermsAndConditions3 == null) {
            throw missingId(rootView, R.id.tv_terms_and_conditions3);
        }

        // The arguments mirror the constructor's parameter order one for one. mainContainer
        // appears twice, first as rootView and later as mainContainer, which is why both fields
        // hold the same object.
        return new ActivityInspectionPaymentStatusVariantABinding(
                mainContainer, autostoreBanner, btnAlreadyPaid, btnChooseAnotherPaymentMethod,
                icInfo, imageView14, imageView15, imageView16, imageView17, imageView18,
                imageView20, imageView24, insuranceBanner, ivTeamWillContact, ivTeamWillContact1,
                ivTeamWillContact2, ivTeamWillContact3, ivTermsAndConditions, lblAddressBody,
                lblAddressInfoTitle, lblAutostoreRedirect, lblBuyerContactBody, lblBuyerNameBody,
                lblCarInformationBody, lblCarInformationTitle, lblContactInfoTitle,
                lblExpertVisitTitle, lblInspectionDateBody, lblInspectionSlotBody,
                lblInsuranceRedirect, lblTeamWillContact, mainContainer, paymentStatusCard,
                paymentStatusCard1, progressHeaderWidget, summaryCard, textView8, textView9,
                textview10, textview11, textview13, textview14, textview17, textview18,
                tvPaymentStatusDetail, tvTermsAndConditions, tvTermsAndConditions1,
                tvTermsAndConditions2, tvTermsAndConditions3);
    }

    /**
     * Shared by every missing-view branch in bind. It builds and returns the exception so the
     * throw stays visible at each call site.
     */
    private static NullPointerException missingId(View rootView, int resId) {
        // getResourceName resolves the integer ID through the resources of the root view's
        // context. It throws Resources.NotFoundException only for IDs those resources do not know,
        // which does not happen for R.id constants of this app.
        String resName = rootView.getResources().getResourceName(resId);
        // The message carries the full resource name, for example "com.melvazo:id/summary_card",
        // so the failing layout element can be identified from a crash log.
        return new NullPointerException("Missing required view with ID: " + resName);
    }
}
