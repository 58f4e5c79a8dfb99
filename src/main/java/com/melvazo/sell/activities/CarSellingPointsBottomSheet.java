/*
 * Bottom sheet that lets the seller tick selling points for a car in a checkbox grid. The caller
 * passes its current selection and a listener through setData. onCreateView then creates the
 * interactor, finds the views, wires the clicks and starts the interactor. The interactor reports
 * the tag list back through execute, which fills the grid on the UI thread. Done hands the edited
 * copy to the listener and closes the sheet; Skip only closes it.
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
import com.melvazo.adapters.SellingPointsGridViewAdapter;
import com.melvazo.bl.SellingPointsInteractor;
import com.melvazo.businessbounderies.IOBoundry;
import com.melvazo.fragments.search.RoundedBottomSheetFragment;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.sell.dto.SelectedSellingPointsDTO;
import com.melvazo.ui.CustomGridView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class CarSellingPointsBottomSheet extends RoundedBottomSheetFragment implements IOBoundry, View.OnClickListener {

    public View layoutView;
    public View tvSkipAction;
    public CustomGridView sellingPointsGridView;
    public Button btnDone;

    public SellingPointsGridViewAdapter sellingPointsGridViewAdapter;
    public SelectedSellingPointsDTO selectedSellingPointsDTO;
    public IOperationPerformedListener operationPerformedListener;

    /**
     * Holds a SellingPointsInteractor that is given this sheet as its output boundary, so its
     * results come back through execute.
     */
    public IOBoundry sellingPointsInteractor;

    @Nullable
    @Override
    public Dialog getDialog() {
        // Returns the base class's getDialog_2 result in place of the default dialog lookup.
        return super.getDialog_2();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent; the base onCreateView result is discarded.
        layoutView = inflater.inflate(R.layout.layout_describe_your_car, null);
        // Recreated by the system, setData was never called: there is no selection to edit or
        // listener to report to, so the sheet closes.
        if (selectedSellingPointsDTO == null) {
            dismiss();
            return layoutView;
        }
        // Order matters: the interactor must exist and the grid view must be found before execute
        // can deliver tags into loadSellingPointsGrid.
        initNonUI();
        initUI();
        setListeners();
        sellingPointsInteractor.execute();
        return layoutView;
    }

    /**
     * setData must be called before the sheet is shown (else it closes); the DTO is copied so that
     * Skip leaves the caller's selection untouched.
     */
    public void setData(SelectedSellingPointsDTO _selectedSellingPointsDTO, IOperationPerformedListener _operationPerformedListener){
        this.operationPerformedListener = _operationPerformedListener;
        selectedSellingPointsDTO = new SelectedSellingPointsDTO(_selectedSellingPointsDTO);
    }

    public final void setListeners(){
        tvSkipAction.setOnClickListener(this);
        btnDone.setOnClickListener(this);
    }

    public final void setDescriptionTextAndFinish(){
        // Reports the same DTO copy the grid adapter was built with, then closes the sheet.
        operationPerformedListener.actionPerformed(selectedSellingPointsDTO);
        dismiss();
    }

    public final void initUI(){
        tvSkipAction = layoutView.findViewById(R.id.tv_skip_action);
        sellingPointsGridView = layoutView.findViewById(R.id.gv_description_tags_describe_your_car);
        btnDone = layoutView.findViewById(R.id.btn_done_describe_your_car);
    }

    public final void initNonUI(){
        sellingPointsInteractor = new SellingPointsInteractor(this);
    }

    @Override
    public void execute(final Object... obj) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // obj[0] must be a List of tags. It is copied before the grid is built from it.
                loadSellingPointsGrid(new ArrayList<>((List) obj[0]));
            }
        });
    }

    public final void loadSellingPointsGrid(List tags){
        // The adapter is given the sheet's copy of the selection, the same object that Done later
        // passes to the listener.
        sellingPointsGridViewAdapter = new SellingPointsGridViewAdapter(getContext(), new ArrayList<>(tags), R.layout.layout_checkbox_features, getSellingPointsDTO());
        sellingPointsGridView.setAdapter(sellingPointsGridViewAdapter);
        sellingPointsGridView.setExpanded(true);
    }

    public final SelectedSellingPointsDTO getSellingPointsDTO(){
        return selectedSellingPointsDTO;
    }

    @Override
    public void onClick(View v) {

        // Clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.btn_done_describe_your_car:
                setDescriptionTextAndFinish();
                break;
            case R.id.tv_skip_action:
                dismiss();
                break;
        }
    }
}
