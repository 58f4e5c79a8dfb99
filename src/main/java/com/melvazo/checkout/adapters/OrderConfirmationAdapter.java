/*
 * Feeds the checkout confirmation list in one of two modes, chosen by which constructor runs. The
 * constructor taking a PaymentMethodResponseDTO sets auction-sheet mode, which shows one row built
 * from the response's products with a fixed icon. The sub-order constructor sets estore mode,
 * which flattens the sub-orders into cartItems and binds each one through
 * OrderConfirmationViewHolder.updateUI. Every holder gets the same mode string plus a listener
 * that calls refreshCart, so a row's remove action reloads the whole list from CartHelperNew.
 */
package com.melvazo.checkout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.checkout.cart.CartHelperNew;
import com.melvazo.checkout.dto.CartItemWithPosition;
import com.melvazo.checkout.dto.CartSubOrder;
import com.melvazo.checkout.dto.PaymentMethodResponseDTO;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.IOperationPerformedListenerWithData;
import com.melvazo.utils.DetailActivitiesUtils;

import java.util.ArrayList;

public class OrderConfirmationAdapter extends RecyclerView.Adapter<OrderConfirmationViewHolder> {
    /**
     * Mode string, compared with equals against auction_sheet when binding, counting rows and
     * setting up holders; any other value gets the estore behaviour.
     */
    public String type;
    public String auction_sheet="auction_sheet";
    public String estore="estore";
    public final IOperationPerformedListenerWithData operationPerformListener;
    public ArrayList<CartSubOrder> cartSubOrders;
    public ArrayList<CartItemWithPosition> cartItems;
    public Context context;
    public PaymentMethodResponseDTO paymentMethodResponseDTO;
    public int iconId;
    /**
     * Auction-sheet mode leaves cartSubOrders and cartItems null; getItemCount and
     * onBindViewHolder never read them in that mode.
     */
    public OrderConfirmationAdapter(final IOperationPerformedListenerWithData operationPerformListener, Context context, PaymentMethodResponseDTO paymentMethodResponseDTO, int id) {
        this.operationPerformListener = operationPerformListener;
        this.context = context;
        this.paymentMethodResponseDTO=paymentMethodResponseDTO;
        type= auction_sheet;
        iconId=id;
    }

    public OrderConfirmationAdapter(ArrayList<CartSubOrder> cartSubOrders, final IOperationPerformedListenerWithData operationPerformListener, Context context) {
        this.cartSubOrders = cartSubOrders;
        this.operationPerformListener = operationPerformListener;
        // Flattened before context is assigned; the helper receives only cartSubOrders.
        cartItems = getCartItemsWithPositionArray();
        this.context = context;
        type = estore;
    }

    /**
     * Each call builds a new listener, so every holder created in onCreateViewHolder gets its own;
     * the object passed to actionPerformed is ignored.
     */
    public final IOperationPerformedListener getNotifyDatasetChangeListener() {
        return new IOperationPerformedListener() {
            @Override
            public void actionPerformed(Object o) {
                refreshCart();
            }
        };
    }


    @NonNull
    @Override
    public OrderConfirmationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.layout_checkout_listing_row,
                parent, false);
        return new OrderConfirmationViewHolder(v, operationPerformListener,context,type,getNotifyDatasetChangeListener());
    }

    @Override
    public void onBindViewHolder(@NonNull OrderConfirmationViewHolder holder, int position) {

        // getItemCount returns 1 in this mode, so position is always 0 and only the first product
        // is shown; its price is cut to an int before formatting.
        if(type.equals(auction_sheet))
        {
            holder.cartItemName.setText(paymentMethodResponseDTO.getProducts().get(position).getName());
            holder.price.setText(context.getString(R.string.pkr_tag_locale)+" "+ DetailActivitiesUtils.convertToFormattedNumber(paymentMethodResponseDTO.getProducts().get(position).getPrice().intValue()));
            holder.itemImage.setImageResource(iconId);

        } else {
            // Only the final row of the whole list counts as last, while the first row of each
            // sub-order counts as first. With three items where the third has
            // isFirstItemInSubOrder set, position 0 is first, position 1 is neither, and position
            // 2 is both first and last.
            Boolean isLastItem = position == (cartItems.size() - 1) ? true : false;
            Boolean isFirstItem;
            if (position == 0) isFirstItem = true;
            else if (cartItems.get(position).isFirstItemInSubOrder()) {
                DebugHelper.printData("Setting top margin for position " + position);
                isFirstItem = true;
            } else isFirstItem = false;

            DebugHelper.printData(isFirstItem + "for position " + position);

            holder.updateUI(cartItems.get(position), isFirstItem, isLastItem);
        }
    }


    public void refreshCart() {
        // Reloads from the helper's own state instead of cartSubOrders, then redraws every row, so
        // a removed item drops out of the list.
        cartItems = CartHelperNew.Companion.getCartItemsWithPositionArray();
        notifyDataSetChanged();
    }

    public ArrayList<CartItemWithPosition> getCartItemsWithPositionArray() {
        return CartHelperNew.Companion.getCartItemsWithPositionArray(cartSubOrders);
    }

    @Override
    public int getItemCount() {
        if(type.equals(auction_sheet))
            return 1;
        else
            return cartItems.size();
    }

}
