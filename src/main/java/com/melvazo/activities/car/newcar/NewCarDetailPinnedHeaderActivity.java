/*
 * Adds two "get this car financed" buttons and a pinned header layout to the new vehicle detail
 * screen, leaving the finance navigation itself to subclasses. init() looks the views up in
 * getNewVehicleLayoutView(), hides both buttons and only then calls super.init(). Clicks from
 * either button reach onClick only after setListenersFinanceButton() has registered this activity
 * as their listener. findYPositionInView measures how far a view sits below a given ancestor by
 * walking the view tree.
 */
package com.melvazo.activities.car.newcar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.melvazo.R;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class NewCarDetailPinnedHeaderActivity extends NewVehicleDetailBaseActivity {

    public Button btnGetThisCarFinanced;
    public Button btnPinnedHeaderButton;
    public LinearLayout llHeaderView;
    public final static int PINNED_HEADER_TOP_MARGIN = 16;

    @Override
    public void initUI() {
        super.initUI();
        // Runs after super.initUI(), passing the screen's scroll view to the base helper.
        setDrawableForActionBar(getScrollView());
    }

    @Override
    public void init() {
        // All three lookups go through getNewVehicleLayoutView(), so that view must already exist
        // when init runs, and the ids must point to a Button, a Button and a LinearLayout or the
        // casts throw.
        btnGetThisCarFinanced = (Button) getNewVehicleLayoutView().findViewById(R.id.get_this_car_financed_btn);
        btnPinnedHeaderButton = (Button) getNewVehicleLayoutView().findViewById(R.id.get_this_car_financed_header);
        llHeaderView = (LinearLayout) getNewVehicleLayoutView().findViewById(R.id.ll_pinned_header_view);
        // Both buttons start hidden and nothing in this class shows them again, so subclasses
        // decide when they appear.
        btnGetThisCarFinanced.setVisibility(View.GONE);
        btnPinnedHeaderButton.setVisibility(View.GONE);
        // super.init() comes last, so the three fields are already assigned if base-class
        // initialisation reaches methods of this class.
        super.init();
    }

    /**
     * Both buttons share this activity as listener and onClick tells them apart by id; call this
     * only after init, or the fields are still null.
     */
    public void setListenersFinanceButton() {
        btnGetThisCarFinanced.setOnClickListener(NewCarDetailPinnedHeaderActivity.this);
        btnPinnedHeaderButton.setOnClickListener(NewCarDetailPinnedHeaderActivity.this);
    }




    /**
     * Starts the search at offset 0, so the result is targetView's Y relative to view's top;
     * passing the same view twice gives 0.
     */
    public int findYPositionInView(View view, View targetView) {
        return findYPositionInView(view, targetView, 0);
    }

    // Recursively sums child Y offsets until targetView is found; returns -1 if it is not in the hierarchy.
    public final int findYPositionInView(View view, View targetView, int yPosition) {
        // Matches by reference, so an equal but distinct view is not found.
        if (view == targetView) {
            return yPosition;
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                // getY() includes translation, so a child at 120 inside a group found at 300
                // yields 420; the int cast drops fractional pixels.
                int childYPosition = (int) childView.getY() + yPosition;
                int result = findYPositionInView(childView, targetView, childYPosition);
                // Stops at the first match in child order; -1 means that subtree did not contain
                // the target.
                if (result != -1) {
                    return result;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean fadeActionBar() {
        return false;
    }




    @Override
    public void onScrollChanged(ScrollView scrollView, int l, int t, int oldl, int oldt) {

    }


    @Override
    public void onClick(View v) {
        // Both finance ids lead to the same navigation, and any other id goes to the base
        // activity's handler.
        switch (v.getId()) {
            case R.id.get_this_car_financed_btn:
            case R.id.get_this_car_financed_header:
                navigateToNewCarFinanceScreenWithCarInfoData();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /* <-- Child Views getting/setting -->*/

    public Button getBtnGetThisCarFinanced() {
        return btnGetThisCarFinanced;
    }

    /**
     * Setters return this so that calls can be chained.
     */
    public NewCarDetailPinnedHeaderActivity setBtnGetThisCarFinanced(Button btnGetThisCarFinanced) {
        this.btnGetThisCarFinanced = btnGetThisCarFinanced;
        return this;
    }

    public Button getBtnPinnedHeaderButton() {
        return btnPinnedHeaderButton;
    }

    public NewCarDetailPinnedHeaderActivity setBtnPinnedHeaderButton(Button btnPinnedHeaderButton) {
        this.btnPinnedHeaderButton = btnPinnedHeaderButton;
        return this;
    }

    public LinearLayout getLlHeaderView() {
        return llHeaderView;
    }

    public NewCarDetailPinnedHeaderActivity setLlHeaderView(LinearLayout llHeaderView) {
        this.llHeaderView = llHeaderView;
        return this;
    }

    /**
     * Subclasses supply the navigation that both finance buttons trigger.
     */
    public abstract void navigateToNewCarFinanceScreenWithCarInfoData();

    /**
     * US formatting groups digits with commas, so "1500000" becomes "1,500,000", and fraction
     * digits are rounded to at most three, so "1234.5678" becomes "1,234.568".
     */
    public String getFormattedPrice(String price) {
        // Throws NumberFormatException for a non-numeric string and NullPointerException for null;
        // for example "1500000" is parsed as a double, so large prices keep every digit.
        return NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(price));
    }
}
