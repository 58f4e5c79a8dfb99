/*
 * Binds one car price list row: updateUI sends header rows (listType 1) to a model name and all
 * other rows to a PriceDTO's name, price and optional engine capacity, engine type and
 * transmission. Each optional field is hidden when it is null or "0". The dot view ivdot1 is shown
 * or hidden together with engine capacity, and ivdot2 together with engine type. Views are looked
 * up once in the constructor, so later updateUI calls only set text and visibility on them.
 */
package com.melvazo.viewholder.prices;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.PriceDTO;

/********************************************************************************
 * This class is used to cache the views of a car price list item
 ********************************************************************************/

public class CarPriceListViewHolder {
    /**
     * CC is matched with contains to avoid a double suffix, while CC1 carries a leading space for
     * appending.
     */
    public static final String CC = "cc";
    public static final String CC1 = " cc";

    public TextView modelText;
    public TextView carTitle;
    public TextView carAskingPrice;
    public TextView engineType;
    public TextView engineCapacity;
    public TextView transmissionType;
    public View ivdot1;
    public View ivdot2;
    public final Context context;

    public CarPriceListViewHolder(Context context, View view) {
        this.context = context;
        modelText = (TextView) view.findViewById(R.id.model_name);
        carTitle = (TextView) view.findViewById(R.id.carName);
        carAskingPrice = (TextView) view.findViewById(R.id.carPrice_car_review);
        engineType = (TextView) view.findViewById(R.id.txt_enginetype_version_list_item_car_review);
        engineCapacity = (TextView) view.findViewById(R.id.txt_enginecapacity_version_list_item_car_review);
        transmissionType = (TextView) view.findViewById(R.id.txt_transmissiontype_version_list_item);
        ivdot1 = view.findViewById(R.id.ivdot1_car_review);
        ivdot2 = view.findViewById(R.id.ivdot2_car_review);
    }

    /**
     * The object must match the row type: a String for header rows and a PriceDTO otherwise, or
     * the cast in the chosen method throws ClassCastException. objectID is used only for
     * non-header rows.
     */
    public void updateUI(int listType, Object object, int objectID, boolean isDarkTheme) {
        // list type 1 is a header row
        if (listType == 1) {
            setHeaderTypeContent(object);
        } else {
            setNormalRowContent(object, objectID);
        }

    }

    public final void setNormalRowContent(Object object, int objectID) {
        final PriceDTO carTrimDTO = (PriceDTO) object;
        carTitle.setText(carTrimDTO.getName());
        carTitle.setTag(objectID);
        // Shows only the second space-separated token of the price, e.g. "PKR 2,500,000" becomes
        // "2,500,000"; a null price shows as empty and one with no space is shown as given.
        final String price = carTrimDTO.getPrice();
        if (price == null) {
            carAskingPrice.setText("");
        } else {
            final String[] priceParts = price.split(" ");
            carAskingPrice.setText(priceParts.length > 1 ? priceParts[1] : price);
        }
        checkIfEngineCapacityExistsThenShowIt(carTrimDTO);
        checkIfEngineTypeExistsThenShowIt(carTrimDTO);
        checkIfTransmissionTypeExistsThenShowIt(carTrimDTO);
    }

    public final void checkIfTransmissionTypeExistsThenShowIt(PriceDTO carTrimDTO) {
        // Both branches set visibility explicitly, so a view hidden by an earlier binding becomes
        // visible again when the new data has a value.
        if (carTrimDTO.getTransmissionType() == null || carTrimDTO.getTransmissionType().equals("0")) {
            transmissionType.setVisibility(View.GONE);
        } else {
            transmissionType.setVisibility(View.VISIBLE);
            transmissionType.setText(carTrimDTO.getTransmissionType());
        }
    }

    public final void checkIfEngineTypeExistsThenShowIt(PriceDTO carTrimDTO) {
        // ivdot2 follows engine type, so hiding the type also hides its dot.
        if (carTrimDTO.getEngineType() == null || carTrimDTO.getEngineType().equals("0")) {
            engineType.setVisibility(View.GONE);
            ivdot2.setVisibility(View.GONE);
        } else {
            engineType.setVisibility(View.VISIBLE);
            ivdot2.setVisibility(View.VISIBLE);
            engineType.setText(carTrimDTO.getEngineType());
        }
    }

    public final void checkIfEngineCapacityExistsThenShowIt(PriceDTO carTrimDTO) {
        // ivdot1 follows engine capacity in the same way, and "0" counts as missing just like
        // null.
        if (carTrimDTO.getEngineCapacity() == null || carTrimDTO.getEngineCapacity().equals("0")) {
            engineCapacity.setVisibility(View.GONE);
            ivdot1.setVisibility(View.GONE);
        } else {
            // "1300" is shown as "1300 cc", while "1300cc" is shown as given.
            if (carTrimDTO.getEngineCapacity().contains(CC)) {
                engineCapacity.setText(carTrimDTO.getEngineCapacity());
            } else {
                engineCapacity.setText(carTrimDTO.getEngineCapacity() + CC1);
            }
            engineCapacity.setVisibility(View.VISIBLE);
            ivdot1.setVisibility(View.VISIBLE);
        }
    }

    public final void setHeaderTypeContent(Object object) {
        // Header rows expect a String, which is shown as the model name.
        modelText.setText((String) object);
    }

}
