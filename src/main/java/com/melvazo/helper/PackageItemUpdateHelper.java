/*
 * Binds a subscribed package's details into a block of the given root view and toggles which parts
 * of that block are visible. The constructor keeps the root view, initUI looks up the four child
 * views, and updateUI then fills or hides them from the package data. setListeners attaches a
 * click handler to the block. initUI must run before updateUI or setListeners, because both read
 * fields that stay null until it does.
 */
package com.melvazo.helper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.SubscribedPackageDTO;
import com.melvazo.utils.Util;

public class PackageItemUpdateHelper {
    public TextView tvExpiryDate;
    public TextView tvPackageName;
    public TextView tvPackageHeading;
    public RelativeLayout rlPackageBlock;
    public View view;

    public PackageItemUpdateHelper(View view) {
        this.view = view;
    }

    public void initUI() {
        tvExpiryDate = (TextView) view.findViewById(R.id.tv_expiry_date);
        tvPackageName = (TextView) view.findViewById(R.id.tv_package_name);
        tvPackageHeading = (TextView) view.findViewById(R.id.tv_package);
        rlPackageBlock = (RelativeLayout) view.findViewById(R.id.rl_package_block);
    }

    public void updateUI(SubscribedPackageDTO subscribedPackage, boolean isShowProfile) {
        // The block and heading appear only when the package, its dealer product info and the
        // product name are all non-null; otherwise both are hidden and the expiry view is left as
        // it was.
        if (subscribedPackage != null &&
                subscribedPackage.getDealerProductInfoDTO() != null &&
                subscribedPackage.getDealerProductInfoDTO().getProductName() != null) {
            rlPackageBlock.setVisibility(View.VISIBLE);
            tvPackageHeading.setVisibility(View.VISIBLE);
            // Profile mode shows a fixed label in place of the product name and always hides the
            // expiry view, whatever the package's expiry date.
            if (isShowProfile) {
                tvPackageName.setText("Credits and Package detail");
                tvExpiryDate.setVisibility(View.GONE);
            } else {
                tvPackageName.setText("Package: " + subscribedPackage.getDealerProductInfoDTO().getProductName());
                // A missing expiry date, or one convertDate cannot read, hides the expiry view.
                String expiry = subscribedPackage.getExpiryDate() != null ? Util.convertDate(subscribedPackage.getExpiryDate()) : null;
                if (expiry != null) {
                    tvExpiryDate.setVisibility(View.VISIBLE);
                    tvExpiryDate.setText("Expiry: " + expiry);
                } else {
                    tvExpiryDate.setVisibility(View.GONE);
                }
            }
        } else {
            tvPackageHeading.setVisibility(View.GONE);
            rlPackageBlock.setVisibility(View.GONE);
        }
    }

    public void setListeners(View.OnClickListener listener) {
        rlPackageBlock.setOnClickListener(listener);
    }
}
