/*
 * Shows cart products from a map keyed by Integer product id as quantity rows, and removes them on
 * request. A key list built once from the map's key set maps each list position to a product, so
 * the map and that list must change together; removeFromCart changes both. Each row's view holder
 * gets this adapter as its removal listener. A removal updates the cart service, redraws the list
 * and broadcasts events so that price text and cart visibility follow.
 */
package com.melvazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melvazo.R;
import com.melvazo.checkout.cart.CartServiceNew;
import com.melvazo.dto.BuyNowCartObject;
import com.melvazo.interfaces.ProductQuantityHandler;
import com.melvazo.interfaces.RemoveFromCartListener;
import com.melvazo.listeners.observer.ChangeEvents;
import com.melvazo.listeners.observer.EventsListeners;
import com.melvazo.listeners.observer.ListenerCategory;
import com.melvazo.viewholder.ProductQuantityViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductQuantityAdapter extends BaseAdapter implements RemoveFromCartListener {

    public Context context;
    public Map productsMap;
    public List keys;
    public LayoutInflater layoutInflater;
    public ProductQuantityHandler productQuantityHandler;

    public ProductQuantityAdapter(Context context, Map<Integer, BuyNowCartObject> productsMap, ProductQuantityHandler productQuantityHandler) {
        this.context = context;
        this.productsMap = productsMap;
        // Snapshot of the keys in the map's iteration order: position 0 shows the product whose id
        // comes first.
        this.keys = new ArrayList(productsMap.keySet());
        layoutInflater = LayoutInflater.from(context);
        this.productQuantityHandler = productQuantityHandler;
    }

    @Override
    public int getCount() {
        return productsMap.size();
    }

    @Override
    public Object getItem(int position) {
        return productsMap.get(keys.get(position));
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ProductQuantityViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.layout_accessory_quantity_module, parent, false);
            viewHolder = getViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProductQuantityViewHolder) convertView.getTag();
        }

        // The flag is true only for the final row, e.g. position 2 when there are three products.
        viewHolder.updateUI((BuyNowCartObject) productsMap.get(keys.get(position)), position == productsMap.size() - 1);

        return convertView;
    }

    public final ProductQuantityViewHolder getViewHolder(View convertView) {
        return new ProductQuantityViewHolder(context, convertView, this, productQuantityHandler);
    }

    @Override
    public void removeFromCart(Integer productId) {
        productsMap.remove(productId);
        // Because productId is declared Integer, this calls List.remove(Object) and drops the
        // matching key by value rather than treating the id as an index.
        keys.remove(productId);
        CartServiceNew.Companion.removeFromCart(productId);
        // Redraws first so the removed row is gone before listeners react to the events below.
        notifyDataSetChanged();
        shouldNotifyToHideCartLayout();
        EventsListeners.getInstance().broadCastEvent(ListenerCategory.CART_ITEM_DELETED, ChangeEvents.UPDATE_PRICE_TEXT, null);
    }

    public final void shouldNotifyToHideCartLayout() {
        // CART_EMPTY is only broadcast once the cart service itself reports no items, not merely
        // when this adapter's map becomes empty.
        if (CartServiceNew.Companion.isCartEmpty()) {
            EventsListeners.getInstance().broadCastEvent(ListenerCategory.CART_ITEM_DELETED, ChangeEvents.CART_EMPTY, null);
        }
    }
}
