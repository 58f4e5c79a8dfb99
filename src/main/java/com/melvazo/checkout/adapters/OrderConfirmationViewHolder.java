/*
 * Binds one checkout row and turns its quantity and remove clicks into listener events. The
 * constructor looks up views by mode: auction-sheet rows get name, image and price, with the
 * quantity controls and progress bar hidden and no click listeners. Cart rows also get the
 * quantity and shipping views, plus listeners on add, minus and remove. updateUI must run before
 * any click, because the click paths read cartItemWithPosition for the product id and price. Each
 * click updates the quantity and price text in place and sends the outer listener a two-element
 * array of a numeric code and the product id; remove also asks the adapter to reload the list
 * first.
 */
package com.melvazo.checkout.adapters;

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
import com.melvazo.checkout.dto.CartItemWithPosition;
import com.melvazo.core.helpers.ValueVerificationHelper;
import com.melvazo.core.keys.GlobalConstants;
import com.melvazo.core.utilities.DebugHelper;
import com.melvazo.interfaces.IOperationPerformedListener;
import com.melvazo.interfaces.IOperationPerformedListenerWithData;
import com.melvazo.utils.DetailActivitiesUtils;
import com.melvazo.utils.ImageLoadingModule;
import com.melvazo.utils.Util;

public class OrderConfirmationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Compared against the mode passed to the constructor; any other mode string takes the
     * cart-item setup.
     */
    public String auction_sheet = "auction_sheet";
    protected TextView cartItemName;
    protected TextView price;
    protected TextView quantity;
    protected ProgressBar progressBar;
    protected ImageView addQuantityBtn;
    protected ImageView subtractQuantityBtn;
    protected ImageView itemImage;
    protected TextView removeBtn;
    protected LinearLayout quantityChangeContainer;
    protected Context context;

    public TextView shippingValueChargesTextView;
    public TextView shippingChargesTextView;
    public View shippingChargesContainer;
    public IOperationPerformedListener datasetChangeListener;
    public CartItemWithPosition cartItemWithPosition;
    /**
     * Receives Object arrays of {code, productId} from onClick and minusQuantity.
     */
    protected final IOperationPerformedListenerWithData operationPerformedListener;

    public OrderConfirmationViewHolder(@NonNull View itemView, final IOperationPerformedListenerWithData operationPerformedListener, Context context, final String type, IOperationPerformedListener datasetChangeListener) {
        super(itemView);
        this.operationPerformedListener = operationPerformedListener;
        this.datasetChangeListener = datasetChangeListener;

        // Only one init method runs, so views the chosen branch does not look up stay null;
        // auction-sheet rows have no quantity, shipping or listener wiring and must not go through
        // updateUI.
        if (type.equals(auction_sheet))
            initUIforAuctionSheet( itemView);
        else
            initUIforCartItems( itemView);

        // Context is stored after init; neither init method reads it.
        this.context = context;
    }

    public final void initUIforAuctionSheet(@NonNull View itemView) {
        cartItemName = itemView.findViewById(R.id.cart_item_name);
        itemImage = itemView.findViewById(R.id.item_picture);

        price = itemView.findViewById(R.id.cart_item_price);

        quantityChangeContainer = itemView.findViewById(R.id.quantity_change_container);
        removeBtn = itemView.findViewById(R.id.tv_remove);

        // Hiding these leaves only name, image and price visible on the auction-sheet row.
        quantityChangeContainer.setVisibility(View.GONE);
        removeBtn.setVisibility(View.GONE);

        progressBar = itemView.findViewById(R.id.progressbar_buy_now_ads_pic);
        // The progress bar is hidden here because this mode sets an icon resource directly instead
        // of going through showImage.
        progressBar.setVisibility(View.GONE);


    }

    public final void initUIforCartItems(@NonNull View itemView) {
        cartItemName = itemView.findViewById(R.id.cart_item_name);
        price = itemView.findViewById(R.id.cart_item_price);
        quantity = itemView.findViewById(R.id.cart_item_count);
        progressBar = itemView.findViewById(R.id.progressbar_buy_now_ads_pic);
        addQuantityBtn = itemView.findViewById(R.id.iv_icon_add_more_btn_checkout);
        subtractQuantityBtn = itemView.findViewById(R.id.iv_icon_minus_more_btn_checkout);
        itemImage = itemView.findViewById(R.id.item_picture);
        removeBtn = itemView.findViewById(R.id.tv_remove);

        shippingChargesContainer = itemView.findViewById(R.id.shipping_charges_container);
        shippingValueChargesTextView = itemView.findViewById(R.id.shippingChargesValue);
        shippingChargesTextView = itemView.findViewById(R.id.shipping_charges_text);
        // Listeners are attached once per holder and stay across rebinds, because onClick reads
        // whichever cartItemWithPosition was bound last.
        setListeners();
    }

    public final void setListeners() {
        addQuantityBtn.setOnClickListener(this);
        subtractQuantityBtn.setOnClickListener(this);
        removeBtn.setOnClickListener(this);
    }


    /**
     * Side margins are always 20dp. Only the first row of a sub-order gets a 10dp top margin, and
     * the list's last row gets a 10dp bottom margin.
     */
    public void updateUI(CartItemWithPosition cartItem, Boolean isFirstItem, Boolean isLastItem) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (cartItem == null) return;

        // Kept for the click handlers, which read price and product id from it.
        this.cartItemWithPosition = cartItem;
        // All four margins are set on every bind because a recycled holder keeps the margins of
        // its previous row. A row that is both first and last gets 20, 10, 20, 10 dp, converted to
        // pixels.
        if (isFirstItem) {
            if (isLastItem) {
                setMargins(itemView, Util.convertDpsToPixels(20), Util.convertDpsToPixels(10), Util.convertDpsToPixels(20), Util.convertDpsToPixels(10));
            } else {
                setMargins(itemView, Util.convertDpsToPixels(20), Util.convertDpsToPixels(10), Util.convertDpsToPixels(20), 0);
            }
        } else {
            if (isLastItem) {
                setMargins(itemView, Util.convertDpsToPixels(20), Util.convertDpsToPixels(0), Util.convertDpsToPixels(20), Util.convertDpsToPixels(10));
            } else {
                setMargins(itemView, Util.convertDpsToPixels(20), Util.convertDpsToPixels(0), Util.convertDpsToPixels(20), 0);
            }
        }

        // Shipping appears once per sub-order, under its last row. Both branches set label text,
        // colour and background, so a recycled row does not keep the other style.
        if (cartItem.getLastItemInSubOrder()) {
            shippingChargesContainer.setVisibility(View.VISIBLE);
            if (cartItem.getShippingCharges() != 0) {
                shippingValueChargesTextView.setVisibility(View.VISIBLE);
                shippingChargesTextView.setText(context.getString(R.string.shipping_pkr));
                shippingValueChargesTextView.setText(DetailActivitiesUtils.convertToFormattedNumber(cartItem.getShippingCharges()) + "");
                shippingChargesTextView.setTextColor(ContextCompat.getColor(context, R.color.overlay));
                shippingChargesContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.count_items_checkout_bg));
            } else
                showFreeShippingUI();
        } else {
            shippingChargesContainer.setVisibility(View.GONE);
        }

        cartItemName.setText(cartItem.getTitle());
        showImage(cartItem.getPictureThumbnail());

        // The quantity text written here is parsed back later by addQuantity and minusQuantity.
        int itemQuantity = cartItem.getQuantity();
        quantity.setText(itemQuantity + "");
        // The unit price is truncated to an int before multiplying: quantity 3 at 1499.9 gives
        // 1499 × 3 = 4497.
        int totalPrice = itemQuantity * cartItem.getPrice().intValue();
        price.setText(context.getString(R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice));

    }

    public final void showFreeShippingUI() {
        shippingValueChargesTextView.setVisibility(View.GONE);
        shippingChargesTextView.setText(context.getString(R.string.free_shipping));
        shippingChargesTextView.setTextColor(ContextCompat.getColor(context, R.color.mainWhite));
        shippingChargesContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.successPrimary));
    }


    /**
     * Does nothing when the view's layout params are not MarginLayoutParams. Values are in pixels,
     * so callers convert dp first; requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            DebugHelper.printData("Set Margins " + t);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public void showImage(String imageUrl) {
        // With a missing URL, the image and progress bar are left as they were.
        if (!ValueVerificationHelper.isValueMissing(imageUrl)) {
            progressBar.setVisibility(View.GONE);
            ImageLoadingModule.loadImageWithUrlString(imageUrl, itemImage);
        }
    }

    public final void removeFromCart() {
        // Goes to the adapter's refreshCart, which reloads the cart items and redraws all rows;
        // the constant passed is not read there.
        datasetChangeListener.actionPerformed(GlobalConstants.NOTIFY_DATASET_CHANGE);
    }

    public final void addQuantity() {
        // The displayed text is the source of the current count, and parseInt throws
        // NumberFormatException if it is not an integer. Unlike minusQuantity, this method does
        // not notify the outer listener; onClick does that right after calling it.
        int quantityInt = Integer.parseInt(quantity.getText().toString());
        quantityInt += 1;
        quantity.setText(quantityInt + "");

        int totalPrice = quantityInt * cartItemWithPosition.getPrice().intValue();
        price.setText(context.getString(R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice));
    }

    public final void minusQuantity() {
        int quantityInt = Integer.parseInt(quantity.getText().toString());
        // The count never goes below 1; at 1 the click changes nothing and sends no event.
        if (quantityInt == 1) {
            return;
        }

        quantityInt -= 1;
        quantity.setText(quantityInt + "");

        int totalPrice = quantityInt * cartItemWithPosition.getPrice().intValue();
        price.setText(context.getString(R.string.pkr_tag_locale) + " " + DetailActivitiesUtils.convertToFormattedNumber(totalPrice));

        Object[] data = new Object[2];
        data[0] = 299;
        data[1] = cartItemWithPosition.getProductId();

        // Sent only after the new quantity and price are on screen.
        this.operationPerformedListener.actionPerformed(data);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; a click on any other view does nothing.
        switch (v.getId()) {
            case R.id.iv_icon_add_more_btn_checkout: {
                addQuantity();

                Object[] data = new Object[2];
                data[0] = 298;
                data[1] = cartItemWithPosition.getProductId();
                this.operationPerformedListener.actionPerformed(data);
            }
            break;
            case R.id.iv_icon_minus_more_btn_checkout:
                minusQuantity();
                break;
            case R.id.tv_remove: {
                // The list reload runs first. cartItemWithPosition still holds the clicked item,
                // because the holder is only rebound on a later layout pass, so the product id
                // sent next belongs to the removed row.
                removeFromCart();

                Object[] data = new Object[2];
                data[0] = 297;
                data[1] = cartItemWithPosition.getProductId();
                this.operationPerformedListener.actionPerformed(data);
            }
        }
    }
}
