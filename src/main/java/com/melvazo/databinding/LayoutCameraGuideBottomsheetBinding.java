/*
 * Binds the camera-guide bottom sheet layout, whose root is a NestedScrollView, to fourteen typed
 * fields. The fields cover two buttons, a ViewPager and a ScrollingPagerIndicator, two images,
 * three point rows, a tips container and three text views. inflate loads
 * R.layout.layout_camera_guide_bottomsheet and passes the root to bind. bind requires each of the
 * thirteen child views and returns a binding only when all are found. A missing child aborts the
 * bind with a NullPointerException naming its id, and all fields are final and set once in the
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.melvazo.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutCameraGuideBottomsheetBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView rather than a LinearLayout, so getRoot and the cast in bind
     * both use that type.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnContinueCameraTips;

    @NonNull
    public final MaterialButton btnExtraTipsToggle;

    @NonNull
    public final ScrollingPagerIndicator indicatorCameraGuide;

    @NonNull
    public final ImageView ivRotateDevice;

    @NonNull
    public final ImageView ivTick1;

    @NonNull
    public final LinearLayout point1Container;

    @NonNull
    public final LinearLayout point2Container;

    @NonNull
    public final LinearLayout point3Container;

    @NonNull
    public final LinearLayout tipsContainer;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText3;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewpagerCameraGuide;

    /**
     * The parameter order must match the call in bind. Several parameters share a type (two
     * MaterialButtons, two ImageViews, four LinearLayouts, three TextViews), so a swapped argument
     * would still compile and wire the wrong view to a field.
     */
    public LayoutCameraGuideBottomsheetBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnContinueCameraTips,
            @NonNull MaterialButton btnExtraTipsToggle,
            @NonNull ScrollingPagerIndicator indicatorCameraGuide,
            @NonNull ImageView ivRotateDevice, @NonNull ImageView ivTick1,
            @NonNull LinearLayout point1Container, @NonNull LinearLayout point2Container,
            @NonNull LinearLayout point3Container, @NonNull LinearLayout tipsContainer,
            @NonNull TextView tvText1, @NonNull TextView tvText3, @NonNull TextView tvTitle,
            @NonNull ViewPager viewpagerCameraGuide) {
        this.rootView = rootView;
        this.btnContinueCameraTips = btnContinueCameraTips;
        this.btnExtraTipsToggle = btnExtraTipsToggle;
        this.indicatorCameraGuide = indicatorCameraGuide;
        this.ivRotateDevice = ivRotateDevice;
        this.ivTick1 = ivTick1;
        this.point1Container = point1Container;
        this.point2Container = point2Container;
        this.point3Container = point3Container;
        this.tipsContainer = tipsContainer;
        this.tvText1 = tvText1;
        this.tvText3 = tvText3;
        this.tvTitle = tvTitle;
        this.viewpagerCameraGuide = viewpagerCameraGuide;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCameraGuideBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCameraGuideBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params. addView then
        // attaches the root, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_camera_guide_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCameraGuideBottomsheetBinding bind(@NonNull View rootView) {
        int id;
        // The thirteen lookups run in field order, each setting id first, and the first null exits
        // the block. With both tv_text3 and tvTitle absent, only tv_text3 is reported, and
        // viewpager_camera_guide is never searched.
        missingId: {
            id = R.id.btn_continue_camera_tips;
            MaterialButton btnContinueCameraTips = ViewBindings.findChildViewById(rootView, id);
            if (btnContinueCameraTips == null) {
                break missingId;
            }

            id = R.id.btn_extra_tips_toggle;
            MaterialButton btnExtraTipsToggle = ViewBindings.findChildViewById(rootView, id);
            if (btnExtraTipsToggle == null) {
                break missingId;
            }

            id = R.id.indicator_camera_guide;
            // The generic lookup infers its type from the variable, so a view of another class
            // under indicator_camera_guide throws ClassCastException instead of reaching the null
            // check.
            ScrollingPagerIndicator indicatorCameraGuide = ViewBindings.findChildViewById(rootView, id);
            if (indicatorCameraGuide == null) {
                break missingId;
            }

            id = R.id.iv_rotate_device;
            ImageView ivRotateDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivRotateDevice == null) {
                break missingId;
            }

            id = R.id.iv_tick1;
            ImageView ivTick1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTick1 == null) {
                break missingId;
            }

            // The ids here mix camelCase and snake_case (point1Container, tips_container,
            // tvTitle). Each R.id name must match the id written in the layout exactly, or the
            // lookup returns null.
            id = R.id.point1Container;
            LinearLayout point1Container = ViewBindings.findChildViewById(rootView, id);
            if (point1Container == null) {
                break missingId;
            }

            id = R.id.point2Container;
            LinearLayout point2Container = ViewBindings.findChildViewById(rootView, id);
            if (point2Container == null) {
                break missingId;
            }

            id = R.id.point3Container;
            LinearLayout point3Container = ViewBindings.findChildViewById(rootView, id);
            if (point3Container == null) {
                break missingId;
            }

            id = R.id.tips_container;
            LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
            if (tipsContainer == null) {
                break missingId;
            }

            id = R.id.tv_text1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tv_text3;
            TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvText3 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager_camera_guide;
            ViewPager viewpagerCameraGuide = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerCameraGuide == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only after every child lookup succeeds, so a
            // wrong root type surfaces as ClassCastException rather than as a missing-view error.
            return new LayoutCameraGuideBottomsheetBinding((NestedScrollView) rootView,
                    btnContinueCameraTips, btnExtraTipsToggle, indicatorCameraGuide, ivRotateDevice,
                    ivTick1, point1Container, point2Container, point3Container, tipsContainer,
                    tvText1, tvText3, tvTitle, viewpagerCameraGuide);
        }
        // getResourceName converts the int id left at the break into its package:type/entry name,
        // so the error identifies which of the thirteen views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
