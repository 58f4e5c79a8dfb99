/*
 * Shows shipping addresses in a RecyclerView, with a radio button on each row that reflects the
 * address's isSelected flag. onCreateViewHolder inflates a row, and onBindViewHolder hands the
 * item and its position to the holder's bindView, which fills the views and attaches the click
 * handlers. Tapping a row calls setSelected, which rewrites isSelected across the shared data
 * list, redraws every row and then notifies the listener. The more-actions icon only forwards the
 * address to the listener. Selection lives on the ShippingAddress objects, so it is restored on
 * every rebind.
 */
package com.melvazo.checkout.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.checkout.dto.ShippingAddress;
import com.melvazo.ui.PWRecyclerViewBaseAdapter;
import com.melvazo.ui.PWRecyclerViewBaseViewHolder;

import java.util.List;

public class ShippingAddressAdapter extends PWRecyclerViewBaseAdapter {

    /**
     * May stay null: each callback site checks it first, so rows still render and select without a
     * listener.
     */
    public ShippingAddressesListener shippingAddressesListener;

    public void setShippingAddressesListener(ShippingAddressesListener shippingAddressesListener) {

        this.shippingAddressesListener = shippingAddressesListener;
    }

    /**
     * Both callbacks receive the bound ShippingAddress object rather than its position.
     */
    public interface ShippingAddressesListener {
        void onAddressSelected(ShippingAddress shippingAddress);
        void moreActions(ShippingAddress shippingAddress);

    }

    public class AddressViewHolder extends PWRecyclerViewBaseViewHolder {

        public TextView tvName, tvAddress, tvPhone;
        public TextView tvEmail;
        public ImageView ivMoreAction;

        public RadioButton rbtnIsSelected;


        /**
         * The ids looked up here must exist in rv_row_shipping_address, the layout that
         * onCreateViewHolder inflates.
         */
        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = (TextView) findView(R.id.tv_name);
            tvAddress = (TextView) findView(R.id.tv_address);
            tvPhone = (TextView) findView(R.id.tv_phone);
            tvEmail = (TextView) findView(R.id.tv_email);
            ivMoreAction = (ImageView) findView(R.id.ivBtnMoreActions);
            rbtnIsSelected = (RadioButton) findView(R.id.rbtn_shipping_address);

        }

        /**
         * A null item touches nothing, so the recycled views keep the text and listeners from
         * their previous binding.
         */
        public void bindView(final ShippingAddress shippingAddress, final int position) {

            if (shippingAddress != null) {

                tvName.setText(shippingAddress.name);
                // Joins street and city, for example "House 5" and "Springfield" become "House 5 -
                // Springfield".
                tvAddress.setText(shippingAddress.address + " - " + shippingAddress.city_name);
                tvPhone.setText(shippingAddress.phone);

                // Visibility is set on both branches because holders are reused, and a row hidden
                // for an earlier item must reappear.
                if (TextUtils.isEmpty(shippingAddress.email))
                    tvEmail.setVisibility(View.GONE);
                else {
                    tvEmail.setVisibility(View.VISIBLE);
                    tvEmail.setText(shippingAddress.email);
                }


                // Both branches set the checked state for the same reuse reason, so the button
                // always mirrors the model flag.
                if(shippingAddress.isSelected)
                {
                    rbtnIsSelected.setChecked(true);
                }
                else
                {
                    rbtnIsSelected.setChecked(false);
                }


                // Reattached on each bind so the captured address and position match the current
                // item; selection is updated before the listener runs, so it sees the new flags.
                getItemView().setOnClickListener(view -> {

                    setSelected(position);

                    if(shippingAddressesListener!=null)
                    {
                        shippingAddressesListener.onAddressSelected(shippingAddress);
                    }

                });

                // Leaves selection unchanged and only passes the address on.
                ivMoreAction.setOnClickListener(view -> {

                    if(shippingAddressesListener!=null)
                    {
                        shippingAddressesListener.moreActions(shippingAddress);
                    }
                });

            }
        }

    }

    public ShippingAddressAdapter(Context context) {
        super(context);
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {


        // Passes false for attaching to the parent, because RecyclerView adds the row itself.
        View view = inflateView(R.layout.rv_row_shipping_address, parent, false);
        return new AddressViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates AddressViewHolder.
        AddressViewHolder vh = (AddressViewHolder) holder;
        vh.bindView(getItem(position), position);
    }

    /**
     * Exposes the base list typed as ShippingAddress, so setSelected can write isSelected
     * directly.
     */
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

        // A position at or above the count does nothing, while a negative one passes and clears
        // every flag; with 3 items and position 1 the flags become false, true, false.
        if (position < getItemCount() && getItemCount() > 0) {

            for (int i = 0; i < this.getItemCount(); i++) {
                if (i == position) {
                    getDataList().get(i).isSelected = true;
                } else {
                    getDataList().get(i).isSelected = false;
                }
            }

            // The whole list is refreshed because the previously selected row is not tracked, so
            // both changed rows must redraw.
            notifyDataSetChanged();
        }
    }
}
