/*
 * Lists shipping addresses as cards and marks the selected one by swapping the outline drawable
 * and flattening the card's elevation. The rest works as in the radio-button adapter:
 * onCreateViewHolder inflates the beta row, onBindViewHolder passes each item and its position to
 * bindView, and a tap runs setSelected over the shared list before notifying the listener. The
 * address line joins the street with the optional landmark and area, and the city is shown in its
 * own view. The context from the constructor is kept for loading drawables while binding.
 */
package com.melvazo.checkout.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.checkout.dto.ShippingAddress;
import com.melvazo.ui.PWRecyclerViewBaseAdapter;
import com.melvazo.ui.PWRecyclerViewBaseViewHolder;

import java.util.List;

public class ShippingAddressAdapterBeta extends PWRecyclerViewBaseAdapter {

    public ShippingAddressesListener shippingAddressesListener;
    /**
     * Set in the constructor and used by ContextCompat.getDrawable in bindView.
     */
    public Context mContext;
    public void setShippingAddressesListener(ShippingAddressesListener shippingAddressesListener) {

        this.shippingAddressesListener = shippingAddressesListener;
    }

    /**
     * Offers only a selection callback; this row has no more-actions control.
     */
    public interface ShippingAddressesListener
    {
        void onAddressSelected(ShippingAddress shippingAddress);
    }

    public class AddressViewHolder extends PWRecyclerViewBaseViewHolder {

        public TextView tvName, tvAddress, tvPhone, city;

        public CardView cardView;
        public ConstraintLayout cardViewOutline;

        /**
         * Text views come through the base holder's findView, and the two card containers come
         * through itemView.findViewById; all ids must exist in rv_row_shipping_address_beta.
         */
        public AddressViewHolder(@NonNull View itemView) {

            super(itemView);

            tvName = (TextView) findView(R.id.name);
            tvAddress = (TextView) findView(R.id.address);
            city = (TextView) findView(R.id.city);
            tvPhone = (TextView) findView(R.id.number);
            cardViewOutline = (ConstraintLayout) itemView.findViewById(R.id.stroke_outline);
            cardView = (CardView) itemView.findViewById(R.id.service_card);

        }

        public void bindView(final ShippingAddress shippingAddress, final int position) {

            if (shippingAddress != null) {

                // Optional parts are appended only when non-null and non-empty: "House 5", "Near
                // Park" and an empty area give "House 5, Near Park".
                String address = shippingAddress.address;
                if (shippingAddress.landmark != null && !shippingAddress.landmark.isEmpty())
                    address += ", " + shippingAddress.landmark;

                if (shippingAddress.city_area_name != null && !shippingAddress.city_area_name.isEmpty())
                    address += ", " + shippingAddress.city_area_name;


                tvName.setText(shippingAddress.name);
                tvAddress.setText(address);
                city.setText(shippingAddress.city_name);
                tvPhone.setText(shippingAddress.phone);

                if (shippingAddress.isSelected) {
                    // Both branches set a background, because reused rows would otherwise keep the
                    // previous item's outline.
                    cardViewOutline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.oultined_blue_layout));
                }else{
                    cardViewOutline.setBackground(ContextCompat.getDrawable(mContext, R.drawable.otp_boxes_drawable));

                }


                // The selected card lies flat at 0 and the others are raised by 5 pixels, so both
                // branches are again needed for reused rows.
                if (shippingAddress.isSelected) {
                    cardView.setCardElevation(0.0f);
                }
                else
                {
                    cardView.setCardElevation(5.0f);
                }


                // Selection is updated before the listener is called, so it sees the new flags;
                // the lambda captures the position bound here.
                getItemView().setOnClickListener(view -> {

                    setSelected(position);

                    if(shippingAddressesListener!=null)
                    {
                        shippingAddressesListener.onAddressSelected(shippingAddress);
                    }

                });


            }
        }

    }

    public ShippingAddressAdapterBeta(Context context) {
        super(context);
        // Stored so bindView can resolve drawables without reaching into the base class.
        mContext = context;

    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {


        // Passes false for attaching to the parent, because RecyclerView adds the row itself.
        View view = inflateView(R.layout.rv_row_shipping_address_beta, parent, false);
        return new AddressViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates AddressViewHolder.
        AddressViewHolder vh = (AddressViewHolder) holder;
        vh.bindView(getItem(position), position);
    }

    @Override
    public List<ShippingAddress> getDataList() {
        return super.getDataList();
    }

    @Override
    public ShippingAddress getItem(int position) {
        // Assumes every stored item is a ShippingAddress.
        return (ShippingAddress) super.getItem(position);
    }


    // Marks only the item at the given position as selected and refreshes the list.
    public void setSelected(int position) {

        // A position at or above the count is ignored, and a negative one clears every flag; with
        // 4 items and position 2 only the third becomes true.
        if (position < getItemCount() && getItemCount() > 0) {

            for (int i = 0; i < this.getItemCount(); i++) {
                if (i == position) {
                    getDataList().get(i).isSelected = true;
                } else {
                    getDataList().get(i).isSelected = false;
                }
            }

            // A full refresh redraws both the old and the new selected card, since the old index
            // is not kept.
            notifyDataSetChanged();
        }
    }

}
