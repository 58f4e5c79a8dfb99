/*
 * Caches the text views of one new-car version row and fills them from a NewCarVersionDTO. It is a
 * plain holder object, not a RecyclerView.ViewHolder, so the code that inflates the row creates
 * and keeps it. The name, engine type, transmission, first part of the engine capacity and an
 * HTML-rendered price are set on every bind. The delivery and booking lines are set only for
 * holders built with isActive true. The setters swap cached views, the first five returning this
 * for chaining.
 */
package com.melvazo.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.newcar.NewCarVersionDTO;

public class SimpleViewHolder{
    public TextView rowText;
    public TextView tvenginetype;
    public TextView tvenginecapacity;
    public TextView tvtransmissiontype;
    public TextView tvPrice;
    public TextView tvDeliveryTime;
    public TextView tvBookingPrice;
    /**
     * Boxed, so "not given" (null) is distinct from false; both skip the delivery block in
     * updateUI.
     */
    public Boolean isActive = null;

    public SimpleViewHolder(View view){
        rowText = view.findViewById(R.id.tv_simpleText_version_list_item);
        this.tvenginecapacity = view.findViewById(R.id.txt_enginecapacity_version_list_item_car_review);
        this.tvenginetype = view.findViewById(R.id.txt_enginetype_version_list_item_car_review);
        this.tvtransmissiontype = view.findViewById(R.id.txt_transmissiontype_version_list_item);
        this.tvPrice = view.findViewById(R.id.tv_price_version_list_item);
        this.tvDeliveryTime = view.findViewById(R.id.tv_delivery_time);
        this.tvBookingPrice = view.findViewById(R.id.tv_booking_price);
    }

    /**
     * Same lookups as the one-argument constructor, with the flag recorded first.
     */
    public SimpleViewHolder(View view, boolean isActive){
        this.isActive = isActive;
        rowText = view.findViewById(R.id.tv_simpleText_version_list_item);
        this.tvenginecapacity = view.findViewById(R.id.txt_enginecapacity_version_list_item_car_review);
        this.tvenginetype = view.findViewById(R.id.txt_enginetype_version_list_item_car_review);
        this.tvtransmissiontype = view.findViewById(R.id.txt_transmissiontype_version_list_item);
        this.tvPrice = view.findViewById(R.id.tv_price_version_list_item);
        this.tvDeliveryTime = view.findViewById(R.id.tv_delivery_time);
        this.tvBookingPrice = view.findViewById(R.id.tv_booking_price);
    }

    public void updateUI(NewCarVersionDTO dto, int position) {
        getRowText().setText(dto.getName());
        // The row position is stored as the name view's tag, readable later through getTag().
        getRowText().setTag(position);
        getTvenginetype().setText(dto.getEngineType());
        getTvtransmissiontype().setText(dto.getTransmissionType());
        getTvenginecapacity().setText(breakingEnginecapacityString(dto.getEngineCapacity()));
        // Html.fromHtml parses the price as HTML, so markup in it is rendered rather than shown as
        // text.
        getTvPrice().setText(Html.fromHtml(dto.getPrice()));

        // isActive stays null when built with the single-argument constructor
        if (Boolean.TRUE.equals(isActive)){
            // Four cases: with delivery and booking both present, both lines show; with only
            // delivery present, delivery shows and booking hides; with no delivery, "Delivery:
            // suspended" shows and booking hides whether or not a booking price exists, e.g. an
            // empty delivery time with a booking price of "X" gives only the suspended line.
            if (showDeliveryP(dto) && showBookingPrice(dto)){
                getTvDeliveryTime().setVisibility(View.VISIBLE);
                getTvDeliveryTime().setText("Delivery Time: "+dto.getDeliveryTime());
                getTvBookingPrice().setVisibility(View.VISIBLE);
                getTvBookingPrice().setText("Booking starts from "+dto.getBookingPrice());
            }  else if (showDeliveryP(dto) && !showBookingPrice(dto)){
                getTvDeliveryTime().setVisibility(View.VISIBLE);
                getTvDeliveryTime().setText("Delivery Time: "+dto.getDeliveryTime());
                getTvBookingPrice().setVisibility(View.GONE);
            } else if (!showDeliveryP(dto) && showBookingPrice(dto)){
                getTvDeliveryTime().setVisibility(View.VISIBLE);
                getTvDeliveryTime().setText("Delivery: suspended");
                getTvBookingPrice().setVisibility(View.GONE);
            } else if (!showDeliveryP(dto) && !showBookingPrice(dto)){
                getTvDeliveryTime().setVisibility(View.VISIBLE);
                getTvDeliveryTime().setText("Delivery: suspended");
                getTvBookingPrice().setVisibility(View.GONE);
            }
        }
    }

    public Boolean showBookingPrice(NewCarVersionDTO dto){
        // Present means non-null and not the empty string; a string of spaces still counts as
        // present.
        return (dto.getBookingPrice() != null) && (!dto.getBookingPrice().equals(""));
    }

    public Boolean showDeliveryP(NewCarVersionDTO dto){
        return (dto.getDeliveryTime() != null) && (!dto.getDeliveryTime().equals(""));
    }

    /**
     * Keeps the text before the first comma: "1300 cc,extra" gives "1300 cc", text with no comma
     * is returned whole, and null gives "".
     */
    public String breakingEnginecapacityString(String engineCapacity){
        if (engineCapacity != null) {
            return engineCapacity.split(",")[0];
        }
        return "";
    }

    public TextView getRowText() {
        return rowText;
    }

    public SimpleViewHolder setRowText(TextView rowText) {
        this.rowText = rowText;
        return this;
    }

    public TextView getTvenginetype() {
        return tvenginetype;
    }

    public SimpleViewHolder setTvenginetype(TextView tvenginetype) {
        this.tvenginetype = tvenginetype;
        return this;
    }

    public TextView getTvenginecapacity() {
        return tvenginecapacity;
    }

    public SimpleViewHolder setTvenginecapacity(TextView tvenginecapacity) {
        this.tvenginecapacity = tvenginecapacity;
        return this;
    }

    public TextView getTvtransmissiontype() {
        return tvtransmissiontype;
    }

    public SimpleViewHolder setTvtransmissiontype(TextView tvtransmissiontype) {
        this.tvtransmissiontype = tvtransmissiontype;
        return this;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public SimpleViewHolder setTvPrice(TextView tvPrice) {
        this.tvPrice = tvPrice;
        return this;
    }

    public TextView getTvDeliveryTime() {
        return tvDeliveryTime;
    }

    /**
     * Unlike the first five setters, this one and setTvBookingPrice return nothing, so they can't
     * be chained.
     */
    public void setTvDeliveryTime(TextView tvDeliveryTime) {
        this.tvDeliveryTime = tvDeliveryTime;
    }

    public TextView getTvBookingPrice() {
        return tvBookingPrice;
    }

    public void setTvBookingPrice(TextView tvBookingPrice) {
        this.tvBookingPrice = tvBookingPrice;
    }
}
