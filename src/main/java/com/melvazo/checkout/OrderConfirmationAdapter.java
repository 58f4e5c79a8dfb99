/*
 * Feeds a checkout list in one of two modes, chosen by which constructor runs. The auction-sheet
 * mode takes a payment-method response and shows a single row with the first product's name, price
 * and a fixed icon. The estore mode flattens the given sub-orders into positioned cart items
 * through CartHelperNew and shows one row per item, marking where each sub-order starts and where
 * the list ends. Every view holder gets a listener that reloads the items from CartHelperNew and
 * redraws the whole list.
 */
package com.melvazo.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.Cart.CartHelperNew;
import com.melvazo.R;
import com.melvazo.checkout.dto.PaymentMethodResponseDTO;
import com.melvazo.dto.Cart.CartItemWithPosition;
import com.melvazo.dto.Cart.CartSubOrder;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.IOperationPerformedListenerWithData;
import com.melvazo.utils.DebugHelper;

import java.util.ArrayList;

public class OrderConfirmationAdapter extends RecyclerView.Adapter<OrderConfirmationViewHolder> {

    /**
     * Both lists stay null in auction-sheet mode; only estore binding and counting read cartItems.
     */
    public ArrayList<CartSubOrder> cartSubOrders;
    public ArrayList<CartItemWithPosition> cartItems;
    public final IOperationPerformedListenerWithData operationPerformListener;
    /**
     * These two strings are the only values type takes, and type is compared with equals, so their
     * contents decide the mode.
     */
    public String auction_sheet = "auction_sheet";
    public String estore = "estore";
    public String type;
    public Context context;
    public PaymentMethodResponseDTO paymentMethodResponseDTO;
    public int iconId;

    /**
     * Auction-sheet mode: cartSubOrders and cartItems are left unset, and id is a drawable
     * resource later passed to setImageResource.
     */
    public OrderConfirmationAdapter(IOperationPerformedListenerWithData operationPerformListener, Context context, PaymentMethodResponseDTO paymentMethodResponseDTO, int id) {
        this.operationPerformListener = operationPerformListener;
        this.context = context;
        this.paymentMethodResponseDTO = paymentMethodResponseDTO;
        this.type = auction_sheet;
        this.iconId = id;
    }

    public OrderConfirmationAdapter(ArrayList<CartSubOrder> cartSubOrders, IOperationPerformedListenerWithData operationPerformListener, Context context){
        this.cartSubOrders = cartSubOrders;
        this.operationPerformListener = operationPerformListener;
        // Must run after cartSubOrders is assigned, because getCartItemsWithPositionArray reads
        // this.cartSubOrders.
        this.cartItems = getCartItemsWithPositionArray();
        this.context = context;
        this.type = estore;
    }

    /**
     * Returns a fresh listener on each call; it ignores the object it receives and always calls
     * refreshCart on this adapter.
     */
    public final IOperationPerformedListener getNotifyDatasetChangeListener(){
        IOperationPerformedListener notifyDatasetorNotListener = new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object object) {
                OrderConfirmationAdapter.this.refreshCart();
            }
        };

        return notifyDatasetorNotListener;
    }

    @NonNull
    @Override
    public OrderConfirmationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_checkout_listing_row, parent, false);

        // The holder needs type to decide which views to look up and whether to attach click
        // handlers.
        return new OrderConfirmationViewHolder(view, operationPerformListener, this.context, this.type, getNotifyDatasetChangeListener());
    }

    @Override
    public void onBindViewHolder(@NonNull OrderConfirmationViewHolder holder, int position) {
        if (type.equals(auction_sheet)) {
            // getItemCount returns 1 in this mode, so position is always 0 here and only the first
            // product is shown.
            holder.cartItemName.setText(paymentMethodResponseDTO.getProducts().get(position).getName());
            holder.price.setText(context.getString(R.string.pkr_tag_locale) + " " + paymentMethodResponseDTO.getProducts().get(position).getPrice());
            holder.itemImage.setImageResource(iconId);
        } else {
            // True only for the final row of the whole list; with five items, only position 4 gets
            // the bottom margin.
            Boolean isLastItem = position == cartItems.size() - 1 ? true : false;
            Boolean isFirstItem;

            // A row gets the top margin when it opens the list or a sub-order; with sub-orders of
            // 2 and 3 items, positions 0 and 2 are marked.
            if (position == 0) {
                isFirstItem = true;
            } else if (cartItems.get(position).isFirstItemInSubOrder()) {
                DebugHelper.printData("Setting top margin for position " + position);
                isFirstItem = true;
            } else {
                isFirstItem = false;
            }

            DebugHelper.printData(isFirstItem + "for position " + position);

            holder.updateUI(cartItems.get(position), isFirstItem, isLastItem);

        }
    }

    /**
     * Uses the no-argument CartHelperNew overload rather than the stored cartSubOrders, so
     * cartSubOrders is not refreshed here; notifyDataSetChanged rebinds every row so margins and
     * shipping blocks are recomputed.
     */
    public void refreshCart(){
        this.cartItems = CartHelperNew.Companion.getCartItemsWithPositionArray();
        notifyDataSetChanged();
    }

    public final ArrayList<CartItemWithPosition> getCartItemsWithPositionArray(){
        return CartHelperNew.Companion.getCartItemsWithPositionArray(this.cartSubOrders);
    }


    @Override
    public int getItemCount() {
        // Auction-sheet mode always reports one row; estore mode reports the size of the flattened
        // list, e.g. 5 for sub-orders of 2 and 3 items.
        int counter = 0;
        if (this.type.equals(auction_sheet)) {
            counter = 1;
        } else {
            counter = cartItems.size();
        }
        return counter;
    }
}
