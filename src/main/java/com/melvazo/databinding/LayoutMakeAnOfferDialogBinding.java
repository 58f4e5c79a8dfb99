/*
 * Binds the make-an-offer dialog layout to typed fields under a RelativeLayout root: a price
 * input, a content text view and a nested title binding. Both inflate overloads end in bind. bind
 * resolves every child before it builds the object, so a returned binding has no null field.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutMakeAnOfferDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText etMakeAnOfferPrice;

    @NonNull
    public final LayoutMaterialBaseDialogTitleBinding titleView;

    @NonNull
    public final TextView tvContent;

    public LayoutMakeAnOfferDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etMakeAnOfferPrice, @NonNull LayoutMaterialBaseDialogTitleBinding titleView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.etMakeAnOfferPrice = etMakeAnOfferPrice;
        this.titleView = titleView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMakeAnOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMakeAnOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // without adding the view. Attaching happens in the addView below, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_make_an_offer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMakeAnOfferDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id keeps the last id looked up, so a break leaves it naming the first missing child.
        // Children are checked in the order price input, title, content.
        missingId: {
            id = R.id.et_make_an_offer_price;
            EditText etMakeAnOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (etMakeAnOfferPrice == null) {
                break missingId;
            }

            id = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The included title view must be a RelativeLayout that holds its own two text views.
            // If either is absent, this nested bind throws first and names that inner id.
            LayoutMaterialBaseDialogTitleBinding binding_titleView = LayoutMaterialBaseDialogTitleBinding.bind(titleView);

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new LayoutMakeAnOfferDialogBinding((RelativeLayout) rootView, etMakeAnOfferPrice,
                    binding_titleView, tvContent);
        }
        // Example: with only tvContent absent, the message ends in id/tvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
