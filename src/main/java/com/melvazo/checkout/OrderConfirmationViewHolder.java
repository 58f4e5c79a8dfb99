/*
 * Binds one checkout row and handles its buttons. The constructor picks a layout setup from the
 * type string: auction-sheet rows hide the quantity controls, remove button and progress bar and
 * attach no click handlers, while cart rows look up quantity, price and shipping views and
 * register this holder for clicks. updateUI stores the bound item, sets margins from the
 * first/last flags, shows a shipping block on the last item of a sub-order, and writes title,
 * image, quantity and line total. Button clicks change the displayed quantity locally and then
 * report a two-element array of an action code and the product id; removal also triggers the
 * adapter's refresh listener.
 */
package com.melvazo.checkout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melvazo.R;
import com.melvazo.dto.Cart.CartItemWithPosition;
import com.melvazo.helper.ValueVerificationHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.IOperationPerformedListenerWithData;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.utils.DebugHelper;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.Util;

public class OrderConfirmationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    /**
     * Receives Object[2] arrays: slot 0 an integer action code, slot 1 the product id of the bound
     * item.
     */
    public final IOperationPerformedListenerWithData operationPerformedListener;
    public ImageView addQuantityBtn;
    public ImageView subtractQuantityBtn;
    public ImageView itemImage;
    public TextView cartItemName;
    public TextView quantity;
    public TextView price;
    public TextView removeBtn;
    public TextView shippingChargesTextView;
    public TextView shippingValueChargesTextView;
    public View shippingChargesContainer;
    public ProgressBar progressBar;
    public String auction_sheet = "auction_sheet";
    public String estore = "estore";
    public Context context;
    /**
     * Set by updateUI; the click handlers read its product id and price, so a row must be bound
     * before its buttons are used.
     */
    public CartItemWithPosition cartItemWithPosition;
    /**
     * Supplied by the adapter; calling it reloads the cart and redraws the whole list.
     */
    public IOperationPerformedListener datasetChangeListener;
    public LinearLayout quantityChangeContainer;

    public OrderConfirmationViewHolder(@NonNull View itemView, IOperationPerformedListenerWithData operationPerformedListener, Context context, String type, IOperationPerformedListener datasetChangeListener) {
        super(itemView);

        this.operationPerformedListener = operationPerformedListener;
        this.datasetChangeListener = datasetChangeListener;

        if (type.equals(auction_sheet)) {
            initUIforAuctionSheet(itemView);

        } else {
            initUIforCartItems(itemView);
        }
        // Assigned after the init methods, which do not use context; updateUI and the click paths
        // do.
        this.context = context;

    }

    /**
     * Only name, image, price, quantity container and remove button are looked up, so quantity and
     * the shipping views stay null in this mode, which the null checks in updateUI depend on.
     */
    public final void initUIforAuctionSheet(@NonNull View itemView) {
        cartItemName = itemView.findViewById(R.id.cart_item_name);
        itemImage = itemView.findViewById(R.id.my_image_view_checkout);
        price = itemView.findViewById(R.id.cart_item_price);
        quantityChangeContainer = itemView.findViewById(R.id.quantity_change_container);
        removeBtn = itemView.findViewById(R.id.tv_remove);

        //Removing unwanted views
        quantityChangeContainer.setVisibility(View.GONE);
        removeBtn.setVisibility(View.GONE);
        // The progress bar is hidden here because this mode never calls showImage, which is what
        // hides it for cart rows.
        progressBar = itemView.findViewById(R.id.progressbar_buy_now_ads_pic);
        progressBar.setVisibility(View.GONE);

    }

    public final void initUIforCartItems(@NonNull View itemView) {
        cartItemName = itemView.findViewById(R.id.cart_item_name);
        price = itemView.findViewById(R.id.cart_item_price);
        quantity = itemView.findViewById(R.id.cart_item_count);
        progressBar = itemView.findViewById(R.id.progressbar_buy_now_ads_pic);
        addQuantityBtn = itemView.findViewById(R.id.iv_icon_add_more_btn_checkout);
        subtractQuantityBtn = itemView.findViewById(R.id.iv_icon_minus_more_btn_checkout);
        itemImage = itemView.findViewById(R.id.my_image_view_checkout);
        removeBtn = itemView.findViewById(R.id.tv_remove);
        shippingChargesContainer =  itemView.findViewById(R.id.shipping_charges_container);
        shippingValueChargesTextView = itemView.findViewById(R.id.shippingChargesValue);
        shippingChargesTextView = itemView.findViewById(R.id.shipping_charges_text);
        // Listeners must be attached after the three buttons are found, since setListeners
        // dereferences them.
        setListeners();
    }

    public final void setListeners(){
        addQuantityBtn.setOnClickListener(this);
        subtractQuantityBtn.setOnClickListener(this);
        removeBtn.setOnClickListener(this);
    }

    /**
     * Left and right margins are always 20 dp; top is 10 dp only for the first row of a group and
     * bottom 10 dp only for the last row of the list, so a lone item gets 20, 10, 20, 10 and a
     * middle item 20, 0, 20, 0.
     */
    public void updateUI(CartItemWithPosition cartItemWithPosition, Boolean shouldShowUpperMargin, Boolean shouldSHowBottomMargin) {

        // A null item leaves the row exactly as it was last bound, including the stored
        // cartItemWithPosition.
        if (cartItemWithPosition != null) {

            this.cartItemWithPosition = cartItemWithPosition;

            if (shouldShowUpperMargin) {
                if (shouldSHowBottomMargin) {
                    // The bottom margin is passed in dp, like the other three sides.
                    setMargins(itemView, Util.convertDpsToPixels(20), Util.convertDpsToPixels(10), Util.convertDpsToPixels(20), Util.convertDpsToPixels(10));
                } else {
                    setMargins(itemView, Util.convertDpsToPixels(20), Util.convertDpsToPixels(10), Util.convertDpsToPixels(20), 0);
                }
            } else {
                if (shouldSHowBottomMargin) {
                    setMargins(itemView, Util.convertDpsToPixels(20), Util.convertDpsToPixels(0), Util.convertDpsToPixels(20), Util.convertDpsToPixels(10));
                } else {
                    setMargins(itemView, Util.convertDpsToPixels(20), Util.convertDpsToPixels(0), Util.convertDpsToPixels(20), 0);
                }
            }

            // Only the last item of a sub-order shows the shipping block; each branch resets
            // visibility, text colour and background, because a recycled row may still carry the
            // other styling.
            if(shippingChargesContainer != null && cartItemWithPosition.getLastItemInSubOrder()) {
                shippingChargesContainer.setVisibility(View.VISIBLE);
                // Non-zero charges show the shipping label plus the amount; zero charges switch to
                // the free-shipping look instead.
                if(cartItemWithPosition.getShippingCharges() != 0) {
                    shippingValueChargesTextView.setVisibility(View.VISIBLE);
                    shippingChargesTextView.setText(context.getString(R.string.shipping_pkr));
                    shippingValueChargesTextView.setText(cartItemWithPosition.getShippingCharges()+"");
                    shippingChargesTextView.setTextColor(ContextCompat.getColor(context, R.color.light_theme_text_color));
                    shippingChargesContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.count_items_checkout_bg));
                } else {
                    showFreeShippingUI();
                }
            } else if (shippingChargesContainer != null) {
                shippingChargesContainer.setVisibility(View.GONE);
            }


            cartItemName.setText(cartItemWithPosition.getTitle());
            showImage(cartItemWithPosition.getPictureThumbnail());
            int quantityCount = cartItemWithPosition.getQuantity();
            // quantity is null for auction-sheet rows, which never look it up.
            if (quantity != null) {
                quantity.setText(quantityCount+"");
            }
            // The line total is quantity times the integer value of the unit price, so 3 items at
            // 250 show the currency tag followed by 750.
            int priceCount = quantityCount * cartItemWithPosition.getPrice().intValue();
            price.setText(context.getString(R.string.pkr_tag_locale) + " " + priceCount);

        }
    }

    /**
     * Hides the amount and restyles the label with white text on a green background; relies on the
     * shipping views and context already being set.
     */
    public final void showFreeShippingUI(){
        shippingValueChargesTextView.setVisibility(View.GONE);
        shippingChargesTextView.setText(context.getString(R.string.free_shipping));
        shippingChargesTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
        shippingChargesContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen));
    }


    /**
     * Does nothing unless the view's layout params support margins; requestLayout is needed for
     * the new margins to take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            DebugHelper.printData("Set Margins "+ t);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    /**
     * With a missing URL, neither the progress bar nor the image view is touched.
     */
    public void showImage(String url) {
        if (!ValueVerificationHelper.isValueMissing(url)) {
            progressBar.setVisibility(View.GONE);
            ImageLoadingModule.loadImage(url, itemImage);
        }
    }

    /**
     * The adapter's listener ignores the constant it is given and reloads the items from
     * CartHelperNew.
     */
    public final void removeFromCart(){
        datasetChangeListener.actionPerformed(GlobalConstants.NOTIFY_DATASET_CHANGE);
    }

    public final void addQuantity(){
        // The current count comes from the displayed text, not from the bound item, so repeated
        // taps build on the previous tap; parseInt throws if the text is not a whole number.
        int itemCurrentQuantity = Integer.parseInt(quantity.getText().toString());
        itemCurrentQuantity = itemCurrentQuantity + 1;
        quantity.setText(itemCurrentQuantity+"");
        // Recomputes the line total the same way updateUI does, e.g. 4 at 250 gives 1000.
        int priceCount = itemCurrentQuantity * cartItemWithPosition.getPrice().intValue();
        price.setText(context.getString(R.string.pkr_tag_locale) + " " + priceCount);
    }

    public final void minusQuantity(){
        int itemCurrentQuantity = Integer.parseInt(quantity.getText().toString());
        // A count of 1 is the floor: the tap changes nothing and, unlike a real decrement, sends
        // no event.
        if(itemCurrentQuantity == 1){
            return;
        }
        itemCurrentQuantity = itemCurrentQuantity - 1;
        quantity.setText(itemCurrentQuantity+"");
        int priceCount = itemCurrentQuantity * cartItemWithPosition.getPrice().intValue();
        price.setText(context.getString(R.string.pkr_tag_locale) + " " + priceCount);

        // Reports the decrement with action code 299 only after the text and total have been
        // updated; going from 2 to 1 sends it, a tap at 1 does not.
        Object data[] = new Object[2];
        data[0] = 299;
        data[1] = cartItemWithPosition.getProductId();

        operationPerformedListener.actionPerformed(data);
    }

    @Override
    public void onClick(View view) {
        // Remove refreshes the list before reporting code 297; add updates the display before
        // reporting code 298; minus does its own reporting inside minusQuantity.
        switch(view.getId()){
            case R.id.tv_remove: {
                removeFromCart();

                Object data[] = new Object[2];
                data[0] = 297;
                data[1] = cartItemWithPosition.getProductId();

                operationPerformedListener.actionPerformed(data);

                break;
            }

            case R.id.iv_icon_add_more_btn_checkout: {
                addQuantity();

                Object data[] = new Object[2];
                data[0] = 298;
                data[1] = cartItemWithPosition.getProductId();

                operationPerformedListener.actionPerformed(data);

                break;
            }

            case R.id.iv_icon_minus_more_btn_checkout: {
                minusQuantity();
                break;
            }
        }
    }
}
