/*
 * Shows saved payment methods as a single-choice list, with at most one row highlighted. Rows
 * report clicks through a listener that reads the position from the view tag set at bind time.
 * Choosing a new row passes its SavedPaymentMethodDTO to the listener, records it and redraws all
 * rows. clearSelection returns the list to the no-selection state, and the stored context is
 * handed to each holder to look up the highlight colours.
 */
package com.melvazo.checkout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.checkout.dto.SavedPaymentMethodDTO;
import com.melvazo.interfaces.IOperationPerformedSavedPaymentListener;

import java.util.List;

public class SavedPaymentMethodListAdapter extends RecyclerView.Adapter<SavedPaymentMethodListItemViewHolder> {
    public List<SavedPaymentMethodDTO> items;
    /**
     * -1 means nothing is selected; the constructor and clearSelection both set it.
     */
    public int selectedItemPosition;
    public IOperationPerformedSavedPaymentListener iOperationPerformedListener;
    public Context mContext;
    public SavedPaymentMethodListAdapter(@NonNull Context context,List<SavedPaymentMethodDTO> items, IOperationPerformedSavedPaymentListener listener) {
        this.mContext=context;
        this.items = items;
        iOperationPerformedListener = listener;
        this.selectedItemPosition = -1;
    }

    @NonNull
    @Override
    public SavedPaymentMethodListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_saved_payment_module_item, parent, false);
        // Attached once per created view; the current position is read from the tag at click time.
        v.setOnClickListener(getHandleRadioOperationClickListener());

        return new SavedPaymentMethodListItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SavedPaymentMethodListItemViewHolder holder, int position) {
        // Reset on every bind because a recycled view takes a new position, and unboxed again by
        // the click listener.
        holder.itemView.setTag(position);
        holder.updateUI(items.get(position), (selectedItemPosition == position), mContext);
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
                // The upper check keeps the position below size, so only valid rows reach
                // items.get.
                if (position >= 0 && position < items.size())
                    handleRadioOperation(position);

            }
        };
    }

    public void handleRadioOperation(int position) {
        // A click on the already selected row does nothing and sends no event; otherwise the
        // listener sees the new item before the selection moves.
        if (selectedItemPosition != position) {
            iOperationPerformedListener.actionPerformed(items.get(position));
            selectedItemPosition = position;
            notifyDataSetChanged();
        }
    }

    public void setSelectedItemPosition(int position) {
        // Does not redraw; rows already bound keep their highlight until their next bind.
        this.selectedItemPosition = position;
    }

    public void clearSelection(){
        // Unlike setSelectedItemPosition, this redraws, so every row drops its highlight at once;
        // the listener is not told.
        this.selectedItemPosition=-1;
        notifyDataSetChanged();
    }
}
