/*
 * Gives typed access to the views of the layout_sell_car_version layout: six TextViews and one
 * LinearLayout under a RelativeLayout root. Either inflate overload inflates that layout and
 * passes its root to bind, or a caller passes an existing root to bind directly. bind checks each
 * of the seven required children in a fixed order and constructs the instance only when all were
 * found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutSellCarVersionBinding implements ViewBinding {
    /**
     * The view under ivdot1_car_review must be a TextView or a subclass of it, because bind casts
     * it to TextView; the same holds for ivdot2CarReview.
     */
    @NonNull
    public final TextView ivdot1CarReview;
    @NonNull
    public final TextView ivdot2CarReview;
    @NonNull
    public final LinearLayout llSpecsView;
    @NonNull
    public final TextView tvSimpleTextVersionListItem;
    @NonNull
    public final TextView txtEnginecapacityVersionListItemCarReview;
    @NonNull
    public final TextView txtEnginetypeVersionListItemCarReview;
    @NonNull
    public final TextView txtTransmissiontypeVersionListItem;
    public final RelativeLayout rootView;

    /**
     * Six TextView parameters are matched by position, so the order of arguments in bind's call
     * decides which field each view lands in; the compiler cannot catch a swap between them.
     */
    public LayoutSellCarVersionBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.ivdot1CarReview = textView;
        this.ivdot2CarReview = textView2;
        this.llSpecsView = linearLayout;
        this.tvSimpleTextVersionListItem = textView3;
        this.txtEnginecapacityVersionListItemCarReview = textView4;
        this.txtEnginetypeVersionListItemCarReview = textView5;
        this.txtTransmissiontypeVersionListItem = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received as its root, the view to place in a parent
        // or list.
        return this.rootView;
    }

    @NonNull
    public static LayoutSellCarVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root comes back detached, without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSellCarVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent provide layout params while the explicit
        // addView below decides whether to attach.
        View root = inflater.inflate(R.layout.layout_sell_car_version, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSellCarVersionBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. If, say, only
        // txt_transmissiontype_version_list_item is missing, the first six checks pass and id is
        // left at that id when the nest is exited.
        int id = R.id.ivdot1_car_review;
        TextView ivdot1CarReview = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivdot1_car_review);
        if (ivdot1CarReview != null) {
            id = R.id.ivdot2_car_review;
            TextView ivdot2CarReview = (TextView) ViewBindings.findChildViewById(rootView, R.id.ivdot2_car_review);
            if (ivdot2CarReview != null) {
                id = R.id.ll_specs_view;
                // Casting to LinearLayout means a view of another type under ll_specs_view throws
                // ClassCastException rather than the missing-view error.
                LinearLayout llSpecsView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_specs_view);
                if (llSpecsView != null) {
                    id = R.id.tv_simpleText_version_list_item;
                    TextView tvSimpleTextVersionListItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_simpleText_version_list_item);
                    if (tvSimpleTextVersionListItem != null) {
                        id = R.id.txt_enginecapacity_version_list_item_car_review;
                        TextView txtEnginecapacityVersionListItemCarReview = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_enginecapacity_version_list_item_car_review);
                        if (txtEnginecapacityVersionListItemCarReview != null) {
                            id = R.id.txt_enginetype_version_list_item_car_review;
                            TextView txtEnginetypeVersionListItemCarReview = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_enginetype_version_list_item_car_review);
                            if (txtEnginetypeVersionListItemCarReview != null) {
                                id = R.id.txt_transmissiontype_version_list_item;
                                TextView txtTransmissiontypeVersionListItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_transmissiontype_version_list_item);
                                if (txtTransmissiontypeVersionListItem != null) {
                                    // Only reached when all seven lookups returned non-null. The
                                    // root cast fails with ClassCastException if the root is not a
                                    // RelativeLayout.
                                    return new LayoutSellCarVersionBinding((RelativeLayout) rootView, ivdot1CarReview, ivdot2CarReview, llSpecsView, tvSimpleTextVersionListItem, txtEnginecapacityVersionListItemCarReview, txtEnginetypeVersionListItemCarReview, txtTransmissiontypeVersionListItem);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
