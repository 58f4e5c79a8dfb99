/*
 * Pulls four finance tiles out of two row views, each row holding a left and a right tile with the
 * same ids. The tiles are kept in a fixed order: down payment, tenure, monthly installment,
 * initial deposit. Each tile is wrapped in a single-item binder, and updateUI pairs binders with
 * DTOs by position.
 */
package com.melvazo.helper.carfinance;

import android.view.View;

import com.melvazo.R;
import com.melvazo.dto.carfinance.detail.TopItemDTO;

import java.util.ArrayList;
import java.util.List;

public class CarFinanceFillTopViewHelper {


    /*following views are extracted from the top and bottom rows */
    public View downPayment;
    /**
     * Each field holds a whole tile layout, not a text view; its children are bound by the
     * single-item helper.
     */
    public View tenure;
    public View monthlyInstallment;
    public View initialDeposit;

    /*
    * Helper list which is going to contain all the views that come from top of the finance
    * detail view
    * */
    public List<CarFinanceDetailFillSingleItemFromTop> itemsFromTopList;


    /**
     * The same ids are looked up in different rows, so the parent view decides which tile is
     * found.
     */
    public CarFinanceFillTopViewHelper (View topRowView, View bottomRowView) {
        downPayment = topRowView.findViewById(R.id.layout_left_item_car_finance_detail);
        tenure = topRowView.findViewById(R.id.layout_right_item_car_finance_detail);
        monthlyInstallment = bottomRowView.findViewById(R.id.layout_left_item_car_finance_detail);
        initialDeposit = bottomRowView.findViewById(R.id.layout_right_item_car_finance_detail);
        // This must run after the four fields are assigned, because getListOfViews reads them.
        makeListOfSingleViewsHelper();

    }


    /**
     * The body is empty, so calling this has no effect.
     */
    public void initUI (View view) {
    }

    /****************************************************************************
     helper methods
     ****************************************************************************/

    public final List<View> getListOfViews() {
        // This insertion order fixes the index mapping used by updateUI: index 0 is the down
        // payment and index 3 is the initial deposit.
        List<View> listOfViews = new ArrayList<>();
        listOfViews.add(downPayment);
        listOfViews.add(tenure);
        listOfViews.add(monthlyInstallment);
        listOfViews.add(initialDeposit);
        return listOfViews;
    }

    public final void makeListOfSingleViewsHelper() {
        itemsFromTopList = new ArrayList<>();
        for(View view : getListOfViews()){
            CarFinanceDetailFillSingleItemFromTop itemsFromTop = new CarFinanceDetailFillSingleItemFromTop(view);
            itemsFromTopList.add(itemsFromTop);
        }
    }

    public void updateUI(List<TopItemDTO> topItemDTOList) {

        // The loop runs over the four binders, so the DTO list needs at least four entries or
        // get(i) throws; any extra entries are ignored.
        for(int i =0; i < itemsFromTopList.size(); i++){
            itemsFromTopList.get(i).updateUI(topItemDTOList.get(i));
        }
    }
}
