/*
 * Shows a single-choice list of payment methods. At bind time each row's view is tagged with its
 * position, and the click listener attached when the view is created reads that tag, checks it is
 * in range and calls handleRadioOperation. That method tells the listener which item was picked,
 * records the position and redraws every row, so only the row matching selectedItemPosition shows
 * its radio checked. The value -1 means nothing is selected yet.
 */
package com.melvazo.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.checkout.models.PaymentMethodRowData;
import com.melvazo.interfaces.IOperationPerformedListener;

import java.util.List;

public class PaymentMethodListAdapter extends RecyclerView.Adapter<PaymentMethodListItemViewHolder> {

    public List<PaymentMethodRowData> items;
    public IOperationPerformedListener iOperationPerformedListener;
    public Context mContext;
    public int selectedItemPosition;

    public PaymentMethodListAdapter(@NonNull Context context, List<PaymentMethodRowData> items, IOperationPerformedListener iOperationPerformedListener) {
        this.mContext = context;
        this.items = items;
        this.iOperationPerformedListener = iOperationPerformedListener;
        // Starts at -1, which matches no row, so every radio starts unchecked.
        this.selectedItemPosition = -1;
    }


    @NonNull
    @Override
    public PaymentMethodListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_selection_payment_module, parent, false);
        // Attached once per created view; the position comes from the tag at click time, because a
        // recycled view shows different rows over time.
        view.setOnClickListener(getHandleRadioOperationClickListener());
        return new PaymentMethodListItemViewHolder(view);
    }

     @Override
    public void onBindViewHolder(@NonNull PaymentMethodListItemViewHolder holder, int position) {
         // The tag must be refreshed on every bind so the click listener reports the row currently
         // shown, not the one the view was created for.
         holder.itemView.setTag(position);
         holder.updateUI(items.get(position), selectedItemPosition == position);
    }

    public View.OnClickListener getHandleRadioOperationClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is set as a boxed int in onBindViewHolder, so this cast unboxes it.
                int position = (int)view.getTag();
                // The upper bound excludes items.size(), which is one past the last index.
                if(position >= 0 && position < items.size()){
                    handleRadioOperation(position);
                }
            }
        };
    }

    public void handleRadioOperation(int position){
        //If position is same, no change is required.
        if(selectedItemPosition != position) {
            // The listener is called before the selection is stored, and tapping the
            // already-selected row sends no callback.
            iOperationPerformedListener.actionPerformed(items.get(position));
            selectedItemPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * Changes the selection without notifying the listener or redrawing; rows show it only after
     * their next bind.
     */
    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
