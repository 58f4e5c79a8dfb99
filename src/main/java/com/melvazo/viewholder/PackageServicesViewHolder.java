/*
 * Shows a package service's name in a row. The constructor keeps the row view so initUI can look
 * up the label after the view is stored; updateUI writes the name only for available services.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.PackageServiceDTO;

public class PackageServicesViewHolder {

    public TextView tvServiceName;
    public View view;

    public PackageServicesViewHolder(View view) {
        this.view = view;
        initUI();
    }

    public final void initUI() {
        tvServiceName = view.findViewById(R.id.tv_package_service_label);
    }

    public void updateUI(PackageServiceDTO packageServiceDTO){
        // Unavailable services clear the label, so a reused row never shows an
        // earlier service name.
        if (packageServiceDTO.isAvailable()){
            tvServiceName.setText(packageServiceDTO.getServiceName());
        } else {
            tvServiceName.setText("");
        }
    }
}
