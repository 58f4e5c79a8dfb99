/*
 * Binds the help-line widget layout: two required TextViews, officeTimingView and
 * separator_text_or_call_now, under a LinearLayout root. inflate loads
 * R.layout.layout_call_pw_help_line_widget and passes the root to bind. bind returns the binding,
 * or throws a NullPointerException naming the id it could not find.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvazo.R;

public final class LayoutCallPwHelpLineWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView officeTimingView;

    @NonNull
    public final TextView separatorTextOrCallNow;

    public LayoutCallPwHelpLineWidgetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView officeTimingView, @NonNull TextView separatorTextOrCallNow) {
        this.rootView = rootView;
        this.officeTimingView = officeTimingView;
        this.separatorTextOrCallNow = separatorTextOrCallNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCallPwHelpLineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCallPwHelpLineWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the root gets the parent's layout params without being
        // added yet. addView below does the attaching, so a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_call_pw_help_line_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCallPwHelpLineWidgetBinding bind(@NonNull View rootView) {
        int id;
        // officeTimingView is checked first. If it is missing, separator_text_or_call_now is never
        // searched and only officeTimingView's id appears in the error.
        missingId: {
            id = R.id.officeTimingView;
            TextView officeTimingView = ViewBindings.findChildViewById(rootView, id);
            if (officeTimingView == null) {
                break missingId;
            }

            id = R.id.separator_text_or_call_now;
            TextView separatorTextOrCallNow = ViewBindings.findChildViewById(rootView, id);
            if (separatorTextOrCallNow == null) {
                break missingId;
            }

            // The cast to LinearLayout runs after both lookups succeed; a root of another type
            // throws ClassCastException.
            return new LayoutCallPwHelpLineWidgetBinding((LinearLayout) rootView, officeTimingView,
                    separatorTextOrCallNow);
        }
        // getResourceName maps the int id held at the break back to its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
