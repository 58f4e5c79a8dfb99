/*
 * Gives typed access to the views of the car comparison layout through plain view binding, with no
 * data binding expressions. inflate builds the view tree and hands its root to bind. bind looks up
 * each required child by id and wraps the two selection module views in their own
 * LayoutSelectionModuleBinding, so their inner views can be reached as well. bind either returns
 * an instance with every field filled or throws at the first view it cannot find, naming that
 * view's resource. Because the root is cast to RelativeLayout, the layout's top-level view must be
 * one.
 */
package com.melvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

@SuppressWarnings("unchecked")
public final class LayoutCarComparisonActivityBinding implements ViewBinding {
    /**
     * The top-level view of the layout, returned by getRoot.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnCompareCarsCarComparison;

    @NonNull
    public final LayoutSelectionModuleBinding carInfoCompareModuleCarComparison;

    @NonNull
    public final LayoutSelectionModuleBinding carInfoCompareWithModuleCarComparison;

    @NonNull
    public final LinearLayout llRecyclerViewCarComparison;

    @NonNull
    public final RelativeLayout rlMainContent;

    @NonNull
    public final RecyclerView rvCarComparison;

    @NonNull
    public final ScrollView svRootView;

    /**
     * Stores each reference as received and does no checks. Within this file, only bind calls it,
     * after confirming that every view exists.
     */
    public LayoutCarComparisonActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnCompareCarsCarComparison,
            @NonNull LayoutSelectionModuleBinding carInfoCompareModuleCarComparison,
            @NonNull LayoutSelectionModuleBinding carInfoCompareWithModuleCarComparison,
            @NonNull LinearLayout llRecyclerViewCarComparison,
            @NonNull RelativeLayout rlMainContent, @NonNull RecyclerView rvCarComparison,
            @NonNull ScrollView svRootView) {
        this.rootView = rootView;
        this.btnCompareCarsCarComparison = btnCompareCarsCarComparison;
        this.carInfoCompareModuleCarComparison = carInfoCompareModuleCarComparison;
        this.carInfoCompareWithModuleCarComparison = carInfoCompareWithModuleCarComparison;
        this.llRecyclerViewCarComparison = llRecyclerViewCarComparison;
        this.rlMainContent = rlMainContent;
        this.rvCarComparison = rvCarComparison;
        this.svRootView = svRootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The return type is narrowed to RelativeLayout, so callers can skip a cast.
        return rootView;
    }

    @NonNull
    public static LayoutCarComparisonActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCarComparisonActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, but still passes the parent so its layout
        // params can be created. The view is then added by hand only when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_car_comparison_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the lookups run on the final view tree.
        return bind(root);
    }

    @NonNull
    public static LayoutCarComparisonActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each break leaves this labeled block early, skips the return, and reaches the error path
        // while id still holds the lookup that failed.
        missingId: {
            id = R.id.btn_compare_cars_car_comparison;
            // findChildViewById searches the children below rootView, not rootView itself, and
            // returns null when nothing matches.
            MaterialButton btnCompareCarsCarComparison = ViewBindings.findChildViewById(rootView, id);
            if (btnCompareCarsCarComparison == null) {
                break missingId;
            }

            id = R.id.car_info_compare_module_car_comparison;
            View carInfoCompareModuleCarComparison = ViewBindings.findChildViewById(rootView, id);
            if (carInfoCompareModuleCarComparison == null) {
                break missingId;
            }
            // The found view is bound as a selection module, which does its own lookups for the
            // views inside it.
            LayoutSelectionModuleBinding binding_carInfoCompareModuleCarComparison = LayoutSelectionModuleBinding.bind(carInfoCompareModuleCarComparison);

            id = R.id.car_info_compare_with_module_car_comparison;
            View carInfoCompareWithModuleCarComparison = ViewBindings.findChildViewById(rootView, id);
            if (carInfoCompareWithModuleCarComparison == null) {
                break missingId;
            }
            // The second module uses the same layout type but is bound separately, from its own
            // view.
            LayoutSelectionModuleBinding binding_carInfoCompareWithModuleCarComparison = LayoutSelectionModuleBinding.bind(carInfoCompareWithModuleCarComparison);

            id = R.id.ll_recycler_view_car_comparison;
            LinearLayout llRecyclerViewCarComparison = ViewBindings.findChildViewById(rootView, id);
            if (llRecyclerViewCarComparison == null) {
                break missingId;
            }

            id = R.id.rl_main_content;
            RelativeLayout rlMainContent = ViewBindings.findChildViewById(rootView, id);
            if (rlMainContent == null) {
                break missingId;
            }

            id = R.id.rv_car_comparison;
            RecyclerView rvCarComparison = ViewBindings.findChildViewById(rootView, id);
            if (rvCarComparison == null) {
                break missingId;
            }

            id = R.id.sv_root_view;
            ScrollView svRootView = ViewBindings.findChildViewById(rootView, id);
            if (svRootView == null) {
                break missingId;
            }

            // This is reached only when all seven lookups succeed. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new LayoutCarComparisonActivityBinding((RelativeLayout) rootView,
                    btnCompareCarsCarComparison, binding_carInfoCompareModuleCarComparison,
                    binding_carInfoCompareWithModuleCarComparison, llRecyclerViewCarComparison,
                    rlMainContent, rvCarComparison, svRootView);
        }
        // Turns the failing numeric id into its resource name in package:type/name form, for
        // example package:id/rv_car_comparison.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the name added to the message,
        // so a layout that does not match this class fails right away in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
