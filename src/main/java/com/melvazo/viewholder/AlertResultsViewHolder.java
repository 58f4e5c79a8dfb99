/*
 * Fills a two-line alert row: a title and a detail line built by joining alert fields. Each field
 * passes through getTextIfNotAny, which drops placeholder values and otherwise adds a separator,
 * so only filled fields appear in the line. Price and mileage also gain unit suffixes.
 * updateCarBikeUI expects a VehicleAlert and updateAccessoryUI an AccessoryAlert, because each
 * casts its argument.
 */
package com.melvazo.viewholder;

import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.AccessoryAlert;
import com.melvazo.dto.MyAlert;
import com.melvazo.dto.VehicleAlert;

public class AlertResultsViewHolder {
    public TextView txtViewTitle;
    public TextView txtViewSavedSearchDetail;
    public AlertResultsViewHolder(View itemLayout) {
        setTxtViewSavedSearchDetail((TextView) itemLayout.findViewById(R.id.saved_search_detail));
        setTxtViewTitle((TextView) itemLayout.findViewById(R.id.marketing_widget_title));
        // Stores the holder on the layout, so code that reuses the view can get it back through
        // getTag instead of looking up the TextViews again.
        itemLayout.setTag(this);
    }
    public void updateCarBikeUI(MyAlert alert){
        setTitle(alert.getTitle());
        setAlertDetail(getCarBikeDetail(alert));
    }
    public final String getTextIfNotAny(String txt){
        return getTextIfNotAny(txt,", ");
    }
    /**
     * Returns empty for text containing Any, equal to N/A in any case, or empty. Otherwise it
     * returns the prefix plus the text, so 2015 becomes ', 2015'. txt must not be null, because
     * contains is called on it first.
     */
    public final String getTextIfNotAny(String txt,String prefix){
        if(txt.contains("Any")||"N/A".equalsIgnoreCase(txt)||"".equalsIgnoreCase(txt))
            return "";
        return prefix+txt;
    }
    public final String getCarBikeDetail(MyAlert alert) {
        VehicleAlert vehicleAlert=((VehicleAlert)alert);
        // Example: city Lahore, price 500000, year 2015, mileage Any and mobile N/A give 'Lahore,
        // 500000 PKR , 2015'. The city is the only field that is not filtered.
        return alert.getCity()+getPriceLabel(vehicleAlert)+getYearLabel(vehicleAlert)+getMileageLabel(vehicleAlert)+getMobileNumLabel(vehicleAlert);
    }
    public final String getMobileNumLabel(VehicleAlert vehicleAlert){ return getTextIfNotAny(vehicleAlert.getMobileNumber());}
    public final String getMileageLabel(VehicleAlert vehicleAlert) { return attachTextIfNotEmpty((getTextIfNotAny(vehicleAlert.getMileage())), " KM ");}
    public final String getYearLabel(VehicleAlert vehicleAlert) { return getTextIfNotAny(vehicleAlert.getYear());}
    public final String getPriceLabel(VehicleAlert vehicleAlert) { return attachTextIfNotEmpty(getTextIfNotAny(vehicleAlert.getPrice()), " PKR ");}
    public final String attachTextIfNotEmpty(String source, String appendWithIt) {
        // Adds the suffix only to non-empty text, so a dropped field leaves no unit behind.
        return !"".equals(source)? source+appendWithIt:source;}
    public final void setTitle(String title){ getTxtViewTitle().setText(title);}
    public void updateAccessoryUI(MyAlert alert){
        AccessoryAlert accessoryAlert = (AccessoryAlert) alert;
        setTitle(getAccessoryTitle(accessoryAlert));
        setAlertDetail(getAccessoryDetail(accessoryAlert));
    }
    public final String getAccessoryTitle(AccessoryAlert accessoryAlert) {
        // Joins with a space rather than a comma; a subcategory of Any leaves just the category.
        return accessoryAlert.getCategory()+getTextIfNotAny(accessoryAlert.getSubcategory()," ");
    }
    public final void setAlertDetail(String detail) {getTxtViewSavedSearchDetail().setText(detail);}
    public final String getAccessoryDetail(AccessoryAlert alert){
        return alert.getCity()+getTextIfNotAny(alert.getKeyword())+getTextIfNotAny(alert.getMobileNumber());
    }
    /**
     <editor-fold defaultstate="collapsed" desc="Getters/Setters">*/
    public TextView getTxtViewTitle() {
        return txtViewTitle;
    }
    public AlertResultsViewHolder setTxtViewTitle(TextView txtViewTitle) {
        this.txtViewTitle = txtViewTitle;
        return this;
    }
    public TextView getTxtViewSavedSearchDetail() {
        return txtViewSavedSearchDetail;
    }
    public AlertResultsViewHolder setTxtViewSavedSearchDetail(TextView txtViewSavedSearchDetail) {
        this.txtViewSavedSearchDetail = txtViewSavedSearchDetail;
        return this;
    }
    /**
     </editor-fold>*/
}
