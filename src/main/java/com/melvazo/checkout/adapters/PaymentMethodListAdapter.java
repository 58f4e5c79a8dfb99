/*
 * Shows a single-choice list of payment methods with at most one row marked selected. Each created
 * row gets a click listener that reads the row's position from the view tag set during binding. A
 * click on a different row reports that row's data to the listener, records it as selected and
 * redraws every row, so the radio states follow selectedItemPosition.
 */
package com.melvazo.checkout.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.checkout.dto.PaymentMethodRowData;
import com.melvazo.interfaces.IOperationPerformedListener;

import java.util.List;

public class PaymentMethodListAdapter extends RecyclerView.Adapter<PaymentMethodListItemViewHolder>{

    public List<PaymentMethodRowData> items;
    /**
     * -1 means no row is selected, since no bound position equals it.
     */
    public int selectedItemPosition;
    public IOperationPerformedListener iOperationPerformedListener;

    public PaymentMethodListAdapter(List<PaymentMethodRowData> items, IOperationPerformedListener listener) {
        this.items = items;
        iOperationPerformedListener = listener;
        this.selectedItemPosition = -1;
    }

    @NonNull
    @Override
    public PaymentMethodListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_selection_payment_module, parent, false);
        // Attached once per created view; the position comes from the tag, so a recycled row needs
        // no new listener.
        v.setOnClickListener(getHandleRadioOperationClickListener());

        return new PaymentMethodListItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentMethodListItemViewHolder holder, int position) {
        // Stored as a boxed Integer and unboxed by the click listener; it is set on every bind
        // because a recycled view moves to a new position.
        holder.itemView.setTag(position);
        holder.updateUI(items.get(position), (selectedItemPosition == position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public View.OnClickListener getHandleRadioOperationClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // The bounds check keeps the position within the list before it reaches
                // items.get.
                if (position >= 0 && position < items.size())
                    handleRadioOperation(position);

            }
        };
    }

    public void handleRadioOperation(int position) {
        // Clicking the row that is already selected does nothing and sends no event.
        if (selectedItemPosition != position) {
            // The listener is called before the selection changes, so it sees the old
            // selectedItemPosition if it reads it.
            iOperationPerformedListener.actionPerformed(items.get(position));
            selectedItemPosition = position;
            notifyDataSetChanged();
        }
    }

    public void setSelectedItemPosition(int position) {
        // Does not redraw; rows already bound keep their radio state until their next bind.
        this.selectedItemPosition = position;
    }
}
