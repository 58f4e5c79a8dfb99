/*
 * Binds one cart item row with a quantity stepper and a remove action. The constructor finds the
 * widgets and registers this object as the click listener for minus, plus and remove. updateUI
 * copies the title, price, first picture and quantity from a BuyNowCartObject and may hide the
 * divider. Clicks change the quantity text locally first and then report the item's ad result to
 * the ProductQuantityHandler, while remove passes only the ad ID to the RemoveFromCartListener.
 * Clicks act on the stored buyNowCartObject, so updateUI must have bound a valid item before any
 * click.
 */
package com.melvazo.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvazo.R;
import com.melvazo.dto.BuyNowCartObject;
import com.melvazo.interfaces.ProductQuantityHandler;
import com.melvazo.interfaces.RemoveFromCartListener;
import com.melvazo.utils.ImageLoadingModule;

public class ProductQuantityViewHolder implements View.OnClickListener{

    public ImageView ivMinus;
    public ImageView ivPlus;
    public EditText editText;
    public TextView tvTitle;
    public ImageView ivImage;
    public ProgressBar progressBar;
    public BuyNowCartObject buyNowCartObject;
    public TextView tvPrice;
    public TextView tvRemove;
    public RemoveFromCartListener removeClickListener;
    public View dividerView;
    public ProductQuantityHandler productQuantityHandler;

    public ProductQuantityViewHolder(Context context, View view, RemoveFromCartListener removeClickListener, ProductQuantityHandler productQuantityHandler) {
        editText = view.findViewById(R.id.et_quantity);
        ivPlus = view.findViewById(R.id.iv_increase_quantity);
        ivMinus = view.findViewById(R.id.iv_decrease_quantity);
        tvTitle = view.findViewById(R.id.tv_title);
        ivImage = view.findViewById(R.id.imgview_ad_image_search);
        progressBar = view.findViewById(R.id.progressbar_img_search);
        tvPrice = view.findViewById(R.id.tv_quantity_price);
        tvRemove = view.findViewById(R.id.tv_remove_from_cart);
        dividerView = view.findViewById(R.id.divider);
        this.removeClickListener = removeClickListener;
        this.productQuantityHandler = productQuantityHandler;
        setListeners();
    }

    public void updateUI(BuyNowCartObject buyNowCartObject, boolean addDivider){
        udpateUIComponents(buyNowCartObject);
        shouldHideDividerView(addDivider);
    }

    public final void udpateUIComponents(BuyNowCartObject buyNowCartObject) {
        // A null object, or one with no ad result, is ignored entirely, leaving the previous
        // item's data and field in place.
        if (buyNowCartObject != null && buyNowCartObject.getAdResult() != null){
            this.buyNowCartObject = buyNowCartObject;
            setLabel();
            setPrice();
            setImage();
            setDefualQuantityValue();
            setDefualtTotalValue();
        }
    }

    public final void setPrice() {
        tvPrice.setText(buyNowCartObject.getAdResult().getPrice());
    }

    public final void shouldHideDividerView(boolean addDivider) {
            // True hides the divider; false does not change its visibility.
            if (addDivider) {
                dividerView.setVisibility(View.GONE);
            }
    }

    public final void setDefualtTotalValue() {

    }

    public final void setLabel() {
        tvTitle.setText(buyNowCartObject.getAdResult().getTitle());
    }

    public final void setImage() {
        // The progress bar is hidden either way. With pictures, the thumbnail of the first one is
        // loaded; otherwise a bundled placeholder is shown.
        if (adContainPictures()){
            progressBar.setVisibility(View.GONE);
            ImageLoadingModule.loadImageWithUrlString(buyNowCartObject.getAdResult().getPictures()[0].getThumbnail(), ivImage);
        }else {
            progressBar.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            ivImage.setImageResource(R.drawable.no_image_small);
        }
    }

    public final void setDefualQuantityValue() {
        editText.setText(String.valueOf(buyNowCartObject.getQuantity()));
    }

    public final boolean adContainPictures() {
        // This is true only when there is an item, an ad result and a non-empty picture array, so
        // index 0 in setImage is valid.
        return buyNowCartObject != null && buyNowCartObject.getAdResult()!=null && (buyNowCartObject.getAdResult().getPictures() != null && buyNowCartObject.getAdResult().getPictures().length > 0);
    }

    public final void setListeners(){
        ivMinus.setOnClickListener(this);
        ivPlus.setOnClickListener(this);
        tvRemove.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){
            // The edit text is updated before the handler is told, so the shown value has already
            // changed; the handler receives only the ad result, not the new number.
            case R.id.iv_decrease_quantity:
                decreaseQuantity();
                productQuantityHandler.decreaseQuantity(buyNowCartObject.getAdResult());
                break;

            case R.id.iv_increase_quantity:
                increaseQuantity();
                productQuantityHandler.increaseQuantity(buyNowCartObject.getAdResult());
                break;

            case R.id.tv_remove_from_cart:
                removeClickListener.removeFromCart(buyNowCartObject.getAdResult().getAdId());
                break;


        }
    }

    /**
     * A field that does not hold an integer is read as 0. The value never drops below 1: 1 stays 1
     * and 3 becomes 2.
     */
    public final void decreaseQuantity() {
        int quantity = readQuantity();
        if (quantity > 1){
            editText.setText(String.valueOf(quantity - 1));
        }else {
            editText.setText("1");
        }
    }

    /**
     * An unreadable field counts as 0, so the text "abc" becomes 1 and "4" becomes 5; there is no
     * upper limit.
     */
    public final void increaseQuantity(){
        int quantity = readQuantity();
        editText.setText(String.valueOf(quantity + 1));
    }

    /**
     * Surrounding whitespace is trimmed first, so " 3 " reads as 3; anything else that is not an
     * integer, including an empty field, gives 0.
     */
    private int readQuantity() {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
