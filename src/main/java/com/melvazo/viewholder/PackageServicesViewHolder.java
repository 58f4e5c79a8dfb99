package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.PackageServiceDTO;

/**
 * Binds one package service label to its row view.
 */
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
        // Unavailable services leave the label untouched, so a reused row can still show an
        // earlier service name.
        if (packageServiceDTO.isAvailable()){
            tvServiceName.setText(packageServiceDTO.getServiceName());
        }
    }
}
