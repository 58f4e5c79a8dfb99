/*
 * Bottom sheet for choosing vehicle features on a sell form. The caller supplies the form DTO and
 * a result listener through setData. onCreateView inflates the layout, then runs initUI,
 * setListeners and loadData in that order. That order matters because the listeners need the views
 * found in initUI and loading needs the helper created there. Done persists the selection through
 * the helper, hands the DTO to the listener and closes the sheet; cancel only closes it.
 */
package com.melvazo.sell.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.melvazo.R;
import com.melvazo.fragments.search.RoundedBottomSheetFragment;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.sell.dto.SellFormBaseDTO;
import com.melvazo.sell.dto.SellFormVehicleDTO;
import com.melvazo.sell.uimodules.FeaturesSelectionHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Bottom sheet for picking features; setData must be called before the view is created, else the
 * sheet closes.
 */
public class FeaturesSelectionBottomSheet extends RoundedBottomSheetFragment implements View.OnClickListener {

    /**
     * Form being edited; null until setData is called, which onCreateView treats as a reason to
     * close.
     */
    public SellFormBaseDTO sellFormBaseDTO;
    public IOperationPerformedListener operationPerformedListener;
    public View layoutView;
    public FeaturesSelectionHelper featuresSelectionHelper;
    public Button btnDone;
    public View tvCancel;

    @Nullable
    @Override
    public Dialog getDialog() {
        return super.getDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        layoutView = inflater.inflate(R.layout.layout_sell_car_details_activity, null);
        // Recreated by the system, setData was never called: there is no form to edit or listener
        // to report to, so the sheet closes.
        if (sellFormBaseDTO == null) {
            dismiss();
            return layoutView;
        }
        oncreateActions();
        return layoutView;
    }

    public void setData(SellFormBaseDTO sellFormBaseDTO, IOperationPerformedListener operationPerformedListener) {
        this.sellFormBaseDTO = sellFormBaseDTO;
        this.operationPerformedListener = operationPerformedListener;
    }

    public void oncreateActions() {
        // Must run first: setListeners uses btnDone and tvCancel, and loadData uses
        // featuresSelectionHelper, all assigned in initUI.
        initUI();
        setListeners();
        loadDataIfNeeded();
    }

    public void loadDataIfNeeded() {
        loadData();
    }

    public void loadData() {
        featuresSelectionHelper.loadData(false);
    }

    public final void setListeners() {
        btnDone.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    public void initUI() {
        btnDone = layoutView.findViewById(R.id.btn_done_sell_car_details);
        // The helper receives the form as a SellFormVehicleDTO; a form of any other type makes
        // getVehicleDTO throw ClassCastException.
        featuresSelectionHelper = new FeaturesSelectionHelper(getContext(), getVehicleDTO(), layoutView);
        tvCancel = layoutView.findViewById(R.id.tv_skip_action);
    }

    public final SellFormVehicleDTO getVehicleDTO() {
        return (SellFormVehicleDTO) sellFormBaseDTO;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_done_sell_car_details:
                // Persists before notifying, so the DTO the listener receives holds the chosen
                // features; a null listener passed to setData would throw here.
                featuresSelectionHelper.persistData();
                operationPerformedListener.actionPerformed(sellFormBaseDTO);
                dismiss();
                break;
            // Cancel dismisses without calling persistData or the listener.
            case R.id.tv_skip_action:
                dismiss();
                break;
        }
    }
}
